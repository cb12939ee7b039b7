/*
 * Shows signing-quota counts and a paged list of flow records. onCreate registers with the Otto
 * bus, binds the layout, wires the refresh, scroll and click handlers, and calls getSignInfo. Each
 * getSignInfo result, whether success or failure, calls refreshList, which resets paging to page 1
 * and fetches the first flow page. Scrolling to the end advances the shared pageBody and fetches
 * the next page. listGeneration is incremented on every reset, so replies to fetches started
 * before it are ignored, and a QianDanServiceEvent on the bus repeats the whole sequence.
 */
package com.talnetra.lms.yingyong.dianziqiandanguanli.taocan

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.squareup.otto.Subscribe
import com.talnetra.adapter.QdcsFlowListAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.QdcsBean
import com.talnetra.bean.QdcsFlowBean
import com.talnetra.bean.QdcsFlowListBean
import com.talnetra.body.BaseBody
import com.talnetra.body.PageBody
import com.talnetra.event.QianDanServiceEvent
import com.talnetra.listener.EndLessOnScrollListener
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityQiandanServiceNumBinding
import com.talnetra.lms.databinding.ItemEqbCishuBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject

class QianDanServiceNumActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var mBinding: ActivityQiandanServiceNumBinding
    private var adapter: QdcsFlowListAdapter? = null
    private lateinit var mLinearLayoutManager: LinearLayoutManager
    /**
     * Handed to the adapter by reference and only cleared or appended in place, so the adapter
     * shows changes once notifyDataSetChanged runs.
     */
    private var mListData: MutableList<QdcsFlowBean> = mutableListOf()
    private var mQdcsBean: QdcsBean? = null
    /**
     * Single paging state shared by refreshList, the scroll listener and both fetch callbacks;
     * page is raised before a request and lowered again if that request fails.
     */
    private var pageBody: PageBody = PageBody()
    /**
     * Identifies the current list reset; each fetch captures it so results belonging to an earlier
     * reset can be told apart.
     */
    private var listGeneration = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarTransparentForWindowDark()
        // Registered before any request starts so bus events reach QianDanServiceEvent; onDestroy
        // unregisters it.
        OttoManager.get().register(this)
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_qiandan_service_num)
        findView()
        register()

        getSignInfo()
    }

    private fun findView() {
        //刷新相关
        mBinding.qdcsRefresh.setOnRefreshListener(this)
        mLinearLayoutManager = LinearLayoutManager(this)
        mBinding.qdcsRecycler.layoutManager = mLinearLayoutManager
        adapter = QdcsFlowListAdapter(R.layout.item_service_flow, mListData, this)

        adapter?.run {
            setOnItemClickListener(object : QdcsFlowListAdapter.OnItemClickListener {
                override fun onItemClick(postion: Int) {
                    // The size check guards against a position from a list that has since been
                    // cleared; only rows whose source is "1" open the detail screen, and clicks on
                    // other rows do nothing.
                    if (mListData.size > postion && mListData[postion].source == "1") {
                        val intent = Intent(
                            this@QianDanServiceNumActivity,
                            FenShuHistoryDetailActivity::class.java
                        )
                        intent.putExtra("orderId", mListData[postion].orderId)
                        startActivity(intent)
                    }
                }

            })
        }
        mBinding.qdcsRecycler.run {
            adapter = this@QianDanServiceNumActivity.adapter
        }
    }

    private fun register() {
        SchemeUtil.setOnClick(mBinding.qdcsBack) {
            finish()
        }
        SchemeUtil.setOnClick(mBinding.tvBuy) {
            val intent = Intent(this, QianDanBuyActivity::class.java)
            startActivity(intent)
        }
        mBinding.qdcsRecycler.addOnScrollListener(object :
            EndLessOnScrollListener(mLinearLayoutManager) {
            override fun onLoadMore() {
                // The page is advanced before the request and rolled back on failure; for example,
                // if page 3 fails, page returns to 2, so the next scroll asks for page 3 again.
                pageBody.page += 1
                getSignOrderFlow(pageBody)
            }
        })
    }

    //接收到通知后进行刷新界面
    @Subscribe
    fun QianDanServiceEvent(event: QianDanServiceEvent) {
        // Reloads the counts, which in turn reloads the flow list from page 1.
        getSignInfo()
    }

    /**
     * 获取签单次数
     */
    fun getSignInfo(
    ) {
        NetWork.setCon(
            this,
            Url.getSignInfo,
            BaseBody(),
            object : NetWork.DatabackUtil {
                override fun onFailure(call: Call, e: Exception) {
                    // The flow list still reloads when the counts request fails.
                    refreshList()
                }

                override fun onResponse(t: JSONObject) {
                    // Called before parsing, so the list reload starts even if the counts data
                    // cannot be parsed.
                    refreshList()
                    try {
                        mQdcsBean = gsonUtil.getInstance().json2Bean(
                            t.getString("data"), QdcsBean::class.java
                        )
                        mQdcsBean?.let {
                            mBinding.run {
                                qdcsKeyongNum.text = it.surplusCount.toString()+"份"
                                qdcsAllNum.text = it.totalCount.toString()+"份"
                                qdcsUseNum.text = it.usedCount.toString()+"份"
                                qdcsGuoqiNum.text = it.expireCount.toString()+"份"
                                // Removes rows added by an earlier call so repeated loads do not
                                // duplicate them.
                                qdcsLiner.removeAllViews()
                                if (it.items.size > 0) {
                                    for (item in it.items) {
                                        // One inflated row per item, showing its source name and
                                        // total count.
                                        val itemTc = SchemeUtil.inflater(
                                            this@QianDanServiceNumActivity,
                                            R.layout.item_eqb_cishu, null
                                        )
                                        val itemBind = DataBindingUtil.bind<ItemEqbCishuBinding>(itemTc)
                                        itemBind!!.run {
                                            itemCishuName.text = item.sourceName
                                            itemCishuNum.text = item.totalCount.toString()+"份"
                                        }
                                        mBinding.qdcsLiner.addView(itemTc)

                                    }
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        Log.e("QianDanServiceNum", "getSignInfo parse failed", e)
                    }
                }

            })
    }


    fun refreshList() {
        pageBody.page = 1
        // Incrementing marks every request still in flight as belonging to the old list.
        listGeneration++
        mListData.clear()
        adapter?.notifyDataSetChanged()
        getSignOrderFlow(pageBody)
    }

    override fun onRefresh() {
        refreshList()
    }

    /**
     * 获取费用流水
     */
    fun getSignOrderFlow(pageBody: PageBody) {
        // Captured value lets the callbacks check whether a reset happened after this request was
        // sent.
        val gen = listGeneration
        NetWork.setCon(
            this, Url.getSignOrderFlow, pageBody,
            object : NetWork.DatabackUtil {
                override fun onFailure(call: Call, e: Exception) {
                    mBinding.qdcsRefresh.isRefreshing = false
                    // Rolls back only within the same generation, because after a reset
                    // refreshList has already set page to 1; page is never lowered below 1.
                    if (gen == listGeneration && pageBody.page > 1) {
                        pageBody.page -= 1
                    }
                }

                override fun onResponse(t: JSONObject) {
                    // Stale replies are dropped before touching the list, so rows from before a
                    // reset are not appended to the new list.
                    if (gen != listGeneration) return
                    mBinding.qdcsRefresh.isRefreshing = false
                    try {
                        val result = gsonUtil.getInstance().json2Bean(
                            t.getString("data"), QdcsFlowListBean::class.java
                        )
                        if (result.rows.size > 0) {
                            mListData.addAll(result.rows)
                            adapter?.notifyDataSetChanged()
                        }
                        if (pageBody.page > 1) {
                            // After a later page arrives, the list scrolls 100 pixels so the newly
                            // added rows start to come into view.
                            mBinding.qdcsRecycler.smoothScrollBy(0, 100)
                        }
                    } catch (e: JSONException) {
                        Log.e("QianDanServiceNum", "getSignOrderFlow parse failed", e)
                        // A parse failure rolls the page back in the same way as a network
                        // failure, so the same page is requested again on the next scroll.
                        if (pageBody.page > 1) {
                            pageBody.page -= 1
                        }
                    }
                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate, so the bus stops delivering events to this
        // activity.
        OttoManager.get().unregister(this)
    }

}
