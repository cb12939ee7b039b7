/*
 * Binds one row of a financial report list, where a report type string given at construction
 * decides which fee sections are hidden. BaseQuickAdapter calls convert for each row. It first
 * hides the lines that do not belong to the current report type, then writes every fee with a "￥"
 * prefix, and registers the share button so its taps reach the adapter's child-click listener.
 */
package com.talnetra.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.CaiWuBaoBiaoBean
import com.talnetra.lms.R
import com.talnetra.tools.IntentKeyValue

class CaiWuListAdapter (layid: Int, list: List<CaiWuBaoBiaoBean>, contex: Context, type:String) :
    BaseQuickAdapter<CaiWuBaoBiaoBean, BaseViewHolder>(layid, list) {

    lateinit var context: Context

    /**
     * Defaults to the rental report type, but init always overwrites it with the type passed to
     * the constructor.
     */
    var currenType=IntentKeyValue.ZuLinCaiWuValue

    init {
        this.context=contex
        this.currenType=type
    }
    override fun convert(helper: BaseViewHolder?, item: CaiWuBaoBiaoBean?) {
        // 如果是租赁财务报表
        if (currenType==IntentKeyValue.ZuLinCaiWuValue){
            // For the rental report only the transfer section is hidden; any other type value
            // hides the rental, repair and compensation sections instead.
            helper!!.getView<LinearLayout>(R.id.item_liner_diaobo).visibility=View.GONE
        }else{
            // 如果是调拨财务报表
            helper!!.getView<LinearLayout>(R.id.item_liner_zuling).visibility=View.GONE
            helper.getView<LinearLayout>(R.id.item_liner_weixiu).visibility=View.GONE
            helper.getView<LinearLayout>(R.id.item_liner_diupei).visibility=View.GONE
        }
        helper.setText(R.id.item_caiwu_zulin_price,"￥"+item!!.rentFee)
        helper.setText(R.id.item_caiwu_diaobo_price,"￥"+item.transferFee)
        helper.setText(R.id.item_caiwu_weixiu_price,"￥"+item.repairFee)
        helper.setText(R.id.item_caiwu_yunshu_price,"￥"+item.transportFee)
        helper.setText(R.id.item_caiwu_zafei_price,"￥"+item.otherFee)
        helper.setText(R.id.item_caiwu_zhuangxie_price,"￥"+item.zxFee)
        helper.setText(R.id.item_caiwu_rengong_price,"￥"+item.laborFee)
        helper.setText(R.id.item_caiwu_diupei_price,"￥"+item.redressFee)
        helper.setText(R.id.item_caiwu_zongji,"￥"+item.totalFee)
        helper.addOnClickListener(R.id.item_caiwu_share)
    }
}
