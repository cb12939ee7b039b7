/*
 * Right column list: it shows each LeiBieRightBean's materialName and a status icon, and the icon
 * is registered as a tappable child view.
 */
package com.talnetra.adapter.yingyong

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.LeiBieRightBean
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ItemWzxxRightBinding

class WzxxRightAdapter(layid: Int, list: List<LeiBieRightBean>, contex: Context) : BaseQuickAdapter<LeiBieRightBean, BaseViewHolder>(layid, list) {
    var context: Context? = contex


    override fun convert(helper: BaseViewHolder, item: LeiBieRightBean) {
        val binding: ItemWzxxRightBinding = DataBindingUtil.bind(helper.itemView)!!
        binding.itemWuziRightName.text = item.materialName
        // "0" picks icon_time_closed and "1" picks icon_time_open. Any other status leaves the
        // icon the reused view already had.
        if (item.status == "0") {
            binding.itemWuziRightCheck.setImageResource(R.mipmap.icon_time_closed)
        } else if (item.status == "1") {
            binding.itemWuziRightCheck.setImageResource(R.mipmap.icon_time_open)
        }
        // This registers the icon for child clicks, so taps go to the adapter's
        // OnItemChildClickListener rather than to a listener defined here.
        helper.addOnClickListener(R.id.item_wuzi_right_check)
    }
}
