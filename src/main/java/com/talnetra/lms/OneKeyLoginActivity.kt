/*
 * Runs a one-tap phone-number login. onCreate builds the auth helper around a token listener, sets
 * up the auth page through BaseUIConfig, and requests a token while a spinner dialog shows. When a
 * token arrives, it goes in a LoginBody to Url.localMobileLogin, and the server's data is saved as
 * the current user, which decides the next screen. A token failure or a failed login request sends
 * the user to LoginActivity and finishes this screen. The activity stays registered on the Otto
 * bus from onCreate to onDestroy.
 */
package com.talnetra.lms

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.talnetra.base.BaseActivity
import com.talnetra.body.LoginBody
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.onekeylogin.BaseUIConfig
import com.talnetra.tools.ActUtil
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.UserMessage
import com.talnetra.url.Url

import okhttp3.Call

import org.json.JSONObject

class OneKeyLoginActivity : BaseActivity() {

    var TAG = "OneKeyLoginActivity"
    /**
     * Created in sdkInit. Every later use dereferences it with !!, so nothing may touch it before
     * sdkInit runs.
     */
    private var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null
    /**
     * Created lazily by showLoadingDialog and reused for every later hint.
     */
    private var mProgressDialog: ProgressDialog? = null
    private var mTokenResultListener: TokenResultListener? = null
    /**
     * Stays null if onCreate's try block fails before init, which is why onResume checks it.
     */
    private var mUIConfig: BaseUIConfig?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister call in onDestroy.
        OttoManager.get().register(this) //注册到事件总线
        setContentView(R.layout.activity_onekey_login)

