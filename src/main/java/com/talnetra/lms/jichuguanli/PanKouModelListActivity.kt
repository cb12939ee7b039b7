/*
 * Shows a paged, searchable list of PkModelBean templates in a RecyclerView, filling mListData
 * from Url.getTempMaterialBaseList with one shared PkModelListBody that carries page, rows and
 * tempName. Refresh, search, deletion and a PkModelListEvent from the Otto bus all use the same
 * reset: clear the list, notify the adapter, set page back to 1 and fetch again. Scrolling to the
 * end raises page by one and appends the result. Tapping a row opens CreatePkModelActivity with
 * extras chosen by its status, and a long press marks one row through isLongClick. The bus
 * registration in onCreate is undone in onDestroy.
 */
package com.talnetra.lms.jichuguanli

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.squareup.otto.Subscribe
import com.talnetra.adapter.PkListModelAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.PkModelBean
import com.talnetra.bean.PkModelListBean
import com.talnetra.body.IdBody
import com.talnetra.body.PkModelListBody
import com.talnetra.event.PkModelListEvent
import com.talnetra.listener.EndLessOnScrollListener
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityPankoumodelListBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.KeyboardUtils
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject

class PanKouModelListActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var mBinding: ActivityPankoumodelListBinding
    private lateinit var mLinearLayoutManager: LinearLayoutManager
    /**
     * Every change to this list, whether clear, addAll or an isLongClick update, is followed by
     * notifyDataSetChanged.
     */
    private val mListData: MutableList<PkModelBean> = ArrayList()
    /**
     * A single request body mutated in place: page, rows and tempName persist between calls, so a
     * search term stays applied on refresh, delete reload and load-more until a new search
     * replaces it.
     */
    private val mPkModelListBody = PkModelListBody()
    private lateinit var mPkListModelAdapter: PkListModelAdapter
    // holds the server's last-page flag; more pages are loaded only while it is false
    private var isCanLoad : Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OttoManager.get().register(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pankoumodel_list)
        findView()
        register()
        // Starts at page 1 with 16 rows per request; rows is set only here and kept for every
        // later page.
        mPkModelListBody.page = 1
        mPkModelListBody.rows = 16
        getTempMaterialBaseList(mPkModelListBody)
    }

    private fun findView() {
        mBinding.pklistRefresh.setOnRefreshListener(this)
        mLinearLayoutManager = LinearLayoutManager(this)
        mBinding.pklistRecycler.layoutManager = mLinearLayoutManager
        mPkListModelAdapter = PkListModelAdapter(R.layout.item_pklist_list, mListData, this)
        mPkListModelAdapter.setOnItemClickListener(object : PkListModelAdapter.OnItemClickListener {
            override fun onItemClick(postion: Int) {
                // The size guard ignores taps on a position the list no longer has, for example
                // after a clear whose reload has not yet arrived.
                if(mListData.size>postion){
                    // Status "0" opens the editor with isCanClick empty, while statuses "1", "2"
                    // and "9" pass "false". Any other status does nothing. Both branches pass the
                    // id, tempName and modify=true.
                    when (mListData[postion].status){
                        "0" -> {
                            val intent = Intent(this@PanKouModelListActivity,CreatePkModelActivity::class.java)
                            intent.putExtra("tempId",mListData[postion].id)
                            intent.putExtra("tempName",mListData[postion].tempName)
                            intent.putExtra("modify",true)
                            intent.putExtra("isCanClick","")
                            startActivity(intent)
                        }
                        "1","2","9" -> {
                            val intent = Intent(this@PanKouModelListActivity,CreatePkModelActivity::class.java)
                            intent.putExtra("tempId",mListData[postion].id)
                            intent.putExtra("tempName",mListData[postion].tempName)
                            intent.putExtra("modify",true)
                            intent.putExtra("isCanClick","false")
                            startActivity(intent)
                        }

                    }
                }
            }
        })

        // Only the pressed row keeps isLongClick=true. For example, pressing position 2 in a 5-row
        // list sets row 2 to true and rows 0, 1, 3 and 4 to false. The handler returns true so the
        // press counts as handled.
        mPkListModelAdapter.setOnItemLongClickListener { adapter, view, position ->
            if(mListData.size>position){
                val length = mListData.size
                for (index in 0 until length){
                    mListData[index].isLongClick = index == position
                }
                adapter.notifyDataSetChanged()
            }
            true
        }

        mPkListModelAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                // Deletion sends only the row's id. The list is not edited locally but reloaded
                // from page 1 after the server answers.
                R.id.item_pklist_delete ->{
                        if(mListData.size>position){
                            val mIdBody = IdBody()
                            mIdBody.id = mListData[position].id
                            delTempMaterial(mIdBody)
                        }
                }
                // Clears isLongClick on every row, not only the tapped one.
                R.id.item_pklist_rel_del -> {
                    if(mListData.size>position){
                        val length = mListData.size
                        for (index in 0 until length){
                            mListData[index].isLongClick = false
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
        mBinding.pklistRecycler.adapter = mPkListModelAdapter
    }

    private fun register() {
        SchemeUtil.setOnClick(mBinding.pklistBack) {
            finish()
        }
        // page is raised before the request, and onFailure lowers it again, so a failed load can
        // be retried at the same page.
        mBinding.pklistRecycler.addOnScrollListener(object : EndLessOnScrollListener(mLinearLayoutManager) {
            override fun onLoadMore() {
                if (!isCanLoad ) {
                    mPkModelListBody.page++
                    getTempMaterialBaseList(mPkModelListBody)
                }
            }

        })
        // The keyboard search action and the pklistSearch button run the same steps: store the
        // trimmed term, hide the keyboard, clear the list and refetch from page 1. An empty
        // trimmed input is sent as well. Other editor actions return false so their default
        // handling goes on.
        mBinding.pklistInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val pklistInputStr = mBinding.pklistInput.text.toString().trim()
                KeyboardUtils.hideKeyboard(mBinding.pklistInput)
                mPkModelListBody.tempName = pklistInputStr
                mListData.clear()
                mPkListModelAdapter.notifyDataSetChanged()
                mPkModelListBody.page = 1
                getTempMaterialBaseList(mPkModelListBody)
                return@setOnEditorActionListener true
            }else{
                return@setOnEditorActionListener false
            }
        }

        SchemeUtil.setOnClick(mBinding.pklistSearch){
            val pklistInputStr = mBinding.pklistInput.text.toString().trim()
            KeyboardUtils.hideKeyboard(mBinding.pklistInput)
            mPkModelListBody.tempName = pklistInputStr
            mListData.clear()
            mPkListModelAdapter.notifyDataSetChanged()
            mPkModelListBody.page = 1
            getTempMaterialBaseList(mPkModelListBody)
        }

        SchemeUtil.setOnClick(mBinding.pklistAdd) {
            val intent = Intent(this, CreatePkModelActivity::class.java)
            intent.putExtra("isCanClick","")
            startActivity(intent)
        }
    }

    /**
     * Pull-to-refresh keeps the current tempName, so an active search stays applied.
     */
    override fun onRefresh() {
        mListData.clear()
        mPkListModelAdapter.notifyDataSetChanged()
        mPkModelListBody.page = 1
        getTempMaterialBaseList(mPkModelListBody)
    }


    private fun getTempMaterialBaseList(pkModelListBody: PkModelListBody) {
        NetWork.setCon(this, Url.getTempMaterialBaseList, pkModelListBody, object : NetWork.DatabackUtil {

            // Stops the refresh spinner and undoes the load-more increment; page 1 is never
            // lowered. For example, a failed page 3 leaves page at 2, so the next scroll asks for
            // page 3 again.
            override fun onFailure(call: Call?, e: Exception?) {
                mBinding.pklistRefresh.isRefreshing = false
                if (pkModelListBody.page > 1) {
                    pkModelListBody.page--
                }
            }

            override fun onResponse(response: JSONObject) {
                try {
                    mBinding.pklistRefresh.isRefreshing = false
                    // The data field is parsed into PkModelListBean. A missing data key throws
                    // JSONException, which is caught, leaving the list unchanged with the spinner
                    // already stopped.
                    val mPkModelList = gsonUtil.getInstance().json2Bean(response.getString("data"), PkModelListBean::class.java)
                    // The isLastPage value from this response decides whether the next onLoadMore
                    // fetches anything.
                    this@PanKouModelListActivity.isCanLoad = mPkModelList.isLastPage
                    if (mPkModelList.rows.size > 0){
                        mListData.addAll(mPkModelList.rows)
                        mPkListModelAdapter.notifyDataSetChanged()
                    }
                    // After an appended page, the list is scrolled down 100 pixels; first-page
                    // loads are not scrolled.
                    if(pkModelListBody.page > 1){
                        mBinding.pklistRecycler.smoothScrollBy(0, 100)
                    }
                }catch ( e : JSONException){

                }
            }
        })
    }

    private fun delTempMaterial(body: IdBody) {
        NetWork.setCon(this, Url.delTempMaterial,body, object : NetWork.DatabackUtil {
            override fun onFailure(call: Call?, e: Exception?) {

            }
            override fun onResponse(response: JSONObject) {
                try {
                    ToastUtil.toastShow(this@PanKouModelListActivity,"删除成功")
                    // A successful delete reloads from page 1 with the current tempName filter.
                    mListData.clear()
                    mPkListModelAdapter.notifyDataSetChanged()
                    mPkModelListBody.page = 1
                    getTempMaterialBaseList(mPkModelListBody)
                }catch ( e : Exception){

                }
            }
        })
    }

    /**
     * Otto calls this for each posted PkModelListEvent while the activity is registered, and it
     * runs the same reset-and-refetch as a refresh.
     */
    @Subscribe
    fun PkModelListEvent(model : PkModelListEvent) {
        mListData.clear()
        mPkListModelAdapter.notifyDataSetChanged()
        mPkModelListBody.page = 1
        getTempMaterialBaseList(mPkModelListBody)
    }

    /**
     * Matches the register call in onCreate; without it the bus would keep a reference to this
     * activity and deliver events to it after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        OttoManager.get().unregister(this)
    }
}
