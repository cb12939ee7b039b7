/*
 * Shows a paged, searchable list of companies with open, long-press-to-reveal-delete and delete
 * actions for each item. One request body holds the paging state and the name filter, and every
 * load goes through getCompanyList, which appends the returned rows to mListData. Pull-to-refresh,
 * a new search, a successful delete and a CygsListModifyEvent from the Otto bus all reset in the
 * same way: they clear the list and request page 1. Scrolling to the end raises the page number
 * and appends the next page.
 */
package com.talnetra.lms.htcustomer

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.squareup.otto.Subscribe
import com.talnetra.adapter.ChengYunManageAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.ChengYunManageBean
import com.talnetra.bean.ChengYunManageListBean
import com.talnetra.body.ChengYunManageListBody
import com.talnetra.body.IdBody
import com.talnetra.event.CygsListModifyEvent
import com.talnetra.listener.EndLessOnScrollListener
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityChengyunCompanyManageBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.KeyboardUtils
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.setOnClick
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject

class ChengYunCompanyManageActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Shared, mutable request state (page, rows, comName) reused by every list request, so a later
     * search or scroll keeps the filter set earlier.
     */
    private val mListBody = ChengYunManageListBody()
    /**
     * Backing list handed to the adapter, so clearing or filling it and then notifying the adapter
     * changes what the RecyclerView shows.
     */
    private val mListData = mutableListOf<ChengYunManageBean>()
    private lateinit var mLinearLayoutManager: LinearLayoutManager
    private lateinit var mChengYunManageAdapter: ChengYunManageAdapter
    private lateinit var mBinding: ActivityChengyunCompanyManageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers for the Otto bus so CygsListModifyEvent reaches the subscriber below;
        // onDestroy unregisters.
        OttoManager.get().register(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_chengyun_company_manage)
        findView()
        register()
        // Initial load asks for page 1 with 16 rows per page.
        mListBody.apply {
            page = 1
            rows = 16
        }
        getCompanyList(mListBody)
    }

    private fun findView() {
        mBinding.cyRefresh.setOnRefreshListener(this)
        mLinearLayoutManager = LinearLayoutManager(this)
        mBinding.cyRecycler.layoutManager = mLinearLayoutManager
        mChengYunManageAdapter = ChengYunManageAdapter(R.layout.item_cygs_list, mListData, this)
        mChengYunManageAdapter.setOnItemClickListener(object : ChengYunManageAdapter.OnItemClickListener {
            override fun onItemClick(postion: Int) {
                // Index check guards against a position that no longer exists after the list was
                // cleared for a reload.
                if (mListData.size > postion) {
                    val intent = Intent(this@ChengYunCompanyManageActivity, ChengYunDetailActivity::class.java).apply {
                        putExtra("id", mListData[postion].id)
                        putExtra("name", mListData[postion].comName)
                        putExtra("status", mListData[postion].status)
                    }
                    startActivity(intent)
                }
            }
        })
        mChengYunManageAdapter.setOnItemLongClickListener { adapter, _, position ->
            if (this.mListData.size > position) {
                // Leaves exactly one item flagged: long-pressing position 2 of 5 items sets only
                // item 2 to true and the other four to false.
                for (index in 0 until mListData.size) {
                    mListData[index].isLongClick = index == position
                }
                adapter.notifyDataSetChanged()
            }
            // Returning true consumes the long press.
            true
        }
        mChengYunManageAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.item_chengyun_delete -> {
                    if (this.mListData.size > position) {
                        // Sends only the item id; on success delCompany reloads the list from page
                        // 1.
                        delCompany(IdBody().apply { id = mListData[position].id })
                    }
                }
                R.id.item_chengyun_rel_del -> {
                    if (this@ChengYunCompanyManageActivity.mListData.size > position) {
                        // Clears every flag, which hides the revealed delete state on all items.
                        for (index in 0 until mListData.size) {
                            mListData[index].isLongClick = false
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }

        mBinding.cyRecycler.adapter = mChengYunManageAdapter
    }

    private fun register() {
        mBinding.cygsBack.setOnClick {
            finish()
        }
        // Each time the end is reached, the page number is raised before the request, and the
        // results are appended to the current list.
        mBinding.cyRecycler.addOnScrollListener(object : EndLessOnScrollListener(mLinearLayoutManager) {
            override fun onLoadMore() {
                ++mListBody.page
                getCompanyList(mListBody)
            }
        })
        mBinding.cygsInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val key = mBinding.cygsInput.text.toString().trim()
                    KeyboardUtils.hideKeyboard(mBinding.cygsInput)
                    // The filter is set and the list cleared before resetting to page 1, so
                    // results for the new key don't mix with rows from the old one.
                    mListBody.comName = key
                    mListData.clear()
                    mChengYunManageAdapter.notifyDataSetChanged()
                    mListBody.page = 1
                    getCompanyList(mListBody)
                    return true
                }
                return false
            }
        })
        // Does the same reset-and-search as the keyboard search action above.
        mBinding.cygsSearch.setOnClick {
            //搜索
            val key = mBinding.cygsInput.text.toString().trim()
            KeyboardUtils.hideKeyboard(mBinding.cygsInput)
            mListBody.comName = key
            mListData.clear()
            mChengYunManageAdapter.notifyDataSetChanged()
            mListBody.page = 1
            getCompanyList(mListBody)
        }
        mBinding.cygsAdd.setOnClick {
            startActivity(Intent(this, CreateChengYunActivity::class.java))
        }
    }

    /**
     * Pull-to-refresh keeps the current name filter and reloads from page 1.
     */
    override fun onRefresh() {
        mListData.clear()
        mChengYunManageAdapter.notifyDataSetChanged()
        mListBody.page = 1
        getCompanyList(mListBody)
    }

    @Subscribe
    fun CygsListModifyEvent(event: CygsListModifyEvent) {
        mListData.clear()
        mChengYunManageAdapter.notifyDataSetChanged()
        mListBody.page = 1
        getCompanyList(mListBody)
    }

    /**
     * Mutates nothing itself on success except mListData; the caller must set page and clear the
     * list first when a fresh list is wanted.
     */
    private fun getCompanyList(chengYunManageListBody: ChengYunManageListBody) {
        NetWork.setCon(this, Url.getCompanyList, chengYunManageListBody, object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject?) {
                try {
                    // Stops the refresh spinner for any completed response, whether or not it had
                    // rows.
                    mBinding.cyRefresh.isRefreshing = false
                    val iGson = gsonUtil.getInstance()
                    val listBean = iGson.json2Bean(response!!.getString("data"), ChengYunManageListBean::class.java)
                    // An empty page leaves the list and adapter untouched.
                    if (listBean!!.rows.size > 0) {
                        mListData.addAll(listBean.rows)
                        mChengYunManageAdapter.notifyDataSetChanged()
                    }
                    // On appended pages, scrolls down 100 pixels so newly added rows come into
                    // view.
                    if (chengYunManageListBody.page > 1) mBinding.cyRecycler.smoothScrollBy(0, 100)
                } catch (e: JSONException) {
                }
            }

            override fun onFailure(call: Call?, e: Exception?) {
                // Stops the spinner on failure too, so it never stays spinning after a failed
                // request.
                mBinding.cyRefresh.isRefreshing = false
                // Rolls back the page raised by onLoadMore so the next scroll asks for the same
                // page again: a failed page 3 resets to 2, and the next scroll requests 3 once
                // more. Page 1 is never decremented.
                if (chengYunManageListBody.page > 1) --chengYunManageListBody.page
            }
        })
    }

    private fun delCompany(body: IdBody) {
        NetWork.setCon(this, Url.delCompany, body, object : NetWork.DatabackUtil {
            override fun onResponse(jsonObject: JSONObject?) {
                try {
                    ToastUtil.toastShow(this@ChengYunCompanyManageActivity,"删除成功")
                    // After a delete, the list is rebuilt from page 1 so positions match the
                    // server again.
                    mListData.clear()
                    mChengYunManageAdapter.notifyDataSetChanged()
                    mListBody.page = 1
                    getCompanyList(mListBody)
                } catch (e: Exception) {
                }
            }

            override fun onFailure(call: Call?, e: Exception?) {

            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate so the bus stops delivering events to a
        // destroyed activity.
        OttoManager.get().unregister(this)
    }
}
