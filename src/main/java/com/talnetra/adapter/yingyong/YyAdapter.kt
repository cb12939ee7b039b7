/*
 * Shows each YingYongBean as a titled section whose own RecyclerView lists the bean's yyList in a
 * four-column grid through YyListAdapter, so this adapter holds groups and the inner one holds
 * their entries.
 */
package com.talnetra.adapter.yingyong

import android.content.Context

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.YingYongBean
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ItemYyBinding

class YyAdapter(
    layid: Int,
    list: List<YingYongBean>,
    contex: Context) :
    BaseQuickAdapter<YingYongBean, BaseViewHolder>(layid, list) {
    var context: Context? = null

    init {
        context=contex
    }

    override fun convert(helper: BaseViewHolder?, item: YingYongBean?) {
        var binding= DataBindingUtil.bind<ItemYyBinding>(helper!!.itemView)!!
        binding.itemName.text=item!!.itemName
        // A new layout manager and YyListAdapter are made on every bind, so a recycled row always
        // shows the current item's list.
        binding.itemRecycle.layoutManager=GridLayoutManager(context,4)
        var apter=YyListAdapter(R.layout.item_yy_list,item!!.yyList, context!!)
        binding.itemRecycle.adapter=apter
    }
}
