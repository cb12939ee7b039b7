/*
 * Shows a web page inside the app. It reads a BrowserConfig from the launching intent, shows its
 * title in the header and loads its url into the WebView. findView configures the WebView settings
 * before the page is loaded, and the back button closes the screen.
 */
package com.talnetra.lms

import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import com.talnetra.base.BaseActivity
import com.talnetra.tools.dialog.BrowserConfig
import kotlinx.android.synthetic.main.activity_h5.*

class H5Activity : BaseActivity() {
    private var mConfig: BrowserConfig? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_h5)
        // findView must run before loadUrl, so that these settings apply to the first page load.
        this.findView()
        this.register()
        if (getIntent() != null) {
            // Requires intent extras holding a BrowserConfig under this key; the !! operators
            // throw if the extras or the config are absent.
            mConfig = intent!!.extras!!.getParcelable<BrowserConfig>("com.wondersgroup.android.library.basic.utils.EXTRA")
            val titleStr = mConfig!!.title
            h5web_title.text = titleStr
            h5_webview.loadUrl(mConfig!!.url)
        }
    }

    fun findView() {
        val webViewSetting = h5_webview.settings
        h5_webview.requestFocusFromTouch()
        // JavaScript, DOM storage and automatic image loading are enabled for the pages shown
        // here.
        webViewSetting.javaScriptEnabled = true
        webViewSetting.loadsImagesAutomatically = true
        webViewSetting.domStorageEnabled = true
        webViewSetting.blockNetworkImage = false
        if (Build.VERSION.SDK_INT >= 21) {
            // From API 21 on, an https page never loads http resources.
            webViewSetting.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW;
        }
        // Wide viewport together with overview mode fits the page width to the screen. Pinch zoom
        // works while the on-screen zoom buttons stay hidden.
        webViewSetting.useWideViewPort = true
        webViewSetting.loadWithOverviewMode = true
        webViewSetting.setSupportZoom(true)
        webViewSetting.builtInZoomControls = true
        webViewSetting.displayZoomControls = false
        webViewSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webViewSetting.supportMultipleWindows()
        // Pages are always fetched from the network rather than from the cache.
        webViewSetting.cacheMode = WebSettings.LOAD_NO_CACHE
        webViewSetting.allowFileAccess = true
        webViewSetting.setNeedInitialFocus(true)
        webViewSetting.javaScriptCanOpenWindowsAutomatically = true
        // GBK is used only when a page does not declare its own charset.
        webViewSetting.defaultTextEncodingName = "GBK"
    }

    fun register() {
        h5web_back.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.h5web_back -> this.finish()
        }
    }
}
