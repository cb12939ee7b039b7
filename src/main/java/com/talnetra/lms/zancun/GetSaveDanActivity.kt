/*
 * Shows a paged, filterable list of temporary stock-out or stock-in documents, picked by the
 * GetSaveKey intent extra, and lets the user open, create or delete one. Search, date, status,
 * reset and pull-to-refresh all change the single getSaveDanListBody and then call refreshList.
 * refreshList empties the list, bumps listRequestId and calls getList, which posts the body and
 * appends the returned rows. Scrolling to the bottom raises the page and calls getList directly,
 * so new rows are appended rather than replacing the list. An Otto event clears the filters and
 * reloads; the activity registers in onCreate and unregisters in onDestroy.
 */
package com.talnetra.lms.zancun

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.otto.Subscribe
import com.talnetra.adapter.GetSaveListAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.DialogTypeStatusBean
import com.talnetra.bean.GetSaveBean
import com.talnetra.bean.GetSaveListBean
import com.talnetra.body.DanJuDetailBody
import com.talnetra.body.GetSaveDanListBody
import com.talnetra.event.CreateGetSaveDanEvent
import com.talnetra.lms.R
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.timeselect.TimePickerDialog
import com.talnetra.tools.IntentKeyValue
import com.talnetra.tools.KeyboardUtils
import com.talnetra.tools.MyTools
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SelectValueDialog
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil

import kotlinx.android.synthetic.main.activity_getsave_dan.*

import okhttp3.Call

import org.json.JSONException
import org.json.JSONObject

class GetSaveDanActivity : BaseActivity() {
    /**
     * The adapter is built over this same list in findView, so the list is only cleared and
     * refilled in place and never reassigned.
     */
    var mListData: MutableList<GetSaveBean>? = null
    var mAdapter: GetSaveListAdapter? = null
    var mLinearLayoutManager: LinearLayoutManager? = null
    /**
     * Taken from each list response; while true, the scroll listener stops asking for further
     * pages.
     */
    var isLastPage: Boolean = false
    /**
     * bottomTime and topTime store the times of the last load-more and the last pull-to-refresh,
     * and each one drives a 1000 ms throttle.
     */
    var bottomTime: Long = 0
    var topTime: Long = 0
    /**
     * Holds the current filters and page number; every handler mutates this one instance and
     * getList sends it as the request body.
     */
    var getSaveDanListBody: GetSaveDanListBody = GetSaveDanListBody()
    /**
     * Generation counter: a list response is applied only if no refreshList call has happened
     * since its request was sent.
     */
    private var listRequestId: Int = 0

    var comeType: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lets CreateGetSaveDanEvent below receive events; onDestroy undoes it.
        OttoManager.get().register(this)
        setContentView(R.layout.activity_getsave_dan)
        mListData = ArrayList()

        // The "" + prefix turns a missing extra into the text "null", which matches neither
        // branch, so the title keeps its layout value and getList uses the stock-in URLs.
        comeType = "" + intent.getStringExtra(IntentKeyValue.GetSaveKey)
        if (comeType == IntentKeyValue.GetValue) {
            getsave_title.text = resources.getString(R.string.home_tzcd_list)
        } else if (comeType == IntentKeyValue.SaveValue) {
            getsave_title.text = resources.getString(R.string.home_zcd_list)
        }
        // findView must come before getList, because the response handler dereferences mAdapter
        // with !!.
        findView()
        register()

