/*
 * Shows material categories in two tabs and reloads the list whenever a tab is picked or a
 * category is saved elsewhere. checkShow highlights the chosen tab, then refesh empties the list
 * and requests the categories for that tab's isPk value, "0" or "1". Tapping a row opens
 * WzlbDetailActivity with the tapped LeiBieBean, and the create button opens CreateWzlbActivity. A
 * WzlbListModifyEvent from the bus switches to the tab that matches the saved category's parent id
 * and fetches that tab again.
 */
package com.talnetra.lms.yingyong.wzleibie

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.squareup.otto.Subscribe
import com.talnetra.adapter.yingyong.WzTypeListAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.LeiBieBean
import com.talnetra.body.WzlbListBody
import com.talnetra.event.WzlbListModifyEvent
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityWuziTypeBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.url.HttpBaseList
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil
import okhttp3.Call
import org.json.JSONObject

//物资类别
class WuZiTypeActivity : BaseActivity() {

    private lateinit var mBinding: ActivityWuziTypeBinding
    private lateinit var adapter: WzTypeListAdapter
    private val wzlbListBody=WzlbListBody()
    /**
     * This list is the adapter's backing list, so it is changed in place and each change is
     * followed by notifyDataSetChanged instead of replacing the list.
     */
    private val mListData:MutableList<LeiBieBean> = ArrayList<LeiBieBean>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OttoManager.get().register(this)
        mBinding= DataBindingUtil.setContentView(this,R.layout.activity_wuzi_type)
        findView()
        register()
        // The first tab is selected and loaded on start.
        checkShow("0")
    }

    fun findView(){
        mBinding.wzlbRecycler.layoutManager=LinearLayoutManager(this)
        adapter= WzTypeListAdapter(R.layout.item_wxlb_list,mListData,this)
        adapter.setOnItemClickListener { adapter, view, position ->
            if (mListData.size>position){
                val intent=Intent(this,WzlbDetailActivity::class.java)
                intent.putExtra("value",mListData[position])
                startActivity(intent)
            }
        }
        mBinding.wzlbRecycler.adapter=adapter
    }
    fun register(){
        SchemeUtil.setOnClick(mBinding.wzlbBack){finish()}
        SchemeUtil.setOnClick(mBinding.wzlbCt){checkShow("0")}
        SchemeUtil.setOnClick(mBinding.wzlbPk){checkShow("1")}
        SchemeUtil.setOnClick(mBinding.wzlbCreate){
            val intent=Intent(this,CreateWzlbActivity::class.java)
            startActivity(intent)
        }
    }

    fun checkShow(type:String){
        if (type=="0"){
            mBinding.wzlbCt.setTextColor(resources.getColor(R.color.appcolor))
            mBinding.wzlbCtLine.visibility=View.VISIBLE
            mBinding.wzlbPk.setTextColor(resources.getColor(R.color.black))
            mBinding.wzlbPkLine.visibility=View.INVISIBLE
        }else if (type=="1"){
            mBinding.wzlbCt.setTextColor(resources.getColor(R.color.black))
            mBinding.wzlbCtLine.visibility=View.INVISIBLE
            mBinding.wzlbPk.setTextColor(resources.getColor(R.color.appcolor))
            mBinding.wzlbPkLine.visibility=View.VISIBLE
        }
        refesh(type)

    }

    fun refesh(type: String){
        // Clearing before the request keeps the previous tab's rows out while the new list
        // loads.
        mListData.clear()
        adapter.notifyDataSetChanged()
        // isPk is written into the shared body before the request, and it also serves as the
        // current-tab marker that the response handler checks.
        wzlbListBody.isPk=type
        getMaterialCategoryList(wzlbListBody)
    }
    fun getMaterialCategoryList(wzlbListBody: WzlbListBody){
        // Captures the tab this request was made for, before any later tab switch overwrites isPk.
        val requestPk=wzlbListBody.isPk
        NetWork.setCon(this,Url.getMaterialCategoryList,wzlbListBody,object : NetWork.DatabackUtil{
            override fun onResponse(jsonObject: JSONObject?) {
                val listData=jsonObject!!.getString("data")
                // The "data" array is wrapped as {"list":[...]} so that it parses into
                // HttpBaseList.
                val data = "{\"list\":$listData}"
                val baselist = gsonUtil.getInstance().json2List(data, object : TypeToken<HttpBaseList<LeiBieBean>>() {
                }.type) as HttpBaseList<LeiBieBean>
                // Drops a response that belongs to a tab no longer shown. For example, tapping tab
                // "1" and then tab "0" before the first reply arrives leaves isPk at "0", so the
                // reply for "1" is ignored.
                if (requestPk!=this@WuZiTypeActivity.wzlbListBody.isPk) return

                // An empty result leaves the list as refesh cleared it, so the tab shows no rows.
                if (baselist.list.size>0){
                    mListData.clear()
                    mListData.addAll(baselist.list)
                    adapter.notifyDataSetChanged()

                }

            }

            override fun onFailure(call: Call?, e: Exception?) {
            }

        })
    }

    @Subscribe
    fun WzlbListModifyEvent( event: WzlbListModifyEvent){
        // Maps the event's parent id to a tab and reloads it: "1" selects tab "0", and any other
        // value, such as "2", selects tab "1".
        checkShow(if (event.parentId.equals("1"))"0" else "1")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here pairs with the register call in onCreate.
        OttoManager.get().unregister(this)
    }
}
