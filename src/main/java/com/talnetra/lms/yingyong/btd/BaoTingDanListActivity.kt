/*
 * Shows a paged, filterable list of records fetched from the server through NetWork.setCon. The
 * search box, the status dialog, pull-to-refresh and endless scrolling all change one shared
 * BtdListBody and then request data. refreshList resets to page 1, increments a generation counter
 * and clears the list before refetching. Any callback from an earlier generation returns early, so
 * a late page cannot append to a reset list. Tapping a row opens CreateBtdActivity, a long press
 * shows its delete control, and deleting reloads the list; an Otto event also clears the status
 * filter and reloads.
 */
package com.talnetra.lms.yingyong.btd

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.squareup.otto.Subscribe
import com.talnetra.adapter.yingyong.BtdListAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.BtdBean
import com.talnetra.bean.BtdListBean
import com.talnetra.bean.DialogTypeStatusBean
import com.talnetra.body.BtdListBody
import com.talnetra.body.IdBody
import com.talnetra.event.BtdListModifyEvent
import com.talnetra.listener.EndLessOnScrollListener
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityBtdBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.KeyboardUtils
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.SelectValueDialog
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil

import okhttp3.Call

import org.json.JSONException
import org.json.JSONObject

class BaoTingDanListActivity : BaseActivity() , SwipeRefreshLayout.OnRefreshListener{
    private lateinit var mBinding:ActivityBtdBinding
    /**
     * A single request object whose page, rows, projectName and status persist between calls, so a
     * new search keeps the current status filter and the reverse.
     */
    private val btdListBody=BtdListBody()
    private val mListData= mutableListOf<BtdBean>()
    private var adapter: BtdListAdapter?=null
    /**
     * Incremented only by refreshList; each getBtdList captures it so callbacks can tell whether a
     * reset happened after their request was sent.
     */
    private var listGeneration = 0
    private lateinit var mLinearLayoutManager: LinearLayoutManager
    override fun onCreate(savedInstanceState: Bundle?) {
        // Paired with the unregister in onDestroy.
        OttoManager.get().register(this)
        super.onCreate(savedInstanceState)
        mBinding=DataBindingUtil.setContentView(this,R.layout.activity_btd)
        StatusBarColorDarkMode(R.color.white)
        findView()
        register()
        // The first load calls getBtdList directly, so it runs under generation 0 with 16 rows per
        // page.
        btdListBody.page = 1
        btdListBody.rows = 16
        getBtdList(btdListBody)
    }

