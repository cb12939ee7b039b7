/*
 * Renders TiHuoBean entries as single-choice dialog rows. cusName fills the text view with the
 * caller's gravity, and the check image appears only where the row's layout position equals the
 * selected position.
 */
package com.talnetra.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.TiHuoBean
import com.talnetra.lms.R

class DialogTiHuoAdapter(layid: Int, list: List<TiHuoBean>, contex: Context,type:Int) :
    BaseQuickAdapter<TiHuoBean, BaseViewHolder>(layid,list) {
    var context: Context? = null
    /**
     * Starts at -1, which leaves every row unchecked because layout positions start at 0.
     */
    var position:Int=-1
    /**
     * The CENTER default never survives construction, because init always overwrites it with the
     * type argument.
     */
    var currentType = Gravity.CENTER
    fun setPositions(num:Int){
        position = num
    }
    init {
        context = contex
        currentType = type
    }
    override fun convert(helper: BaseViewHolder?, item: TiHuoBean?) {
        helper?.setText(R.id.item_dialog_1_txt,item!!.cusName)
        helper?.getView<TextView>(R.id.item_dialog_1_txt)!!.setGravity(currentType)
        if (helper != null) {
            if(helper.layoutPosition == position){
                helper?.getView<ImageView>(R.id.item_dialog_1_img)!!.visibility = View.VISIBLE
            }else{
                // GONE takes the image out of layout, so an unchecked row keeps no space for it.
                helper?.getView<ImageView>(R.id.item_dialog_1_img)!!.visibility = View.GONE
            }
        }
    }
}
