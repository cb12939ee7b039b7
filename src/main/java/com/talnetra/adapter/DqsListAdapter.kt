/*
 * Binds each QianShuFileBean into a data-binding row. The row shows project name, order id, a type
 * label derived from transType, and start time. A tap on the itemDqsTijiao view is passed as the
 * row position to the listener set through setOnItemClickListener.
 */
package com.talnetra.adapter

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.QianShuFileBean
import com.talnetra.lms.databinding.ItemDaiqianshuBinding

class DqsListAdapter(layid: Int, list: List<QianShuFileBean>, contex: Context) :
    BaseQuickAdapter<QianShuFileBean, BaseViewHolder>(layid,list) {
    var context: Context? = null
    /**
     * Must be set before any tap on the itemDqsTijiao view, because the click handler dereferences
     * it with !!.
     */
    private var mOnClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: DqsListAdapter.OnItemClickListener) {
        mOnClickListener = listener
    }
    init {
        context = contex
    }
    override fun convert(helper: BaseViewHolder?, item: QianShuFileBean?) {
        // Binds to the row's existing view on every convert. The !! throws if the item layout is
        // not the one ItemDaiqianshuBinding was generated from.
        var binding: ItemDaiqianshuBinding = DataBindingUtil.bind(helper!!.itemView)!!
        binding.itemDqsName.setText(item!!.projectName)
        binding.itemDqsOrderid.setText("单据号："+item.orderId)
        // Only "-1" and "-2" set a label. Any other value leaves whatever type text the reused row
        // already showed.
        if(item.transType == "-1"){
            binding.itemDqsType.setText("类型：合同/协议")
        }else if(item.transType == "-2"){
            binding.itemDqsType.setText("类型：单据")
        }
        binding.itemDqsTime.setText("签署发起时间："+item.startTime)

        binding.itemDqsTijiao.setOnClickListener {
            // layoutPosition is read when the tap happens, not when the row is bound, so the index
            // follows the row's current place in the list.
            mOnClickListener!!.onItemClick(helper.layoutPosition)
        }
    }
    interface OnItemClickListener {
        fun onItemClick(postion: Int)
    }
}