    fun findView(){
        mBinding.btdRefresh.setOnRefreshListener(this)
        mLinearLayoutManager= LinearLayoutManager(this)
        mBinding.btdRecycler.layoutManager=mLinearLayoutManager
        adapter= BtdListAdapter(R.layout.item_btd_list,mListData,this)
        adapter?.setOnItemClickListener { _, _, position ->
            if (mListData[position]!=null) {
                val intent = Intent(this, CreateBtdActivity::class.java)
                // Status "0" passes an empty isCanClick and "1" or "2" pass "false"; any other
                // status opens the screen without extras.
                when (mListData[position].status) {
                    "0" -> {
                        intent.putExtra("value", mListData[position])
                        intent.putExtra("isCanClick", "")
                    }
                    "1", "2" -> {
                        intent.putExtra("value", mListData[position])
                        intent.putExtra("isCanClick", "false")
                    }
                }
                startActivity(intent)
            }
        }
        // Only the pressed row gets isLongClick, and every other row is cleared, so at most one
        // row shows its delete control; rows with status "1" are ignored. Returning true consumes
        // the press.
        adapter?.setOnItemLongClickListener { adapter, _, position ->
            if (mListData.size>position ) {
                if(mListData[position].status!="1") {
                    for (i in mListData.indices) {
                        mListData[i].isLongClick = i == position
                    }
                    adapter.notifyDataSetChanged()
                }
            }
            true
        }
        adapter?.setOnItemChildClickListener { mAdapter, view, position ->
            when(view.id){
                R.id.item_btd_delete->{
                    val idBody=IdBody()
                    // Only the id is sent; the list is updated by the reload that follows a
                    // successful delete.
                    idBody.id=mListData[position].id.toString()
                    delContractStop(idBody)
                }
                // Clears the flag on every row, hiding any visible delete control.
                R.id.item_btd_rel_del->if (mListData.size>position ) {
                    for (i in mListData.indices) {
                        mListData[i].isLongClick=false
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
        mBinding.btdRecycler.adapter=adapter
    }

    fun register(){
        SchemeUtil.setOnClick(mBinding.btdBack){
            finish()
        }
        SchemeUtil.setOnClick(mBinding.btdCreate){
            startActivity(Intent(this,CreateBtdActivity::class.java))
        }
        SchemeUtil.setOnClick(mBinding.btdSearch){
            val search=mBinding.btdInput.text.toString().trim()
            KeyboardUtils.hideKeyboard(mBinding.btdInput)
            btdListBody.projectName=search
            refreshList()
        }
        mBinding.btdInput.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            return@OnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val search=mBinding.btdInput.text.toString().trim()
                KeyboardUtils.hideKeyboard(mBinding.btdInput)
                btdListBody.projectName=search
                refreshList()
                true
            } else {
                false
            }
        })
        SchemeUtil.setOnClick(mBinding.btdLinerStatus){
            val titles= arrayListOf("全部","待审核","审核通过","审核不通过")
            val list= mutableListOf<DialogTypeStatusBean>()
            for (i in 0..3) {
                val dialogTypeStatusBean= DialogTypeStatusBean()
                dialogTypeStatusBean.name=titles[i]
                dialogTypeStatusBean.typeId=i
                list.add(dialogTypeStatusBean)
            }
            val dialog= SelectValueDialog(this, Gravity.CENTER, list, width) {
                mBinding.btdStatusTxt.text = it.name
                mBinding.btdStatusTxt.setTextColor(resources.getColor(R.color.appcolor))
                // typeId 0 means all statuses, the rest map to status code typeId - 1
                btdListBody.status=if(it.typeId==0) "" else (it.typeId-1).toString()
                refreshList()
            }
            dialog.show()
        }
        mBinding.btdRecycler.addOnScrollListener(object : EndLessOnScrollListener(mLinearLayoutManager){
            override fun onLoadMore() {
                // The page is advanced before the request, and getBtdList rolls it back if that
                // page fails.
                btdListBody.page++
                getBtdList(btdListBody)
            }
        })
    }

    fun refreshList(){
        // The page reset and the generation bump happen before the list is cleared, so callbacks
        // still in flight are ignored rather than appending to the emptied list.
        btdListBody.page=1
        listGeneration++
        mListData.clear()
        adapter?.notifyDataSetChanged()
        getBtdList(btdListBody)
    }

    override fun onRefresh() {
        refreshList()
    }

    @Subscribe
    fun BtdListModifyEvent(event: BtdListModifyEvent){
        // Clears only the status filter and its label; projectName keeps its current search text.
        mBinding.btdStatusTxt.text = "状态"
        mBinding.btdStatusTxt.setTextColor(resources.getColor(R.color.black))
        btdListBody.status=""
        refreshList()
    }

    fun getBtdList(btdListBody: BtdListBody){
        val generation = listGeneration
        // Captured at send time so a failure can roll back to the page before it. For example, a
        // load-more for page 3 that fails sets page back to 2, and the next scroll retries page 3.
        // Page 1 is never decremented.
        val page = btdListBody.page
        NetWork.setCon(this, Url.getContractStopList, btdListBody, object :NetWork.DatabackUtil{
            override fun onFailure(call: Call?, e: Exception?) {
                if (generation != listGeneration) return
                mBinding.btdRefresh.isRefreshing=false
                if (page > 1) btdListBody.page = page - 1
            }
            override fun onResponse(response: JSONObject) {
                if (generation != listGeneration) return
                mBinding.btdRefresh.isRefreshing=false
                try {
                    val mBtdListBean: BtdListBean = gsonUtil.getInstance().json2Bean(
                        response.getString("data"),
                        BtdListBean::class.java
                    )
                    // An empty page leaves the list unchanged, while the page counter stays
                    // advanced.
                    if(mBtdListBean.rows.size>0) {
                        mListData.addAll(mBtdListBean.rows)
                        adapter!!.notifyDataSetChanged()
                    }
                    // Reads the body's current page, not the captured one, and nudges the list by
                    // 100 pixels after a later page is appended.
                    if(btdListBody.page>1){
                        mBinding.btdRecycler.smoothScrollBy(0,100)
                    }
                } catch (e: JSONException) {
                    if (page > 1) btdListBody.page = page - 1
                    Toast.makeText(this@BaoTingDanListActivity, "加载失败", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    fun delContractStop(idBody: IdBody){
        NetWork.setCon(this, Url.delContractStop, idBody, object : NetWork.DatabackUtil{
            override fun onResponse(response: JSONObject) {
                // Reloads from page 1 under a new generation, so the removed row drops out and
                // stale pages are discarded.
                refreshList()
            }
            override fun onFailure(call: Call?, e: Exception?) {
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        OttoManager.get().unregister(this)
    }
}
