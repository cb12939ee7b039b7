/*
 * Lists settlement categories fetched from the server under two tabs and opens detail or creation
 * screens from the list. Every tab change goes through checkShow, which restyles the two tab
 * headers and passes the tab code to refesh. refesh empties the shared mListData, stores the code
 * in wzjsListBody and bumps requestSeq before getSettleMaterialCategory sends the request. A
 * response is appended to mListData only if no newer refresh has started since. A
 * WzjsListModifyEvent on the Otto bus, as posted after a delete on the detail screen, re-runs
 * checkShow for the matching tab.
 */
package com.talnetra.lms.yingyong.wzjs

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.squareup.otto.Subscribe
import com.talnetra.adapter.yingyong.WzJsListAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.WzJieSuanBean
import com.talnetra.body.WzlbListBody
import com.talnetra.event.WzjsListModifyEvent
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityWzJiesuanBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.url.HttpBaseList
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil
import okhttp3.Call
import org.json.JSONObject

class WzJieSuanActivity: BaseActivity(){
    private lateinit var mBinding: ActivityWzJiesuanBinding
    private var adapter: WzJsListAdapter?=null
    /**
     * Request body reused for every load; only its isPk is changed here, to the current tab code.
     */
    private var wzjsListBody=WzlbListBody()
    /**
     * Backing list shared with the adapter, so every clear or append must be followed by
     * notifyDataSetChanged.
     */
    private  val mListData: MutableList<WzJieSuanBean> = java.util.ArrayList()
    /**
     * Counts refreshes; each request captures the value at send time so a late response from an
     * earlier load can be recognised and ignored.
     */
    private var requestSeq=0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered here and unregistered in onDestroy, so the subscriber below receives events
        // for the activity's whole lifetime.
        OttoManager.get().register(this)
        super.onCreate(savedInstanceState)
        mBinding=  DataBindingUtil.setContentView(this,R.layout.activity_wz_jiesuan) as ActivityWzJiesuanBinding
        findView()
        register()
        // Starting on tab "0" both styles the headers and triggers the first load.
        checkShow("0")
    }

    fun findView(){
        mBinding.wzjsRecycler.layoutManager=LinearLayoutManager(this)
        adapter= WzJsListAdapter(R.layout.item_wxlb_list,mListData,this)
        adapter!!.setOnItemClickListener{adapter: BaseQuickAdapter<*, *>, view: View, i:Int ->
            if(mListData.size>i){
                var intent= Intent(this,WzjsDetailActivity::class.java)
                intent.putExtra("value",mListData[i])
                startActivity(intent)
            }
        }
        mBinding.wzjsRecycler.adapter=adapter
    }
    fun register(){
        SchemeUtil.setOnClick(mBinding.wzjsBack){
            finish()
        }
        SchemeUtil.setOnClick(mBinding.wzjsCt){
            checkShow("0")
        }
        SchemeUtil.setOnClick(mBinding.wzjsPk){
            checkShow("1")
        }
        SchemeUtil.setOnClick(mBinding.wzjsCreate){
            startActivity(Intent(this,CreateWzJsActivity::class.java))
        }
    }
    /**
     * Type "0" highlights the wzjsCt header and "1" the wzjsPk header; any other value leaves the
     * headers as they are but still reloads with that value.
     */
    fun checkShow(type:String){
        if(type.equals("0")){
            mBinding.wzjsCt.setTextColor(resources.getColor(R.color.appcolor))
            mBinding.wzjsCtLine.visibility=View.VISIBLE
            mBinding.wzjsPk.setTextColor(resources.getColor(R.color.black))
            mBinding.wzjsPkLine.visibility=View.INVISIBLE
        }else if(type.equals("1")){
            mBinding.wzjsCt.setTextColor(resources.getColor(R.color.black))
            mBinding.wzjsCtLine.visibility=View.INVISIBLE
            mBinding.wzjsPk.setTextColor(resources.getColor(R.color.appcolor))
            mBinding.wzjsPkLine.visibility=View.VISIBLE
        }
        refesh(type)
    }

    fun refesh(type:String){
        // Clearing first makes the previous tab's rows vanish at once instead of mixing with the
        // new results.
        mListData.clear()
        adapter!!.notifyDataSetChanged()
        wzjsListBody.isPk=type
        // Incremented before sending: switching tabs quickly sends requests with seq 1 then 2; if
        // request 1 answers last, its 1 no longer equals requestSeq 2 and it is dropped.
        requestSeq++
        getSettleMaterialCategory(wzjsListBody)
    }

    @Subscribe
    fun WzjsListModifyEvent(event: WzjsListModifyEvent){
        var type:String?=null
        // Maps the event's parentId to a tab code: parentId "1" reloads tab "0", any other value
        // reloads tab "1".
        if(event.parentId.equals("1")){
            type="0"
        }else{
            type="1"
        }
        checkShow(type)
    }

    fun getSettleMaterialCategory(wzlbListBody: WzlbListBody){
        // Captured per request and compared in onResponse with the current requestSeq.
        val seq=requestSeq
        NetWork.setCon(this,Url.getSettleMaterialCategory,wzlbListBody,object : NetWork.DatabackUtil{
            override fun onFailure(call: Call?, e: Exception?) {

            }

            override fun onResponse(jsonObject: JSONObject?) {
                if(seq!=requestSeq) return
                // wrap the data array so it parses as an HttpBaseList
                val response= "{\"list\":"+jsonObject!!.getString("data")+"}"
                val json= gsonUtil.getInstance().json2List(response,object :
                        TypeToken<HttpBaseList<WzJieSuanBean>>(){}.type) as HttpBaseList<WzJieSuanBean>
                // An empty result needs no adapter update, because refesh already cleared the list
                // and notified the adapter.
                if(json.list.size>0){
                    mListData.addAll(json.list)
                    adapter!!.notifyDataSetChanged()
                }
            }
        })
    }
    override fun onDestroy() {
        super.onDestroy()
        OttoManager.get().unregister(this)
    }
}
