/*
 * Collects invoice details from a form, checks that each text field is filled, copies them into
 * one reused KpiaoBody and posts it to the invoice-apply endpoint. On success it shows a toast,
 * posts an XuFeiDetailModifyEvent through OttoManager and closes. The activity registers with
 * OttoManager in onCreate and unregisters in onDestroy, so the two calls must stay paired.
 */
package com.talnetra.lms

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.talnetra.base.BaseActivity
import com.talnetra.body.KpiaoBody
import com.talnetra.event.XuFeiDetailModifyEvent
import com.talnetra.lms.databinding.ActivityKaipiaoBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.url.Url
import okhttp3.Call
import org.json.JSONObject

class KaiPiaoActivity : BaseActivity() {

    private lateinit var mBinding: ActivityKaipiaoBinding
    /**
     * Order id sent with the request, read once from the intent in onCreate.
     */
    private var ordersId = ""
    /**
     * Single body shared by the radio listener and the submit handler, so the chosen orgType
     * survives across repeated submit attempts.
     */
    private val kpBody = KpiaoBody()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OttoManager.get().register(this)
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_kaipiao)
        // Concatenating with an empty string turns a missing extra into the text "null" instead of
        // a Kotlin null.
        ordersId = "" + intent.getStringExtra("ordersId")
        findView()
        register()
    }

    private fun register() {
        SchemeUtil.setOnClick(mBinding.kaipiaoBack){
            finish()
        }

        // Only these two button ids change orgType; any other id leaves the previous value in
        // place.
        mBinding.homeRgBaoliao.setOnCheckedChangeListener { group, i ->
            when (i) {
                R.id.rb_company -> {
                    kpBody.orgType = "1"
                }
                R.id.rb_personal -> {
                    kpBody.orgType = "2"
                }
            }
        }

        // Fields are checked in order and the first empty one stops the submit, so only one prompt
        // shows per tap; the trimmed values are what get sent.
        SchemeUtil.setOnClick(mBinding.kpSubmit) {
            val taitou = mBinding.kpTaitou.text.toString().trim()
            if(TextUtils.isEmpty(taitou)){
                ToastUtil.toastShow(this,"请输入开票抬头")
                return@setOnClick
            }
            val shuihao = mBinding.kpShuihao.text.toString().trim()
            if(TextUtils.isEmpty(shuihao)){
                ToastUtil.toastShow(this,"请输入开票税号")
                return@setOnClick
            }
            val address = mBinding.kpAddress.text.toString().trim()
            if(TextUtils.isEmpty(address)){
                ToastUtil.toastShow(this,"请输入寄送地址")
                return@setOnClick
            }
            val email = mBinding.kpEmail.text.toString().trim()
            if(TextUtils.isEmpty(email)){
                ToastUtil.toastShow(this,"请输入邮箱地址")
                return@setOnClick
            }

            kpBody.orderId = ordersId
            kpBody.orgName = taitou
            kpBody.orgNo = shuihao
            kpBody.consigneeAddress = address
            kpBody.consigneeEmail = email

            saveInvoiceApply(kpBody)
        }
    }

    private fun saveInvoiceApply(kpBody: KpiaoBody) {
        NetWork.setCon(this, Url.saveInvoiceApply, kpBody , object : NetWork.DatabackUtil {

            override fun onResponse(jsonObject: JSONObject) {
                try {
                    ToastUtil.toastShow(this@KaiPiaoActivity, "提交成功")
                    // Posted before finish so that subscribers can refresh the order details while
                    // this screen closes.
                    OttoManager.get().post(XuFeiDetailModifyEvent())
                    finish()
                } catch (e: Exception) {

                }
            }

            override fun onFailure(call: Call, e: java.lang.Exception) {

            }
        })
    }

    private fun findView() {

    }

    override fun onDestroy() {
        super.onDestroy()
        OttoManager.get().unregister(this)
    }
}
