/*
 * Binds each category row: its name, a check icon chosen by isAllSelect, and a white background on
 * the one row whose layout position equals the index last given to setSelectPosition. Tapping the
 * icon passes the row's position to the registered OnMyItemClickListener unless isCanClick was
 * constructed non-empty. The adapter keeps no selection logic of its own, and changes to the beans
 * or to the index appear only after a row is rebound, because convert is the only place they are
 * read.
 */
package com.talnetra.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.PkListBean
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ItemPkWuziLeftBinding
import com.talnetra.tools.dialog.SchemeUtil

class PkWuZiLeftAdapter(layid: Int, list: List<PkListBean>, contex: Context, isCanClic: String) :
    BaseQuickAdapter<PkListBean, BaseViewHolder>(layid, list) {
    private var context : Context? = null
    /**
     * Starts at -1, which no bound row's position equals, so no row is white until
     * setSelectPosition is called.
     */
    private var position = -1
    private var isCanClick = ""

    init {
        isCanClick = isCanClic
        context = contex
    }

    override fun convert(helper: BaseViewHolder, item: PkListBean) {
        val binding = DataBindingUtil.bind<ItemPkWuziLeftBinding>(helper.itemView)
        binding!!.itemPkWuziLeftName.setText(item.categoryName)
        if (item.isAllSelect) {
            binding!!.itemPkWuziLeftSelect.setImageResource(R.mipmap.icon_select_2)
        } else {
            binding!!.itemPkWuziLeftSelect.setImageResource(R.mipmap.icon_select_1)
        }
        SchemeUtil.setOnClick(binding!!.itemPkWuziLeftSelect, View.OnClickListener {
            // A non-empty isCanClick disables the select toggle
            if (!TextUtils.isEmpty(isCanClick)) {
                return@OnClickListener
            }
            // Taps made before setOnMyItemClickListener is called are dropped here.
            if (mOnClickListener != null) {
                // layoutPosition is read when the tap happens, not when the row was bound, so it
                // gives the row's position at tap time.
                mOnClickListener!!.onItemClick(helper.layoutPosition)
            }
        })
        if (helper.layoutPosition == position) {
            binding!!.itemPkWuziLeftLiner.setBackgroundResource(R.color.white)
        } else {
            binding!!.itemPkWuziLeftLiner.setBackgroundResource(R.color.transparent)
        }
    }

    interface OnMyItemClickListener {
        fun onItemClick(postion: Int)
    }

    private var mOnClickListener: OnMyItemClickListener? = null

    fun setOnMyItemClickListener(listener: OnMyItemClickListener) {
        mOnClickListener = listener
    }

    /**
     * Only stores the index; the old and new rows change background only once they are rebound.
     */
    fun setSelectPosition(num : Int) {
        position = num
    }

}
