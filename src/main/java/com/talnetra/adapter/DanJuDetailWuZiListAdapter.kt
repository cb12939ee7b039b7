/*
 * Fills each material line of a document detail with its name, quantity and accounting unit.
 */
package com.talnetra.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.DanJuDetailWuZiBean
import com.talnetra.lms.R

class DanJuDetailWuZiListAdapter(layid: Int, list: List<DanJuDetailWuZiBean>, contex: Context) :
    BaseQuickAdapter<DanJuDetailWuZiBean, BaseViewHolder>(layid, list) {

    lateinit var context: Context

    init {
        this.context = contex
    }

    override fun convert(helper: BaseViewHolder?, item: DanJuDetailWuZiBean?) {

        helper?.setText(R.id.item_bianji_wuzi_name,item?.materialName)
        // replace drops every ".00" in the quantity text, so "12.00" shows as "12" while "12.50"
        // stays as it is; a null totalS throws at !!.
        helper?.setText(R.id.item_bianji_wuzi_num,item?.totalS!!.replace(".00",""))
        helper?.setText(R.id.item_bianji_wuzi_dangwei,item?.accountUnit)
    }

}
