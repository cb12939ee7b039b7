/*
 * Left column of a category list: it shows each LeiBieBean's categoryName and highlights the item
 * whose isSelected is true with a background.
 */
package com.talnetra.adapter.yingyong

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.LeiBieBean
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ItemWzxxLeftBinding

class WzxxLeftAdapter(layid: Int, list: List<LeiBieBean>, contex: Context) : BaseQuickAdapter<LeiBieBean, BaseViewHolder>(layid, list) {
    var context:Context? = contex




    override fun convert(helper: BaseViewHolder, item: LeiBieBean) {
        val binding: ItemWzxxLeftBinding = DataBindingUtil.bind(helper.itemView)!!
        binding.itemWzxxLeftName.text = item.categoryName
        // The selected item gets shap_white_bg_10 and every other item a transparent color. Both
        // branches are set so reused rows never keep an old highlight.
        if (item.isSelected){
            binding.itemWzxxLeftName.setBackgroundResource(R.drawable.shap_white_bg_10)
        }else{
            binding.itemWzxxLeftName.setBackgroundResource(R.color.transparent)
        }

    }
}
