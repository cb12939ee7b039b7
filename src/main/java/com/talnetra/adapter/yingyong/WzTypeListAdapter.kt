/*
 * Shows each LeiBieBean's categoryName, using the same row binding as WzJsListAdapter.
 */
package com.talnetra.adapter.yingyong

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.LeiBieBean
import com.talnetra.lms.databinding.ItemWxlbListBinding

class WzTypeListAdapter(layid: Int, list: List<LeiBieBean>, contex: Context) : BaseQuickAdapter<LeiBieBean, BaseViewHolder>(layid, list) {
    var context:Context? = contex




    override fun convert(helper: BaseViewHolder, item: LeiBieBean) {
        // The !! throws if the row layout passed in is not a data-binding layout of this type.
        val binding: ItemWxlbListBinding = DataBindingUtil.bind(helper.itemView)!!
        binding.itemWzName.text = item.categoryName

    }
}
