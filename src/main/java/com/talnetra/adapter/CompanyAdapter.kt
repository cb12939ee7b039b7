/*
 * Lists the user's companies with a check icon on the selected one, and hands the tapped row's
 * bean itself to the listener.
 */
package com.talnetra.adapter

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.UserMchBean
import com.talnetra.lms.R
import android.widget.ImageView

class CompanyAdapter (layid: Int, list: List<UserMchBean>, contex: Context) :
    BaseQuickAdapter<UserMchBean, BaseViewHolder>(layid, list){

    lateinit var context: Context

    init {
        this.context=contex
    }

    private var mOnClickListener: OnItemClickListener? = null
    /**
     * Accepts null, but a row tap with no listener set throws, since the click handler uses !!.
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mOnClickListener = listener
    }
    interface OnItemClickListener {
        fun onItemClick(model: UserMchBean)
    }

    override fun convert(helper: BaseViewHolder?, item: UserMchBean?) {
        helper!!.setText(R.id.item_company_name,item!!.mchName)

        // GONE rather than INVISIBLE, so unselected rows leave no space for the icon.
        helper.getView<ImageView>(R.id.item_company_select).visibility =
            if (item.isSelect) View.VISIBLE else View.GONE

        helper.itemView.setOnClickListener {
            mOnClickListener!!.onItemClick(item)
        }
    }
}
