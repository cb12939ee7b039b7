/*
 * Shows a paged list of orders from Url.getSaleOrderList, 16 rows per page, in a RecyclerView.
 * Pull-to-refresh and endless scrolling both go through getSaleOrderList with one shared PageBody.
 * A tap opens FenShuHistoryDetailActivity with the row's id. listGeneration lets responses that
 * started before the latest refresh be dropped, so old pages are not added to the new list.
 */
package com.talnetra.lms.yingyong.dianziqiandanguanli.taocan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talnetra.adapter.EqbOrderListAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.EqbOrderBean
import com.talnetra.bean.EqbOrderListBean
import com.talnetra.body.PageBody
import com.talnetra.listener.EndLessOnScrollListener
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityFenshuHistoryBinding
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.setOnClick
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject

class FenShuHistoryActivity : BaseActivity(),SwipeRefreshLayout.OnRefreshListener {
    private var mBinding:ActivityFenshuHistoryBinding?=null


    private lateinit var mLinearLayoutManager:LinearLayoutManager
    private var adapter: EqbOrderListAdapter? = null
    /**
     * The adapter holds this same list, so rows are added or cleared here and then shown through
     * notifyDataSetChanged.
     */
    private var mListData:MutableList<EqbOrderBean> = mutableListOf()
    /**
     * One object reused for every request; its page field moves up on scroll and resets to 1 on
     * refresh.
     */
    private var pageBody = PageBody()
    private var mEqbOrderListBean: EqbOrderListBean? = null
    /**
     * For example, if a refresh runs while page 3 is loading, the counter goes from 0 to 1, and
     * the page-3 response is then ignored.
     */
    private var listGeneration = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding= DataBindingUtil.setContentView(this, R.layout.activity_fenshu_history)
        findView()
        register()

        // The first request runs only after the adapter and scroll listener are in place.
        pageBody.page=1;
        pageBody.rows=16;
        getSaleOrderList(pageBody);
    }

    private fun findView() {

        mBinding!!.eqbHistoryRefresh.setOnRefreshListener(this)
        mLinearLayoutManager= LinearLayoutManager(this)
        mBinding!!.eqbHistoryRecycler.layoutManager=mLinearLayoutManager

        adapter = EqbOrderListAdapter(R.layout.item_fenshu_history, mListData, this)
        adapter!!.setOnItemClickListener(object : EqbOrderListAdapter.OnItemClickListener {
            override fun onItemClick(postion: Int) {
                // Guards against a stale position after the list has been cleared by a refresh.
                if (mListData.size>postion){
                    val intent=Intent(this@FenShuHistoryActivity,FenShuHistoryDetailActivity::class.java)
                    intent.putExtra("orderId",mListData[postion].id)
                    startActivity(intent)
                }
            }
        })

        mBinding!!.eqbHistoryRecycler.adapter = adapter



    }

    private fun register() {
        mBinding!!.eqbHistoryBack.setOnClick {
            finish()
        }

        mBinding!!.eqbHistoryRecycler.addOnScrollListener(object : EndLessOnScrollListener(mLinearLayoutManager) {
            override fun onLoadMore() {
                // The page number is raised before the request. A failed request lowers it again.
                pageBody.page++
                getSaleOrderList(pageBody)
            }
        })
    }

    /**
     * 下拉刷新
     */
     fun refreshList() {
        pageBody.page = 1
        // Raised before the list is cleared and the new request sent, so every earlier in-flight
        // response counts as stale.
        listGeneration++
        mListData.clear()
        if (adapter != null)
            adapter!!.notifyDataSetChanged()
        getSaleOrderList(pageBody);

    }

    override fun onRefresh() {
        refreshList()
    }


    fun getSaleOrderList(pageBody: PageBody){

        val gen = listGeneration
        NetWork.setCon(this, Url.getSaleOrderList, pageBody, object : NetWork.DatabackUtil {

            override fun onResponse(response: JSONObject?) {
                // A stale response returns before touching the spinner, which stays on for the
                // newer request.
                if (gen != listGeneration) return
                mBinding!!.eqbHistoryRefresh.isRefreshing = false;

                try {
                    mEqbOrderListBean = gsonUtil.getInstance()!!.json2Bean(response!!.getString("data"), EqbOrderListBean::class.java)
                    // An empty page adds nothing, and the raised page number is kept.
                    if (mEqbOrderListBean!!.rows.size>0){
                        mListData.addAll(mEqbOrderListBean!!.rows)
                        adapter!!.notifyDataSetChanged()
                    }

                    // After a later page, the list scrolls 100 pixels to bring the new rows into
                    // view.
                    if (pageBody.page>1){
                        mBinding!!.eqbHistoryRecycler.smoothScrollBy(0,100)
                    }
                }catch (e:JSONException){
                }

            }

            override fun onFailure(call: Call?, e: Exception?) {
                mBinding!!.eqbHistoryRefresh.isRefreshing = false;
                // The spinner always stops, but only a current request past page 1 lowers the
                // page. For example, a failure on page 3 returns it to 2, so the next scroll asks
                // for 3 again.
                if (gen == listGeneration && pageBody.page > 1) {
                    pageBody.page--
                }
            }
        })
    }

}
