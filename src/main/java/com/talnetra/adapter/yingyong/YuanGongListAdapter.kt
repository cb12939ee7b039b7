/*
 * Shows one YuanGongBean per list row through data binding: the name and login name, an icon
 * picked by the status code, a second icon only when personStatus is "1", and a delete area shown
 * only while isLongClick is set. Taps on the delete controls go to the adapter's child-click
 * listener rather than the row's click.
 */
package com.talnetra.adapter.yingyong

import android.content.Context
import android.view.View
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.YuanGongBean
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ItemYuangongListBinding

class YuanGongListAdapter (layid:Int, list:List<YuanGongBean>, contex: Context): BaseQuickAdapter<YuanGongBean,BaseViewHolder>(layid,list) {
    var context: Context? = null

    init {
        context=contex
    }

    override fun convert(helper: BaseViewHolder?, item: YuanGongBean?) {
        var binding= DataBindingUtil.bind<ItemYuangongListBinding>(helper!!.itemView)!!
        binding.itemYuangongName.text=item!!.realName
        binding.itemYuangongLoginName.text=item.loginName
        when(item.status){
            "0"->{
                binding.itemYuangongStatus.setImageResource(R.mipmap.jinyong)
            }
            "1"->{
                binding.itemYuangongStatus.setImageResource(R.mipmap.qiyong)
            }
        }

        if(item.personStatus.equals("1")){
            binding.itemYuangongShimingStatus.setImageResource(R.mipmap.yishiming)
        }else{
            // A transparent drawable is set rather than leaving the view alone, because rows are
            // recycled and would otherwise keep the previous item's icon.
            binding.itemYuangongShimingStatus.setImageResource(R.drawable.transparent)
        }
        if(item.isLongClick){
            helper.getView<RelativeLayout>(R.id.item_yuangong_rel_del)!!.visibility = View.VISIBLE
        }else{
            // GONE rather than INVISIBLE, so the hidden delete area takes no space in the row.
            helper.getView<RelativeLayout>(R.id.item_yuangong_rel_del)!!.visibility = View.GONE
        }

        // Registering these ids routes taps on the two views to the adapter's
        // OnItemChildClickListener instead of the item click.
        helper.addOnClickListener(R.id.item_yuangong_rel_del)
            .addOnClickListener(R.id.item_yuangong_delete)

    }
}