        // Order matters: sdkInit creates mPhoneNumberAuthHelper, which BaseUIConfig.init receives
        // and oneKeyLogin dereferences. Any exception is only printed, which leaves the bare
        // layout on screen.
        try {

            sdkInit("YOUR_AUTH_SDK_SECRET_INFO");
        // 此处填SDK密钥
            mUIConfig = BaseUIConfig.init(6, this, mPhoneNumberAuthHelper);
            // start LoginAuth
            oneKeyLogin();



        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 一键登录sdk初始化。
     */
    fun sdkInit(secretInfo: String) {
        // The SDK passes its result JSON as a string, and TokenRet.fromJson parses it. The loading
        // dialog is hidden before any code check, so it goes away for every successful callback.
        mTokenResultListener = object : TokenResultListener {
            override fun onTokenSuccess(s: String) {
                hideLoadingDialog()
                Log.e(TAG, "获取token成功")
                try {
                    val tokenRet: TokenRet = TokenRet.fromJson(s)
                    // Code 600001 is only logged; no login is attempted for it.
                    if ("600001" == tokenRet.getCode()) {
                        Log.i(TAG, "唤起授权页成功：" + s)
                    }
                    // Only code 600000 leads to login. The token becomes the request's
                    // accessToken, and then the auth page is closed and the listener cleared.
                    if ("600000" == tokenRet.getCode()) {
                        Log.i(TAG, "获取token成功")
                        var  loginBody =LoginBody();
                         loginBody.accessToken = tokenRet.getToken()

                        PwdLogin(loginBody)
                        mPhoneNumberAuthHelper!!.quitLoginPage()
                        mPhoneNumberAuthHelper!!.setAuthListener(null)


                   }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun onTokenFailed(s: String) {
                Log.e(TAG, "获取token失败：" + s)
                hideLoadingDialog()
                mPhoneNumberAuthHelper!!.hideLoginLoading()
                // The parsed result is discarded. If parsing throws, the jump to LoginActivity is
                // skipped and this screen stays open, but the auth page is still closed below.
                try {
                    TokenRet.fromJson(s)


                    val intent = Intent(this@OneKeyLoginActivity, LoginActivity::class.java)
                    startActivity(intent)
                    finish()

             } catch (e: Exception) {
                    e.printStackTrace()
                }
                mPhoneNumberAuthHelper!!.quitLoginPage()
                mPhoneNumberAuthHelper!!.setAuthListener(null)

            }

        }
        // getInstance receives the listener, so the listener must be assigned first. Logging and
        // the secret are set on the same instance right after.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener)
        mPhoneNumberAuthHelper!!.reporter.setLoggerEnable(true)
        mPhoneNumberAuthHelper!!.setAuthSDKInfo(secretInfo)
    }

    /**
     * 配置授权页并发起一键登录。
     */
    private fun oneKeyLogin() {

            // 检测当前环境是否可用
            mPhoneNumberAuthHelper!!.checkEnvAvailable()
            // 配置授权页
            mUIConfig!!.configAuthPage()
            // 授权页的取消由应用自行控制
            mPhoneNumberAuthHelper!!.userControlAuthPageCancel()
        mPhoneNumberAuthHelper!!.setAuthPageUseDayLight(true)
        mPhoneNumberAuthHelper!!.keepAuthPageLandscapeFullSreen(true)
        mPhoneNumberAuthHelper!!.expandAuthPageCheckedScope(true)
        //获取一键登录的 token
        getLoginToken(5000)

    }



    /**
     * The result comes back through mTokenResultListener, whose callbacks hide the spinner shown
     * here.
     */
    fun getLoginToken(timeOut: Int) {
        mPhoneNumberAuthHelper!!.getLoginToken(this, timeOut)
        showLoadingDialog("正在唤起授权页")

    }

    /**
     * 显示loading

     */
    fun showLoadingDialog(hint: String?) {
        // The dialog is built once. Each call only replaces the message and shows it again, and
        // the user can cancel it.
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog(this)
            mProgressDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        }
        mProgressDialog!!.setMessage(hint)
        mProgressDialog!!.setCancelable(true)
        mProgressDialog!!.show()
    }

    /**
     * 隐藏loading
     */
    fun hideLoadingDialog() {
        // Does nothing when no dialog was ever shown, so the token callbacks can call it
        // unconditionally.
        if (mProgressDialog != null) {
            mProgressDialog!!.dismiss()
        }
    }


    /*登录
    * */
    private fun PwdLogin(loginBody: LoginBody) {
        // The response's data string is stored as the current user before any navigation decision
        // reads it.
        NetWork.setCon(this, Url.localMobileLogin, loginBody, object : NetWork.DatabackUtil {

            override fun onResponse(response: JSONObject?) {
                UserMessage.newInstance().saveUser(this@OneKeyLoginActivity, response?.getString("data"));
//              上面存完，下面判断要做的事
                if (Url.isWeChatFile) {
                    // With Url.isWeChatFile set, the screen just closes after saving the user.
                    finish()
                } else {

                    // A needFill of "0" opens MainActivity and then kills all activities tracked
                    // by ActUtil. A needFill of "1" opens ModifyMessageActivity with comeFlag set
                    // to TAG. Any other value leaves this screen as it is.
                    val needFill = UserMessage.newInstance().getUser(this@OneKeyLoginActivity).needFill
                    if ("0" == needFill) {
                        val intent = Intent(this@OneKeyLoginActivity, MainActivity::class.java);
                        startActivity(intent);
                        ActUtil.getInstance().killAllActivity();
                    } else if ("1" == needFill) {
                        val intent = Intent(this@OneKeyLoginActivity, ModifyMessageActivity::class.java)
                        intent.putExtra("comeFlag", TAG)
                        startActivity(intent)
                    }
                }


            }

            // A network failure shows a toast and then falls back to LoginActivity.
            override fun onFailure(call: Call, e: Exception) {
                ToastUtil.toastShow(this@OneKeyLoginActivity, "登录失败")
                val intent = Intent(this@OneKeyLoginActivity, LoginActivity::class.java)
                startActivity(intent)

                finish()
            }
        })



    }

    override fun onResume() {
        super.onResume()
        if(mUIConfig!=null){
            mUIConfig!!.onResume()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        OttoManager.get().unregister(this)
    }
}
