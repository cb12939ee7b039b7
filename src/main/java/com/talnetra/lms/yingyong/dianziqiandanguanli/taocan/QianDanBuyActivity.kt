/*
 * Shows a server-loaded list of goods packages, lets the user pick one and a payment channel, then
 * starts payment through LmsPay. onCreate binds the layout, wires the adapter and click handlers,
 * then fetches the list. The fetched items are added to mListData, which the adapter also holds,
 * so notifyDataSetChanged redraws it. Tapping an item marks it selected and copies its id into
 * mIdBody, which submit requires. Channel "1" creates the payment only inside permission-helper
 * callbacks, either immediately or from onRequestPermissionsResult, while channel "2" pays at
 * once.
 */
package com.talnetra.lms.yingyong.dianziqiandanguanli.taocan

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.talnetra.adapter.EqbGoodsListAdapter
import com.talnetra.apppay.LmsPay
import com.talnetra.base.BaseActivity
import com.talnetra.bean.EqbGoodsBean
import com.talnetra.body.BaseBody
import com.talnetra.body.IdBody
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityQiandanBuyBinding
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.PermissionsUtil
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.HideDialog
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.url.HttpBaseList
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil
import okhttp3.Call
import org.json.JSONObject

class QianDanBuyActivity :BaseActivity(){
    /**
     * Created on the first submit that finds a permission missing, reused afterwards, and
     * dismissed when permission results arrive.
     */
    var dialog:HideDialog?=null
    private lateinit var mBinding: ActivityQiandanBuyBinding
    private lateinit var mEqbGoodsListAdapter:EqbGoodsListAdapter
    /**
     * The adapter is given this same list, so it is changed in place and never reassigned,
     * otherwise the list on screen would stop updating.
     */
    private var mListData: MutableList<EqbGoodsBean> = ArrayList()
    /**
     * "1" pairs with the Alipay row and URL, "2" with the WeChat row and URL.
     */
    private var currentPay="1"
    /**
     * goodsId stays empty until an item is tapped, which blocks submit.
     */
    private var mIdBody= IdBody()
    private var mLmsPay:LmsPay?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_qiandan_buy)
        findView()
        register()
        getEqbGoodsInfoList()
    }
    private fun findView(){
        mBinding.eqbGoodsRecycler.layoutManager= LinearLayoutManager(this)
        mEqbGoodsListAdapter= EqbGoodsListAdapter(R.layout.item_fenshu,mListData,this)
        mEqbGoodsListAdapter.setOnItemClickListener(object :EqbGoodsListAdapter.OnItemClickListener{
            override fun onItemClick(postion: Int) {
                // An out-of-range position changes nothing, though the list is still redrawn.
                if(mListData.size>postion){
                    // Keeps a single selection: tapping position 1 of three items sets the flags
                    // to false, true, false.
                    for ( i in 0 until mListData.size){
                        mListData[i].isSelect = i==postion
                    }
                    mIdBody.goodsId= mListData[postion].id
                }
                mEqbGoodsListAdapter.notifyDataSetChanged()
            }
        })
        mBinding.eqbGoodsRecycler.adapter= mEqbGoodsListAdapter
    }
    private fun register(){
        SchemeUtil.setOnClick(mBinding.eqbGoodslistBack) {
            finish()
        }
        SchemeUtil.setOnClick(mBinding.eqbGoodslistHistory) {
            startActivity(Intent(this,FenShuHistoryActivity::class.java))
        }
        SchemeUtil.setOnClick(mBinding.xufeiLinerAlipay){
            currentPay="1"
            mBinding.xufeiCheckAlipay.setImageResource(R.mipmap.check_38_2)
            mBinding.xufeiCheckWechatpay.setImageResource(R.mipmap.check_38_1)
        }
        SchemeUtil.setOnClick(mBinding.xufeiLinerWechatpay){
            currentPay="2"
            mBinding.xufeiCheckAlipay.setImageResource(R.mipmap.check_38_1)
            mBinding.xufeiCheckWechatpay.setImageResource(R.mipmap.check_38_2)
        }
        SchemeUtil.setOnClick(mBinding.eqbGoodslistTijiao){
            // Refuses to pay until a package has been tapped.
            if(TextUtils.isEmpty(mIdBody.goodsId)){
                ToastUtil.toastShow(this,"请选择需要购买的份数")
                return@setOnClick
            }
            if(currentPay=="1"){
                // Alipay needs these permissions; show the hint dialog while they are requested
                if(!PermissionsUtil.isHavePermissions(this,Manifest.permission.READ_PHONE_STATE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.ACCESS_NETWORK_STATE)){
                    if(dialog==null){
                        dialog= HideDialog(this,20,width)
                    }
                    // The hint dialog appears only when at least one of the three permissions is
                    // missing.
                    dialog!!.show()
                }
                // The payment is built inside the helper's callback, so it starts only when the
                // helper calls back.
                PermissionsUtil.requestPayPermissions(this){ _, _ ->
                        mLmsPay= LmsPay(this,mIdBody.goodsId,"",Url.eqb_gotoAliPay)
                        mLmsPay!!.setPay(currentPay)
                }
            }else if(currentPay=="2"){
                mLmsPay= LmsPay(this,mIdBody.goodsId,"",Url.eqb_wechatPay)
                mLmsPay!!.setPay(currentPay)
            }
        }
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The hint is closed whatever the user answered.
        if(dialog!=null){
            if(dialog!!.isShowing){
                dialog!!.dismiss()
            }
        }
        // Builds with the Alipay URL, since only channel "1" goes through the permission request.
        PermissionsUtil.onRequestPermissionsResult(this,requestCode,permissions,grantResults){ _, _ ->
            mLmsPay= LmsPay(this,mIdBody.goodsId,"",Url.eqb_gotoAliPay)
            mLmsPay!!.setPay(currentPay)
        }
    }
    fun getEqbGoodsInfoList(){
        NetWork.setCon(this, Url.getEqbGoodsInfoList, BaseBody(), object : NetWork.DatabackUtil {
            override fun onResponse(jsonObject: JSONObject?) {
                // Wraps the data field's text in an object so it parses as HttpBaseList: a data
                // array [a,b] becomes {"list":[a,b]}.
                val data = "{\"list\":" + jsonObject!!.getString("data") + "}"
                val map = gsonUtil.getInstance().json2List(data, object : TypeToken<HttpBaseList<EqbGoodsBean>>() {}.type) as HttpBaseList<EqbGoodsBean>
                // A null list leaves the current items as they are.
                if (map.list != null) {
                    mListData.addAll(map.list)
                    mEqbGoodsListAdapter.notifyDataSetChanged()
                }
            }

            // Failures are ignored, so the list simply stays empty.
            override fun onFailure(call: Call?, e: Exception?) {}
        })
    }
}
