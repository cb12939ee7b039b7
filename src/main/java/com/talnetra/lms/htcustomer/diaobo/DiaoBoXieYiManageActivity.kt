/*
 * Shows a paged, searchable list of transfer agreements and opens the agreement screen to create
 * or edit one. A single shared request body holds the page number, page size and customer-name
 * filter, and every list request reads it. Refresh, search and the Otto list-modify event all
 * clear the list, reset to page 1 and refetch. Scrolling to the bottom of a full list advances the
 * page and appends results. The add button first asks the server for the creation limit and only
 * then opens the create screen.
 */
package com.talnetra.lms.htcustomer.diaobo

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.squareup.otto.Subscribe
import com.talnetra.adapter.XieYiManageAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.DiaoBoManageBean
import com.talnetra.bean.DiaoBoManageListBean
import com.talnetra.body.BaseBody
import com.talnetra.body.DiaoBoXieYiBody
import com.talnetra.event.DbXieYiListModifyEvent
import com.talnetra.lms.CustomerActivity
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityDiaoboxieyiManageBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.KeyboardUtils
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.ViewUtil
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject

/**
 * Desciption 调拨协议管理
 */
class DiaoBoXieYiManageActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener{

    /**
     * Set in onCreate before findView and register, which both dereference it with !!.
     */
    private var mBinding : ActivityDiaoboxieyiManageBinding? = null
    private var mLinearLayoutManager: LinearLayoutManager? = null
    private var mXieYiManageAdapter : XieYiManageAdapter? = null
    /**
     * The same list instance is handed to the adapter, so clearing or appending here followed by
     * notifyDataSetChanged is what updates the screen.
     */
    private var mListData = ArrayList<DiaoBoManageBean>()
    /**
     * Reused for every list request; its page field is changed in place by scrolling, resets and
     * failed requests.
     */
    private var mDiaoBoXieYiBody = DiaoBoXieYiBody()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OttoManager.get().register(this)//订阅
        mBinding  = DataBindingUtil.setContentView(this, R.layout.activity_diaoboxieyi_manage)
        findView()
        register()

