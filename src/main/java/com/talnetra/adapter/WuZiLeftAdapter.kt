/*
 * Renders a material list in which one row is marked as selected. setSelectPosition stores an
 * index, and convert compares each row's layout position with it. The match gets a visible
 * indicator line and a white background; other rows hide the line and are transparent.
 */
package com.talnetra.adapter

import android.content.Context
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.WzListBean
import com.talnetra.lms.R

class WuZiLeftAdapter( layid: Int, list: List<WzListBean>,
                       contex: Context): BaseQuickAdapter<WzListBean, BaseViewHolder>(layid,list) {
    /**
     * -1 matches no bound row, so nothing is highlighted at first. Setting the index does not
     * redraw, so the caller must notify the adapter.
     */
    var position =-1
    var context: Context =contex
    fun setSelectPosition(num:Int){
        this.position=num
    }
    override fun convert(helper: BaseViewHolder?, item: WzListBean?) {
        helper?.setText(R.id.item_wuzi_left_name,item!!.name)
        if (helper?.layoutPosition==position){
            helper?.getView<View>(R.id.item_wuzi_left_line)!!.visibility=View.VISIBLE
            helper?.getView<View>(R.id.item_wuzi_left_liner)!!.setBackgroundResource(R.color.white)
        }else{
            helper?.getView<View>(R.id.item_wuzi_left_line)!!.visibility=View.INVISIBLE
            helper?.getView<View>(R.id.item_wuzi_left_liner)!!.setBackgroundResource(R.color.transparent)
        }
    }

}
