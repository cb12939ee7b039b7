/*
 * Collects signer details for two parties, the bf side and the df side, into one
 * CreateDzdjQianShuBody and posts it to Url.saveSignOrder. onCreate seeds the body from intent
 * extras, then register wires every click handler: person/company toggles per side, selection
 * dialogs whose callbacks fill both the views and the body, and a confirm handler that validates
 * the visible fields and copies them into the body before sending. The body and the two type
 * strings are state shared by all handlers. Switching a side's type calls that side's clear
 * method, which wipes the hidden mode's values from the views and the body. On a successful
 * response the screen shows a toast and closes.
 */
package com.talnetra.lms.yingyong.dianziqiandanguanli.daiqianshu

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.databinding.DataBindingUtil

import com.talnetra.base.BaseActivity
import com.talnetra.bean.QianShuCompanyBean
import com.talnetra.bean.QianShuPersonBean
import com.talnetra.body.CreateDzdjQianShuBody
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityDanjuQianshuBinding
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.SelectQianShuMessageDialog
import com.talnetra.url.Url

import okhttp3.Call

import org.json.JSONObject

/**
 * Every handler reads or writes mBinding, upLoadBody, currentBfType or currentDfType, so these
 * fields carry the form's whole state between taps.
 */
class DanJuQianShuActivity : BaseActivity() {
    /**
     * Assigned in onCreate before register runs; every handler dereferences it with !!, so no
     * handler may fire before setContentView.
     */
    private var mBinding: ActivityDanjuQianshuBinding? = null

    /**
     * One instance accumulates values across all taps: dialog callbacks write ids and names, clear
     * methods blank them, and the confirm handler writes mobiles and id numbers just before
     * sending this same object.
     */
    private var upLoadBody = CreateDzdjQianShuBody()

    /**
     * Each holds "person" or "company" and picks both the clear method run on a toggle and the
     * validation branch used on confirm; any other value would skip validation for that side.
     */
    private var currentBfType = "person"
    private var currentDfType = "person"

