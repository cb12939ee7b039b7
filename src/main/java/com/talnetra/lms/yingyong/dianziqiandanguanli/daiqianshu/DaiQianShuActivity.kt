/*
 * Shows the current user's list of files waiting to be signed, and turns a tap on a file into a
 * request for its signing URL. On creation the activity registers with the Otto bus, binds the
 * layout, wires the RecyclerView, and calls queryMySign, which fills the shared mListData that the
 * adapter displays. A tap builds a GetFileUrlBody from the tapped item and passes it to
 * getSignUrl, which opens FaceSwipingActivity with the returned URL. An OnlineLeaseEvent on the
 * bus clears the list and reloads it. The bus registration made in onCreate is undone in
 * onDestroy.
 */
package com.talnetra.lms.yingyong.dianziqiandanguanli.daiqianshu

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.squareup.otto.Subscribe
import com.talnetra.adapter.DqsListAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.GetSignFileUrlBean
import com.talnetra.bean.QianShuFileBean
import com.talnetra.body.GetFileUrlBody
import com.talnetra.body.QianShuFileBody
import com.talnetra.event.OnlineLeaseEvent
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityDaiQianShuBinding
import com.talnetra.lms.yingyong.quanxianguanli.FaceSwipingActivity
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.url.HttpBaseList
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject

class DaiQianShuActivity : BaseActivity() {

    /**
     * The adapter is given this same list instance, so the methods below change it in place and
     * then call notifyDataSetChanged rather than replacing it.
     */
    private val mListData = mutableListOf<QianShuFileBean>()

    private lateinit var adapter: DqsListAdapter
    private var mLinearLayoutManager: LinearLayoutManager? = null
    private var mBinding: ActivityDaiQianShuBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens before the first load, so an OnlineLeaseEvent posted while the list
        // is loading still triggers a reload.
        OttoManager.get().register(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_dai_qian_shu)
        findView()
        register()
        queryMySign()
    }


    private fun findView() {
        mLinearLayoutManager = LinearLayoutManager(this)
        mBinding!!.dqsRecycler.layoutManager = mLinearLayoutManager
        adapter = DqsListAdapter(R.layout.item_daiqianshu, mListData, this)
        adapter.setOnItemClickListener(object : DqsListAdapter.OnItemClickListener {
            override fun onItemClick(postion: Int) {
                // Checks the position against the current list size, so a tap on a position the
                // list no longer has is ignored.
                if (mListData.size > postion) {
                    val body = GetFileUrlBody()
                    body.signFlowId = mListData[postion].flowId
                    body.appScheme = "com.talnetra.lms://sign"
                    val transType = mListData[postion].transType
                    // Maps the item's transType to flowType: "-1" gives "1" and "-2" gives "2".
                    // Any other transType leaves flowType unassigned here.
                    if (transType == "-1") {
                        body.flowType = "1"
                    } else if (transType == "-2") {
                        body.flowType = "2"
                    }
                    getSignUrl(body)
                }
            }

        })
        mBinding!!.dqsRecycler.adapter = adapter
    }

    private fun register() {
        SchemeUtil.setOnClick(mBinding!!.dqsBack) { finish() }
    }

    @Subscribe
    fun OnlineLeaseEvent(event: OnlineLeaseEvent) {
        // The list is cleared before requerying so that stale items are not shown while the
        // reload is in flight. The response handler replaces the items it receives.
        mListData.clear()
        // This handler runs on each OnlineLeaseEvent posted to the bus while the activity is
        // registered.
        adapter.notifyDataSetChanged()
        queryMySign()
    }

    /**
     * 查询我的待签署文件列表
     */
    fun queryMySign() {
        NetWork.setCon(
            this, Url.queryMySign, QianShuFileBody(),
            object : NetWork.DatabackUtil {
                override fun onResponse(jsonObject: JSONObject) {

                    // The response's data field is wrapped as the "list" member of a new JSON
                    // object so that it parses into HttpBaseList. For example, data [{...}]
                    // becomes {"list":[{...}]}.
                    val HttpBaseList = "{\"list\":" + jsonObject.getString("data") + "}"
                    val httpBaseList =
                        gsonUtil.getInstance()
                            .json2List<HttpBaseList<QianShuFileBean>>(HttpBaseList, object :
                                TypeToken<HttpBaseList<QianShuFileBean>>() {
                            }.type)
                    // When the parsed list is null, the current items stay as they are. Otherwise
                    // they are replaced completely.
                    if ((httpBaseList as HttpBaseList<QianShuFileBean>).list != null) {
                        mListData.clear()
                        mListData.addAll(httpBaseList.list)
                        adapter.notifyDataSetChanged()
                    }
                }

                override fun onFailure(call: Call?, e: Exception?) {}

            })
    }

    /**
     * 获取签署地址
     */
    private fun getSignUrl(getFileUrlBody: GetFileUrlBody) {
        NetWork.setCon(
            this, Url.getSignUrl,
            getFileUrlBody, object : NetWork.DatabackUtil {
                override fun onResponse(jsonObject: JSONObject?) {
                    try {
                        val signFileUrlBean = gsonUtil.getInstance()
                            .json2Bean(jsonObject!!.getString("data"), GetSignFileUrlBean::class.java)
                        // The sign screen opens only when a bean was parsed and its URL is
                        // non-empty. Every other outcome, including parse exceptions, shows the
                        // same failure toast.
                        if (signFileUrlBean != null && signFileUrlBean.url.isNotEmpty()) {
                            val bundle = Bundle()
                            bundle.putString("url", signFileUrlBean.url)
                            bundle.putString("title", "签署")
                            // The signFlowId is taken from the request body rather than from the
                            // response, so the next screen gets the flow ID of the file that was
                            // tapped.
                            bundle.putString("signFlowId", getFileUrlBody.signFlowId)
                            SchemeUtil.start(this@DaiQianShuActivity, FaceSwipingActivity::class.java, bundle)
                        } else {
                            ToastUtil.toastShow(this@DaiQianShuActivity, "签署地址获取失败")
                        }
                    } catch (e: JSONException) {
                        ToastUtil.toastShow(this@DaiQianShuActivity, "签署地址获取失败")
                    } catch (e: Exception) {
                        ToastUtil.toastShow(this@DaiQianShuActivity, "签署地址获取失败")
                    }

                }

                override fun onFailure(call: Call?, e: Exception?) {

                }

            })

    }

    /**
     * Unregisters from the bus that onCreate registered with, so no events reach a destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        OttoManager.get().unregister(this)
    }
}
