/*
 * Binds each carrier company row through data binding: id and name labels, a status text and color
 * picked from the status code, and a delete panel shown only for rows that are both flagged for
 * long-click and still under review. Taps on the whole row go to the listener set through
 * setOnItemClickListener. The two delete views are registered as child clicks, handled by
 * BaseQuickAdapter's own child-click listener.
 */
package com.talnetra.adapter

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.ChengYunManageBean
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ItemCygsListBinding

class ChengYunManageAdapter (layid: Int, list: List<ChengYunManageBean>, contex: Context) :
    BaseQuickAdapter<ChengYunManageBean, BaseViewHolder>(layid, list){

    lateinit var context: Context

    init {
        this.context=contex
    }

    /**
     * Must be set before any row is tapped, because the row click handler dereferences it with !!.
     */
    private var mOnClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        mOnClickListener = listener
    }
    interface OnItemClickListener {
        fun onItemClick(postion: Int)
    }

    override fun convert(helper: BaseViewHolder?, item: ChengYunManageBean?) {
        val binding = DataBindingUtil.bind<ItemCygsListBinding>(helper!!.itemView)

        binding!!.itemChengyunId.text = "承运公司ID：" + item!!.id

        binding.itemChengyunName.text = "承运公司名：" + item.comName

        // A status outside 0, 1, 2 and 9 clears the text, so a reused view does not keep what it
        // showed before.
        when (item.status) {
            "0" -> {
                binding.itemChengyunStatus.text = "审核中"
                // Colors are read through mContext, the base class's context, not through the
                // context field set in init.
                binding.itemChengyunStatus.setTextColor(mContext.resources.getColor(R.color.black))
            }
            "1" -> {
                binding.itemChengyunStatus.text = "正常"
                binding.itemChengyunStatus.setTextColor(mContext.resources.getColor(R.color.appcolor))
            }

            "2" -> {
                binding.itemChengyunStatus.text = "拒绝"
                binding.itemChengyunStatus.setTextColor(mContext.resources.getColor(R.color.red))
            }
            "9" -> {
                binding.itemChengyunStatus.text = "作废"
                binding.itemChengyunStatus.setTextColor(mContext.resources.getColor(R.color.black))
            }
            else -> {
                binding.itemChengyunStatus.text = ""
                binding.itemChengyunStatus.setTextColor(mContext.resources.getColor(R.color.black))
            }
        }
        // Example: isLongClick true with status "1" hides the delete panel; only status "0"
        // together with isLongClick shows it.
        if (item.isLongClick) {
            if (item.status == "0"){
                binding.itemChengyunRelDel.visibility = View.VISIBLE
            }else{
                binding.itemChengyunRelDel.visibility = View.GONE
            }

        } else {
            binding.itemChengyunRelDel.visibility = View.GONE
        }
        helper.addOnClickListener(R.id.item_chengyun_rel_del)
            .addOnClickListener(R.id.item_chengyun_delete)
        helper.itemView.setOnClickListener {
            // The position is read when the tap happens, from the holder's current layout
            // position, not captured at bind time.
            mOnClickListener!!.onItemClick(helper.layoutPosition)
        }

    }
}
