/*
 * Creates a new employee account, or edits one when a YuanGongBean arrives as the "value" extra.
 * In edit mode onCreate locks the name and mobile fields and seeds the shared createYuanGongBody
 * from the bean, including its password, mchId and id. The OK click validates input, overwrites
 * name, mobile and loginName, and overwrites the password only if one was typed. saveAppUser then
 * sends the body to Url.updateUser or Url.saveAppUser and reports success with
 * YuanGongListModifyEvent through OttoManager. The activity registers with OttoManager before
 * super.onCreate and unregisters in onDestroy.
 */
package com.talnetra.lms.yingyong.yuangong

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.talnetra.base.BaseActivity
import com.talnetra.bean.YuanGongBean
import com.talnetra.body.CreateYuanGongBody
import com.talnetra.event.YuanGongListModifyEvent
import com.talnetra.lms.CustomerActivity
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityCreateYuangongBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ActUtil
import com.talnetra.tools.MyTools
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.UserMessage
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.ViewUtil
import com.talnetra.url.Url
import okhttp3.Call
import org.json.JSONObject

class CreateYuanGongActivity : BaseActivity() {
    private var mBinding: ActivityCreateYuangongBinding? = null
    /**
     * Non-null only in edit mode; the password check, deptId choice, URL choice and response
     * handling all branch on it.
     */
    private var yuanGongBean: YuanGongBean? = null
    /**
     * One body lives across onCreate and every OK click, so values seeded from the bean persist
     * unless a later step overwrites them.
     */
    private var createYuanGongBody = CreateYuanGongBody()
    override fun onCreate(savedInstanceState: Bundle?) {
        // Registration is paired with the unregister in onDestroy.
        OttoManager.get().register(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_yuangong)
        if (intent!!.getParcelableExtra<Parcelable>("value") != null) {
            mBinding!!.createYuangongTitle.text = "修改员工信息"
            yuanGongBean = intent!!.getParcelableExtra("value")
            // Turning off focus and clicks stops the prefilled name and mobile from being edited,
            // so an update keeps the bean's identity fields.
            mBinding!!.createYuangongMobile.isFocusable = false
            mBinding!!.createYuangongMobile.isClickable = false
            mBinding!!.createYuangongRealname.isFocusable = false
            mBinding!!.createYuangongRealname.isClickable = false
            mBinding!!.createYuangongRealname.setText(yuanGongBean!!.realName)
            mBinding!!.createYuangongMobile.setText(yuanGongBean!!.mobile)

            createYuanGongBody.loginName = yuanGongBean!!.mobile
            createYuanGongBody.realName = yuanGongBean!!.realName
            createYuanGongBody.mobile = yuanGongBean!!.mobile
            // The stored loginPwd is carried over so an update sent with an empty password field
            // still includes a password.
            createYuanGongBody.password = yuanGongBean!!.loginPwd
            createYuanGongBody.deptId = yuanGongBean!!.mchId
            createYuanGongBody.userId = yuanGongBean!!.id
        }
        findView()
        register()
    }

    fun findView() {}
    fun register() {
        SchemeUtil.setOnClick(mBinding!!.createYuangongBack) { finish() }
        SchemeUtil.setOnClick(mBinding!!.createYuangongOk) {
            val realName = mBinding!!.createYuangongRealname.getText().toString().trim()
            val mobile = mBinding!!.createYuangongMobile.getText().toString().trim()
            val pwd = mBinding!!.createYuangongPsd.getText().toString().trim()
            // The checks run in order (name, mobile present, mobile format, password); the first
            // failure shows a toast and returns without sending anything.
            if (TextUtils.isEmpty(realName)) {
                ToastUtil.toastShow(this, "请输入真实姓名")
                return@setOnClick
            }
            if (TextUtils.isEmpty(mobile)) {
                ToastUtil.toastShow(this, "请输入手机号码")
                return@setOnClick
            }
            if (!MyTools.isMobile(mobile)) {
                ToastUtil.toastShow(this, this.getResources().getString(R.string.phone_hint))
                return@setOnClick
            }
            // A password is required only when creating. For example, when editing with the field
            // left blank, this check is skipped and body.password keeps the bean's loginPwd.
            if (TextUtils.isEmpty(pwd) && yuanGongBean == null) {
                ToastUtil.toastShow(this, "请输入密码")
                return@setOnClick
            }
            // loginName always mirrors the mobile number.
            createYuanGongBody.loginName = mobile
            createYuanGongBody.realName = realName
            createYuanGongBody.mobile = mobile
            if (!TextUtils.isEmpty(pwd)) {
                createYuanGongBody.password = pwd
            }
            // New employees take deptId from the logged-in user's getMchId; edits keep the bean's
            // mchId set in onCreate.
            if (yuanGongBean == null) createYuanGongBody.deptId = UserMessage.newInstance().getUser(this).getMchId()
            saveAppUser(createYuanGongBody)
        }
    }

    /**
     * 添加修改员工
     */
    fun saveAppUser(createYuanGongBody: CreateYuanGongBody) {
        var url = Url.saveAppUser
        // The edit mode decided in onCreate also picks the endpoint.
        if (yuanGongBean != null) url = Url.updateUser
        NetWork.setCon(this, url, createYuanGongBody, object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject?) {
                if (yuanGongBean != null) {
                    ToastUtil.toastShow(this@CreateYuanGongActivity, "修改成功")
                    OttoManager.get().post(YuanGongListModifyEvent())
                    // After an update, control goes to ActUtil.killtoActivity with
                    // YuanGongListActivity as the target rather than a plain finish().
                    ActUtil.getInstance().killtoActivity(YuanGongListActivity::class.java)
                } else {
                    // org.json's getString throws if "data" is absent. A value of "999" shows a
                    // dialog whose confirm button opens CustomerActivity, keeps this screen open
                    // and posts no event; any other value is treated as a successful add.
                    val state = response!!.getString("data")
                    if (state == "999") {
                        ViewUtil.showConfirm(this@CreateYuanGongActivity, "您的当前会员等级端口使用数量已达上限，即刻续费升级，解锁更多权益。", "稍后再说", "立即升级",
                                View.OnClickListener { }, { startActivity(Intent(this@CreateYuanGongActivity, CustomerActivity::class.java)) })
                    } else {
                        ToastUtil.toastShow(this@CreateYuanGongActivity, "添加成功")
                        OttoManager.get().post(YuanGongListModifyEvent())
                        finish()
                    }
                }
            }

            override fun onFailure(call: Call?, e: Exception?) {

            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        OttoManager.get().unregister(this)
    }
}
