/*
 * Collects a role name and role code from two text fields, rejects either one if it is blank after
 * trimming, and sends both in a CreateRoleBody to the save-role endpoint through NetWork.setCon.
 * On a response the activity shows a toast, posts RoleListModifyEvent on the Otto bus and closes.
 * It registers on the bus before super.onCreate and unregisters in onDestroy, so it stays
 * registered for its whole lifetime.
 */
package com.talnetra.lms.yingyong.jueseguanli

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.talnetra.base.BaseActivity
import com.talnetra.body.CreateRoleBody
import com.talnetra.event.RoleListModifyEvent
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityCreateRoleBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.url.Url
import okhttp3.Call
import org.json.JSONObject

class CreateRoleActivity : BaseActivity() {
    private lateinit var mBinding: ActivityCreateRoleBinding;
    override fun onCreate(savedInstanceState: Bundle?) {
        OttoManager.get().register(this);
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_role);
        findView();
        register();
    }
    fun findView() {}
    fun register() {
        SchemeUtil.setOnClick(mBinding.createRoleBack) { finish(); };
        SchemeUtil.setOnClick(mBinding.createRoleOk) {
            // Trimming before the emptiness checks means input of only spaces counts as empty, and
            // "  admin " is sent as "admin".
            val name = mBinding.createRoleName.text.trim().toString();
            val num = mBinding.createRoleNum.text.trim().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.toastShow(this, "请输入角色名称");
                return@setOnClick;
            }
            if (TextUtils.isEmpty(num)) {
                ToastUtil.toastShow(this, "请输入角色编码");
                return@setOnClick;
            }
            // One body instance serves every click, so each tap overwrites the name and code on
            // the same object before sending it.
            createRoleBody.name = name;
            createRoleBody.code = num;
            saveRole(createRoleBody);
        }
    }

    private var createRoleBody = CreateRoleBody();
    fun saveRole(createRoleBody: CreateRoleBody) {
        NetWork.setCon(this, Url.saveRole, createRoleBody, object : NetWork.DatabackUtil {
            override fun onResponse(jsonObject: JSONObject?) {
                ToastUtil.toastShow(this@CreateRoleActivity, "添加成功");
                // Let the role list refresh itself
                OttoManager.get().post(RoleListModifyEvent());
                finish();
            }

            // A failed request shows no message and leaves the screen open, so OK can be tapped
            // again.
            override fun onFailure(call: Call?, e: Exception?) {
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy();
        OttoManager.get().unregister(this);
    }
}
