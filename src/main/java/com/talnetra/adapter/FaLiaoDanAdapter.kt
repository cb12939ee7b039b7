/*
 * Renders FaLiaoDanBean items into rows addressed through BaseViewHolder ids: the project name,
 * plus the id and date each prefixed with a string resource, and a status label and colour picked
 * from an integer status. The item's long-click flag controls whether a delete area is shown. Taps
 * on that area and on the delete control are reported through the base adapter's child-click
 * listener rather than a custom interface.
 */
package com.talnetra.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.FaLiaoDanBean
import com.talnetra.lms.R

class FaLiaoDanAdapter(layid: Int, list: List<FaLiaoDanBean>, contex: Context) : BaseQuickAdapter<FaLiaoDanBean, BaseViewHolder>(layid, list) {
    //定义一个获取context的变量，这样才能获取资源
    var context: Context? = contex

    @SuppressLint("SetTextI18n", "ResourceAsColor")
    override fun convert(helper: BaseViewHolder?, item: FaLiaoDanBean?) {
        helper?.setText(R.id.item_faliaodan_name, item!!.projectName)
        helper?.setText(R.id.item_faliaodan_no, context!!.resources.getString(R.string.faliaodan_item_2) + item!!.id)
        helper?.setText(R.id.item_faliaodan_time, context!!.resources.getString(R.string.faliaodan_item_3) + item!!.transDate)
        // Only 0, 1 and 2 are mapped, to yellow, green and red; any other status leaves the label
        // untouched.
        when (item!!.status) {
            0 -> {
                helper?.setText(R.id.item_faliaodan_status, context!!.resources.getString(R.string.faliaodan_status_0))
                helper?.setTextColor(R.id.item_faliaodan_status, context!!.resources.getColor(R.color.yellow))
            }
            1 -> {
                helper?.setText(R.id.item_faliaodan_status, context!!.resources.getString(R.string.faliaodan_status_1))
                helper?.setTextColor(R.id.item_faliaodan_status, context!!.resources.getColor(R.color.green))
            }
            2 -> {
                helper?.setText(R.id.item_faliaodan_status, context!!.resources.getString(R.string.faliaodan_status_2))
                helper?.setTextColor(R.id.item_faliaodan_status, context!!.resources.getColor(R.color.red))
            }
        }
        // The area is set to GONE rather than INVISIBLE, so a hidden delete area takes no space in
        // the row.
        if (item.isLongClick) {
            helper?.getView<RelativeLayout>(R.id.item_faliaodan_rel_del)!!.visibility = View.VISIBLE
        } else {
            helper?.getView<RelativeLayout>(R.id.item_faliaodan_rel_del)!!.visibility = View.GONE
        }
        helper.addOnClickListener(R.id.item_faliaodan_rel_del).addOnClickListener(R.id.item_faliaodan_delete)
    }
}
