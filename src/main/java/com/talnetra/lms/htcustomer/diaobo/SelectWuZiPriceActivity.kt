/*
 * Lets the user enter a daily price for each entry in a list of SelectWuZiBean items: a left-hand
 * list picks the entry, and a single price field edits that entry. Entries come from the
 * "specList" intent extra. When that list is empty, they are fetched from the server instead, and
 * inputNum values from "modifySpecList" entries with the same categoryId are copied onto them.
 * Typing in the price field writes into the selected entry's inputNum, while tapping a list item
 * switches the selection and reloads the field. Saving, or choosing the second button in the leave
 * dialog, posts a SelectWuZiEvent carrying the list over Otto and then finishes.
 */
package com.talnetra.lms.htcustomer.diaobo

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.reflect.TypeToken
import com.talnetra.adapter.SelectWuZiAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.SelectWuZiBean
import com.talnetra.body.WuZiBody
import com.talnetra.event.SelectWuZiEvent
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivitySelectWuziPriceBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.KeyboardUtils
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.ViewUtil
import com.talnetra.url.HttpBaseList
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil

import okhttp3.Call

import org.json.JSONException
import org.json.JSONObject

class SelectWuZiPriceActivity : BaseActivity() {


    private val mWuZiBody = WuZiBody()
    /**
     * Index into mListData of the entry whose price the edit field shows and edits; it starts at 0
     * and changes only when a list item is tapped.
     */
    private var currentLeftSelect = 0; //默认选中第一个
    private val mListData = mutableListOf<SelectWuZiBean>()
    /**
     * Holds the "modifySpecList" entries, used only to carry earlier inputNum values onto fetched
     * entries that share their categoryId.
     */
    private val modifyListData = mutableListOf<SelectWuZiBean>()
    private lateinit var mSelectWuZiAdapter: SelectWuZiAdapter
    private lateinit var mBinding: ActivitySelectWuziPriceBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The registration made here is undone in onDestroy.
        OttoManager.get().register(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_wuzi_price)
        findView()
        register()
        val tempList = intent.getParcelableArrayListExtra<SelectWuZiBean>("specList")
        // The "!!" throws if the "specList" extra is absent, whereas an empty list leads to the
        // server fetch branch instead.
        mListData.addAll(tempList!!)
        if (mListData.size > 0) {
            mSelectWuZiAdapter.setSelectPosition(currentLeftSelect)
            mSelectWuZiAdapter.notifyDataSetChanged()
            mBinding.selectWuziDangwei.text = "单位:(元/天/" + mListData[currentLeftSelect].accountFlag + ")"
            // setText triggers afterTextChanged, which writes the same text back into the selected
            // entry's inputNum.
            mBinding.selectWuziPrice.setText(mListData[currentLeftSelect].inputNum.toString() + "")
        } else {
            val tempModifyList = intent.getParcelableArrayListExtra<SelectWuZiBean>("modifySpecList")
            modifyListData.addAll(tempModifyList!!)
            getSettleMaterialCategory();
        }
    }


    private fun findView() {
        mBinding.selectWuziRecycler.layoutManager = LinearLayoutManager(this)
        mSelectWuZiAdapter = SelectWuZiAdapter(R.layout.item_wuzi_left, mListData, this)
        // Moves the selection and refreshes the unit label and the price field, so later typing
        // goes to the newly tapped entry.
        mSelectWuZiAdapter.setOnItemClickListener { adapter, view, position ->
            KeyboardUtils.hideKeyboard(mBinding.selectWuziRecycler!!)
            if (mListData[position] != null) {
                currentLeftSelect = position
                mSelectWuZiAdapter.setSelectPosition(currentLeftSelect)
                mSelectWuZiAdapter.notifyDataSetChanged()
                mBinding.selectWuziDangwei.text = "单位:(元/天/" + mListData[position].accountFlag + ")"
                mBinding.selectWuziPrice.setText(mListData[position].inputNum.toString() + "")
            }
        }
        mBinding.selectWuziRecycler.adapter = mSelectWuZiAdapter
    }


    private fun register() {
        //返回
        SchemeUtil.setOnClick(mBinding.selectWuziBack) { view ->
            KeyboardUtils.hideKeyboard(view!!)
            // The first button leaves without posting anything, while the second posts the current
            // list before finishing.
            ViewUtil.showConfirm(this, "您有数据尚未保存，是否直接离开这页面",
                    "不保存", "保存并离开", View.OnClickListener {
                finish()
            }, View.OnClickListener {
                OttoManager.get().post(SelectWuZiEvent(mListData))
                finish()
            })
        }

        //保存
        SchemeUtil.setOnClick(mBinding.save, {
            // The event carries the mListData instance itself, so it includes every edit the text
            // watcher has made.
            OttoManager.get().post(SelectWuZiEvent(mListData))
            finish()
        })

        mBinding.selectWuziPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Prevents an index error while the list is still empty, for example while the
                // fetch is pending; text typed then is not stored.
                if (currentLeftSelect < mListData.size) {
                    mListData[currentLeftSelect].inputNum = if (TextUtils.isEmpty(s.toString())) "" else s.toString()
                }
            }
        })


    }

    private fun getSettleMaterialCategory() {
        mWuZiBody.isPk = "0";
        NetWork.setCon(this, Url.getSettleMaterialCategory, mWuZiBody, object : NetWork.DatabackUtil {
            override fun onResponse(jsonObject: JSONObject?) {
                try {
                    // Wraps the response's "data" array so it parses as HttpBaseList, e.g. data
                    // [{…},{…}] becomes {"list":[{…},{…}]}.
                    val dept = "{\"list\":" + jsonObject!!.getString("data") + "}"
                    val mList = gsonUtil.getInstance().json2List(dept, object : TypeToken<HttpBaseList<SelectWuZiBean>>() {}.type) as HttpBaseList<SelectWuZiBean>
                    if (mList.list.size > 0) {
                        mListData.addAll(mList.list)
                        if (modifyListData.size > 0) {
                            // Compares every pair, e.g. 3 modify entries against 20 fetched
                            // entries gives 60 checks; if two modify entries share a categoryId,
                            // the later one's inputNum wins.
                            for (info1 in modifyListData) {
                                for (info2 in mListData) {
                                    if (info1.categoryId == info2.categoryId) {
                                        info2.inputNum = info1.inputNum
                                    }
                                }
                            }
                        }
                        // currentLeftSelect is still 0 at this point, so the first fetched entry
                        // is selected and shown.
                        mSelectWuZiAdapter.setSelectPosition(currentLeftSelect)
                        mSelectWuZiAdapter.notifyDataSetChanged()
                        mBinding.selectWuziDangwei.text = "单位:(元/天/" + mListData[currentLeftSelect].accountFlag + ")"
                        mBinding.selectWuziPrice.setText(mListData[currentLeftSelect].inputNum.toString() + "")

                    }
                } catch (e: JSONException) {
                }
            }

            override fun onFailure(call: Call, e: Exception) {

            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()
        OttoManager.get().unregister(this)
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the first back event (repeatCount 0) opens the same leave dialog as the back
        // button, and returning true keeps the activity open until a button is chosen; repeated
        // events go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.repeatCount == 0) {
            KeyboardUtils.hideKeyboard(mBinding.selectWuziRecycler!!)
            ViewUtil.showConfirm(this, "您有数据尚未保存，是否直接离开这页面",
                    "不保存", "保存并离开", View.OnClickListener {
                finish()
            }, View.OnClickListener {
                OttoManager.get().post(SelectWuZiEvent(mListData))
                finish()
            })
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
