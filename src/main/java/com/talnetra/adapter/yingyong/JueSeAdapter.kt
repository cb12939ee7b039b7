/*
 * Lists JueSeBean roles by roleName with a check icon picked from the checked field: "0" shows
 * icon_check_1 and "1" shows icon_check_2.
 */
package com.talnetra.adapter.yingyong

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.JueSeBean
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ItemJueseListBinding

class JueSeAdapter(layid: Int, list: List<JueSeBean>,contex: Context) :
    BaseQuickAdapter<JueSeBean, BaseViewHolder>(layid, list) {
    var context: Context? = contex
    override fun convert(helper: BaseViewHolder?, item: JueSeBean?) {
        val binding: ItemJueseListBinding = DataBindingUtil.bind(helper!!.itemView)!!
        binding.itemJueseName.text=item!!.roleName
        // Any other value of checked sets no icon, so a recycled row keeps the image from its
        // previous item.
        when(item.checked){
            "0"->{
                binding.itemJueseSelect.setImageResource(R.mipmap.icon_check_1)
            }
            "1"->{
                binding.itemJueseSelect.setImageResource(R.mipmap.icon_check_2)
            }
        }
    }

}
