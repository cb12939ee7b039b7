/*
 * Collects four text fields for a new depot, checks that each is non-empty after trimming, copies
 * them into one CreateCkBody and sends it to Url.saveDepot through NetWork.setCon. When a response
 * arrives, the screen shows a toast, posts a CkListModifyEvent on the Otto bus for any
 * subscribers, and closes itself. The activity registers with the bus in onCreate and unregisters
 * in onDestroy, so those two calls must stay paired.
 */
package com.talnetra.lms.jichuguanli

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.talnetra.base.BaseActivity
import com.talnetra.body.CreateCkBody
import com.talnetra.event.CkListModifyEvent
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityCreateCangkuBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.url.Url
import okhttp3.Call
import org.json.JSONObject

class CreateCangKuActivity : BaseActivity() {

    private lateinit var mBinding: ActivityCreateCangkuBinding
    /**
     * Reused across taps; each valid submit overwrites all four fields it sets before sending, so
     * no earlier input carries over.
     */
    private var mCreateCkBody : CreateCkBody = CreateCkBody()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OttoManager.get().register(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_cangku)
        findView()
        register()
    }
    private fun findView() {

    }

    private fun register() {
        SchemeUtil.setOnClick(mBinding.createCangkuBack) {
            finish()
        }
        // Fields are checked in screen order, and the handler returns at the first one that is
        // blank after trim, so a value of only spaces is rejected; the body is filled and sent
        // only when all four pass.
        SchemeUtil.setOnClick(mBinding.createCangkuAdd) {
            val mName = mBinding.createCangkuName.text.toString().trim()
            if(TextUtils.isEmpty(mName)){
                ToastUtil.toastShow(this, "请输入仓库名称")
                return@setOnClick
            }
            val mParson = mBinding.createCangkuLianxiren.text.toString().trim()
            if(TextUtils.isEmpty(mParson)){
                ToastUtil.toastShow(this, "请输入联系人")
                return@setOnClick
            }
            // mMoblie is taken from the createCangkuDangwei view and sent as depotMobile.
            val mMoblie = mBinding.createCangkuDangwei.text.toString().trim()
            if(TextUtils.isEmpty(mMoblie)){
                ToastUtil.toastShow(this, "请输入联系电话")
                return@setOnClick
            }
            val mAddre = mBinding.createCangkuAddress.text.toString().trim()
            if(TextUtils.isEmpty(mAddre)){
                ToastUtil.toastShow(this, "请输入地址")
                return@setOnClick
            }
            mCreateCkBody.depotName = mName
            mCreateCkBody.depotLinkman = mParson
            mCreateCkBody.depotMobile = mMoblie
            mCreateCkBody.address = mAddre
            saveDepot(mCreateCkBody)
        }
    }

    private fun saveDepot(ckBody: CreateCkBody) {
        NetWork.setCon(this, Url.saveDepot,ckBody, object : NetWork.DatabackUtil {

            override fun onFailure(call: Call?, e: Exception?) {

            }
            // The response content is not read: reaching onResponse is treated as success, so the
            // toast, the event and finish all follow.
            override fun onResponse(response: JSONObject) {
                try {
                    ToastUtil.toastShow(this@CreateCangKuActivity,"创建成功")
                    OttoManager.get().post(CkListModifyEvent())
                    finish()
                }catch ( e : Exception){

                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        OttoManager.get().unregister(this)
    }


}
