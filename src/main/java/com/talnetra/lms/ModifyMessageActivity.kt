/*
 * Lets a merchant edit a company name, a contact name and a set of business-category chips, then
 * sends them to the server. onCreate reads the "comeFlag" extra. When it equals
 * "OneKeyLoginActivity", the skip button is shown and every exit path calls gotoNext, which
 * submits a default profile. Otherwise getMerchantInfo preloads the saved profile and highlights
 * the matching chips. Chip taps keep selectValues in step with the chip colours, and save turns it
 * into busType before updateMerchantInfo, whose response handler again uses comeFlag to choose
 * between opening MainActivity, staying, or finishing.
 */
package com.talnetra.lms

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View

import androidx.databinding.DataBindingUtil

import com.talnetra.base.BaseActivity
import com.talnetra.bean.MchBean
import com.talnetra.body.BaseBody
import com.talnetra.body.ModifyMchBody
import com.talnetra.lms.databinding.ActivityModifyMessageBinding
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ActUtil
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.UserMessage
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil

import okhttp3.Call

import org.json.JSONObject

class ModifyMessageActivity : BaseActivity() {

    private var mBinding: ActivityModifyMessageBinding? = null

    /**
     * Each selected label is stored followed by a comma, so picking two chips gives "建筑项目,租赁站,";
     * the toggles find and remove a label by matching it together with its comma.
     */
    private var selectValues = ""// 记录选择的选项- 用逗号隔开 多个

    /**
     * A single body instance is reused by save and by gotoNext, and each of them overwrites all
     * three fields before sending.
     */
    private var modifyMchBody = ModifyMchBody()

