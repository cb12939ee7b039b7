/*
 * Binds HtListBean contracts into ItemHtListBinding rows, showing the name, id and creation time
 * with fixed prefixes and a coloured status label. Colours come from the base adapter's mContext,
 * not the constructor's context. Row taps go, with their layout position, to the listener from
 * setOnItemClickListener, which must be set before a tap.
 */
package com.talnetra.adapter

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.HtListBean
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ItemHtListBinding

class HtListAdapter(layid: Int, list: List<HtListBean>, contex: Context) : BaseQuickAdapter<HtListBean, BaseViewHolder>(layid, list) {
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
    override fun convert(helper: BaseViewHolder?, item: HtListBean?) {
        // DataBindingUtil.bind is called on each convert; the !! requires the row layout to be a
        // data-binding layout that produces ItemHtListBinding.
        val binding = DataBindingUtil.bind<ItemHtListBinding>(helper!!.itemView)!!
        binding.itemHtName.setText("合同名称：" + item!!.projectName)
        binding.itemHtNum.setText("合同编号：" + item.id)
        // gmtCreate is shown as stored, with no date formatting.
        binding.itemHtTime.setText("创建时间：" + item.gmtCreate)
        // status is matched as a string "0", "1" or "2"; other values clear the text so a reused
        // view does not keep the previous one.
        when (item.status) {
            "0" -> {
                binding.itemHtStatus.setText("待审核")
                //设置文本颜色
                binding.itemHtStatus.setTextColor(mContext!!.resources.getColor(R.color.status_daishenhe))
            }
            "1" -> {
                binding.itemHtStatus.setText("正常")
                //设置文本颜色
                binding.itemHtStatus.setTextColor(mContext!!.resources.getColor(R.color.status_tongguo))
            }
            "2" -> {
                binding.itemHtStatus.setText("未通过")
                //设置文本颜色
                binding.itemHtStatus.setTextColor(mContext!!.resources.getColor(R.color.status_butongguo))
            }
            else -> {
                binding.itemHtStatus.setText("")
                binding.itemHtStatus.setTextColor(mContext!!.resources.getColor(R.color.black))
            }
        }
        // The lambda captures this holder, so layoutPosition is read at tap time and reflects any
        // moves since binding.
        helper.itemView.setOnClickListener { mOnClickListener!!.onItemClick(helper.layoutPosition) }//点击回调位置
    }
}
