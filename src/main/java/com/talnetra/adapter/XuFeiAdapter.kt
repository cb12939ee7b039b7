/*
 * Lays out renewal packages as cards sized from a width given at construction, and highlights the
 * one whose select flag is set. For each row, convert fills the name, price and remark, resizes
 * the card container, then sets its background and text colors by selection. Selection comes from
 * the beans' select flag, so the caller must change that flag and refresh the list to move the
 * highlight. The card container itself is reported as a child click.
 */
package com.talnetra.adapter

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.XuFeiListBean
import com.talnetra.lms.R
import com.talnetra.tools.MyTools

class XuFeiAdapter(layid: Int, list: List<XuFeiListBean>,contex:Context,w:Int) :
    BaseQuickAdapter<XuFeiListBean, BaseViewHolder>(layid, list) {
    var context :Context ?= contex
    /**
     * Width in pixels that every card is sized against, as supplied by the caller.
     */
    var width:Int = w
    override fun convert(helper: BaseViewHolder?, item: XuFeiListBean?) {
        var line :LinearLayout?= helper?.getView(R.id.item_xufei_liner)
        var typeText :TextView ?= helper?.getView<TextView>(R.id.item_xufei_txt_type)
        var price :TextView ?= helper?.getView<TextView>(R.id.item_xufei_price)
        var yuan :TextView ?= helper?.getView<TextView>(R.id.item_xufei_yuan)
        var txtType :TextView ?= helper?.getView<TextView>(R.id.item_xufei_time)
        typeText!!.text = item!!.goodsName
        price!!.text = item.price
        txtType!!.text = item.remark
        var layoutParams = line!!.layoutParams
        // Card width is the given width less 24dp. Height keeps a 264:694 ratio using integer
        // division, so w = 1000 px gives 264000 / 694 = 380 px.
        var w = width - MyTools.dip2px(context,24f)
        layoutParams.width = w
        layoutParams.height = (w*264)/694
        line!!.layoutParams = layoutParams
        // Both branches set the background and every text color, so a recycled card never keeps
        // the other state's look.
        if (item.select){
            line.setBackgroundResource(R.mipmap.img_xufei_2)
            typeText!!.setTextColor(context!!.resources.getColor(R.color.white))
            price!!.setTextColor(context!!.resources.getColor(R.color.white))
            yuan!!.setTextColor(context!!.resources.getColor(R.color.white))
            txtType!!.setTextColor(context!!.resources.getColor(R.color.white))
        }else{
            line.setBackgroundResource(R.mipmap.img_xufei_1)
            typeText!!.setTextColor(context!!.resources.getColor(R.color.bghui_text))
            price!!.setTextColor(context!!.resources.getColor(R.color.black))
            yuan!!.setTextColor(context!!.resources.getColor(R.color.bghui_text))
            txtType!!.setTextColor(context!!.resources.getColor(R.color.bghui_text))
        }

        helper?.addOnClickListener(com.talnetra.lms.R.id.item_xufei_liner)
    }
}
