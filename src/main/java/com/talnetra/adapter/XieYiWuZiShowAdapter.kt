/*
 * Shows the items chosen for an agreement, writing each SelectWuZiBean's categoryName, inputNum,
 * weightRatio and accountFlag into the name, price, number and unit views, paired as written here.
 */
package com.talnetra.adapter

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.SelectWuZiBean
import com.talnetra.lms.databinding.ItemXieyiWuziBinding
import androidx.databinding.DataBindingUtil

/**
 * 调拨协议
 */
class XieYiWuZiShowAdapter(layid: Int, list: List<SelectWuZiBean>,contex:Context) :
    BaseQuickAdapter<SelectWuZiBean, BaseViewHolder>(layid, list) {
    var context :Context ?= contex

    override fun convert(helper: BaseViewHolder?, item: SelectWuZiBean?) {
       var binding : ItemXieyiWuziBinding?= DataBindingUtil.bind(helper!!.itemView)
        binding!!.itemXyName.text = item!!.categoryName
        binding!!.itemXyPrice.text = item.inputNum
        binding!!.itemXyNum.text = item.weightRatio
        binding!!.itemXyUnit.text = item.accountFlag
        // Only settlementModes "1" shows the marker. Other values hide it with INVISIBLE, so it
        // still keeps its space in the row.
        if (item.settlementModes == "1"){
            binding!!.itemXyZdy.visibility = View.VISIBLE
        }else{
            binding!!.itemXyZdy.visibility = View.INVISIBLE
        }
        // The modify button is a child click, reported through the base adapter's child-click
        // callback.
        helper.addOnClickListener(com.talnetra.lms.R.id.item_xy_modify)

    }
}
