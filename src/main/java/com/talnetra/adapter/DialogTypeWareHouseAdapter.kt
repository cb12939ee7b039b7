/*
 * Lists warehouse depot names as single-choice dialog rows with caller-chosen gravity. The check
 * image is visible only on the row matching the stored selection.
 */
package com.talnetra.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.WarehouseBean
import com.talnetra.lms.R

class DialogTypeWareHouseAdapter(layid: Int, list: List<WarehouseBean>, contex: Context, type:Int) :
    BaseQuickAdapter<WarehouseBean, BaseViewHolder>(layid,list) {
    var context: Context? = null
    /**
     * A value of -1 matches no row. Any index from setPositions marks that row on its next bind.
     */
    var position:Int=-1
    var currentType = Gravity.CENTER
    fun setPositions(num:Int){
        position = num
    }
    init {
        context = contex
        currentType = type
    }
    override fun convert(helper: BaseViewHolder?, item: WarehouseBean?) {
        helper?.setText(R.id.item_dialog_1_txt,item!!.depotName)
        helper?.getView<TextView>(R.id.item_dialog_1_txt)!!.setGravity(currentType)
        if (helper != null) {
            if(helper.layoutPosition == position){
                helper?.getView<ImageView>(R.id.item_dialog_1_img)!!.visibility = View.VISIBLE
            }else{
                // INVISIBLE keeps the image's space, unlike the GONE used by the sibling dialog
                // adapters. The text therefore does not shift when the selection moves.
                helper?.getView<ImageView>(R.id.item_dialog_1_img)!!.visibility = View.INVISIBLE
            }
        }
    }
}
