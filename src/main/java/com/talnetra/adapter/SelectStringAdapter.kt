/*
 * Shows each string of the list as one row and reports a tapped row's layout position, read at the
 * moment of the tap, to the listener set by setOnItemClickListener, which must be set before the
 * first tap because it is dereferenced with !!.
 */
package com.talnetra.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.lms.databinding.ItemDialogStringBinding

class SelectStringAdapter(layid: Int, list: MutableList<String>, contex: Context) :
    BaseQuickAdapter<String, BaseViewHolder>(layid, list) {
    var context: Context? = null

    init {
        context = contex
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        val binding = DataBindingUtil.bind<ItemDialogStringBinding>(helper.itemView)
        // item is the list element itself, so the row text is exactly the string passed in.
        binding!!.itemDialogStringTxt.setText(item)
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
