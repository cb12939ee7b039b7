/*
 * Lists PcdWzHeDuiBean materials with name, total and price, and shows a modify button on each row
 * only when the type given to the constructor is empty. Taps on that button go to
 * BaseQuickAdapter's child-click callback.
 */
package com.talnetra.adapter.yingyong

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.PcdWzHeDuiBean
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ItemPcdWzBinding

class PcdWzListAdapter(layid: Int, list: List<PcdWzHeDuiBean>,contex: Context,type:String) :
    BaseQuickAdapter<PcdWzHeDuiBean, BaseViewHolder>(layid, list) {
    var context: Context? = contex
    /**
     * Fixed for the adapter's lifetime, so any non-empty type hides every modify button.
     */
    private var isCanClick:String=""
    init {
        isCanClick=type
    }
    override fun convert(helper: BaseViewHolder?, item: PcdWzHeDuiBean?) {
        val binding: ItemPcdWzBinding = DataBindingUtil.bind(helper!!.itemView)!!
        binding.itemName.text=item!!.materialName
        binding.itemNum.text=item.totalS
        binding.itemPrice.text=item.price
        helper.addOnClickListener(R.id.item_modify)
        // an empty type means the entries can still be edited
        if (TextUtils.isEmpty(isCanClick)){
            binding.itemModify.visibility=View.VISIBLE
        }else{
            // INVISIBLE keeps the button's space, so rows line up the same way in both modes.
            binding.itemModify.visibility=View.INVISIBLE
        }
    }

}
