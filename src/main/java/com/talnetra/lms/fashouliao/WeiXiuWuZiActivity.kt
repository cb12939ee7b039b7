/*
 * Shows a two-pane picker: the left list holds WeiXiuLeftBean categories and the right list shows
 * the selected category's merchantRepairInfoVOS. The data comes from the "weixiuList" intent
 * extra. If that list is empty, it is loaded from Url.getBaseRepairInfoNormal using the category
 * ids in "codeValues", and inputNum values from "modifySpecList" are copied onto items with a
 * matching id. On confirm, or on the save-and-leave choice, the whole of mListData is posted
 * through OttoManager as a WeiXiuEvent before the activity finishes. The adapters built in
 * findView must exist before onCreate fills or selects anything.
 */
package com.talnetra.lms.fashouliao

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talnetra.adapter.WeiXiuLeftAdapter
import com.talnetra.adapter.WweiXiuRightAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.WeiXiuLeftBean
import com.talnetra.bean.WeiXiuRightBean
import com.talnetra.body.WeiXiuWuZiBody
import com.talnetra.event.WeiXiuEvent
import com.talnetra.lms.R
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.KeyboardUtils
import com.talnetra.tools.dialog.ViewUtil
import com.talnetra.url.HttpBaseList
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil

import okhttp3.Call

import org.json.JSONException
import org.json.JSONObject

class WeiXiuWuZiActivity : BaseActivity() {
    /**
     * Request body; its categoryIds are filled in onCreate before any network call reads it.
     */
    var weiXiuWuZiBody: WeiXiuWuZiBody = WeiXiuWuZiBody()

