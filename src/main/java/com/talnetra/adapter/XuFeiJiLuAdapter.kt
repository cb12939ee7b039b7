/*
 * Lists renewal payment records, showing each JiaoFeiJiLuBean's order number, product name and a
 * status text colored by its order code.
 */
package com.talnetra.adapter

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.JiaoFeiJiLuBean
import com.talnetra.lms.R

class XuFeiJiLuAdapter(layid: Int, list: List<JiaoFeiJiLuBean>,contex:Context) :
    BaseQuickAdapter<JiaoFeiJiLuBean, BaseViewHolder>(layid, list) {
    var context :Context ?= contex
    override fun convert(helper: BaseViewHolder?, item: JiaoFeiJiLuBean?) {
        helper?.setText(R.id.xufeijilu_danju_no,"单号:"+item?.id)
        helper?.setText(R.id.xufeijilu_danju_time,"续费产品:${item?.goodsName}")
        // Fetched once and used by every status branch below. Their !! assumes the row layout
        // contains this id.
        var statusText :TextView ?= helper?.getView<TextView>(R.id.xufeijilu_danju_status)
       // Only codes 0 (awaiting payment), 1 (complete) and 9 (closed) are mapped. Any other code,
       // or a null item, leaves the status view with whatever text and color it was last given.
       when(item?.orderStatus){

           0->{
               statusText!!.text = context!!.resources.getString(R.string.order_daizhifu)
               statusText.setTextColor(context!!.resources.getColor(R.color.yellow))
           }

           1->{
               statusText!!.text = context!!.resources.getString(R.string.order_complete)
               statusText.setTextColor(context!!.resources.getColor(R.color.black))
           }
           9->{
               statusText!!.text = context!!.resources.getString(R.string.order_closed)
               statusText.setTextColor(context!!.resources.getColor(R.color.bghui_text))
           }
       }
    }
}
