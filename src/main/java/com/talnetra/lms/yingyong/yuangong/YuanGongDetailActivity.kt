/*
 * Shows one employee passed in as the value extra and offers actions on that record. findView
 * fills the fields and picks the lock or unlock label from status; register wires the buttons to
 * status changes, editing and role setup. A status change calls lockUser or unLockUser, and on
 * response these post a YuanGongListModifyEvent through OttoManager and close the screen. The
 * activity registers with OttoManager in onCreate and unregisters in onDestroy.
 */
package com.talnetra.lms.yingyong.yuangong

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.talnetra.base.BaseActivity
import com.talnetra.bean.YuanGongBean
import com.talnetra.body.YGongStatusBody
import com.talnetra.event.YuanGongListModifyEvent
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityYuangongDetailBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.url.Url
import okhttp3.Call
import org.json.JSONObject

class YuanGongDetailActivity:BaseActivity() {
    private lateinit var mBinding:ActivityYuangongDetailBinding
    private var yuanGongBean:YuanGongBean?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        OttoManager.get().register(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_yuangong_detail)
        // May be null if the extra is missing; every use below goes through let, so the fields
        // then stay unfilled and the buttons do nothing.
        yuanGongBean = intent.getParcelableExtra("value")
        findView()
        register()
    }

    fun findView(){
        yuanGongBean?.let {
            mBinding.yuangongDetailLoginName.text = it.loginName
            mBinding.yuangongDetailRealname.text = it.realName
            mBinding.yuangongDetailMobile.text = it.mobile
            val status  = it.status
            // Status "0" shows the enable action and hides the edit button; "1" shows disable; any
            // other value leaves the layout's defaults.
            if(status=="0") {
                mBinding.yuangongDetailJinzhi.text ="启用"
                mBinding.yuangongDetailStatus.setImageResource(R.mipmap.jinyong)
                mBinding.yuangongDetailModify.visibility=View.GONE

            }else if(status=="1") {
                mBinding.yuangongDetailJinzhi.text="禁用"
                mBinding.yuangongDetailStatus.setImageResource(R.mipmap.qiyong)
            }

        }
    }

    fun register(){
        SchemeUtil.setOnClick(mBinding.yuangongDetailBack){
            finish()
        }

        SchemeUtil.setOnClick(mBinding.yuangongDetailJinzhi){
            yuanGongBean?.let {
                val body = YGongStatusBody()
                body.userId = it.id
                // Matches findView: "0" unlocks, "1" locks, and any other status sends nothing.
                if(it.status=="0") {
                    unLockUser(body)
                }else if(it.status == "1") {
                    lockUser(body)
                }
            }
        }

        SchemeUtil.setOnClick(mBinding.yuangongDetailModify){
            yuanGongBean?.let {
                val intent = Intent(this,CreateYuanGongActivity::class.java)
                // Passes the whole bean under the same value key that this screen reads.
                intent.putExtra("value",it)
                startActivity(intent)
            }
        }
        SchemeUtil.setOnClick(mBinding.yuangongDetailJuese){
            yuanGongBean?.let {
                val intent = Intent(this,YGongJueSeActivity::class.java)
                // YGongJueSeActivity reads this id from the userId extra to load and save roles.
                intent.putExtra("userId",it.id)
                startActivity(intent )
            }
        }
    }



    fun lockUser(yGongStatusBody:YGongStatusBody){
        NetWork.setCon(this,Url.lockUser,yGongStatusBody,object :NetWork.DatabackUtil{
            override fun onResponse(response: JSONObject?) {
                ToastUtil.toastShow(this@YuanGongDetailActivity,"禁用成功")
                // Posted before finish; this activity stays registered until onDestroy.
                OttoManager.get().post(YuanGongListModifyEvent())
                finish()
            }

            override fun onFailure(call: Call?, response: Exception?) {

            }

        })
    }

    fun unLockUser(yGongStatusBody:YGongStatusBody){
        NetWork.setCon(this,Url.unLockUser,yGongStatusBody,object :NetWork.DatabackUtil{
            override fun onResponse(response: JSONObject?) {
                ToastUtil.toastShow(this@YuanGongDetailActivity,"启用成功")
                OttoManager.get().post(YuanGongListModifyEvent())
                finish()
            }

            override fun onFailure(call: Call?, response: Exception?) {

            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        OttoManager.get().unregister(this)
    }
}
