/*
 * Shows a paged, filterable list of issue or receipt documents. The FaShouLiaoKey extra picks
 * which kind, and that choice sets the list and delete endpoints. One shared FaLiaoDanListBody
 * holds the filters and the page number. Every filter change, search, reset, pull-to-refresh,
 * successful delete and create event sets page to 1 and calls refreshList, which empties the list
 * and fetches again, while scrolling to the bottom raises page and appends. Each request is tagged
 * with listGeneration, so replies to requests made before the latest refresh are dropped instead
 * of mixing into the new list.
 */
package com.talnetra.lms.fashouliao

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.otto.Subscribe
import com.talnetra.adapter.FaLiaoDanAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.DialogTypeStatusBean
import com.talnetra.bean.FaLiaoDanBean
import com.talnetra.bean.FaLiaoDanListBean
import com.talnetra.body.DanJuDetailBody
import com.talnetra.body.FaLiaoDanListBody
import com.talnetra.event.CreateFaLiaoDanEvent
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

import kotlinx.android.synthetic.main.activity_faliaodan.*

import okhttp3.Call

import org.json.JSONException
import org.json.JSONObject

class FaAndShouLiaoDanActivity : BaseActivity() {
    var comeType = ""
    var mListData: MutableList<FaLiaoDanBean>? = null
    var mAdapter: FaLiaoDanAdapter? = null
    var mLinearLayoutManager : LinearLayoutManager? = null
    var body = FaLiaoDanListBody()
    /**
     * Times of the last accepted pull-to-refresh and the last accepted bottom-of-list load, each
     * used to ignore repeats within 1000 ms.
     */
    var topTime: Long = 0
    var bottomTime: Long = 0
    /**
     * Taken from the latest accepted response; once true, scrolling to the bottom stops requesting
     * further pages until it is set again.
     */
    private var isLastPage = false
    /**
     * Raised by refreshList; getList captures it when sending and compares it in both callbacks to
     * detect a reply that belongs to an earlier list.
     */
    private var listGeneration = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OttoManager.get().register(this)
        setContentView(R.layout.activity_faliaodan)
        // The "" + prefix turns a missing extra into the text "null", which matches neither value,
        // so the title stays as laid out and getList and delItem fall through to the receipt
        // endpoints.
        comeType = "" + intent.getStringExtra(IntentKeyValue.FaShouLiaoKey)
        if (comeType == IntentKeyValue.FaLiaoValue) {
            faliaodan_title.text = resources.getString(R.string.home_fld_list)
        } else if (comeType == IntentKeyValue.ShoueLiaoValue) {
            faliaodan_title.text = resources.getString(R.string.home_sld_list)
        }
        // Must be created before findView, because the adapter keeps this same list instance and
        // later clear/addAll calls reach it only through that shared reference.
        mListData = ArrayList()
        findView()
        register()
        getList(body)
    }

    fun findView() {
        faliaodan_refresh.setColorSchemeResources(R.color.appcolor)
        mLinearLayoutManager = LinearLayoutManager(this)
        faliaodan_recycler.layoutManager = mLinearLayoutManager
        // The !! here depends on mListData having been assigned just before in onCreate.
        mAdapter = FaLiaoDanAdapter(R.layout.item_faliaodan_list, mListData!!, this)

        // Opens the detail screen with the row id and comeType, so it knows which kind of document
        // it shows.
        mAdapter!!.setOnItemClickListener { baseQuickAdapter, view, i ->
            if (mListData!![i] != null) {
                val intent = Intent(this@FaAndShouLiaoDanActivity, DanJuDetailActivity::class.java)
                intent.putExtra(DanJuDetailActivity().Key, "" + mListData!![i].id)
                intent.putExtra(IntentKeyValue.FaShouLiaoKey, comeType)
                startActivity(intent)
            }
        }
        // Marks only the pressed row with isLongClick and clears every other row, so at most one
        // row is in that state. For example, a long press on row 2 of 5 sets row 2 true and rows
        // 0, 1, 3 and 4 false. Returning true consumes the press.
        mAdapter!!.setOnItemLongClickListener { baseQuickAdapter, view, i ->
            if (mListData!!.size > i) {
                for (j in mListData!!.indices) {
                    if (j == i) {
                        mListData!![j].isLongClick = true
                    } else {
                        mListData!![j].isLongClick = false
                    }
                }
                baseQuickAdapter.notifyDataSetChanged()
            }
            true
        }
        mAdapter!!.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            when (view.id) {
                // Sends the row id as orderNo; the list reloads only after the server replies, in
                // delItem.
                R.id.item_faliaodan_delete -> {
                    val mDanJuDetailBody = DanJuDetailBody()
                    mDanJuDetailBody.orderNo = "" + mListData!![i].id
                    delItem(mDanJuDetailBody)
                }
                // Tapping this area clears the long-press state on all rows.
                R.id.item_faliaodan_rel_del -> {
                    if (mListData!!.size > i) {
                        for (j in mListData!!.indices) {
                            mListData!![j].isLongClick = false
                        }
                        baseQuickAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
        faliaodan_recycler.adapter = mAdapter
    }

    fun register() {
        faliaodan_back.setOnClickListener(this)
        faliaodan_search.setOnClickListener(this)
        faliaodan_create.setOnClickListener(this)
        faliaodan_liner_riqi.setOnClickListener(this)
        faliaodan_liner_status.setOnClickListener(this)
        chongzhi.setOnClickListener(this)
        faliaodan_refresh.setOnRefreshListener {
            // The spinner is hidden at once; the reload below runs without it.
            faliaodan_refresh.isRefreshing = false
            // Pull-to-refresh is ignored within one second of the last one.
            if (System.currentTimeMillis() - topTime < 1000) {
                return@setOnRefreshListener
            }
            topTime = System.currentTimeMillis()
            body.page = 1
            refreshList()
        }
        faliaodan_recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (System.currentTimeMillis() - bottomTime < 1000) {
                    return
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //信息流滑动到底部，加载下一页
                    if (MyTools.isSlideToBottom(faliaodan_recycler) && !isLastPage && mLinearLayoutManager != null) {
                        // Paging needs the first visible row to be past index 2, so a short list
                        // whose first three rows stay on screen never requests another page.
                        if (mLinearLayoutManager!!.findFirstVisibleItemPosition() > 2) {
                            bottomTime = System.currentTimeMillis()
                            // Page is raised before the request is sent; onFailure lowers it again
                            // so the same page is asked for next time.
                            body.page+=1
                            getList(body)
                        }
                    }
                }
            }
        })
        faliaodan_input.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Same search as the toolbar button: the one text is written to both customerName
                // and projectName, and the search restarts from page 1.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val text = faliaodan_input.text.toString().trim()
                    if (text == "") {
                        ToastUtil.toastShow(this@FaAndShouLiaoDanActivity, R.string.search_hint)
                    } else {
                        KeyboardUtils.hideKeyboard(faliaodan_input)
                        body.customerName = text
                        body.projectName = text
                        body.page=1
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
            R.id.faliaodan_back -> finish()
            R.id.faliaodan_create -> {
                val intent = Intent(this@FaAndShouLiaoDanActivity, CreateFaLiaoDanActivity::class.java)
                intent.putExtra(IntentKeyValue.FaShouLiaoKey, comeType)
                startActivity(intent)
            }
            R.id.faliaodan_search -> {
                val text = faliaodan_input.text.toString().trim()
                if (TextUtils.isEmpty(text)) {
                    ToastUtil.toastShow(this@FaAndShouLiaoDanActivity, R.string.search_hint)
                    return
                }
                body.customerName = text
                body.projectName = text
                body.page=1
                refreshList()
            }
            // Reset restores the date and status labels and clears those two filters, but leaves
            // customerName and projectName in body, so an earlier search still applies.
            R.id.chongzhi -> {
                faliaodan_riqi_txt.text = resources.getString(R.string.jiaoyiriqi)
                faliaodan_riqi_txt.setTextColor(resources.getColor(R.color.black))
                faliaodan_riqi_img.setImageResource(R.mipmap.icon_black_down)
                body.transDate = ""
                faliaodan_status_txt.text = resources.getString(R.string.status)
                faliaodan_status_txt.setTextColor(resources.getColor(R.color.black))
                faliaodan_status_img.setImageResource(R.mipmap.icon_black_down)
                body.status = ""
                body.page=1
                refreshList()
            }
            R.id.faliaodan_liner_riqi -> {
                TimePickerDialog(this@FaAndShouLiaoDanActivity,true) { date ->
                    faliaodan_riqi_txt.text = date
                    faliaodan_riqi_txt.setTextColor(resources.getColor(R.color.appcolor))
                    faliaodan_riqi_img.setImageResource(R.mipmap.icon_appcolor_up)
                    body.transDate = date
                    body.page=1
                    refreshList()
                }.show()
            }
            R.id.faliaodan_liner_status -> {
                // The option's array index, 0 to 2, becomes typeId and is sent as the status text;
                // for example, picking the second entry sends "1".
                val strings = arrayOfNulls<String>(3)
                strings[0] = resources.getString(R.string.faliaodan_status_0)
                strings[1] = resources.getString(R.string.faliaodan_status_1)
                strings[2] = resources.getString(R.string.faliaodan_status_2)
                val list = ArrayList<DialogTypeStatusBean>()
                for (i in strings.indices) {
                    val bean = DialogTypeStatusBean()
                    bean.name = strings[i]
                    bean.typeId = i
                    list.add(bean)
                }
                SelectValueDialog(this@FaAndShouLiaoDanActivity, Gravity.CENTER, list, width) { selectValue ->
                    faliaodan_status_txt.text = selectValue.name
                    faliaodan_status_txt.setTextColor(resources.getColor(R.color.appcolor))
                    faliaodan_status_img.setImageResource(R.mipmap.icon_appcolor_up)
                    body.status = selectValue.typeId.toString()
                    body.page=1
                    refreshList()
                }.show()
            }
        }
    }

    private fun refreshList() {
        // The generation is raised before clearing, so any reply still in flight for the old list
        // fails the check in getList and cannot append stale rows.
        listGeneration++
        if (mListData!!.size > 0) mListData!!.clear()
        mAdapter?.notifyDataSetChanged()
        getList(body)
    }


    /**
     * Picks the issue or receipt list endpoint from comeType and appends the returned rows to
     * mListData; it never clears the list itself, which refreshList does first.
     */
    fun getList(mFaLiaoDanListBody: FaLiaoDanListBody) {
        var mUrl : String
        if (comeType == IntentKeyValue.FaLiaoValue) {
            mUrl = Url.getFaLiaoDanList
        }else{
            mUrl = Url.getStockReceiptList
        }
        val gen = listGeneration
        NetWork.setCon(this@FaAndShouLiaoDanActivity, mUrl, mFaLiaoDanListBody,object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject?) {
                // Drops replies to a request made before the latest refreshList.
                if (gen != listGeneration) return
                try {
                    val mFaLiaoDanListBean= gsonUtil.getInstance().json2Bean(response!!.getString("data"), FaLiaoDanListBean::class.java)
                    // Updated even when rows is empty, so an empty last page still stops further
                    // paging.
                    isLastPage = mFaLiaoDanListBean!!.isLastPage
                    if (mFaLiaoDanListBean.rows.size > 0) {
                        mListData!!.addAll(mFaLiaoDanListBean!!.rows)
                        mAdapter!!.notifyDataSetChanged()
                    }
                    // This reads body.page, not the parameter; every caller here passes body, so
                    // they are the same object. A page after the first is nudged 100 px so the
                    // appended rows come into view.
                    if (body.page>1){
                        faliaodan_recycler.smoothScrollBy(0,100)
                    }
                } catch (e: JSONException) {

                }
            }

            override fun onFailure(call: Call?, e: Exception?) {
                // Undoes the increment from the scroll listener only for the current list and only
                // past page 1. For example, a failed load of page 3 sets page back to 2, so the
                // next scroll to the bottom asks for page 3 again.
                if (gen == listGeneration && mFaLiaoDanListBody.page > 1) {
                    mFaLiaoDanListBody.page -= 1
                }
            }
        })
    }

    /**
     * Chooses the delete endpoint the same way getList chooses the list endpoint; on success the
     * list reloads from page 1, and on failure nothing changes.
     */
    fun delItem(mDanJuDetailBody: DanJuDetailBody) {
        var mUrl : String
        if (comeType == IntentKeyValue.FaLiaoValue) {
            mUrl = Url.delStockSend
        }else{
            mUrl = Url.delStockReceipt
        }
        NetWork.setCon(this@FaAndShouLiaoDanActivity, mUrl, mDanJuDetailBody,object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject?) {
                body.page=1
                refreshList()
            }

            override fun onFailure(call: Call?, e: Exception?) {
            }
        })
    }

    /**
     * Received through the Otto bus that onCreate registers with. It clears the date and status
     * filters and their labels like the reset button, keeps any search text, and reloads from page
     * 1.
     */
    @Subscribe
    fun CreateFaLiaoDanEvent(event: CreateFaLiaoDanEvent) {
        faliaodan_riqi_txt.text = resources.getString(R.string.jiaoyiriqi)
        faliaodan_riqi_txt.setTextColor(resources.getColor(R.color.black))
        faliaodan_riqi_img.setImageResource(R.mipmap.icon_black_down)
        faliaodan_status_txt.text = resources.getString(R.string.status)
        faliaodan_status_txt.setTextColor(resources.getColor(R.color.black))
        faliaodan_status_img.setImageResource(R.mipmap.icon_black_down)
        body.status = ""
        body.transDate = ""
        body.page=1
        refreshList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in onCreate, so events stop reaching this screen once it is
        // gone.
        OttoManager.get().unregister(this@FaAndShouLiaoDanActivity)
    }
}
