/*
 * Shows a paged asset summary whose mode comes from the launching intent extra: lease, transfer,
 * temporary or another value. The mode sets the title, the filter label, the adapter's showType
 * and the request URL. The user picks a project or customer and a transaction month in dialogs;
 * each pick resets the page to 1 and calls refreshList, which clears the list and sends a request
 * only when both filters are set. getListValues posts the shared ziChanBody and appends the rows
 * it gets back. Pull-to-refresh starts again at page 1, scrolling to the bottom asks for the next
 * page, and requestSeq makes responses from older requests be dropped.
 */
package com.talnetra.lms.wuzibaobiao

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talnetra.adapter.WuZiBaoBiaoListAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.CustomerBean
import com.talnetra.bean.ProjectListBean
import com.talnetra.bean.WuZiBaoBiaoBean
import com.talnetra.bean.WuZiBaoBiaoListBean
import com.talnetra.body.ZiChanBody
import com.talnetra.lms.R
import com.talnetra.okhttp.NetWork
import com.talnetra.timeselect.TimePickerDialog
import com.talnetra.tools.IntentKeyValue
import com.talnetra.tools.MyTools
import com.talnetra.tools.dialog.SelectValueDialog
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil

import kotlinx.android.synthetic.main.activity_zulin_zichan.*

import okhttp3.Call

import org.json.JSONException
import org.json.JSONObject

//资产汇总
class ZiChanActivity : BaseActivity() {
    /**
     * Holds the filters and page number used by refresh, paging and the detail screen; it is
     * changed in place and never replaced.
     */
    var ziChanBody: ZiChanBody = ZiChanBody()
    var adapter: WuZiBaoBiaoListAdapter? = null
    var selectValueDialog: SelectValueDialog? = null
    /**
     * Set from every accepted response; while true, scrolling to the bottom asks for no more
     * pages.
     */
    private var isLastPage = false
    var mListData: MutableList<WuZiBaoBiaoBean>? = null
    var mLinearLayoutManager: LinearLayoutManager? = null
    var comeType: String = ""
    /**
     * topTime and bottomTime are the last refresh and page-load times, used to allow each action
     * at most once per 1000 ms.
     */
    var topTime: Long = 0
    var bottomTime: Long = 0
    /**
     * 0 for lease, 1 for transfer, 2 for temporary; any other mode keeps 0.
     */
    var showType = 0
    /**
     * Request generation counter: only refreshList raises it, and each request keeps the value it
     * had when sent.
     */
    private var requestSeq = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zulin_zichan)
        // If the extra is absent, toString on null gives the text "null", which falls to the else
        // branch in findView.
        comeType = intent.getStringExtra(IntentKeyValue.WuZiBaoBiao).toString()
        // Must exist before findView, because the adapter is built on this same list and later
        // code uses it with !!.
        mListData = ArrayList()
        findView()
        register()
    }

    fun findView() {
        list_null.visibility = View.VISIBLE
        if (comeType == IntentKeyValue.ZuLinZiChanValue) {
            zichan_title.text = resources.getString(R.string.zulinzichanhuizong)
            list_null.text = "请选择项目、交易月份"
            showType = 0
        } else if (comeType == IntentKeyValue.DiaoBoZiChanValue) {
            zichan_title.text = resources.getString(R.string.diaobozichanhuizong)
            zichan_project_txt.text = resources.getString(R.string.create_danju_customer_name)
            list_null.text = "请选客户名称、交易月份"
            showType = 1
        } else if (comeType == IntentKeyValue.ZanCunZiChanValue) {
            zichan_title.text = resources.getString(R.string.zancunzichanhuizong)
            zichan_project_txt.text = resources.getString(R.string.create_danju_customer_name)
            list_null.text = "请选客户名称、交易月份"
            showType = 2
        } else {
            zichan_title.text = resources.getString(R.string.jinchucanghuizong)
        }
        mLinearLayoutManager = LinearLayoutManager(this)
        recycler_zulin.layoutManager = mLinearLayoutManager
        // The adapter holds mListData itself, so later clear or addAll calls followed by
        // notifyDataSetChanged are what update the rows.
        adapter = comeType.let {
            WuZiBaoBiaoListAdapter(
                R.layout.item_zulinzichan_list,
                mListData!!,
                this,
                0,
                showType
            )
        }
        // Opens the detail screen with the tapped row's materialId plus the current contractId,
        // transDate, showType and mode.
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.item_detail) {
                val intent = Intent(this, ZiChanDetailActivity::class.java)
                intent.putExtra("materialCategoryId", mListData!![position].materialId)
                intent.putExtra("contractId", ziChanBody.contractId)
                intent.putExtra("transDate", ziChanBody.transDate)
                intent.putExtra("showType", showType)
                intent.putExtra(IntentKeyValue.WuZiBaoBiao, comeType)
                startActivity(intent)
            }
        }
        recycler_zulin.adapter = adapter
    }

    //    注册监听器
    fun register() {
        zichan_back.setOnClickListener(this)
        zichan_project.setOnClickListener(this)
        zichan_month.setOnClickListener(this)
        swiperefresh_zulin.setOnRefreshListener {
            // The spinner stops at once; the refresh is skipped if the last one was under 1 s ago
            // or the list is empty, so pulling an empty list does nothing.
            swiperefresh_zulin.isRefreshing = false
            if (System.currentTimeMillis() - topTime < 1000) return@setOnRefreshListener
            if (mListData!!.size <= 0) return@setOnRefreshListener
            topTime = System.currentTimeMillis()
            ziChanBody.page = 1
            this@ZiChanActivity.refreshList()
        }
        recycler_zulin!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                if (System.currentTimeMillis() - bottomTime < 1000) return
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (MyTools.isSlideToBottom(recycler_zulin)) {
                        if (!isLastPage) {
                            // Loads more only once the first visible row is past index 2, so a
                            // list that shows its first rows while at the bottom never pages.
                            if (mLinearLayoutManager != null && mLinearLayoutManager!!.findFirstVisibleItemPosition() > 2) {
                                bottomTime = System.currentTimeMillis()
                                // The page goes up before the request; onFailure takes it back
                                // down if the request fails.
                                ziChanBody.page = ziChanBody.page + 1
                                // Calls getListValues directly rather than refreshList, so rows
                                // are appended and requestSeq stays the same.
                                getListValues(ziChanBody)
                            }
                        }
                    }
                }
            }
        })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.zichan_back -> finish()
            R.id.zichan_project -> {
                if (comeType == IntentKeyValue.ZuLinZiChanValue) {
//                    查询项目
                    if (selectValueDialog == null) {
                        // The dialog is built once and reused. Its callback writes the project id
                        // into both contractId and customerId, so refreshList's non-zero check
                        // passes.
                        selectValueDialog = SelectValueDialog(
                            this, "", 34, width
                        ) { bean: ProjectListBean ->
                            zichan_project_txt.text = bean.projectName
                            zichan_project_txt.setTextColor(resources.getColor(R.color.yellow))
                            zichan_project_jiantou.setImageResource(R.mipmap.icon_yellow_up)
                            ziChanBody.page = 1
                            ziChanBody.contractId = bean.id
                            ziChanBody.customerId = bean.id
                            this@ZiChanActivity.refreshList()
                        }
                    }
                } else if (comeType == IntentKeyValue.DiaoBoZiChanValue ||  comeType == IntentKeyValue.ZanCunZiChanValue) {
//                    查询客户
                    if (selectValueDialog == null) {
                        // Customer mode: both ids take the chosen customerId, converted to Long.
                        selectValueDialog = SelectValueDialog(
                            this, "", 102, width
                        ) { bean: CustomerBean ->
                            zichan_project_txt.text = bean.customerName
                            zichan_project_txt.setTextColor(resources.getColor(R.color.yellow))
                            zichan_project_jiantou.setImageResource(R.mipmap.icon_yellow_up)
                            ziChanBody.page = 1
                            ziChanBody.contractId = bean.customerId.toLong()
                            ziChanBody.customerId = bean.customerId.toLong()
                            this@ZiChanActivity.refreshList()
                        }
                    }
                }
                // In a mode other than the three handled above, no dialog is ever built, so
                // nothing is shown.
                selectValueDialog?.show()
            }
