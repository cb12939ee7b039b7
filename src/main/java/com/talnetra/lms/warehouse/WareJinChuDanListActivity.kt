/*
 * Shows a paged list of warehouse inbound or outbound documents, chosen by the JinChuKey intent
 * extra, with search, date and status filters, pull-to-refresh, load-more on scroll and per-row
 * delete. A single JinChuDanListBody carries the filters and the current page for every request.
 * Each filter change, refresh, delete or creation event goes through refreshList, which resets the
 * list and bumps a generation counter, and getList then appends the server rows. Responses from an
 * older generation are dropped, so a slow request cannot mix old rows into a newly filtered list.
 */
package com.talnetra.lms.warehouse

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.otto.Subscribe
import com.talnetra.adapter.JinChuListAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.DialogTypeStatusBean
import com.talnetra.bean.JinChuBean
import com.talnetra.bean.JinChuListBean
import com.talnetra.body.DanJuDetailBody
import com.talnetra.body.JinChuDanListBody
import com.talnetra.event.CreateJinChuDanEvent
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
import kotlinx.android.synthetic.main.activity_jinchu_dan.*
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject

//仓库进仓单、出仓单列表
class WareJinChuDanListActivity : BaseActivity() {


    var mLinearLayoutManager: LinearLayoutManager? = null
    var mAdapter: JinChuListAdapter? = null


    /**
     * Backing list shared with the adapter; getList appends each page to it and refreshList clears
     * it.
     */
    var mListData: MutableList<JinChuBean>? = null
    /**
     * Holds the filters and page number for every list request; the callbacks in getList read and
     * change its page.
     */
    var jinChuDanListBody = JinChuDanListBody()
    /**
     * Time of the last accepted pull-to-refresh, used to ignore repeats within one second.
     */
    var topTime: Long = 0
    /**
     * Time of the last load-more request, used the same way for scrolling.
     */
    var bottomTime: Long = 0
    /**
     * Taken from each successful response; once true, scrolling to the bottom no longer asks for
     * another page.
     */
    var isLastPage: Boolean = false
    /**
     * Bumped by every refreshList; getList compares it with the value captured at request time to
     * recognise stale responses.
     */
    private var listGeneration = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers with the Otto bus so CreateJinChuDanEvent is delivered; onDestroy unregisters
        // it.
        OttoManager.get().register(this)
        setContentView(R.layout.activity_jinchu_dan)
        mListData = ArrayList()
        // Prefixing with "" turns a missing extra into the string "null", which matches neither
        // title branch and makes getList and delItem use the outbound URLs.
        comeType = "" + intent.getStringExtra(IntentKeyValue.JinChuKey)

        when (comeType) {
            IntentKeyValue.JinValue -> {
                jinchu_title.text = resources.getString(R.string.home_jcd_list)
            }
            IntentKeyValue.ChuValue -> {
                jinchu_title.text = resources.getString(R.string.home_ccd_list)
            }
        }


