/*
 * Shows the payment-success screen and routes the user away from it. Url.isEqbGoods picks the flow
 * everywhere. When it is set, each exit posts QianDanServiceEvent and unwinds to
 * QianDanServiceNumActivity. Otherwise each exit posts XuFeiOkEvent and unwinds to MainActivity or
 * CustomerActivity. On creation the screen also refreshes the stored user, and each response to
 * that request triggers a permission-list fetch into Url.CurrentQuanXianValues.
 */
package com.talnetra.lms

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.talnetra.base.BaseActivity
import com.talnetra.body.BaseBody
import com.talnetra.event.QianDanServiceEvent
import com.talnetra.event.XuFeiOkEvent
import com.talnetra.lms.yingyong.dianziqiandanguanli.taocan.QianDanServiceNumActivity
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ActUtil
import com.talnetra.tools.UserMessage
import com.talnetra.url.Url

import okhttp3.Call

import org.json.JSONException
import org.json.JSONObject

class PaySuccessActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_success)

        OttoManager.get().register(this);//注册到事件总线

        // findView runs here and again after a successful user refresh, so the label follows the
        // flag's value at both points.
        findView()
        register()
        getUserInfo()
    }

    fun findView() {
        if (Url.isEqbGoods) {
            findViewById<TextView>(R.id.pay_success_back_customer).text = "返回签单服务用量"
        }else {
            findViewById<TextView>(R.id.pay_success_back_customer).text = "返回至会员管理"
        }
    }

    fun register(){

        // Both views send their clicks to this activity's onClick override.
        findViewById<ImageView>(R.id.pay_success_back).setOnClickListener(this);
        findViewById<TextView>(R.id.pay_success_back_customer).setOnClickListener(this);

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id){
            // The back icon acts like the back key: it posts the event for the current flow, then
            // unwinds to that flow's target screen.
            R.id.pay_success_back ->{
                if (Url.isEqbGoods) {
                    OttoManager.get().post(QianDanServiceEvent());
                    ActUtil.getInstance().killtoActivity(QianDanServiceNumActivity::class.java);
                } else {
                    OttoManager.get().post(XuFeiOkEvent())
                    //跳转到首页
                    ActUtil.getInstance().killtoActivity(MainActivity::class.java)
                }
            }
            // In the default flow, an existing CustomerActivity in ActUtil's stack gets
            // Url.ModifyCustomer set and becomes the unwind target. Otherwise a new
            // CustomerActivity is started and the stack unwinds to MainActivity.
            R.id.pay_success_back_customer->{
                if (Url.isEqbGoods) {
                    OttoManager.get().post(QianDanServiceEvent());
                    ActUtil.getInstance().killtoActivity(QianDanServiceNumActivity::class.java);
                } else {
                    OttoManager.get().post(XuFeiOkEvent())
                    //跳转到 会员首页

                    if (ActUtil.getInstance().HaveActivity(CustomerActivity::class.java)){
                        Url.ModifyCustomer = true
                        ActUtil.getInstance().killtoActivity(CustomerActivity::class.java);
                    }else {
                        startActivity(Intent(this, CustomerActivity::class.java))
                        ActUtil.getInstance().killtoActivity(MainActivity::class.java)
                    }
                }


            }

        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only a non-repeated back press is handled here; repeats and other keys go to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event!=null
                && event.getRepeatCount() == 0) {

            if (Url.isEqbGoods) {
                OttoManager.get().post(QianDanServiceEvent());
                ActUtil.getInstance().killtoActivity(QianDanServiceNumActivity::class.java);
            } else {
                OttoManager.get().post(XuFeiOkEvent())
                //跳转到首页
                ActUtil.getInstance().killtoActivity(MainActivity::class.java)
            }
            // Returning true consumes the key, so the default back handling does not run.
            return true
        }
        return super.onKeyDown(keyCode, event);
    }




    /**
     * 获取用户信息
     */
    private fun getUserInfo() {

        // Any response triggers the permission fetch, even when the code is not "0" or parsing
        // throws. The user is saved and the label refreshed only when the code is "0".
        NetWork.setCon(this, Url.getUserInfoNew,  BaseBody(), object : NetWork.DatabackUtil {
            override fun onResponse(jsonObject: JSONObject) {
                getUserPermissionList()
                try {
                    if ("0" == jsonObject.getString("code")) {


                        UserMessage.newInstance().saveUser(this@PaySuccessActivity, jsonObject.getString("data"))
                        findView()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }

            // Failures are ignored, so the stored user and the permission list both keep their
            // previous values.
            override fun onFailure(call: Call, e: Exception) {
                //真的就是不管
            }
        })


    }

    /*获取页面权限
*
*
*/
    private fun getUserPermissionList() {
        NetWork.setCon(this,"admin/getUserPermissionList",  BaseBody(), object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject) {
                // The whole response JSON is stored as a string, with no check of its code field.
                Url.CurrentQuanXianValues = response.toString()

            }

            override fun onFailure(call: Call, e: Exception) {
            }
        })

    }
    override fun onDestroy() {
        super.onDestroy()
        // Paired with the registration in onCreate.
        OttoManager.get().unregister(this);
    }

}
