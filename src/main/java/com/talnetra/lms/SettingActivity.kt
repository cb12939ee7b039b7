/*
 * Settings screen for notifications, policy pages, password change, default company, logout and
 * account deletion. onCreate registers with the Otto bus, fills the views, and requests the
 * merchant list to show the default company. Later, CheckDefaultCompanyEvent updates that label,
 * and onDestroy unregisters. The notification switch is a "0"/"1" string kept in isNoticeFlag and
 * mirrored to ShrefUtil. Logout and account deletion share one success path: clear stored user
 * data, preferences and cached values, open OneKeyLoginActivity, then kill all activities.
 */
package com.talnetra.lms

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.gson.reflect.TypeToken
import com.squareup.otto.Subscribe
import com.talnetra.base.BaseActivity
import com.talnetra.bean.UserMchBean
import com.talnetra.body.BaseBody
import com.talnetra.event.CheckDefaultCompanyEvent
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ActUtil
import com.talnetra.tools.GetListValues
import com.talnetra.tools.MyTools
import com.talnetra.tools.ShrefUtil
import com.talnetra.tools.UserMessage
import com.talnetra.tools.dialog.BrowserConfig
import com.talnetra.tools.dialog.ViewUtil
import com.talnetra.url.HttpBaseList
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil
import kotlinx.android.synthetic.main.activity_setting.*
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject

class SettingActivity : BaseActivity() {

