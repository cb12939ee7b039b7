/*
 * Lists templates through a data binding on each row: id, name and a coloured status text. The
 * delete area is shown only for a long-clicked template that is still under review. A whole-row
 * tap is passed to the OnItemClickListener set by the caller, with the row's layout position; the
 * delete views report through BaseQuickAdapter's child-click callback instead.
 */
package com.talnetra.adapter

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.PkModelBean
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ItemPklistListBinding

/**
 *       模板列表适配器
 */
class PkListModelAdapter  (layid: Int, list: List<PkModelBean>, contex: Context) : BaseQuickAdapter<PkModelBean, BaseViewHolder>(layid, list){

    private var mOnClickListener: OnItemClickListener? = null

    var context: Context? = contex

    /**
     * The listener must be set before any row is tapped, because the row click dereferences it
     * with !!.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mOnClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(postion: Int)
    }

    override fun convert(helper: BaseViewHolder?, item: PkModelBean?) {
        // bind attaches a generated binding to the row view inflated by the base adapter, giving
        // typed access to its child views.
        val binding = DataBindingUtil.bind<ItemPklistListBinding>(helper!!.itemView)
        binding!!.itemPklistId.text = "模板编号："+item!!.id
        binding.itemPklistName.text = "模板名称："+item.tempName
        // Codes "0" under review, "1" normal, "2" rejected, "9" void. Any other code clears the
        // text so a reused view does not keep the previous one.
        when(item.status){
            "0" ->{
                binding.itemPklistStatus.text="审核中"
                // The colours come from mContext, the base adapter's context, not from the context
                // field.
                binding.itemPklistStatus.setTextColor(mContext!!.resources.getColor(R.color.black))
            }
            "1" ->{
                binding.itemPklistStatus.text="正常"
                binding.itemPklistStatus.setTextColor(mContext!!.resources.getColor(R.color.appcolor))
            }
            "2" ->{
                binding.itemPklistStatus.text="拒绝"
                binding.itemPklistStatus.setTextColor(mContext!!.resources.getColor(R.color.red))
            }
            "9" ->{
                binding.itemPklistStatus.text="作废"
                binding.itemPklistStatus.setTextColor(mContext!!.resources.getColor(R.color.black))
            }
            else ->{
                binding.itemPklistStatus.text=""
                binding.itemPklistStatus.setTextColor(mContext!!.resources.getColor(R.color.black))
            }
        }
        // Both conditions are needed: a long-clicked template whose status is anything but "0"
        // keeps its delete area hidden.
        if(item.isLongClick && item!!.status=="0") {
            binding.itemPklistRelDel.setVisibility(View.VISIBLE)
        } else {
            binding.itemPklistRelDel.setVisibility(View.GONE)
        }
        helper.addOnClickListener(R.id.item_pklist_rel_del).addOnClickListener(R.id.item_pklist_delete)
        // A fresh listener is set on each bind; it reads layoutPosition at tap time, so the
        // position is current even after items move.
        helper.itemView.setOnClickListener{
            mOnClickListener!!.onItemClick(helper.layoutPosition)
        }
    }
}
