/*
 * Marks one category row as selected without data binding, looking views up by id on the holder.
 * The row whose layout position matches the index from setSelectPosition gets a visible indicator
 * line and a white background; all others hide the line and go transparent. Setting the index
 * changes nothing on screen until rows are rebound.
 */
package com.talnetra.adapter

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.SelectWuZiBean
import com.talnetra.lms.R

class SelectWuZiAdapter(layid: Int, list: List<SelectWuZiBean>, contex: Context) :
    BaseQuickAdapter<SelectWuZiBean, BaseViewHolder>(layid, list) {
    var context : Context? = null
    /**
     * -1 matches no bound row, so nothing is marked until setSelectPosition is called.
     */
    var position = -1
    init {
        context = contex
    }

    fun setSelectPosition(num : Int) {
        position = num
    }

    override fun convert(helper: BaseViewHolder?, item: SelectWuZiBean) {
        helper?.setText(R.id.item_wuzi_left_name, item.categoryName)

        if (helper?.layoutPosition == position) {
            helper?.getView<View>(R.id.item_wuzi_left_line)!!.setVisibility(View.VISIBLE)
            helper?.getView<View>(R.id.item_wuzi_left_liner)!!.setBackgroundResource(R.color.white)
        } else {
            // INVISIBLE rather than GONE keeps the line's space, so rows keep the same layout
            // whether selected or not.
            helper?.getView<View>(R.id.item_wuzi_left_line)!!.setVisibility(View.INVISIBLE)
            helper?.getView<View>(R.id.item_wuzi_left_liner)!!.setBackgroundResource(R.color.transparent)
        }
    }


}
