/*
 * Collects the data for a new contract signing and submits it with saveSignContract. When the
 * screen starts, findView copies the project and type extras from the launching intent into the
 * shared upLoadBody. That body is the request sent when the confirm button is pressed. The signer
 * buttons open a SelectValueDialog over mListBfPer or mListDfPer, and only when that list has
 * entries. The confirm button checks both signer account IDs before it submits.
 */
package com.talnetra.lms.yingyong.dianziqiandanguanli.daiqianshu

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.talnetra.base.BaseActivity
import com.talnetra.bean.QianShuCompanyBean
import com.talnetra.bean.QianShuPersonBean
import com.talnetra.body.CreateHtQianShuBody
import com.talnetra.body.MchIdBody
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityHtQianshuBinding
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.SelectValueDialog
import com.talnetra.url.Url
import okhttp3.Call
import org.json.JSONObject

class HtQianShuActivity : BaseActivity() {

    private var mBinding: ActivityHtQianshuBinding? = null

    /**
     * This one body is built up across findView and the click handlers, and is then sent as a
     * whole on confirm.
     */
    private val upLoadBody = CreateHtQianShuBody()
    private val mListBfPer = mutableListOf<QianShuPersonBean>()
    private val mListDfPer = mutableListOf<QianShuPersonBean>()
    private val mListCompany = mutableListOf<QianShuCompanyBean>()
    private val mchIdBody = MchIdBody()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ht_qianshu)
        findView()
        register()
    }

    private fun findView() {
        upLoadBody.projectId = intent.getStringExtra("projectId")
        upLoadBody.projectName = intent.getStringExtra("projectName")
        // The launching intent's "transType" extra is stored as fromType. "tempType" is copied as
        // given; SelectTypeActivity, for example, sets it to "1" when it starts the signing
        // screen.
        upLoadBody.fromType = intent.getStringExtra("transType")
        upLoadBody.tempType = intent.getStringExtra("tempType")
    }

    private fun register() {
        SchemeUtil.setOnClick(mBinding!!.htQianshuBack) { finish() }
        SchemeUtil.setOnClick(mBinding!!.htQianshuBenfang) {
            // With an empty signer list, tapping this button does nothing.
            if (mListBfPer.size > 0) {
                val bfPer = SelectValueDialog(
                    this, 2, "选择本方签署人", mListBfPer, width,
                    object : SelectValueDialog.SelectQianShuPersonCallback {
                        override fun finish(bean: QianShuPersonBean?) {
                        }
                    })
                bfPer.show()
            }
        }
        SchemeUtil.setOnClick(mBinding!!.htQianshuCompany) {
        }
        SchemeUtil.setOnClick(mBinding!!.htQianshuDuifang) {
            if (mListDfPer.size > 0) {
                val dfPer =
                    SelectValueDialog(this@HtQianShuActivity, 2, "选择对方签署人",
                        mListDfPer, width,
                        object : SelectValueDialog.SelectQianShuPersonCallback {
                            override fun finish(bean: QianShuPersonBean?) {
                            }
                        })
                dfPer.show()
            } else {
                // When the counterparty list is empty, the prompt is shown only if no mchId is set
                // in mchIdBody. If an mchId is set, the tap does nothing.
                if (TextUtils.isEmpty(mchIdBody.mchId)) {
                    ToastUtil.toastShow(this@HtQianShuActivity, "请先选择企业")
                }
            }
        }
        SchemeUtil.setOnClick(mBinding!!.orderQianshuOk) {
            // The own-side account is checked first, so with both accounts empty only the own-side
            // prompt appears. The request is not sent until both are filled in.
            if (TextUtils.isEmpty(upLoadBody.accountId)) {
                ToastUtil.toastShow(this, "请选择本方签署人")
                return@setOnClick
            }
            if (TextUtils.isEmpty(upLoadBody.customerAccountId)) {
                ToastUtil.toastShow(this, "请选择对方签署人")
                return@setOnClick
            }
            saveSignContract(upLoadBody)
        }
    }

    fun saveSignContract(createHtQianShuBody: CreateHtQianShuBody) {
        NetWork.setCon(
            this, Url.saveSignContract, createHtQianShuBody,
            object : NetWork.DatabackUtil {
                // On any response the activity shows the success toast and closes. The response
                // body is not read.
                override fun onResponse(jsonObject: JSONObject?) {
                    ToastUtil.toastShow(this@HtQianShuActivity, "创建成功")
                    finish()
                }

                override fun onFailure(call: Call?, e: Exception?) {

                }

            })
    }

}
