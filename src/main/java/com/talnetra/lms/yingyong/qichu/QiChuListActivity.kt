/*
 * Shows the opening-stock list with pull-to-refresh and endless scrolling, and lets the user open,
 * delete or long-press entries. Every fetch goes through getStockInventoryList, which appends each
 * returned page to mListData, the list the adapter renders. Scrolling advances qiChuListBody.page.
 * Refreshes, deletions and QiChuListModifyEvent from the Otto bus all go through refreshList,
 * which resets paging and bumps listGeneration so replies to earlier requests are ignored. The
 * activity joins the bus in onCreate and leaves it in onDestroy.
 */
package com.talnetra.lms.yingyong.qichu

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.squareup.otto.Subscribe
import com.talnetra.adapter.yingyong.QiChuListAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.QiChuListBean
import com.talnetra.body.IdBody
import com.talnetra.body.QiChuListBody
import com.talnetra.event.QiChuListModifyEvent
import com.talnetra.listener.EndLessOnScrollListener
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityQichuListBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil

import okhttp3.Call

import org.json.JSONException
import org.json.JSONObject

/***
 * 期初库存列表
 */
class QiChuListActivity : BaseActivity(),
    SwipeRefreshLayout.OnRefreshListener {

    //adapter
    private var adapter: QiChuListAdapter? = null
    private var mBinding: ActivityQichuListBinding? = null
    //数据
    private var mListData: MutableList<QiChuListBean.QiChuBean> = ArrayList()
    //body
    private var qiChuListBody = QiChuListBody()
    /**
     * Counts list resets; each request captures it so replies that arrive after a reset can be
     * recognised as stale.
     */
    private var listGeneration = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before anything else so a modify event posted while the first page loads
        // still triggers a refresh.
        OttoManager.get().register(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_qichu_list)
        findView()
        register()
        // Paging starts at page 1 with 16 rows per request; load-more and refresh both change this
        // one shared body.
        qiChuListBody.page = 1
        qiChuListBody.rows = 16
        getStockInventoryList(qiChuListBody)
    }


    fun findView() {
        mBinding!!.qichuRefresh.setOnRefreshListener(this)
        mBinding!!.qichuRecycler.layoutManager = LinearLayoutManager(this)
        adapter = QiChuListAdapter(R.layout.item_qichu_list, mListData, this)
        adapter!!.setOnItemClickListener { adapter, view, position ->
            if (mListData.get(position) != null) {
                val intent = Intent(this, QiChuDetailActivity::class.java)
                intent.putExtra("orderNo", mListData.get(position).id)
                startActivity(intent)
            }
        }

        //长按回调
        adapter!!.setOnItemLongClickListener { adapter, view, position ->
            if (mListData.size > position) {
                // Entries whose status is "1" never enter the long-click state, so they never show
                // the delete option.
                if (!mListData.get(position).status!!.equals("1")){
                    // Only one entry stays in long-click state: the pressed one is set and all
                    // others are cleared.
                    for (i in mListData.indices) {
                        if (i == position) {
                            mListData.get(i).isLongClick = true
                        } else {
                            mListData.get(i).isLongClick = false
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
            }
            true
        }
        //子控件点击：删除或取消长按状态
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.item_qichu_delete -> {
                    //删除回调
                    val idBody = IdBody()
                    // The entry's id goes to the delete endpoint as orderNo.
                    idBody.orderNo = mListData.get(position).id.toString()
                    delStockInventory(idBody)
                }

                // Tapping this view clears the long-click state on every entry, hiding any delete
                // option.
                R.id.item_qichu_rel_del -> {
                    if (mListData.size > position) {
                        for (i in mListData.indices) {
                            mListData.get(i).isLongClick = false
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
        mBinding!!.qichuRecycler.adapter = adapter
    }

    /***
     * 页面点击事件
     */
    fun register() {
        SchemeUtil.setOnClick(mBinding!!.qichuBack) {
            finish()
        }

        SchemeUtil.setOnClick(mBinding!!.qichuCreate) {
            startActivity(Intent(this, CreateQiChuActivity::class.java))
        }
        mBinding!!.qichuRecycler.addOnScrollListener(object : EndLessOnScrollListener(mBinding!!.qichuRecycler.layoutManager as LinearLayoutManager) {
            override fun onLoadMore() {
                // The page is raised before the request; if the request fails,
                // getStockInventoryList lowers it again.
                qiChuListBody.page++
                getStockInventoryList(qiChuListBody)
            }
        })
    }


    /***
     * 重新刷新列表
     */
    fun refreshList() {
        qiChuListBody.page = 1
        // Bumping the generation makes replies to requests sent before this reset be dropped in
        // getStockInventoryList.
        listGeneration++
        mListData.clear()
        if (adapter != null) adapter!!.notifyDataSetChanged()
        getStockInventoryList(qiChuListBody)
    }

    override fun onRefresh() {
        refreshList()
    }

    /**
     * 期初库存 列表
     * @param qiChuListBody
     */
    fun getStockInventoryList(qiChuListBody: QiChuListBody) {
        // Captured per request so the callbacks can tell whether a refresh has happened since it
        // was sent.
        val gen = listGeneration
        NetWork.setCon(this@QiChuListActivity,
            Url.getStockInventoryList, qiChuListBody,
            object : NetWork.DatabackUtil {
                override fun onFailure(call: Call?, e: Exception?) {
                    mBinding!!.qichuRefresh.isRefreshing = false
                    // Undoes the load-more increment so the same page is asked for again. For
                    // example, a failed page 3 sets page back to 2, and the next scroll requests 3
                    // again. After a refresh the page is already 1 and is left alone.
                    if (gen == listGeneration && qiChuListBody.page > 1) qiChuListBody.page--
                }

                override fun onResponse(response: JSONObject?) {
                    // A stale reply is dropped without touching the list or the spinner, because
                    // the newer request handles both.
                    if (gen != listGeneration) return
                    mBinding!!.qichuRefresh.isRefreshing = false
                    try {
                        val bean = gsonUtil.getInstance().json2Bean(
                            response!!.getString("data"),
                            QiChuListBean::class.java
                        )
                        // An empty page adds nothing, so the list stays as it was.
                        if (bean!!.rows.size > 0) {
                            mListData.addAll(bean.rows)
                            adapter!!.notifyDataSetChanged()
                        }
                        if (qiChuListBody.page > 1) {
                            // On later pages, the list scrolls 100 pixels so the newly appended
                            // rows come into view.
                            mBinding!!.qichuRecycler.smoothScrollBy(0, 100)
                        }
                    } catch (e: JSONException) {

                    }
                }
            })
    }

    /***
     * 删除
     */
    fun delStockInventory(idBody: IdBody) {
        NetWork.setCon(this@QiChuListActivity, Url.delStockInventory, idBody, object :
            NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject?) {
                // The list is reloaded from page 1 whenever the delete call replies, whatever the
                // reply says.
                refreshList()
            }

            override fun onFailure(call: Call?, e: Exception?) {
            }
        })
    }

    /**
     * Called by Otto when a QiChuListModifyEvent is posted while this activity is registered.
     */
    @Subscribe
    fun QiChuListModifyEvent(event: QiChuListModifyEvent) {
        refreshList()
    }

    override fun onDestroy() {
        super.onDestroy()
        OttoManager.get().unregister(this)
    }
}
