/*
 * Shows a searchable list of staff members fetched from the server into a RecyclerView, with
 * swipe-to-refresh, a name search, long-press to reveal delete controls and a route to create a
 * new entry. One request body holds the page, page size and name filter, and every fetch uses it.
 * refreshList resets the body to page 1, empties the list and fetches again; search, swipe,
 * deletion and the bus event all go through it. A counter tags each fetch so that only the newest
 * reply fills the list.
 */
package com.talnetra.lms.yingyong.yuangong

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.squareup.otto.Subscribe
import com.talnetra.adapter.yingyong.YuanGongListAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.YuanGongBean
import com.talnetra.bean.YuanGongListBean
import com.talnetra.body.IdBody
import com.talnetra.body.YuanGongListBody
import com.talnetra.event.YuanGongListModifyEvent
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityYuangongListBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.KeyboardUtils
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil

import okhttp3.Call

import org.json.JSONException
import org.json.JSONObject

class YuanGongListActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {
    private lateinit var mBinding: ActivityYuangongListBinding;
    /**
     * The adapter receives this list by reference, so it is changed in place and the adapter is
     * then notified.
     */
    private val mListData = arrayListOf<YuanGongBean>()
    private var adapter: YuanGongListAdapter? = null
    private var yuanGongListBody:YuanGongListBody=YuanGongListBody()
    /**
     * Each getUserList call raises this counter and keeps its own copy of the value, so a reply
     * whose copy no longer matches is dropped.
     */
    private var mListRequestId = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        OttoManager.get().register(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_yuangong_list)
        findView();
        register();
        yuanGongListBody.page=1
        yuanGongListBody.rows=16
        getUserList(yuanGongListBody);
    }

    fun findView() {
        mBinding.yuangongRefresh.setOnRefreshListener(this)
        mBinding.yuangongRecycler.layoutManager =
            LinearLayoutManager(this@YuanGongListActivity)
        adapter = YuanGongListAdapter(R.layout.item_yuangong_list, mListData, this)
        // The row's bean is passed under the "value" extra, which requires the bean type to be
        // Parcelable or Serializable.
        adapter?.setOnItemClickListener { favoriteQuickAdapter, view, i ->
            //员工详情
            var intent=Intent(this,YuanGongDetailActivity::class.java)
            intent.putExtra("value",mListData.get(i))
            startActivity(intent)


        }
        // Only the pressed row gets isLongClick set and every other row is cleared, so at most one
        // row shows delete controls. For example, pressing row 2 of 4 gives false, false, true,
        // false.
        adapter?.setOnItemLongClickListener() { baseQuickAdapter: BaseQuickAdapter<*, *>, _: View, i: Int ->
            if (mListData.size > i) {
                for (m in mListData.indices) {
                    mListData[m].isLongClick = m == i
                }
                baseQuickAdapter.notifyDataSetChanged()
            }
            true
        }
        adapter?.setOnItemChildClickListener { quickAdapter, view, i ->
            when (view.getId()) {
                R.id.item_yuangong_delete -> {
                    // The row's id is sent as userId, and the list reloads only after the server
                    // replies.
                    var idBody=IdBody()
                    idBody.userId=mListData.get(i).id.toString()
                    deleteUser(idBody);
                }
                // Clears every row's long-press flag, which hides the delete controls again.
                R.id.item_yuangong_rel_del -> {
                    if (mListData.size > i) {
                        for (m in mListData.indices) {
                            mListData[m].isLongClick = false
                        }
                        quickAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
        mBinding.yuangongRecycler.adapter = adapter
    }

    fun register() {
        SchemeUtil.setOnClick(mBinding.yuangongBack, View.OnClickListener {

            finish();
        })
        SchemeUtil.setOnClick(mBinding.yuangongSearch, View.OnClickListener {
            var search = mBinding.yuangongInput.text.toString().trim()
            KeyboardUtils.hideKeyboard(mBinding.yuangongInput)
            // Trimmed input becomes the name filter, so text made only of spaces searches with an
            // empty name.
            yuanGongListBody.userName=search
            refreshList()
        })
        mBinding.yuangongInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(
                v: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                //搜索按钮
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    var search = mBinding.yuangongInput.text.toString().trim()
                    KeyboardUtils.hideKeyboard(mBinding.yuangongInput)
                    yuanGongListBody.userName=search
                    refreshList()
                    return true
                }
                return false
            }
        }
        )
        SchemeUtil.setOnClick(mBinding.yuangongCreate, View.OnClickListener {
            //新建员工
            startActivity(Intent(this@YuanGongListActivity, CreateYuanGongActivity::class.java))
        })
    }

    fun getUserList(
        yuanGongListBody: YuanGongListBody
    ) {
        // Pre-increment means the first call gets id 1 and each later call is one higher.
        val requestId = ++mListRequestId
        NetWork.setCon(
            this,
            Url.getUserList,
            yuanGongListBody,
            object : NetWork.DatabackUtil {
                override fun onFailure(call: Call?, e: Exception?) {
                    // A failure only stops the spinner. After refreshList the list stays empty.
                    mBinding.yuangongRefresh.isRefreshing = false
                }

                override fun onResponse(response: JSONObject?) {
                    // A stale reply returns before touching the spinner or the list, and the newer
                    // request's reply handles both.
                    if (requestId != mListRequestId) return
                    mBinding.yuangongRefresh.isRefreshing = false
                    try {
                        // Reads the reply's "data" field. If the key is missing, a JSONException
                        // is thrown, caught below, and the list is left unchanged.
                        var yuanGongListBean = gsonUtil.getInstance().json2Bean(
                            response!!.getString("data"), YuanGongListBean::class.java
                        )
                        if (yuanGongListBean!!.rows.size > 0) {
                            // Rows are appended rather than replacing the list, which is why
                            // refreshList clears mListData before fetching.
                            mListData.addAll(yuanGongListBean.rows)
                            adapter?.notifyDataSetChanged()
                        }
                        if (yuanGongListBody.page > 1) {
                            // Beyond page 1, the list scrolls down 100 pixels so that newly added
                            // rows come into view.
                            mBinding.yuangongRecycler.smoothScrollBy(
                                0,
                                100
                            )
                        }
                    } catch (e: JSONException) {
                    }
                }

            })
    }

    fun deleteUser(
        idBody: IdBody
    ) {
        NetWork.setCon(
            this,
            Url.deleteUser,
            idBody,
            object : NetWork.DatabackUtil {
                override fun onResponse(response: JSONObject?) {
                    // Any reply, whatever its content, triggers a full reload from page 1.
                    refreshList()
                }

                override fun onFailure(call: Call?, e: java.lang.Exception?) {
                }
            })
    }

    @Subscribe
    public fun YuanGongListModifyEvent(event: YuanGongListModifyEvent){
        // The name filter and the search box are both cleared, so the reload shows all staff
        // rather than the last search result.
        yuanGongListBody.userName=""
        mBinding.yuangongInput.setText("")
        refreshList()
    }

    protected override fun onDestroy() {
        super.onDestroy()
        OttoManager.get().unregister(this);
    }

    override fun onRefresh() {
        refreshList()
    }

    public fun refreshList(){
        // The page reset and the clear must come before the fetch so that the appended reply
        // becomes the whole list. The notify keeps the adapter in step with the emptied list
        // meanwhile.
        yuanGongListBody.page=1
        mListData.clear()
        adapter?.notifyDataSetChanged()
        getUserList(yuanGongListBody)
    }
}
