/*
 * Lists the merchant's depots in a pull-to-refresh RecyclerView, loading them through
 * merchantDepotList with one shared PageBody that starts at page 1 with 16 rows. Tapping a row
 * opens CangKuDetailActivity with the row's fields as extras. Long-pressing sets that row's
 * isLongClick flag for the adapter, and the row's child buttons either delete the depot or clear
 * the flag. Refresh, a delete response and a CkListModifyEvent from the bus all take the same
 * reload path: clear mListData, notify the adapter, reset page to 1 and fetch again.
 */
package com.talnetra.lms.jichuguanli

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.squareup.otto.Subscribe
import com.talnetra.adapter.CkManageAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.CangKuManageBean
import com.talnetra.bean.CkManageListBean
import com.talnetra.body.IdBody
import com.talnetra.body.PageBody
import com.talnetra.event.CkListModifyEvent
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityCangkuManageBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject

/***
 *仓库管理
 */
class CangKuManageActivity : BaseActivity() , SwipeRefreshLayout.OnRefreshListener{
    private lateinit var mBinding: ActivityCangkuManageBinding
    private lateinit var mLinearLayoutManager: LinearLayoutManager
    private lateinit var mCkManageAdapter: CkManageAdapter
    /**
     * Backing list handed to the adapter by reference; it is changed in place, followed by
     * notifyDataSetChanged, and never replaced.
     */
    private val mListData = arrayListOf<CangKuManageBean>()
    /**
     * One PageBody reused for every list request; the reload paths reset only page, so rows keeps
     * the 16 set in onCreate.
     */
    private val pageBody :PageBody = PageBody()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OttoManager.get().register(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cangku_manage)
        findView()
        register()
        // The first fetch comes after findView because the response handler uses the lateinit
        // mBinding and mCkManageAdapter.
        pageBody.page = 1
        pageBody.rows = 16
        merchantDepotList(pageBody)
    }
    private fun findView(){
        mBinding.ckRefresh.setOnRefreshListener(this)
        mLinearLayoutManager = LinearLayoutManager(this)
        mBinding.ckRecycler.layoutManager = mLinearLayoutManager
        mCkManageAdapter = CkManageAdapter(R.layout.item_cangku_list,mListData,this)
        mCkManageAdapter.setOnItemClickListener(object :CkManageAdapter.OnItemClickListener{
            override fun onItemClick(postion: Int) {
                // Guards against a position beyond the list, for example a tap arriving after a
                // reload has emptied mListData.
                if (mListData.size>postion){
                    val goDetail=Intent(this@CangKuManageActivity,CangKuDetailActivity::class.java)
                    goDetail.putExtra("id",mListData[postion].id)
                    goDetail.putExtra("depotName",mListData[postion].depotName)
                    goDetail.putExtra("depotLinkman",mListData[postion].depotLinkman)
                    goDetail.putExtra("depotMobile",mListData[postion].depotMobile)
                    goDetail.putExtra("address",mListData[postion].address)
                    // These keys must match the ones read in CangKuDetailActivity.onCreate.
                    goDetail.putExtra("status",mListData[postion].status)
                    startActivity(goDetail)
                }
            }
        })
        /**
         * 节点长按监听
         */
        mCkManageAdapter.setOnItemLongClickListener { adapter, view, position ->
            if (mListData.size>position){
                // Marks exactly one row: with 3 rows and position 1, the flags become false, true,
                // false, so any earlier long-pressed row is unmarked.
                for (i in 0 until mListData.size){
                    mListData[i].isLongClick = i==position
                }
                adapter.notifyDataSetChanged()
            }
            true
        }
        /**
         * 节点内部的控件监听
         * **/
        mCkManageAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.item_ck_delete -> {
                    //删除
                    if (mListData.size>position){
                        val mDel = IdBody()
                        mDel.id = mListData[position].id
                        // Deletes at once with no confirm dialog; the list changes only after the
                        // server responds.
                        delDepot(mDel)
                    }
                }
                R.id.item_ck_rel_del -> {
                    //关闭删除
                    if (mListData.size>position){
                        for (i in 0 until mListData.size){
                            mListData[i].isLongClick = false
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
        mBinding.ckRecycler.adapter = mCkManageAdapter
    }
    private fun register(){
        SchemeUtil.setOnClick(mBinding.ckglBack) { finish() }
        SchemeUtil.setOnClick(mBinding.ckAdd) {
            startActivity(Intent(this,CreateCangKuActivity::class.java))
        }
    }
    override fun onRefresh() {
        // Clearing first is needed because merchantDepotList appends rows; without it, page 1
        // would show twice.
        mListData.clear()
        mCkManageAdapter.notifyDataSetChanged()
        pageBody.page = 1
        merchantDepotList(pageBody)
    }
    @Subscribe
    fun CkListModifyEvent(event :CkListModifyEvent){
        mListData.clear()
        mCkManageAdapter.notifyDataSetChanged()
        pageBody.page = 1
        merchantDepotList(pageBody)
    }

    /**
     * 仓库列表
     */
    private fun merchantDepotList(body: PageBody){
        NetWork.setCon(this, Url.merchantDepotList , body, object : NetWork.DatabackUtil{
            override fun onResponse(jsonObject: JSONObject?) {
                try {
                    // The spinner stops before parsing, so a JSONException from getString still
                    // leaves it stopped.
                    mBinding.ckRefresh.isRefreshing = false
                    val mListBean = gsonUtil.getInstance().json2Bean(jsonObject!!.getString("data"), CkManageListBean::class.java)
                    // An empty rows list adds nothing and skips the notify, so the current items
                    // stay as they are.
                    if (mListBean!!.rows.size > 0) {
                        mListData.addAll(mListBean.rows)
                        mCkManageAdapter.notifyDataSetChanged()
                    }
                    // For pages after the first, scrolls the list down by 100 pixels toward the
                    // appended rows.
                    if (body.page>1){
                        mBinding.ckRecycler.smoothScrollBy(0, 100)
                    }
                }catch (e: JSONException){}
            }

            override fun onFailure(call: Call?, e: Exception?) {
                mBinding.ckRefresh.isRefreshing = false
            }
        })
    }

    /**
     * 删除仓库
     */
    private fun delDepot(body: IdBody){
        // Any response counts as success: a toast, then the same clear-and-reload of page 1 as
        // onRefresh. onFailure is empty, so a failed delete leaves the list unchanged.
        NetWork.setCon(this, Url.delDepot , body, object : NetWork.DatabackUtil{
            override fun onResponse(jsonObject: JSONObject?) {
                try {
                    ToastUtil.toastShow(this@CangKuManageActivity,"删除成功")
                    mListData.clear()
                    mCkManageAdapter.notifyDataSetChanged()
                    pageBody.page = 1
                    merchantDepotList(pageBody)
                }catch (e: Exception){
                }
            }

            override fun onFailure(call: Call?, e: Exception?) {
            }
        })
    }

    /**
     * Matches the register call in onCreate so the bus stops delivering CkListModifyEvent to a
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        OttoManager.get().unregister(this)
    }
}
