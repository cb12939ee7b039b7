/*
 * Shows one bundled image, wechatflow.jpg, inside a WebView configured by MyTools.setWebView, with
 * a back button that closes the screen.
 */
package com.talnetra.lms.yingyong.dianziqiandanguanli.qiandan

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.talnetra.base.BaseActivity
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityWechatFlowBinding
import com.talnetra.tools.MyTools
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.setOnClick

class WechatFlowActivity : BaseActivity() {

    private var mBinding:ActivityWechatFlowBinding?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding= DataBindingUtil.setContentView(this, R.layout.activity_wechat_flow)
        findView()
        register()
    }

    private fun findView() {
        MyTools.setWebView(mBinding!!.wechatflowWebview)

        val htmlContent = "<img src='wechatflow.jpg' alt='My Image'>"
        // The asset base URL makes the relative src in the HTML resolve to the app's assets
        // folder.
        mBinding!!.wechatflowWebview.loadDataWithBaseURL("file:///android_asset/", htmlContent, "text/html", "UTF-8", null)


    }

    private fun register() {

        mBinding!!.wechatflowBack.setOnClick {
            finish()
        }
    }
}