    //页面标识.
    private var comeFlag = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_modify_message)

        // Concatenating with "" turns a missing extra into the text "null", so comeFlag is never a
        // Kotlin null and equals "" only when the caller passed an empty string.
        comeFlag = "" + intent.getStringExtra("comeFlag")

        register()
        findView()
    }


    /**
     * Coming from the login flow, only the skip button is revealed and no profile is fetched; any
     * other comeFlag value loads the existing merchant data into the form.
     */
    fun findView() {
        if (comeFlag.equals("OneKeyLoginActivity")) {
            mBinding!!.modifyMessageNext.visibility = View.VISIBLE
        } else {
            getMerchantInfo()
        }
    }

    fun register() {
        // If the label plus comma is already in selectValues, it is cut out and the chip goes back
        // to grey; otherwise it is appended and the chip turns blue, so each tap flips both the
        // string and the look together.
        SchemeUtil.setOnClick(mBinding!!.hangyeJzxm) {
            if (selectValues.contains("建筑项目,")) {
                selectValues = selectValues.replace("建筑项目,", "")
                mBinding!!.hangyeJzxm.setTextColor(resources.getColor(R.color.black_light))
                mBinding!!.hangyeJzxm.setBackgroundResource(R.drawable.shap_hui_sousuo_all_20)
            } else {
                selectValues = selectValues + "建筑项目,"
                mBinding!!.hangyeJzxm.setTextColor(resources.getColor(R.color.lan))
                mBinding!!.hangyeJzxm.setBackgroundResource(R.drawable.shap_lan_all_20)
            }
        }

        SchemeUtil.setOnClick(mBinding!!.hangyeZlz) {
            if (selectValues.contains("租赁站,")) {
                selectValues = selectValues.replace("租赁站,", "")
                mBinding!!.hangyeZlz.setTextColor(resources.getColor(R.color.black_light))
                mBinding!!.hangyeZlz.setBackgroundResource(R.drawable.shap_hui_sousuo_all_20)
            } else {
                selectValues = selectValues + "租赁站,"
                mBinding!!.hangyeZlz.setTextColor(resources.getColor(R.color.lan))
                mBinding!!.hangyeZlz.setBackgroundResource(R.drawable.shap_lan_all_20)
            }
        }

        SchemeUtil.setOnClick(mBinding!!.hangyeEscls) {
            if (selectValues.contains("二手材料商,")) {
                selectValues = selectValues.replace("二手材料商,", "")
                mBinding!!.hangyeEscls.setTextColor(resources.getColor(R.color.black_light))
                mBinding!!.hangyeEscls.setBackgroundResource(R.drawable.shap_hui_sousuo_all_20)
            } else {
                selectValues = selectValues + "二手材料商,"
                mBinding!!.hangyeEscls.setTextColor(resources.getColor(R.color.lan))
                mBinding!!.hangyeEscls.setBackgroundResource(R.drawable.shap_lan_all_20)
            }
        }

        SchemeUtil.setOnClick(mBinding!!.hangyeGt) {
            if (selectValues.contains("个体,")) {
                selectValues = selectValues.replace("个体,", "")
                mBinding!!.hangyeGt.setTextColor(resources.getColor(R.color.black_light))
                mBinding!!.hangyeGt.setBackgroundResource(R.drawable.shap_hui_sousuo_all_20)
            } else {
                selectValues = selectValues + "个体,"
                mBinding!!.hangyeGt.setTextColor(resources.getColor(R.color.lan))
                mBinding!!.hangyeGt.setBackgroundResource(R.drawable.shap_lan_all_20)
            }
        }

        SchemeUtil.setOnClick(mBinding!!.hangyeQt) {
            if (selectValues.contains("其他")) {
                selectValues = selectValues.replace("其他,", "")
                mBinding!!.hangyeQt.setTextColor(resources.getColor(R.color.black_light))
                mBinding!!.hangyeQt.setBackgroundResource(R.drawable.shap_hui_sousuo_all_20)
            } else {
                selectValues = selectValues + "其他,"
                mBinding!!.hangyeQt.setTextColor(resources.getColor(R.color.lan))
                mBinding!!.hangyeQt.setBackgroundResource(R.drawable.shap_lan_all_20)
            }
        }

        // In the login flow, back does not just close the screen: it submits the default profile
        // through gotoNext, and leaving happens in the update response.
        SchemeUtil.setOnClick(mBinding!!.modifyMessageBack) {
            if (comeFlag.equals("OneKeyLoginActivity")) {
                gotoNext()
            } else {
                finish()
            }
        }

        // 跳过完善信息-直接跳首页
        SchemeUtil.setOnClick(mBinding!!.modifyMessageNext) {
            gotoNext()
        }

        // Both names are trimmed and must be non-empty; the toast and the early return stop the
        // request, and the body is left unchanged.
        SchemeUtil.setOnClick(mBinding!!.messageSave) {
            var qiyeName = mBinding!!.qiyeName.text.toString().trim()
            var lxrName = mBinding!!.lxrName.text.toString().trim()

            if (TextUtils.isEmpty(qiyeName)) {
                ToastUtil.toastShow(this, "请输入企业名称")
                return@setOnClick
            }
            if (TextUtils.isEmpty(lxrName)) {
                ToastUtil.toastShow(this, "请输入联系姓名")
                return@setOnClick
            }
            modifyMchBody.comName = qiyeName
            modifyMchBody.linkName = lxrName
            var busType = selectValues
            // Every label is appended with a comma, so a non-empty selection ends in one, and
            // dropping the last character turns "建筑项目,个体," into "建筑项目,個体" without the trailing
            // comma; with nothing selected, busType stays "".
            if (busType.contains(",")) {
                busType = busType.substring(0, busType.length - 1)
            }
            modifyMchBody.busType = busType
            updateMerchantInfo(modifyMchBody)
        }
    }

    /**
     * Overwrites whatever was typed: the stored user's mobile becomes the company name, and the
     * contact and categories are cleared before submitting; navigation waits for the response
     * handler.
     */
    fun gotoNext() {
        var userBean = UserMessage.newInstance().getUser(this)
        modifyMchBody.comName = userBean.mobile
        modifyMchBody.linkName = ""
        modifyMchBody.busType = ""
        updateMerchantInfo(modifyMchBody)
    }

    /**
     * Only the first press (repeatCount 0) is handled, mirroring the on-screen back button;
     * repeats from a held key and other keys fall through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null
            && event.repeatCount == 0
        ) {

            if (comeFlag.equals("OneKeyLoginActivity")) {
                gotoNext()
            } else {
                finish()
            }
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * 获取商家信息  完善个人资料后，选择行业
     */
    private fun getMerchantInfo() {
        // Sends an empty BaseBody, and the merchant record is read from the "data" field of the
        // response.
        NetWork.setCon(
            this,
            Url.getMerchantInfo,
            BaseBody(),
            object : NetWork.DatabackUtil {
                override fun onResponse(response: JSONObject?) {
                    // A null response or a parse failure throws inside this block and is caught
                    // below, leaving the form and selectValues as they were.
                    try {
                        var bean = gsonUtil.getInstance().json2Bean(
                            response!!.getString("data"),
                            MchBean::class.java
                        )
                        // Matching is by substring on busType, and each hit appends the label with
                        // a comma in the same format the chip toggles use, so later taps and the
                        // save trimming work on preloaded choices too.
                        if (bean.busType.contains("建筑项目")) {
                            selectValues = selectValues + "建筑项目,"
                            mBinding!!.hangyeJzxm.setTextColor(resources.getColor(R.color.lan))
                            mBinding!!.hangyeJzxm.setBackgroundResource(R.drawable.shap_lan_all_20)
                        }
                        if (bean.busType.contains("租赁站")) {
                            selectValues = selectValues + "租赁站,"
                            mBinding!!.hangyeZlz.setTextColor(resources.getColor(R.color.lan))
                            mBinding!!.hangyeZlz.setBackgroundResource(R.drawable.shap_lan_all_20)
                        }
                        if (bean.busType.contains("二手材料商")) {
                            selectValues = selectValues + "二手材料商,"
                            mBinding!!.hangyeEscls.setTextColor(resources.getColor(R.color.lan))
                            mBinding!!.hangyeEscls.setBackgroundResource(R.drawable.shap_lan_all_20)
                        }
                        if (bean.busType.contains("个体")) {
                            selectValues = selectValues + "个体,"
                            mBinding!!.hangyeGt.setTextColor(resources.getColor(R.color.lan))
                            mBinding!!.hangyeGt.setBackgroundResource(R.drawable.shap_lan_all_20)
                        }
                        if (bean.busType.contains("其他")) {
                            selectValues = selectValues + "其他,"
                            mBinding!!.hangyeQt.setTextColor(resources.getColor(R.color.lan))
                            mBinding!!.hangyeQt.setBackgroundResource(R.drawable.shap_lan_all_20)
                        }
                        // The names are filled in after the chips, and only when parsing
                        // succeeded.
                        mBinding!!.qiyeName.setText(bean.mchName)
                        mBinding!!.lxrName.setText(bean.linkman)
                    } catch (e: Exception) {
                    }
                }

                override fun onFailure(call: Call?, e: java.lang.Exception?) {

                }

            })
    }

    /**
     * 完善个人信息后， 选择行业，保存后跳
     */
    private fun updateMerchantInfo(modifyMchBody: ModifyMchBody) {
        NetWork.setCon(
            this,
            Url.updateMerchantInfo,
            modifyMchBody,
            object : NetWork.DatabackUtil {
                override fun onResponse(response: JSONObject?) {
                    // Login flow: it starts MainActivity and then calls ActUtil's killAllActivity.
                    // An empty comeFlag returns and leaves the screen open. Any other value shows
                    // a success toast and closes this screen.
                    if (comeFlag.equals("OneKeyLoginActivity")) {
                        var intent: Intent = Intent(this@ModifyMessageActivity, MainActivity::class.java)
                        startActivity(intent)
                        ActUtil.getInstance().killAllActivity()
                    } else if (comeFlag.equals("")) {
                        return
                    } else {
                        ToastUtil.toastShow(this@ModifyMessageActivity, "信息完善成功")
                        finish()
                    }
                }

                // A failed update does nothing here, so the screen stays open, and in the login
                // flow the user is not moved on.
                override fun onFailure(call: Call?, e: java.lang.Exception?) {
                }

            })
    }
}
