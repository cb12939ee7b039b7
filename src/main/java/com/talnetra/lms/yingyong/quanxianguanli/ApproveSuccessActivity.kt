/*
 * Shows the result after a successful check. Each way of leaving it, whether one of its two back
 * views or the hardware back key, posts an ApproveManagerEvent on the Otto bus and then calls
 * killtoActivity with RenZhengActivity.
 */
package com.talnetra.lms.yingyong.quanxianguanli

import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import com.talnetra.base.BaseActivity
import com.talnetra.event.ApproveManagerEvent
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityApproveSuccessBinding
import com.talnetra.manager.OttoManager
import com.talnetra.tools.ActUtil
import com.talnetra.tools.dialog.SchemeUtil

class ApproveSuccessActivity : BaseActivity() {

    private lateinit var mBinding: ActivityApproveSuccessBinding
    var passed=false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here is paired with unregister in onDestroy, so the bus never keeps a
        // reference to a destroyed instance.
        OttoManager.get().register(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_approve_success)
        findView()
        register()
    }

    private fun register() {

        SchemeUtil.setOnClick(mBinding.approveBack) {
            // The event is posted before the activities are closed.
            OttoManager.get().post(ApproveManagerEvent())
            ActUtil.getInstance().killtoActivity(RenZhengActivity::class.java)
        }

        SchemeUtil.setOnClick(mBinding.tvBack) {
            OttoManager.get().post(ApproveManagerEvent())
            ActUtil.getInstance().killtoActivity(RenZhengActivity::class.java)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        OttoManager.get().unregister(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            OttoManager.get().post(ApproveManagerEvent())
            ActUtil.getInstance().killtoActivity(RenZhengActivity::class.java)
        }
        // Returning false leaves the key unconsumed, so the default back handling still runs after
        // the event has been posted.
        return false
    }

    private fun findView() {  }

}
