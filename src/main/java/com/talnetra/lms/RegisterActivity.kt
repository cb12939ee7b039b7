/*
 * Runs the registration screen. It checks the phone number, SMS code, company, name, password and
 * agreement checkbox, posts a RegisterBody, and on success logs in with the same phone and a
 * DES3-encoded password, then stores the user and opens MainActivity. An SMS code is requested
 * only after a CodeDialog reports ret 0. A coroutine parented to codeJob awaits getCode, and on
 * success a background thread counts down, posting messages to handler, which updates the get-code
 * button on the main thread. onDestroy stops the thread, the queued messages and the coroutines so
 * none of them reach the views afterwards.
 */
package com.talnetra.lms

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.talnetra.base.BaseActivity
import com.talnetra.body.LoginBody
import com.talnetra.body.RegisterBody
import com.talnetra.body.SmsBody
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ActUtil
import com.talnetra.tools.ColorUtil
import com.talnetra.tools.DES3Util
import com.talnetra.tools.MyTools
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.UserMessage
import com.talnetra.tools.dialog.CodeDialog
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.SpanUtil
import com.talnetra.url.Url

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import okhttp3.Call

import org.json.JSONObject

class RegisterActivity : BaseActivity() {
    /**
     * True while the password field shows plain text; register_psd_check flips it and swaps the
     * field's transformation and the icon to match.
     */
    var isOpenPsd=false
    /**
     * Holds the most recent countdown thread so onDestroy can interrupt it; it is replaced each
     * time a new countdown starts.
     */
    var countThread: Thread? = null
    /**
     * Parent job for every getCode coroutine: each launch uses Job(codeJob) as a child, so one
     * cancel in onDestroy stops all of them.
     */
    private val codeJob = Job()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)
        StatusBarColorDarkMode(R.color.bghui)
        findView()
        register()

    }

    override fun onDestroy() {
        // The thread is interrupted before the messages are cleared, so it has no chance to post
        // new messages after the queue is emptied.
        countThread?.interrupt()
        handler.removeCallbacksAndMessages(null)
        codeJob.cancel()
        super.onDestroy()
    }
    fun findView(){
        // Builds the agreement sentence with two clickable spans on the same TextView; each span
        // opens its own page in the in-app browser.
        findViewById<TextView>(R.id.register_message).setText(SpanUtil.builder("勾选即代表您同意示例平台用户协议及示例平台隐私协议")
            .make("示例平台用户协议").foregroundColor(ColorUtil.getTextEmphasizeColor()).click(findViewById<TextView>(R.id.register_message)) {
                view -> SchemeUtil.openAppBrowser(this,"https://www.app-vendor.example/userPrivacy.html")
            }
            .make("示例平台隐私协议").foregroundColor(ColorUtil.getTextEmphasizeColor()).click(findViewById<TextView>(R.id.register_message)) {
                view -> SchemeUtil.openAppBrowser(this,"https://www.app-vendor.example/userPolicy.html")
            }.build())

    }
    fun register(){
        // Every listener is this activity, so all five clicks are dispatched by id in onClick.
        findViewById<ImageView>(R.id.register_back).setOnClickListener(this)
        findViewById<TextView>(R.id.register_ok).setOnClickListener(this)
        findViewById<ImageView>(R.id.register_phone_clear).setOnClickListener(this)
        findViewById<ImageView>(R.id.register_psd_check).setOnClickListener(this)
        findViewById<TextView>(R.id.register_getcode).setOnClickListener(this)


    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id){
            R.id.register_back ->{
                finish()
            }
            R.id.register_ok -> {
                // The fields are checked in screen order, and the first failure shows its toast
                // and returns, so later fields are not checked and nothing is sent.
                val phone = findViewById<EditText>(R.id.register_phone).text.toString().trim()
                if (!MyTools.isMobile(phone)) {
                    ToastUtil.toastShow(this, resources.getString(R.string.phone_hint))
                    return
                }
                val code = findViewById<EditText>(R.id.register_code).text.toString().trim()
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.toastShow(this, resources.getString(R.string.code_hint))
                    return
                }
                val company = findViewById<EditText>(R.id.register_company).text.toString().trim()
                if (TextUtils.isEmpty(company)) {
                    ToastUtil.toastShow(this, resources.getString(R.string.input_company))
                    return
                }
                val name = findViewById<EditText>(R.id.register_name).text.toString().trim()
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.toastShow(this, resources.getString(R.string.input_name))
                    return
                }
                val psd = findViewById<EditText>(R.id.register_psd).text.toString().trim()
                // The password must be at least six characters after trimming; for example "12345"
                // is rejected and "123456" is accepted.
                if (TextUtils.isEmpty(psd) || psd.length < 6) {
                    ToastUtil.toastShow(this,resources.getString(R.string.psd_check))
                    return
                }
                // Registration is blocked until the agreement checkbox is ticked, even when every
                // field is valid.
                if (!findViewById<CheckBox>(R.id.register_code_check).isChecked){
                    ToastUtil.toastShow(this,"请阅读用户协议及隐私协议")
                    return
                }
                val body=RegisterBody()
                body.checkRegCode=code
                body.comName=company
                body.linkName=name
                body.regMobile=phone
                body.regPwd=psd
                body.scene="1"
                registerCustomer(body)
            }
            R.id.register_phone_clear -> {
                findViewById<EditText>(R.id.register_phone).setText("")
            }
            R.id.register_psd_check ->{
                if (isOpenPsd){
                    isOpenPsd=false
                    // Switching back to PasswordTransformationMethod masks the text again, and the
                    // icon changes to the open state, which offers to reveal it.
                    findViewById<EditText>(R.id.register_psd).transformationMethod=PasswordTransformationMethod.getInstance()
                    findViewById<ImageView>(R.id.register_psd_check).setImageResource(R.mipmap.icon_psd_open)
                }else{
                    isOpenPsd=true
                    findViewById<EditText>(R.id.register_psd).transformationMethod=HideReturnsTransformationMethod.getInstance()
                    findViewById<ImageView>(R.id.register_psd_check).setImageResource(R.mipmap.icon_psd_closed)
                }
            }
            R.id.register_getcode ->{
                // The phone is validated before the captcha dialog opens, so an invalid number
                // never reaches the SMS request.
                val phone = findViewById<EditText>(R.id.register_phone).text.toString().trim()
                if (!MyTools.isMobile(phone)) {
                    ToastUtil.toastShow(this, resources.getString(R.string.phone_hint))
                    return
                }
                CodeDialog(this) {
                    obj ->
                    if (null != obj&&obj.ret==0) {
                        val body= SmsBody()
                        body.mobile=phone
                        body.smsType=1
                        body.randstr=obj.randstr
                        body.ticket=obj.ticket
                        // The main dispatcher lets the toast and the view lookups below run on the
                        // UI thread after getCode resumes.
                        CoroutineScope(Dispatchers.Main+Job(codeJob)).launch {
                            val result=getCode(body)
                            // getCode is built on suspendCoroutine, which still resumes after
                            // cancellation, so this check skips the UI work once codeJob has been
                            // cancelled.
                            if (!isActive) return@launch
                            if (result){
                                ToastUtil.toastShow(this@RegisterActivity,"验证码发送成功")
                                // A countdown starts only while the button still shows its idle
                                // text; during a countdown the text differs, so no second thread
                                // is started.
                                if (findViewById<TextView>(R.id.register_getcode).text== resources.getString(R.string.code_huoqu)) {
                                    countThread = Thread {
                                        // Counts from 120 down to 0 at one step per second,
                                        // posting 121 messages; the last one carries 0 and
                                        // restores the button.
                                        var i = 120
                                        while (i >= 0) {
                                            val msg = Message()
                                            msg.what = 1
                                            msg.obj = i
                                            handler.sendMessage(msg)
                                            try {
                                                Thread.sleep((1*1000).toLong())
                                                i--
                                            } catch (e: InterruptedException) {
                                                e.printStackTrace()
                                                break
                                            }
                                        }
                                    }
                                    countThread?.start()
                                }
                            }else{
                                ToastUtil.toastShow(this@RegisterActivity,"验证码发送失败")
                            }
                        }
                    }
                }.show()
            }
        }
    }

    /**
     * The Handler is created with the activity on the main thread, so handleMessage can touch
     * views that the countdown thread must not touch.
     */
    var handler= object : Handler(){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what==1){
                val count=msg.obj as Int
                // A positive count shows the resend text with the remaining seconds, for example
                // "（45s）", and makes the button unclickable; 0 shows the idle text and makes it
                // clickable again.
                if (count>0){
                    findViewById<TextView>(R.id.register_getcode).setText(resources.getString(R.string.sendcode_next)+"（"+count+"s）")
                    findViewById<TextView>(R.id.register_getcode).isClickable=false
                }else{
                    findViewById<TextView>(R.id.register_getcode).setText(resources.getString(R.string.code_huoqu))
                    findViewById<TextView>(R.id.register_getcode).isClickable=true
                }

            }

        }
    }

    /**
     * 发送短信验证码
     */
    suspend fun getCode(body: SmsBody): Boolean = suspendCoroutine{
        // The result is false on failure and true on any response; the JSON content is not
        // inspected, so every delivered response counts as a sent code.
        NetWork.setCon(this,Url.getCode,body,object: NetWork.DatabackUtil{
            override fun onFailure(call: Call, e: Exception) {
                it.resume(false)
            }

            override fun onResponse(jsonObject: JSONObject) {
                it.resume(true)
            }

        })
    }

    fun registerCustomer(body: RegisterBody){
        // On success the same phone and password go straight into a login call; failures have an
        // empty callback, so no message is shown here.
        NetWork.setCon(this,Url.registerCustomer,body,object: NetWork.DatabackUtil{
            override fun onResponse(response: JSONObject) {
                var loginbody=LoginBody()
                loginbody.loginName=body.regMobile
                // The password is DES3-encoded before login, and this encoded form is the one
                // UserLogin stores.
                loginbody.password= DES3Util.encode(body.regPwd)
                UserLogin(loginbody)
            }

            override fun onFailure(call: Call, e: Exception) {

            }

        })
    }

    fun UserLogin(body:LoginBody){
        NetWork.setCon(this,Url.Login,body,object : NetWork.DatabackUtil{
            override fun onResponse(response: JSONObject) {
                // Stores the login name, the encoded password and the response's "data" string;
                // getString throws if "data" is absent.
                UserMessage.newInstance().saveUserName(this@RegisterActivity,body.loginName)
                UserMessage.newInstance().saveUserPsd(this@RegisterActivity,body.password)
                UserMessage.newInstance().saveUser(this@RegisterActivity,response.getString("data"))
                val intent=Intent(this@RegisterActivity, MainActivity::class.java)
                // MainActivity is started before killAllActivity is called.
                startActivity(intent)
                ActUtil.getInstance().killAllActivity()
            }

            override fun onFailure(call: Call, e: Exception) {

            }

        })
    }
}
