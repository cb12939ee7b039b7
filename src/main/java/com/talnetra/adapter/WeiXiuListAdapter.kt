/*
 * Fills each repair row with the repair name and its input quantity, shown as text.
 */
package com.talnetra.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.WeiXiuRightBean
import com.talnetra.lms.R

class WeiXiuListAdapter(layid: Int, list: List<WeiXiuRightBean>, contex: Context): BaseQuickAdapter<WeiXiuRightBean, BaseViewHolder>(layid,list) {

    var context: Context = contex

    override fun convert(helper: BaseViewHolder?, item: WeiXiuRightBean?) {
        helper?.setText(R.id.item_weixiu_wuzi_name,item?.repairName)
        // For a null item the safe call gives null, and toString then yields the text "null".
        helper?.setText(R.id.item_weixiu_wuzi_num,item?.inputNum.toString())
    }
}
