/*
 * Binds RoleBean rows with their name and code, plus a delete panel that is shown only while
 * isLongClick is true. Both delete views are registered as child clicks, so taps reach the
 * adapter's OnItemChildClickListener. A change to isLongClick appears only after that row is bound
 * again.
 */
package com.talnetra.adapter.yingyong

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.RoleBean
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ItemRoleListBinding

class RoleListAdapter(layid: Int, list: List<RoleBean>, contex: Context) : BaseQuickAdapter<RoleBean, BaseViewHolder>(layid, list) {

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


    override fun convert(helper: BaseViewHolder, item: RoleBean) {
        val binding: ItemRoleListBinding = DataBindingUtil.bind(helper.itemView)!!
        binding.itemRoleTypename.text = item.name
        binding.itemRoleTypenum.text = item.code

        // Visibility is set in both branches because row views are reused. Otherwise a panel left
        // open by another item could still show.
        if (item.isLongClick){
            helper.getView<RelativeLayout>(R.id.item_role_rel_del).visibility = View.VISIBLE
        }else{
            helper.getView<RelativeLayout>(R.id.item_role_rel_del).visibility = View.GONE
        }
        // item_role_rel_del and item_role_delete are registered separately, so either view
        // triggers the child-click callback with its own view id.
        helper.addOnClickListener(R.id.item_role_rel_del)
        helper.addOnClickListener(R.id.item_role_delete)
    }
}
