/*
 * Binds DzdjQianDanBean records into data-binding rows. Each row shows project name, order id, a
 * type label from transType, a coloured status label, and creation and finish times. A tap
 * anywhere on the row is passed as its position to the listener set through
 * setOnItemClickListener, which must be registered before the first tap.
 */
package com.talnetra.adapter

import android.content.Context
import android.text.TextUtils

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.DzdjQianDanBean
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ItemDzdjQianshuListBinding

class DzdjQianShuListAdapter(layid: Int, list: List<DzdjQianDanBean>, contex: Context) :
    BaseQuickAdapter<DzdjQianDanBean, BaseViewHolder>(layid,list) {
    /**
     * Used to resolve the status colours. It is set once in init from the constructor argument.
     */
    var context: Context? = null
    private var mOnClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: DzdjQianShuListAdapter.OnItemClickListener) {
        mOnClickListener = listener
    }
    init {
        context = contex
    }
    override fun convert(helper: BaseViewHolder?, item: DzdjQianDanBean?) {
        // The binding is recreated on each bind. The !! throws if the row layout does not match
        // ItemDzdjQianshuListBinding.
        var binding: ItemDzdjQianshuListBinding = DataBindingUtil.bind(helper!!.itemView)!!
        binding.itemDzdjName.setText(item!!.projectName)
        binding.itemDzdjNum.setText(item.orderId)
        // As in DqsListAdapter, "-1" and "-2" are the only values that set a label.
        if(item.transType == "-1"){
            binding.itemDzdjType.setText("合同/协议")
        }else if(item.transType == "-2"){
            binding.itemDzdjType.setText("单据")
        }

        // A null status skips the when entirely. Status values other than "1", "2", "3" and "7"
        // also match no branch. In both cases the status view keeps the text and colour from the
        // last item bound into it.
        if(item.status != null){
            when(item.status){
                "1"->{
                    //签署中
                    binding.itemDzdjStatus.setText("签署中")
                    // Each branch sets text and colour together, so a reused row never pairs one
                    // status's text with another's colour.
                    binding.itemDzdjStatus.setTextColor(context!!.resources.getColor(R.color.yellow))
                }
                "2"->{
                    //签署成功
                    binding.itemDzdjStatus.setText("签署成功")
                    binding.itemDzdjStatus.setTextColor(context!!.resources.getColor(R.color.green))
                }
                "3"->{
                    //签署撤销
                    binding.itemDzdjStatus.setText("签署撤销")
                    binding.itemDzdjStatus.setTextColor(context!!.resources.getColor(R.color.black))
                }
                "7"->{
                    //拒签
                    binding.itemDzdjStatus.setText("拒签")
                    binding.itemDzdjStatus.setTextColor(context!!.resources.getColor(R.color.red))

                }
            }
        }

        binding.itemQinashuBegintime.setText(item.gmtCreate)
        // TextUtils.isEmpty treats null and "" alike. Either way the end time is set to an empty
        // string, which also clears text left from a reused row.
        binding.itemQianshuEndtime.setText(if(TextUtils.isEmpty(item.finishDate)) "" else item.finishDate)

        // The whole row is clickable here, whereas DqsListAdapter reacts only to one view. The
        // position is read at tap time.
        helper.itemView.setOnClickListener {
            mOnClickListener!!.onItemClick(helper.layoutPosition)
        }
    }
    interface OnItemClickListener {
        fun onItemClick(postion: Int)
    }
}
