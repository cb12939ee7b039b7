/*
 * Collects a material category's name, accounting unit, conversion unit and tonnage conversion
 * factor, then either creates a new category or edits an existing one. The mode is fixed in
 * findView by whether the launching intent carries a LeiBieBean under "value". With it,
 * modifyWzlbBody is prefilled and later sent to the update endpoint; without it, createWzlbBody is
 * filled and sent to the save endpoint. The OK handler validates the fields in a fixed order and
 * stops at the first empty one. On a successful response a WzlbListModifyEvent carrying the
 * category's parent id is posted, so the list screen can reload the matching tab.
 */
package com.talnetra.lms.yingyong.wzleibie

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.talnetra.base.BaseActivity
import com.talnetra.bean.LeiBieBean
import com.talnetra.body.CreateWzlbBody
import com.talnetra.body.ModifyWzlbBody
import com.talnetra.event.WzlbListModifyEvent
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityCreateWzlbBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ActUtil
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.url.Url
import okhttp3.Call
import org.json.JSONObject

//创建物资类别
class CreateWzlbActivity : BaseActivity() {

    private lateinit var mBinding: ActivityCreateWzlbBinding
    /**
     * Set only in findView; it decides which body the OK handler fills and which endpoint it
     * calls.
     */
    private var isModify=false
    private val createWzlbBody=CreateWzlbBody()
    private val modifyWzlbBody=ModifyWzlbBody()
    private var mLeiBieBean: LeiBieBean?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Registration with the event bus happens here and is undone in onDestroy, so the two
        // calls must stay paired.
        OttoManager.get().register(this)
        super.onCreate(savedInstanceState)
        mBinding=DataBindingUtil.setContentView(this,R.layout.activity_create_wzlb)
        findView()
        register()
    }

    fun findView(){
        // A non-null "value" extra switches to edit mode. The bean's fields are copied into
        // modifyWzlbBody and shown in the inputs, so saving without edits sends the original
        // values back.
        if (intent.getParcelableExtra<LeiBieBean>("value")!=null){
            isModify=true
            mBinding.createWzlbTitle.text="修改物资类别"
            // The type row is hidden in edit mode because the type is taken from the bean and not
            // from the radio buttons; the type check in the OK handler is skipped when isModify is
            // true.
            mBinding.createWzlbTypeLiner.visibility=View.GONE
            mLeiBieBean=intent.getParcelableExtra<LeiBieBean>("value")
            // markType holds the bean's parent id, which the update success handler posts in its
            // event.
            modifyWzlbBody.markType=mLeiBieBean!!.parentId
            modifyWzlbBody.weightRatio=mLeiBieBean!!.weightRatio
            modifyWzlbBody.convertUnit=mLeiBieBean!!.convertFlag
            modifyWzlbBody.accountUnit=mLeiBieBean!!.accountFlag
            modifyWzlbBody.materailName=mLeiBieBean!!.categoryName
            modifyWzlbBody.materailId=mLeiBieBean!!.id
            mBinding.createWzlbName.setText(modifyWzlbBody.materailName)
            mBinding.createWzlbJzdw.setText(modifyWzlbBody.accountUnit)
            mBinding.createWzlbHsdw.setText(modifyWzlbBody.convertUnit)
            mBinding.createWzlbDwxs.setText(modifyWzlbBody.weightRatio)
        }
    }
    fun register(){
        SchemeUtil.setOnClick(mBinding.createWzlbBack){finish()}
        // The radio choice is the only place parentId is set for a new category: the first button
        // gives "1" and the second gives "2".
        mBinding.homeRgBaoliao.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId){
                R.id.rb_ct->{
                    createWzlbBody.parentId="1"
                }
                R.id.rb_pk->{
                    createWzlbBody.parentId="2"

                }
            }
        }

        SchemeUtil.setOnClick(mBinding.createWzlbOk){
            val name= mBinding.createWzlbName.text.toString().trim()
            val jzdw= mBinding.createWzlbJzdw.text.toString().trim()
            val hsdw= mBinding.createWzlbHsdw.text.toString().trim()
            val dwxs= mBinding.createWzlbDwxs.text.toString().trim()

            // The checks run in this order and each returns after its toast, so only the first
            // missing field is reported. All values are trimmed, so input made only of spaces
            // counts as empty.
            if (TextUtils.isEmpty(createWzlbBody.parentId)&&!isModify){
                ToastUtil.toastShow(this,"请选择物资类型")
                return@setOnClick
            }
            if (TextUtils.isEmpty(name)){
                ToastUtil.toastShow(this,"请输入物资名称")
                return@setOnClick
            }
            if (TextUtils.isEmpty(jzdw)){
                ToastUtil.toastShow(this,"请输入记账单位")
                return@setOnClick
            }
            if (TextUtils.isEmpty(hsdw)){
                ToastUtil.toastShow(this,"请输入换算单位")
                return@setOnClick
            }
            if (TextUtils.isEmpty(dwxs)){
                ToastUtil.toastShow(this,"请输入吨位换算系数")
                return@setOnClick
            }
            // Edit mode overwrites only the four editable fields; materailId and markType keep the
            // values loaded in findView.
            if (isModify){
                modifyWzlbBody.materailName=name
                modifyWzlbBody.accountUnit=jzdw
                modifyWzlbBody.convertUnit=hsdw
                modifyWzlbBody.weightRatio=dwxs
                updateMerchantSettingMaterial(modifyWzlbBody)
            }else{
                createWzlbBody.categoryName=name
                createWzlbBody.accountFlag=jzdw
                createWzlbBody.convertFlag=hsdw
                createWzlbBody.weightRatio=dwxs
                saveMerchantMaterialCategory(createWzlbBody)
            }


        }
    }
    fun saveMerchantMaterialCategory(createWzlbBody: CreateWzlbBody){
        NetWork.setCon(this,Url.saveMerchantMaterialCategory,createWzlbBody,object : NetWork.DatabackUtil{
            override fun onResponse(response: JSONObject) {
                ToastUtil.toastShow(this@CreateWzlbActivity,"添加成功")
                // The event carries parentId, "1" or "2". The list screen maps "1" to its first
                // tab and any other value to its second.
                OttoManager.get().post(WzlbListModifyEvent(createWzlbBody.parentId))
                finish();
            }

            // Failures are not reported here, and the form stays open.
            override fun onFailure(call: Call?, e: Exception?) {
            }

        })
    }

    fun updateMerchantSettingMaterial(modifyWzlbBody: ModifyWzlbBody){
        NetWork.setCon(this,Url.updateMerchantSettingMaterial,modifyWzlbBody,object : NetWork.DatabackUtil{
            override fun onResponse(response: JSONObject) {
                ToastUtil.toastShow(this@CreateWzlbActivity,"修改成功")
                OttoManager.get().post(WzlbListModifyEvent(modifyWzlbBody.markType))
                // Instead of calling finish(), this hands navigation to ActUtil's killtoActivity
                // with the list activity's class.
                ActUtil.getInstance().killtoActivity(WuZiTypeActivity::class.java)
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
