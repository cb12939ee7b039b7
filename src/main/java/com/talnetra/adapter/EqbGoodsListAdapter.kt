/*
 * Binds EqbGoodsBean items into ItemFenshuBinding rows: the quantity with a 份 suffix, the current
 * price, a struck-through old price, and a background chosen by the item's selected flag. Row taps
 * go to the listener registered through setOnItemClickListener, which must be set before the first
 * tap.
 */
package com.talnetra.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.EqbGoodsBean
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ItemFenshuBinding

class EqbGoodsListAdapter(layid: Int, list: List<EqbGoodsBean>, contex: Context) : BaseQuickAdapter<EqbGoodsBean, BaseViewHolder>(layid, list) {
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
    override fun convert(helper: BaseViewHolder?, item: EqbGoodsBean?) {
        val binding = DataBindingUtil.bind<ItemFenshuBinding>(helper!!.itemView)!!
        binding.itemGoodsNum.text = item!!.goodsNum + "份"
        binding.itemGoodsPrice.text = item.price
        // isSelect picks the fenshu_2 background, and both branches set a resource, so a recycled
        // row never keeps the previous item's look.
        if (item.isSelect) binding.itemBg.setBackgroundResource(R.mipmap.fenshu_2)
        else binding.itemBg.setBackgroundResource(R.mipmap.fenshu_1)
        binding.itemGoodsOldprice.text = "￥" + item.oldPrice

        // The span is built from the text just set, so it covers the currency sign too: oldPrice
        // "99" gives "￥99", struck from 0 to 3.
        val string = SpannableString(binding.itemGoodsOldprice.text)
        string.setSpan(StrikethroughSpan(), 0, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.itemGoodsOldprice.text = string

        helper.itemView.setOnClickListener { mOnClickListener!!.onItemClick(helper.layoutPosition) }//点击回调位置
    }
}
