/*
 * Collects a person's name, ID card number and phone number, requests an SMS code for them, and
 * submits the code the user types in. Both buttons first pass isEmpty. The send button opens a
 * CodeDialog, and only a result with ret 0 leads to a fetchData call to "es/telecom3Factors". The
 * submit button posts the code to "es/telecom3FactorsCheck" and opens ApproveSuccessActivity on a
 * response. Every send coroutine is a child of sendCodeJob, so onDestroy can cancel all pending
 * sends at once.
 */
package com.talnetra.lms.yingyong.quanxianguanli

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.talnetra.base.BaseActivity
import com.talnetra.body.PersonApproveBody
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityApprovePhoneBinding
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.CaptchaHelper
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.CodeDialog
import com.talnetra.tools.dialog.SchemeUtil
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.Call
import org.json.JSONObject

class ApprovePhoneActivity : BaseActivity() {

    private lateinit var mBinding: ActivityApprovePhoneBinding
    lateinit var mCaptcha: CaptchaHelper
    /**
     * Parent of each send coroutine's Job, so a single cancel in onDestroy reaches every request
     * still in flight.
     */
    private val sendCodeJob = Job()
    private var name = ""
    private var phone = ""
    private var card = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_approve_phone)
        findView()
        register()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here makes any coroutine whose request returns later see isActive as false
        // and skip the toast and the countdown.
        sendCodeJob.cancel()
        mCaptcha.detroy()
    }

    private fun findView() {
        if (intent != null) {
            // The values passed by PersonalAuthenActivity prefill the three fields, and the user
            // can still edit them before sending.
            name = "" + intent.getStringExtra("name")
            phone = "" + intent.getStringExtra("phone")
            card = "" + intent.getStringExtra("card")
            SchemeUtil.setText(mBinding.etName, name)
            SchemeUtil.setText(mBinding.etCard, card)
            SchemeUtil.setText(mBinding.etPhone, phone)
        }
        // Bound to the send button; mCaptcha.start() is called only after a successful send, and
        // onDestroy relies on this lateinit having been set here during onCreate.
        mCaptcha = CaptchaHelper(mBinding.btnSendCode)
    }

    private fun register() {

        SchemeUtil.setOnClick(mBinding.btnSubmit) {
            // With true, validation also requires the code field, and only the typed code is
            // placed in the body for the check request.
            if (isEmpty(true)) {
                val mPersonApproveBody = PersonApproveBody()
                mPersonApproveBody.authCode = mBinding.etCode.text.toString()
                telecom3FactorsCheck(mPersonApproveBody)
            }
        }

        SchemeUtil.setOnClick(mBinding.btnSendCode) {
            // With false, the code field is not checked, since no code has been sent yet.
            if (isEmpty(false)) {
                CodeDialog(this) {
                    it?.apply {
                        // Any other ret, or a null result, sends nothing and shows no message.
                        if (ret == 0) {
                            val mPersonApproveBody = PersonApproveBody()
                            mPersonApproveBody.idCardNo = mBinding.etCard.text.toString()
                            mPersonApproveBody.idCardName = mBinding.etName.text.toString()
                            mPersonApproveBody.mobile =mBinding.etPhone.text.toString()
                            mPersonApproveBody.randstr = randstr
                            mPersonApproveBody.ticket = ticket
                            // A fresh child Job per tap lets several sends run at once while still
                            // being cancelled together through sendCodeJob.
                            val job = Job(sendCodeJob)
                            val uiScope = CoroutineScope(Dispatchers.Main + job)
                            uiScope.launch {
                                val flag = fetchData(mPersonApproveBody)
                                // suspendCoroutine cannot be cancelled, so a request always
                                // resumes the coroutine; this check drops the result if the
                                // activity was destroyed meanwhile.
                                if (!isActive) return@launch
                                if (flag) {
                                    mCaptcha.start()
                                    ToastUtil.toastShow(this@ApprovePhoneActivity, "验证码发送成功")
                                } else {
                                    ToastUtil.toastShow(this@ApprovePhoneActivity, "验证码获取失败，请稍后重试")
                                }
                            }
                        }
                    }
                }.show()

            }
        }
    }

    /**
     * Returns true only when every check passes, and shows a toast for the first one that fails.
     * For example, a 17-character ID stops here with the ID-check toast, while an 18-character ID
     * and an 11-character phone pass. Only minimum lengths are checked, not the characters
     * themselves.
     */
    private fun isEmpty(isNext: Boolean): Boolean {
        if (SchemeUtil.isEmpty(mBinding.etCard)) {
            ToastUtil.toastShow(this, "请输入您的身份证号")
            return false
        }
        if (mBinding.etCard.text.length < 18) {
            ToastUtil.toastShow(this, "请检查身份证号是否正确")
            return false
        }
        if (SchemeUtil.isEmpty(mBinding.etPhone)) {
            ToastUtil.toastShow(this, "请输入手机号")
            return false
        }
        if (mBinding.etPhone.text.length < 11) {
            ToastUtil.toastShow(this, "请输入正确的手机号")
            return false
        }
        if (isNext) {
            if (SchemeUtil.isEmpty(mBinding.etCode)) {
                ToastUtil.toastShow(this, "请输入您的验证码")
                return false
            }
        }
        return true
    }

    /**
     * Turns the NetWork callback into a suspend result: any response resumes with true and any
     * failure with false. The response body itself is not read.
     */
    suspend fun fetchData(mPersonApproveBody: PersonApproveBody) = suspendCoroutine<Boolean> { continuation ->
        NetWork.setCon(this, "es/telecom3Factors", mPersonApproveBody,
                object : NetWork.DatabackUtil {
                    override fun onResponse(jSONObject: JSONObject) {
                        continuation.resume(true)
                    }

                    override fun onFailure(call: Call, e: Exception) {
                        continuation.resume(false)
                    }
                })
    }

    /**
     * On a response this opens the success screen, with the try block absorbing any exception from
     * starting it. A failure produces no message and leaves the user on this screen.
     */
    private fun telecom3FactorsCheck(mPersonApproveBody: PersonApproveBody) {
        NetWork.setCon(this, "es/telecom3FactorsCheck", mPersonApproveBody,
                object : NetWork.DatabackUtil {
                    override fun onResponse(jsonObject: JSONObject) {
                        try {

                            SchemeUtil.start(this@ApprovePhoneActivity, ApproveSuccessActivity::class.java)

                        } catch (e: Exception) {
                        }
                    }

                    override fun onFailure(call: Call, e: Exception) {}
                })
    }

}
