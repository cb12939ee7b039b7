/*
 * Shows a paged, filterable list of PcdBean records loaded from the getStockCompensateList
 * endpoint, and lets the user open, mark and delete entries. One PcdListBody holds the shared
 * query state: page, rows, projectName, status and transDate. Search, the status and date pickers,
 * reset, pull-to-refresh, the Otto PcdListModifyEvent and a finished delete all edit that body and
 * call refreshList. refreshList restarts at page 1 and clears the list, while endless scrolling
 * raises the page and appends to it. A generation counter keeps replies to requests sent before a
 * refresh out of the new list.
 */
package com.talnetra.lms.yingyong.pcd

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemLongClickListener
import com.squareup.otto.Subscribe
import com.talnetra.adapter.yingyong.PcdListAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.DialogTypeStatusBean
import com.talnetra.bean.PcdBean
import com.talnetra.bean.PcdListBean
import com.talnetra.body.IdBody
import com.talnetra.body.PcdListBody
import com.talnetra.event.PcdListModifyEvent
import com.talnetra.listener.EndLessOnScrollListener
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityPcdBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.timeselect.TimePickerDialog
import com.talnetra.tools.KeyboardUtils
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.SelectValueDialog
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject
import android.content.Intent

/**
 * 描述：赔偿单列表
 */
class PeiChangDanListActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {
    private lateinit var mBinding: ActivityPcdBinding
    /**
     * The single query object that every filter, paging step and fetch reads and writes; it is
     * mutated in place and never replaced.
     */
    private var pcdListBody = PcdListBody()
    private var adapter: PcdListAdapter? = null
    /**
     * This is the same list instance handed to the adapter, so it is changed in place and then
     * notifyDataSetChanged is called.
     */
    private val mListData: MutableList<PcdBean> = ArrayList()
    /**
     * Goes up by one on each refreshList. Each request records the value it started with, and a
     * reply whose value no longer matches is ignored.
     */
    private var listGeneration = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registers with Otto so PcdListModifyEvent reaches this activity; onDestroy unregisters
        // it.
        OttoManager.get().register(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pcd)
        findView()
        reister()
        pcdListBody.page = 1
        // First load asks for page 1 with 16 rows per page; later pages keep the same row count.
        pcdListBody.rows = 16
        getPcdList(pcdListBody)
    }

    fun findView() {
        mBinding.pcdRefresh.setOnRefreshListener(this)
        mBinding.pcdRecycler.layoutManager =LinearLayoutManager(this)
        adapter = PcdListAdapter(R.layout.item_btd_list, mListData, this)
        adapter!!.setOnItemClickListener(OnItemClickListener { baseQuickAdapter, view, i ->
            if (mListData[i] == null) {
                return@OnItemClickListener
            }
            val intent = Intent(this, CreatePcdActivity::class.java)
            // Status "0" opens the record with isCanClick "", and "1" or "2" pass "false". Any
            // other status starts CreatePcdActivity with no extras.
            when (mListData[i].status) {
                "0" -> {
                    intent.putExtra("value", mListData[i])
                    intent.putExtra("isCanClick", "")
                }
                "1","2" -> {
                    intent.putExtra("value", mListData[i])
                    intent.putExtra("isCanClick", "false")
                }
            }
            startActivity(intent)
        })
        // A long press on a row whose status is not "1" sets isLongClick on that row only and
        // clears it on all others, so at most one row is marked. For example, pressing index 2 of
        // 5 leaves only mListData[2] set. Returning true consumes the press either way.
        adapter!!.setOnItemLongClickListener(OnItemLongClickListener { baseQuickAdapter, view, i ->
            if (mListData.size > i) {
                if (!mListData[i].status.equals("1")) {
                    run {
                        var i1 = 0
                        val size = mListData.size
                        while (i1 < size) {
                            mListData[i1].isLongClick = i1 == i
                            i1++
                        }
                    }
                    baseQuickAdapter.notifyDataSetChanged()
                }
            }
            true
        })
        adapter!!.setOnItemChildClickListener(OnItemChildClickListener { baseQuickAdapter, view, i ->
            when (view.id) {
                R.id.item_btd_delete -> {
                    // Sends only the record id; the list is reloaded only after the server
                    // answers.
                    val idBody = IdBody()
                    idBody.id = mListData[i].id.toString()
                    delStockCompensate(idBody)
                }
                R.id.item_btd_rel_del -> {
                    // Clears the mark from every row, undoing a long press.
                    if (mListData.size > i) {
                        var i1 = 0
                        val size = mListData.size
                        while (i1 < size) {
                            mListData[i1].isLongClick = false
                            i1++
                        }
                        baseQuickAdapter.notifyDataSetChanged()
                    }
                }
            }
        })
        mBinding.pcdRecycler.adapter = adapter
    }

    fun reister() {
        SchemeUtil.setOnClick(mBinding.pcdBack) { v -> finish() }
        SchemeUtil.setOnClick(mBinding.pcdCreate) { v -> startActivity(Intent(this@PeiChangDanListActivity, CreatePcdActivity::class.java)) }
        SchemeUtil.setOnClick(mBinding.pcdSearch) { v ->
            val s = mBinding.pcdInput.text.toString().trim { it <= ' ' }
            KeyboardUtils.hideKeyboard(mBinding.pcdInput)
            pcdListBody.projectName = s
            refreshList()
        }
        mBinding.pcdInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Any editor action other than search returns false, so the default handling still
                // runs.
                return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val s = mBinding.pcdInput.text.toString().trim { it <= ' ' }
                    KeyboardUtils.hideKeyboard(mBinding.pcdInput)
                    pcdListBody.projectName = s
                    refreshList()
                    true
                } else {
                    false
                }
            }
        })
        SchemeUtil.setOnClick(mBinding.pcdLinerStatus) { v ->
            val strings = arrayOf("待审核", "审核通过", "审核不通过")
            val statusBeen: MutableList<DialogTypeStatusBean> = ArrayList<DialogTypeStatusBean>()
            // The position becomes typeId and is sent as the status filter, so picking the second
            // label sends status "1". These are the same codes the item click checks.
            for (i in 0..2) {
                val bean = DialogTypeStatusBean()
                bean.setTypeId(i)
                bean.setName(strings[i])
                statusBeen.add(bean)
            }
            SelectValueDialog(this@PeiChangDanListActivity, Gravity.CENTER,
                    statusBeen, width) { o ->
                mBinding.pcdStatusTxt.setText(o.getName())
                mBinding.pcdStatusTxt.setTextColor(resources.getColor(R.color.appcolor))
                mBinding.pcdStatusImg.setImageResource(R.mipmap.icon_appcolor_up)
                pcdListBody.status = o.getTypeId().toString()
                refreshList()
            }.show()
        }
        // The picker's string result is used both as the visible label and as the transDate
        // filter.
        SchemeUtil.setOnClick(mBinding.pcdLinerRiqi) { v -> TimePickerDialog(this@PeiChangDanListActivity, true, 0) { type ->
            mBinding.pcdRiqiTxt.setText(type)
            mBinding.pcdRiqiTxt.setTextColor(resources.getColor(R.color.appcolor))
            mBinding.pcdRiqiImg.setImageResource(R.mipmap.icon_appcolor_up)
            pcdListBody.transDate = type
            refreshList()
        }.show() }
        // Reset clears only status and transDate; the project name from search is kept.
        SchemeUtil.setOnClick(mBinding.chongzhi) { v ->
            mBinding.pcdStatusTxt.setText(resources.getString(R.string.status))
            mBinding.pcdStatusTxt.setTextColor(resources.getColor(R.color.black))
            mBinding.pcdStatusImg.setImageResource(R.mipmap.icon_black_down)
            pcdListBody.status = ""
            mBinding.pcdRiqiTxt.setText(resources.getString(R.string.jiaoyiriqi))
            mBinding.pcdRiqiTxt.setTextColor(resources.getColor(R.color.black))
            mBinding.pcdRiqiImg.setImageResource(R.mipmap.icon_black_down)
            pcdListBody.transDate = ""
            refreshList()
        }
        mBinding.pcdRecycler.addOnScrollListener(object : EndLessOnScrollListener(mBinding.pcdRecycler.layoutManager as LinearLayoutManager) {
            override fun onLoadMore() {
                // The page is raised before the fetch; if the fetch fails, getPcdList lowers it
                // again.
                pcdListBody.page++
                getPcdList(pcdListBody)
            }
        })
    }

    fun refreshList() {
        // The page and generation are updated before the list is cleared and the new fetch starts,
        // so a late reply from an older request is dropped.
        pcdListBody.page = 1
        listGeneration++
        mListData.clear()
        adapter?.notifyDataSetChanged()
        getPcdList(pcdListBody)
    }

    override fun onRefresh() {
        refreshList()
    }

    @Subscribe
    fun PcdListModifyEvent(event: PcdListModifyEvent) {
        mBinding.pcdRiqiTxt.setText("交易日期")
        mBinding.pcdRiqiTxt.setTextColor(resources.getColor(R.color.black))
        pcdListBody.transDate = ""
        mBinding.pcdStatusTxt.setText("状态")
        mBinding.pcdStatusTxt.setTextColor(resources.getColor(R.color.black))
        pcdListBody.status = ""
        refreshList()
    }

    /**
     * Always stops the refresh spinner on failure. It lowers the page only when no refresh
     * happened in between and the page is above 1, so a failed page 3 goes back to 2 and the next
     * scroll asks for 3 again.
     */
    fun getPcdList(pcdListBody: PcdListBody) {
        val gen = listGeneration
        NetWork.setCon(this, Url.getStockCompensateList, pcdListBody, object : NetWork.DatabackUtil {
            override fun onFailure(call: Call?, e: Exception?) {
                mBinding.pcdRefresh!!.isRefreshing = false
                if (gen == listGeneration && pcdListBody.page > 1) pcdListBody.page--
            }

            override fun onResponse(response: JSONObject?) {
                // A stale reply returns before touching the spinner, because the newer request
                // will stop it.
                if (gen != listGeneration) return
                mBinding.pcdRefresh!!.isRefreshing = false
                try {
                    val instance: gsonUtil = gsonUtil.getInstance()
                    val bean: PcdListBean = instance.json2Bean(response!!.getString("data"), PcdListBean::class.java)
                    // An empty page adds nothing, but the page counter stays where load-more left
                    // it.
                    if (bean.rows.size > 0) {
                        mListData.addAll(bean.rows)
                        adapter!!.notifyDataSetChanged()
                    }
                    // After an appended page, scrolls down 100 pixels to show the new rows. A
                    // JSONException is swallowed, which leaves the list as it was.
                    if (pcdListBody.page > 1) mBinding.pcdRecycler!!.smoothScrollBy(0, 100)
                } catch (ex: JSONException) {
                }
            }
        })
    }

    fun delStockCompensate(idBody: IdBody) {
        // A failure is ignored, and any reply, whatever it contains, reloads the list from page 1.
        NetWork.setCon(this, Url.delStockCompensate, idBody, object : NetWork.DatabackUtil {
            override fun onFailure(call: Call?, e: Exception?) {}
            override fun onResponse(response: JSONObject?) {
                refreshList()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from Otto, ending what the registration in onCreate started.
        OttoManager.get().unregister(this)
    }
}
