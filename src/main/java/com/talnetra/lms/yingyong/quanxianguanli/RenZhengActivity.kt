/*
 * Shows a personal and a company verification row, both filled from the es/getEbqVerifyInfo
 * response. onCreate inflates the binding, wires the click handlers and then fires the request.
 * The parsed response is kept in mRenZhengBean, which both the row rendering and the click
 * handlers read, so taps do nothing until a response has been parsed. The company row can only be
 * acted on once personal status is "1". An ApproveManagerEvent posted on the Otto bus reloads the
 * data, so the activity stays registered on the bus from onCreate until onDestroy.
 */
package com.talnetra.lms.yingyong.quanxianguanli

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.squareup.otto.Subscribe
import com.talnetra.base.BaseActivity
import com.talnetra.bean.RenZhengBean
import com.talnetra.body.BaseBody
import com.talnetra.event.ApproveManagerEvent
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityRenZhengBinding
import com.talnetra.lms.yingyong.quanxianguanli.company.ApproveEnterpriseActivity
import com.talnetra.lms.yingyong.quanxianguanli.company.ApproveShouQuanActivity
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.url.gsonUtil
import okhttp3.Call
import org.json.JSONObject

class RenZhengActivity: BaseActivity() {
    /**
     * Assigned in onCreate, and every handler dereferences it with !!. It must therefore be set
     * before register() or getEbqVerifyInfo() runs.
     */
    private var mBinding: ActivityRenZhengBinding? = null
    /**
     * Holds the last parsed response and is null until the first parse. Each reload replaces it,
     * even when the new value turns out to be null.
     */
    private var mRenZhengBean: RenZhengBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with the unregister in onDestroy. Otto delivers ApproveManagerEvent to the
        // @Subscribe method below only while the activity is registered.
        OttoManager.get().register(this)
        // Has to come before register() and the request, because both use mBinding!!.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ren_zheng)
        findView()
        register()
        getEbqVerifyInfo()
    }

    private fun register() {
        SchemeUtil.setOnClick( mBinding!!.rengzhengBack, {
            finish()
        })
        SchemeUtil.setOnClick(mBinding!!.personLiner, {
            // Until a response has been parsed, tapping this row is ignored.
            if( mRenZhengBean != null) {
                val personStatus = mRenZhengBean!!.personStatus
                // Only the unverified codes open the personal form. A tap while the status is "1"
                // or "2" does nothing.
                when( personStatus ) {
                    "0" , "9" -> {
                        startActivity(Intent(this, PersonalAuthenActivity::class.java))
                    }
                }
            }
        })
        SchemeUtil.setOnClick(mBinding!!.companyLiner, {
            if( mRenZhengBean != null) {
                val personStatus = mRenZhengBean!!.personStatus
                // Any personal status other than "1", including "2" (pending), shows the
                // complete-personal-verification-first toast instead of opening a company screen.
                if (personStatus=="1"){
                    val orgStatus = mRenZhengBean!!.orgStatus
                    // For example, orgStatus "2" opens ApproveShouQuanActivity with mchId, while
                    // "1" or any unknown code does nothing.
                    when( orgStatus ) {
                        "0" , "9" -> {
                            startActivity(Intent(this, ApproveEnterpriseActivity::class.java))
                        }
                        "2" -> {
                            val bundle = Bundle()
                            bundle.putString("mchId", mRenZhengBean!!.mchId)
                            SchemeUtil.start(this, ApproveShouQuanActivity::class.java,bundle)
                        }
                    }
                }else{
                    ToastUtil.toastShow(this,"请先完成个人认证")
                }
            }
        })
    }

    private fun getEbqVerifyInfo() {
        // Posts an empty BaseBody. The callbacks below render the result into the two rows.
        NetWork.setCon(this, "es/getEbqVerifyInfo", BaseBody(),  object : NetWork.DatabackUtil {
            override fun onResponse(jsonObject: JSONObject?) {
                // A null response, a missing "data" key or a parse error is caught and shown as a
                // toast; the rows and the last bean stay as they were.
                try {
                    // Reads the "data" field as a RenZhengBean and stores it at once, so the click
                    // handlers see the new state whether or not any branch below updates the
                    // views.
                    mRenZhengBean = gsonUtil.getInstance()
                        .json2Bean(jsonObject!!.getString("data"), RenZhengBean::class.java)
                    if (mRenZhengBean != null) { // 0、9：未认证；1：认证成功；2：认证中
                        // A personStatus outside "0", "9", "1" and "2" matches no branch, so the
                        // rows keep whatever they showed before.
                        when( mRenZhengBean!!.personStatus ) {
                            "0" ,"9"-> {
                                mBinding!!.personTxt.text = "去认证"
                                mBinding!!.personStatus.visibility = View.GONE
                                mBinding!!.personJiantou.visibility = View.VISIBLE
                                // While the person is unverified, the company row also shows the
                                // prompt, whatever orgStatus says.
                                mBinding!!.companyTxt.text = "去认证"
                                mBinding!!.companyStatus.visibility = View.GONE
                                mBinding!!.companyJiantou.visibility = View.VISIBLE
                            }
                            "1" -> {
                                // Appending "" makes a String from the name. The same pattern is
                                // used for orgName below.
                                mBinding!!.personTxt.text = mRenZhengBean!!.personRealName+""
                                mBinding!!.personStatus.visibility = View.VISIBLE
                                mBinding!!.personStatus.text = "认证成功"
                                mBinding!!.personStatus.setTextColor(resources.getColor(R.color.success_green))
                                mBinding!!.personStatus.setBackgroundResource(R.drawable.shap_success_green_5)
                                mBinding!!.personJiantou.visibility = View.GONE
                                // The company row reflects orgStatus only in this branch. For
                                // example, orgStatus "2" shows the org name with a blue pending
                                // badge and no arrow.
                                when( mRenZhengBean!!.orgStatus ) {
                                    "0" ,"9"-> {
                                        mBinding!!.companyTxt.text = "去认证"
                                        mBinding!!.companyStatus.visibility = View.GONE
                                        mBinding!!.companyJiantou.visibility = View.VISIBLE
                                    }
                                    "1" -> {
                                        mBinding!!.companyTxt.text = mRenZhengBean!!.orgName+""
                                        mBinding!!.companyStatus.visibility = View.VISIBLE
                                        mBinding!!.companyStatus.text = "认证成功"
                                        mBinding!!.companyStatus.setTextColor(resources.getColor(R.color.success_green))
                                        mBinding!!.companyStatus.setBackgroundResource(R.drawable.shap_success_green_5)
                                        mBinding!!.companyJiantou.visibility = View.GONE
                                    }
                                    "2" -> {
                                        mBinding!!.companyTxt.text = mRenZhengBean!!.orgName+""
                                        mBinding!!.companyStatus.visibility = View.VISIBLE
                                        mBinding!!.companyStatus.text = "认证中"
                                        mBinding!!.companyStatus.setTextColor(resources.getColor(R.color.success_blue))
                                        mBinding!!.companyStatus.setBackgroundResource(R.drawable.shap_success_blue_5)
                                        mBinding!!.companyJiantou.visibility = View.GONE
                                    }
                                }
                            }
                            "2" -> {
                                mBinding!!.personTxt.text = mRenZhengBean!!.personRealName+""
                                mBinding!!.personStatus.visibility = View.VISIBLE
                                mBinding!!.personStatus.text = "认证中"
                                mBinding!!.personStatus.setTextColor(resources.getColor(R.color.success_blue))
                                mBinding!!.personStatus.setBackgroundResource(R.drawable.shap_success_blue_5)
                                mBinding!!.personJiantou.visibility = View.GONE
                                // While personal verification is pending, the company row is reset
                                // to the prompt with its arrow.
                                mBinding!!.companyTxt.text = "去认证"
                                mBinding!!.companyStatus.visibility = View.GONE
                                mBinding!!.companyJiantou.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        ToastUtil.toastShow(this@RenZhengActivity, "获取认证信息失败")
                    }
                } catch (e: Exception) {
                    ToastUtil.toastShow(this@RenZhengActivity, "获取认证信息失败")
                }
            }

            // A network failure is left unhandled here, so the rows and mRenZhengBean keep their
            // previous values.
            override fun onFailure(call: Call?, e: Exception?) {}
        })
    }

    @Subscribe
    fun ApproveManagerEvent(event: ApproveManagerEvent?) {
        getEbqVerifyInfo()
    }


    override fun  onDestroy() {
        super.onDestroy()
        // Stops event delivery, so a later ApproveManagerEvent cannot call getEbqVerifyInfo on a
        // destroyed activity.
        OttoManager.get().unregister(this)
    }
    private fun findView() {
    }
}
