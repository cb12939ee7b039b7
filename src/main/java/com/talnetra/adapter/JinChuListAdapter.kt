/*
 * Fills each in/out warehouse row from a JinChuBean: the project name, then the serial number and
 * the transaction date, each after a prefix from string resources, and finally a coloured status
 * label. The delete area appears only while the bean's isLongClick flag is set, and both delete
 * targets report through the adapter's child-click callback.
 */
package com.talnetra.adapter

import android.content.Context
import android.view.View
import android.widget.RelativeLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.JinChuBean
import com.talnetra.lms.R

/**
 * 进出仓列表适配器
 */
class JinChuListAdapter(layid: Int,list: List<JinChuBean>,contex: Context) : BaseQuickAdapter<JinChuBean, BaseViewHolder>(layid, list) {

    var context: Context? = contex
    override fun convert(helper: BaseViewHolder?, item: JinChuBean?) {
        helper?.setText(R.id.item_faliaodan_name,item!!.projectName)
        helper?.setText(R.id.item_faliaodan_no,context!!.resources.getString(R.string.faliaodan_item_2)+item!!.inoroutSerialNo)
        helper?.setText(R.id.item_faliaodan_time,context!!.resources.getString(R.string.faliaodan_item_3)+item!!.transDate)
        // Codes 0, 1 and 2 give the yellow, green and red status strings; any other code leaves
        // the status text and colour untouched, so a reused row keeps its previous label.
        if(item!!.status==0) {
            helper?.setText(R.id.item_faliaodan_status, context!!.resources.getString(R.string.faliaodan_status_0))
            helper?.setTextColor(R.id.item_faliaodan_status,context!!.resources.getColor(R.color.yellow))
        }
        else if(item.status==1){
            helper?.setText(R.id.item_faliaodan_status,context!!.resources.getString(R.string.faliaodan_status_1))
            helper?.setTextColor(R.id.item_faliaodan_status,context!!.resources.getColor(R.color.green))
        }else if(item.status==2){
            helper?.setText(R.id.item_faliaodan_status,context!!.resources.getString(R.string.faliaodan_status_2))
            helper?.setTextColor(R.id.item_faliaodan_status,context!!.resources.getColor(R.color.red))
        }
        // The caller toggles isLongClick on the bean and refreshes the row; the next bind then
        // shows or hides the delete area.
        if(item!!.isLongClick)
            helper?.getView<RelativeLayout>(R.id.item_faliaodan_rel_del)!!.visibility=View.VISIBLE
        else
            helper?.getView<RelativeLayout>(R.id.item_faliaodan_rel_del)!!.visibility=View.GONE
        // Both delete views are registered as child views, so taps on them reach the item-child
        // click listener, not the row click.
        helper.addOnClickListener(R.id.item_faliaodan_rel_del).addOnClickListener(R.id.item_faliaodan_delete)
    }
}
