/*
 * Shows each category name beside an editable price and copies every edit into mListData, a list
 * filled by setListData and kept apart from the adapter's own data. Each bind detaches the watcher
 * stored in the input's tag, shows the item's price, then attaches a fresh TextSwitcher for the
 * current position. setListData must be given rows matching the adapter's before the user types,
 * since the watcher indexes mListData by position.
 */
package com.talnetra.adapter

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talnetra.bean.PkWzBean
import com.talnetra.lms.databinding.ItemPkwuziSettingBinding

class PkWuZiSettingListAdapter(
        layid: Int,
        list: List<PkWzBean.PkWzOneBean>,
        contex: Context
) :
        BaseQuickAdapter<PkWzBean.PkWzOneBean, BaseViewHolder>(layid, list) {
    private var context : Context? = null
    /**
     * Filled only by setListData; until then it is empty.
     */
    private var mListData : MutableList<PkWzBean.PkWzOneBean> = mutableListOf()

    init {
        context = contex
    }

    fun setListData(list : List<PkWzBean.PkWzOneBean>) {
        mListData.clear()
        mListData.addAll(list)
    }

    override fun convert(helper: BaseViewHolder, item: PkWzBean.PkWzOneBean) {
        val binding = DataBindingUtil.bind<ItemPkwuziSettingBinding>(helper.itemView)
        binding!!.itemPkwuziName.setText(item.categoryName)
        (binding!!.itemPkwuziInput.getTag() as? TextWatcher)?.let { binding!!.itemPkwuziInput.removeTextChangedListener(it) }
        // Example: a view bound at position 0 and recycled for position 5 drops its index-0
        // watcher first, so showing item 5's price cannot overwrite entry 0 of mListData.
        binding!!.itemPkwuziInput.setText(item.price)
        // The previous bind's watcher, kept in the tag, is removed before setText, so the input
        // has one watcher, writing to the position captured at this bind.
        val watcher = TextSwitcher(helper.layoutPosition)
        binding!!.itemPkwuziInput.addTextChangedListener(watcher);
        binding!!.itemPkwuziInput.setTag(watcher);
    }

    // Writes the edited price back into mListData at the bound position
    inner class TextSwitcher constructor(private val index: Int) : TextWatcher {
        /**
         * index is fixed at bind time, so after rows are inserted or removed they must be rebound
         * before edits land on the matching entry.
         */
        override fun afterTextChanged(s: Editable) {
            mListData.get(index).price = if (TextUtils.isEmpty(s.toString())) "" else s.toString()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

}
