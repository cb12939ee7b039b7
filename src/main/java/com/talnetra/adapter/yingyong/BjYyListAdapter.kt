/*
 * Draws the entries of one app group, each with its name, an image loaded from assets by yyImgId,
 * and a status button whose label and colour follow isShowHome. Tapping that button reports the
 * row's position to the listener set through setOnItemClickListener, and BjYyAdapter uses this to
 * pass the group and entry indexes upward.
 */
package com.talnetra.adapter.yingyong

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.YingYongBean
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ItemBianjiYyItemBinding
import com.talnetra.tools.ImageLoad
import com.talnetra.tools.dialog.SchemeUtil

class BjYyListAdapter(layid: Int, list: List<YingYongBean.YyItemBean>,contex: Context) :
    BaseQuickAdapter<YingYongBean.YyItemBean, BaseViewHolder>(layid, list) {
    private var mOnClickListener: OnItemClickListener? = null
    var context: Context? = contex
    override fun convert(helper: BaseViewHolder?, item: YingYongBean.YyItemBean?) {
        val binding: ItemBianjiYyItemBinding = DataBindingUtil.bind(helper!!.itemView)!!
        binding.itemBjyyName.text=item!!.name
        ImageLoad.LoadImageFromAsset(context!!,item.yyImgId,binding.itemBjyylistImg)
        // When isShowHome is true the label is the remove text in red, otherwise the add text in
        // black_light; both branches set text and colour so a recycled row never keeps the other
        // state.
        if (item.isShowHome){
            binding.itemBiyyStatus.text="移除"
            binding.itemBiyyStatus.setTextColor(context!!.resources.getColor(R.color.red))
        }else{
            binding.itemBiyyStatus.text="添加"
            binding.itemBiyyStatus.setTextColor(context!!.resources.getColor(R.color.black_light))
        }
        SchemeUtil.setOnClick(binding.itemBiyyStatus){
            mOnClickListener!!.onItemClick(helper.layoutPosition)
        }

    }

    interface OnItemClickListener {
        fun onItemClick(postion: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mOnClickListener = listener
    }


}
