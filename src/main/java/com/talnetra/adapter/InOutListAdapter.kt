/*
 * Fills each list row from an InOutBean through BaseQuickAdapter: the customer name, then the id
 * and the transaction date, each after a prefix from string resources, and finally a coloured
 * status label. The delete area's visibility follows the bean's isLongClick flag, and its click
 * targets are registered for the adapter's child-click callback.
 */
package com.talnetra.adapter

import android.content.Context
import android.view.View
import android.widget.RelativeLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.InOutBean
import com.talnetra.lms.R

/**
 * 出入库列表适配器
 */
class InOutListAdapter(layid: Int , list: List<InOutBean>, contex: Context) : BaseQuickAdapter<InOutBean, BaseViewHolder>(layid, list) {

    var context: Context? = contex

    override fun convert(helper: BaseViewHolder?, item: InOutBean?) {
        helper?.setText(R.id.item_faliaodan_name,item!!.customerName)
        helper?.setText(R.id.item_faliaodan_no,context!!.resources.getString(R.string.faliaodan_item_2)+item!!.id)
        helper?.setText(R.id.item_faliaodan_time,context!!.resources.getString(R.string.faliaodan_item_3)+item!!.transDate)
        // Status 0, 1 and 2 map to the faliaodan_status strings in yellow, green and red; any
        // other code sets neither text nor colour, so the status view keeps whatever it showed
        // before.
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
        // The flag is read on every bind, so the caller must change it on the bean and refresh the
        // row for the delete area to show or hide.
        if(item.isLongClick)
            helper?.getView<RelativeLayout>(R.id.item_faliaodan_rel_del)!!.visibility=View.VISIBLE
        else
            helper?.getView<RelativeLayout>(R.id.item_faliaodan_rel_del)!!.visibility=View.GONE
        // Registering both the delete area and the delete button sends their taps to
        // BaseQuickAdapter's item-child click listener instead of the row's own click.
        helper.addOnClickListener(R.id.item_faliaodan_rel_del).addOnClickListener(R.id.item_faliaodan_delete)
    }
}
