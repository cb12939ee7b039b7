/*
 * Binds each QXianBean group row: its name, a check icon chosen from checked, and a nested
 * RecyclerView that lists adminRoleRescVOList through QuanXianListAdapter. A child click inside
 * the nested list is passed to this adapter's OnItemClickListener as (group position, child
 * position), so setOnItemClickListener must be called before any child is tapped. isOpen shows or
 * hides the nested list and swaps the arrow icon.
 */
package com.talnetra.adapter.yingyong

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.QXianBean
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ItemQuanxianBinding

class QuanXianAdapter(layid: Int, list: List<QXianBean>, contex: Context) : BaseQuickAdapter<QXianBean, BaseViewHolder>(layid, list) {

    private var mOnClickListener : OnItemClickListener? = null
    var context:Context? = contex

    /**
     * 列表项及其子项点击回调接口
     */
    interface OnItemClickListener {
        /**
         * postion is the outer row's layout position; childPosition is the index inside that row's
         * nested list.
         */
        fun onItemClick(postion: Int,childPosition:Int)

    }


    fun setOnItemClickListener(listener: OnItemClickListener) {
        mOnClickListener = listener
    }


    override fun convert(helper: BaseViewHolder, item: QXianBean) {
        val binding: ItemQuanxianBinding = DataBindingUtil.bind(helper.itemView)!!
        binding.itemQxName.text = item.name
        if (item.checked=="0"){
            binding.itemQxSelect.setImageResource(R.mipmap.icon_check_1)
        }else if (item.checked=="1"){
            binding.itemQxSelect.setImageResource(R.mipmap.icon_check_2)
        }

        // A new layout manager and a new inner adapter are created on every bind, so the nested
        // list always reflects the item's current adminRoleRescVOList.
        binding.itemQxRecycle.setLayoutManager(LinearLayoutManager(context))
        //填充数据
        binding.itemQxRecycle.adapter = QuanXianListAdapter(R.layout.item_quanxian_list,item.adminRoleRescVOList,context!!).apply {
            // For example, a tap on the third child of the second group calls onItemClick(1, 2).
            // The !! throws if no listener has been set.
            setOnItemChildClickListener { baseObj, view, position ->
                //子控件点击的响应
                mOnClickListener!!.onItemClick(helper.layoutPosition,position)
            }

        }


         // isOpen true shows the list with quanxian_down, and false hides it with quanxian_up.
         // Both branches are set because rows are reused.
         if (item.isOpen){
            binding.itemQxRecycle.visibility = View.VISIBLE
             binding.itemQxJiantou.setImageResource(R.mipmap.quanxian_down)
        }else{
            binding.itemQxRecycle.visibility = View.GONE
             binding.itemQxJiantou.setImageResource(R.mipmap.quanxian_up)
        }
       helper.addOnClickListener(R.id.item_qx_select)
    }
}