    /**
     * findView must run before register because the df handler dialog and the clear methods work
     * on the body fields it seeds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_danju_qianshu)
        findView()
        register()
    }

    private fun findView() {

        // getStringExtra returns null for a missing extra, so these fields can be null.
        // customerOrgId is overwritten once a df company is picked and blanked by dfCompanyClear,
        // so the intent value is lost after the df side has been switched to company and back.
        upLoadBody.orderId = intent.getStringExtra("orderId")
        upLoadBody.transDate = intent.getStringExtra("transDate")
        upLoadBody.tempType = "0"
        upLoadBody.projectId = intent.getStringExtra("projectId")
        upLoadBody.projectName = intent.getStringExtra("projectName")
        upLoadBody.customerOrgId = intent.getStringExtra("customerOrgId")
    }

    private fun register() {
        // Closes the screen without sending anything.
        SchemeUtil.setOnClick(mBinding!!.orderQianshuBack){
            finish()
        }
        // The clear runs only on a real switch, so tapping the already selected option keeps what
        // was entered. Example: bf on company, tap person, bfCompanyClear wipes the company and
        // its handler.
        SchemeUtil.setOnClick(mBinding!!.bfSelectLinerPerson) {
            if (currentBfType != "person") bfCompanyClear()
            currentBfType = "person"


            // fromSignType is "1" for person and "2" for company; the df side uses toSignType the
            // same way.
            upLoadBody.fromSignType = "1"

            // The selected option gets icon_check_2 and the other icon_check_1; the same pairing
            // is used in all four toggles.
            mBinding!!.imgBfPerson.setImageResource(R.mipmap.icon_check_2)
            mBinding!!.imgBfCompany.setImageResource(R.mipmap.icon_check_1)

            mBinding!!.linerBfPerson.visibility = View.VISIBLE
            mBinding!!.linerBfCompany.visibility = View.GONE
        }
        SchemeUtil.setOnClick(mBinding!!.bfSelectLinerCompany) {
            if (currentBfType != "company") bfPersonClear()
            currentBfType = "company"

            upLoadBody.fromSignType = "2"

            mBinding!!.imgBfPerson.setImageResource(R.mipmap.icon_check_1)
            mBinding!!.imgBfCompany.setImageResource(R.mipmap.icon_check_2)

            mBinding!!.linerBfPerson.visibility = View.GONE
            mBinding!!.linerBfCompany.visibility = View.VISIBLE
        }
        // Same toggle logic as the bf side, writing toSignType and clearing with the df clear
        // methods.
        SchemeUtil.setOnClick(mBinding!!.selectLinerDfPerson) {
            if (currentDfType != "person") dfCompanyClear()
            currentDfType = "person"

            upLoadBody.toSignType = "1"

            mBinding!!.imgDfPerson.setImageResource(R.mipmap.icon_check_2)
            mBinding!!.imgDfCompany.setImageResource(R.mipmap.icon_check_1)

            mBinding!!.linerDfPerson.visibility = View.VISIBLE
            mBinding!!.linerDfCompany.visibility = View.GONE
        }
        SchemeUtil.setOnClick(mBinding!!.selectLinerDfCompany) {
            if (currentDfType != "company") dfPersonClear()
            currentDfType = "company"


            upLoadBody.toSignType = "2"

            mBinding!!.imgDfPerson.setImageResource(R.mipmap.icon_check_1)
            mBinding!!.imgDfCompany.setImageResource(R.mipmap.icon_check_2)

            mBinding!!.linerDfPerson.visibility = View.GONE
            mBinding!!.linerDfCompany.visibility = View.VISIBLE
        }

        // Dialog mode 1 returns a QianShuPersonBean; its callback fills the name, prefills mobile
        // and id, and lets bean.isInput decide whether those two fields stay editable.
        SchemeUtil.setOnClick(mBinding!!.linerBfPersonName) {
            SelectQianShuMessageDialog(
                this,
                1,
                "本方签署人",
                width,
                object : SelectQianShuMessageDialog.SelectPersonCallback {
                    override fun finish(bean: QianShuPersonBean) {

                        mBinding!!.tvBfPersonName.text = bean.idcardName
                        // Concatenating with "" turns the value into a String, so a null mobile or
                        // id number appears as the text null.
                        mBinding!!.bfEdtMobile.setText("" + bean.mobile)
                        mBinding!!.bfEdtSfz.setText("" + bean.idcardNo)

                        mBinding!!.bfEdtMobile.isEnabled = bean.isInput
                        mBinding!!.bfEdtSfz.isEnabled = bean.isInput

                        // accountId, operatorUserId and operatorUserName are shared with the bf
                        // company handler, so they hold whichever bf signer was picked last; the
                        // clear methods blank them on each switch.
                        upLoadBody.accountId = bean.accountId
                        upLoadBody.operatorUserId = bean.id
                        upLoadBody.operatorUserName = bean.idcardName
                    }
                }
            ).show()
        }
        // Mirror of the bf person dialog, writing the customer* fields instead.
        SchemeUtil.setOnClick(mBinding!!.linerDfPersonName) {
            SelectQianShuMessageDialog(
                this,
                1,
                "对方签署人",
                width,
                object : SelectQianShuMessageDialog.SelectPersonCallback {
                    override fun finish(bean: QianShuPersonBean) {
                        mBinding!!.tvDfPersonName.text = bean.idcardName
                        mBinding!!.dfEdtMobile.setText("" + bean.mobile)
                        mBinding!!.dfEdtSfz.setText("" + bean.idcardNo)

                        mBinding!!.dfEdtMobile.isEnabled = bean.isInput
                        mBinding!!.dfEdtSfz.isEnabled = bean.isInput

                        upLoadBody.customerAccountId = bean.accountId
                        upLoadBody.customerUserId = bean.id
                        upLoadBody.customerUserName = bean.idcardName
                    }
                }
            ).show()
        }
        // Dialog mode 2 returns a QianShuCompanyBean; besides the company data the callback blanks
        // any handler picked for the previous company.
        SchemeUtil.setOnClick(mBinding!!.bfCompanyName) {
            SelectQianShuMessageDialog(
                this,
                2,
                "本方企业",
                width,
                object : SelectQianShuMessageDialog.SelectCompanyCallback {
                    override fun finish(bean: QianShuCompanyBean) {

                        // a new company invalidates the previously chosen handler
                        mBinding!!.tvBfCompanyJbr.text = ""
                        mBinding!!.bfEdtJbrMobile.setText("")
                        mBinding!!.bfEdtJbrsfz.setText("")
                        mBinding!!.bfEdtJbrMobile.isEnabled = true
                        mBinding!!.bfEdtJbrsfz.isEnabled = true
                        upLoadBody.accountId = ""
                        upLoadBody.operatorUserId = ""
                        upLoadBody.operatorUserName = ""

                        // tvBfCompanyName is what the handler button and the confirm handler test
                        // for emptiness, and orgId is what the handler dialog is given.
                        mBinding!!.tvBfCompanyName.text = bean.idcardName
                        mBinding!!.bfEdtShxym.setText("" + bean.idcardNo)
                        mBinding!!.bfEdtShxym.isEnabled = bean.isInput
                        upLoadBody.fromMerchant = bean.idcardName
                        upLoadBody.orgId = bean.orgId
                    }
                }
            ).show()
        }
        // A handler can only be picked after a company, because the dialog needs upLoadBody.orgId;
        // it also receives whether the bf credit code field is editable.
        SchemeUtil.setOnClick(mBinding!!.bfCompanyJbr) {

            if (TextUtils.isEmpty(mBinding!!.tvBfCompanyName.text)) {
                ToastUtil.toastShow(this, "请选择本方企业")
                return@setOnClick
            }

            // Mode 3 with the extra orgId and flag arguments; the callback writes the same
            // operator fields as the bf person dialog.
            SelectQianShuMessageDialog(
                this,
                3,
                "本方经办人",
                width,
                upLoadBody.orgId,
                mBinding!!.bfEdtShxym.isEnabled,
                object : SelectQianShuMessageDialog.SelectPersonCallback {
                    override fun finish(bean: QianShuPersonBean) {

                        mBinding!!.tvBfCompanyJbr.text = bean.idcardName
                        mBinding!!.bfEdtJbrMobile.setText("" + bean.mobile)
                        mBinding!!.bfEdtJbrsfz.setText("" + bean.idcardNo)

                        mBinding!!.bfEdtJbrMobile.isEnabled = bean.isInput
                        mBinding!!.bfEdtJbrsfz.isEnabled = bean.isInput

                        upLoadBody.accountId = bean.accountId
                        upLoadBody.operatorUserId = bean.id
                        upLoadBody.operatorUserName = bean.idcardName
                    }
                }
            ).show()
        }
        // Mirror of the bf company dialog; customerOrgId here replaces the value findView took
        // from the intent.
        SchemeUtil.setOnClick(mBinding!!.dfCompanyName) {
            SelectQianShuMessageDialog(
                this,
                2,
                "对方企业",
                width,
                object : SelectQianShuMessageDialog.SelectCompanyCallback {
                    override fun finish(bean: QianShuCompanyBean) {

                        // a new company invalidates the previously chosen handler
                        mBinding!!.tvDfCompanyJbr.text = ""
                        mBinding!!.dfEdtJbrMobile.setText("")
                        mBinding!!.dfEdtJbrsfz.setText("")
                        mBinding!!.dfEdtJbrMobile.isEnabled = true
                        mBinding!!.dfEdtJbrsfz.isEnabled = true
                        upLoadBody.customerAccountId = ""
                        upLoadBody.customerUserId = ""
                        upLoadBody.customerUserName = ""

                        mBinding!!.tvDfCompanyName.text = bean.idcardName
                        mBinding!!.dfEdtShxym.setText("" + bean.idcardNo)
                        mBinding!!.dfEdtShxym.isEnabled = bean.isInput
                        upLoadBody.toMerchant = bean.idcardName
                        upLoadBody.customerOrgId = bean.orgId
                    }
                }
            ).show()
        }
        // Same guard as the bf handler button, using customerOrgId and the df credit code field.
        SchemeUtil.setOnClick(mBinding!!.dfCompanyJbr) {

            if (TextUtils.isEmpty(mBinding!!.tvDfCompanyName.text)) {
                ToastUtil.toastShow(this, "请选择对方企业")
                return@setOnClick
            }

            SelectQianShuMessageDialog(
                this,
                3,
                "对方经办人",
                width,
                upLoadBody.customerOrgId,
                mBinding!!.dfEdtShxym.isEnabled,
                object : SelectQianShuMessageDialog.SelectPersonCallback {
                    override fun finish(bean: QianShuPersonBean) {

                        mBinding!!.tvDfCompanyJbr.text = bean.idcardName
                        mBinding!!.dfEdtJbrMobile.setText("" + bean.mobile)
                        mBinding!!.dfEdtJbrsfz.setText("" + bean.idcardNo)

                        mBinding!!.dfEdtJbrMobile.isEnabled = bean.isInput
                        mBinding!!.dfEdtJbrsfz.isEnabled = bean.isInput

                        upLoadBody.customerAccountId = bean.accountId
                        upLoadBody.customerUserId = bean.id
                        upLoadBody.customerUserName = bean.idcardName
                    }
                }
            ).show()
        }

        // Checks the bf side, then the df side; the first empty field shows a toast and returns.
        // Fields already written to the body stay there, and the next confirm overwrites them.
        SchemeUtil.setOnClick(mBinding!!.orderQianshuOk) {

            if (currentBfType == "person") {

                // The name is only set by a dialog callback, so typing a mobile or id number
                // cannot replace choosing a signer.
                if (TextUtils.isEmpty(mBinding!!.tvBfPersonName.text)) {
                    ToastUtil.toastShow(this, "请选择本方签署人")
                    return@setOnClick
                }
                val personMobile = mBinding!!.bfEdtMobile.text.toString()
                if (TextUtils.isEmpty(personMobile)) {
                    ToastUtil.toastShow(this, "请填写本方签署人电话")
                    return@setOnClick
                }
                upLoadBody.fromMobile = personMobile
                val personSfz = mBinding!!.bfEdtSfz.text.toString()
                if (TextUtils.isEmpty(personSfz)) {
                    ToastUtil.toastShow(this, "请填写本方签署人证件号")
                    return@setOnClick
                }
                // Person mode writes fromHandlerIdCard only; company mode also writes the credit
                // code to fromIdCard, which bfCompanyClear blanks when the side switches back to
                // person.
                upLoadBody.fromHandlerIdCard = personSfz
            } else if (currentBfType == "company") {

                // Checks run in this order: company, handler, handler mobile, credit code, handler
                // id number. The toast names the first one missing.
                if (TextUtils.isEmpty(mBinding!!.tvBfCompanyName.text)) {
                    ToastUtil.toastShow(this, "请选择本方企业")
                    return@setOnClick
                }
                if (TextUtils.isEmpty(mBinding!!.tvBfCompanyJbr.text)) {
                    ToastUtil.toastShow(this, "请选择本方经办人")
                    return@setOnClick
                }
                val companyJbrMobile = mBinding!!.bfEdtJbrMobile.text.toString()
                if (TextUtils.isEmpty(companyJbrMobile)) {
                    ToastUtil.toastShow(this, "请填写本方经办人电话")
                    return@setOnClick
                }
                upLoadBody.fromMobile = companyJbrMobile
                val companyShxym = mBinding!!.bfEdtShxym.text.toString()
                if (TextUtils.isEmpty(companyShxym)) {
                    ToastUtil.toastShow(this, "请填写本方统一社会信用代码")
                    return@setOnClick
                }
                upLoadBody.fromIdCard = companyShxym
                val companyJbrSfz = mBinding!!.bfEdtJbrsfz.text.toString()
                if (TextUtils.isEmpty(companyJbrSfz)) {
                    ToastUtil.toastShow(this, "请填写本方经办人证件号")
                    return@setOnClick
                }
                upLoadBody.fromHandlerIdCard = companyJbrSfz
            }

            // Same rules for the df side, writing toMobile, toIdCard and toHandlerIdCard.
            if (currentDfType == "person") {

                if (TextUtils.isEmpty(mBinding!!.tvDfPersonName.text)) {
                    ToastUtil.toastShow(this, "请选择对方签署人")
                    return@setOnClick
                }
                val personMobile = mBinding!!.dfEdtMobile.text.toString()
                if (TextUtils.isEmpty(personMobile)) {
                    ToastUtil.toastShow(this, "请填写对方签署人电话")
                    return@setOnClick
                }
                upLoadBody.toMobile = personMobile
                val personSfz = mBinding!!.dfEdtSfz.text.toString()
                if (TextUtils.isEmpty(personSfz)) {
                    ToastUtil.toastShow(this, "请填写对方签署人证件号")
                    return@setOnClick
                }
                upLoadBody.toHandlerIdCard = personSfz
            } else if (currentDfType == "company") {

                if (TextUtils.isEmpty(mBinding!!.tvDfCompanyName.text)) {
                    ToastUtil.toastShow(this, "请选择对方企业")
                    return@setOnClick
                }
                if (TextUtils.isEmpty(mBinding!!.tvDfCompanyJbr.text)) {
                    ToastUtil.toastShow(this, "请选择对方经办人")
                    return@setOnClick
                }
                val companyJbrMobile = mBinding!!.dfEdtJbrMobile.text.toString()
                if (TextUtils.isEmpty(companyJbrMobile)) {
                    ToastUtil.toastShow(this, "请填写对方经办人电话")
                    return@setOnClick
                }
                upLoadBody.toMobile = companyJbrMobile
                val companyShxym = mBinding!!.dfEdtShxym.text.toString()
                if (TextUtils.isEmpty(companyShxym)) {
                    ToastUtil.toastShow(this, "请填写对方统一社会信用代码")
                    return@setOnClick
                }
                upLoadBody.toIdCard = companyShxym
                val companyJbrSfz = mBinding!!.dfEdtJbrsfz.text.toString()
                if (TextUtils.isEmpty(companyJbrSfz)) {
                    ToastUtil.toastShow(this, "请填写对方经办人证件号")
                    return@setOnClick
                }
                upLoadBody.toHandlerIdCard = companyJbrSfz
            }

            // Reached only when both sides pass their checks; sends the same body instance the
            // handlers have been filling.
            saveSignOrder(upLoadBody)
        }
    }

    /**
     * Runs when bf switches from person to company. It resets the person views, re-enables editing
     * and blanks the operator fields that the company handler shares. fromMobile and
     * fromHandlerIdCard are left alone because confirm rewrites them.
     */
    private fun bfPersonClear(){

        mBinding!!.tvBfPersonName.text = ""
        mBinding!!.bfEdtMobile.setText("")
        mBinding!!.bfEdtSfz.setText("")

        mBinding!!.bfEdtMobile.isEnabled = true
        mBinding!!.bfEdtSfz.isEnabled = true

        upLoadBody.accountId = ""
        upLoadBody.operatorUserId = ""
        upLoadBody.operatorUserName = ""
    }

