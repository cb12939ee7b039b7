/*
 * Lists people with their id, idcardName and mobile in each row, and sends the row's layout
 * position, read at tap time, to the listener when a row is tapped.
 */
package com.talnetra.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.QianShuPersonBean
import com.talnetra.lms.databinding.ItemDialogPersonBinding

class SelectQianShuPersonAdapter(
    layid: Int,
    list: List<QianShuPersonBean>,
    contex: Context
) :
    BaseQuickAdapter<QianShuPersonBean, BaseViewHolder>(layid, list) {
    var context: Context? = null

    init {
        context = contex
    }

    override fun convert(helper: BaseViewHolder, item: QianShuPersonBean) {
        val binding = DataBindingUtil.bind<ItemDialogPersonBinding>(helper.itemView)
        binding!!.tvNo.setText(item.id)
        binding!!.tvName.setText(item.idcardName)
        binding!!.tvMobile.setText(item.mobile)
        // setOnItemClickListener must have been called first, since the listener is dereferenced
        // with !! on every tap; each bind replaces the row's previous handler.
        helper.itemView.setOnClickListener({
            mOnClickListener!!.onItemClick(helper!!.layoutPosition)
        })
    }

    interface OnItemClickListener {
        fun onItemClick(postion: Int)
    }

    private var mOnClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mOnClickListener = listener
    }
}
