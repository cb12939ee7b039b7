/*
 * Lets the user choose one of three face-authentication modes and, on confirm, requests an
 * authentication URL and opens FaceSwipingActivity with it. onCreate reads the name and card
 * extras and wires every clickable view to onClick. Confirm shows a CodeDialog, and only a result
 * with ret 0 fills the shared body and starts a coroutine. That coroutine awaits fetchData, which
 * turns the NetWork callback into a Bundle. Each coroutine runs under a child of authUrlJob, so
 * onDestroy cancels them all.
 */
package com.talnetra.lms.yingyong.quanxianguanli

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.talnetra.base.BaseActivity
import com.talnetra.body.AuthUrlBody
import com.talnetra.bean.AuthUrlResults
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityApproveFaceTypeBinding
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.CodeDialog
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.url.gsonUtil
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.Call
import org.json.JSONObject

class ApproveFaceTypeActivity : BaseActivity() {
    private var mBinding: ActivityApproveFaceTypeBinding? = null
    /**
     * Reused across confirms: each successful confirm overwrites its fields, and faceauthMode
     * keeps its earlier value if no radio button is checked.
     */
    var body = AuthUrlBody()
    private var type = ""
    private var name = ""
    private var card = ""
    /**
     * Parent job for every request coroutine; a child job is created per confirm so that
     * cancelling this one stops all of them together.
     */
    private val authUrlJob = Job()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_approve_face_type
        ) as ActivityApproveFaceTypeBinding?
        findView()
        register()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here makes the isActive check after fetchData fail, so no toast or activity
        // start happens once this screen is destroyed.
        authUrlJob.cancel()
    }

    private fun findView() {
        if (intent != null) {
            // The !! throws if the starting intent lacks either extra; these values are copied
            // into body on confirm.
            name = intent.getStringExtra("name")!!
            card = intent.getStringExtra("card")!!
        }
    }

    private fun register() {
        // The activity itself is the listener, so these clicks arrive in onClick below.
        SchemeUtil.setOnClick(mBinding!!.llAlipay, this)
        SchemeUtil.setOnClick(mBinding!!.llWechat, this)
        SchemeUtil.setOnClick(mBinding!!.llEqb, this)
        SchemeUtil.setOnClick(mBinding!!.rbAlipay, this)
        SchemeUtil.setOnClick(mBinding!!.rbWechat, this)
        SchemeUtil.setOnClick(mBinding!!.rbEqb, this)
        SchemeUtil.setOnClick(mBinding!!.btnConfirm, this)
        // Back gets its own listener and only finishes the activity.
        SchemeUtil.setOnClick(mBinding!!.facetypeBack, View.OnClickListener { finish() })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        val integer = v?.id
        // Both the row and its radio button select a mode; exclusivity is kept by hand, setting
        // all three checked flags on every selection.
        if (integer == R.id.ll_alipay||integer==R.id.rb_alipay) {
            mBinding!!.rbAlipay.isChecked = true
            mBinding!!.rbWechat.isChecked = false
            mBinding!!.rbEqb.isChecked = false
        } else if (integer == R.id.ll_wechat||integer==R.id.rb_wechat) {
            mBinding!!.rbAlipay.isChecked = false
            mBinding!!.rbWechat.isChecked = true
            mBinding!!.rbEqb.isChecked = false
        } else if (integer == R.id.ll_eqb||integer==R.id.rb_eqb) {
            mBinding!!.rbAlipay.isChecked = false
            mBinding!!.rbWechat.isChecked = false
            mBinding!!.rbEqb.isChecked = true
        } else if (integer == R.id.btn_confirm) {
            CodeDialog(this) { bean ->
                if (bean != null) {
                    // Only ret 0 continues; a null bean or any other ret leaves the screen
                    // unchanged with no message.
                    if (bean!!.ret == 0) {
                        body.idCardNo = card
                        body.idCardName = name
                        if (mBinding!!.rbAlipay.isChecked()) {
                            body.faceauthMode = "ZHIMACREDIT"
                        } else if (mBinding!!.rbWechat.isChecked()) {
                            body.faceauthMode = "TENCENT"
                        } else if (mBinding!!.rbEqb.isChecked()) {
                            body.faceauthMode = "ESIGN"
                        }
                        body.randstr = bean.randstr
                        body.ticket = bean.ticket
                        // Child of authUrlJob, so cancelling the parent in onDestroy also cancels
                        // this request's coroutine.
                        val job = Job(authUrlJob)
                        // The Main dispatcher lets the toast and the activity start below run on
                        // the UI thread.
                        var scope: CoroutineScope = CoroutineScope(Dispatchers.Main + job)
                        scope.launch {
                            val bundle = fetchData(body)
                            // suspendCoroutine still resumes after cancellation, so without this
                            // check a late response could start FaceSwipingActivity after the
                            // screen is gone.
                            if (!isActive) return@launch
                            // An empty title is the failure signal from fetchData, covering both
                            // network failure and a response without originalUrl.
                            if (TextUtils.isEmpty(bundle.getString("title"))) {
                                ToastUtil.toastShow(
                                    this@ApproveFaceTypeActivity,
                                    "人脸识别地址获取失败，稍后重试"
                                )
                            } else {
                                // The bundle handed to FaceSwipingActivity carries the url and
                                // title keys set in fetchData.
                                SchemeUtil.start(
                                    this@ApproveFaceTypeActivity,
                                    FaceSwipingActivity::class.java, bundle
                                )
                            }
                        }
                    }
                }
            }.show()
        }
    }


    // On failure the bundle has an empty title, which callers treat as an error.
    suspend fun fetchData(body: AuthUrlBody?) = suspendCoroutine<Bundle> { continuation ->
        NetWork.setCon(
            this@ApproveFaceTypeActivity, "es/getAuthUrl", body,
            object : NetWork.DatabackUtil {
                override fun onResponse(datas: JSONObject?) {
                    val gson = gsonUtil.getInstance()
                    // A null datas, a missing "data" string or a parse error yields null results,
                    // so the continuation is still resumed with an empty title.
                    val results = try {
                        gson.json2Bean(datas!!.getString("data"), AuthUrlResults::class.java)
                    } catch (e: Exception) {
                        null
                    }
                    val bundle = Bundle()
                    bundle.putString("url", results?.originalUrl)
                    // onClick checks only this key, so the title stays empty when originalUrl is
                    // missing.
                    bundle.putString("title", if (TextUtils.isEmpty(results?.originalUrl)) "" else "人脸认证")
                    continuation.resume(bundle)
                }

                // Resumes with an empty url and title, so the waiting coroutine continues and
                // onClick shows the failure toast.
                override fun onFailure(call: Call?, e: Exception?) {
                    val bundle = Bundle()
                    bundle.putString("url", "")
                    bundle.putString("title", "")
                    continuation.resume(bundle)
                }
            })
    }
}
