/*
 * Shows one package order's details and lets the user pay for it. onCreate binds the layout, wires
 * the click handlers, then posts the orderId extra to Url.getSaleOrderInfo. The parsed
 * EqbOrderBean replaces any "bean" extra and findView fills the labels, while a network failure
 * closes the screen. currentPay holds the chosen method, "1" for Alipay and "2" for WeChat, and
 * the pay button builds an LmsPay for the order id with the matching URL. For Alipay, a HideDialog
 * covers the screen while permissions are requested, and onRequestPermissionsResult dismisses it
 * and builds the Alipay LmsPay through PermissionsUtil's callback.
 */
package com.talnetra.lms.yingyong.dianziqiandanguanli.taocan

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.talnetra.apppay.LmsPay
import com.talnetra.base.BaseActivity
import com.talnetra.bean.EqbOrderBean
import com.talnetra.body.IdBody
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityFenshuHistoryDetailBinding
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.PermissionsUtil
import com.talnetra.tools.dialog.HideDialog
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject

class FenShuHistoryDetailActivity : BaseActivity() {
    private var mBinding: ActivityFenshuHistoryDetailBinding? = null
    private  var mEqbOrderBean: EqbOrderBean? = null
    private  var mLmsPay: LmsPay? = null
    /**
     * Defaults to "1", so Alipay is the chosen method until the WeChat row is tapped.
     */
    private var currentPay="1"
    var dialog: HideDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_fenshu_history_detail)
        // This value is overwritten when getSaleOrderInfo succeeds, and findView only runs from
        // that response.
        mEqbOrderBean=intent!!.getParcelableExtra<EqbOrderBean>("bean")
        register()
        val body = IdBody()
        body.orderId = intent.getStringExtra("orderId")
        getSaleOrderInfo(body)
    }

    private fun findView(){
        // With no bean, the activity closes instead of showing empty labels.
        if(mEqbOrderBean!=null){
            //显示信息
            mBinding!!.orderDetailDjbh.text="单据编号："+mEqbOrderBean!!.id
            mBinding!!.orderDetailDjtime.text="创建时间："+mEqbOrderBean!!.gmtCreate
            mBinding!!.orderDetailGxtime.text="更新时间："+mEqbOrderBean!!.gmtModified
            // Quantity, amount and expiry come from the first item only; with no items these
            // labels keep their layout text.
            if(mEqbOrderBean!!.items!=null&& mEqbOrderBean!!.items.size>0){
                mBinding!!.orderDetailFenshu.text="份数："+mEqbOrderBean!!.items[0].signQuantity+"份"
                mBinding!!.orderDetailAmount.text="金额："+mEqbOrderBean!!.totalAmount
                mBinding!!.orderDetailDqtime.text="到期日期："+mEqbOrderBean!!.items[0].validDate
            }
            // Any payType other than "1", including null, is shown as WeChat.
            mBinding!!.orderDetailPayway.text ="支付方式："+if (mEqbOrderBean!!.payType.equals("1"))"支付宝" else "微信"
            mBinding!!.orderDetailPaynum.text="支付流水号："+mEqbOrderBean!!.payTradeNo
            // Only tradeStatus "1" shows the orderDetailLiner section; every other status hides
            // it.
            if( mEqbOrderBean!!.tradeStatus.equals("1")){
                mBinding!!.orderDetailLiner.visibility=View.VISIBLE
            }else{
                mBinding!!.orderDetailLiner.visibility=View.GONE
            }
        }else{
            finish()
        }

    }

    private fun register(){
        SchemeUtil.setOnClick(mBinding!!.orderDetailBack) {
            finish()
        }

        // The two rows act as a radio pair: each tap sets currentPay, gives the tapped row
        // check_38_2 and the other row check_38_1.
        SchemeUtil.setOnClick(mBinding!!.xufeiLinerAlipay) {
            currentPay="1"
            mBinding!!.xufeiCheckAlipay.setImageResource(R.mipmap.check_38_2)
            mBinding!!.xufeiCheckWechatpay.setImageResource(R.mipmap.check_38_1)
        }

        SchemeUtil.setOnClick(mBinding!!.xufeiLinerWechatpay) {
            currentPay="2"
            mBinding!!.xufeiCheckAlipay.setImageResource(R.mipmap.check_38_1)
            mBinding!!.xufeiCheckWechatpay.setImageResource(R.mipmap.check_38_2)
        }

        SchemeUtil.setOnClick(mBinding!!.orderDetailPay) {
            // Payment needs a loaded bean with at least one item; otherwise the tap does nothing.
            if(mEqbOrderBean!=null&&mEqbOrderBean!!.items!=null&&mEqbOrderBean!!.items.size>0){
                 if(currentPay=="1"){
                     //当前选择为支付宝
                    if (!PermissionsUtil.isHavePermissions(
                            this@FenShuHistoryDetailActivity,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_NETWORK_STATE
                        )
                    ) {
                        // The dialog is created once and reused, and it stays up until
                        // onRequestPermissionsResult dismisses it.
                        if (dialog == null) {
                            dialog = HideDialog(this, 20, width)
                        }
                        dialog!!.show()
                    }
                     // The callback builds the Alipay LmsPay for the order id; the same creation
                     // is repeated in onRequestPermissionsResult.
                     PermissionsUtil.requestPayPermissions(this@FenShuHistoryDetailActivity) { _, _ ->
                         mLmsPay= LmsPay(this@FenShuHistoryDetailActivity, "",mEqbOrderBean!!.id,Url.eqb_gotoAliPay)
                         mLmsPay!!.setPay(currentPay)
                     }
                }else  if(currentPay=="2"){
                     // WeChat payment has no permission check and starts at once.
                     mLmsPay= LmsPay(this@FenShuHistoryDetailActivity, "",mEqbOrderBean!!.id,Url.eqb_wechatPay)
                     mLmsPay!!.setPay(currentPay)
                 }
            }
        }
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The dialog is dismissed before the callback runs, so it goes away whatever the
        // permission result is.
        if (null != dialog) {
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }
        // The URL here is always the Alipay one, matching the only branch that requests
        // permissions.
        PermissionsUtil.onRequestPermissionsResult(
            this@FenShuHistoryDetailActivity, requestCode, permissions, grantResults
        ) { _, _ ->
            if(mEqbOrderBean!=null&&mEqbOrderBean!!.items!=null&&mEqbOrderBean!!.items.size>0){
                mLmsPay= LmsPay(this@FenShuHistoryDetailActivity, "",mEqbOrderBean!!.id,Url.eqb_gotoAliPay)
                mLmsPay!!.setPay(currentPay)
            }
        }
    }

    /**
     * 获取订单详情
     * @param idBody
     */
    fun getSaleOrderInfo(idBody: IdBody) {
        NetWork.setCon(this, Url.getSaleOrderInfo, idBody, object : NetWork.DatabackUtil {
            override fun onResponse(responsed: JSONObject?) {
                try {
                    // The "data" field is parsed as EqbOrderBean; a JSONException leaves the
                    // screen as it is, with no labels filled.
                    mEqbOrderBean=gsonUtil.getInstance().json2Bean(responsed!!.getString("data"), EqbOrderBean::class.java)
                    findView()
                } catch ( e: JSONException) {

                }
            }

            // Any network failure closes the activity.
            override fun onFailure(call: Call?, e: Exception?) {
                finish()
            }
        })
    }
}
