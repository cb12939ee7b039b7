/*
 * Fills one report row per JinChuBaoBiaoBean with its name, its unit and the in, out and stock
 * totals.
 */
package com.talnetra.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.JinChuBaoBiaoBean
import com.talnetra.lms.R

class JinChuBaoBiaoListAdapter(layid: Int, list: List<JinChuBaoBiaoBean>, contex: Context) : BaseQuickAdapter<JinChuBaoBiaoBean, BaseViewHolder>(layid, list) {

    var context: Context? = contex
    override fun convert(helper: BaseViewHolder?, item: JinChuBaoBiaoBean?) {
        helper!!.setText(R.id.item_jinchu_name,item!!.name)
        // The unit is wrapped in the label, so a unit of "kg" shows as "单位(kg)".
        helper.setText(R.id.item_jinchu_danwei,"单位("+item.unit+")")
        helper.setText(R.id.item_jincang_num,item.totalJc)
        helper.setText(R.id.item_chucang_num,item.totalCc)
        helper.setText(R.id.item_kucun_num,item.totalKc)
    }
}