    /**
     * Holds "0" for notifications off or "1" for on; the toggle in onClick only reacts to these
     * two values.
     */
    var isNoticeFlag = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        // Paired with the unregister in onDestroy; without it the @Subscribe method below never
        // receives events.
        OttoManager.get().register(this)
        findView()
        register()
        getUserMchList()
    }


    fun findView() {
        // The app name and the local version are shown with a blank line between them.
        setting_name.text = ("星享算" + "\n" + "\n" + MyTools.getLocalVersion(this))

        // A missing preference counts as enabled: the else branch sets "1" and shows the open icon
        // but does not write it back.
        if (ShrefUtil.getInstance(this).readString(ShrefUtil.NoticeFlag) != null) {
            isNoticeFlag = ShrefUtil.getInstance(this).readString(ShrefUtil.NoticeFlag)
            // A stored value other than "0" or "1" leaves the layout's default icon in place, and
            // isNoticeFlag keeps that value.
            if (isNoticeFlag == "0") {
                setting_notice_close.setImageResource(R.mipmap.icon_closed)
            } else if (isNoticeFlag == "1") {
                setting_notice_close.setImageResource(R.mipmap.icon_open)
            }
        } else {
            isNoticeFlag = "1"
            setting_notice_close.setImageResource(R.mipmap.icon_open)
        }
    }

    fun register() {
        setting_back.setOnClickListener(this)
        setting_loginout.setOnClickListener(this)
        setting_modify_psd.setOnClickListener(this)
        setting_xieyi.setOnClickListener(this)
        setting_yinsi.setOnClickListener(this)
        setting_tv_company.setOnClickListener(this)
        setting_notice_close.setOnClickListener(this)
        setting_zhuxiao.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Only the two policy branches fill this config; each passes it to H5Activity as a
        // Parcelable under a fixed extras key.
        val config = BrowserConfig()
        when (v?.id) {
            R.id.setting_back -> finish()
            R.id.setting_loginout -> LoginOut()
            R.id.setting_modify_psd -> startActivity(Intent(this, ModifyPsdActivity::class.java))
            R.id.setting_yinsi -> {
                val intent = Intent(this, H5Activity::class.java)
                config.url = "https://www.app-site.example/userPolicy.html"
                config.title = "星享算隐私政策"
                val bundle = Bundle()
                bundle.putParcelable("com.wondersgroup.android.library.basic.utils.EXTRA", config)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            R.id.setting_xieyi -> {
                val intent = Intent(this, H5Activity::class.java)
                config.url = "https://www.app-site.example/userPrivacy.html"
                config.title = "星享算用户协议"
                val bundle = Bundle()
                bundle.putParcelable("com.wondersgroup.android.library.basic.utils.EXTRA", config)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            R.id.setting_tv_company -> {
                val intent = Intent(this, CheckDefaultCompanyActivity::class.java)
                startActivity(intent)
            }
            R.id.setting_zhuxiao -> {
                // The first button's callback is empty; only the confirming button calls LoginOff.
                ViewUtil.showConfirm(this, "是否要注销此账号", "否", "注销", { view ->
                }, { view ->
                    LoginOff()
                }
                )
            }
            // Turning notifications on takes effect and is saved at once, while turning them off
            // first asks for confirmation.
            R.id.setting_notice_close -> if (isNoticeFlag == "0") {
                isNoticeFlag = "1"
                setting_notice_close.setImageResource(R.mipmap.icon_open)
                ShrefUtil.getInstance(this).write(ShrefUtil.NoticeFlag, isNoticeFlag)
            } else if (isNoticeFlag == "1") {
                // Declining rewrites the unchanged "1"; confirming sets "0", swaps the icon and
                // saves it.
                ViewUtil.showConfirm(this, "关闭后可能错过重要信息，建议开启 APP 消息通知。", "不关闭", "关闭", { view ->
                    ShrefUtil.getInstance(this).write(ShrefUtil.NoticeFlag, isNoticeFlag)
                }, { view ->
                    isNoticeFlag = "0"
                    setting_notice_close.setImageResource(R.mipmap.icon_closed)
                    ShrefUtil.getInstance(this).write(ShrefUtil.NoticeFlag, isNoticeFlag)
                }
                )
            }

        }
    }

    fun LoginOut() {
        // On any response the code field is not checked, and clearing all ShrefUtil preferences
        // also drops the saved notice flag.
        NetWork.setCon(this, Url.LoginOut, BaseBody(), object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject?) {
                UserMessage.newInstance().clearUserMsg(this@SettingActivity)
                ShrefUtil.getInstance(this@SettingActivity).Clear()
                GetListValues.newInstance().clearValue()
                val intent = Intent(this@SettingActivity, OneKeyLoginActivity::class.java)
                startActivity(intent)
                ActUtil.getInstance().killAllActivity()
            }

            override fun onFailure(call: Call?, e: Exception?) {

            }
        })
    }

    fun LoginOff() {
        // Same success path as LoginOut, but against Url.LoginOff, and reached only after the
        // confirm dialog.
        NetWork.setCon(this, Url.LoginOff, BaseBody(), object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject?) {
                UserMessage.newInstance().clearUserMsg(this@SettingActivity)
                ShrefUtil.getInstance(this@SettingActivity).Clear()
                GetListValues.newInstance().clearValue()
                val intent = Intent(this@SettingActivity, OneKeyLoginActivity::class.java)
                startActivity(intent)
                ActUtil.getInstance().killAllActivity()
            }

            override fun onFailure(call: Call?, e: Exception?) {

            }
        })
    }

    // 获取用户商户列表接口getUserMerchantInfoList
    private fun getUserMchList() {
        NetWork.setCon(this, Url.getUserMerchantInfoList, BaseBody(), object : NetWork.DatabackUtil {
            override fun onResponse(jsonObject: JSONObject) {
                try {
                    // Only code "0" is handled; any other code leaves the company label unchanged.
                    if (jsonObject.getString("code") == "0") {
                        // The data array is wrapped as {"list": ...} so that it parses into
                        // HttpBaseList; for example, a data array of two merchants becomes a list
                        // of two UserMchBean.
                        var mchList = gsonUtil.getInstance().json2List("{\"list\":" + jsonObject.getString("data") + "}", object : TypeToken<HttpBaseList<UserMchBean>>() {}.type) as HttpBaseList<UserMchBean>
                        if (mchList.list.size > 0) {
                            for (index in mchList.list) {
                                // Every entry with isDefault 1 overwrites the label, so if several
                                // are flagged the last one wins, and if none is flagged the label
                                // keeps its layout text.
                                if (index.isDefault == 1) {
                                    setting_tv_company.text = index.mchName
                                }
                            }
                        }
                    }
                } catch (e: JSONException) {
                    // A missing "code" or "data" key throws JSONException, which is only logged.
                    e.printStackTrace()
                }

            }

            override fun onFailure(call: Call, e: Exception) {

            }
        })
    }

    @Subscribe
    fun CheckDefaultCompanyEvent(event: CheckDefaultCompanyEvent) {
        // Called through the Otto bus whenever a CheckDefaultCompanyEvent is posted while this
        // activity is registered.
        setting_tv_company.text = event.orgName
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this call, events are no longer delivered to the destroyed activity.
        OttoManager.get().unregister(this)
    }
}
