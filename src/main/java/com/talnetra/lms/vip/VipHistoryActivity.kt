/*
 * Shows a paged list of membership renewal orders fetched from Url.getMemOrderList, with
 * pull-to-refresh and loading of further pages on scroll. A single shared JiaoFeiJiLuBody holds
 * the merchant id and the current page number; the scroll listener increments the page, and
 * refreshList resets it to 1. Each response appends its rows to mListData, which the adapter
 * displays. A generation counter (requestGen) lets refreshList make callbacks from older requests
 * return early. Deleting an order elsewhere posts an Otto event that triggers the same refresh.
 */
package com.talnetra.lms.vip

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.squareup.otto.Subscribe
import com.talnetra.adapter.XuFeiJiLuAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.JiaoFeiJiLuBean
import com.talnetra.bean.JiaoFeiJiLuListBean
import com.talnetra.bean.UserBean
import com.talnetra.body.JiaoFeiJiLuBody
import com.talnetra.event.DelXuFeiOrderEvent
import com.talnetra.lms.R
import com.talnetra.lms.XuFeiDetailActivity
import com.talnetra.lms.databinding.ActivityVipHistoryBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.MyTools
import com.talnetra.tools.UserMessage
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject

/**
 * Handles the pull gesture on the SwipeRefreshLayout through onRefresh.
 */
class VipHistoryActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {
    var userBean: UserBean? = null
    private var mListData: MutableList<JiaoFeiJiLuBean>? = null
    private var mXuFeiJiLuAdapter: XuFeiJiLuAdapter? = null
    private var isLastPage = false
    private var bottomTime: Long = 0
    private var topTime: Long = 0
    /**
     * Generation number of the list. Each request captures it, and a later refresh increments it.
     */
    private var requestGen = 0
    private val jiaoFeiJiLuBody: JiaoFeiJiLuBody = JiaoFeiJiLuBody()
    private var linearLayoutManager: LinearLayoutManager? = null
    private var mBinding: ActivityVipHistoryBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribes to the Otto bus so that DelXuFeiOrderEvent can be delivered; onDestroy
        // unsubscribes.
        OttoManager.get().register(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_vip_history)
        StatusBarColorDarkMode(R.color.white)
        mListData = ArrayList()
        findView()
        register()
        getListData(jiaoFeiJiLuBody)
    }

    fun findView() {
        userBean = UserMessage.newInstance().getUser(this)
        // Every request is filtered by the stored user's mchId; userBean!! throws if no user is
        // stored.
        jiaoFeiJiLuBody.mchId = userBean!!.mchId.toLong()
        linearLayoutManager = LinearLayoutManager(this)
        mBinding!!.vipHistoryRefresh.setOnRefreshListener(this)
        mBinding!!.vipHistoryRecycle.layoutManager = linearLayoutManager
        mXuFeiJiLuAdapter = XuFeiJiLuAdapter(R.layout.item_xufeijilu, mListData!!, this)
        mXuFeiJiLuAdapter!!.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, XuFeiDetailActivity::class.java)
            // Both ids are passed as strings, read from the row at the clicked position in the
            // same list the adapter shows.
            intent.putExtra("goodsId", mListData!![position].goodsId.toString())
            intent.putExtra("orderId", mListData!![position].id.toString())
            startActivity(intent)
        }
        mBinding!!.vipHistoryRecycle.adapter = mXuFeiJiLuAdapter
    }

    fun register() {
        SchemeUtil.setOnClick(mBinding!!.vipHistoryBack) { finish() }
        mBinding!!.vipHistoryRecycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Ignore scroll events within a second of the last page load
                if (System.currentTimeMillis() - bottomTime < 1000) return
                if (newState == RecyclerView.SCROLL_STATE_IDLE && MyTools.isSlideToBottom(mBinding!!.vipHistoryRecycle)) {
                    if (!isLastPage && linearLayoutManager != null) {
                        // Loads the next page only once the first visible row is past position 1.
                        // A list whose first rows stay in view at the bottom therefore never
                        // pages.
                        if (linearLayoutManager!!.findFirstVisibleItemPosition() > 1) {
                            bottomTime = System.currentTimeMillis()
                            // The page is incremented before the request is sent; onFailure
                            // decrements it again so that the same page can be retried.
                            jiaoFeiJiLuBody.page++
                            getListData(jiaoFeiJiLuBody)
                        }
                    }
                }
            }
        })
    }

    private fun refreshList() {
        jiaoFeiJiLuBody.page = 1
        // Example: page 3 is in flight with gen 1, and the user refreshes, so requestGen becomes
        // 2. The late page-3 callback sees 1 != 2 and returns, so its rows are not appended to the
        // fresh list.
        requestGen++
        if (mListData!!.size > 0) mListData!!.clear()
        mXuFeiJiLuAdapter?.notifyDataSetChanged()
        getListData(jiaoFeiJiLuBody)
    }

    override fun onRefresh() {
        refreshList()
    }

    fun getListData(jiaoFeiJiLuBody: JiaoFeiJiLuBody) {
        val gen = requestGen
        NetWork.setCon(this, Url.getMemOrderList, jiaoFeiJiLuBody, object : NetWork.DatabackUtil {
            override fun onFailure(call: Call?, e: Exception?) {
                if (gen != requestGen) return
                mBinding!!.vipHistoryRefresh.isRefreshing = false
                // Rolls back the increment made by the scroll listener. Page 1 is never
                // decremented below 1.
                if (jiaoFeiJiLuBody.page > 1) jiaoFeiJiLuBody.page--
            }

            override fun onResponse(response: JSONObject?) {
                if (gen != requestGen) return
                mBinding!!.vipHistoryRefresh.isRefreshing = false
                try {
                    val jiaoFeiJiLuListBean = gsonUtil.getInstance().json2Bean(response!!.getString("data"), JiaoFeiJiLuListBean::class.java)
                    // Once this is true, the scroll listener stops requesting further pages until
                    // a refresh.
                    isLastPage = jiaoFeiJiLuListBean.isLastPage
                    if (jiaoFeiJiLuListBean.rows.size > 0) {
                        mListData!!.addAll(jiaoFeiJiLuListBean.rows)
                        mXuFeiJiLuAdapter!!.notifyDataSetChanged()
                    }
                    // After appending a later page, nudges the list by 100 pixels so that the new
                    // rows come into view.
                    if (jiaoFeiJiLuBody.page > 1) mBinding!!.vipHistoryRecycle.smoothScrollBy(0, 100)
                } catch (e: JSONException) {
                }
            }
        })
    }

    /**
     * Called by Otto when an order is deleted; reloads the list from page 1.
     */
    @Subscribe
    fun DelXuFeiOrderEvent(event: DelXuFeiOrderEvent) {
        refreshList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters so that no further events reach the destroyed activity.
        OttoManager.get().unregister(this)
    }
}
