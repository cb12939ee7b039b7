/*
 * Shows one customer record, passed in the intent extra "value", and lets the user edit, delete,
 * audit or un-audit it through the server. onCreate binds the layout and reads the record, then
 * findView draws the read-only screen and register wires the buttons. findView also leaves edit
 * mode: the save button's visibility marks edit mode, and the back button and hardware back key
 * both check it to either redraw or close. Each server action posts CustomerListModifyEvent on
 * success, then closes the screen, except update, which copies the saved values into the record
 * and redraws.
 */
package com.talnetra.lms.htcustomer

import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.databinding.DataBindingUtil

import com.talnetra.base.BaseActivity
import com.talnetra.bean.CusManageBean
import com.talnetra.body.CreateCustomerBody
import com.talnetra.body.IdBody
import com.talnetra.body.ShenHeBody
import com.talnetra.event.CustomerListModifyEvent
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityCustomerDetailBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.setOnClick
import com.talnetra.tools.dialog.SelectValueDialog
import com.talnetra.tools.dialog.ViewUtil
import com.talnetra.url.Url

import okhttp3.Call

import org.json.JSONObject

class CustomerDetailActivity : BaseActivity() {
    private var mBinding: ActivityCustomerDetailBinding? = null
    private var mCusManageBean: CusManageBean? = null
    /**
     * Picker options for the type dialog; their order must match the type codes "1" to "5" that
     * findView maps to the same labels.
     */
    private val customerType = arrayOf("调拨客户", "供应商", "采购商", "担保公司", "项目客户")
    /**
     * Gates the type picker; set true only when edit mode starts and reset to false by every
     * findView call.
     */
    private var isclickable = false
    /**
     * One body reused for every save, so cusType carries over between edits unless edit mode or
     * the picker sets it again.
     */
    private val mCreateCustomerBody = CreateCustomerBody()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is paired with the unregister in onDestroy.
        OttoManager.get().register(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_customer_detail)
        // A missing extra leaves the bean null, and findView then closes the screen; register
        // still runs afterwards because finish does not end onCreate.
        mCusManageBean = intent.getParcelableExtra("value")
        findView()
        register()
    }

    /**
     * Redraws the read-only view from mCusManageBean, so it also throws away unsaved edits. An
     * unknown cusType shows an empty label.
     */
    private fun findView() {
        if (mCusManageBean != null) {
            mBinding!!.customerDetailTitle.text = "客户详情"
            mBinding!!.customerDetailId.text = mCusManageBean!!.id
            mBinding!!.customerDetailName.setText(mCusManageBean!!.cusName)
            var type: String?
            type = when (mCusManageBean!!.cusType) {
                "1" -> "调拨客户"
                "2" -> "供应商"
                "3" -> "采购商"
                "4" -> "担保公司"
                "5" -> "项目客户"
                else -> ""
            }
            mBinding!!.customerDetailTypeTxt.text = type
            mBinding!!.customerDetailLianxiren.setText(mCusManageBean!!.linkman)
            // A status other than "0", "1", "2" or "9" matches no branch, so the status view and
            // the action buttons below keep their current text and visibility.
            when (mCusManageBean!!.status) {
                "0" -> {
                    mBinding!!.customerDetailStatus.text = "待审核"
                    mBinding!!.customerDetailStatus.setTextColor(resources.getColor(R.color.status_daishenhe))
                }
                "1" -> {
                    mBinding!!.customerDetailStatus.text = "正常"
                    mBinding!!.customerDetailStatus.setTextColor(resources.getColor(R.color.status_tongguo))
                }
                "2" -> {
                    mBinding!!.customerDetailStatus.text = "未通过"
                    mBinding!!.customerDetailStatus.setTextColor(resources.getColor(R.color.status_butongguo))
                }
                "9" -> {
                    mBinding!!.customerDetailStatus.text = "停用"
                    mBinding!!.customerDetailStatus.setTextColor(resources.getColor(R.color.black))
                }
            }
            // Disabling the inputs and hiding the save button puts the screen back into read-only
            // mode; other handlers read the save button's visibility to tell which mode is active.
            mBinding!!.customerDetailName.isEnabled = false
            mBinding!!.customerDetailLianxiren.isEnabled = false
            mBinding!!.customerDetailImgJiantou.visibility = View.GONE
            mBinding!!.customerDetailSave.visibility = View.GONE
            isclickable = false
            // Pending customers can be audited or deleted; all others can only be un-audited
            when (mCusManageBean!!.status) {
                "0" -> {
                    mBinding!!.customerDetailFanshenhe.visibility = View.GONE
                    mBinding!!.customerDetailLinerBottom.visibility = View.VISIBLE
                    mBinding!!.customerDetailDel.visibility = View.VISIBLE
                }
                "1", "2", "9" -> {
                    mBinding!!.customerDetailFanshenhe.visibility = View.VISIBLE
                    mBinding!!.customerDetailLinerBottom.visibility = View.GONE
                    mBinding!!.customerDetailDel.visibility = View.GONE
                }
            }
        } else {
            finish()
        }
    }

    private fun register() {
        // In edit mode, back discards the edits by redrawing from the bean, which changes only
        // after a successful save; otherwise it closes the screen.
        mBinding!!.customerDetailBack.setOnClick{
            if (mBinding!!.customerDetailSave.visibility == View.VISIBLE) {
                findView()
            } else {
                finish()
            }
        }
        mBinding!!.customerDetailDel.setOnClick{
            // The first lambda runs for the cancel choice and does nothing; the second runs for
            // confirm and sends the delete request.
            ViewUtil.showConfirm(this, "是否确认删除", "取消", "确认", {}, {
                val body = IdBody()
                body.id = mCusManageBean!!.id
                delCustomer(body)
            })
        }
        mBinding!!.customerDetailShenhe.setOnClick{
            if (mCusManageBean != null) {
                // The first lambda goes with the first action label and sends status "2"; the
                // second goes with the next label and sends "1". Swapping them would swap the
                // audit outcome.
                ViewUtil.showConfirm2(this, "确认审核", "审核不通过", "审核通过", {
                   val body = ShenHeBody()
                    body.id = mCusManageBean!!.id
                    body.status = "2"
                    auditCustomer(body)
                },{
                    val body = ShenHeBody()
                    body.id = mCusManageBean!!.id
                    body.status = "1"
                    auditCustomer(body)
                })
            }
        }
        mBinding!!.customerDetailFanshenhe.setOnClick{
            if (mCusManageBean != null) {
                ViewUtil.showConfirm(this, "是否反审核此客户", "取消", "确认", {
                }, {
                    // Only the id is set here; the un-audit request leaves status unset.
                    val body = ShenHeBody()
                    body.id = mCusManageBean!!.id
                    antiAuditCustomer(body)
                })
            }
        }
        // Enters edit mode: enables the inputs, shows the type arrow and save button, and hides
        // every audit and delete action so that only save or back can follow.
        mBinding!!.customerDetailBianji.setOnClick{
            mBinding!!.customerDetailTitle.text = "编辑客户"
            mBinding!!.customerDetailName.isEnabled = true
            mBinding!!.customerDetailLianxiren.isEnabled = true
            mBinding!!.customerDetailImgJiantou.visibility = View.VISIBLE
            mBinding!!.customerDetailSave.visibility = View.VISIBLE
            mBinding!!.customerDetailFanshenhe.visibility = View.GONE
            mBinding!!.customerDetailLinerBottom.visibility = View.GONE
            mBinding!!.customerDetailDel.visibility = View.GONE
            isclickable = true
            // Seeds the type from the current record, so a save without opening the picker keeps
            // the existing type and not one left over from an earlier edit.
            mCreateCustomerBody.cusType = mCusManageBean?.cusType
        }
        mBinding!!.customerDetailTypeTxt.setOnClick{
            if (isclickable) {
                // Example: picking the fourth entry gives i = 3, so cusType becomes "4", and
                // findView later shows the same label.
                val selectValueDialog = SelectValueDialog(this, 1, "选择客户类型", customerType.toList(), width) { s, i ->
                    mBinding!!.customerDetailTypeTxt.text = s
                    // Type codes are the 1-based positions in customerType
                    mCreateCustomerBody.cusType = (i + 1).toString()
                }
                selectValueDialog.show()
            }
        }
        mBinding!!.customerDetailSave.setOnClick{
            // The save button is only visible in edit mode, and the record is not null while this
            // screen is open.
            if (mCusManageBean != null) {
                 // Name and linkman are read at save time. cusType was set on entering edit mode or by the picker.
                 mCreateCustomerBody.id = mCusManageBean!!.id
                 mCreateCustomerBody.cusName = mBinding!!.customerDetailName.text.toString().trim()
                 mCreateCustomerBody.linkman = mBinding!!.customerDetailLianxiren.text.toString().trim()
                updateCustomer(mCreateCustomerBody)
            }
        }
    }

    /**
     * Deletes by id. On a response it shows a toast, tells list screens to reload through the
     * event bus, and closes the screen.
     */
    private fun delCustomer(body: IdBody) {
        NetWork.setCon(this, Url.delCustomer, body, object : NetWork.DatabackUtil {
            override fun onResponse(jsonObject: JSONObject) {
                try {
                    ToastUtil.toastShow(this@CustomerDetailActivity, "删除成功")
                    OttoManager.get().post(CustomerListModifyEvent())
                    finish()
                } catch (e: Exception) {
                }
            }

            override fun onFailure(call: Call, e: Exception) {
            }
        })
    }

    /**
     * Sends the chosen audit status. Success is handled the same way as delete: toast, list event,
     * close.
     */
    private fun auditCustomer(body: ShenHeBody) {
        NetWork.setCon(this, Url.auditCustomer, body, object : NetWork.DatabackUtil {
            override fun onResponse(jsonObject: JSONObject) {
                try {
                    ToastUtil.toastShow(this@CustomerDetailActivity, "操作成功")
                    OttoManager.get().post(CustomerListModifyEvent())
                    finish()
                } catch (e: Exception) {
                }
            }

            override fun onFailure(call: Call, e: Exception) {
            }
        })
    }

    /**
     * Un-audits by id, followed by the same toast, list event and close as the other actions.
     */
    private fun antiAuditCustomer(body: ShenHeBody) {
        NetWork.setCon(this, Url.antiAuditCustomer, body, object : NetWork.DatabackUtil {
            override fun onResponse(jsonObject: JSONObject) {
                try {
                    ToastUtil.toastShow(this@CustomerDetailActivity, "操作完成")
                    OttoManager.get().post(CustomerListModifyEvent())
                    finish()
                } catch (e: Exception) {
                }
            }

            override fun onFailure(call: Call, e: Exception) {
            }
        })
    }

    /**
     * Sends the edited fields. On a response it tells list screens to reload and then updates the
     * record in place rather than closing.
     */
    private fun updateCustomer(createCustomerBody: CreateCustomerBody) {
        NetWork.setCon(this, Url.updateCustomer, createCustomerBody, object : NetWork.DatabackUtil {
            override fun onResponse(jsonObject: JSONObject) {
                try {
                    ToastUtil.toastShow(this@CustomerDetailActivity, "保存成功")
                    OttoManager.get().post(CustomerListModifyEvent())
                    // The record changes only after the server responds, so a back press before
                    // this point still restores the old values.
                    mCusManageBean!!.cusName = createCustomerBody.cusName
                    mCusManageBean!!.linkman = createCustomerBody.linkman
                    // cusType is taken from the bean on entering edit mode and replaced by the
                    // type dialog, so this copies the type that was saved.
                    mCusManageBean!!.cusType = createCustomerBody.cusType
                    // Redrawing from the updated record leaves edit mode and shows the saved name,
                    // linkman and type label.
                    findView()
                } catch (e: Exception) {
                }
            }

            override fun onFailure(call: Call, e: Exception) {
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here keeps the bus from holding on to this activity after it is destroyed.
        OttoManager.get().unregister(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The repeatCount check makes a held back key act only once, and returning true stops the
        // default back behaviour, so the save-button check below decides between redraw and close.
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.repeatCount == 0) {
            if (mBinding!!.customerDetailSave.visibility == View.VISIBLE) {
                findView()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
