/*
 * Validates the name, phone and ID card a user enters, then forwards them to one of two checks.
 * The choice depends on a radio group: one option goes to ApproveFaceTypeActivity with the name
 * and card, and the other goes to ApprovePhoneActivity with all three values as extras. The phone
 * field starts from the stored user's mobile number when a user is found.
 */
package com.talnetra.lms.yingyong.quanxianguanli

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.talnetra.base.BaseActivity
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityPersonalAuthenBinding
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.UserMessage
import com.talnetra.tools.dialog.SchemeUtil

class PersonalAuthenActivity : BaseActivity() {

    /**
     * Defaults to "2" so that, before any radio button is tapped, submit goes to the phone-code
     * check.
     */
    private var currentShow = "2"

    private lateinit var mBinding : ActivityPersonalAuthenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_personal_authen)
        findView()
        register()
    }

    private fun findView() {
        //判断当前是否有个人用户
        //如果有，则把当前的信息拿来使用
        val user = UserMessage.newInstance().getUser(this)
        // If no stored user is found, the phone field is left empty for the user to fill in.
        user?.apply {
            mBinding.etPhone.setText(mobile)
        }

    }

    private fun register() {
        SchemeUtil.setOnClick(mBinding.personalAuthenBack) {
            finish()
        }

        // Only these two button ids change currentShow; any other id keeps the previous choice.
        mBinding.personRg.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.rb_renlian -> {
                    currentShow = "1"
                }
                R.id.rb_yanzhengma -> {
                    currentShow = "2"
                }
            }
        }

        SchemeUtil.setOnClick(mBinding.btnSubmit) {
            if (isEmpty()) {
                when {
                    // The face path passes no phone extra, although the phone is still validated
                    // before reaching this point.
                    currentShow == "1" -> {
                        val bundle = Bundle()
                        bundle.putString("name", mBinding.etName.text.toString())
                        bundle.putString("card", mBinding.etCard.text.toString())
                        SchemeUtil.start(this, ApproveFaceTypeActivity::class.java, bundle)
                    }
                    currentShow == "2" -> {
                        val bundle = Bundle()
                        bundle.putString("name", mBinding.etName.text.toString())
                        bundle.putString("card", mBinding.etCard.text.toString())
                        bundle.putString("phone", mBinding.etPhone.text.toString())
                        SchemeUtil.start(this, ApprovePhoneActivity::class.java, bundle)
                    }
                }
            }
        }
    }

    /**
     * Checks run in the order name, phone, card, and the first failure shows its toast and returns
     * false. For example, a 10-digit phone stops here even when the card is also missing. The
     * length limits match those in ApprovePhoneActivity.isEmpty.
     */
    fun isEmpty(): Boolean {
        if (SchemeUtil.isEmpty(mBinding.etName)) {
            ToastUtil.toastShow(this, "请输入姓名")
            return false
        }

        if (SchemeUtil.isEmpty(mBinding.etPhone)) {
            ToastUtil.toastShow(this, "请输入手机号")
            return false
        }
        if (mBinding.etPhone.text.length < 11) {
            ToastUtil.toastShow(this, "请输入正确的手机号")
            return false
        }

        if (SchemeUtil.isEmpty(mBinding.etCard)) {
            ToastUtil.toastShow(this, "请输入您的身份证号")
            return false
        }
        if (mBinding.etCard.text.length < 18) {
            ToastUtil.toastShow(this, "请检查身份证号是否正确")
            return false
        }
        return true
    }

}
