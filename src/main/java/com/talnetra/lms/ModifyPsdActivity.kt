/*
 * Lets the user change their password: register sends both the back and confirm clicks to onClick.
 * There the old password must be non-empty and the new one at least six characters after trimming
 * before a ModifyPsdBody is built. modifyPsd posts the body and, on response, shows a toast and
 * closes the screen. The activity registers with OttoManager in onCreate and unregisters in
 * onDestroy.
 */
package com.talnetra.lms

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.talnetra.base.BaseActivity
import com.talnetra.body.ModifyPsdBody
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ToastUtil
import com.talnetra.url.Url

import okhttp3.Call

import org.json.JSONObject

class ModifyPsdActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_modify_psd)
        OttoManager.get().register(this)
        register()
    }

    fun register() {
        findViewById<ImageView>(R.id.modify_psd_back).setOnClickListener(this@ModifyPsdActivity)
        findViewById<TextView>(R.id.modify_psd_ok).setOnClickListener(this@ModifyPsdActivity)
    }

    override fun onClick(v: View?) {
        // The base class handles the click first, then the view id picks the action; a null view
        // matches no branch.
        super.onClick(v)
        when (v?.id) {
            R.id.modify_psd_back -> {
                finish()
            }
            R.id.modify_psd_ok -> {
                //判断旧密码是否存在.
                var oldPsd = findViewById<EditText>(R.id.modify_psd_old).text.toString().trim()
                if (TextUtils.isEmpty(oldPsd)) {
                    ToastUtil.toastShow(this, R.string.input_hint_1)
                    return
                }

                //判断新密码
                var newPsd = findViewById<EditText>(R.id.modify_psd_new).text.toString().trim()
                // The length is counted after trimming, so "abc12 " counts as five characters and
                // is rejected.
                if (newPsd.length < 6) {
                    ToastUtil.toastShow(this, R.string.psd_check)
                    return
                }

                var md = ModifyPsdBody()
                md.newPassword = newPsd
                md.oldPassword = oldPsd

                modifyPsd(md)
            }
        }
    }

    //修改密码.
    fun modifyPsd(body: ModifyPsdBody) {
        NetWork.setCon(this, Url.ModifyPsd, body, object : NetWork.DatabackUtil {
            // The success toast and finish follow any onResponse callback; onFailure leaves the
            // screen open without a message.
            override fun onResponse(response: JSONObject?) {
                ToastUtil.toastShow(this@ModifyPsdActivity, R.string.modify_psd_ok)
                finish()
            }

            override fun onFailure(call: Call?, e: java.lang.Exception?) {
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so the destroyed activity no longer receives
        // events.
        OttoManager.get().unregister(this)
    }
}
