/*
 * Binds each customer's name into a single-choice dialog row. The text uses the gravity passed to
 * the constructor, and the check image shows only on the row whose layout position equals the
 * stored selection.
 */
package com.talnetra.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.CustomerBean
import com.talnetra.lms.R

class DialogCustomerAdapter(layid: Int, list: List<CustomerBean>, contex: Context,type:Int) :
    BaseQuickAdapter<CustomerBean, BaseViewHolder>(layid,list) {
    var context: Context? = null
    /**
     * Holds the selected row index. -1 matches no layout position, so no row shows the check until
     * setPositions gives a real index.
     */
    var position:Int=-1
    var currentType = Gravity.CENTER
    /**
     * Only stores the index. Rows that are already bound keep their old check state until the list
     * is redrawn, because nothing here triggers convert.
     */
    fun setPositions(num:Int){
        position = num
    }
    init {
        context = contex
        currentType = type
    }
    override fun convert(helper: BaseViewHolder?, item: CustomerBean?) {
        helper?.setText(R.id.item_dialog_1_txt,item!!.customerName)
        helper?.getView<TextView>(R.id.item_dialog_1_txt)!!.setGravity(currentType)
        if (helper != null) {
            if(helper.layoutPosition == position){
                helper?.getView<ImageView>(R.id.item_dialog_1_img)!!.visibility = View.VISIBLE
            }else{
                helper?.getView<ImageView>(R.id.item_dialog_1_img)!!.visibility = View.GONE
            }
        }
    }
}
