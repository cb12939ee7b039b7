/*
 * Shows the name of each QuanXianBean in a role's detail list. A tap anywhere on a row is reported
 * through OnItemClickListener with that row's current layout position.
 */
package com.talnetra.adapter.yingyong

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.RoleDetailBean
import com.talnetra.lms.databinding.ItemRoledetailBinding

class RoleDetailAdapter(layid: Int, list: List<RoleDetailBean.QuanXianBean>, contex: Context) : BaseQuickAdapter<RoleDetailBean.QuanXianBean, BaseViewHolder>(layid, list) {

    private var mOnClickListener : OnItemClickListener? = null
    var context:Context? = contex

    /**
     * 列表项点击回调接口
     */
    interface OnItemClickListener {
        fun onItemClick(postion: Int)

    }


    fun setOnItemClickListener(listener: OnItemClickListener) {
        mOnClickListener = listener
    }


    override fun convert(helper: BaseViewHolder, item: RoleDetailBean.QuanXianBean) {
        val binding: ItemRoledetailBinding = DataBindingUtil.bind(helper.itemView)!!
        binding.itemRoledetailName.text = item.name
        // The click listener is replaced on each bind. layoutPosition is read when the tap
        // happens, so it matches where the row is at that moment. The !! throws if
        // setOnItemClickListener was never called before a tap.
        helper.itemView.setOnClickListener {
            mOnClickListener!!.onItemClick(helper.layoutPosition)
        }
    }
}
