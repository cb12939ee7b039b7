/*
 * Lists companies by idcardName for selection, with each row tap sending the row's layout
 * position, read at tap time, to the listener. setOnItemClickListener must be called before any
 * row is tapped, since the click handler dereferences the listener with !!.
 */
package com.talnetra.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.QianShuCompanyBean
import com.talnetra.lms.databinding.ItemDialogStringBinding

class SelectQianShuCompanyAdapter(
    layid: Int,
    list: List<QianShuCompanyBean>,
    contex: Context
) :
    BaseQuickAdapter<QianShuCompanyBean, BaseViewHolder>(layid, list) {
    var context: Context? = null

    init {
        context = contex
    }

    override fun convert(helper: BaseViewHolder, item: QianShuCompanyBean) {
        val binding = DataBindingUtil.bind<ItemDialogStringBinding>(helper.itemView)
        binding!!.itemDialogStringTxt.setText(item.idcardName)
        // Each bind replaces the row's click listener, so a recycled row holds just one handler.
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
