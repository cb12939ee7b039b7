/*
 * Shows a paged, searchable list of contracts loaded from Url.getContractList into a RecyclerView.
 * One HtListBody holds the request state (page, rows, projectName) that every load reuses.
 * Pull-to-refresh, both search triggers and an Otto HtListModifyEvent all reload the same way:
 * they clear mListData, reset page to 1 and request again. Reaching the end of the list increments
 * page and appends the next rows, and a failed request rolls page back. The add button first asks
 * the server for a creation limit before it opens CreateHtActivity. The activity registers with
 * Otto in onCreate and unregisters in onDestroy.
 */
package com.talnetra.lms.htcustomer.ht

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.squareup.otto.Subscribe
import com.talnetra.adapter.HtListAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.HtListBean
import com.talnetra.bean.HtManageListBean
import com.talnetra.body.BaseBody
import com.talnetra.body.HtListBody
import com.talnetra.event.HtListModifyEvent
import com.talnetra.listener.EndLessOnScrollListener
import com.talnetra.lms.CustomerActivity
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityHtManageBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.KeyboardUtils
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.ViewUtil
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil

import okhttp3.Call

import org.json.JSONException
import org.json.JSONObject

/**
 * 合同管理
 */
class HtManageActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var mBinding: ActivityHtManageBinding
    private lateinit var mHtListAdapter: HtListAdapter
    private lateinit var mLinearLayoutManager: LinearLayoutManager
    /**
     * Single request body reused by every list call; page, rows and projectName persist between
     * calls, so a search filter stays applied while paging, refreshing or reloading on events.
     */
    private val htListBody = HtListBody()
    /**
     * Same list instance the adapter holds, so it is only changed in place (clear/addAll) and each
     * change is followed by notifyDataSetChanged.
     */
    private val mListData = mutableListOf<HtListBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for the @Subscribe HtListModifyEvent handler to receive events; balanced by
        // unregister in onDestroy.
        OttoManager.get().register(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ht_manage)
        // findView must run before register because the end-less scroll listener is built with
        // mLinearLayoutManager, a lateinit assigned in findView.
        findView()
        register()
        // Pages are 1-based here and on every reset, with 16 rows requested per page.
        htListBody.page = 1
        htListBody.rows = 16
        getContractList(htListBody)
    }

    private fun findView() {
        mBinding.htSwipe.setOnRefreshListener(this)
        mLinearLayoutManager = LinearLayoutManager(this)
        mBinding.htRecycler.layoutManager = mLinearLayoutManager
        mHtListAdapter = HtListAdapter(R.layout.item_ht_list, mListData, this)
        mHtListAdapter.setOnItemClickListener(object : HtListAdapter.OnItemClickListener {
            override fun onItemClick(postion: Int) {
                // Skips positions beyond the current data, e.g. a click arriving after the list
                // was cleared for a reload.
                if (mListData.size > postion) {
                    // Status "0" opens CreateHtActivity in modify mode with an empty isCanClick,
                    // "1" and "2" pass "false", and any other status ignores the click.
                    when (mListData[postion].status) {
                        "0" -> {
                            val intent = Intent(this@HtManageActivity, CreateHtActivity::class.java)
                            intent.putExtra("contractId", mListData[postion].id)
                            intent.putExtra("modify", true)
                            intent.putExtra("isCanClick", "")
                            startActivity(intent)
                        }
                        "1", "2" -> {
                            val intent = Intent(this@HtManageActivity, CreateHtActivity::class.java)
                            intent.putExtra("contractId", mListData[postion].id)
                            intent.putExtra("modify", true)
                            intent.putExtra("isCanClick", "false")
                            startActivity(intent)
                        }
                    }
                }
            }
        })
        mBinding.htRecycler.adapter = mHtListAdapter
    }

    private fun register() {
        SchemeUtil.setOnClick(mBinding.htBack) {
            finish()
        }
        SchemeUtil.setOnClick(mBinding.htAdd) {
            getAgreementAndContractLimit()
        }
        // Each time the end is reached, page advances and the next page is appended; onFailure in
        // getContractList undoes the increment if the request fails.
        mBinding.htRecycler.addOnScrollListener(object : EndLessOnScrollListener(mLinearLayoutManager) {
            override fun onLoadMore() {
                htListBody.page++
                getContractList(htListBody)
            }
        })
        mBinding.htInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the IME search action is consumed (returns true); other editor actions
                // return false and keep default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val value = mBinding.htInput.text.toString().trim()
                    KeyboardUtils.hideKeyboard(mBinding.htInput)
                    htListBody.projectName = value
                    // Clearing before the request keeps results of the new filter from being
                    // appended to the old rows.
                    mListData.clear()
                    mHtListAdapter.notifyDataSetChanged()
                    htListBody.page = 1
                    getContractList(htListBody)
                    return true
                }
                return false
            }
        })
        SchemeUtil.setOnClick(mBinding.htSearch) {
            val value = mBinding.htInput.text.toString().trim()
            KeyboardUtils.hideKeyboard(mBinding.htInput)
            htListBody.projectName = value
            mListData.clear()
            mHtListAdapter.notifyDataSetChanged()
            htListBody.page = 1
            getContractList(htListBody)
        }
    }

    override fun onRefresh() {
        mListData.clear()
        mHtListAdapter.notifyDataSetChanged()
        htListBody.page = 1
        getContractList(htListBody)
    }

    /**
     * Any HtListModifyEvent reloads from page 1, keeping the current projectName filter.
     */
    @Subscribe
    fun HtListModifyEvent(event: HtListModifyEvent) {
        mListData.clear()
        mHtListAdapter.notifyDataSetChanged()
        htListBody.page = 1
        getContractList(htListBody)
    }

    /**
     * Asks the server whether another contract may be created before opening CreateHtActivity.
     */
    private fun getAgreementAndContractLimit() {
        NetWork.setCon(this, Url.getAgreementAndContractLimit, BaseBody(), object : NetWork.DatabackUtil {

            override fun onResponse(response: JSONObject) {
                try {
                    var data = response.getString("data")
                    // A data value of "999" shows a confirm dialog whose second button opens
                    // CustomerActivity and whose first does nothing; any other value opens a blank
                    // CreateHtActivity.
                    if (data == "999") {
                        ViewUtil.showConfirm(this@HtManageActivity, "您的当前会员等级合同创建数量达到上限，即刻续费升级，解锁更多权益。", "稍后再说",
                                "立即升级", View.OnClickListener { }, View.OnClickListener {
                            startActivity(Intent(this@HtManageActivity, CustomerActivity::class.java))
                        })
                    } else {
                        val intent = Intent(this@HtManageActivity, CreateHtActivity::class.java)
                        startActivity(intent)
                    }
                } catch (e: JSONException) {

                }

            }

            override fun onFailure(call: Call?, e: Exception?) {

            }
        })
    }

    private fun getContractList(htListBody: HtListBody) {
        NetWork.setCon(this, Url.getContractList, htListBody, object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject) {
                try {
                    // Stops the refresh spinner whichever path started this load.
                    mBinding.htSwipe.isRefreshing = false
                    val data = gsonUtil.getInstance().json2Bean(response.getString("data"), HtManageListBean::class.java)
                    // Rows are only ever appended here, so an empty page leaves the list
                    // unchanged; callers that reload clear mListData beforehand.
                    if (data.rows.size > 0) {
                        mListData.addAll(data.rows)
                        mHtListAdapter.notifyDataSetChanged()
                    }
                    // After a later page loads, scrolls the list 100 px so the new rows come into
                    // view.
                    if (htListBody.page > 1) {
                        mBinding.htRecycler.smoothScrollBy(0, 100)
                    }
                } catch (e: JSONException) {

                }

            }

            override fun onFailure(call: Call?, e: Exception?) {
                mBinding.htSwipe.isRefreshing = false
                // Undoes the onLoadMore increment so the same page is retried next time, e.g. a
                // failed page 3 sets page back to 2; page 1 is never decremented.
                if (htListBody.page > 1) {
                    htListBody.page--
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops Otto from delivering events to this finished activity.
        OttoManager.get().unregister(this)
    }
}
