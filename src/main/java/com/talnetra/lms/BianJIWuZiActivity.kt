/*
 * Edits entry values in a two-level list: the left list shows groups (WzListBean) and the right
 * list shows the childList of the selected group. Groups come from the "specList" intent extra.
 * When that list is empty, they are loaded from the network instead, and earlier edits from
 * "modifySpecList" are copied onto the loaded children by matching code. Clicking a left item
 * selects that group, refreshes the right adapter and sets the unit label. The confirm button, or
 * "save and leave" in the back dialog, posts a WuZiEvent carrying mListData on the OttoManager bus
 * and finishes; the bus registration made in onCreate is released in onDestroy.
 */
package com.talnetra.lms

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.talnetra.adapter.WuZiLeftAdapter
import com.talnetra.adapter.WuZiRightAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.WuZiBean
import com.talnetra.bean.WzListBean
import com.talnetra.body.WuZiBody
import com.talnetra.event.WuZiEvent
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

/**
 *物资编辑
 */
class BianJIWuZiActivity : BaseActivity() {

    /**
     * Request body sent by getWuZiList; its contractId, isPk and transDate are filled from the
     * intent only when a "contractId" extra is present.
     */
    var mWuZiBody = WuZiBody()

    //物资左边列表
    var mListData: MutableList<WzListBean>? = null