//            交易月份
            R.id.zichan_month -> {
                // The chosen month text becomes transDate exactly as returned and is shown in the
                // month field.
                TimePickerDialog(this, false) { mmDate ->
                    zichan_month_txt.text = mmDate
                    zichan_month_txt.setTextColor(resources.getColor(R.color.yellow))
                    zichan_month_jiantou.setImageResource(R.mipmap.icon_yellow_up)
                    ziChanBody.page = 1
                    ziChanBody.transDate = mmDate
                    this@ZiChanActivity.refreshList()
                }.show()
            }
        }
    }

    private fun refreshList() {
        // Raised first, so a response still in flight for the old filters is ignored when it
        // arrives.
        requestSeq++
        if (mListData!!.size > 0) {
            mListData!!.clear()
        }
        adapter?.notifyDataSetChanged()
        // Both ids must be non-zero and a month must be set. For example, picking a month before a
        // project leaves contractId at 0, so only the empty hint shows.
        if (ziChanBody.contractId == 0L || ziChanBody.customerId == 0L) {
            list_null.visibility = View.VISIBLE
            return
        }
        if (TextUtils.isEmpty(ziChanBody.transDate)) {
            list_null.visibility = View.VISIBLE
            return
        }
        getListValues(ziChanBody)
    }

    /*请求数据*/
    fun getListValues(ziChanBody: ZiChanBody) {
        var url = ""
        if (comeType == IntentKeyValue.ZuLinZiChanValue) {
            url = Url.getLeaseAssetsTotalList
        } else if (comeType == IntentKeyValue.DiaoBoZiChanValue) {
            url = Url.getTransferAssetsTotalList
        } else if (comeType == IntentKeyValue.ZanCunZiChanValue) {
            url = Url.getTemporaryAssetsTotal
        }
        // Captured now so the callbacks can tell whether a newer refresh has started since this
        // request was sent.
        val seq = requestSeq
        NetWork.setCon(this, url, ziChanBody, object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject?) {
                // A stale response would otherwise append old rows to a list already cleared for
                // new filters.
                if (seq != requestSeq) return
                try {
                    // The hint is hidden even if the response holds zero rows or fails to parse.
                    list_null.visibility = View.GONE
                    val s = gsonUtil.getInstance()
                        .json2Bean(response!!.getString("data"), WuZiBaoBiaoListBean::class.java)
                    isLastPage = s.isLastPage
                    if (s.rows.size > 0) {
                        mListData!!.addAll(s.rows)
                        adapter!!.notifyDataSetChanged()
                    }
                    // After loading a later page, scrolls 150 px so the newly added rows come into
                    // view.
                    if (ziChanBody.page > 1) recycler_zulin.smoothScrollBy(0, 150)
                } catch (e: JSONException) {
                }
            }

            override fun onFailure(call: Call?, e: Exception?) {
                // Undoes the page step for the current generation only. For example, page 3 fails,
                // so the page goes back to 2 and the next bottom scroll asks for 3 again.
                if (seq == requestSeq && ziChanBody.page > 1) ziChanBody.page = ziChanBody.page - 1
            }

        })
    }

}
