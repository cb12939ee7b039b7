/*
 * Binds one usage record per row: its start day with its source name, a labelled end day, and its
 * total, remaining, used and expired counts. A tap on the row sends the row's position, read at
 * tap time, to the listener. setOnItemClickListener must be called before any row is tapped, since
 * the handler dereferences the listener with !!.
 */
package com.talnetra.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.QdcsFlowBean
import com.talnetra.lms.databinding.ItemServiceFlowBinding

class QdcsFlowListAdapter(layid: Int, list: List<QdcsFlowBean>, contex: Context) :
    BaseQuickAdapter<QdcsFlowBean, BaseViewHolder>(layid, list) {

    var context: Context? = null

    init {
        context = contex
    }

    override fun convert(helper: BaseViewHolder, item: QdcsFlowBean) {
        val binding = DataBindingUtil.bind<ItemServiceFlowBinding>(helper.itemView)
        // Only the text before the first space of beginDate is shown, so the value must contain a
        // space; a "day time" value becomes "day sourceName".
        binding!!.itemBeginTime.setText(
            item.beginDate.substring(0, item.beginDate.indexOf(" ")) + " " + item.sourceName)
        // endDate follows the same rule: it must contain a space, and only the day part after the
        // label is shown.
        binding!!.itemEndTime.setText("过期日期:" + item.endDate.substring(0, item.endDate.indexOf(" ")))
        binding!!.itemAllNum.setText(item.totals)
        binding!!.itemCanuseNum.setText(item.remaining)
        binding!!.itemUseNum.setText(item.used)
        binding!!.itemGuoqiNum.setText(item.expireCount)
        helper.itemView.setOnClickListener({
            mOnClickListener!!.onItemClick(helper!!.layoutPosition)
        })
    }

    interface OnItemClickListener {
        fun onItemClick(postion: Int)
    }

    private var mOnClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mOnClickListener = listener
    }


}
