/*
 * Shows each material line of an in/out detail: the name, the quantity with the unit after it, the
 * amount and the unit price. The quantity passes through MyTools.ClearZero first, and amount and
 * price arrive as strings that are reformatted only when non-empty.
 */
package com.talnetra.adapter

import android.content.Context
import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.XiaoHaoDetailWuZiBean
import com.talnetra.lms.R
import com.talnetra.tools.MyTools

/**
 * 进出仓明细物资列表适配器
 */
class JinChuDetailWuZiListAdapter(layid: Int,list: MutableList<XiaoHaoDetailWuZiBean>,contex: Context) : BaseQuickAdapter<XiaoHaoDetailWuZiBean, BaseViewHolder>(layid, list) {

    var mList:MutableList<XiaoHaoDetailWuZiBean>? = mutableListOf()
    var context: Context? = contex
    init {
        // mList holds the same list object passed to the base adapter, so a change made through
        // either reference is seen by both.
        mList = list
    }
    override fun convert(helper: BaseViewHolder?, item: XiaoHaoDetailWuZiBean?) {
        helper?.setText(R.id.item_bianji_wuzi_name, item?.name)
        helper?.setText(R.id.item_bianji_wuzi_num, MyTools.ClearZero(item?.totalS.toString()) + item?.unit)
        if (TextUtils.isEmpty(item?.totalM)){
            helper?.setText(R.id.item_bianji_wuzi_amount, item?.totalM)
        }else{
            var money = String.format("%.2f", (item!!.totalM).toDouble())
            helper?.setText(R.id.item_bianji_wuzi_amount, "￥$money")
        }
        // Price follows the same rule as the amount, but without the ￥ sign, so "3" becomes
        // "3.00".
        if (TextUtils.isEmpty(item?.price)){
            helper?.setText(R.id.item_bianji_wuzi_price, item?.price)
        }else{
            var price = String.format("%.2f", (item!!.price).toDouble())
            helper?.setText(R.id.item_bianji_wuzi_price, price)
        }
    }
}
