/*
 * Binds customer rows: name and creation time labels, a customer-type label mapped from a code, a
 * status text and color, and a long-click delete panel for pending customers. As in the other
 * management lists, row taps pass the layout position to the listener set by
 * setOnItemClickListener. The delete views are registered as child clicks.
 */
package com.talnetra.adapter

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.CusManageBean
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ItemKhListBinding

class CusManageAdapter (layid: Int, list: List<CusManageBean>, contex: Context) :
    BaseQuickAdapter<CusManageBean, BaseViewHolder>(layid, list){

    lateinit var context: Context

    init {
        this.context=contex
    }

    /**
     * Must be non-null before a row is tapped; the row click handler uses !!.
     */
    private var mOnClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        mOnClickListener = listener
    }
    interface OnItemClickListener {
        fun onItemClick(postion: Int)
    }
    override fun convert(helper: BaseViewHolder?, item: CusManageBean?) {
        val binding = DataBindingUtil.bind<ItemKhListBinding>(helper!!.itemView)
        binding!!.itemCustomerName.text = "客户名称："+item!!.cusName
        // gmtCreate is appended as it is, with no date formatting.
        binding.itemKhTime.text = "创建时间："+item.gmtCreate
        // Starts empty, so a code outside 1 to 5 leaves the label as just "客户类型：" with nothing
        // after it.
        var type = ""
        when(item.cusType){
            "1"->type = "调拨客户"
            "2"->type = "供应商"
            "3"->type = "采购商"
            "4"->type = "担保公司"
            "5"->type = "项目客户"
        }
        // Example: cusType "3" gives "客户类型：采购商".
        binding.itemKhType.text = "客户类型："+type

        // Status "9" means disabled and is drawn in black. Other unlisted values clear the status
        // view so a reused view does not keep the previous text.
        when(item.status){
            "0"->{
                binding.itemCustomerStatus.text = "待审核"
                binding.itemCustomerStatus.setTextColor(mContext.resources.getColor(R.color.status_daishenhe))
            }
            "1"->{
                binding.itemCustomerStatus.text = "正常"
                binding.itemCustomerStatus.setTextColor(mContext.resources.getColor(R.color.status_tongguo))
            }
            "2"->{
                binding.itemCustomerStatus.text = "未通过"
                binding.itemCustomerStatus.setTextColor(mContext.resources.getColor(R.color.status_butongguo))
            }
            "9"->{
                binding.itemCustomerStatus.text = "停用"
                binding.itemCustomerStatus.setTextColor(mContext.resources.getColor(R.color.black))
            }
            else->{
                binding.itemCustomerStatus.text = ""
                binding.itemCustomerStatus.setTextColor(mContext.resources.getColor(R.color.black))
            }
        }
        // Deleting is offered only for customers still pending review: isLongClick true with
        // status "2" still hides the panel.
        if (item.isLongClick) {
            if (item.status == "0"){
                binding.itemCustomerRelDel.visibility = View.VISIBLE
            }else{
                binding.itemCustomerRelDel.visibility = View.GONE
            }

        } else {
            binding.itemCustomerRelDel.visibility = View.GONE
        }
        helper.addOnClickListener(R.id.item_customer_rel_del)
            .addOnClickListener(R.id.item_customer_delete)
        // The handler is set again on every bind, replacing the one left by the previous item
        // shown in this view.
        helper.itemView.setOnClickListener {
            mOnClickListener!!.onItemClick(helper.layoutPosition)
        }

    }

}