    /**
     * Runs when bf switches from company to person. It wipes the company and its handler together,
     * since a handler only makes sense for the chosen company, and re-enables every field a dialog
     * may have locked.
     */
    private fun bfCompanyClear(){
        mBinding!!.tvBfCompanyName.text = ""
        mBinding!!.bfEdtShxym.setText("")
        mBinding!!.bfEdtShxym.isEnabled = true

        upLoadBody.fromMerchant = ""
        upLoadBody.orgId = ""
        upLoadBody.fromIdCard = ""

        mBinding!!.tvBfCompanyJbr.text = ""
        mBinding!!.bfEdtJbrMobile.setText("")
        mBinding!!.bfEdtJbrsfz.setText("")

        mBinding!!.bfEdtJbrMobile.isEnabled = true
        mBinding!!.bfEdtJbrsfz.isEnabled = true

        upLoadBody.accountId = ""
        upLoadBody.operatorUserId = ""
        upLoadBody.operatorUserName = ""
    }

    /**
     * df counterpart of bfPersonClear, blanking the customer account, user id and user name.
     */
    private fun dfPersonClear(){

        mBinding!!.tvDfPersonName.text = ""
        mBinding!!.dfEdtMobile.setText("")
        mBinding!!.dfEdtSfz.setText("")

        mBinding!!.dfEdtMobile.isEnabled = true
        mBinding!!.dfEdtSfz.isEnabled = true

        upLoadBody.customerAccountId = ""
        upLoadBody.customerUserId = ""
        upLoadBody.customerUserName = ""

    }

