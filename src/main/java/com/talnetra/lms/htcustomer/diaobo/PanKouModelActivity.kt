/*
 * Shows a paged, searchable list of disk-buckle templates fetched from
 * Url.getTempMaterialBaseList. One shared request body, mPkModelListBody, carries page, rows,
 * status and the search text. Every fetch goes through it: the first load, load-more, keyboard or
 * button search, pull-to-refresh and reloads on later resumes. Each reset path clears mListData,
 * notifies the adapter, sets page back to 1 and then fetches, while responses only append. Tapping
 * an item's next view opens PkWuZiPriceActivity with that item's id and the "come" value. The
 * create button is visible only when the user's isAdmin is "1".
 */
package com.talnetra.lms.htcustomer.diaobo

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.talnetra.adapter.PkModelAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.PkModelBean
import com.talnetra.bean.PkModelListBean
import com.talnetra.body.PkModelListBody
import com.talnetra.listener.EndLessOnScrollListener
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityPankouModelBinding
import com.talnetra.lms.jichuguanli.CreatePkModelActivity
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.KeyboardUtils
import com.talnetra.tools.UserMessage
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil

import okhttp3.Call

import org.json.JSONException
import org.json.JSONObject

class PanKouModelActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var mBinding: ActivityPankouModelBinding

    /**
     * Lets onResume skip its reload on the first resume, since onCreate has already fetched page
     * 1. Every later resume, such as returning from the create screen, reloads from page 1.
     */
    private var isFirst = true
    /**
     * Taken from the launching intent and passed on unchanged to PkWuZiPriceActivity, which reads
     * "ht" or "xy" to choose where to return after saving.
     */
    private var come = ""

    //用于存放数据的集合
    private val mListData: MutableList<PkModelBean> = ArrayList()
    private lateinit var mLinearLayoutManager: LinearLayoutManager
    private lateinit var pkModelAdapter: PkModelAdapter
    /**
     * A single mutable body shared by all fetches. Load-more increments its page and a failure
     * steps it back, so each caller sets its fields before fetching.
     */
    private val mPkModelListBody = PkModelListBody()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pankou_model)
        findView()
        register()

        // The launching intent must supply a "come" extra.
        come = intent.getStringExtra("come")!!

        // The first request asks for page 1 with 16 rows and status "1"; tempName is not set until
        // a search.
        mPkModelListBody.page = 1
        mPkModelListBody.rows = 16
        mPkModelListBody.status = "1"
        getTempMaterialBaseList(mPkModelListBody)

    }

    private fun findView() {

        if (UserMessage.newInstance().getUser(this).isAdmin == "1") {
            mBinding.pkModelCreate.visibility = View.VISIBLE
        } else {
            mBinding.pkModelCreate.visibility = View.GONE
        }

        mBinding.pkModelSwipe.setOnRefreshListener(this)

        mLinearLayoutManager = LinearLayoutManager(this)
        mBinding.pkModelRecycler.layoutManager = mLinearLayoutManager

        pkModelAdapter = PkModelAdapter(R.layout.item_pk_model_list, mListData, this)
        // The size check ignores a click whose position no longer exists, for example after a
        // search or refresh has cleared mListData.
        pkModelAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.item_pk_model_next -> {
                    if (mListData.size > position) {
                        val intent = Intent(this, PkWuZiPriceActivity::class.java)
                        intent.putExtra("id", mListData[position].id)
                        intent.putExtra("come", come)
                        startActivity(intent)
                    }
                }
            }
        }

        mBinding.pkModelRecycler.adapter = pkModelAdapter

    }


    private fun register() {

        SchemeUtil.setOnClick(mBinding.pkModelBack) {
            finish()
        }

        SchemeUtil.setOnClick(mBinding.pkModelCreate) {
            val intent = Intent(this, CreatePkModelActivity::class.java)
            intent.putExtra("isCanClick", "")
            intent.putExtra("comeFlag", "SelectValueDialog")
            startActivity(intent)
        }


        // The page advances before the request. If the request fails, onFailure steps it back so
        // the next scroll asks for the same page again: page 2 fails, goes back to 1, and the next
        // load-more requests 2.
        mBinding.pkModelRecycler.addOnScrollListener(object : EndLessOnScrollListener(mLinearLayoutManager) {
            override fun onLoadMore() {
                mPkModelListBody.page++
                getTempMaterialBaseList(mPkModelListBody)
            }
        })


        // 如果是搜索键
        mBinding.pkModelInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action is handled and consumed with true; any other action
                // returns false and is left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val inputStr = mBinding.pkModelInput.text.toString().trim()
                    KeyboardUtils.hideKeyboard(mBinding.pkModelInput)
                    // tempName stays in the shared body, so later load-more pages and
                    // pull-to-refresh keep the same filter until the next search.
                    mPkModelListBody.tempName = inputStr
                    mListData.clear()
                    pkModelAdapter!!.notifyDataSetChanged()
                    mPkModelListBody.page = 1
                    getTempMaterialBaseList(mPkModelListBody)
                    return true
                }
                return false
            }
        })

        // Runs the same reset-and-search steps as the keyboard search action.
        SchemeUtil.setOnClick(mBinding.pkModelSearch) {
            val inputStr = mBinding.pkModelInput.text.toString().trim()
            KeyboardUtils.hideKeyboard(mBinding.pkModelInput)
            mPkModelListBody.tempName = inputStr
            mListData.clear()
            pkModelAdapter!!.notifyDataSetChanged()
            mPkModelListBody.page = 1
            getTempMaterialBaseList(mPkModelListBody)
        }

    }


    /**
     * The body is not rebuilt here, so a refresh keeps the current search text and status.
     */
    override fun onRefresh() {
        //在这重新初始化分页数据currentPage值
        mListData.clear()
        pkModelAdapter!!.notifyDataSetChanged()
        mPkModelListBody.page = 1
        getTempMaterialBaseList(mPkModelListBody)
    }


    /**
     * Posts the body and appends the returned rows to mListData; callers that want a fresh list
     * must clear it first. Both success and failure stop the swipe spinner.
     */
    private fun getTempMaterialBaseList(pkModelListBody: PkModelListBody) {
        NetWork.setCon(this, Url.getTempMaterialBaseList, pkModelListBody, object : NetWork.DatabackUtil {
            override fun onFailure(call: Call?, e: Exception?) {
                mBinding.pkModelSwipe.setRefreshing(false)
                // Rolls back the page that load-more advanced, but never goes below 1.
                if (pkModelListBody.page > 1) {
                    pkModelListBody.page--
                }
            }

            override fun onResponse(response: JSONObject?) {
                try {
                    mBinding.pkModelSwipe.setRefreshing(false)
                    val pkModelListBean = gsonUtil.getInstance().json2Bean(
                            response!!.getString("data"),
                            PkModelListBean::class.java)
                    // An empty page appends nothing, so the list and adapter stay as they were.
                    if (pkModelListBean.rows.size > 0) {
                        mListData.addAll(pkModelListBean.rows)
                        pkModelAdapter!!.notifyDataSetChanged()
                    }
                    if (pkModelListBody.page > 1) {
                        // After a later page arrives, scrolls 100 pixels so the newly appended
                        // rows move into view.
                        mBinding.pkModelRecycler.smoothScrollBy(0, 100)
                    }

                } catch (e: JSONException) {
                }
            }

        })
    }


    override fun onResume() {
        super.onResume()
        // The first resume follows onCreate's own fetch, so it only clears the flag.
        if (isFirst) {
            isFirst = false
        } else {
            mListData.clear()
            pkModelAdapter.notifyDataSetChanged()
            mPkModelListBody.page = 1
            getTempMaterialBaseList(mPkModelListBody)
        }

    }
}
