/*
 * Asks how a contract signing should be created and, for the self-created option, starts
 * HtNewQianShuActivity. It forwards projectId, projectName and transType from its own launching
 * intent unchanged and always sets tempType to "1". The back button closes the screen.
 */
package com.talnetra.lms.yingyong.dianziqiandanguanli.daiqianshu

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.talnetra.base.BaseActivity
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivitySelectTypeBinding
import com.talnetra.lms.yingyong.dianziqiandanguanli.qiandan.HtNewQianShuActivity
import com.talnetra.tools.dialog.SchemeUtil

class SelectTypeActivity : BaseActivity() {

    private var mBinding: ActivitySelectTypeBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_type)
        findView()
        register()
    }

    private fun findView() {
    }

    private fun register() {
        SchemeUtil.setOnClick(mBinding!!.createHtQsTypeBack) { finish() }
        SchemeUtil.setOnClick(mBinding!!.createHtQsTypeSelf) {
            val intent = Intent(this@SelectTypeActivity, HtNewQianShuActivity::class.java)
            // The outer activity's intent is named explicitly because the local val intent shadows
            // it inside this lambda.
            intent.putExtra("projectId", this@SelectTypeActivity.intent.getStringExtra("projectId"))
            intent.putExtra("projectName", this@SelectTypeActivity.intent.getStringExtra("projectName"))
            intent.putExtra("transType", this@SelectTypeActivity.intent.getStringExtra("transType"))
            intent.putExtra("tempType", "1")
            startActivity(intent)
        }
        SchemeUtil.setOnClick(mBinding!!.createHtQsTypePingtai) {
        }
    }
}
