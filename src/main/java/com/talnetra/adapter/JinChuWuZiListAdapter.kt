/*
 * Shows materials being entered: the name, the typed quantity followed by the unit, the typed
 * price, and the amount. The amount is computed on each bind as price times quantity with
 * DoubleOperation.mul and shown after a ￥ sign.
 */
package com.talnetra.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.XiaoHaoWuZiBean
import com.talnetra.lms.R
import com.talnetra.tools.DoubleOperation

class JinChuWuZiListAdapter(layid: Int,list: List<XiaoHaoWuZiBean>,contex: Context) : BaseQuickAdapter<XiaoHaoWuZiBean, BaseViewHolder>(layid, list) {

    var context: Context? = contex
    override fun convert(helper: BaseViewHolder?, item: XiaoHaoWuZiBean?) {
        helper?.setText(R.id.item_bianji_wuzi_name,item?.name)
        helper?.setText(R.id.item_bianji_wuzi_num,"${item?.inputNum}${item?.unit}")
        helper?.setText(R.id.item_bianji_wuzi_price,item?.inputPrice.toString())
        // The amount is recomputed from the bean's current inputs whenever the row binds, so
        // edited values show after a refresh.
        helper?.setText(R.id.item_bianji_wuzi_amount,"￥"+DoubleOperation.mul(item!!.inputPrice,item.inputNum))
    }
}
