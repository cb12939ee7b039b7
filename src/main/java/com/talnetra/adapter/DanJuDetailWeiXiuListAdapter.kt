/*
 * Fills each repair line of a document detail with its repair name and its amount shown as a whole
 * number.
 */
package com.talnetra.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.DanJunDetailWeiXiuBean
import com.talnetra.lms.R

class DanJuDetailWeiXiuListAdapter(layid: Int, list: List<DanJunDetailWeiXiuBean>, contex: Context) :
    BaseQuickAdapter<DanJunDetailWeiXiuBean, BaseViewHolder>(layid, list) {

    lateinit var context: Context

    init {
        this.context = contex
    }

    override fun convert(helper: BaseViewHolder?, item: DanJunDetailWeiXiuBean?) {

        helper?.setText(R.id.item_weixiu_wuzi_name,item?.repairName)
        // A null holder skips both calls, but a null item or amount throws here at !!.
        helper?.setText(R.id.item_weixiu_wuzi_num,(item?.repairAmount!!.toInt()).toString().replace(".00",""))
    }

}
