/*
 * Shows groups of app entries, each row holding the group's itemName and a nested list of its
 * yyList drawn by BjYyListAdapter. Taps in a nested row reach the listener set by
 * setOnItemClickListener as a pair of indexes.
 */
package com.talnetra.adapter.yingyong

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.YingYongBean
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ItemBianjiYyBinding

class BjYyAdapter(layid: Int, list: List<YingYongBean>,contex: Context) :
    BaseQuickAdapter<YingYongBean, BaseViewHolder>(layid, list) {
    private var mOnClickListener: OnItemClickListener? = null
    var context: Context? = contex
    override fun convert(helper: BaseViewHolder?, item: YingYongBean?) {
        val binding: ItemBianjiYyBinding = DataBindingUtil.bind(helper!!.itemView)!!
        binding.itemBjyyName.text=item!!.itemName
        // A new layout manager and inner adapter are made on each bind, so a recycled row never
        // shows the previous group's entries.
        binding.itemBjyyRecycle.layoutManager= LinearLayoutManager(context)
        val list= item.yyList
        val adapter= BjYyListAdapter(R.layout.item_bianji_yy_item,list,context!!)
        adapter.setOnItemClickListener(object : BjYyListAdapter.OnItemClickListener {
            override fun onItemClick(postion: Int) {
                // Both positions are read at tap time, so a tap on the third entry of the second
                // group reports (1, 2).
                mOnClickListener!!.onItemClick(helper.layoutPosition,postion)
            }

        })
        binding.itemBjyyRecycle.adapter=adapter
    }

    interface OnItemClickListener {
        fun onItemClick(postion: Int,childPostion:Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mOnClickListener = listener
    }


}
