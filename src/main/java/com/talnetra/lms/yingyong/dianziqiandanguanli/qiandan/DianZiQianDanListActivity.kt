/*
 * Shows a paged, filterable list of electronic sign orders loaded from Url.getOrderList, and opens
 * either a signing page or a PDF viewer for a tapped row depending on its status. The shared
 * pageBody holds the page, page size, search text, type filter and status filter. Search, filter
 * picks, pull-to-refresh and both Otto events all go through refreshList, which resets to page 1,
 * clears the rows and bumps listGeneration before fetching again. Each getOrderList call remembers
 * the generation it started in, so replies from an older generation are ignored. Scrolling to the
 * end asks for the next page, and a failed page moves the page number back.
 */
package com.talnetra.lms.yingyong.dianziqiandanguanli.qiandan

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.squareup.otto.Subscribe
import com.talnetra.adapter.DzdjQianShuListAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.DialogTypeStatusBean
import com.talnetra.bean.DzdjQianDanBean
import com.talnetra.bean.DzdjQianDanListBean
import com.talnetra.bean.GetSignFileUrlBean
import com.talnetra.body.DzdjQianShuListBody
import com.talnetra.body.GetFileUrlBody
import com.talnetra.event.DzdjQianShuListModifyEvent
import com.talnetra.event.OnlineLeaseEvent
import com.talnetra.listener.EndLessOnScrollListener
import com.talnetra.lms.PdfShareActivity
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityQianDanBinding
import com.talnetra.lms.yingyong.quanxianguanli.FaceSwipingActivity
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.KeyboardUtils
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.SelectValueDialog
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject

class DianZiQianDanListActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {
    private var mBinding: ActivityQianDanBinding? = null
    private val mListData: MutableList<DzdjQianDanBean> = ArrayList()
    /**
     * One mutable request object serves every fetch, so a reply reads pageBody.page as it is when
     * the reply arrives, not as it was when the request was sent.
     */
    private val pageBody = DzdjQianShuListBody()
    /**
     * Bumped by each refreshList. For example, if page 3 is in flight under generation 2 and the
     * user searches, the generation becomes 3 and the late page-3 reply is dropped instead of
     * being appended to the new results.
     */
    private var listGeneration = 0

