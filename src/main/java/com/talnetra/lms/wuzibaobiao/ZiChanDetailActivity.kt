/*
 * Shows a paged list of asset report rows for the category, contract and date passed in the
 * intent, fetched from one of three endpoints chosen by comeType. One ziChanBody request object is
 * shared by the first load, pull-to-refresh and scroll paging. Refresh resets its page to 1,
 * reaching the bottom increments it, and a failed later page decrements it again. Rows are
 * appended to mListData, the list the adapter displays. listGeneration lets the network callbacks
 * ignore replies to requests sent before the latest refresh.
 */
package com.talnetra.lms.wuzibaobiao

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talnetra.adapter.WuZiBaoBiaoListAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.WuZiBaoBiaoBean
import com.talnetra.bean.WuZiBaoBiaoListBean
import com.talnetra.body.ZiChanBody
import com.talnetra.lms.R
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.IntentKeyValue
import com.talnetra.tools.MyTools
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil

import kotlinx.android.synthetic.main.activity_zulin_zichan_detail.*

import okhttp3.Call

import org.json.JSONException
import org.json.JSONObject

class ZiChanDetailActivity : BaseActivity() {
    /**
     * Copied from each response; while true, reaching the bottom of the list requests nothing.
     */
    private var isLastPage = false
    var mLinearLayoutManager: LinearLayoutManager? = null
    var adapter: WuZiBaoBiaoListAdapter? = null
    var mListData: MutableList<WuZiBaoBiaoBean>? = null
    /**
     * Time of the last accepted bottom-of-list load; together with topTime it drops a gesture
     * repeated within 1000 ms of the previous accepted one.
     */
    var bottomTime = 0L
    var ziChanBody = ZiChanBody()
    var comeType = ""
    var topTime = 0L
    var showType = 0
    private var listGeneration = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zulin_zichan_detail)
        // Prefixing with "" turns a missing extra into a non-null string; the value then picks the
        // endpoint in getListValues.
        comeType = "" + intent.getStringExtra(IntentKeyValue.WuZiBaoBiao)
        ziChanBody.level = "1"
        ziChanBody.materialCategoryId = intent.getStringExtra("materialCategoryId")
        ziChanBody.contractId = intent.getLongExtra("contractId", -1)
        ziChanBody.customerId = intent.getLongExtra("contractId", -1)
        ziChanBody.transDate = intent.getStringExtra("transDate")
        showType = intent.getIntExtra("showType", -1)
        mListData = ArrayList()
        findView()
        register()
        getListValues(ziChanBody)
    }

    fun findView() {
        mLinearLayoutManager = LinearLayoutManager(this)
        recycler_zulin_detail.layoutManager = mLinearLayoutManager

        // The adapter holds this same mListData instance, so addAll and clear on it change what is
        // shown once the adapter is notified.
        adapter = WuZiBaoBiaoListAdapter(R.layout.item_zulinzichan_list, mListData!!, this, 1, showType)
        recycler_zulin_detail.adapter = adapter
    }

    fun register() {
        zichan_detail_back.setOnClickListener(this)
        swiperefresh_zulin_detail.setOnRefreshListener {
            swiperefresh_zulin_detail.isRefreshing = false
            if (System.currentTimeMillis() - topTime < 1000) {
                return@setOnRefreshListener
            }
            // Refresh is ignored while no rows have loaded yet.
            if (mListData!!.size <= 0) {
                return@setOnRefreshListener
            }
            topTime = System.currentTimeMillis()
            ziChanBody.page = 1
            refreshList()

        }
        recycler_zulin_detail.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (System.currentTimeMillis() - bottomTime < 1000) {
                    return
                }
                //滑到底部且不是最后一页时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE && MyTools.isSlideToBottom(recycler_zulin_detail)
                        && !isLastPage && mLinearLayoutManager != null
                ) {
                    // Paging needs the first visible row to be past index 2, so a short list that
                    // fits on screen with row 0 visible never asks for another page.
                    if (mLinearLayoutManager!!.findFirstVisibleItemPosition() > 2) {
                        bottomTime = System.currentTimeMillis()
                        // The page is bumped before the request is sent, and onFailure undoes this
                        // for a failed request.
                        ziChanBody.page++
                        getListValues(ziChanBody)
                    }
                }
            }

        })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.zichan_detail_back -> finish()
        }
    }

    private fun refreshList() {
        // Bumping the generation makes replies still in flight for the cleared pages fail the
        // checks in onResponse and onFailure, so they neither append stale rows nor move the page
        // number.
        listGeneration++
        if (mListData!!.size > 0) {
            mListData!!.clear()
        }
        adapter?.notifyDataSetChanged()
        getListValues(ziChanBody)
    }

    fun getListValues(ziChanBody: ZiChanBody) {
        var url = ""
        when (comeType) {
            IntentKeyValue.ZuLinZiChanValue ->
                url = Url.getLeaseAssetsTotalList
            IntentKeyValue.DiaoBoZiChanValue ->
                url = Url.getTransferAssetsTotalList
            IntentKeyValue.ZanCunZiChanValue -> url = Url.getTemporaryAssetsTotal
        }

        val gen = listGeneration
        NetWork.setCon(this, url, ziChanBody, object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject?) {
                if (gen != listGeneration) return
                try {
                    var wuZiBaoBiao = gsonUtil.getInstance().json2Bean(response!!.getString("data")
                            , WuZiBaoBiaoListBean::class.java)
                    isLastPage = wuZiBaoBiao.isLastPage

                    if (wuZiBaoBiao.rows.size > 0) {
                        mListData!!.addAll(wuZiBaoBiao.rows)
                        adapter!!.notifyDataSetChanged()
                    }
                    // For later pages the list is nudged 150 pixels down toward the newly appended
                    // rows.
                    if (ziChanBody.page > 1) {
                        recycler_zulin_detail.smoothScrollBy(0, 150);
                    }
                } catch (e: JSONException) {
                }
            }

            override fun onFailure(call: Call?, e: Exception?) {
                // Example: a failed page 3 sets page back to 2, so the next bottom scroll asks for
                // page 3 again; a stale or first-page failure leaves page as it is.
                if (gen == listGeneration && ziChanBody.page > 1) {
                    ziChanBody.page--
                }
            }
        })


    }
}
