/*
 * Screen for creating or editing a repair item. On start, findView picks a mode from the
 * "categoryId" extra, register wires the back, category and submit clicks, and
 * getMaterialCategoryInfo loads the categories the picker offers. On submit, the fields are
 * checked and copied into the shared mCreateWxxBody, which goes to the save or update endpoint. A
 * response posts WxxModifyEvent on the Otto bus and closes the screen. The bus registration in
 * onCreate is paired with the unregister in onDestroy.
 */
package com.talnetra.lms.jichuguanli

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.talnetra.base.BaseActivity
import com.talnetra.bean.LeiBieBean
import com.talnetra.body.BaseBody
import com.talnetra.body.CreateWxxBody
import com.talnetra.event.WxxModifyEvent
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityWxxModifyBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.SelectValueDialog
import com.talnetra.url.HttpBaseList
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject

class WxxModifyActivity : BaseActivity() {

    /**
     * Assigned in onCreate before findView and register touch it.
     */
    private lateinit var mBinding: ActivityWxxModifyBinding

    /**
     * Single request body, filled from the extras in edit mode, given its categoryId by the picker
     * and its text fields by submit.
     */
    private val mCreateWxxBody = CreateWxxBody()

    /**
     * mListLeiBie and strValues are parallel lists: strValues[i] is the categoryName of
     * mListLeiBie[i], so a picker position indexes straight into mListLeiBie.
     */
    private val mListLeiBie = mutableListOf<LeiBieBean>()
    private val strValues = mutableListOf<String>()