    private lateinit var mLinearLayoutManager: LinearLayoutManager
    private var adapter: DzdjQianShuListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister call in onDestroy, so the @Subscribe handlers below only fire
        // while this activity exists.
        OttoManager.get().register(this)
        mBinding = DataBindingUtil.setContentView<ActivityQianDanBinding>(this, R.layout.activity_qian_dan)
        findView()
        register()
        // The first load asks for page 1 with 16 rows per page; later pages reuse the same row
        // count.
        pageBody.page = 1
        pageBody.rows = 16
        getOrderList(pageBody)
    }

    private fun findView() {
        mBinding!!.dzdjListRefresh.setOnRefreshListener(this)
        mLinearLayoutManager = LinearLayoutManager(this@DianZiQianDanListActivity)
        mBinding!!.dzdjListRecycler.layoutManager = mLinearLayoutManager
        adapter = DzdjQianShuListAdapter(R.layout.item_dzdj_qianshu_list, mListData, this@DianZiQianDanListActivity)
        adapter!!.setOnItemClickListener(object : DzdjQianShuListAdapter.OnItemClickListener {
            override fun onItemClick(postion: Int) {
                // Guards against a click position that no longer exists, for example after
                // refreshList has emptied mListData.
                if (mListData.size > postion) {
                    val status = mListData[postion].status
                    // Status "1" matches 签署中 in the status filter and fetches a signing URL.
                    // Status "2" matches 完成 and fetches a download URL. Any other status does
                    // nothing on tap.
                    if (status == "1") {
                        val body = GetFileUrlBody()
                        body.signFlowId = mListData[postion].flowId
                        body.appScheme = "com.talnetra.lms://sign"
                        val transType = mListData[postion].transType
                        // Maps the row's transType to flowType: "-1" (项目/协议 in the type filter)
                        // gives "1", and "-2" (单据) gives "2". Any other value leaves flowType as
                        // GetFileUrlBody sets it.
                        if (transType == "-1") {
                            body.flowType = "1"
                        } else if (transType == "-2") {
                            body.flowType = "2"
                        }
                        getSignUrl(body)
                    } else if (status == "2") {
                        val body = GetFileUrlBody()
                        body.signFlowId = mListData[postion].flowId
                        val transType = mListData[postion].transType
                        if (transType == "-1") {
                            body.flowType = "1"
                        } else if (transType == "-2") {
                            body.flowType = "2"
                        }
                        getSignDownloadUrl(body)
                    }
                }
            }
        })
        mBinding!!.dzdjListRecycler.adapter = adapter
    }

    private fun register() {
        SchemeUtil.setOnClick(mBinding!!.dzdjListBack) { finish() }
        SchemeUtil.setOnClick(mBinding!!.dzdjQianshuCreate) { startActivity(Intent(this@DianZiQianDanListActivity, CreateNewQianShuActivity::class.java)) }
        // onLoadMore only moves the page forward. getOrderList moves it back if that page fails or
        // cannot be parsed.
        mBinding!!.dzdjListRecycler.addOnScrollListener(object : EndLessOnScrollListener(mLinearLayoutManager) {
            override fun onLoadMore() {
                pageBody.page = pageBody.page + 1
                getOrderList(pageBody)
            }
        })
        SchemeUtil.setOnClick(mBinding!!.dzdjListSearch) {
            // Trimming with it <= ' ' removes spaces and control characters from both ends, not
            // only blanks.
            val s = mBinding!!.dzdjListInput.text.toString().trim { it <= ' ' }
            KeyboardUtils.hideKeyboard(mBinding!!.dzdjListInput)
            pageBody.searchText = s
            refreshList()
        }
        // The IME search action repeats the search button's steps. Returning true consumes the
        // action, and other actions fall through with false.
        mBinding!!.dzdjListInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val s = mBinding!!.dzdjListInput.text.toString().trim { it <= ' ' }
                KeyboardUtils.hideKeyboard(mBinding!!.dzdjListInput)
                pageBody.searchText = s
                refreshList()
                return@setOnEditorActionListener true
            }
            false
        }
        SchemeUtil.setOnClick(mBinding!!.dzdjListType) {
            val ss = arrayOf("全部", "项目/协议", "单据")
            // Ids line up with the labels by index. 0 stands for all and is sent as an empty
            // transType.
            val `is` = arrayOf(0, -1, -2)
            val list: MutableList<DialogTypeStatusBean> = ArrayList()
            for (i in ss.indices) {
                val bean = DialogTypeStatusBean()
                bean.name = ss[i]
                bean.typeId = `is`[i]
                list.add(bean)
            }
            SelectValueDialog(this@DianZiQianDanListActivity, Gravity.CENTER, "签单类型", list, width, SelectValueDialog.SelectStatusCallback { bean ->
                mBinding!!.dzdjListType.text = bean!!.name
                mBinding!!.dzdjListType.setTextColor(resources.getColor(R.color.appcolor))
                // For example, picking 单据 sends transType "-2", and picking 全部 sends "", which
                // clears the filter.
                pageBody.transType = if (bean.typeId == 0) "" else bean.typeId.toString()
                refreshList()
            }).show()
        }
        SchemeUtil.setOnClick(mBinding!!.dzdjListStatus) {
            val ss = arrayOf("全部", "签署中", "完成", "撤销", "拒签")
            // Status ids line up with the labels by index, so 拒签 is sent as "7" and 全部 as an empty
            // string.
            val `is` = arrayOf(0, 1, 2, 3, 7)
            val list: MutableList<DialogTypeStatusBean> = ArrayList()
            for (i in ss.indices) {
                val bean = DialogTypeStatusBean()
                bean.name = ss[i]
                bean.typeId = `is`[i]
                list.add(bean)
            }
            SelectValueDialog(this@DianZiQianDanListActivity, Gravity.CENTER, "签单状态", list, width, SelectValueDialog.SelectStatusCallback { bean ->
                mBinding!!.dzdjListStatus.text = bean!!.name
                mBinding!!.dzdjListStatus.setTextColor(resources.getColor(R.color.appcolor))
                pageBody.status = if (bean.typeId == 0) "" else bean.typeId.toString()
                refreshList()
            }).show()
        }
    }

    /**
     * Resets the page and bumps the generation before the new request goes out, so any reply still
     * in flight is discarded. The rows are cleared and the adapter is told at once, so stale rows
     * are not shown while loading.
     */
    fun refreshList() {
        pageBody.page = 1
        listGeneration++
        mListData.clear()
        adapter?.notifyDataSetChanged()
        getOrderList(pageBody)
    }

    override fun onRefresh() {
        refreshList()
    }

    /**
     * The Otto handlers are named after the event classes they receive. Each one reloads the list
     * from page 1.
     */
    @Subscribe
    fun DzdjQianShuListModifyEvent(event: DzdjQianShuListModifyEvent) {
        refreshList()
    }

    @Subscribe
    fun OnlineLeaseEvent(event: OnlineLeaseEvent) {
        refreshList()
    }

    fun getOrderList(pageBody: DzdjQianShuListBody) {
        // Captured at request time and compared in both callbacks to detect a refresh that
        // happened in the meantime.
        val gen = listGeneration
        NetWork.setCon(this, Url.getOrderList, pageBody, object : NetWork.DatabackUtil {
            override fun onResponse(jsonObject: JSONObject?) {
                // A stale reply returns before touching the refresh spinner or the rows. The newer
                // request's own reply handles both.
                if (gen != listGeneration) return
                mBinding!!.dzdjListRefresh.isRefreshing = false
                try {
                    // If "data" is missing or malformed, a message is shown, the list stays as it
                    // was and the page number is stepped back so that page is requested again.
                    val bean = gsonUtil.getInstance().json2Bean(jsonObject!!.getString("data"), DzdjQianDanListBean::class.java)
                    // An empty page leaves the rows as they are. Rows are appended, never
                    // replaced, because refreshList has already cleared the list for page 1.
                    if (bean!!.rows.size > 0) {
                        mListData.addAll(bean.rows)
                        adapter!!.notifyDataSetChanged()
                    }
                    // After a later page is appended, the list scrolls down by 100 px so the new
                    // rows begin to show. A first page keeps its scroll position.
                    if (pageBody.page > 1) {
                        mBinding!!.dzdjListRecycler.smoothScrollBy(0, 100)
                    }
                } catch (e: Exception) {
                    // Moving the page back makes the next load-more retry the same page. Page 1 is
                    // never decremented.
                    if (pageBody.page > 1) pageBody.page = pageBody.page - 1
                    ToastUtil.toastShow(this@DianZiQianDanListActivity, "列表获取失败")
                }
            }

            override fun onFailure(call: Call?, e: Exception?) {
                mBinding!!.dzdjListRefresh.isRefreshing = false
                // The spinner always stops, but the page only moves back when this request still
                // belongs to the current generation, so an old failure cannot rewind a newer
                // search's paging.
                if (gen == listGeneration && pageBody.page > 1) pageBody.page = pageBody.page - 1
            }
        })
    }

    // 获取签署地址，跳转到签署页面
    private fun getSignUrl(getFileUrlBody: GetFileUrlBody) {
        NetWork.setCon(this, Url.getSignUrl, getFileUrlBody, object : NetWork.DatabackUtil {
            override fun onResponse(jsonObject: JSONObject?) {
                try {
                    val bean = gsonUtil.getInstance().json2Bean(jsonObject!!.getString("data"), GetSignFileUrlBean::class.java)
                    // The signing page opens only when a non-empty url is parsed. It receives the
                    // url, a fixed title and the signFlowId. A null bean or an empty url shows the
                    // failure message.
                    if (bean != null && bean.url.length > 0) {
                        val bundle = Bundle()
                        bundle.putString("url", bean.url)
                        bundle.putString("title", "签署")
                        bundle.putString("signFlowId", getFileUrlBody.signFlowId)
                        SchemeUtil.start(this@DianZiQianDanListActivity, FaceSwipingActivity::class.java, bundle)
                    } else {
                        ToastUtil.toastShow(this@DianZiQianDanListActivity, "签署地址获取失败")
                    }
                } catch (e: JSONException) {
                    ToastUtil.toastShow(this@DianZiQianDanListActivity, "签署地址获取失败")
                } catch (e: Exception) {
                    ToastUtil.toastShow(this@DianZiQianDanListActivity, "签署地址获取失败")
                }
            }

            // Network failures on this request show nothing to the user.
            override fun onFailure(call: Call?, e: Exception?) {}
        })
    }

    // 获取下载链接
    private fun getSignDownloadUrl(getFileUrlBody: GetFileUrlBody) {
        NetWork.setCon(this, Url.getSignDownloadUrl, getFileUrlBody, object : NetWork.DatabackUtil {
            override fun onResponse(jsonObject: JSONObject?) {
                try {
                    // Here "data" is used directly as the file URL string rather than parsed into
                    // a bean. An empty value shows a message instead of opening PdfShareActivity.
                    val url = jsonObject!!.getString("data")
                    if (TextUtils.isEmpty(url)) {
                        ToastUtil.toastShow(this@DianZiQianDanListActivity, "文件地址获取失败")
                    } else {
                        val intent = Intent(this@DianZiQianDanListActivity, PdfShareActivity::class.java)
                        intent.putExtra("fileUrl", url)
                        startActivity(intent)
                    }
                } catch (e: JSONException) {
                    ToastUtil.toastShow(this@DianZiQianDanListActivity, "文件地址获取失败")
                } catch (e: Exception) {
                    ToastUtil.toastShow(this@DianZiQianDanListActivity, "文件地址获取失败")
                }
            }

            // As with the signing request, network failures are silent.
            override fun onFailure(call: Call?, e: Exception?) {}
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the bus subscription made in onCreate, so events no longer reach this
        // activity after it is destroyed.
        OttoManager.get().unregister(this)
    }
}
