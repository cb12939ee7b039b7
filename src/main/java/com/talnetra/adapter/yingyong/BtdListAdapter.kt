/*
 * Lists BtdBean records with contract name, id, a beginDate — endDate span and a review status
 * whose label and colour come from the status code. Rows flagged isLongClick show a delete panel,
 * and taps on that panel and on its delete button are routed through BaseQuickAdapter's
 * child-click callback.
 */
package com.talnetra.adapter.yingyong

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.BtdBean
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ItemBtdListBinding

class BtdListAdapter(layid: Int, list: List<BtdBean>,contex: Context) :
    BaseQuickAdapter<BtdBean, BaseViewHolder>(layid, list) {
    private var mOnClickListener: OnItemClickListener? = null
    var context: Context? = contex
    override fun convert(helper: BaseViewHolder?, item: BtdBean?) {
        val binding: ItemBtdListBinding = DataBindingUtil.bind(helper!!.itemView)!!
        binding.itemBtdName.text=item!!.contractName
        binding.itemBtdNum.text=item.id
        binding.itemBtdZhouqi.text=item.beginDate+" — "+item.endDate
        // Codes "2" and "9" share the rejected label; any other code sets nothing, so a recycled
        // row keeps whatever status text and colour it showed before.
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
        // Visibility is set in both branches because rows are reused; GONE removes the panel from
        // the layout rather than leaving a blank space.
        if (item.isLongClick){
            helper.getView<RelativeLayout>(R.id.item_btd_rel_del).visibility=View.VISIBLE
        }else{
            helper.getView<RelativeLayout>(R.id.item_btd_rel_del).visibility=View.GONE
        }
        // Registers both views for the child-click callback, which receives the tapped view's id
        // and the row position.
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
