/*
 * Runs the login screen, which has two modes selected by currentShowType: SMS-code login (1) and
 * password login (2). In code mode, the code button sends the number to checkMobile. On code "0",
 * that opens a verification dialog, and a passed check starts a coroutine that sends the SMS
 * through fetchData and then starts the countdown helper. In password mode, the login button also
 * goes through checkMobile, whose callback validates the password and calls UserLogin. Both login
 * calls store the returned user data, then either finish or open MainActivity. onDestroy cancels
 * smsJob, the parent of every SMS coroutine.
 */
package com.talnetra.lms

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View

import com.talnetra.base.BaseActivity
import com.talnetra.body.LoginBody
import com.talnetra.body.SmsBody
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.CallBackUtil
import com.talnetra.okhttp.MyOkHttpWork
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ActUtil
import com.talnetra.tools.CaptchaHelper
import com.talnetra.tools.ColorUtil
import com.talnetra.tools.DES3Util
import com.talnetra.tools.MyTools
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.UserMessage
import com.talnetra.tools.dialog.CodeDialog
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.SpanUtil
import com.talnetra.url.Url

import kotlinx.android.synthetic.main.activity_login.*

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.system.exitProcess

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import okhttp3.Call

import org.json.JSONObject

class LoginActivity : BaseActivity() ,View.OnClickListener{
    /**
     * Flipped only by the login_psd_open button to track whether the password field currently
     * shows plain text.
     */
    var isOpenPsd=false
    /**
     * Created in findView around the code button. checkMobile's coroutine dereferences it with !!,
     * so findView must run before any SMS is sent.
     */
    var mCaptcha: CaptchaHelper?=null
    /**
     * Set only on the password-mode login click and read later inside checkMobile's callback. The
     * login uses the number from the click, not the field's content when the response arrives.
     */
    private var phone=""
    private var psd = ""
    /**
     * Read by both onClick and checkMobile's callback. Only the mode-switch row changes it, always
     * together with checkClickView.
     */
    private var currentShowType=1//1验证码 2密码
    /**
     * Parent job for the SMS coroutines. Cancelling it in onDestroy cancels every child created
     * from it.
     */
    private val smsJob = Job()
    var mIntent: Intent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // Paired with the unregister call in onDestroy.
        OttoManager.get().register(this)

