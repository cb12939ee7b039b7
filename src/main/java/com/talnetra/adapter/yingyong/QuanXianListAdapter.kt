/*
 * Binds the inner rows shown inside QuanXianAdapter: each QXianBean's name and a check icon. The
 * select icon is registered as a child click, which the outer adapter forwards with both
 * positions.
 */
package com.talnetra.adapter.yingyong

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.QXianBean
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ItemQuanxianListBinding

class QuanXianListAdapter(layid: Int, list: List<QXianBean>, contex: Context) : BaseQuickAdapter<QXianBean, BaseViewHolder>(layid, list) {


    var context:Context? = contex




    override fun convert(helper: BaseViewHolder, item: QXianBean) {
        val binding: ItemQuanxianListBinding = DataBindingUtil.bind(helper.itemView)!!
        binding.itemQxlistName.text = item.name
        // "0" picks icon_check_1 and "1" picks icon_check_2. Any other value leaves the icon the
        // reused view already had.
        if (item.checked=="0"){
            binding.itemQxlistSelect.setImageResource(R.mipmap.icon_check_1)
        }else if (item.checked=="1"){
            binding.itemQxlistSelect.setImageResource(R.mipmap.icon_check_2)
        }
        helper.addOnClickListener(R.id.item_qxlist_select)
    }
}
