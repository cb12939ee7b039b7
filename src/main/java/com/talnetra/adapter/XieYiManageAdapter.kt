/*
 * Binds transfer-agreement rows from DiaoBoManageBean items and fills each row's number, customer,
 * creation time and a colored status label. Taps on the whole row go to the single
 * OnItemClickListener passed to setOnItemClickListener. Taps on the delete views are registered as
 * child clicks, which the base adapter reports.
 */
package com.talnetra.adapter

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.DiaoBoManageBean
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ItemDbxyListBinding

/**
 * 调拨协议
 */
class XieYiManageAdapter(layid: Int, list: List<DiaoBoManageBean>,contex:Context) :
    BaseQuickAdapter<DiaoBoManageBean, BaseViewHolder>(layid, list) {
    private var mOnClickListener: OnItemClickListener? = null
    var context :Context ?= contex
    interface OnItemClickListener {
        fun onItemClick(postion: Int)
    }
    /**
     * 设置item监听
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mOnClickListener = listener
    }

    override fun convert(helper: BaseViewHolder?, item: DiaoBoManageBean?) {
       // Binds the recycled row view to its generated binding on every convert call. The !!
       // assumes the item layout is a data-binding layout.
       var binding : ItemDbxyListBinding?= DataBindingUtil.bind(helper!!.itemView)
        binding!!.itemDbxyNum.text = "协议编号：${item!!.id}"
        binding!!.itemDbxyName.text = "客户名称：${item.customerName}"
        binding!!.itemDbxyTime.text = "创建时间：${item.gmtCreate}"

        // Status comes as a string code. Only "0", "1", "2" and "9" set the label and its color;
        // any other value clears the label so a reused view does not keep the previous text.
        when(item.status){
            "0"->{
                binding!!.itemDbxyStatus.text = "未审核"
                binding!!.itemDbxyStatus.setTextColor(mContext!!.resources.getColor(R.color.black))
            }
            "1"->{
                binding!!.itemDbxyStatus.text = "正常"
                binding!!.itemDbxyStatus.setTextColor(mContext!!.resources.getColor(R.color.appcolor))
            }
            "2"->{
                binding!!.itemDbxyStatus.text = "未通过"
                binding!!.itemDbxyStatus.setTextColor(mContext!!.resources.getColor(R.color.red))
            }

            "9"->{
                binding!!.itemDbxyStatus.text = "停用"
                binding!!.itemDbxyStatus.setTextColor(mContext!!.resources.getColor(R.color.black))
            }
            else->{
                binding!!.itemDbxyStatus.text = ""
                binding!!.itemDbxyStatus.setTextColor(mContext!!.resources.getColor(R.color.black))
            }
        }
        // The delete area shows only for a long-pressed item whose status is still "0", meaning
        // unreviewed. For example, a long-pressed status "1" row stays GONE, and GONE also resets
        // a reused view that was visible.
        if (item.isLongClick&&item.status == "0"){
            binding!!.itemDbxyRelDel.visibility = View.VISIBLE
        }else{
            binding!!.itemDbxyRelDel.visibility = View.GONE
        }
        // Both delete ids are child clicks, so their taps reach the base adapter's child-click
        // callback and not mOnClickListener.
        helper.addOnClickListener(com.talnetra.lms.R.id.item_dbxy_rel_del).addOnClickListener(com.talnetra.lms.R.id.item_dbxy_delete)
        // Reads the holder's layout position when the tap happens, not when the row was bound. The
        // !! means a tap throws if no listener has been registered.
        helper.itemView.setOnClickListener { mOnClickListener!!.onItemClick(helper.layoutPosition) }

    }
}
