/*
 * Fills three text views per driver row with car number, car name and company. It marks the row
 * whose layout position matches the stored selection with the check image. Unlike the single-text
 * dialog adapters, it takes no gravity and leaves alignment to the layout.
 */
package com.talnetra.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.DriverListBean
import com.talnetra.lms.R

class DialogTypeDriverAdapter(layid: Int, list: List<DriverListBean>, contex: Context) :
    BaseQuickAdapter<DriverListBean, BaseViewHolder>(layid,list) {
    var context: Context? = null
    /**
     * A value of -1 means nothing is selected. setPositions replaces it with the chosen index.
     */
    var position:Int=-1

    fun setPositions(num:Int){
        position = num
    }
    init {
        context = contex
    }
    override fun convert(helper: BaseViewHolder?, item: DriverListBean?) {
        helper?.setText(R.id.item_dialog_2_no,item!!.carNo)
        helper?.setText(R.id.item_dialog_2_driver,item!!.carName)
        helper?.setText(R.id.item_dialog_2_company,item!!.comName)

        // Rows are compared by their current layout position. Moving the selection needs
        // setPositions followed by a redraw of the affected rows.
        if(helper?.layoutPosition == position){
            helper?.getView<ImageView>(R.id.item_dialog_2_img)!!.visibility = View.VISIBLE
        }else{
            helper?.getView<ImageView>(R.id.item_dialog_2_img)!!.visibility = View.GONE
        }
    }
}
