/*
 * Runs an Alipay payment for one order. requestPermission checks two permissions; once both are
 * granted, either at once or through onRequestPermissionsResult (which the host activity must
 * forward), getOrderInfo posts the PayBody to payUrl. A reply with code "0" carries the order
 * string, which pay hands to PayTask.payV2 on a background thread, and the result comes back to
 * the creating thread through mHandler. Status "9000" opens PaySuccessActivity; network errors,
 * other codes, JSON errors and other statuses go to PayFail, whose navigation depends on payUrl.
 */
package com.talnetra.apppay.alipay

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Message
import android.text.TextUtils

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.alipay.sdk.app.PayTask
import com.talnetra.base.BaseActivity
import com.talnetra.body.PayBody
import com.talnetra.lms.CustomerActivity
import com.talnetra.lms.MainActivity
import com.talnetra.lms.PaySuccessActivity
import com.talnetra.lms.R
import com.talnetra.lms.yingyong.dianziqiandanguanli.taocan.FenShuHistoryActivity
import com.talnetra.lms.yingyong.dianziqiandanguanli.taocan.FenShuHistoryDetailActivity
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ActUtil
import com.talnetra.tools.ToastUtil
import com.talnetra.url.Url

import okhttp3.Call

import org.json.JSONException
import org.json.JSONObject

class MyAlipay() {
    var payBody= PayBody()
    private var mContext: BaseActivity? = null

    /**
     * The no-argument constructor leaves mContext null, so every path that uses mContext!! needs
     * this constructor. payUrl also chooses the PayFail branch.
     */
    constructor(context: BaseActivity, orderscod:String,goodsid:String,url:String) : this() {
        mContext = context
        payBody.orderId = orderscod
        payBody.goodsId = goodsid
        payUrl=url

    }
    /**
     * Compared in onRequestPermissionsResult so that results of other permission requests from the
     * same activity are ignored.
     */
    private val PERMISSIONS_REQUEST_CODE = 1002

    // 申请权限
    fun requestPermission() {
        if (ContextCompat.checkSelfPermission(
                mContext!!,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Both permissions must be granted. If either is missing, both are requested together,
            // and the flow goes on only in onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(
                    mContext!!,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                getOrderInfo(payBody)
            }else{
                ActivityCompat.requestPermissions(
                    mContext!!,
                    arrayOf(
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    PERMISSIONS_REQUEST_CODE
                )
            }
        } else {
            // 如果没有授予该权限，就去提示用户请求
            ActivityCompat.requestPermissions(
                mContext!!,
                arrayOf(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                PERMISSIONS_REQUEST_CODE
            )
        }
    }

    // 回调方法
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // An empty grantResults array, as when the request is interrupted, counts as a
            // rejection.
            if (grantResults.size == 0) {
                ToastUtil.toastShow(mContext, mContext?.resources?.getString(R.string.permission_rejected))
                return
            }
            // A single denial stops the flow, so getOrderInfo runs only when every requested
            // permission was granted.
            for (result in grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    ToastUtil.toastShow(mContext, mContext?.resources?.getString(R.string.permission_rejected))
                    return
                }
            }
            getOrderInfo(payBody)
        }
    }

    private val SDK_PAY_FLAG = 1
    private var payUrl = ""
    /**
     * Handler() binds to the looper of the thread that builds this MyAlipay, so the object must be
     * created on the main thread for the result handling to run there.
     */
    private val mHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {

                    //支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    val payResult: PayResult = PayResult(msg.obj as Map<String,String>)

                    /**
                     *对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    val resultStatus = payResult.getResultStatus()
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        PaySuccess()

                    } else {
                        //该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        PayFail()
                    }
                }
                else -> {}
            }
        }
    }


    /**
     *
     * 支付宝支付业务示例
     */
    private fun pay(orderInfo:String) {

        val payRunnable = Runnable {
            val alipay =
                PayTask(mContext as Activity?)
            // payV2 blocks until the Alipay flow ends, which is why it runs off the main thread.
            // The true argument asks it to show its loading indicator.
            val result = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            // Sending the message hands the result back to mHandler's thread, where PaySuccess and
            // PayFail can start activities.
            mHandler.sendMessage(msg)
        }

        // 必须异步调用
        val payThread = Thread(payRunnable)
        payThread.start()
    }
    @SuppressLint("CheckResult")
    //获取签名和orderinfo
    private fun getOrderInfo(paybody: PayBody){
        NetWork.setCon(mContext,payUrl,paybody,object :NetWork.DatabackUtil{
            override fun onFailure(call: Call?, e: java.lang.Exception?) {
                PayFail()
            }

            override fun onResponse(response: JSONObject?) {
                try {
                    // Only code "0" goes on; its "data" string is passed unchanged to pay as the
                    // order info. A missing key makes getString throw JSONException, which the
                    // catch below turns into PayFail.
                    if(response!!.getString("code")=="0"){
                        pay(response!!.getString("data"))
                    }else{
                        PayFail()
                    }
                }catch (e:JSONException){
                    PayFail()

                }

            }
        })

    }
    fun PaySuccess() {
        val intent = Intent(mContext, PaySuccessActivity::class.java)
        mContext!!.startActivity(intent)
    }

    fun PayFail() {
        // For Url.gotoAliPay, an open CustomerActivity is reused after Url.ModifyCustomer is set.
        // Otherwise a new CustomerActivity is started and killtoActivity is called with
        // MainActivity.
        if(payUrl==Url.gotoAliPay){
            if (ActUtil.getInstance().HaveActivity(CustomerActivity::class.java)) {
                //已经有了首页客服 支付宝签名
                Url.ModifyCustomer=true
                ActUtil.getInstance().killtoActivity(CustomerActivity::class.java)
            }else{
                val intent = Intent(mContext, CustomerActivity::class.java)
                mContext!!.startActivity(intent)
                ActUtil.getInstance().killtoActivity(MainActivity::class.java)

            }
        }else{
            // Any other payUrl goes to the FenShuHistory screens, reusing an open detail screen if
            // there is one.
            if (ActUtil.getInstance().HaveActivity(FenShuHistoryDetailActivity::class.java)) {
                //已经有了FenShuHistoryDetailActivity
                ActUtil.getInstance().killtoActivity(FenShuHistoryDetailActivity::class.java)
            }else{
                val intent = Intent(mContext, FenShuHistoryActivity::class.java)
                mContext!!.startActivity(intent)
            }
            // Only this branch shows the failure toast.
            ToastUtil.toastShow(mContext,"支付失败")

        }

    }

}
