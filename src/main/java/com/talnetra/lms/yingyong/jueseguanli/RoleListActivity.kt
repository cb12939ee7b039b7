/*
 * Lists roles page by page, with search, pull-to-refresh and load-more on scroll. One shared
 * RoleListBody carries the page, the page size and the name filter into every request. refreshList
 * resets it to page one, clears the rows and bumps listGeneration, so replies to older requests
 * are dropped. Long-pressing a row puts just that row into delete mode. Deleting, searching and a
 * RoleListModifyEvent from the Otto bus all go through refreshList. The activity registers with
 * the bus in onCreate and unregisters in onDestroy.
 */
package com.talnetra.lms.yingyong.jueseguanli

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.squareup.otto.Subscribe
import com.talnetra.adapter.yingyong.RoleListAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.RoleBean
import com.talnetra.bean.RoleListBean
import com.talnetra.body.IdBody
import com.talnetra.body.RoleListBody
import com.talnetra.event.RoleListModifyEvent
import com.talnetra.listener.EndLessOnScrollListener
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityRoleListBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.KeyboardUtils
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject

class RoleListActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    private var mBinding: ActivityRoleListBinding? = null
    private var mLinearLayoutManager: LinearLayoutManager? = null;
    /**
     * Search, load-more and refresh all change this object in place. The same instance is passed
     * to getRoleList, so its callbacks see the page value that is current when they run.
     */
    private val roleListBody = RoleListBody()
    private var adapter: RoleListAdapter? = null;

    private val mListData: MutableList<RoleBean> = ArrayList()

    /**
     * Counts refreshes. Each request captures it, and its callbacks return early if it has
     * changed. For example, a page-3 reply sent at generation 0 is ignored if it arrives after a
     * search has moved the counter to 1.
     */
    private var listGeneration = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        OttoManager.get().register(this)

        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_role_list)
        findView()
        register()
        roleListBody.page = 1
        // Requests 16 rows per page.
        roleListBody.rows = 16
        getRoleList(roleListBody)
    }

    override fun onRefresh() {
        refreshList()
    }


    fun findView() {
        mBinding!!.roleRefresh.setOnRefreshListener(this)
        mLinearLayoutManager = LinearLayoutManager(this)
        mBinding!!.roleRecycler.layoutManager = mLinearLayoutManager
        adapter = RoleListAdapter(R.layout.item_role_list, mListData, this)
        adapter!!.setOnItemClickListener { adapter, view, position ->
            if (null != mListData[position]) {
                // Opens the detail screen for the tapped role, passing its id.
                val intent = Intent(this@RoleListActivity, RoleDetailActivity::class.java)
                intent.putExtra("id", mListData[position].id)
                startActivity(intent)
            }
        }

        adapter!!.setOnItemLongClickListener { adapter, view, position ->
            if (mListData.size > position) {
                // Exactly one row ends up flagged. A long press on position 2 of 5 sets index 2 to
                // true and the other four to false, so any earlier long-pressed row leaves delete
                // mode.
                for (i in mListData.indices) {
                    mListData[i].isLongClick = i == position
                }
                adapter.notifyDataSetChanged()
            }
            true
        }


        adapter!!.setOnItemChildClickListener { adapter1, view, position ->
            when (view.id) {
                R.id.item_role_delete -> {
                    val idBody = IdBody()
                    // The id is sent as a string, and the list is reloaded only after the server
                    // answers.
                    idBody.id = mListData[position].id.toString()
                    deleteRole(idBody)
                }
                R.id.item_role_rel_del -> if (mListData.size > position) {
                    // Clears delete mode on every row, not just the tapped one.
                    for (i in mListData.indices) {
                        mListData[i].isLongClick = false
                    }
                    adapter1.notifyDataSetChanged()
                }
            }
        }

        mBinding!!.roleRecycler.adapter = adapter
    }


    fun register() {
        SchemeUtil.setOnClick(mBinding!!.roleBack) { finish() }

        SchemeUtil.setOnClick(mBinding!!.roleSearch) {
            val roleKey = mBinding!!.roleInput.text.toString().trim()
            KeyboardUtils.hideKeyboard(mBinding!!.roleInput)
            // The filter stays on roleListBody, so later load-more pages keep it until
            // RoleListModifyEvent clears it.
            roleListBody.roleName = roleKey
            refreshList()

        }

        // Follows the same path as the search button. It returns true only for the IME search
        // action, so other editor actions keep their default handling.
        mBinding!!.roleInput.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val roleKey = mBinding!!.roleInput.text.toString().trim()
                KeyboardUtils.hideKeyboard(mBinding!!.roleInput)
                roleListBody.roleName = roleKey
                refreshList()
                return@OnEditorActionListener true
            }
            false
        })

        SchemeUtil.setOnClick(mBinding!!.roleCreate) { startActivity(Intent(this@RoleListActivity, CreateRoleActivity::class.java)) }


        mBinding!!.roleRecycler.addOnScrollListener(object : EndLessOnScrollListener(mLinearLayoutManager) {
            override fun onLoadMore() {
                // The page is advanced before the request, and onFailure steps it back, so the
                // same page is asked for on the next scroll.
                roleListBody.page += 1;
                getRoleList(roleListBody)
            }
        })

    }

    fun refreshList() {
        roleListBody.page = 1
        // Bumped before the clear and the fetch, so any reply still in flight for the old list is
        // discarded instead of appended.
        listGeneration += 1
        mListData.clear()
        if (null != adapter) {
            adapter!!.notifyDataSetChanged()
        }
        getRoleList(roleListBody)
    }

    //角色列表
    fun getRoleList(roleListBody: RoleListBody) {
        // Captured at send time and compared in both callbacks.
        val generation = listGeneration
        NetWork.setCon(this, Url.getRoleList, roleListBody, object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject?) {
                // A stale reply returns before it touches the spinner or the list.
                if (generation != listGeneration) return
                mBinding!!.roleRefresh.isRefreshing = false;
                try {
                    val roleListBean = gsonUtil.getInstance().json2Bean(response!!.getString("data"), RoleListBean::class.java)
                    // An empty page adds nothing, so reaching the end leaves the list as it is.
                    if (roleListBean!!.rows.size > 0) {
                        mListData.addAll(roleListBean!!.rows)
                        adapter!!.notifyDataSetChanged()
                    }
                    // After a later page, scrolls 100 pixels so the newly appended rows come into
                    // view.
                    if (roleListBody.page > 1) {
                        mBinding!!.roleRecycler.smoothScrollBy(0, 100);
                    }
                } catch (e: JSONException) {
                }
            }

            override fun onFailure(call: Call?, e: Exception?) {
                if (generation != listGeneration) return
                mBinding!!.roleRefresh.isRefreshing = false;
                // Page one is never decremented, so the page stays at 1 or more.
                if (roleListBody.page > 1) {
                    roleListBody.page -= 1
                }
            }
        })
    }


    //角色删除
    fun deleteRole(idBody: IdBody) {
        NetWork.setCon(this, Url.deleteRole, idBody, object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject?) {
                // Reloads from page one instead of removing the row locally, so the list matches
                // the server.
                refreshList()
            }

            override fun onFailure(call: Call?, e: Exception?) {
            }
        })
    }


    @Subscribe
    fun RoleListModifyEvent(event:RoleListModifyEvent){
        // RoleDetailActivity posts this event after a save. Clearing both the stored filter and
        // the input makes the reload show all roles.
        roleListBody.roleName=""
        mBinding!!.roleInput.setText("")
        refreshList()
    }


    override fun onDestroy() {
        super.onDestroy()
        OttoManager.get().unregister(this)
    }
}
