/*
 * Binds activity_ksy_detail in onCreate, then calls findView and register, both of which have
 * empty bodies, so the screen shows only the layout's static content.
 */
package com.talnetra.lms.yingyong.dianziqiandanguanli.taocan

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.talnetra.base.BaseActivity
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityKsyDetailBinding

class KsyDetailActivity : BaseActivity() {
    private var mBinding: ActivityKsyDetailBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ksy_detail)
        findView()
        register()
    }

    private fun findView(){
    }

    private fun register(){
    }
}
