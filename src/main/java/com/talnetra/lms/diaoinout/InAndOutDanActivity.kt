/*
 * Shows a paged list of transfer-in or transfer-out documents, picked by an intent extra, with
 * search, date and status filters, pull-to-refresh, load-more on scroll, long-press delete, and
 * links to the detail and create screens. Every filter and the page number live in one shared
 * InOutDanListBody that each list request sends. A filter change sets page to 1 and calls
 * refreshList, which empties the list and bumps listGeneration so late replies from earlier
 * queries are dropped. getList appends server rows to mListData, the list that backs the adapter.
 * The activity joins the Otto bus in onCreate and leaves it in onDestroy.
 */
package com.talnetra.lms.diaoinout

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.squareup.otto.Subscribe
import com.talnetra.adapter.InOutListAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.DialogTypeStatusBean
import com.talnetra.bean.InOutBean
import com.talnetra.bean.InOutListBean
import com.talnetra.body.DanJuDetailBody
import com.talnetra.body.InOutDanListBody
import com.talnetra.event.CreateInOutDanEvent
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
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject
import android.app.Activity

class InAndOutDanActivity : BaseActivity() {
    var mAdapter: InOutListAdapter? = null
    /**
     * Same list object handed to the adapter in findView; refreshList and getList only clear and
     * addAll it in place, so the adapter keeps seeing current rows.
     */
    var mListData: MutableList<InOutBean>? = null
    var mLinearLayoutManager: LinearLayoutManager? = null
    var topTime: Long = 0//记录刷新时间，避免频繁刷新
    var bottomTime: Long = 0//记录加载时间，避免频繁上拉加载
    /**
     * Overwritten by every accepted list response, even one with no rows; while true, the scroll
     * listener requests no further pages.
     */
    var isLastPage = false
    /**
     * Single mutable request body shared by every list request; page, the search fields, transDate
     * and status are written here and read again by the next getList.
     */
    var inoutBody = InOutDanListBody()
    var comeType = ""//是调入单，还是调出单？
    /**
     * Incremented by refreshList; each getList captures it, and replies or failures carrying
     * another value are ignored. Example: page 3 is in flight at generation 4, the user searches,
     * the value becomes 5, and the late page 3 rows are not appended to the new results.
     */
    private var listGeneration = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OttoManager.get().register(this)
        setContentView(R.layout.activity_inout_dan)
        mListData = ArrayList()
        // When the extra is missing, "" + null gives the string "null", so neither title branch
        // matches and getList and delItem use the transfer-out URLs.
        comeType = "" + intent.getStringExtra(IntentKeyValue.InOutKey)
        if (comeType == IntentKeyValue.InValue) {
            findViewById<TextView>(R.id.inoutdan_title).text = resources.getString(R.string.home_drd_list)
        } else if (comeType == IntentKeyValue.OutValue) {
            findViewById<TextView>(R.id.inoutdan_title).text = resources.getString(R.string.home_dcd_list)
        }
        findView()
        register()
        // First load, using whatever page the new body holds; later loads go through refreshList
        // or the scroll listener.
        getList(inoutBody)
    }

    fun findView() {
        mLinearLayoutManager = LinearLayoutManager(this)
        // The manager is kept in a field so the scroll listener can read
        // findFirstVisibleItemPosition.
        findViewById<RecyclerView>(R.id.inoutdan_recycler).layoutManager = mLinearLayoutManager!!
        mAdapter = InOutListAdapter(R.layout.item_faliaodan_list, mListData!!, this)
        findViewById<RecyclerView>(R.id.inoutdan_recycler).adapter = mAdapter
        // Opens the detail screen with the row id as a string and comeType, so that screen knows
        // which kind of document it shows.
        mAdapter!!.setOnItemClickListener { adapter, view, i ->
            if (mListData!![i] != null) {
                val intent = Intent(this@InAndOutDanActivity, InOutDanDetailActivity::class.java)
                intent.putExtra(InOutDanDetailActivity().Key, mListData!![i].id.toString())
                intent.putExtra(IntentKeyValue.FaShouLiaoKey, comeType)
                startActivity(intent)
            }
        }
        // Flags only the pressed row as isLongClick and clears the rest, so at most one row is
        // marked; returning true consumes the long press.
        mAdapter!!.setOnItemLongClickListener { adapter, view, i ->
            if (mListData!!.size > i) {
                for (x in mListData!!.indices) {
                    mListData!![x].isLongClick = x == i
                }
                adapter.notifyDataSetChanged()
            }
            true
        }
        // The delete child sends the row id as orderNo; the rel_del child clears every isLongClick
        // flag and redraws.
        mAdapter!!.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.item_faliaodan_delete -> {
                    val mDanJuDetailBody = DanJuDetailBody()
                    mDanJuDetailBody.orderNo = mListData!![i].id.toString()
                    delItem(mDanJuDetailBody)
                }
                R.id.item_faliaodan_rel_del -> {
                    if (mListData!!.size > i) {
                        for (x in mListData!!.indices) {
                            mListData!![x].isLongClick = false
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    fun register() {
        findViewById<ImageView>(R.id.inoutdan_back).setOnClickListener(this)
        findViewById<ImageView>(R.id.inoutdan_search).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.inoutdan_liner_riqi).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.inoutdan_liner_status).setOnClickListener(this)
        findViewById<TextView>(R.id.inoutdan_create).setOnClickListener(this)
        findViewById<TextView>(R.id.chongzhi).setOnClickListener(this)
        //刷新
        findViewById<SwipeRefreshLayout>(R.id.inoutdan_refresh).setOnRefreshListener {
            // The spinner is hidden at once, so no progress indicator stays up while the reload
            // runs.
            findViewById<SwipeRefreshLayout>(R.id.inoutdan_refresh).isRefreshing = false
            // A pull within 1000 ms of the last accepted one is ignored: topTime 10_000 and now
            // 10_600 gives 600 < 1000, so nothing is reloaded.
            if (System.currentTimeMillis() - topTime < 1000) {
                return@setOnRefreshListener
            }
            topTime = System.currentTimeMillis()
            inoutBody.page = 1
            refreshList()
        }
        //加载更多
        findViewById<RecyclerView>(R.id.inoutdan_recycler).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (System.currentTimeMillis() - bottomTime < 1000) {
                    return
                }
                // Pages only when scrolling has stopped at the bottom, more pages exist, and the
                // first visible position is above 2; a short list whose first visible item is 0
                // never loads more.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (MyTools.isSlideToBottom(findViewById<RecyclerView>(R.id.inoutdan_recycler)) && !isLastPage && mLinearLayoutManager != null && mLinearLayoutManager!!.findFirstVisibleItemPosition() > 2)) {
                    bottomTime = System.currentTimeMillis()
                    // The page is raised before the request; onFailure in getList lowers it again
                    // so the next scroll retries the same page.
                    inoutBody.page = inoutBody.page + 1
                    getList(inoutBody)
                }
            }
        })
        // Keyboard search: an empty term only shows a hint; otherwise the same term goes into both
        // customerName and projectName and the list restarts at page 1.
        findViewById<EditText>(R.id.inoutdan_input).setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val search = findViewById<EditText>(R.id.inoutdan_input).text.toString().trim()
                    if (search == "") {
                        ToastUtil.toastShow(this@InAndOutDanActivity, R.string.search_hint)
                    } else {
                        KeyboardUtils.hideKeyboard(findViewById<EditText>(R.id.inoutdan_input))
                        inoutBody.customerName = search
                        inoutBody.projectName = search
                        inoutBody.page = 1
                        refreshList()
                    }
                    return true
                }
                return false
            }
        })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.inoutdan_back -> finish()
            R.id.inoutdan_create -> {
                val intent = Intent(this, CreateInOutDanActivity::class.java)
                intent.putExtra(IntentKeyValue.InOutKey, comeType)
                startActivity(intent)
            }
            // Restores the date and status labels and clears transDate and status, but leaves
            // customerName and projectName, so an earlier search term still applies.
            R.id.chongzhi -> {
                //重置
                findViewById<TextView>(R.id.inoutdan_riqi_txt).text =
                    resources.getString(R.string.jiaoyiriqi)
                findViewById<TextView>(R.id.inoutdan_riqi_txt).setTextColor(resources.getColor(R.color.black))
                findViewById<ImageView>(R.id.inoutdan_riqi_img).setImageResource(R.mipmap.icon_black_down)
                inoutBody.transDate = ""
                findViewById<TextView>(R.id.inoutdan_status_txt).text = resources.getString(R.string.status)
                findViewById<TextView>(R.id.inoutdan_status_txt).setTextColor(resources.getColor(R.color.black))
                findViewById<ImageView>(R.id.inoutdan_status_img).setImageResource(R.mipmap.icon_black_down)
                inoutBody.status = ""
                inoutBody.page = 1
                refreshList()
            }
            R.id.inoutdan_search -> {
                val search = findViewById<EditText>(R.id.inoutdan_input).text.toString().trim()
                if (TextUtils.isEmpty(search)) {
                    ToastUtil.toastShow(this, R.string.search_hint)
                    return
                }
                inoutBody.customerName = search
                inoutBody.projectName = search
                inoutBody.page = 1
                refreshList()
            }
            R.id.inoutdan_liner_riqi -> {
                // The picked value is sent to the server as transDate exactly as the dialog
                // returns it.
                val mTimePickerDialog =
                    TimePickerDialog(this as Activity, true) { transDate ->
                        findViewById<TextView>(R.id.inoutdan_riqi_txt).text = transDate
                        findViewById<TextView>(R.id.inoutdan_riqi_txt).setTextColor(resources.getColor(R.color.appcolor))
                        findViewById<ImageView>(R.id.inoutdan_riqi_img)
                            .setImageResource(R.mipmap.icon_appcolor_up)
                        inoutBody.transDate = transDate
                        inoutBody.page = 1
                        refreshList()
                    }
                mTimePickerDialog.show()
            }
            R.id.inoutdan_liner_status -> {
                // Each option's typeId is its array index, so status is sent as "0", "1" or "2".
                val name = arrayOf(
                    resources.getString(R.string.faliaodan_status_0),
                    resources.getString(R.string.faliaodan_status_1),
                    resources.getString(R.string.faliaodan_status_2)
                )
                val mTypeList: MutableList<DialogTypeStatusBean> =
                    ArrayList()
                for (i in name.indices) {
                    val bean = DialogTypeStatusBean()
                    bean.name = name[i]
                    bean.typeId = i
                    mTypeList.add(bean)
                }
                val mSelectValueDialog =
                    SelectValueDialog(this, Gravity.CENTER, mTypeList, width)
                { bean ->
                    findViewById<TextView>(R.id.inoutdan_status_txt).text = bean.name
                    findViewById<TextView>(R.id.inoutdan_status_txt)
                        .setTextColor(resources.getColor(R.color.appcolor))
                    findViewById<ImageView>(R.id.inoutdan_status_img)
                        .setImageResource(R.mipmap.icon_appcolor_up)
                    inoutBody.status = bean.typeId.toString()
                    inoutBody.page = 1
                    refreshList()
                }
                mSelectValueDialog.show()
            }
        }
    }

    /**
     * The generation is raised before clearing, so any reply already in flight is discarded
     * instead of being appended to the emptied list.
     */
    private fun refreshList() {
        listGeneration++
        if (mListData!!.size > 0) {
            mListData!!.clear()
        }
        // Redraws the empty list so old rows disappear before the new page arrives.
        mAdapter?.notifyDataSetChanged()
        getList(inoutBody)
    }

    //获取数据
    fun getList(inoutBody: InOutDanListBody) {
        //按类型查询调入单或调出单
        val url = if (comeType == IntentKeyValue.InValue) {
            // Any comeType other than InValue, including "null", uses the transfer-out list.
            Url.getStockTransferInList
        } else {
            Url.getStockTransferOutList
        }
        // Captured at send time and compared when the reply or failure arrives.
        val gen = listGeneration
        NetWork.setCon(this, url, inoutBody, object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject?) {
                // Drops replies from a query that a later refreshList has replaced.
                if (gen != listGeneration) return
                try {
                    // The "data" field is parsed into InOutListBean; its rows are appended after
                    // any rows already shown, which is how later pages build up the list.
                    val bean = gsonUtil.getInstance().json2Bean(
                        response!!.getString("data"),
                        InOutListBean::class.java
                    )
                    isLastPage = bean.isLastPage
                    if (bean.rows.size > 0) {
                        mListData!!.addAll(bean.rows)
                        mAdapter!!.notifyDataSetChanged()
                    }
                    // After a later page is appended, the list is scrolled 100 px so the new rows
                    // come into view.
                    if (inoutBody.page > 1) {
                        findViewById<RecyclerView>(R.id.inoutdan_recycler).smoothScrollBy(0, 100)
                    }
                } catch (e: JSONException) {
                }
            }

            override fun onFailure(call: Call?, e: Exception?) {
                // Only a current query lowering a page above 1 is undone; a failed first page
                // keeps page at 1.
                if (gen == listGeneration && inoutBody.page > 1) {
                    inoutBody.page = inoutBody.page - 1
                }
            }
        })
    }

    //删除
    fun delItem(mDanJuDetailBody: DanJuDetailBody) {
        //按类型删除调入单或调出单
        val url = if (comeType == IntentKeyValue.InValue) {
            Url.delStockTransferIn
        } else {
            Url.delStockTransferOut
        }
        // Any response, whatever its content, sends the list back to page 1 and reloads with the
        // current filters; a failure leaves the list as it is.
        NetWork.setCon(
            this,
            url,
            mDanJuDetailBody,
            object : NetWork.DatabackUtil {
                override fun onResponse(response: JSONObject?) {
                    inoutBody.page = 1
                    refreshList()
                }

                override fun onFailure(call: Call?, e: Exception?) {}
            })
    }

    /**
     * Otto delivers CreateInOutDanEvent here only while the activity is registered, that is
     * between onCreate and onDestroy. It clears the date and status filters and reloads from page
     * 1; search terms stay as they were.
     */
    @Subscribe
    fun CreateInOutDanEvent(event: CreateInOutDanEvent) {
        findViewById<TextView>(R.id.inoutdan_riqi_txt).text = resources.getString(R.string.jiaoyiriqi)
        findViewById<TextView>(R.id.inoutdan_riqi_txt).setTextColor(resources.getColor(R.color.black))
        findViewById<ImageView>(R.id.inoutdan_riqi_img).setImageResource(R.mipmap.icon_black_down)
        findViewById<TextView>(R.id.inoutdan_status_txt).text = resources.getString(R.string.status)
        findViewById<TextView>(R.id.inoutdan_status_txt).setTextColor(resources.getColor(R.color.black))
        findViewById<ImageView>(R.id.inoutdan_status_img).setImageResource(R.mipmap.icon_black_down)
        inoutBody.status = ""
        inoutBody.transDate = ""
        inoutBody.page = 1
        refreshList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate so the bus holds no reference to the destroyed
        // activity.
        OttoManager.get().unregister(this)
    }
}
