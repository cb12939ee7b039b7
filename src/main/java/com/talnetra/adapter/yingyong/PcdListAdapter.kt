/*
 * Lists PcdBean records in the same row layout as BtdListAdapter, filling the name, id and status
 * fields from the project record and relabelling the period field to show a single transaction
 * date. Rows flagged isLongClick reveal a delete panel, and the panel and its delete button are
 * wired for BaseQuickAdapter's child-click callback.
 */
package com.talnetra.adapter.yingyong

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.PcdBean
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ItemBtdListBinding

class PcdListAdapter(layid: Int, list: List<PcdBean>,contex: Context) :
    BaseQuickAdapter<PcdBean, BaseViewHolder>(layid, list) {
    private var mOnClickListener: OnItemClickListener? = null
    var context: Context? = contex
    override fun convert(helper: BaseViewHolder?, item: PcdBean?) {
        val binding: ItemBtdListBinding = DataBindingUtil.bind(helper!!.itemView)!!
        binding.itemBtdName.text=item!!.projectName
        binding.itemBtdNum.text=item.id
        // Sets the label beside the date, since this list shows one transDate rather than the
        // begin and end span that BtdListAdapter puts in itemBtdZhouqi.
        binding.itemBtdZhouqi1.text="交易时间："
        binding.itemBtdZhouqi.text=item.transDate
        // "2" and "9" share the rejected label; any other status code leaves the previous text and
        // colour in place on a reused row.
        when(item.status){
            "0"->{
                binding.itemBtdStatus.text="待审核"
                binding.itemBtdStatus.setTextColor(context!!.resources.getColor(R.color.btd_status_0))
            }
            "1"->{
                binding.itemBtdStatus.text="审核通过"
                binding.itemBtdStatus.setTextColor(context!!.resources.getColor(R.color.btd_status_1))
            }
            "2","9"->{
                binding.itemBtdStatus.text="审核不通过"
                binding.itemBtdStatus.setTextColor(context!!.resources.getColor(R.color.btd_status_29))
            }
        }
        if (item.isLongClick){
            helper.getView<RelativeLayout>(R.id.item_btd_rel_del).visibility= View.VISIBLE
        }else{
            helper.getView<RelativeLayout>(R.id.item_btd_rel_del).visibility= View.GONE
        }
        helper.addOnClickListener(R.id.item_btd_rel_del)
              .addOnClickListener(R.id.item_btd_delete)
    }

    interface OnItemClickListener {
        fun onItemClick(postion: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mOnClickListener = listener
    }


}
