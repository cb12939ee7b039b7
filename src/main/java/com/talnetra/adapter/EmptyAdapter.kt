/*
 * Shows a list of XuFeiListBean rows without binding any of their fields: convert only wires each
 * row's tap to the listener set through setOnItemClickListener, passing the row's layout position.
 */
package com.talnetra.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.XuFeiListBean

class EmptyAdapter(layid: Int, list: List<XuFeiListBean>, contex: Context) : BaseQuickAdapter<XuFeiListBean, BaseViewHolder>(layid, list) {
    private var mOnClickListener: OnItemClickListener? = null //先声明接口
    //定义一个获取context的变量，这样才能获取资源
    var context: Context? = contex

    interface OnItemClickListener {
        fun onItemClick(postion: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mOnClickListener = listener
    }

    override fun convert(helper: BaseViewHolder?, item: XuFeiListBean?) {
        // A listener must be set before any row is tapped, since it is dereferenced with !!.
        helper!!.itemView.setOnClickListener { mOnClickListener!!.onItemClick(helper.layoutPosition) }//点击回调位置
    }
}
