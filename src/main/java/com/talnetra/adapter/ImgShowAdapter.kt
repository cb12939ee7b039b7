/*
 * Shows PhotoEntity images in square cells sized from the width passed in, loading each url
 * through ImageLoad. Taps report the clicked view and its layout position to the listener from
 * setOnItemClickListener, which must be set first.
 */
package com.talnetra.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.PhotoEntity
import com.talnetra.lms.R
import com.talnetra.tools.ImageLoad
import com.talnetra.tools.MyTools

class ImgShowAdapter(layid: Int, list: List<PhotoEntity>, contex: Context, w: Int) : BaseQuickAdapter<PhotoEntity, BaseViewHolder>(layid, list) {
    private var mOnClickListener: OnItemClickListener? = null //先声明接口
    //定义一个获取context的变量，这样才能获取资源
    private var context: Context = contex
    private var width: Int = w

    interface OnItemClickListener {
        fun onItemClick(view: View, postion: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mOnClickListener = listener
    }

    override fun convert(helper: BaseViewHolder?, model: PhotoEntity?) {
        val img = helper!!.getView<ImageView>(R.id.item_imgshow_img)
        val params = img.layoutParams
        // 每行4张，扣除边距后均分宽度，高度与宽度相同
        params.width = (width - MyTools.dip2px(context, 30f)) / 4
        params.height = params.width
        // Reassigning layoutParams makes the view request a new layout at the new size.
        img.layoutParams = params
        ImageLoad.LoadImage(context, model!!.url, img)
        helper.itemView.setOnClickListener { view ->
            mOnClickListener!!.onItemClick(view, helper.layoutPosition)
        }//点击回调位置
    }
}
