/*
 * Lists templates with their id, name and creation time, each after a fixed Chinese label, using a
 * data binding on the row view. Only the "next" view is registered for BaseQuickAdapter's
 * child-click callback.
 */
package com.talnetra.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.PkModelBean
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ItemPkModelListBinding

class PkModelAdapter(layid: Int,list: List<PkModelBean>,contex: Context) : BaseQuickAdapter<PkModelBean, BaseViewHolder>(layid, list) {

    var context: Context? = contex

    override fun convert(helper: BaseViewHolder?, item: PkModelBean?) {
        val binding = DataBindingUtil.bind<ItemPkModelListBinding>(helper!!.itemView)
        binding!!.itemPkModelId.text = "模板编号："+item!!.id
        binding.itemPkModelName.text = "模板名称："+item.tempName
        binding.itemPkModelTime.text = "创建时间："+item.gmtCreate
        // Taps on the next view go to the adapter's item-child click listener, which receives the
        // row's position to pick the template.
        helper.addOnClickListener(R.id.item_pk_model_next)
    }
}
