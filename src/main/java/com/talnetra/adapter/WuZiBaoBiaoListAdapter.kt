/*
 * Shows one material-report row for each WuZiBaoBiaoBean: name, unit label, and opening and
 * closing counts. Two more columns hold an out/in pair whose source fields depend on showType. A
 * detail button is shown only when currenType is 0. Both modes are fixed in the constructor.
 */
package com.talnetra.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.WuZiBaoBiaoBean
import com.talnetra.lms.R

class WuZiBaoBiaoListAdapter(layid: Int, list: List<WuZiBaoBiaoBean>, contex: Context,type:Int,showty:Int)
    : BaseQuickAdapter<WuZiBaoBiaoBean, BaseViewHolder>(layid,list) {
    var currenType =0
    var showType =0
    var context: Context = contex
    init {
        this.currenType = type
        this.showType= showty
    }

    override fun convert(helper: BaseViewHolder?, item: WuZiBaoBiaoBean?) {
        helper!!.setText(R.id.item_zichan_name,item!!.materialName)
        helper!!.setText(R.id.item_zichan_danwei,"单位(${item.accountUnit})")
        helper!!.setText(R.id.item_qichu_num,item.beginNum)
        helper!!.setText(R.id.item_qimo_num,item.endNum)
        // showType picks which counts fill the two columns. 0 uses the send and receipt counts,
        // and 1 uses the transfer out and in counts. Any other value, for example 2, uses the
        // temporary out and in counts.
        when(showType){
            0->{
                helper!!.setText(R.id.item_faliao_num,item.sendNum)
                helper!!.setText(R.id.item_shouliao_num,item.receiptNum)
            }
            1->{
                helper!!.setText(R.id.item_faliao_num,item.transferOutNum)
                helper!!.setText(R.id.item_shouliao_num,item.transferInNum)
            }
            else->{
                helper!!.setText(R.id.item_faliao_num,item.temporaryOutNum)
                helper!!.setText(R.id.item_shouliao_num,item.temporaryInNum)
            }

        }

        if (currenType==0){
            helper.getView<TextView>(R.id.item_detail).visibility=View.VISIBLE
        }else{
            helper.getView<TextView>(R.id.item_detail).visibility=View.GONE

        }
        // The button is registered on every bind, but a GONE view cannot be tapped. Child-click
        // events therefore arrive only when currenType is 0.
        helper.addOnClickListener(R.id.item_detail)
    }

}