        mDiaoBoXieYiBody.page = 1
        // Page size of 16 also drives the end-of-list check in the scroll listener.
        mDiaoBoXieYiBody.rows = 16
        getAgreementList(mDiaoBoXieYiBody)
    }

    private fun findView(){
        mBinding!!.dbxySwipe.setOnRefreshListener(this)
        mLinearLayoutManager = LinearLayoutManager(this)
        mBinding!!.dbxyRecycler.layoutManager = mLinearLayoutManager
        mXieYiManageAdapter = XieYiManageAdapter(R.layout.item_dbxy_list, mListData, this)
        mXieYiManageAdapter!!.setOnItemClickListener (object :XieYiManageAdapter.OnItemClickListener{
            override fun onItemClick(postion: Int) {
                // Guards against a stale position after the list has been cleared by a refresh or
                // search.
                if (mListData.size > postion){
                    // Status "0" and statuses "1" or "2" both open the agreement screen in modify
                    // mode but pass different isCanClick values; any other status does nothing on
                    // tap.
                    when(mListData[postion].status){
                        "0" -> {
                            val intent = Intent(this@DiaoBoXieYiManageActivity, CreateXieYiActivity::class.java)
                            intent.putExtra("agreementId", mListData[postion].id)// 协议id
                            intent.putExtra("modify", true)// 是否是修改
                            intent.putExtra("isCanClick", "")// 是否可点击
                            startActivity(intent)
                        }
                        "1", "2" -> {
                            val intent = Intent(this@DiaoBoXieYiManageActivity, CreateXieYiActivity::class.java)
                            intent.putExtra("agreementId", mListData[postion].id)// 协议id
                            intent.putExtra("modify", true)// 是否是修改
                            intent.putExtra("isCanClick", "false")// 是否可点击
                            startActivity(intent)
                        }
                        else -> {}
                    }

                }
            }

        })
        mBinding!!.dbxyRecycler.adapter = mXieYiManageAdapter
        // At the bottom of a full page, the next page is requested and appended.
        mBinding!!.dbxyRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Example: on page 1 with rows 16, a list of 16 items passes (16 >= 1*16) and page
                // 2 is requested, while 10 items fails (10 < 16), so a short last page stops
                // further requests.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)
                    && mListData.size > 0 && mListData.size >= mDiaoBoXieYiBody.page * mDiaoBoXieYiBody.rows) {
                    mDiaoBoXieYiBody.page = mDiaoBoXieYiBody.page + 1
                    getAgreementList(mDiaoBoXieYiBody)
                }
            }
        })

    }

    private fun register(){
        SchemeUtil.setOnClick(mBinding!!.dbxyBack) {
            finish()
        }
        SchemeUtil.setOnClick(mBinding!!.dbxyAdd) {
            getAgreementAndContractLimit()
        }
        //键盘监听
        mBinding!!.dbxyInput.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The search action and the search button run the same reset: take the trimmed
                    // text as the customer filter, empty the list and start again from page 1.
                    val s = mBinding!!.dbxyInput.text.toString().trim()
                    KeyboardUtils.hideKeyboard(mBinding!!.dbxyInput)

                    mDiaoBoXieYiBody.customerName = s
                    // Clearing before the request keeps old results from being mixed with the
                    // filtered ones, since responses are appended.
                    mListData.clear()
                    mXieYiManageAdapter!!.notifyDataSetChanged()
                    mDiaoBoXieYiBody.page = 1
                    getAgreementList(mDiaoBoXieYiBody)

                    return true
                }
                return false
            }
        })

        SchemeUtil.setOnClick(mBinding!!.dbxySearch) {
            val s = mBinding!!.dbxyInput.text.toString().trim()
            KeyboardUtils.hideKeyboard(mBinding!!.dbxyInput)

            mDiaoBoXieYiBody.customerName = s
            mListData.clear()
            mXieYiManageAdapter!!.notifyDataSetChanged()
            mDiaoBoXieYiBody.page = 1
            getAgreementList(mDiaoBoXieYiBody)
        }

    }

    /**
     * Same reset as search but keeps the current customer filter in the body.
     */
    override fun onRefresh() {//刷新列表，重新请求
        mListData.clear()
        mXieYiManageAdapter!!.notifyDataSetChanged()
        mDiaoBoXieYiBody.page = 1
        getAgreementList(mDiaoBoXieYiBody)
    }

    /**
     * Otto calls this when a DbXieYiListModifyEvent is posted, reloading the first page; it only
     * fires while the activity is registered.
     */
    @Subscribe
    fun DbXieYiListModifyEvent(event: DbXieYiListModifyEvent){
        mListData.clear()
        mXieYiManageAdapter!!.notifyDataSetChanged()
        mDiaoBoXieYiBody.page = 1
        getAgreementList(mDiaoBoXieYiBody)
    }

    private fun getAgreementAndContractLimit(){// 判断是否可以再创建协议
        val body = BaseBody()
        NetWork.setCon(this, Url.getAgreementAndContractLimit, body, object :NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject?) {
                try {
                    // A data value of "999" shows the upgrade dialog whose confirm button opens
                    // CustomerActivity; any other value opens the create screen without extras.
                    if (response!!.getString("data") == "999"){//不能再创建协议
                        val listener= View.OnClickListener{
                        }
                        ViewUtil.showConfirm(this@DiaoBoXieYiManageActivity, "您的当前会员等级协议创建数量达到上限，即刻续费升级，解锁更多权益。", "稍后再说",
                            "立即升级", listener){
                            startActivity(Intent(this@DiaoBoXieYiManageActivity, CustomerActivity::class.java))
                        }
                    }else{
                        val intent = Intent(this@DiaoBoXieYiManageActivity, CreateXieYiActivity::class.java)
                        startActivity(intent)
                    }
                }catch (e : JSONException){
                }
            }

            override fun onFailure(call: Call?, e: Exception?){
            }
        })
    }

    private fun getAgreementList(body: DiaoBoXieYiBody){
        NetWork.setCon(this, Url.getAgreementList, body, object : NetWork.DatabackUtil{
            override fun onResponse(response: JSONObject?) {
                try {
                    // The spinner is stopped before parsing, so it is cleared for both refreshes
                    // and page loads.
                    mBinding!!.dbxySwipe.isRefreshing=false//取消刷新
                    val instance = gsonUtil.getInstance()
                    val bean = instance.json2Bean(response!!.getString("data"), DiaoBoManageListBean::class.java)
                    // An empty page adds nothing, which leaves the list below page*rows so the
                    // scroll listener stops asking for more.
                    if (bean!!.rows.size > 0){
                        mListData.addAll(bean.rows)
                        mXieYiManageAdapter!!.notifyDataSetChanged()
                    }
                    // After a later page is appended, scrolling down 100 pixels brings the new
                    // rows into view.
                    if (body.page > 1) mBinding!!.dbxyRecycler.smoothScrollBy(0, 100)
                }catch (e : JSONException){
                }
            }

            override fun onFailure(call: Call?, e: Exception?){
                // Without this the pull-to-refresh spinner would keep spinning after a failed
                // request.
                mBinding!!.dbxySwipe.isRefreshing=false//取消刷新
                // A failed later page can be requested again.
                if (body.page > 1) body.page = body.page - 1
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in onCreate so the bus stops delivering events to a destroyed
        // activity.
        OttoManager.get().unregister(this)
    }

}
