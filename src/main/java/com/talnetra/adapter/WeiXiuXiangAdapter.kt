/*
 * Binds repair-item rows with name, price and fee unit through data binding. The modify button is
 * registered as a child click for the base adapter's child-click listener. A tap on the whole row
 * is forwarded to the OnItemClickListener given through setOnItemClickListener.
 */
package com.talnetra.adapter

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.WeiXiuXiangBean
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ItemWeixiuxiangBinding

class WeiXiuXiangAdapter ( layid: Int, list: List<WeiXiuXiangBean> , contex: Context):
    BaseQuickAdapter<WeiXiuXiangBean, BaseViewHolder>(layid,list){
    var context: Context = contex
    private var mOnClickListener: OnItemClickListener? = null
    interface OnItemClickListener {
        fun onItemClick(postion: Int)
    }
    override fun convert(helper: BaseViewHolder?, item: WeiXiuXiangBean?) {
        var binding : ItemWeixiuxiangBinding? = DataBindingUtil.bind(helper!!.itemView)
        binding!!.itemWxxName.setText(item!!.repairName)
        binding.itemWxxPrice.setText(item.price)
        binding.itemWxxUnit.setText(item.feeUnit)
        helper.addOnClickListener(R.id.item_wxx_modify)
        // The listener is dereferenced with !!, so setOnItemClickListener must be called before
        // any row is tapped. The position is read when the tap happens, not when the row is bound.
        helper!!.itemView.setOnClickListener {
            mOnClickListener!!.onItemClick(helper.layoutPosition)
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mOnClickListener = listener
    }
}