    /**
     * df counterpart of bfCompanyClear; blanking customerOrgId here also drops the value findView
     * seeded from the intent.
     */
    private fun dfCompanyClear(){
        mBinding!!.tvDfCompanyName.text = ""
        mBinding!!.dfEdtShxym.setText("")
        mBinding!!.dfEdtShxym.isEnabled = true

        upLoadBody.toMerchant = ""
        upLoadBody.customerOrgId = ""
        upLoadBody.toIdCard = ""

        mBinding!!.tvDfCompanyJbr.text = ""
        mBinding!!.dfEdtJbrMobile.setText("")
        mBinding!!.dfEdtJbrsfz.setText("")

        mBinding!!.dfEdtJbrMobile.isEnabled = true
        mBinding!!.dfEdtJbrsfz.isEnabled = true

        upLoadBody.customerAccountId = ""
        upLoadBody.customerUserId = ""
        upLoadBody.customerUserName = ""
    }

    /**
     * Posts the body through NetWork.setCon to Url.saveSignOrder. Only onResponse acts: it shows
     * the success toast and closes the screen.
     */
    fun saveSignOrder(createDzdjQianShuBody: CreateDzdjQianShuBody) {

        NetWork.setCon(
            this,
            Url.saveSignOrder,
            createDzdjQianShuBody,
            object : NetWork.DatabackUtil {
                override fun onResponse(jsonObject: JSONObject) {

                    ToastUtil.toastShow(this@DanJuQianShuActivity, "创建成功")

                    finish()

                }

                override fun onFailure(call: Call, e: Exception) {

                }
            }
        )
    }


}
