/*
 * Shows a titled WebView page loaded from the intent's url extra, with a back control that
 * finishes the activity. When the intent carries a non-empty signFlowId, a second control,
 * faceSwipChuiqian, becomes visible. Clicking it passes the id through rushSign to Url.rushSign
 * via NetWork.setCon, and a toast appears when a response comes back. All of the screen's inputs
 * are string extras read once in onCreate.
 */
package com.talnetra.lms.yingyong.quanxianguanli

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import androidx.databinding.DataBindingUtil
import com.talnetra.base.BaseActivity
import com.talnetra.body.IdBody
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityFaceSwipingBinding
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.MyTools
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.url.Url
import okhttp3.Call
import org.json.JSONObject

class FaceSwipingActivity : BaseActivity() {
    private lateinit var mBinding: ActivityFaceSwipingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_face_swiping)
        mBinding.faceSwipTitle.text = intent.getStringExtra("title")
        MyTools.setWebView(mBinding.webview)
        mBinding.webview.webChromeClient = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest) {
                request.grant(request.resources)
            }
        }
        // If the url extra is missing, loadUrl is skipped and the WebView loads nothing.
        intent.getStringExtra("url")?.let { mBinding.webview.loadUrl(it) }
        SchemeUtil.setOnClick(mBinding.faceSwipBack) { finish() }
        val signFlowId = intent.getStringExtra("signFlowId")
        // TextUtils.isEmpty is true for null as well as for zero length, so the else branch runs
        // only with a real id and the !! below cannot throw.
        if (TextUtils.isEmpty(signFlowId)) {
            mBinding.faceSwipChuiqian.visibility = View.GONE
        } else {
            mBinding.faceSwipChuiqian.visibility = View.VISIBLE
            SchemeUtil.setOnClick(mBinding.faceSwipChuiqian) { rushSign(signFlowId!!) }
        }
    }

    private fun rushSign(signFlowId: String) {
        val body = IdBody()
        body.signFlowId = signFlowId
        // The body carries only signFlowId, and the anonymous callback shows the toast from
        // onResponse.
        NetWork.setCon(this, Url.rushSign, body, object : NetWork.DatabackUtil {
            override fun onResponse(jsObject: JSONObject?) {
                ToastUtil.toastShow(this@FaceSwipingActivity, "催签成功")
            }

            override fun onFailure(call: Call?, e: Exception?) {
            }
        })
    }
}
