/*
 * Shows a paged, searchable customer list loaded from the server, with taps opening a detail
 * screen and a child view deleting a customer. A single CusManageListBody holds the page, the row
 * count and the name filter, and every request reuses it. Search, pull-to-refresh, deletion and a
 * CustomerListModifyEvent from the Otto bus all clear the list, set page to 1 and fetch again.
 * Scrolling to the end increments page and appends the results. A generation counter, bumped on
 * each page-1 request, lets callbacks from replaced requests be ignored.
 */
package com.talnetra.lms.htcustomer

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.squareup.otto.Subscribe
import com.talnetra.adapter.CusManageAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.CusManageBean
import com.talnetra.bean.CusManageListBean
import com.talnetra.body.CusManageListBody
import com.talnetra.body.IdBody
import com.talnetra.event.CustomerListModifyEvent
import com.talnetra.listener.EndLessOnScrollListener
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityCustomerManageBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.KeyboardUtils
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil

import okhttp3.Call

import org.json.JSONException
import org.json.JSONObject

class CustomerManageActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    private var mBinding: ActivityCustomerManageBinding? = null
    /**
     * The adapter is built over this same list instance, so every mutation here must be followed
     * by notifyDataSetChanged for the rows to redraw.
     */
    private val mListData: MutableList<CusManageBean> = mutableListOf()
    private var mLinearLayoutManager: LinearLayoutManager? = null
    private var mCusManageAdapter: CusManageAdapter? = null

    /**
     * Changed in place by every loader path, so the filter set by the last search also applies to
     * refreshes, load-more and reloads after a deletion.
     */
    private val cusManageListBody: CusManageListBody = CusManageListBody()
    /**
     * Incremented only when a page-1 request starts; each request captures the value current at
     * send time and compares it in its callbacks.
     */
    private var mListGen = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the first load so the @Subscribe handler can receive events for the
        // activity's whole life; onDestroy unregisters it.
        OttoManager.get().register(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_customer_manage)
        findView()
        register()
        cusManageListBody.page = 1
        // Each request asks for 16 rows per page.
        cusManageListBody.rows = 16
        getCustomerList(cusManageListBody)
    }

    private fun findView() {
        mBinding!!.apply {
            khSwipe.setOnRefreshListener(this@CustomerManageActivity)
            mLinearLayoutManager = LinearLayoutManager(this@CustomerManageActivity)
            khRecycler.layoutManager = mLinearLayoutManager
            mCusManageAdapter = CusManageAdapter(R.layout.item_kh_list, mListData, this@CustomerManageActivity)
            mCusManageAdapter!!.setOnItemClickListener(object : CusManageAdapter.OnItemClickListener {
                override fun onItemClick(postion: Int) {
                    // The position is checked against the list size because the list can be
                    // cleared by a reload while the rows are still on screen.
                    if (mListData.size > postion) {
                        val intent = Intent(this@CustomerManageActivity, CustomerDetailActivity::class.java)
                        intent.putExtra("value", mListData[postion])
                        startActivity(intent)
                    }
                }
            })
            // Long press marks only the pressed item as selected
            mCusManageAdapter!!.setOnItemLongClickListener { adapter, view, i ->
                if (mListData.size > i) {
                    for (j in mListData.indices) {
                        mListData[j].isLongClick = (j == i)
                    }
                    adapter.notifyDataSetChanged()
                }
                true
            }
            mCusManageAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.item_customer_delete -> {
                        if (mListData.size > position) {
                            var body = IdBody()
                            body.id = mListData[position].id
                            // On success the whole list is reloaded from page 1 with the current
                            // filter, rather than the single row being removed.
                            delCustomer(body)
                        }
                    }
                    R.id.item_customer_rel_del ->  {
                        if (mListData.size > position) {
                            // This child view clears the long-press selection on every item,
                            // undoing what the long-press listener set.
                            for (j in mListData.indices) {
                                mListData[j].isLongClick = false
                            }
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
            khRecycler.adapter = mCusManageAdapter
        }
    }

    private fun register() {
        mBinding!!.apply {
            SchemeUtil.setOnClick(khBack) {
                finish()
            }
            SchemeUtil.setOnClick(customerAdd) {
                val intent = Intent(this@CustomerManageActivity, CreateCustomerActivity::class.java)
                startActivity(intent)
            }
            khRecycler.addOnScrollListener(object : EndLessOnScrollListener(mLinearLayoutManager){
                override fun onLoadMore() {
                    // The page is advanced before the request; if it fails, onFailure steps it
                    // back so the next scroll asks for the same page again.
                    cusManageListBody.page++
                    getCustomerList(cusManageListBody)
                }
            })
            khInput.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val content = khInput.text.toString().trim()
                    KeyboardUtils.hideKeyboard(khInput)
                    // The trimmed text becomes the filter even when it is empty, so searching with
                    // a blank box sends an empty name.
                    cusManageListBody.cusName = content
                    // The old rows are dropped before fetching so the results replace them instead
                    // of being appended.
                    mListData.clear()
                    mCusManageAdapter!!.notifyDataSetChanged()
                    cusManageListBody.page = 1
                    getCustomerList(cusManageListBody)
                    true
                } else {
                    false
                }
            }
            SchemeUtil.setOnClick(khSearch) {
                val content = khInput.text.toString().trim()
                KeyboardUtils.hideKeyboard(khInput)
                cusManageListBody.cusName = content
                mListData.clear()
                mCusManageAdapter!!.notifyDataSetChanged()
                cusManageListBody.page = 1
                getCustomerList(cusManageListBody)
            }
        }
    }

    override fun onRefresh() {
        mListData.clear()
        mCusManageAdapter!!.notifyDataSetChanged()
        cusManageListBody.page = 1
        getCustomerList(cusManageListBody)
    }

    private fun getCustomerList(cusManageListBody: CusManageListBody) {
        // Example: a refresh sends a request with gen 3, then the user searches, which bumps the
        // counter to 4. The late reply for gen 3 is ignored and adds no stale rows to the cleared
        // list. A load-more request in flight during a reset is ignored the same way.
        if (cusManageListBody.page == 1) {
            mListGen++
        }
        val gen = mListGen
        NetWork.setCon(
            this@CustomerManageActivity,
            Url.getCustomerList,
            cusManageListBody,
            object : NetWork.DatabackUtil {
                override fun onFailure(call: Call?, e: Exception?) {
                    if (gen != mListGen) {
                        return
                    }
                    mBinding!!.khSwipe.isRefreshing = false
                    // Example: loading page 3 fails, so page goes back to 2. A failed page-1
                    // request leaves page at 1.
                    if (cusManageListBody.page > 1) {
                        cusManageListBody.page--
                    }
                }

                override fun onResponse(response: JSONObject?) {
                    try {
                        if (gen != mListGen) {
                            return
                        }
                        mBinding!!.khSwipe.isRefreshing = false
                        // A missing "data" key throws JSONException, which the catch below
                        // swallows; the list stays as it was, and the refresh indicator has
                        // already been stopped.
                        val bean: CusManageListBean? = gsonUtil.getInstance().json2Bean(response!!.getString("data"), CusManageListBean::class.java)
                        // An empty page appends nothing, but the page counter keeps the value that
                        // was requested.
                        if (bean!!.rows.size > 0) {
                            mListData.addAll(bean.rows!!)
                            mCusManageAdapter!!.notifyDataSetChanged()
                        }
                        if (cusManageListBody.page > 1) {
                            // For appended pages, the list scrolls by 100 pixels so that the first
                            // new rows come into view.
                            mBinding!!.khRecycler.smoothScrollBy(0, 100)
                        }
                    } catch (e: JSONException) {
                    }
                }
            })
    }

    private fun delCustomer(body: IdBody) {
        NetWork.setCon(
            this@CustomerManageActivity,
            Url.delCustomer,
            body,
            object : NetWork.DatabackUtil {
                // A failed deletion is ignored, and the list is not changed.
                override fun onFailure(call: Call?, e: Exception?) {

                }

                override fun onResponse(jsonObject: JSONObject?) {
                    try {
                        ToastUtil.toastShow(
                            this@CustomerManageActivity,
                            "删除成功"
                        )
                        // After a deletion the list is rebuilt through the same reset path as
                        // refresh: clear it, set page to 1 and fetch.
                        mListData.clear()
                        mCusManageAdapter!!.notifyDataSetChanged()
                        cusManageListBody.page = 1
                        getCustomerList(cusManageListBody)
                    } catch (e: Exception) {
                    }
                }
            }
        )
    }

    /**
     * Called by the Otto bus for each posted CustomerListModifyEvent; it reloads the list from
     * page 1 and keeps the current name filter.
     */
    @Subscribe
    fun CustomerListModifyEvent(event: CustomerListModifyEvent) {
        mListData.clear()
        mCusManageAdapter!!.notifyDataSetChanged()
        cusManageListBody.page = 1
        getCustomerList(cusManageListBody)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops bus events from reaching this activity after it is destroyed.
        OttoManager.get().unregister(this)
    }
}
