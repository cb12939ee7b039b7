/*
 * Shows contract repair rows with an editable price and copies edits into a separate list.
 * setListData loads mListData, whose entries must line up with the rows. Each bind attaches a
 * TextSwitcher tied to that row's position, and it writes typed prices into mListData. setIsEdt
 * switches focus and clicks on the price field, and takes effect on rows bound afterwards.
 */
package com.talnetra.adapter

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.body.CreateHtBody.HtWxx
import com.talnetra.lms.databinding.ItemHtWxxBinding

class WxxShowAdapter ( layid: Int, list: List<HtWxx>, contex: Context):
    BaseQuickAdapter<HtWxx, BaseViewHolder>(layid,list){
    var context: Context = contex
    private var isEdt=true
    private var mOnClickListener: BaseQuickAdapter.OnItemClickListener? =null
    private var mListData: MutableList<HtWxx> = mutableListOf()

    fun setListData(list: List<HtWxx>){
        mListData.clear()
        mListData.addAll(list)
    }

    fun setIsEdt(tyep: Boolean){
        isEdt=tyep
    }
    override fun convert(helper: BaseViewHolder?, item: HtWxx?) {
        val binding : ItemHtWxxBinding? = DataBindingUtil.bind(helper!!.itemView)
        binding!!.itemWxxName?.setText(item!!.repairName)
        binding!!.itemWxxWzName?.setText(item!!.categoryName)
        (binding!!.itemWxxInput.getTag() as? TextWatcher)?.let { binding!!.itemWxxInput.removeTextChangedListener(it) }
        binding!!.itemWxxInput?.setText(item!!.price)
        binding!!.itemWxxDw?.setText(item!!.unit)
        if(isEdt){
            binding!!.itemWxxInput?.setFocusable(true)
            binding!!.itemWxxInput?.setClickable(true)

        }else{
            binding!!.itemWxxInput?.setFocusable(false)
            binding!!.itemWxxInput?.setClickable(false)
        }
        // The watcher is kept in the tag so that the next bind of this view can find it and remove
        // it.
        val watcher = TextSwitcher(helper!!.layoutPosition)
        binding!!.itemWxxInput.addTextChangedListener(watcher)
        binding!!.itemWxxInput.setTag(watcher)
        }

    // Writes the edited price back into mListData at the row's index
    inner class TextSwitcher(postion: Int) : TextWatcher{
        private val index = postion
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }


        override fun afterTextChanged(s: Editable) {
            // The index was fixed at bind time, so mListData must hold at least that many entries.
            // An empty field is stored as an empty string.
            mListData!!.get(index).price = if (TextUtils.isEmpty(s.toString()))"" else s.toString()
        }
    }

}
