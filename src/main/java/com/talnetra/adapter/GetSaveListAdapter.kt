/*
 * Shows GetSaveBean items in the same row layout as the FaLiaoDan list, reusing its view ids and
 * string resources but putting customerName in the name slot. Status 0, 1 and 2 map to labels
 * coloured yellow, green and red. The item's isLongClick flag reveals or hides a delete area, and
 * both delete views report taps through the base adapter's child-click mechanism.
 */
package com.talnetra.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.GetSaveBean
import com.talnetra.lms.R

class GetSaveListAdapter(layid: Int, list: List<GetSaveBean>, contex: Context) : BaseQuickAdapter<GetSaveBean, BaseViewHolder>(layid, list) {
    //定义一个获取context的变量，这样才能获取资源
    var context: Context? = contex

    @SuppressLint("SetTextI18n", "ResourceAsColor")
    override fun convert(helper: BaseViewHolder?, item: GetSaveBean?) {
        helper?.setText(R.id.item_faliaodan_name, item!!.customerName)
        helper?.setText(R.id.item_faliaodan_no, context!!.resources.getString(R.string.faliaodan_item_2) + item!!.id)
        // The id and transDate are appended after resource prefixes, so any label text and
        // separator come from the string resources.
        helper?.setText(R.id.item_faliaodan_time, context!!.resources.getString(R.string.faliaodan_item_3) + item!!.transDate)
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
        // Visibility is set in both branches because rows are recycled; setting it only when
        // long-clicked would leave a delete area visible on later items.
        if (item.isLongClick) {
            helper?.getView<RelativeLayout>(R.id.item_faliaodan_rel_del)!!.visibility = View.VISIBLE
        } else {
            helper?.getView<RelativeLayout>(R.id.item_faliaodan_rel_del)!!.visibility = View.GONE
        }
        helper.addOnClickListener(R.id.item_faliaodan_rel_del).addOnClickListener(R.id.item_faliaodan_delete)
    }
}
