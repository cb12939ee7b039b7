/*
 * Shows one settlement category passed in as the "value" extra and lets the user delete it or open
 * it for editing. onCreate reads the bean, findView fills the labels from it and register wires
 * the buttons. A delete asks for confirmation, sends the bean's id, and on a response posts
 * WzjsListModifyEvent with the bean's parentId so the list screen reloads, then closes. Editing
 * hands the same bean to CreateWzJsActivity.
 */
package com.talnetra.lms.yingyong.wzjs

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.talnetra.base.BaseActivity
import com.talnetra.bean.WzJieSuanBean
import com.talnetra.body.IdBody
import com.talnetra.event.WzjsListModifyEvent
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityWzjsDetailBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.ViewUtil
import com.talnetra.url.Url
import okhttp3.Call
import org.json.JSONObject

class WzjsDetailActivity:BaseActivity() {
    private lateinit var mBinding: ActivityWzjsDetailBinding
    /**
     * Null when the intent has no "value" extra; then findView fills nothing and the delete and
     * modify buttons do nothing.
     */
    private var mWzJieSuanBean:WzJieSuanBean?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding=DataBindingUtil.setContentView(this,R.layout.activity_wzjs_detail) as ActivityWzjsDetailBinding
        val intent=getIntent()
        mWzJieSuanBean=intent.getParcelableExtra<WzJieSuanBean>("value")
        findView()
        register()
    }

    fun findView(){
        if(mWzJieSuanBean!=null){
            mBinding.wzjsDetailDaleiName.setText(mWzJieSuanBean!!.baseCategoryName)
            mBinding.wzjsDetailJichuName.setText(mWzJieSuanBean!!.materialName)
            mBinding.wzjsDetailWzName.setText(mWzJieSuanBean!!.categoryName)
            mBinding.wzjsDetailXinghao.setText(mWzJieSuanBean!!.modelName)
            mBinding.wzjsDetailDunwei.setText(mWzJieSuanBean!!.weightRatio)
            mBinding.wzjsDetailJzdw.setText(mWzJieSuanBean!!.accountFlag)
            mBinding.wzjsDetailHsdw.setText(mWzJieSuanBean!!.convertFlag)
            // The delete button is shown only when allowDelete equals "1"; any other value hides
            // it.
            mBinding.wzjsDetailDelete.visibility=(if(mWzJieSuanBean!!.allowDelete.equals("1")) View.VISIBLE else View.GONE)
        }
    }
    fun register(){
        SchemeUtil.setOnClick(mBinding.wzjsDetailBack){
            finish()
        }
        SchemeUtil.setOnClick(mBinding.wzjsDetailDelete){
            if(mWzJieSuanBean!=null){
                // The first listener is empty; only the second one builds and sends the delete
                // request.
                ViewUtil.showConfirm(this,"是否删除\n删除后无法恢复","取消","确认",View.OnClickListener{ view: View? ->
                   },View.OnClickListener{ view: View? ->
                    var body= IdBody()
                    body.id=mWzJieSuanBean!!.id
                    delSettlementMerchantCategory(body)
                })
            }
        }
        SchemeUtil.setOnClick(mBinding.wzjsDetailModify){
            if(mWzJieSuanBean!=null){
                val intent= Intent(this,CreateWzJsActivity::class.java)
                intent.putExtra("value",mWzJieSuanBean)
                startActivity(intent)
            }
        }
    }

    fun delSettlementMerchantCategory(idBody: IdBody){
        NetWork.setCon(this,Url.delSettlementMerchantCategory,idBody,object :NetWork.DatabackUtil{
            override fun onFailure(call: Call?, e: Exception?) {
            }

            override fun onResponse(jsonObject: JSONObject?) {
                ToastUtil.toastShow(this@WzjsDetailActivity,"删除成功")
                // The parentId goes back to WzJieSuanActivity, which picks the tab to reload from
                // it, so the deleted row leaves the list.
                OttoManager.get().post(WzjsListModifyEvent(mWzJieSuanBean!!.parentId))
                // Closes only once a response arrives; onFailure leaves the screen open.
                finish()
            }
        })
    }
}