    private var isModify = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must stay paired with the unregister in onDestroy.
        OttoManager.get().register(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wxx_modify)
        findView()
        register()
        // The request is asynchronous, so until its response arrives strValues is empty and
        // tapping the category field does nothing.
        getMaterialCategoryInfo()
    }

    private fun findView() {
        // A non-empty categoryId extra means edit mode, and the other extras prefill the form; for
        // example categoryId "3" gives isModify true with the picker arrow hidden.
        if (!TextUtils.isEmpty(intent.getStringExtra("categoryId"))) {
            isModify = true
            mBinding.createWxxTitle.text = "修改维修项"
            mBinding.createWxxAdd.text = "提交"
            mBinding.wxxJiantou.visibility = View.GONE
            mCreateWxxBody.categoryId = intent.getStringExtra("categoryId")
            mCreateWxxBody.repairName = intent.getStringExtra("repairName")
            mCreateWxxBody.price = intent.getStringExtra("price")
            mCreateWxxBody.feeUnit = intent.getStringExtra("feeUnit")
            // The id is kept in the body so the update call can identify the existing record.
            mCreateWxxBody.id = intent.getStringExtra("id")
            // The category name is only displayed; the body holds just the categoryId.
            mBinding.createWxxWz.text = intent.getStringExtra("categoryName")
            mBinding.createWxxName.setText(mCreateWxxBody.repairName)
            mBinding.createWxxPrice.setText(mCreateWxxBody.price)
            mBinding.createWxxUnit.setText(mCreateWxxBody.feeUnit)
        } else {
            isModify = false
            mBinding.wxxJiantou.visibility = View.VISIBLE
            mBinding.createWxxTitle.text = "新增维修项"
            mBinding.createWxxAdd.text = "确认"
        }
    }

    private fun register() {
        SchemeUtil.setOnClick(mBinding.createWxxBack) { finish() }
        SchemeUtil.setOnClick(mBinding.createWxxWz) {
            // The picker opens only in create mode once categories have loaded, so an edited item
            // keeps its category.
            if (strValues.size > 0 && !isModify) {
                SelectValueDialog(
                    this,
                    1,
                    "选择物资大类",
                    strValues.toList(),
                    width
                ) { value, position ->
                    mBinding.createWxxWz.text = value
                    // The same position is valid here because strValues was built in mListLeiBie
                    // order.
                    mCreateWxxBody.categoryId = mListLeiBie[position].id
                }.show()
            }
        }
        SchemeUtil.setOnClick(mBinding.createWxxAdd) {
            // Checks run in the order category, name, price, unit, and the first empty one shows a
            // toast and stops. Input is trimmed first, so whitespace alone counts as empty.
            if (TextUtils.isEmpty(mCreateWxxBody.categoryId)) {
                ToastUtil.toastShow(this, "选择所属物资")
                return@setOnClick
            }
            val repairName = mBinding.createWxxName.text.toString().trim()
            if (TextUtils.isEmpty(repairName)) {
                ToastUtil.toastShow(this, "请输入维修名称")
                return@setOnClick
            }
            val price = mBinding.createWxxPrice.text.toString().trim()
            if (TextUtils.isEmpty(price)) {
                ToastUtil.toastShow(this, "请输入单价")
                return@setOnClick
            }
            val unit = mBinding.createWxxUnit.text.toString().trim()
            if (TextUtils.isEmpty(unit)) {
                ToastUtil.toastShow(this, "请输入单位")
                return@setOnClick
            }
            // The body is changed only after every check passes.
            mCreateWxxBody.repairName = repairName
            mCreateWxxBody.price = price
            mCreateWxxBody.feeUnit = unit
            if (isModify) {
                updateRepairInfo(mCreateWxxBody)
            } else {
                saveRepairInfo(mCreateWxxBody)
            }
        }
    }

    private fun getMaterialCategoryInfo() {
        NetWork.setCon(this, Url.getMaterialCategoryInfo, BaseBody(), object : NetWork.DatabackUtil {
            override fun onFailure(call: Call, e: Exception) {}

            @Throws(JSONException::class)
            override fun onResponse(jsonObject: JSONObject) {
                // Wrap the data array so it parses as an HttpBaseList
                val s = "{\"list\":" + jsonObject.getString("data") + "}"
                // LeiBieTypeToken supplies the generic HttpBaseList<LeiBieBean> type that Gson
                // needs to parse the wrapped list.
                val temp = gsonUtil.getInstance().json2List(s, LeiBieTypeToken().type) as HttpBaseList<LeiBieBean>
                // With an empty list, both lists stay empty and the picker never opens.
                if (temp.list.size > 0) {
                    mListLeiBie.addAll(temp.list)
                    for (leiBieBean in mListLeiBie) {
                        strValues.add(leiBieBean.categoryName)
                    }
                }
            }
        })
    }

    private fun saveRepairInfo(body: CreateWxxBody) {
        NetWork.setCon(this, Url.saveRepairInfo, body, object : NetWork.DatabackUtil {
            // A failure is ignored: there is no message, and the screen stays open.
            override fun onFailure(call: Call, e: Exception) {}

            @Throws(JSONException::class)
            override fun onResponse(jsonObject: JSONObject) {
                // Any response is treated as success without reading its contents. The event is
                // posted before finish so listeners can refresh.
                try {
                    ToastUtil.toastShow(this@WxxModifyActivity, "新建成功")
                    OttoManager.get().post(WxxModifyEvent())
                    finish()
                } catch (ignored: Exception) {
                }
            }
        })
    }

    /**
     * Same flow as saveRepairInfo, sent to the update endpoint with the body carrying the existing
     * id.
     */
    private fun updateRepairInfo(body: CreateWxxBody) {
        NetWork.setCon(this, Url.updateRepairInfo, body, object : NetWork.DatabackUtil {
            override fun onFailure(call: Call, e: Exception) {}

            @Throws(JSONException::class)
            override fun onResponse(jsonObject: JSONObject) {
                try {
                    ToastUtil.toastShow(this@WxxModifyActivity, "修改成功")
                    OttoManager.get().post(WxxModifyEvent())
                    finish()
                } catch (ignored: Exception) {
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        OttoManager.get().unregister(this)
    }
}
