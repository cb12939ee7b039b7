/*
 * Shows a centred, full-width dialog holding a WebView that loads a captcha page and exposes a
 * JsBridge object to the page's script under the name jsBridge. The script calls getData with a
 * JSON string, and the bridge parses it into a LoginSafeBean with Gson, hands it to the caller's
 * SelectStatusCallback, then dismisses the dialog.
 */
package com.talnetra.tools.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.talnetra.bean.LoginSafeBean;
import com.talnetra.lms.R;

public class CodeDialog extends Dialog {

    private Context mContext;
    private View mView;
    private WebView mWebView;
    private SelectStatusCallback statusCallback;
    private WebSettings webSettings;

    public CodeDialog(Context context, SelectStatusCallback statusCallback) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.statusCallback = statusCallback;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = this.getLayoutInflater().inflate(R.layout.code_value_dialog, null);
        mWebView = mView.findViewById(R.id.login_webview);
        // The WebView is set up on the freshly inflated view before it becomes the dialog content,
        // so the page starts loading as the dialog is built.
        initWebView();
        setContentView(mView);

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(attributes);
        dialogWindow.setGravity(Gravity.CENTER);
        this.setCanceledOnTouchOutside(false);
    }

    private void initWebView() {
        webSettings = mWebView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Ignores the requested URL and reloads the captcha page instead; returning true
                // tells WebView that the app handled this load itself.
                view.loadUrl("https://api.service.example/share/captcha.html?appType=1");
                return true;
            }
        });
        // JavaScript has to be on for the page's script to run at all and to reach the jsBridge
        // object.
        webSettings.setJavaScriptEnabled(true);
        mWebView.addJavascriptInterface(new JsBridge(), "jsBridge");
        mWebView.loadUrl("https://api.service.example/share/captcha.html?appType=1");
    }

    public interface SelectStatusCallback {
        void finish(LoginSafeBean loginSafeBean);
    }

    public class JsBridge {
        /**
         * js 交互
         */
        @JavascriptInterface
        public void getData(String json) {
            if (!TextUtils.isEmpty(json)) {
                Gson mGson = new Gson();
                // If parsing fails, the callback still receives an empty LoginSafeBean, so a
                // non-empty reply always produces a callback.
                try {
                    statusCallback.finish(mGson.fromJson(String.valueOf(json), LoginSafeBean.class));
                } catch (Exception e) {
                    statusCallback.finish(new LoginSafeBean());
                }
                dismiss();
            } else {
                dismiss();
            }
        }
    }
}
