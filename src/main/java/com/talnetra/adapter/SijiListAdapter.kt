/*
 * Lists entries with a labelled name and plate number, a status text coloured by its code, and a
 * delete area shown only while the bean's isLongClick is true. Taps on the delete views go through
 * the base adapter's child-click callback, while a tap on the row goes to this class's own
 * listener, which must be set before the first tap because it is dereferenced with !!.
 */
package com.talnetra.adapter

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.SijiBean
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ItemSijiListBinding

class SijiListAdapter(layid : Int, list: List<SijiBean>, contex : Context)
    : BaseQuickAdapter<SijiBean, BaseViewHolder>(layid, list) {
    var context : Context? = null
    init {
        context = contex
    }

    override fun convert(helper: BaseViewHolder, item: SijiBean) {
        val binding = DataBindingUtil.bind<ItemSijiListBinding>(helper.itemView)
        binding!!.itemSijiName.setText("司机名称：" + item.carName)
        binding!!.itemSijiCarno.setText("车牌号：" + item.carNo)
        // Only status codes "0" and "1" set text and colour; any other value sets neither.
        if (item.status == "0") {
            binding!!.itemSijiStatus.setText("禁用")
            // mContext is the base adapter's context, not the context field of this class.
            binding!!.itemSijiStatus.setTextColor(mContext.resources.getColor(R.color.red))
        } else if (item.status == "1") {
            binding!!.itemSijiStatus.setText("正常")
            binding!!.itemSijiStatus.setTextColor(mContext.resources.getColor(R.color.appcolor))
        }
        if (item.isLongClick) {
            binding!!.itemSijiRelDel.setVisibility(View.VISIBLE)
        } else {
            binding!!.itemSijiRelDel.setVisibility(View.GONE)
        }
        // Registering these ids lets the base adapter report taps on them through its item-child
        // click listener, separately from the row click below.
        helper.addOnClickListener(R.id.item_siji_rel_del).addOnClickListener(R.id.item_siji_delete)
        helper.itemView.setOnClickListener { mOnClickListener!!.onItemClick(helper!!.layoutPosition) }
    }

    interface OnItemClickListener {
        fun onItemClick(postion: Int)
    }

    private var mOnClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mOnClickListener = listener
    }


}
