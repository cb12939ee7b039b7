/*
 * Shows one text line per WzJieSuanBean, where parentId decides what the text contains.
 */
package com.talnetra.adapter.yingyong

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.WzJieSuanBean
import com.talnetra.lms.databinding.ItemWxlbListBinding

class WzJsListAdapter(layid: Int, list: List<WzJieSuanBean>, contex: Context) : BaseQuickAdapter<WzJieSuanBean, BaseViewHolder>(layid, list) {
    var context:Context? = contex




    override fun convert(helper: BaseViewHolder, item: WzJieSuanBean) {
        val binding: ItemWxlbListBinding? = DataBindingUtil.bind(helper.itemView)
        // "1" shows only categoryName. "2" joins categoryName and modelName with a space, so "A"
        // and "B" become "A B". Any other parentId sets nothing and never dereferences the
        // binding.
        when(item.parentId){
            "1"->{
                binding!!.itemWzName.text = item.categoryName
            }
            "2"->{
                binding!!.itemWzName.text = "${item.categoryName} ${item.modelName}"
            }
        }
    }
}
