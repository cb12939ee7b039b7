/*
 * Binds each QiChuBean row: it shows the id and transDate, turns the status code into a label and
 * text color, and shows or hides a delete panel based on the item's isLongClick flag. The delete
 * panel and the delete view are both registered as child clicks, so taps on them go to the
 * adapter's OnItemChildClickListener.
 */
package com.talnetra.adapter.yingyong

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.QiChuListBean
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ItemQichuListBinding

class QiChuListAdapter(layid: Int, list: List<QiChuListBean.QiChuBean>, contex: Context) : BaseQuickAdapter<QiChuListBean.QiChuBean, BaseViewHolder>(layid, list) {

    private var mOnClickListener : OnItemClickListener? = null
    var context:Context? = contex

    /**
     * 列表项点击回调接口
     */
    interface OnItemClickListener {
        fun onItemClick(postion: Int)

    }


    fun setOnItemClickListener(listener: OnItemClickListener) {
        mOnClickListener = listener
    }


    /**
     * Runs each time a row is bound. DataBindingUtil.bind gives the binding for the recycled
     * itemView, and the !! throws if the row layout is not a data-binding layout.
     */
    override fun convert(helper: BaseViewHolder, item: QiChuListBean.QiChuBean) {
        val binding: ItemQichuListBinding = DataBindingUtil.bind(helper.itemView)!!
        binding.itemQichuNum.text = item.id
        binding.itemQichuZhouqi.text = item.transDate
        // "0" shows pending review, "1" shows approved, and "2" or "9" shows not approved, each
        // with its own color. Any other code sets nothing, so the view keeps whatever text and
        // color it last held.
        when(item.status){
            "0"->{
                binding.itemQichuStatus.text = "待审核"
                binding.itemQichuStatus.setTextColor(context!!.resources.getColor(R.color.btd_status_0))
            }
            "1"->{
                binding.itemQichuStatus.text = "审核通过"
                binding.itemQichuStatus.setTextColor(context!!.resources.getColor(R.color.btd_status_1))
            }
            "2", "9"->{
                binding.itemQichuStatus.text = "审核不通过"
                binding.itemQichuStatus.setTextColor(context!!.resources.getColor(R.color.btd_status_29))
            }
        }



        // Both branches set the visibility because a row view is reused. If only VISIBLE were set,
        // a panel from an earlier item could stay visible.
        if (item.isLongClick){
            helper.getView<RelativeLayout>(R.id.item_qichu_rel_del).visibility = View.VISIBLE
        }else{
            helper.getView<RelativeLayout>(R.id.item_qichu_rel_del).visibility = View.GONE
        }
        // These calls register the two views for child clicks on every bind.
        helper.addOnClickListener(R.id.item_qichu_rel_del)
       helper.addOnClickListener(R.id.item_qichu_delete)
    }
}
