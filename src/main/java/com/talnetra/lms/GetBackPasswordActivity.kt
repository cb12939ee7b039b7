/*
 * Lets a user reset a forgotten password by phone: one button requests a verification code,
 * another submits the phone, code and new password. Both requests go through NetWork.setCon with a
 * callback object. A successful code request starts a background thread that counts down from 120
 * and posts each value to handler, and only handler touches the code button, on the main thread.
 * The countdown thread and handler are shared state that onDestroy stops and clears, so no tick
 * reaches the views after the screen is gone.
 */
package com.talnetra.lms

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.talnetra.base.BaseActivity
import com.talnetra.body.GetBackPassBody
import com.talnetra.body.GetCodeBody
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.MyTools
import com.talnetra.tools.ToastUtil
import com.talnetra.url.Url
import kotlinx.android.synthetic.main.activity_getback_password.*
import okhttp3.Call
import org.json.JSONObject

class GetBackPasswordActivity : BaseActivity() {
    /**
     * Whether the new password is currently shown as plain text; it starts false, so the field
     * starts masked, and each tap on getbackpsd_checkpsd flips it.
     */
    var isOpenPsd : Boolean = false

    // Thread that drives the code resend countdown, if one was started.
    private var countThread: Thread? = null

    // what == 1 carries the remaining seconds of the code resend countdown
    @SuppressLint("HandlerLeak")
    var handler: Handler = object : Handler() {
        // A positive count shows the remaining seconds and blocks clicks, so 120 shows the resend
        // text followed by （120s）. At 0 the button gets its normal label back and can be clicked
        // again.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                val count = msg.obj as Int
                if (count > 0) {
                    getbackpsd_getcode.text = resources.getString(R.string.sendcode_next) + "（" + count + "s）"
                    getbackpsd_getcode.isClickable = false
                } else {
                    getbackpsd_getcode.text = resources.getString(R.string.code_huoqu)
                    getbackpsd_getcode.isClickable = true
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before register, because register reaches the views of this
        // layout through their synthetic ids.
        setContentView(R.layout.activity_getback_password)
        StatusBarColorDarkMode(R.color.bghui)
        this.register()
    }

    override fun onDestroy() {
        // Interrupting ends the countdown loop through its InterruptedException branch. Pending
        // tick messages are then dropped, so none updates the views of a destroyed activity.
        countThread?.interrupt()
        countThread = null
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


    /**
     * The activity itself is the listener for every button, and onClick picks the action by view
     * id.
     */
    fun register(){
        getbackpsd_back.setOnClickListener(this)
        getbackpsd_ok.setOnClickListener(this)
        getbackpsd_phone_clear.setOnClickListener(this)
        getbackpsd_getcode.setOnClickListener(this)
        getbackpsd_checkpsd.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.getbackpsd_back -> this.finish()
            R.id.getbackpsd_ok -> {
                // Checks run in the order phone, code, password. The first one that fails shows
                // its hint and returns, so no request is sent.
                val phone = getbackpsd_phone.text.toString().trim()
                if (!MyTools.isMobile(phone)) {
                    ToastUtil.toastShow(this, resources.getString(R.string.phone_hint))
                    return
                }
                val code = getbackpsd_code.text.toString().trim()
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.toastShow(this, resources.getString(R.string.code_hint))
                    return
                }
                val psd = getbackpsd_newpsd.text.toString().trim()
                // Length is counted after trimming, so an entry of " abcde " is reduced to 5
                // characters and rejected.
                if (TextUtils.isEmpty(psd) || psd.length < 6) {
                    ToastUtil.toastShow(this, resources.getString(R.string.psd_check))
                    return
                }
                val body = GetBackPassBody()
                body.checkCode = code
                body.mobile = phone
                body.newPwd = psd
                this.getBackPassWord(body)
            }
            R.id.getbackpsd_phone_clear -> {
                getbackpsd_phone.setText("")
            }
            R.id.getbackpsd_checkpsd -> {
                // Switches the field between masked and plain display and changes the icon to
                // match. isOpenPsd must flip together with the transformation, or the next tap
                // would apply the same state again.
                if (isOpenPsd) {
                    isOpenPsd = false
                    getbackpsd_newpsd.transformationMethod = PasswordTransformationMethod.getInstance()
                    getbackpsd_checkpsd.setImageResource(R.mipmap.icon_psd_open)
                } else {
                    this.isOpenPsd = true
                    getbackpsd_newpsd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    getbackpsd_checkpsd.setImageResource(R.mipmap.icon_psd_closed)
                }
            }
            R.id.getbackpsd_getcode -> {
                // Only the phone number is validated before asking for a code. content is sent
                // empty and smsType is sent as 2.
                val phone = getbackpsd_phone.text.toString().trim()
                if (!MyTools.isMobile(phone)) {
                    ToastUtil.toastShow(this, resources.getString(R.string.phone_hint))
                    return
                }
                val body = GetCodeBody()
                body.content = ""
                body.mobile = phone
                body.smsType = 2
                this.getCode(body)
            }
        }
    }



    fun getCode(body: GetCodeBody){
        NetWork.setCon(this, Url.getCode, body, object : NetWork.DatabackUtil {
            override fun onFailure(call: Call, e: Exception) {

            }
            override fun onResponse(response: JSONObject) {
                // The button shows the default label only when no countdown is running. A second
                // successful response during a countdown therefore does not start a second thread.
                if(getbackpsd_getcode.text == resources.getString(R.string.code_huoqu)){
                    countThread = Thread(Runnable {
                        // Sends 121 ticks, from 120 down to 0, about one second apart; the final 0
                        // tick restores the button.
                        var count = 120
                        while (count >= 0) {
                            val message = Message()
                            message.what = 1
                            message.obj = count
                            handler.sendMessage(message)
                            try {
                                Thread.sleep(1000)
                            } catch (e: InterruptedException) {
                                e.printStackTrace()
                                break
                            }
                            count --
                        }
                    }).apply { start() }
                }
            }
        })
    }

    fun getBackPassWord(body:GetBackPassBody){
        NetWork.setCon(this, Url.getBackPassWord, body, object : NetWork.DatabackUtil {
            override fun onFailure(call: Call, e: Exception) {

            }
            // On success the user sees a confirmation toast and the screen closes.
            override fun onResponse(response: JSONObject) {
                ToastUtil.toastShow(this@GetBackPasswordActivity, R.string.getbackpsd_ok)
                finish()
            }
        })
    }


}
