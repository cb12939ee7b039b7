/*
 * Screen that gathers a month range, a project and a customer into one JieSuanBody and posts it to
 * either a settle or a reverse-settle endpoint. register attaches click listeners to the bound
 * views. Each picker callback writes both the visible text and the matching field of the shared
 * jieSuanBody, so the screen and the request stay in step. Both submit buttons check that
 * beginDate and endDate are non-empty, then call settleMaterial or antiSettle. Both send the same
 * body and close the activity when a response arrives.
 */
package com.talnetra.lms.yingyong

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.talnetra.base.BaseActivity
import com.talnetra.bean.CustomerBean
import com.talnetra.bean.ProjectListBean
import com.talnetra.body.BaseBody
import com.talnetra.body.JieSuanBody
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityOrderSettlementBinding
import com.talnetra.okhttp.NetWork
import com.talnetra.timeselect.TimePickerDialog
import com.talnetra.tools.MyDateUtil
import com.talnetra.tools.ToastUtil.toastShow
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.SelectValueDialog
import com.talnetra.url.Url
import okhttp3.Call
import org.json.JSONObject

//结算
class OrderSettlementActivity : BaseActivity() {
    private lateinit var mBinding: ActivityOrderSettlementBinding
    /**
     * Single request object shared by every listener. It is not reset in this class, so a later
     * submit sends whatever earlier selections left in it.
     */
    private var jieSuanBody = JieSuanBody()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before register runs, because every listener reads mBinding and
        // a lateinit read before assignment throws.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_settlement)
        findView()
        register()
    }

    fun findView() {}
    fun register() {
        SchemeUtil.setOnClick(
            mBinding.orderSettleBack
        ) { finish() }
        SchemeUtil.setOnClick(
            mBinding.orderSettleBeginTv
        ) {
            val dialog = TimePickerDialog(
                this@OrderSettlementActivity,
                false,
                1
            ) { Time ->
                mBinding.orderSettleBeginTv.text = Time
                jieSuanBody.beginDate = Time
                // A new start month that is later than the current end month clears the end month.
                // Both sides are parsed with the "yyyy-MM" pattern and compared strictly, so an
                // equal start and end month keeps the end.
                if (!TextUtils.isEmpty(jieSuanBody.endDate) &&
                    MyDateUtil.getMilliseconds(jieSuanBody.beginDate, "yyyy-MM") >
                    MyDateUtil.getMilliseconds(jieSuanBody.endDate, "yyyy-MM")
                ) {
                    mBinding.orderSettleEndTv.text = ""
                    jieSuanBody.endDate = ""
                }
            }
            dialog.show()
        }
        SchemeUtil.setOnClick(
            mBinding.orderSettleEndTv
        ) {
            // The end picker compares against beginDate, so it is blocked until a start month
            // exists.
            if (TextUtils.isEmpty(jieSuanBody.beginDate)) {
                toastShow(this@OrderSettlementActivity, "请先选择开始日期")
                return@setOnClick
            }
            val dialog = TimePickerDialog(
                this@OrderSettlementActivity,
                false,
                1
            ) { Time ->
                val begintime = MyDateUtil.getMilliseconds(jieSuanBody.beginDate, "yyyy-MM")
                val endTime = MyDateUtil.getMilliseconds(Time, "yyyy-MM")
                // The check is strict, so the same month for start and end is accepted. An earlier
                // end month is rejected and clears any previously accepted end rather than keeping
                // it.
                if (begintime > endTime) {
                    toastShow(this@OrderSettlementActivity, "结束日期要晚于开始日期")
                    mBinding.orderSettleEndTv.text = ""
                    jieSuanBody.endDate = ""
                } else {
                    mBinding.orderSettleEndTv.text = Time
                    jieSuanBody.endDate = Time
                }
            }
            dialog.show()
        }
        SchemeUtil.setOnClick(
            mBinding.orderSettleXiangmu
        ) {
            // Stores the chosen project's id, as a string, in contractId, while the view shows the
            // project name.
            val dialog = SelectValueDialog(
                this@OrderSettlementActivity,
                "",
                34,
                width,
                SelectValueDialog.SelectStatusBCallback { bean: ProjectListBean? ->
                    jieSuanBody.contractId = bean!!.id.toString()
                    mBinding.orderSettleXiangmu.text = bean.getProjectName()
                }
            )
            dialog.show()
        }
        SchemeUtil.setOnClick(
            mBinding.orderSettleKehu
        ) {
            // Stores the chosen customer's customerId in the body, while the view shows the
            // customer name.
            val dialog = SelectValueDialog(
                this@OrderSettlementActivity,
                "",
                102,
                width,
                SelectValueDialog.SelectStatusFCallback { bean: CustomerBean? ->
                    mBinding.orderSettleKehu.text = bean!!.getCustomerName()
                    jieSuanBody.customerId = bean.customerId
                }
            )
            dialog.show()
        }
        SchemeUtil.setOnClick(
            mBinding.orderSettleJiesuan
        ) {
            // Only the month range is checked before submitting, and contractId and customerId may
            // still be unset.
            if (TextUtils.isEmpty(jieSuanBody.beginDate)) {
                toastShow(this@OrderSettlementActivity, "请选择开始月份")
                return@setOnClick
            }
            if (TextUtils.isEmpty(jieSuanBody.endDate)) {
                toastShow(this@OrderSettlementActivity, "请选择结束月份")
                return@setOnClick
            }
            settleMaterial(jieSuanBody)
        }
        SchemeUtil.setOnClick(
            mBinding.orderSettleFanjiesuan
        ) {
            // Same month-range checks as the settle button, but this path calls antiSettle
            // instead.
            if (TextUtils.isEmpty(jieSuanBody.beginDate)) {
                toastShow(this@OrderSettlementActivity, "请选择开始月份")
                return@setOnClick
            }
            if (TextUtils.isEmpty(jieSuanBody.endDate)) {
                toastShow(this@OrderSettlementActivity, "请选择结束月份")
                return@setOnClick
            }
            antiSettle(jieSuanBody)
        }
    }

    /**
     * 物料结算
     */
    fun settleMaterial(jieSuanBody: JieSuanBody) {
        // Posts the body to Url.settleMaterial. A response shows a success toast and finishes the
        // activity.
        NetWork.setCon(
            this,
            Url.settleMaterial,
            jieSuanBody as BaseBody,
            object : NetWork.DatabackUtil {
                override fun onResponse(response: JSONObject) {
                    toastShow(this@OrderSettlementActivity, "结算成功")
                    finish()
                }

                override fun onFailure(call: Call, e: Exception) {}
            })
    }

    //反结算
    fun antiSettle(jieSuanBody: JieSuanBody) {
        // Same flow as settleMaterial, but it posts to Url.antiSettle and shows a different
        // success toast.
        NetWork.setCon(
            this,
            Url.antiSettle,
            jieSuanBody as BaseBody,
            object : NetWork.DatabackUtil {
                override fun onResponse(response: JSONObject) {
                    toastShow(this@OrderSettlementActivity, "反结算成功")
                    finish()
                }

                override fun onFailure(call: Call, e: Exception) {}
            })
    }
}
