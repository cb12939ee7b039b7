/*
 * Shows one role for editing. The role id from the intent is fetched from the server, its name and
 * code fill two text fields, and its permission groups fill a two-column grid whose items open
 * QuanXianActivity. Saving sends the edited name and code back, posts RoleListModifyEvent over the
 * Otto bus and closes the screen. Leaving by the back button or the back key first asks for
 * confirmation. The activity registers with the bus in onCreate and unregisters in onDestroy.
 */
package com.talnetra.lms.yingyong.jueseguanli

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.talnetra.adapter.yingyong.RoleDetailAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.RoleDetailBean
import com.talnetra.body.CreateRoleBody
import com.talnetra.body.IdBody
import com.talnetra.event.RoleListModifyEvent
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityRoleDetailBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.ViewUtil
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject

class RoleDetailActivity : BaseActivity() {

    private var mBinding: ActivityRoleDetailBinding? = null;
    /**
     * Set only when a detail response is parsed. The grid's click handler reads its id, and the
     * grid has rows only after this field is assigned.
     */
    private var mRoleDetailBean: RoleDetailBean? = null
    private var adapter: RoleDetailAdapter? = null;
    /**
     * The adapter shares this list, so it is appended in place and the adapter is notified; the
     * list is never replaced.
     */
    private val mListData: MutableList<RoleDetailBean.QuanXianBean> = java.util.ArrayList()
    /**
     * Holds the role id from the intent. It is the body of the detail request and also supplies
     * the id for the update body.
     */
    private val idBody = IdBody()
    override fun onCreate(savedInstanceState: Bundle?) {
        OttoManager.get().register(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_role_detail)
        findView()
        register()
        // getStringExtra returns null when the intent has no "id" extra, so the id then stays
        // null.
        idBody.id = intent.getStringExtra("id")
        getRoleDetail(idBody)
    }

    fun findView() {
        mBinding!!.roledetailRecycler.layoutManager = GridLayoutManager(this, 2)
        adapter = RoleDetailAdapter(R.layout.item_roledetail, mListData, this)
        adapter!!.setOnItemClickListener(object : RoleDetailAdapter.OnItemClickListener {
            override fun onItemClick(postion: Int) {
                if (null != mListData[postion]) {
                    val intent = Intent(this@RoleDetailActivity, QuanXianActivity::class.java)
                    intent.putExtra("id", mRoleDetailBean!!.id)
                    // The clicked permission group's id is passed as "pid" alongside the role id.
                    intent.putExtra("pid", mListData[postion].id)
                    startActivity(intent)
                }
            }
        })
        mBinding!!.roledetailRecycler.adapter = adapter
    }


    fun register() {
        SchemeUtil.setOnClick(mBinding!!.roledetailBack) {
            // The first listener does nothing and the second finishes the activity, so only the
            // second button leaves without saving.
            ViewUtil.showConfirm(this@RoleDetailActivity,
                "您的角色设置尚未保存，是否直接离开",
                "否",
                "是",
                View.OnClickListener {  },
                View.OnClickListener {
                    finish()
                })
        }

        SchemeUtil.setOnClick(mBinding!!.roledetailModify) {
            val createRoleBody = CreateRoleBody()
            createRoleBody.name = mBinding!!.roledetailName.text.toString().trim()
            createRoleBody.code = mBinding!!.roledetailCode.text.toString().trim()
            // The id comes from the intent, not from mRoleDetailBean, so it is set even if the
            // detail request never returned.
            createRoleBody.id = idBody.id
            // Name is checked before code, so with both blank only the name toast shows. No
            // request is sent unless both are non-empty after trimming.
            if (TextUtils.isEmpty(createRoleBody.name)) {
                ToastUtil.toastShow(this@RoleDetailActivity, "请输入角色名称")
                return@setOnClick
            }
            if (TextUtils.isEmpty(createRoleBody.code)) {
                ToastUtil.toastShow(this@RoleDetailActivity, "请输入角色编码")
                return@setOnClick
            }
            updateRole(createRoleBody)

        }

    }

    //获取角色详情
    fun getRoleDetail(idBody: IdBody) {
        NetWork.setCon(this, Url.getRoleDetail, idBody, object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject?) {
                try {
                    // getString throws JSONException when "data" is missing, and the catch turns
                    // that into a failure toast.
                    mRoleDetailBean = gsonUtil.getInstance()
                        .json2Bean(response!!.getString("data"), RoleDetailBean::class.java)
                    mBinding!!.roledetailName.setText(mRoleDetailBean!!.name)
                    mBinding!!.roledetailCode.setText(mRoleDetailBean!!.code)
                    // Rows are appended, not replaced. This runs once from onCreate, so the list
                    // starts empty.
                    if (mRoleDetailBean!!.adminRoleResVOList.size > 0) {
                        mListData.addAll(mRoleDetailBean!!.adminRoleResVOList)
                        adapter!!.notifyDataSetChanged()
                    }
                } catch (e: JSONException) {
                    ToastUtil.toastShow(this@RoleDetailActivity, "获取角色详情失败")
                }
            }

            // On a network failure the fields stay blank and no message is shown.
            override fun onFailure(call: Call?, e: Exception?) {
            }
        })
    }


    //保存角色修改
    fun updateRole(createRoleBody: CreateRoleBody) {
        NetWork.setCon(this, Url.updateRole, createRoleBody, object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject?) {
                ToastUtil.toastShow(this@RoleDetailActivity, "保存成功")
                // Posted before finish so that a registered RoleListActivity clears its search and
                // reloads from page one.
                OttoManager.get().post(RoleListModifyEvent())
                finish()
            }

            override fun onFailure(call: Call?, e: Exception?) {
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        OttoManager.get().unregister(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the first back-key event opens the dialog, and returning true stops the default
        // handling from closing the activity. Repeat events from a held key go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.repeatCount == 0) {
            ViewUtil.showConfirm(this@RoleDetailActivity,
                "您的角色设置尚未保存，是否直接离开",
                "否",
                "是",
                View.OnClickListener {  },
                View.OnClickListener {
                    finish()
                })
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
