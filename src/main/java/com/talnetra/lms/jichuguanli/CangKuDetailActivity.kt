/*
 * Shows one depot's details, received as intent extras, and lets the user audit or reverse-audit
 * that depot depending on its status. onCreate registers with the Otto bus and reads the extras.
 * findView then fills the fields and sets the action button label, and register wires the back and
 * action buttons. A tap on the action button opens a confirm dialog whose choice builds a
 * ShenHeBody and sends it through auditDepot or antiAuditDepot. On a response, each of these posts
 * CkListModifyEvent so the list screen reloads, then closes this screen.
 */
package com.talnetra.lms.jichuguanli

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.talnetra.base.BaseActivity
import com.talnetra.body.ShenHeBody
import com.talnetra.event.CkListModifyEvent
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityCangkuDetailBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.ViewUtil
import com.talnetra.url.Url
import okhttp3.Call
import org.json.JSONObject

/***
 *仓库详情
 */
class CangKuDetailActivity :BaseActivity(){
    private lateinit var mBinding:ActivityCangkuDetailBinding
    /**
     * Drives both the button label in findView and the dialog chosen in register; any value other
     * than "0", "1" or "2" leaves the label as the layout set it and makes the button do nothing.
     */
    private var status = ""
    private var id = ""
    private var depotName = ""
    private var depotLinkman = ""
    private var depotMobile = ""
    private var address = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OttoManager.get().register(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cangku_detail)
        // Concatenating with "" turns a missing extra into the text "null" rather than a Kotlin
        // null, so every field is a non-null String.
        status = ""+intent.getStringExtra("status")
        id = ""+intent.getStringExtra("id")
        depotName = ""+intent.getStringExtra("depotName")
        depotLinkman = ""+intent.getStringExtra("depotLinkman")
        depotMobile = ""+intent.getStringExtra("depotMobile")
        address = ""+intent.getStringExtra("address")
        findView()
        register()
    }
    private fun findView(){
        mBinding.cangkuDetailId.setText(id)
        mBinding.cangkuDetailName.setText(depotName)
        mBinding.cangkuDetailLianxiren.setText(depotLinkman)
        mBinding.cangkuDetailDangwei.setText(depotMobile)
        mBinding.cangkuDetailAddress.setText(address)
        when(status){
            /**0:wait ,1:success,2:fail*/
            "0" ->{
                mBinding.cangkuDetailFanshenhe.text = "审核"
            }
            "1" ->{
                mBinding.cangkuDetailFanshenhe.text = "反审核"
            }
            "2" ->{
                mBinding.cangkuDetailFanshenhe.text = "反审核"
            }
        }

    }
    private fun register(){
        SchemeUtil.setOnClick(mBinding.cangkuDetailBack) { finish() }
        SchemeUtil.setOnClick(mBinding.cangkuDetailFanshenhe) {
            val mShenHe = ShenHeBody()
            // Only the id is set here; for an audit, the dialog choice fills in status, and for a
            // reverse audit status is left unset.
            mShenHe.id=id
            when(status){
                /**0:wait ,1:success,2:fail*/
                "0" ->{
                    // The first callback sends status "2" (fail) and the second sends "1"
                    // (success), the same codes the status field uses.
                    ViewUtil.showConfirm2(this, "审核此仓库", "不通过", "通过", {
                        mShenHe.status = "2"
                        auditDepot(mShenHe)
                    }) {
                        mShenHe.status = "1"
                        auditDepot(mShenHe)
                    }
                }
                "1" ->{
                    // The first callback is empty, so that choice sends nothing; statuses "1" and
                    // "2" take the same reverse-audit path.
                    ViewUtil.showConfirm(this, "是否反审核此仓库", "取消", "确认", {
                    }) {
                        antiAuditDepot(mShenHe)
                    }
                }
                "2" ->{
                    ViewUtil.showConfirm(this, "是否反审核此仓库", "取消", "确认", {
                    }) {
                        antiAuditDepot(mShenHe)
                    }
                }
            }
        }
    }

    /**
     * 审核仓库
     */
    private fun auditDepot(body: ShenHeBody){
        // onResponse does not inspect the returned JSON: any response counts as done, and the
        // posted CkListModifyEvent makes CangKuManageActivity clear and reload page 1 before this
        // screen finishes. onFailure is empty, so the screen stays open with no message.
        NetWork.setCon(this, Url.auditDepot , body, object : NetWork.DatabackUtil{
            override fun onResponse(jsonObject: JSONObject?) {
                try {
                    ToastUtil.toastShow(this@CangKuDetailActivity,"操作成功")
                    OttoManager.get().post(CkListModifyEvent())
                    finish()
                }catch (e:Exception){}
            }

            override fun onFailure(call: Call?, e: Exception?) {
            }
        })
    }

    /**
     * 反审核仓库
     */
    private fun antiAuditDepot(body: ShenHeBody){
        // Same flow as auditDepot but against Url.antiAuditDepot, with a body that carries only
        // the id.
        NetWork.setCon(this, Url.antiAuditDepot , body, object : NetWork.DatabackUtil{
            override fun onResponse(jsonObject: JSONObject?) {
                try {
                    ToastUtil.toastShow(this@CangKuDetailActivity,"操作完成")
                    OttoManager.get().post(CkListModifyEvent())
                    finish()
                }catch (e:Exception){}
            }

            override fun onFailure(call: Call?, e: Exception?) {
            }
        })
    }

    /**
     * Pairs with the register call in onCreate so the bus drops this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        OttoManager.get().unregister(this)
    }

}
