/*
 * Shows how far the legal representative has got in signing the authorization letter, and lets the
 * user share a signing link or restart signing. On creation it registers with the Otto bus, binds
 * the layout, reads the mchId extra, wires the click handlers and then requests the sign result.
 * That response fills mLegalSignResult, which the share button reads before it asks for a signing
 * URL. A successful restart request calls getLegalSignResult again, so the screen redraws. Leaving
 * by the back button or the back key posts ApproveManagerEvent before finishing, and failed calls
 * or parse errors are dropped without any message.
 */
package com.talnetra.lms.yingyong.quanxianguanli.company

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.talnetra.base.BaseActivity
import com.talnetra.bean.LegalSignResult
import com.talnetra.body.BaseBody
import com.talnetra.body.LegalRepSignAuthBody
import com.talnetra.body.MchIdBody
import com.talnetra.event.ApproveManagerEvent
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityApproveShouquanBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.UserMessage
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.share.MobShare
import com.talnetra.url.gsonUtil
import okhttp3.Call
import org.json.JSONObject

class ApproveShouQuanActivity : BaseActivity() {
    private var mBinding: ActivityApproveShouquanBinding? = null
    /**
     * Null until the first sign-result response parses, and while it is null the share button does
     * nothing.
     */
    private var mLegalSignResult: LegalSignResult? = null
    /**
     * Empty when the extra is absent, and copied into mchIdBody by findView and into each restart
     * body.
     */
    private var mchId = ""
    /**
     * Request body for the signing-URL call, whose mchId is set once in findView, so findView must
     * run before any share click.
     */
    var mchIdBody = MchIdBody()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so the bus does not keep a reference to a finished
        // activity.
        OttoManager.get().register(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_approve_shouquan)
        findView()
        // register dereferences mBinding, so it must come after setContentView.
        register()
        getLegalSignResult()
    }

    private fun findView() {
        // The enterprise screen passes the company's mchId; the status screen passes none.
        mchId = intent.getStringExtra("mchId") ?: ""
        mchIdBody.mchId = mchId
    }

    private fun register() {
        SchemeUtil.setOnClick(mBinding!!.shouquanBack) {
            OttoManager.get().post(ApproveManagerEvent())
            finish()
        }
        // Only requests a link once a result has loaded and its isGetSignUrl is 1, and any other
        // value makes the tap do nothing.
        SchemeUtil.setOnClick(mBinding!!.qsImgShare) {
            if (mLegalSignResult != null) {
                val isGetSignUrl = mLegalSignResult!!.isGetSignUrl
                if (isGetSignUrl == 1) {
                    getLegalSignUrl()
                }
            }
        }

        SchemeUtil.setOnClick(mBinding!!.qsRestart) {
            val phone = mBinding!!.qsEtMobile.text.toString().trim()
            // Only the length of the trimmed text is checked, with no digit test, so "1380013800a"
            // passes, while "138 0013 8000" keeps its inner spaces, has length 13 and fails.
            if (!TextUtils.isEmpty(phone) && phone.length == 11) {
                val body = LegalRepSignAuthBody()
                body.mobile = phone
                body.mchId = mchId

                legalRepSignAuth(body)
            } else {
                ToastUtil.toastShow(this@ApproveShouQuanActivity, "请输入接收签署的手机号")
            }
        }
    }

    /**
     * Sends an empty BaseBody, not mchIdBody, so mchId is not part of this request.
     */
    private fun getLegalSignResult() {
        NetWork.setCon(
            this,
            "es/getLegalSignResult",
            BaseBody(),
            object : NetWork.DatabackUtil {
                override fun onResponse(jsonObject: JSONObject) {
                    try {
                        val result = gsonUtil.getInstance()
                            .json2Bean(jsonObject.getString("data"), LegalSignResult::class.java)
                        if (result != null) {
                            mLegalSignResult = result
                            // Any status other than these three leaves the image, texts and panels
                            // as the layout set them, or as an earlier response left them.
                            when (result.status) {
                                "SIGNFAILED" -> {
                                    mBinding!!.qsImg.setImageResource(R.mipmap.qianshushbai)
                                    SchemeUtil.setText(
                                        mBinding!!.qsTv1,
                                        "认证授权委托书签署失败"
                                    )
                                    SchemeUtil.setText(
                                        mBinding!!.qsTv2,
                                        "若需重新发起签署，请确认下方手机号，重新发起签署"
                                    )
                                    mBinding!!.qsLinerRestart.visibility = View.VISIBLE
                                    mBinding!!.qsLinerMobile.visibility = View.VISIBLE
                                    mBinding!!.qsLinerShare.visibility = View.GONE
                                }

                                "SIGNING", "NOTSTART" -> {
                                    mBinding!!.qsImg.setImageResource(R.mipmap.qianshouzhong)
                                    SchemeUtil.setText(
                                        mBinding!!.qsTv1,
                                        "法人正在签署认证授权委托书"
                                    )
                                    SchemeUtil.setText(
                                        mBinding!!.qsTv2,
                                        "若法人未收到签署短信，可分享签署链接至法人微信"
                                    )
                                    mBinding!!.qsLinerRestart.visibility = View.GONE
                                    mBinding!!.qsLinerMobile.visibility = View.GONE
                                    mBinding!!.qsLinerShare.visibility = View.VISIBLE
                                }
                            }
                            // These flags run after the status branch and can only hide panels, so
                            // SIGNING with isGetSignUrl 0 ends with restart, mobile and share all
                            // hidden.
                            if (result.isGetSignUrl == 0) {
                                mBinding!!.qsLinerShare.visibility = View.GONE
                            }

                            if (result.reSign == 0) {
                                mBinding!!.qsLinerRestart.visibility = View.GONE
                                mBinding!!.qsLinerMobile.visibility = View.GONE
                            }
                        }
                    } catch (e: Exception) {
                    }
                }

                override fun onFailure(call: Call, e: Exception) {}
            })
    }

    private fun getLegalSignUrl() {
        NetWork.setCon(
            this,
            "es/getLegalSignUrl",
            mchIdBody,
            object : NetWork.DatabackUtil {
                override fun onResponse(jsonObject: JSONObject) {
                    try {
                        val shareBean = MobShare.ShareBean()
                        val user = UserMessage.newInstance().getUser(this@ApproveShouQuanActivity)
                        // getString throws when data is absent, and the empty catch swallows it,
                        // so nothing is shared.
                        shareBean.shareUrl = jsonObject.getString("data")
                        shareBean.title = user.realName + "提醒您为了后续交易安全，请尽快完成企业认证。"
                        MobShare.WechatShareUrl(this@ApproveShouQuanActivity, shareBean)
                    } catch (e: Exception) {
                    }
                }

                override fun onFailure(call: Call, e: Exception) {}
            })
    }

    private fun legalRepSignAuth(legalRepSignAuthBody: LegalRepSignAuthBody) {
        NetWork.setCon(this, "es/legalRepSignAuth",legalRepSignAuthBody,
            object : NetWork.DatabackUtil {
                override fun onResponse(jsonObject: JSONObject) {
                    try{
                        // Re-fetches the status on any successful response without reading this
                        // response's body, so the screen shows whatever state the server now
                        // reports.
                        getLegalSignResult()
                    }catch (e: Exception) {
                    }
                }

                override fun onFailure(call: Call, e: Exception) {}
            })
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // With repeatCount 0 only the first key-down reacts, not the repeats from holding the key,
        // and returning true consumes the event so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            OttoManager.get().post(ApproveManagerEvent())
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        OttoManager.get().unregister(this)
    }
}
