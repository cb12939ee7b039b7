/*
 * Binds each goods row from an XuFeiListBean through the item view's data binding. It shows the
 * goods name and price, then picks one of two background images from the item's select flag.
 */
package com.talnetra.adapter

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.XuFeiListBean
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ItemVipGoodsBinding

class VipGoodsListAdapter(layid: Int, list: List<XuFeiListBean>, contex: Context):
    BaseQuickAdapter<XuFeiListBean, BaseViewHolder>(layid,list) {
    var context: Context =contex

    override fun convert(helper: BaseViewHolder?, item: XuFeiListBean?) {
        val binding : ItemVipGoodsBinding? = DataBindingUtil.bind(helper!!.itemView)
        binding!!.itemVipgoodsTime?.text =item!!.goodsName
        binding!!.itemVipgoodsPrice?.text =item.price
        // Both branches set a background, so a recycled row never keeps the highlight of the item
        // it showed before.
        if (item.select){
            binding!!.itemVipgoodsLiner.setBackgroundResource(R.mipmap.item_vip_goods_select)
        }else{
            binding.itemVipgoodsLiner.setBackgroundResource(R.mipmap.item_vip_goods_pt)
        }
    }


}