        getList(getSaveDanListBody)
    }

    fun findView() {
        mLinearLayoutManager = LinearLayoutManager(this)
        getsave_recycler.layoutManager = mLinearLayoutManager
        // This layout id is also used by the faliaodan screens; the child-click ids below come
        // from it.
        mAdapter = GetSaveListAdapter(R.layout.item_faliaodan_list, mListData!!, this)
        getsave_recycler.adapter = mAdapter
        //adapter点击事件
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            if (mListData!![position] != null) {
                var intent = Intent(this, GetSaveDanDetailActivity::class.java)
                intent.putExtra(GetSaveDanDetailActivity().key, mListData!![position].id.toString())
                intent.putExtra(IntentKeyValue.GetSaveKey, comeType)
                startActivity(intent)
            }
        }
        //长按标记当前项
        mAdapter!!.setOnItemLongClickListener { adapter, view, position ->
            if (mListData!!.size > position) {
                for (i in 0 until mListData!!.size) {
                    mListData!![i].isLongClick = i == position
                }
                adapter.notifyDataSetChanged()
            }
            true
        }
        mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.getId()) {
                // Tapping this child view clears the long-press flag on every row.
                R.id.item_faliaodan_rel_del -> {
                    if (mListData!!.size > position) {
                        for (i in 0 until mListData!!.size) {
                            mListData!![i].isLongClick = false
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
                R.id.item_faliaodan_delete -> {
                    // The row id is sent as orderNo. On success, delItem reloads from page 1.
                    var body = DanJuDetailBody()
                    body.orderNo = mListData!![position].id.toString()
                    delItem(body)
                }
            }
        }
    }

    fun register() {
        getsave_back.setOnClickListener(this)
        getsave_search.setOnClickListener(this)
        getsave_liner_riqi.setOnClickListener(this)
        getsave_liner_status.setOnClickListener(this)
        getsave_create.setOnClickListener(this)
        chongzhi.setOnClickListener(this)

        //下拉刷新
        getsave_refresh.setOnRefreshListener {
            // The spinner is stopped at once, and the reload runs without it.
            getsave_refresh.isRefreshing = false
            // Pull-to-refresh is ignored within 1000 ms of the last one.
            if (System.currentTimeMillis() - topTime < 1000) return@setOnRefreshListener

            topTime = System.currentTimeMillis()
            getSaveDanListBody.page = 1
            refreshList()
        }
        getsave_recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any scroll-state change within 1000 ms of the last load-more is ignored.
                if (System.currentTimeMillis() - bottomTime < 1000) return

                // newState 0 is RecyclerView.SCROLL_STATE_IDLE, so a page is only requested once
                // scrolling has stopped at the bottom.
                if (newState == 0 && MyTools.isSlideToBottom(getsave_recycler) && !isLastPage && null != mLinearLayoutManager) {
                    // The first visible position must be beyond index 2. A list whose rows all fit
                    // on screen therefore never loads a second page.
                    if (mLinearLayoutManager!!.findFirstVisibleItemPosition() > 2) {
                        bottomTime = System.currentTimeMillis()
                        // The page is raised before the request and lowered again if the request
                        // fails.
                        getSaveDanListBody.page++
                        getList(getSaveDanListBody)
                    }
                }
            }
        })
        // Handles the keyboard's search action the same way as the search button, but also hides
        // the keyboard.
        getsave_input.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val input = getsave_input.text.toString().trim()
                if (input == "") {
                    ToastUtil.toastShow(this, R.string.search_hint)
                } else {
                    KeyboardUtils.hideKeyboard(getsave_input)
                    getSaveDanListBody.customerName = input
                    getSaveDanListBody.projectName = input
                    getSaveDanListBody.page = 1
                    refreshList()
                }
                // Returning true consumes the search action. Other actions return false and fall
                // through to the default handling.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.getId()) {
            R.id.getsave_back -> finish() //返回
        //新建单据
            R.id.getsave_create -> {
                val intent = Intent(this, CreateGetSaveDanActivity::class.java)
                intent.putExtra(IntentKeyValue.GetSaveKey, comeType)
                startActivity(intent)
            }
        //重置
            R.id.chongzhi -> {
                getsave_riqi_txt.text = resources.getString(R.string.jiaoyiriqi)
                getsave_riqi_txt.setTextColor(resources.getColor(R.color.black))
                getsave_riqi_img.setImageResource(R.mipmap.icon_black_down)
                // Reset clears the date and status filters but keeps any search text in
                // customerName and projectName.
                getSaveDanListBody.transDate = ""

                getsave_status_txt.text = resources.getString(R.string.status)
                getsave_status_txt.setTextColor(resources.getColor(R.color.black))
                getsave_status_img.setImageResource(R.mipmap.icon_black_down)
                getSaveDanListBody.status = ""

                getSaveDanListBody.page = 1
                refreshList()
            }
        //搜索
            R.id.getsave_search -> {
                val input = getsave_input.text.toString().trim()
                if (TextUtils.isEmpty(input)) {
                    ToastUtil.toastShow(this, R.string.search_hint)
                } else {
                    getSaveDanListBody.customerName = input
                    getSaveDanListBody.projectName = input
                    getSaveDanListBody.page = 1
                    refreshList()
                }
            }
        //日期
            R.id.getsave_liner_riqi -> {
                // The picker passes the chosen value as a string, which is stored as transDate
                // unchanged.
                TimePickerDialog(this, true) { year ->
                    getsave_riqi_txt.text = year

                    getsave_riqi_txt.setTextColor(resources.getColor(R.color.appcolor))
                    getsave_riqi_img.setImageResource(R.mipmap.icon_appcolor_up)
                    getSaveDanListBody.transDate = year
                    getSaveDanListBody.page = 1
                    refreshList()
                }.show()
            }
        //状态选择
            R.id.getsave_liner_status -> {
                // Each option's typeId is its array index, so picking the second entry sends
                // status "1".
                var statusValue = arrayOf(
                        resources.getString(R.string.faliaodan_status_0),
                        resources.getString(R.string.faliaodan_status_1),
                        resources.getString(R.string.faliaodan_status_2)
                )
                var list = ArrayList<DialogTypeStatusBean>()
                for (i in 0 until statusValue.size) {
                    var bean = DialogTypeStatusBean()
                    bean.name = statusValue[i]
                    bean.typeId = i
                    list.add(bean)
                }
                // The passed width is the activity's width property, inherited from BaseActivity.
                SelectValueDialog(this, Gravity.CENTER, list, width) {
                    getsave_status_txt.text = it.name
                    getsave_status_txt.setTextColor(resources.getColor(R.color.appcolor))
                    getsave_status_img.setImageResource(R.mipmap.icon_appcolor_up)
                    getSaveDanListBody.status = it.typeId.toString()
                    getSaveDanListBody.page = 1
                    refreshList()
                }.show()
            }
        }
    }

    /**
     * Used by every filter change and by reloads. It shows an empty list immediately and
     * invalidates responses that are still in flight.
     */
    private fun refreshList() {
        if (mListData!!.size > 0) {
            mListData!!.clear()
        }
        if (mAdapter != null) {
            mAdapter!!.notifyDataSetChanged()
        }
        // Raising the id here makes any earlier page request stale. Load-more calls getList
        // without this step, so it shares the id of the current refresh.
        listRequestId++
        getList(getSaveDanListBody)
    }

    /**
     * Chooses the out or in list URL from comeType. Returned rows are appended to mListData, never
     * swapped in.
     */
    fun getList(getSaveDanListBody: GetSaveDanListBody) {
        var url = ""
        if (comeType == IntentKeyValue.GetValue) {
            url = Url.getStockTemporaryOutList
        } else {
            url = Url.getStockTemporaryInList
        }
        // Captured now so the callbacks can tell whether a refresh happened after this request was
        // sent.
        val requestId = listRequestId
        NetWork.setCon(this, url, getSaveDanListBody, object : NetWork.DatabackUtil {
            override fun onResponse(zhixingJson: JSONObject) {
                // A stale response is dropped. Otherwise its rows would be appended to a list that
                // was already cleared for newer filters.
                if (requestId != listRequestId) return
                try {
                    var gson = gsonUtil.getInstance()
                    val json = gson.json2Bean(zhixingJson.getString("data"), GetSaveListBean::class.java)
                    isLastPage = json.isLastPage
                    // An empty page still updates isLastPage but adds nothing.
                    if (json.rows.size > 0) {
                        mListData!!.addAll(json.rows)
                        mAdapter!!.notifyDataSetChanged()
                    }
                    //加载下一页后，向下滑动一小段距离
                    if (getSaveDanListBody.page > 1) {
                        getsave_recycler.smoothScrollBy(0, 100)
                    }
                } catch (e: JSONException) {
                }
            }

            override fun onFailure(call: Call, e: Exception) {
                // Example: a load-more raises page from 2 to 3 and the request fails, so page
                // returns to 2. If a refresh ran in the meantime, page was already reset to 1, so
                // it is left alone.
                if (requestId == listRequestId && getSaveDanListBody.page > 1) {
                    getSaveDanListBody.page--
                }
            }
        })
    }

    /**
     * Uses the delete URL that matches comeType. Success reloads from page 1 with the current
     * filters; failure changes nothing.
     */
    fun delItem(mDanJuDetailBody: DanJuDetailBody) {
        var url = ""
        if (comeType == IntentKeyValue.GetValue) {
            url = Url.delStockTemporaryOut
        } else {
            url = Url.delStockTemporaryIn
        }
        NetWork.setCon(this, url, mDanJuDetailBody, object : NetWork.DatabackUtil {
            override fun onResponse(zhixingJson: JSONObject) {
                getSaveDanListBody.page = 1
                refreshList()
            }

            override fun onFailure(call: Call, e: Exception) {
            }
        })
    }

    //消息总线Otto的监听
    @Subscribe
    fun CreateGetSaveDanEvent(event: CreateGetSaveDanEvent) {
        // Runs when an Otto CreateGetSaveDanEvent is posted. The date and status labels go back to
        // their defaults and both filters are cleared, but search text stays, then the list
        // reloads from page 1.
        getsave_riqi_txt.text = resources.getString(R.string.jiaoyiriqi)
        getsave_riqi_txt.setTextColor(resources.getColor(R.color.black))
        getsave_riqi_img.setImageResource(R.mipmap.icon_black_down)

        getsave_status_txt.text = resources.getString(R.string.status)
        getsave_status_txt.setTextColor(resources.getColor(R.color.black))
        getsave_status_img.setImageResource(R.mipmap.icon_black_down)
        getSaveDanListBody.status = ""
        getSaveDanListBody.transDate = ""
        getSaveDanListBody.page = 1
        refreshList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops Otto from delivering events to this destroyed activity.
        OttoManager.get().unregister(this)
    }
}
