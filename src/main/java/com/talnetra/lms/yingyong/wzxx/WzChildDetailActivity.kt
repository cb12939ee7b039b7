/*
 * Shows one material entry, passed in as a parcelable LeiBieRightBean under the "value" extra, and
 * offers back, delete and modify actions. onCreate binds the layout and reads the bean, then
 * findView fills the text fields (or closes the screen if the bean is missing) and register wires
 * the clicks. Delete asks for confirmation, wraps the bean's id in an IdBody and posts it to
 * Url.delMerchantMaterialInfo. On success it posts WzChildListModifyEvent through OttoManager so
 * subscribers can refresh, then finishes; modify reopens the same bean in CreateWzChildActivity.
 */
package com.talnetra.lms.yingyong.wzxx

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.talnetra.base.BaseActivity
import com.talnetra.bean.LeiBieRightBean
import com.talnetra.body.IdBody
import com.talnetra.event.WzChildListModifyEvent
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityWzChildDetailBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.ViewUtil
import com.talnetra.url.Url
import okhttp3.Call
import org.json.JSONObject

class WzChildDetailActivity : BaseActivity() {

    /**
     * Stays null when the extra is absent, and findView then finishes the activity instead of
     * filling views.
     */
    private var leiBieRightBean: LeiBieRightBean? = null
    private var mBinding: ActivityWzChildDetailBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wz_child_detail)
        // Must be read before findView and register, since both branch on this bean.
        leiBieRightBean = intent!!.getParcelableExtra("value")
        findView()
        register()
    }

    fun findView() {
        if (leiBieRightBean != null) {
            mBinding!!.wzchildDetailName.setText(leiBieRightBean!!.materialName)
            mBinding!!.wzchildDetailJzdw.setText(leiBieRightBean!!.accountUnit)
            mBinding!!.wzchildDetailHsdw.setText(leiBieRightBean!!.convertUnit)
            mBinding!!.wzchildDetailHsxs.setText(leiBieRightBean!!.covertRatio)
            mBinding!!.wzchildDetailPcdw.setText(leiBieRightBean!!.compensateUnit)
            mBinding!!.wzchildDetailPcxs.setText(leiBieRightBean!!.compensateRatio)

            // The delete button is shown only when allowDelete equals "1"; any other value hides
            // it.
            mBinding!!.wzchildDetailDelete.visibility = if (leiBieRightBean!!.allowDelete.equals("1")) View.VISIBLE else View.GONE
        }else{
            this.finish()
        }
    }

    fun register() {
        SchemeUtil.setOnClick(mBinding!!.wzchildDetailBack) { this.finish() }
        SchemeUtil.setOnClick(mBinding!!.wzchildDetailDelete) {
            if (leiBieRightBean != null) {
                ViewUtil.showConfirm(this, "是否删除\n删除后无法恢复", "取消", "确认",
                        View.OnClickListener { },
                        View.OnClickListener {
                            // The request carries just the bean's id; the other fields are not
                            // sent.
                            val idBody = IdBody()
                            idBody.id = leiBieRightBean!!.id
                            delMerchantMaterialInfo(idBody)
                        })

            }
        }
        SchemeUtil.setOnClick(mBinding!!.wzchildDetailModify) {
            if (leiBieRightBean != null){
                val intent = Intent(this,CreateWzChildActivity::class.java)
                // The editor receives the same bean under the same "value" key this screen read it
                // from.
                intent.putExtra("value",leiBieRightBean)
                this.startActivity(intent)
            }
        }
    }

    /**
     * 删除
     */
    fun delMerchantMaterialInfo(idBody: IdBody) {
        NetWork.setCon(this, Url.delMerchantMaterialInfo, idBody, object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject?) {
                ToastUtil.toastShow(this@WzChildDetailActivity, "删除成功")
                // The event is posted before finish so list screens subscribed through OttoManager
                // can reload.
                OttoManager.get().post(WzChildListModifyEvent())
                this@WzChildDetailActivity.finish()
            }

            override fun onFailure(call: Call?, e: Exception?) {

            }
        })
    }


}
