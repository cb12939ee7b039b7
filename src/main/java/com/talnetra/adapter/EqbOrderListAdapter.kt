/*
 * Fills ItemFenshuHistoryBinding rows from EqbOrderBean orders, showing the title, id, creation
 * time and paid amount, and maps the tradeStatus string to a status label and colour. Each row
 * forwards its tap, with its layout position, to the listener from setOnItemClickListener; that
 * listener and the constructor's context must both be non-null once rows are bound or tapped.
 */
package com.talnetra.adapter

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.EqbOrderBean
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ItemFenshuHistoryBinding

class EqbOrderListAdapter(layid: Int, list: List<EqbOrderBean>, contex: Context) : BaseQuickAdapter<EqbOrderBean, BaseViewHolder>(layid, list) {
    private var mOnClickListener: OnItemClickListener? = null //先声明接口
    //定义一个获取context的变量，这样才能获取资源
    var context: Context? = contex

    interface OnItemClickListener {
        fun onItemClick(postion: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mOnClickListener = listener
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: EqbOrderBean?) {
        val binding = DataBindingUtil.bind<ItemFenshuHistoryBinding>(helper!!.itemView)!!
        binding.itemOrderNum.text = item!!.orderTitle
        binding.itemOrderCode.text = "订单号：" + item.id
        binding.itemOrderTime.text = "购买时间：" + item.gmtCreate
        binding.itemOrderAmount.text = "￥" + item.payAmount
        // tradeStatus is compared as a string, so only "1" through "4" match; any other value
        // falls through and leaves the status text and colour as the view last had them.
        when (item.tradeStatus) {
            "1" -> {
                binding.itemOrderStatus.text = "待付款"
                //设置文本颜色
                binding.itemOrderStatus.setTextColor(context!!.resources.getColor(R.color.black))
            }
            "2" -> {
                binding.itemOrderStatus.text = "付款中"
                //设置文本颜色
                binding.itemOrderStatus.setTextColor(context!!.resources.getColor(R.color.hui_bc))
            }
            "3" -> {
                binding.itemOrderStatus.text = "付款成功"
                //设置文本颜色
                binding.itemOrderStatus.setTextColor(context!!.resources.getColor(R.color.green))
            }
            "4" -> {
                binding.itemOrderStatus.text = "付款失败"
                //设置文本颜色
                binding.itemOrderStatus.setTextColor(context!!.resources.getColor(R.color.red))
            }
        }
        // The handler is registered on every bind and replaces the previous one, so the position
        // reported is the row's current one.
        helper.itemView.setOnClickListener { mOnClickListener!!.onItemClick(helper.layoutPosition) }//点击回调位置
    }
}
