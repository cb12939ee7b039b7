/*
 * Lets the user enter a carrier company name and submit it to the server. The add button trims and
 * checks the name before saveCompany sends it. After a response the screen posts
 * CygsListModifyEvent on the Otto bus, so subscribed list screens can reload, and then closes.
 */
package com.talnetra.lms.htcustomer

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.talnetra.base.BaseActivity
import com.talnetra.body.CreateCygsBody
import com.talnetra.event.CygsListModifyEvent
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityCreateChengyunBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.url.Url
import okhttp3.Call
import org.json.JSONObject

class CreateChengYunActivity : BaseActivity(){
    private var mBinding:ActivityCreateChengyunBinding?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OttoManager.get()!!. register(this)
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_create_chengyun)
        findView()
        register()


    }

    private fun   findView(){

    }


    private  fun  register(){
        val binding=mBinding!!
        SchemeUtil.setOnClick(binding.createChengyunBack){
            finish()
        }

        SchemeUtil.setOnClick(binding.cygsAdd){
           var comName =binding.createCygsName.text.toString().trim()
            // Because the text is trimmed first, a name of only spaces counts as empty and is
            // rejected with a message.
            if (TextUtils.isEmpty(comName)) {
                ToastUtil.toastShow(this@CreateChengYunActivity, "请输入承运公司")
            } else {
                var createCygsBody = CreateCygsBody()
                 createCygsBody.comName =comName
                saveCompany(createCygsBody)

            }

        }
    }


    private  fun   saveCompany(createCygsBody: CreateCygsBody)
    {
        NetWork.setCon(this,Url.saveCompany,createCygsBody,object : NetWork.DatabackUtil{
            override fun onResponse(jsonObject: JSONObject?) {

                try{
                    // The response content is not read, so any call to onResponse counts as a
                    // successful save.
                    ToastUtil.toastShow(this@CreateChengYunActivity,"添加成功")

                    // The event is posted before finish so that subscribers refresh while this
                    // screen closes.
                    OttoManager.get()!!.post(CygsListModifyEvent())
                    finish()

                }catch (e:Exception){

                }

            }

            // On network failure nothing happens and the form stays open for another attempt.
            override fun onFailure(call: Call, e: Exception) {
            }


        })
    }

    override fun onDestroy() {
        super.onDestroy()
        OttoManager.get()!!.unregister(this)

    }
}