    /**
     * The same list instance is given to leftAdapter and sent in WeiXiuEvent, so it must be filled
     * in place and never reassigned.
     */
    var mListData: MutableList<WeiXiuLeftBean>? = null
    /**
     * Earlier quantities; they are used only when the left list is loaded from the network.
     */
    var modifyListData: MutableList<WeiXiuRightBean>? = null
    var leftAdapter: WeiXiuLeftAdapter? = null
    var rightAdapter: WweiXiuRightAdapter? = null
    /**
     * Highlighted left row; it starts at 0 and is changed only by clicks.
     */
    var currentLeftSelect: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weixiu_wuzi)

        OttoManager.get().register(this)
        // Both lists are created before findView, because leftAdapter wraps mListData.
        modifyListData = ArrayList()
        mListData = ArrayList()
        // Comma-separated ids, for example "3,7" adds "3" and "7"; a null or empty extra adds
        // nothing, and duplicates are kept.
        var codeValues = intent.getStringExtra("codeValues")
        if (!TextUtils.isEmpty(codeValues)) {
            var split = codeValues!!.split(",")
            for (item in split) {
                weiXiuWuZiBody.categoryIds.add(item)
            }
        }
        findView()
        register()
        // The extra must be present; a missing extra throws at the !! operator.
        mListData!!.addAll(
            intent.getParcelableArrayListExtra("weixiuList")!!
        )
        // A non-empty passed list is shown directly with the first category selected; no request
        // is made and modifySpecList is never read.
        if ( mListData!!.size>0) {
            leftAdapter!!.setSelectPosition(currentLeftSelect)
            leftAdapter!!.notifyDataSetChanged()
            rightAdapter!!.setmListdata(mListData!![0].merchantRepairInfoVOS)
        } else {
            // This extra is read only on the empty-list path, and it must be present too.
            modifyListData!!.addAll(
                intent.getParcelableArrayListExtra("modifySpecList")!!
            )
            getWuZiList()
        }

    }

    fun findView() {
        findViewById<RecyclerView>(R.id.wx_recyclerView_left).layoutManager =
            LinearLayoutManager(this)
        leftAdapter =
            WeiXiuLeftAdapter(R.layout.item_wuzi_left, mListData!!, this@WeiXiuWuZiActivity)
        findViewById<RecyclerView>(R.id.wx_recyclerView_left).adapter = leftAdapter
        // A click highlights the clicked row and switches the right pane to that category's repair
        // items.
        leftAdapter!!.setOnItemClickListener { adapter, view, position ->
            KeyboardUtils.hideKeyboard(findViewById<RecyclerView>(R.id.wx_recyclerView_left))
            if (mListData!![position] != null) {
                currentLeftSelect = position
                leftAdapter!!.setSelectPosition(currentLeftSelect)
                leftAdapter!!.notifyDataSetChanged()
                rightAdapter!!.setmListdata(mListData!![position].merchantRepairInfoVOS)
            }
        }

        findViewById<RecyclerView>(R.id.wx_recyclerView_right).layoutManager =
            LinearLayoutManager(this)
        rightAdapter = WweiXiuRightAdapter(this@WeiXiuWuZiActivity)
        findViewById<RecyclerView>(R.id.wx_recyclerView_right).adapter = rightAdapter
    }

    fun register() {
        findViewById<ImageView>(R.id.weixiu_wuzi_back).setOnClickListener(this)
        findViewById<TextView>(R.id.weixiu_wuzi_ok).setOnClickListener(this)
    }

    /**
     * The back icon asks for confirmation first; the OK button posts immediately and closes.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.weixiu_wuzi_back -> {
                KeyboardUtils.hideKeyboard(v)
                ViewUtil.showConfirm(this@WeiXiuWuZiActivity,
                    "您有数据尚未保存，是否直接离开这页面", "不保存", "保存并离开",
                    View.OnClickListener {
                        finish()
                    },
                    View.OnClickListener {
                        // The second dialog action posts mListData before finishing, so
                        // subscribers get the list while this activity still holds it.
                        OttoManager.get().post(
                            WeiXiuEvent(mListData)
                        )
                        finish()
                    })
            }
            R.id.weixiu_wuzi_ok -> {
                KeyboardUtils.hideKeyboard(v)
                OttoManager.get().post(
                    WeiXiuEvent(mListData)
                )
                finish()
            }
        }
    }

    /**
     * Only the first down event of KEYCODE_BACK is intercepted; repeats and other keys get the
     * default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK || event == null || event.repeatCount != 0) {
            return super.onKeyDown(keyCode, event)
        }
            ViewUtil.showConfirm(this@WeiXiuWuZiActivity,
                "您有数据尚未保存，是否直接离开这页面", "不保存", "保存并离开",
                View.OnClickListener {
                    finish()
                },
                View.OnClickListener {
                    OttoManager.get().post(
                        WeiXiuEvent(mListData)
                    )
                    finish()
                })
        // Returning true consumes the key, so the activity stays open until a dialog button is
        // chosen.
        return true
    }

    fun getWuZiList() {
        NetWork.setCon(this@WeiXiuWuZiActivity,
            Url.getBaseRepairInfoNormal, weiXiuWuZiBody, object : NetWork.DatabackUtil {
                override fun onResponse(jsonObject: JSONObject?) {
                    try {
                        // The anonymous TypeToken subclass keeps the generic type
                        // HttpBaseList<WeiXiuLeftBean>, which Gson needs at runtime.
                        val listType = WeiXiuLeftListTypeToken().type
                        val httpBaseList =
                            gsonUtil.getInstance()
                                .json2List("{\"list\":" + jsonObject!!.getString("data") + "}",
                                        listType) as HttpBaseList<WeiXiuLeftBean>
                        // An empty or absent list leaves both panes empty and shows no message.
                        if (httpBaseList!!.list != null && httpBaseList.list.size > 0) {
                            mListData!!.addAll(httpBaseList.list)
                            // Carry previously entered quantities over to the loaded items
                            if(modifyListData!!.size>0){
                                for (item in modifyListData!!) {
                                    for (i in 0 until mListData!!.size) {
                                        for (item2 in mListData!![i].merchantRepairInfoVOS) {
                                            if (item.id == item2.id) {
                                                item2.inputNum = item.inputNum
                                            }
                                        }
                                    }

                                }
                            }
                            leftAdapter!!.setSelectPosition(currentLeftSelect)
                            leftAdapter!!.notifyDataSetChanged()
                            // The first category is shown because currentLeftSelect is still 0 on
                            // this path.
                            rightAdapter!!.setmListdata(mListData!![0].merchantRepairInfoVOS)
                        }
                    } catch (e: JSONException) {
                        // Only JSON errors show this message; parse errors of other types are not
                        // caught here.
                        Toast.makeText(this@WeiXiuWuZiActivity, "数据加载失败", Toast.LENGTH_SHORT).show()
                    }

                }

                override fun onFailure(call: Call?, e: Exception?) {

                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // This call pairs with the register call in onCreate, so the bus stops delivering events
        // to this finished activity.
        OttoManager.get().unregister(this)
    }
}
