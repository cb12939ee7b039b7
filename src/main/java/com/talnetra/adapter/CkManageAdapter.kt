/*
 * Binds warehouse rows in the same shape: id and depot name labels, a status text and color, and a
 * long-click delete panel limited to pending rows. Row taps report the layout position to the
 * listener from setOnItemClickListener. The panel and the delete button are registered as child
 * clicks for BaseQuickAdapter's child-click listener. Each convert call sets the texts and the
 * panel visibility it manages, so a recycled row shows only the current item.
 */
package com.talnetra.adapter

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.CangKuManageBean
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ItemCangkuListBinding

class CkManageAdapter (layid: Int, list: List<CangKuManageBean>, contex: Context) :
    BaseQuickAdapter<CangKuManageBean, BaseViewHolder>(layid, list){

    lateinit var context: Context

    init {
        this.context=contex
    }

    /**
     * Set this before rows can be tapped; the click handler uses !! and throws if it is still
     * null.
     */
    private var mOnClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        mOnClickListener = listener
    }
    interface OnItemClickListener {
        fun onItemClick(postion: Int)
    }
    override fun convert(helper: BaseViewHolder?, item: CangKuManageBean?) {
        val binding = DataBindingUtil.bind<ItemCangkuListBinding>(helper!!.itemView)

        binding!!.itemCkId.text = "仓库ID："+item!!.id

        binding.itemCkName.text = "仓库名称：" + item.depotName

        // Unlike the other lists, warehouses have no "9" status. Any value other than 0, 1 or 2
        // clears the status view so a reused view does not keep the previous text.
        when(item.status){
            "0"->{
                binding.itemCkStatus.text = "待审核"
                // Status colors come from dedicated status color resources, resolved through the
                // base class's mContext.
                binding.itemCkStatus.setTextColor(mContext.resources.getColor(R.color.status_daishenhe))
            }
            "1"->{
                binding.itemCkStatus.text = "正常"
                binding.itemCkStatus.setTextColor(mContext.resources.getColor(R.color.status_tongguo))
            }
            "2"->{
                binding.itemCkStatus.text = "未通过"
                binding.itemCkStatus.setTextColor(mContext.resources.getColor(R.color.status_butongguo))
            }
            else->{
                binding.itemCkStatus.text = ""
                binding.itemCkStatus.setTextColor(mContext.resources.getColor(R.color.black))
            }
        }
        // The delete panel is shown only when isLongClick is true and status is "0"; every other
        // combination sets it GONE.
        if (item.isLongClick) {
            if (item.status == "0"){
                binding.itemCkRelDel.visibility = View.VISIBLE
            }else{
                binding.itemCkRelDel.visibility = View.GONE
            }

        } else {
            binding.itemCkRelDel.visibility = View.GONE
        }
        helper.addOnClickListener(R.id.item_ck_rel_del)
            .addOnClickListener(R.id.item_ck_delete)
        helper.itemView.setOnClickListener {
            mOnClickListener!!.onItemClick(helper.layoutPosition)
        }

    }
}
