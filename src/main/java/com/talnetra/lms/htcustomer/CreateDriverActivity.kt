/*
 * Screen that collects a driver name and plate number, checks both are non-blank, and sends them
 * with a company id to Url.saveCompanyDetail. One request body is kept as a field: onCreate fills
 * its company id from the launching intent, and each tap of the add button fills in the form
 * values. On a successful response the screen shows a toast, posts a SijiListModifyEvent on the
 * Otto bus and closes itself. It registers on the bus in onCreate and unregisters in onDestroy.
 */
package com.talnetra.lms.htcustomer

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.talnetra.base.BaseActivity
import com.talnetra.body.CreateSijiBody
import com.talnetra.event.SijiListModifyEvent
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityCreateDriverBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.url.Url
import okhttp3.Call
import org.json.JSONObject

class CreateDriverActivity : BaseActivity() {


    /**
     * The same object is reused on every tap, so a second submit overwrites the fields from the
     * first.
     */
    private var mCreateSijiBody: CreateSijiBody = CreateSijiBody()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OttoManager.get().register(this)
        // The binding must be set before register() runs, because the click handlers dereference
        // mBinding with !!.
        mBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_create_driver) as ActivityCreateDriverBinding
        // The company id comes from the "id" intent extra and is null if that extra is absent.
        mCreateSijiBody.comId = intent.getStringExtra("id")
        findView()
        register()
    }



    private fun findView() {

    }

    private fun register() {


        SchemeUtil.setOnClick(mBinding!!.createDriverBack) {
            finish()
        }

        SchemeUtil.setOnClick(mBinding!!.createDriverAdd) {
            val name = mBinding!!.createDriverName.text.toString().trim()
            // The text is trimmed before the check, so whitespace-only input counts as empty and
            // shows a toast instead of submitting.
            if (TextUtils.isEmpty(name)) {
                ToastUtil.toastShow(this, "请输入司机名称")
                return@setOnClick
            }
            val carno = mBinding!!.createDriverCarno.text.toString().trim()
            if (TextUtils.isEmpty(carno)) {
                ToastUtil.toastShow(this, "请输入车牌号")
                return@setOnClick
            }


            mCreateSijiBody.carName = name
            mCreateSijiBody.carNo = carno
            // status is set to "1" on every submit.
            mCreateSijiBody.status = "1"

            saveCompanyDetail(mCreateSijiBody)
        }

    }


    private fun saveCompanyDetail(mCreateSijiBody: CreateSijiBody) {


            NetWork.setCon(this, Url.saveCompanyDetail,mCreateSijiBody, object : NetWork.DatabackUtil {
                public override fun onResponse(jsonObject: JSONObject) {
                    try {
                        ToastUtil.toastShow(this@CreateDriverActivity, "添加成功")
                        // This notifies any bus subscribers to SijiListModifyEvent before the
                        // screen closes.
                        OttoManager.get().post(SijiListModifyEvent())
                        finish()
                    } catch (e: Exception) {

                    }

                }

                public override fun onFailure(call: Call, e: Exception) {}
            })
    }


    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in onCreate.
        OttoManager.get().unregister(this)
    }


    /**
     * This stays null until onCreate assigns it.
     */
    private var mBinding: ActivityCreateDriverBinding? = null

}