        findView()
        register()
        // The first load goes straight to getList, using whatever page the new body starts with.
        getList(jinChuDanListBody)
    }


    var comeType: String = ""

    fun findView() {

        mLinearLayoutManager = LinearLayoutManager(this)
        jinchu_recycler.layoutManager = mLinearLayoutManager
        mAdapter = JinChuListAdapter(
            R.layout.item_faliaodan_list,
            mListData!!, this
        )
        jinchu_recycler.adapter = mAdapter
        // Opens the detail screen with the row's serial number and the same inbound/outbound type.
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            if (mListData!![position] != null) {
                val intent = Intent(this, JInChuDetailActivity::class.java)
                intent.putExtra(JInChuDetailActivity().Key, mListData!![position].inoroutSerialNo.toString())
                intent.putExtra(IntentKeyValue.JinChuKey,comeType)
                startActivity(intent)

            }
        }
        // Marks only the pressed row with isLongClick and clears the flag on all others, so at
        // most one row is in that state; returning true consumes the long press.
        mAdapter!!.setOnItemLongClickListener { adapter, view, position ->
            if (mListData!!.size > position) {
                for (i in mListData!!.indices) {
                    mListData!![i].isLongClick = i == position
                }
                adapter.notifyDataSetChanged()
            }
            true
        }

        // The delete child sends the row's serial number as orderNo, and the other child clears
        // every isLongClick flag.
        mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.item_faliaodan_delete -> {
                    val delBody = DanJuDetailBody()
                    delBody.orderNo = mListData!![position].inoroutSerialNo.toString()
                    delItem(delBody)
                }
                R.id.item_faliaodan_rel_del -> {
                    if (mListData!!.size > position) {
                        for (i in mListData!!.indices) {
                            mListData!![i].isLongClick = false
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }

        }
    }


    fun register() {
        jinchu_back.setOnClickListener(this)
        jinchu_search.setOnClickListener(this)
        jinchu_liner_riqi.setOnClickListener(this)
        jinchu_liner_status.setOnClickListener(this)
        jinchu_create.setOnClickListener(this)
        chongzhi.setOnClickListener(this)

        jinchu_refresh.setOnRefreshListener {
            // The spinner is hidden at once because reloading happens through refreshList, not
            // through the refresh widget.
            jinchu_refresh.isRefreshing = false

            // 1秒内不重复刷新
            if (System.currentTimeMillis() - topTime < 1000L) {
                return@setOnRefreshListener
            }
            // Pull-to-refresh reloads page 1, also while the list is empty.
            topTime = System.currentTimeMillis()
            jinChuDanListBody.page = 1
            refreshList()
        }

        jinchu_recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (System.currentTimeMillis() - bottomTime < 1000L) {
                    return
                }

                // 滑到底部时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && MyTools.isSlideToBottom(jinchu_recycler)
                        && !isLastPage && mLinearLayoutManager != null) {
                    // Needs more than three rows scrolled off the top. For example, a list whose
                    // first visible position is 0 never loads more, even when it is at the bottom.
                    if (mLinearLayoutManager!!.findFirstVisibleItemPosition() > 2) {
                        bottomTime = System.currentTimeMillis()
                        // The page is advanced before the request; getList moves it back
                        // if the request fails.
                        jinChuDanListBody.page = jinChuDanListBody.page + 1
                        getList(jinChuDanListBody!!)
                    }

                }

            }
        })

        // Pressing the keyboard's search action searches like the search button. Other actions
        // return false so the default handling still runs.
        jinchu_input.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val key = jinchu_input!!.text.toString().trim()
                if (key == "") {
                    ToastUtil.toastShow(this, R.string.search_hint)
                } else {
                    KeyboardUtils.hideKeyboard(jinchu_input!!)
                    // The same keyword goes into both name and projectName.
                    jinChuDanListBody!!.name = key
                    jinChuDanListBody!!.projectName = key

                    jinChuDanListBody.page = 1
                    refreshList()
                }
                return@OnEditorActionListener true
            }
            false
        })
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.jinchu_back -> {
                finish()
            }
            R.id.jinchu_create -> {
                val intent = Intent(this, CreateJinChuDanActivity::class.java)
                intent.putExtra(IntentKeyValue.JinChuKey, comeType)
                startActivity(intent)
            }
            R.id.jinchu_search -> {
                val key = jinchu_input!!.text.toString().trim()
                if (TextUtils.isEmpty(key)) {
                    ToastUtil.toastShow(this, R.string.search_hint)
                    return
                }
                jinChuDanListBody!!.name = key
                jinChuDanListBody!!.projectName = key
                jinChuDanListBody.page = 1
                refreshList()
            }
            R.id.jinchu_liner_riqi -> {
                // The picked date becomes transDate and the list reloads from page 1.
                TimePickerDialog(this as Activity, true
                ) { date ->
                    jinchu_riqi_txt.text = date
                    jinchu_riqi_txt.setTextColor(resources.getColor(R.color.appcolor))
                    jinchu_riqi_img.setImageResource(R.mipmap.icon_appcolor_up)

                    jinChuDanListBody.transDate = date
                    jinChuDanListBody.page = 1
                    refreshList()
                }.show()
            }
            R.id.jinchu_liner_status -> {
                val status = arrayOf(resources.getString(R.string.faliaodan_status_0), resources.getString(R.string.faliaodan_status_1), resources.getString(R.string.faliaodan_status_2))
                val statusList = ArrayList<DialogTypeStatusBean>()
                for (i in status.indices) {
                    val statusBean = DialogTypeStatusBean()
                    statusBean.name = status[i]
                    // typeId is the option's index, so the request status is "0", "1" or "2" in
                    // the order of the three strings.
                    statusBean.typeId = i
                    statusList.add(statusBean)
                }

                SelectValueDialog(this, Gravity.CENTER, statusList, width) { value ->
                    jinchu_status_txt.text = value.name
                    jinchu_status_txt.setTextColor(resources.getColor(R.color.appcolor))
                    jinchu_status_img.setImageResource(R.mipmap.icon_appcolor_up)

                    jinChuDanListBody.status = value.typeId.toString()
                    jinChuDanListBody.page = 1
                    refreshList()
                }.show()
            }
            // Clears only the date and status filters and their labels; a search keyword set
            // earlier stays in the body.
            R.id.chongzhi -> {
                jinchu_riqi_txt.text = resources.getString(R.string.jiaoyiriqi)
                jinchu_riqi_txt.setTextColor(resources.getColor(R.color.black))
                jinchu_riqi_img.setImageResource(R.mipmap.icon_black_down)

                jinChuDanListBody.transDate = ""
                jinchu_status_txt.text = resources.getString(R.string.status)
                jinchu_status_txt.setTextColor(resources.getColor(R.color.black))
                jinchu_status_img.setImageResource(R.mipmap.icon_black_down)

                jinChuDanListBody.status = ""
                jinChuDanListBody.page = 1
                refreshList()
            }
        }
    }

    /**
     * Every caller sets page to 1 first. Bumping the generation before clearing makes any request
     * still in flight discard its result. The adapter is notified right away so it never shows
     * rows that have been removed.
     */
    private fun refreshList() {
        listGeneration++
        if (mListData!!.size > 0) {
            mListData!!.clear()
        }
        mAdapter?.notifyDataSetChanged()
        getList(jinChuDanListBody)
    }


    /**
     * The parameter is always the shared body, so page rollbacks here change the field that later
     * requests use.
     */
    fun getList(jinChuDanListBody: JinChuDanListBody) {
        var getListUrl = Url.getWarehouseInList
        if (comeType == IntentKeyValue.JinValue) {
            getListUrl = Url.getWarehouseInList
        } else {
            getListUrl = Url.getWarehouseOutList
        }
        // The generation is captured per request. For example, if the user loads page 3 and then
        // changes the status filter, the generation goes from 1 to 2 and the late page-3 response
        // is ignored.
        val gen = listGeneration
        NetWork.setCon(this, getListUrl, jinChuDanListBody, object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject?) {
                if (gen != listGeneration) return

                try {
                    var listBean = gsonUtil.getInstance().json2Bean(response!!.getString("data"), JinChuListBean::class.java)

                    // isLastPage is updated even when the page brings no rows.
                    isLastPage = listBean.isLastPage


                    if (listBean.rows.size > 0) {
                        mListData!!.addAll(listBean.rows)
                        mAdapter!!.notifyDataSetChanged()
                    }
                    if (jinChuDanListBody.page > 1) {
                        // After a later page arrives, nudges the list 100 pixels so the new rows
                        // come into view.
                        jinchu_recycler.smoothScrollBy(0, 100)
                    }
                } catch (e: JSONException) {
                    // Undoes the increment made by the scroll listener. For example, a failed page
                    // 3 request returns page to 2, so the next scroll asks for page 3 again.
                    if (jinChuDanListBody.page > 1) {
                        jinChuDanListBody.page = jinChuDanListBody.page - 1
                    }
                    ToastUtil.toastShow(this@WareJinChuDanListActivity, "数据解析失败")
                }

            }

            override fun onFailure(call: Call?, e: Exception?) {
                // A stale failure leaves page alone because a newer refresh has already set it.
                if (gen == listGeneration && jinChuDanListBody.page > 1) {
                    jinChuDanListBody.page = jinChuDanListBody.page - 1
                }
            }
        })
    }

    /**
     * Picks the delete URL the same way getList picks the list URL.
     */
    fun delItem(mDanJuDetailBody: DanJuDetailBody) {
        var delItemUrl = Url.delWarehouseIn
        if (comeType == IntentKeyValue.JinValue) {
            delItemUrl = Url.delWarehouseIn
        } else {
            delItemUrl = Url.delWarehouseOut
        }
        NetWork.setCon(this, delItemUrl, mDanJuDetailBody, object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject?) {

                // Any response to the delete triggers a reload from page 1, whatever the response
                // contains.
                jinChuDanListBody.page = 1
                refreshList()
            }

            override fun onFailure(call: Call?, e: Exception?) {

            }
        })

    }

    /**
     * Otto calls this when a document is created elsewhere. It resets the date and status filters
     * and their labels like the reset button, then reloads page 1.
     */
    @Subscribe
    fun CreateJinChuDanEvent(event: CreateJinChuDanEvent) {
        jinchu_riqi_txt.text = resources.getString(R.string.jiaoyiriqi)
        jinchu_riqi_txt.setTextColor(resources.getColor(R.color.black))
        jinchu_riqi_img.setImageResource(R.mipmap.icon_black_down)

        jinchu_status_txt.text = resources.getString(R.string.status)
        jinchu_status_txt.setTextColor(resources.getColor(R.color.black))
        jinchu_status_img.setImageResource(R.mipmap.icon_black_down)

        jinChuDanListBody.status = ""
        jinChuDanListBody.transDate = ""
        jinChuDanListBody.page = 1
        refreshList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from the bus to match the register call in onCreate.
        OttoManager.get().unregister(this)

    }


}
