/*
 * Draws a row of text labels in which only the one at the index stored in count is black and bold,
 * the rest black_light and regular weight. A tap on any label reports its position to the
 * listener, and setNumCheck moves the highlight.
 */
package com.talnetra.adapter.yingyong

import android.content.Context
import android.graphics.Typeface
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ItemBjgnTopBinding

class BjYyTopAdapter(layid: Int, list: List<String>,contex: Context) :
    BaseQuickAdapter<String, BaseViewHolder>(layid, list) {
    private var mOnClickListener: OnItemClickListener? = null
    var context: Context? = contex
    /**
     * Starts at 0, so the first label is highlighted before setNumCheck is called.
     */
    var count:Int=0
    override fun convert(helper: BaseViewHolder?, item: String?) {
        val binding: ItemBjgnTopBinding = DataBindingUtil.bind(helper!!.itemView)!!
        binding.itemBjyyTopName.text=item
        if (count==helper.layoutPosition){
            binding.itemBjyyTopName.setTextColor(context!!.resources.getColor(R.color.black))
            binding.itemBjyyTopName.typeface = Typeface.DEFAULT_BOLD
        }else{
            binding.itemBjyyTopName.setTextColor(context!!.resources.getColor(R.color.black_light))
            binding.itemBjyyTopName.typeface = Typeface.DEFAULT
        }
        helper.itemView.setOnClickListener {
            mOnClickListener!!.onItemClick(helper.layoutPosition)
        }

    }

    interface OnItemClickListener {
        fun onItemClick(postion: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mOnClickListener = listener
    }

    /**
     * Only stores the index; rows already on screen keep their old style until they are bound
     * again, for example after notifyDataSetChanged.
     */
    fun setNumCheck(num:Int){
        count=num
    }


}
