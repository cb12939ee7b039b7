/*
 * Gates app start on consent to the user agreement and privacy policy, then sends the user to the
 * main screen or the one-key login screen. A stored flag decides whether onCreate shows the
 * consent dialog or calls init directly. Agreeing runs init and then saves the flag, while
 * declining finishes the activity. init reports the policy grant to MobSDK and calls the
 * application's message setup. A logged-in user then triggers a banner request whose outcome picks
 * main or login, and both routes wait 1200 ms before starting the target and calling ActUtil's
 * killAllActivity.
 */
package com.talnetra.lms

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.mob.MobSDK
import com.talnetra.base.BaseActivity
import com.talnetra.base.BaseApplication
import com.talnetra.body.LoginBody
import com.talnetra.body.LunboBody
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ActUtil
import com.talnetra.tools.ColorUtil
import com.talnetra.tools.UserMessage
import com.talnetra.tools.dialog.DensityUtil
import com.talnetra.tools.dialog.DialogConfig
import com.talnetra.tools.dialog.SPUtil
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.SpanUtil
import com.talnetra.tools.dialog.ViewUtil
import com.talnetra.url.Url
import okhttp3.Call
import org.json.JSONObject

class WelcomeActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
        StatusBarTransparentForWindow()

        // The dialog appears only while the stored consent flag is false, so every launch after
        // agreeing goes straight to init.
        if (!SPUtil.getIsOpenPact(this)) {
            showPrivacyPolicyDialog()
        } else {
            init()
        }
    }

    private fun init() {
        // init is reached only with the flag already set or from the agree button, so the grant
        // sent here always follows an agreement.
        MobSDK.submitPolicyGrantResult(true, null)
        BaseApplication.get().inintMessage()
        // A logged-in user reaches the main screen only through a network request, while a
        // logged-out user goes to login with no request.
        if (UserMessage.newInstance().isLogin(this)) {
            getBannerList()
        } else {
            goLoginActivity()
        }
    }

    private fun goMainActivity() {
        // Handler() with no argument binds to the calling thread's looper, here the main thread.
        // The 1200 ms delay keeps the welcome layout visible, and killAllActivity runs only after
        // the next screen has been started.
        Handler().postDelayed({
            startActivity(Intent(this@WelcomeActivity, MainActivity::class.java))
            ActUtil.getInstance().killAllActivity()
        }, 1200L)
    }

    private fun goLoginActivity() {
        Handler().postDelayed({
            startActivity(Intent(this@WelcomeActivity, OneKeyLoginActivity::class.java))
            ActUtil.getInstance().killAllActivity()
        }, 1200L)
    }

    private fun getBannerList() {
        val body = LunboBody()
        // The response body is never read, so the scene value only shapes the request.
        body.scene = "1"
        NetWork.setCon(this@WelcomeActivity, Url.getBannerList, body, object : NetWork.DatabackUtil {
            // Any response, whatever its data, counts as success and opens the main screen; only
            // the failure callback sends the user to login.
            override fun onResponse(response: JSONObject?) {
                goMainActivity()
            }

            override fun onFailure(call: Call?, e: Exception?) {
                goLoginActivity()
            }
        })
    }


    private fun userLogin(body: LoginBody) {
        NetWork.setCon(this@WelcomeActivity, Url.Login, body, object : NetWork.DatabackUtil {
            override fun onFailure(call: Call?, e: Exception?) {
                goLoginActivity()
            }

            override fun onResponse(response: JSONObject) {
                UserMessage.newInstance().saveUser(this@WelcomeActivity, response.getString("data"))
                goMainActivity()
            }
        })
    }

    private fun showPrivacyPolicyDialog() {
        val dialog = DialogConfig()
        dialog.gravity = Gravity.CENTER
        // Example: on a 1080 px wide screen the dialog is 972 px wide.
        dialog.width = (DensityUtil.getScreenWidth() * 0.9).toInt()
        dialog.layout = R.layout.dialog_title_confirm
        // Not cancelable, so back or an outside touch cannot close it without a choice.
        dialog.cancelable = false
        ViewUtil.showDialog(this@WelcomeActivity, { finalDialog, layoutView ->
            val tvTitle = layoutView.findViewById<TextView>(R.id.tv_title)
            val tvContent = layoutView.findViewById<TextView>(R.id.tv_content)
            val btnCancel = layoutView.findViewById<TextView>(R.id.btn_cancel)
            val btnSure = layoutView.findViewById<TextView>(R.id.btn_sure)
            tvTitle.text = "星享算用户协议和隐私政策"
            tvTitle.typeface = Typeface.DEFAULT_BOLD
            tvTitle.invalidate()
            // Each make segment is colored with the emphasis color and given a click handler bound
            // to tvContent that opens its page in the in-app browser.
            tvContent.text = SpanUtil.builder(
                getString(R.string.protocol_hint)
            )
                .make("《星享算用户协议》")
                .foregroundColor(ColorUtil.getTextEmphasizeColor())
                .click(tvContent) { widget: View? ->
                    SchemeUtil.openAppBrowser(
                        this@WelcomeActivity,
                        "https://www.lms-app.example/userPrivacy.html",
                        "星享算用户协议"
                    )
                }
                .make("《星享算隐私政策》")
                .foregroundColor(ColorUtil.getTextEmphasizeColor())
                .click(tvContent) { widget: View? ->
                    SchemeUtil.openAppBrowser(
                        this@WelcomeActivity,
                        "https://www.lms-app.example/userPolicy.html",
                        "星享算隐私政策"
                    )
                }
                .build()
            btnCancel.typeface = Typeface.DEFAULT_BOLD
            btnCancel.invalidate()
            btnSure.typeface = Typeface.DEFAULT_BOLD
            btnSure.invalidate()
            btnCancel.text = "不同意"
            btnSure.text = "同意"
            btnCancel.setOnClickListener {
                // Declining finishes without saving the flag, so the dialog is shown again on the
                // next launch.
                finish()
                finalDialog.dismiss()
            }
            btnSure.setOnClickListener {
                finalDialog.dismiss()
                // init runs before the flag is saved; both happen within this click, while
                // navigation itself waits 1200 ms.
                init()
                SPUtil.saveIsOpenPact(this@WelcomeActivity, true)
            }
        }, dialog)
    }
}