    //物资已变更的数据
    var modifyListData: MutableList<WuZiBean>? = null
    var leftAdapter: WuZiLeftAdapter? = null
    var rightAdapter: WuZiRightAdapter? = null
    /**
     * Index of the highlighted left group; it starts at 0 and changes only on a left-item click.
     */
    var currentLeftSelect = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bianji_wuzi)
        OttoManager.get().register(this)
        // Both lists must exist before findView runs, because findView passes mListData!! into the
        // left adapter's constructor.
        mListData = ArrayList()
        modifyListData = ArrayList()
        findView()
        register()
        // A "contractId" extra selects the getMaterialInfo URL with the contract fields set on the
        // body; otherwise getMaterialInfoAll is used with a default body.
        if (intent.getStringExtra("contractId") != null) {
            mWuZiBody.contractId = intent.getStringExtra("contractId")
            mWuZiBody.isPk = intent.getStringExtra("isPk")
            mWuZiBody.transDate = intent.getStringExtra("transDate")
            // The !! throws if the "specList" extra is missing, so callers must always supply it,
            // even as an empty list.
            mListData!!.addAll(intent.getParcelableArrayListExtra<WzListBean>("specList")!!)
            if (mListData!!.size > 0) {
                leftAdapter!!.setSelectPosition(currentLeftSelect)
                leftAdapter!!.notifyDataSetChanged()
                // The unit label is taken from the first child's accountFlag; a group with no
                // children leaves the label's previous text unchanged.
                if (mListData!![0].childList.size > 0) {
                    //显示右边单位
                    findViewById<TextView>(R.id.wuzi_right_dangwei).text = "单位:(" + mListData!![0].childList[0].accountFlag + ")"
                }
                rightAdapter!!.setmListdata(mListData!![0].childList)
            } else {
                // "modifySpecList" is read only when specList is empty and must then be present;
                // its values are merged after the network load.
                modifyListData!!.addAll(intent.getParcelableArrayListExtra<WuZiBean>("modifySpecList")!!)
                getWuZiList(Url.getMaterialInfo)
            }
        } else {
            mListData!!.addAll(intent.getParcelableArrayListExtra<WzListBean>("specList")!!)
            if (mListData!!.size > 0) {
                leftAdapter!!.setSelectPosition(currentLeftSelect)
                leftAdapter!!.notifyDataSetChanged()
                if (mListData!![0].childList.size > 0) {
                    //显示右边单位
                    findViewById<TextView>(R.id.wuzi_right_dangwei).text = "单位:(" + mListData!![0].childList[0].accountFlag + ")"
                }
                rightAdapter!!.setmListdata(mListData!![0].childList)
            } else {
                modifyListData!!.addAll(intent.getParcelableArrayListExtra<WuZiBean>("modifySpecList")!!)
                getWuZiList(Url.getMaterialInfoAll)
            }
        }
    }

    fun findView() {
        findViewById<RecyclerView>(R.id.recyclerView_left).layoutManager = LinearLayoutManager(this)
        leftAdapter = WuZiLeftAdapter(R.layout.item_wuzi_left, mListData!!, this)
        findViewById<RecyclerView>(R.id.recyclerView_left).adapter = leftAdapter
        // Hides the keyboard, moves the highlight to the clicked group and swaps that group's
        // children into the right list.
        leftAdapter!!.setOnItemClickListener { adapter, view, position ->
            KeyboardUtils.hideKeyboard(findViewById<RecyclerView>(R.id.recyclerView_left))
            if (mListData!![position] != null) {
                currentLeftSelect = position
                leftAdapter!!.setSelectPosition(currentLeftSelect)
                leftAdapter!!.notifyDataSetChanged()
                if (mListData!![position].childList.size > 0) {
                    //显示右边单位
                    findViewById<TextView>(R.id.wuzi_right_dangwei).text = "单位:(" + mListData!![position].childList[0].accountFlag + ")"
                }
                rightAdapter!!.setmListdata(mListData!![position].childList)
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView_right).layoutManager = LinearLayoutManager(this)
        rightAdapter = WuZiRightAdapter(this)
        findViewById<RecyclerView>(R.id.recyclerView_right).adapter = rightAdapter
    }

    fun register() {
        findViewById<ImageView>(R.id.bianjiwuzi_back).setOnClickListener(this)
        findViewById<TextView>(R.id.bianjiwuzi_ok).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.bianjiwuzi_back -> {
                KeyboardUtils.hideKeyboard(v)
                // The first callback finishes without posting anything; the second posts the
                // current mListData, edits included, and then finishes.
                ViewUtil.showConfirm(this, "您有数据尚未保存，是否直接离开这页面", "不保存", "保存并离开", { finish() },
                        { OttoManager.get().post(WuZiEvent(mListData)); finish() })
            }
            R.id.bianjiwuzi_ok -> {
                KeyboardUtils.hideKeyboard(v)
                OttoManager.get().post(WuZiEvent(mListData))
                finish()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Checking repeatCount == 0 stops a held back key from opening several dialogs; returning
        // true consumes the key, so the screen closes only through the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.repeatCount == 0) {
            ViewUtil.showConfirm(this, "您有数据尚未保存，是否直接离开这页面", "不保存", "保存并离开", { finish() },
                    { OttoManager.get().post(WuZiEvent(mListData)); finish() })
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 获取物资列表
     */
    private fun getWuZiList(url: String) {
        NetWork.setCon(this, url, mWuZiBody, object : NetWork.DatabackUtil {
            override fun onResponse(jsonObject: JSONObject?) {
                try {
                    // The "data" value is wrapped as {"list": ...} so gsonUtil can parse it into
                    // HttpBaseList. For example, data [{...},{...}] becomes
                    // {"list":[{...},{...}]}. A missing "data" key throws a JSONException, which
                    // the catch below handles by showing a toast.
                    val sb = "{\"list\":" + jsonObject!!.getString("data") + "}"
                    val list = gsonUtil.getInstance().json2List(sb, object : TypeToken<HttpBaseList<WzListBean>>() {

                    }.type) as HttpBaseList<WzListBean>
                    // An empty result leaves both lists and the label unchanged.
                    if (list.list.size > 0) {
                        mListData!!.addAll(list.list)
                        // For each modified bean, every child in every group with an equal code
                        // receives its inputNum. If two modified beans share a code, the later one
                        // in the list wins.
                        if (modifyListData!!.size > 0) {
                            for (modifyBean in modifyListData!!) {
                                for (m in mListData!!.indices) {
                                    for (bean in mListData!![m].childList) {
                                        if (modifyBean.code == bean.code) {
                                            bean.inputNum = modifyBean.inputNum
                                        }
                                    }
                                }
                            }
                        }
                        // Redraws the left list so the newly added groups appear with the
                        // highlight kept.
                        leftAdapter!!.setSelectPosition(currentLeftSelect)
                        leftAdapter!!.notifyDataSetChanged()
                        if (mListData!![0].childList.size > 0) {
                            //显示右边单位
                            findViewById<TextView>(R.id.wuzi_right_dangwei).text = "单位:(" + mListData!![0].childList[0].accountFlag + ")"
                        }
                        // The right list and the unit label always show group 0 after a load.
                        rightAdapter!!.setmListdata(mListData!![0].childList)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Toast.makeText(this@BianJIWuZiActivity, "获取物资列表失败", Toast.LENGTH_SHORT).show()

                }
            }

            override fun onFailure(call: Call?, e: Exception?) {

            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the bus registration made in onCreate, so events stop reaching this finished
        // activity.
        OttoManager.get().unregister(this)
    }
}