        findView()
        register()
        // Opens in code mode. checkClickView also clears all four inputs.
        checkClickView(1)
    }
    fun findView(){
        mCaptcha= CaptchaHelper(btn_codelogin_code)
        // Builds the agreement text with two clickable spans, each opening a page in the in-app
        // browser.
        login_message.text=SpanUtil.builder("勾选即代表您同意示例应用用户协议及示例应用隐私协议")
                .make("示例应用用户协议")
                .foregroundColor(ColorUtil.getTextEmphasizeColor())
                .click(login_message) {
                    SchemeUtil.openAppBrowser(this, "https://www.app.example/userPrivacy.html")
                }
                .make("示例应用隐私协议")
                .foregroundColor(ColorUtil.getTextEmphasizeColor())
                .click(login_message) {
                    SchemeUtil.openAppBrowser(this, "https://www.app.example/userPolicy.html")
                }
                .build()
    }
    fun register(){
        login_ok.setOnClickListener(this)
        login_psd_open.setOnClickListener(this)
        btn_codelogin_code.setOnClickListener(this)
        login_yanzhengma_liner.setOnClickListener(this)
        login_onekey_liner.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id){
            R.id.login_ok->{
                when(currentShowType){
                    1->{
                        // Despite its name, isPhoneCodeEmpty returns true only when every check
                        // passes, so the request is sent only on valid input.
                        if (isPhoneCodeEmpty()) {
                            val knowledgeBody = LoginBody()
                            val phoneNumber = et_login_phone_2.text.toString().trim()
                            val code = et_login_code.text.toString().trim()
                            knowledgeBody.loginName = phoneNumber
                            knowledgeBody.checkCode = code
                            this.checkCodeLogin(knowledgeBody)
                        }
                    }
                    2->{
                        phone = login_phone.text.toString().trim()
                        // Only the phone format is checked here. The password length and the
                        // agreement box are checked later, after checkMobile's request returns
                        // code "0".
                        if (!MyTools.isMobile(phone)) {
                            ToastUtil.toastShow(this, resources.getString(R.string.phone_hint))
                            return
                        }
                        val loginBody = LoginBody()
                        loginBody.loginName = phone
                        this.checkMobile(loginBody)

                    }
                }
            }
            // Toggles 1↔2; any other value is left unchanged.
            R.id.login_yanzhengma_liner->{
                when(currentShowType){
                    1->{
                        currentShowType=2
                    }
                    2->{
                        currentShowType=1
                    }
                }
                checkClickView(currentShowType)
            }
            // Unlike the login button, this path does not check the agreement box before
            // checkMobile opens the verification dialog.
            R.id.btn_codelogin_code->{
                if (SchemeUtil.isEmpty(et_login_phone_2)) {
                    ToastUtil.toastShow(this, "请输入手机号")
                    return
                }else if(et_login_phone_2.text.toString().trim().length<11){
                    ToastUtil.toastShow(this, "手机号码位数不足")
                    return
                }
                val loginBody = LoginBody()
                loginBody.loginName = et_login_phone_2.text.toString().trim()
                this.checkMobile(loginBody)
            }
            R.id.login_onekey_liner->{
                // Switches to the one-key screen and closes this one.
                SchemeUtil.start(this, OneKeyLoginActivity::class.java)
                finish()
            }
            R.id.login_psd_open->{
                if (isOpenPsd){
                    isOpenPsd=false
                    login_psd.transformationMethod= PasswordTransformationMethod.getInstance()
                    login_psd_open.setImageResource(R.mipmap.icon_psd_open)
                }else{
                    isOpenPsd=true
                    login_psd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    login_psd_open.setImageResource(R.mipmap.icon_psd_closed)
                }
            }

        }
    }

    /**
     * Checks run in order and stop at the first failure, which shows its own toast and returns
     * false.
     */
    fun isPhoneCodeEmpty(): Boolean {
        if (SchemeUtil.isEmpty(et_login_phone_2)) {
            ToastUtil.toastShow(this, "请输入手机号")
            return false
        }else if(et_login_phone_2.text.toString().trim().length<11){
            ToastUtil.toastShow(this, "手机号码位数不足")
            return false
        } else if (SchemeUtil.isEmpty(et_login_code)){
            ToastUtil.toastShow(this, "验证码不能为空")
            return false
        }else if (!login_code_check.isChecked) {
            ToastUtil.toastShow(this, "请阅读用户协议及隐私协议")
            return false
        }
        return true
    }

    /**
     * Both panels are hidden and every input is cleared, then only the chosen panel is shown. The
     * label names the other mode, the one the switch row leads to. A value other than 1 or 2
     * leaves both panels hidden.
     */
    private fun checkClickView(numType:Int) {
        liner_login_yanzhengma.visibility = View.GONE
        liner_login_psd.visibility = View.GONE

        login_phone.setText("")
        login_psd.setText("")
        et_login_phone_2.setText("")
        et_login_code.setText("")
        when (numType) {
            //验证码登录
            1 -> {
                liner_login_yanzhengma.visibility = View.VISIBLE
                img_login.setImageResource(R.mipmap.login_psd)
                txt_login.setText("密码登录")
            }
            //密码登录
            2 -> {
                liner_login_psd.visibility = View.VISIBLE
                img_login.setImageResource(R.mipmap.login_yanzhengma)
                txt_login.setText("验证码登录")
            }
        }
    }
    /**
     * Posts the body to Url.Login. On success it saves the login name, the password as the caller
     * set it (already DES3-encoded by checkMobile), and the raw "data" string. The failure
     * callback does nothing here.
     */
    fun UserLogin(body: LoginBody) {
        NetWork.setCon(this, Url.Login, body, object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject) {
                    UserMessage.newInstance().saveUserName(this@LoginActivity, body.loginName)
                    UserMessage.newInstance().saveUserPsd(this@LoginActivity, body.password)
                    UserMessage.newInstance().saveUser(this@LoginActivity, response.getString("data"))
                    // When Url.isWeChatFile is set, the screen only closes and returns to its
                    // caller. Otherwise MainActivity starts and ActUtil closes all tracked
                    // activities.
                    if (Url.isWeChatFile) {
                        finish()
                        return;
                    } else {
                        val intent = Intent(this@LoginActivity, MainActivity::class.java)
                        this@LoginActivity.startActivity(intent)
                        ActUtil.getInstance().killAllActivity()
                    }
            }
            override fun onFailure(call: Call?, e: Exception?) {
            }
        })
    }


    /**
     * Same flow as UserLogin, but only the "data" string is stored, because no password is
     * involved.
     */
    fun checkCodeLogin(body: LoginBody) {
        NetWork.setCon(this, Url.checkCodeLogin, body, object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject) {
                // org.json's getString throws if "data" is missing or null.
                UserMessage.newInstance().saveUser(this@LoginActivity, response.getString("data"))
                if (Url.isWeChatFile) {
                    finish()
                    return;
                } else {
                    val intent = Intent(this@LoginActivity, MainActivity::class.java)
                    this@LoginActivity.startActivity(intent)
                    ActUtil.getInstance().killAllActivity()
                }
            }

            override fun onFailure(call: Call?, e: Exception?) {
            }
        })
    }

    //登录，注册获取验证码
    suspend fun fetchData(smsBody: SmsBody) = suspendCoroutine<Boolean> { continuation ->
        NetWork.setCon(this, Url.sendSms, smsBody, object : NetWork.DatabackUtil {
            // The continuation resumes exactly once, with true on a response or false on a
            // failure, so fetchData returns whether sending succeeded.
            override fun onResponse(response: JSONObject?) {
                continuation.resume(true)
            }

            override fun onFailure(call: Call?, e: java.lang.Exception?) {
                continuation.resume(false)
            }
        })
    }

    //检查手机号
    fun checkMobile(loginBody: LoginBody) {
        // Asks the server about the number before either login path continues. Code "0" continues
        // in the current mode, code "10003" opens RegisterActivity, and any other code does
        // nothing.
        MyOkHttpWork.setUrl(this, Url.checkMobileReg, loginBody, object : CallBackUtil.CallBackString() {
            override fun onFailure(call: Call?, e: Exception?) {
            }
            override fun onResponse(response: String?) {
                try {
                    val jsonData = JSONObject(response)
                    val code = jsonData.getString("code")
                    if (code == "0") {
                        // The mode is read when the response arrives, not when the request was
                        // made.
                        if (currentShowType == 1) {
                            var activity = this@LoginActivity
                            //滑动验证通过后发送短信验证码
                            CodeDialog(activity, CodeDialog.SelectStatusCallback { data ->
                                if (data != null && data.ret == 0) {
                                    // Built only after the dialog reports ret == 0. Its randstr
                                    // and ticket go into the SMS request.
                                    val knowledgeBody = SmsBody()
                                    knowledgeBody.mobile = activity.et_login_phone_2.text.toString().trim()
                                    knowledgeBody.smsType = 4
                                    knowledgeBody.randstr = data.randstr
                                    knowledgeBody.ticket = data.ticket

                                    // Making the job a child of smsJob lets onDestroy cancel this
                                    // coroutine.
                                    var viewModelJob = Job(activity.smsJob)
                                    // Runs on the main thread, so the toasts and the countdown
                                    // start touch views directly.
                                    CoroutineScope(Dispatchers.Main + viewModelJob).launch {
                                        val sent = activity.fetchData(knowledgeBody)
                                        // suspendCoroutine does not react to cancellation, so
                                        // fetchData can still return after onDestroy. This check
                                        // then skips the UI work.
                                        if (!isActive) return@launch
                                        if (sent) {
                                            // The countdown starts only after a confirmed send, so
                                            // a failed send leaves the button usable.
                                            activity.mCaptcha!!.start()
                                            ToastUtil.toastShow(activity, "验证码发送成功")
                                        } else {
                                            ToastUtil.toastShow(activity, "验证码发送失败")
                                        }
                                    }
                                }
                            }).show()
                        } else {
                            // The password is read at response time and trimmed.
                            psd = login_psd.text.toString().trim()
                            // A password shorter than 6 characters is rejected; for example,
                            // "12345" shows the psd_check message.
                            if (TextUtils.isEmpty(psd) || psd.length < 6) {
                                ToastUtil.toastShow(this@LoginActivity, resources.getString(R.string.psd_check))
                                return
                            }
                            if (!login_code_check.isChecked) {
                                ToastUtil.toastShow(this@LoginActivity, "请阅读用户协议及隐私协议")
                                return
                            }
                            val loginBody = LoginBody()
                            loginBody.loginName = phone
                            // The password is sent encoded, and UserLogin stores this same encoded
                            // value.
                            loginBody.password = DES3Util.encode(psd)
                            UserLogin(loginBody)
                        }
                    }else if(code == "10003"){
                        val intent = Intent(this@LoginActivity, RegisterActivity::class.java)
                        startActivity(intent)
                    }
                } catch (e: Exception) {
                    // Catches JSON parse errors and missing keys from the response, and anything
                    // thrown while handling it.
                    ToastUtil.toastShow(this@LoginActivity, "请求失败，请稍后重试")
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every child SMS coroutine before the captcha helper is torn down.
        smsJob.cancel()
        mCaptcha?.detroy()
        OttoManager.get().unregister(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the first Back event counts: it closes all tracked activities and ends the process.
        // exitProcess does not return, so the super call is reached only for other keys or
        // repeated Back events.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.repeatCount == 0) {
            ActUtil.getInstance().killAllActivity()
            exitProcess(0)
        }
        return super.onKeyDown(keyCode, event)
    }
}
