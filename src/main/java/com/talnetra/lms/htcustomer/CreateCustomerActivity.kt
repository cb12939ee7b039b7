/*
 * Collects a new customer's name, contact person and type, and submits them to the server. One
 * CreateCustomerBody lives for the whole screen: the type dialog fills cusType, and the add button
 * fills the name and contact only after both pass a non-empty check. After the server responds,
 * the next step depends on the "comeFlag" extra. When it is "SelectValueDialog" the screen opens
 * CustomerManageActivity; otherwise it posts CustomerListModifyEvent so list screens can reload.
 */
package com.talnetra.lms.htcustomer

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.talnetra.base.BaseActivity
import com.talnetra.body.CreateCustomerBody
import com.talnetra.event.CustomerListModifyEvent
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityCreateCustomerBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.SelectValueDialog
import com.talnetra.url.Url
import okhttp3.Call
import org.json.JSONObject

class CreateCustomerActivity : BaseActivity(){
    private  var  mBinding:ActivityCreateCustomerBinding?=null
    /**
     * Order matters, because the chosen index plus one is sent as the type code, so reordering
     * these labels changes the codes sent.
     */
    private  var  customerType= arrayOf("调拨客户","供应商","采购商","担保公司","项目客户")

    private var  mCreateCustomerBody=CreateCustomerBody()

    private var  comeFlag=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OttoManager.get()!!. register(this)
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_create_customer)
        // Prefixing "" turns a missing extra into the text "null", so comeFlag is never null and
        // only an exact "SelectValueDialog" selects the first branch in saveCustomer.
        comeFlag ="" + intent.getStringExtra("comeFlag")
        findView()
        regiser()

    }

     private fun   findView(){

     }


    private  fun   regiser() {
        val binding =mBinding!!

        SchemeUtil.setOnClick(binding.createCustomerBack){
            finish()
        }

        SchemeUtil.setOnClick(binding.createCustomerTypeTxt){
            // Example: choosing the second label, at position 1, shows that label and sets cusType
            // to "2".
            SelectValueDialog(this,1,"选择客户类型",customerType.toList(),width
            ) { sreturn, position ->
                binding.createCustomerTypeTxt.text = sreturn
                // customer type is sent as the 1-based index into customerType
                mCreateCustomerBody.cusType = (position + 1).toString()
            }.show()
        }

        // If no type was ever picked, cusType keeps whatever value CreateCustomerBody starts with.
        SchemeUtil.setOnClick(binding.createCustomerAdd){
            val  cusName =binding.createCustomerName.text.toString().trim()
            if (TextUtils.isEmpty(cusName)){
                ToastUtil.toastShow(this,"请输入客户名称")
            } else {
                val linkMan =binding.createCustomerLianxiren.text.toString().trim()
                // The name is checked before the contact, so only the first missing field's
                // message is shown.
                if (TextUtils.isEmpty(linkMan)) {
                    ToastUtil.toastShow(this, "请输入联系人名称")
                }else
                {
                    mCreateCustomerBody.cusName=cusName
                    mCreateCustomerBody.linkman=linkMan
                    saveCustomer(mCreateCustomerBody)
                }
            }
        }
    }


    private    fun  saveCustomer(mCreateCustomerBody:CreateCustomerBody){
        NetWork.setCon(this,Url.saveCustomer,mCreateCustomerBody,object : NetWork.DatabackUtil{
            // The response content is not read, so any call to onResponse counts as a successful
            // save.
            override fun onResponse(jsonObject: JSONObject?) {

                try {
                    // opened from the selection dialog: continue to the customer management screen
                    if(comeFlag == "SelectValueDialog")
                    {
                        ToastUtil.toastShow(this@CreateCustomerActivity, "添加成功")
                        val intent = Intent(this@CreateCustomerActivity, CustomerManageActivity::class.java)
                        startActivity(intent)
                        finish()

                    }else
                    {
                        ToastUtil.toastShow(this@CreateCustomerActivity, "添加成功")
                        OttoManager.get()!!.post(CustomerListModifyEvent())
                        finish()

                    }


                }catch (e:Exception){

                }
            }
            // Failures are silent and leave the form filled in.
            override fun onFailure(call: Call, e: Exception) {
            }
        })
    }
    override fun onDestroy() {
        super.onDestroy()
        OttoManager.get()!!.unregister(this)

    }


}
