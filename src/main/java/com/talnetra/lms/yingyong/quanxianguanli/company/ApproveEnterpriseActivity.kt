/*
 * Collects an enterprise's licence details and its legal representative's name, ID and mobile,
 * then submits them for enterprise authentication. onCreate subscribes to the event bus, binds the
 * layout, fixes the licence type and wires the click handlers. The next button checks the form,
 * then shows a CodeDialog. A successful dialog result copies the fields and the returned randstr
 * and ticket into body, then launches a coroutine that awaits fetchData. The response status
 * either finishes authentication or opens the authorisation screen. Each request runs as a child
 * of orgAuthJob, so onDestroy cancels any still pending.
 */
package com.talnetra.lms.yingyong.quanxianguanli.company

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.talnetra.base.BaseActivity
import com.talnetra.body.AuthEnterpriseBody1
import com.talnetra.event.ApproveManagerEvent
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityApproveEnterpriseBinding
import com.talnetra.lms.yingyong.quanxianguanli.RenZhengActivity
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ActUtil
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.CodeDialog
import com.talnetra.tools.dialog.SchemeUtil
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.Call
import org.json.JSONObject

class ApproveEnterpriseActivity : BaseActivity() {


    /**
     * One request body is kept for the activity's lifetime, and every submission overwrites its
     * fields.
     */
    var body = AuthEnterpriseBody1()
    /**
     * Parent job for all request coroutines; because each launch uses Job(orgAuthJob), one cancel
     * stops them all.
     */
    private val orgAuthJob = Job()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OttoManager.get().register(this)
        // findView and register dereference mBinding with !!, so it must be assigned before they
        // run.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_approve_enterprise)
        findView()
        register()
    }

    private var mBinding: ActivityApproveEnterpriseBinding? = null


    private fun findView() {
        // Set once here and never changed by the form.
        body.licenceType = "CRED_ORG_USCC"
    }

    private fun register() {
        SchemeUtil.setOnClick(mBinding!!.approveEnterpriseBack) { v -> finish() }
        SchemeUtil.setOnClick(mBinding!!.btnNext) { v ->
            if (isEmpty) {
                val dialog = CodeDialog(this@ApproveEnterpriseActivity) { bean ->
                    if (bean != null) {
                        // Only ret 0 goes on; a null bean or any other ret closes the flow
                        // silently.
                        if (bean.ret == 0) {
                            //验证码返回的randstr和ticket
                            body.licenceName = mBinding!!.etEnterpriseName.text.toString()
                            body.cusLicenceNo = mBinding!!.etLicenseNum.text.toString()
                            body.legalName = mBinding!!.etLegalName.text.toString()
                            body.legalNumber = mBinding!!.etLegalNum.text.toString()
                            body.mobile = mBinding!!.etFarenMobile.text.toString()
                            body.randstr = bean.randstr
                            body.ticket = bean.ticket

                            // Runs on the main dispatcher, so the toasts and activity starts below
                            // happen on the UI thread.
                            CoroutineScope(Dispatchers.Main + Job(orgAuthJob)).launch {
                                var obj = fetchData(body)
                                // Skips handling if the activity was destroyed while the request
                                // was in flight.
                                if (!isActive) return@launch
                                // The failure callback yields an empty JSONObject, which has no
                                // "data", so a network failure ends in this toast.
                                if (obj.optJSONObject("data") != null) {
                                    //status为1认证成功，为2进入授权页面
                                    try {
                                        // Status values other than "1" or "2" do nothing, and a
                                        // missing status or mchId throws into the empty catch.
                                        val status = obj.getJSONObject("data").getString("status")
                                        if (status == "1") {
                                            OttoManager.get().post(ApproveManagerEvent())
                                            ToastUtil.toastShow(this@ApproveEnterpriseActivity, "企业认证成功。")
                                            ActUtil.getInstance().killtoActivity(RenZhengActivity::class.java)
                                        } else if (status == "2") {
                                            val bundle = Bundle()
                                            // Passed to ApproveShouQuanActivity under the key
                                            // "mchId".
                                            val mchId = obj.getJSONObject("data").getString("mchId")
                                            bundle.putString("mchId", mchId)
                                            SchemeUtil.start(this@ApproveEnterpriseActivity, ApproveShouQuanActivity::class.java, bundle)
                                        }
                                    } catch (e: Exception) {
                                    }
                                } else {
                                    ToastUtil.toastShow(this@ApproveEnterpriseActivity, "信息有误，稍后重试")
                                }
                            }
                        }
                    }
                }
                dialog.show()
            }
        }
    }

    private val isEmpty: Boolean
        /**
         * Returns true only when all five fields are filled. Fields are checked top to bottom, so
         * with the name filled and the licence number blank, only the licence-number toast shows
         * and the result is false.
         */
        private get() {
            if (SchemeUtil.isEmpty(mBinding!!.etEnterpriseName)) {
                ToastUtil.toastShow(this, "请输入企业名称")
                return false
            }
            if (SchemeUtil.isEmpty(mBinding!!.etLicenseNum)) {
                ToastUtil.toastShow(this, "请输入证件号")
                return false
            }
            if (SchemeUtil.isEmpty(mBinding!!.etLegalName)) {
                ToastUtil.toastShow(this, "请输入法人姓名")
                return false
            }
            if (SchemeUtil.isEmpty(mBinding!!.etLegalNum)) {
                ToastUtil.toastShow(this, "请输入法人证件号")
                return false
            }
            if (SchemeUtil.isEmpty(mBinding!!.etFarenMobile)) {
                ToastUtil.toastShow(this, "请输入法人手机号码")
                return false
            }
            return true
        }


    /**
     * Turns the NetWork callback into a suspend call by resuming the continuation from whichever
     * callback fires, so the caller gets either the server JSON or an empty object.
     */
    suspend fun fetchData(body: AuthEnterpriseBody1): JSONObject = suspendCoroutine { cont ->
        NetWork.setCon(this@ApproveEnterpriseActivity, "es/orgAuthV3", body, object : NetWork.DatabackUtil {
            override fun onResponse(obj: JSONObject?) {
                cont.resume(obj!!)
            }

            override fun onFailure(call: Call?, e: Exception?) {
                val obj = JSONObject()
                cont.resume(obj)
            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancels pending requests so their handling does not run against the destroyed activity.
        orgAuthJob.cancel()
        OttoManager.get().unregister(this)
    }


}
