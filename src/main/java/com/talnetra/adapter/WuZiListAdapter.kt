/*
 * Fills each material row with its name, its input quantity as text, and the accountFlag value in
 * the unit field.
 */
package com.talnetra.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.WuZiBean
import com.talnetra.lms.R

class WuZiListAdapter(layid: Int, list: List<WuZiBean>,
                      contex: Context): BaseQuickAdapter<WuZiBean, BaseViewHolder>(layid,list) {

    var context: Context = contex

    override fun convert(helper: BaseViewHolder?, item: WuZiBean?) {
         helper?.setText(R.id.item_bianji_wuzi_name,item?.name)
         // A null item shows the text "null" here, because toString runs on the null result of the
         // safe call.
         helper?.setText(R.id.item_bianji_wuzi_num,item?.inputNum.toString())
         helper?.setText(R.id.item_bianji_wuzi_dangwei,item?.accountFlag)
    }
}
