/*
 * Shows one editable price row per category for a list of PcdWzHeDuiBean items and posts the
 * edited list back on the Otto bus. onCreate takes the items from the "specList" intent extra. If
 * that list is empty, it fetches the items from Url.getCompensateDetailInfo using contractId and
 * transDate. Either way, the items are grouped by categoryName into show rows for
 * HeDuiShowAdapter. On confirm, setValues copies each filled-in row value onto the items of that
 * category, and then PcdWzHeDuiEvent is posted. The activity registers with the bus before
 * super.onCreate and unregisters in onDestroy.
 */
package com.talnetra.lms.yingyong.pcd

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.talnetra.adapter.yingyong.HeDuiShowAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.PcdWzHeDuiBean
import com.talnetra.bean.PcdWzHeDuiShowBean
import com.talnetra.body.PcdWzHeDuiBody
import com.talnetra.event.PcdWzHeDuiEvent
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityPcdWzHeduiBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.url.HttpBaseList
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil
import okhttp3.Call
import org.json.JSONObject

class PcdWzHeDuiActivity : BaseActivity() {
    private var mBinding: ActivityPcdWzHeduiBinding? = null
    /**
     * mListData holds every item, while mListDataShow holds one row per category, and setValues
     * reads each row's categoryNum.
     */
    private val mListData: MutableList<PcdWzHeDuiBean> = ArrayList()
    private var mListDataShow: MutableList<PcdWzHeDuiShowBean> = ArrayList()
    private var adapter: HeDuiShowAdapter? = null
    private val pcdWzHeDuiBody = PcdWzHeDuiBody()
    private var contractId = ""
    private var transDate = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        OttoManager.get().register(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pcd_wz_hedui)
        // Concatenating with "" turns a missing extra into the text "null" rather than a Kotlin
        // null.
        contractId = "" + intent.getStringExtra("contractId")
        transDate = "" + intent.getStringExtra("transDate")
        // findView must run before the adapter is used below, or adapter!! would throw.
        findView()
        register()
        // The !! throws if the "specList" extra is absent, and an empty list falls through to the
        // network request.
        mListData.addAll(intent.getParcelableArrayListExtra("specList")!!)
        if (mListData.size > 0) {
            for ((categoryName, value) in mListData.groupBy { it.categoryName }) {
                var bean: PcdWzHeDuiShowBean = PcdWzHeDuiShowBean()
                bean.categoryName = categoryName
                // Each row starts at the price of the first item in its group, so items A:"10",
                // A:"12", B:"5" give rows A→"10" and B→"5".
                bean.categoryNum = value.get(0).price
                mListDataShow.add(bean)
            }
            adapter!!.setmListdata(mListDataShow)
        } else {
            pcdWzHeDuiBody.contractId = contractId
            pcdWzHeDuiBody.transDate = transDate
            getCompensateDetailInfo(pcdWzHeDuiBody)
        }
    }

    fun findView() {
        mBinding!!.heduiRecycle.layoutManager = LinearLayoutManager(this)
        adapter = HeDuiShowAdapter(this)
        mBinding!!.heduiRecycle.adapter = adapter
    }

    fun register() {
        SchemeUtil.setOnClick(mBinding!!.pcdWzHeduiBack) { finish() }
        SchemeUtil.setOnClick(mBinding!!.pcdWzHeduiOk) {
            setValues()
            // setValues runs first so that the posted list carries the row values.
            OttoManager.get().post(PcdWzHeDuiEvent(mListData))
            finish()
        }
    }

    fun setValues() {
        for (showBean in mListDataShow) {
            // A row left empty keeps its items' prices unchanged, and a filled row overwrites the
            // price of every item in that category.
            if (!TextUtils.isEmpty(showBean.categoryNum)) {
                for (dbBean in mListData) {
                    if (dbBean.categoryName == showBean.categoryName) {
                        dbBean.price = showBean.categoryNum
                    }
                }
            }
        }
    }

    /**
     * 请求详情
     */
    private fun getCompensateDetailInfo(pcdWzHeDuiBody: PcdWzHeDuiBody) {
        NetWork.setCon(this@PcdWzHeDuiActivity, Url.getCompensateDetailInfo, pcdWzHeDuiBody,
            object : NetWork.DatabackUtil {
                override fun onResponse(jsonObject: JSONObject?) {
                    // The "data" value is wrapped as {"list": ...} so it can be parsed into
                    // HttpBaseList's list field.
                    val build = "{\"list\":" + jsonObject!!.getString("data") + "}"
                    var httpBaseList: HttpBaseList<PcdWzHeDuiBean> = gsonUtil.getInstance()
                        .json2List(build, object : TypeToken<HttpBaseList<PcdWzHeDuiBean>>() {}.type) as HttpBaseList<PcdWzHeDuiBean>
                    if (httpBaseList.list.size > 0) {
                        mListData.addAll(httpBaseList.list)
                        for ((categoryName, value) in mListData.groupBy { it.categoryName }) {
                            var bean: PcdWzHeDuiShowBean = PcdWzHeDuiShowBean()
                            bean.categoryName = categoryName
                            // Fetched rows start empty, unlike intent-supplied rows, which start
                            // at the first item's price.
                            bean.categoryNum = ""
                            mListDataShow.add(bean)
                        }
                        adapter!!.setmListdata(mListDataShow)
                    }
                }

                override fun onFailure(call: Call?, e: java.lang.Exception?) {

                }
            })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the bus registration made at the start of onCreate.
        OttoManager.get().unregister(this)
    }
}
