/*
 * Lets the user choose their default company. onCreate registers with the Otto bus, binds a list
 * adapter whose tap callback builds a ChangeMerchantBody, and then loads the company list. A tap
 * sends setDefaultMerchant. When the server answers with code "0", the screen posts a
 * CheckDefaultCompanyEvent carrying the chosen name and reloads the list. mListData is the one
 * list shared by the adapter and the loader, so it is changed in place and never reassigned.
 */
package com.talnetra.lms

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.talnetra.adapter.CheckCompanyAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.UserMchBean
import com.talnetra.body.BaseBody
import com.talnetra.body.ChangeMerchantBody
import com.talnetra.event.CheckDefaultCompanyEvent
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.url.HttpBaseList
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil
import kotlinx.android.synthetic.main.activity_check_default_company.*
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject

/***********************
 *切换默认公司
 **********************/
class CheckDefaultCompanyActivity :  BaseActivity() {
    /**
     * The same instance is passed to CheckCompanyAdapter, so getUserMchList refills it in place
     * with clear and addAll.
     */
    private var mListData: MutableList<UserMchBean> = arrayListOf()
    private var companyAdapter: CheckCompanyAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens before any request goes out, and it is undone in onDestroy; the two
        // calls must stay paired.
        OttoManager.get().register(this)
        setContentView(R.layout.activity_check_default_company)
        findView()
        register()
        getUserMchList()
    }
    fun findView() {
        check_recycler.layoutManager = LinearLayoutManager(this)
        // The tap callback receives the tapped row and copies only its mchId and mchName into the
        // request body.
        companyAdapter = CheckCompanyAdapter(this, mListData){
            val changeMerchantBody= ChangeMerchantBody()
            changeMerchantBody.mchId= it!!.mchId
            changeMerchantBody.mchName= it.mchName
            changeMerchant(changeMerchantBody)
        }
        check_recycler.adapter = companyAdapter
    }

    fun register() {
        check_default_company_back.setOnClickListener(this)
    }
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.check_default_company_back -> {
                finish()
            }
        }

    }
    /**
     * 获取用户公司列表
     */
    private fun getUserMchList(){
        NetWork.setCon(this, Url.getUserMerchantInfoList, BaseBody(), object : NetWork.DatabackUtil{
            override fun onResponse(jsonObject: JSONObject) {
                try {
                    if(jsonObject.getString("code")=="0"){

                        // The server's data field is a bare array, so it is wrapped as {"list":
                        // ...} to fit HttpBaseList before Gson parses it.
                        val list: HttpBaseList<UserMchBean> = gsonUtil.getInstance().json2List("{\"list\":"+jsonObject.getString("data")+"}", object : TypeToken<HttpBaseList<UserMchBean>>() {}.type) as HttpBaseList<UserMchBean>
                        // An empty result keeps the previous rows on screen rather than clearing
                        // them.
                        if (list.list.size>0){
                            mListData.clear()
                            mListData.addAll(list.list)
                            companyAdapter!!.notifyDataSetChanged()
                        }
                    }
                }catch ( e :JSONException){
                    e.printStackTrace()
                }
            }
            // A network failure leaves the current list unchanged.
            override fun onFailure(call: Call, e: Exception) {}
        })
    }

    /**
     * 设置默认公司
     */
    private fun changeMerchant(changeMerchantBody: ChangeMerchantBody){
        NetWork.setCon(this, Url.setDefaultMerchant, changeMerchantBody, object : NetWork.DatabackUtil{
            override fun onResponse(jsonObject: JSONObject) {
                try {
                    if(jsonObject.getString("code")=="0"){
                        // Bus subscribers learn the new default company by name before the list is
                        // refreshed.
                        OttoManager.get().post(CheckDefaultCompanyEvent(changeMerchantBody.mchName))
                        // Reloads the list from the server so the rows reflect the change just
                        // made.
                        getUserMchList()
                    }
                }catch ( e :JSONException){
                    e.printStackTrace()
                }
            }
            override fun onFailure(call: Call, e: Exception) {}
        })
    }
    override fun onDestroy() {
        super.onDestroy()
        OttoManager.get().unregister(this)
    }
}
