/*
 * Lets the user build a template from a list of materials grouped under a heading, or view and act
 * on an existing template. In create mode onCreate loads the material groups at once. In modify
 * mode it first fetches the saved template, keeps its materials in modifyListData, and then loads
 * the same groups so the saved ones can be pre-selected. The left adapter shows the groups and the
 * right adapter shows the materials of the chosen group, and both share mListData by reference, so
 * every flag change is followed by notifyDataSetChanged. Submit, save, audit and anti-audit each
 * send createPkModelBody or a ShenHeBody. On success they post PkModelListEvent or open the list
 * screen, then finish.
 */
package com.talnetra.lms.jichuguanli

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.talnetra.adapter.PkWuZiLeftAdapter
import com.talnetra.adapter.PkWuZiRightAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.PkListBean
import com.talnetra.bean.PkWzBean
import com.talnetra.body.BaseBody
import com.talnetra.body.CreatePkModelBody
import com.talnetra.body.IdBody
import com.talnetra.body.ShenHeBody
import com.talnetra.event.PkModelListEvent
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityCreatePkModelBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.KeyboardUtils
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.ViewUtil
import com.talnetra.url.HttpBaseList
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil

import okhttp3.Call

import org.json.JSONException
import org.json.JSONObject

/**
 * 描述：盘口模板创建
 */
class CreatePkModelActivity : BaseActivity() {
    /**
     * Set by setContentView in onCreate before findView and register run, so the later !! uses
     * rely on that order.
     */
    private var mBinding: ActivityCreatePkModelBinding? = null
    private var leftAdapter: PkWuZiLeftAdapter? = null
    private var rightAdapter: PkWuZiRightAdapter? = null
    /**
     * Index into mListData of the group whose materials the right list shows. The child-click
     * handler reads it, and only the left item click changes it.
     */
    private var currentLeftSelect = 0
    /**
     * One request body reused by submit and save. Its id is filled only in modify mode, and that
     * id is what enables the audit and anti-audit buttons.
     */
    private val createPkModelBody = CreatePkModelBody()
    /**
     * Holds the material groups shown on the left. Loads only append to it, so each successful
     * load adds its groups after any already held.
     */
    private val mListData: MutableList<PkListBean> = ArrayList()
    /**
     * Materials of the saved template. They are matched by id against the loaded groups to
     * pre-select them and restore their covertRatio.
     */
    private val modifyListData: MutableList<PkWzBean.PkWzTwoBean> = ArrayList()
    /**
     * Passed to both adapters. In modify mode it picks which set of bottom buttons is shown.
     */
    private var isCanClick = ""
    private var comeFlag = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OttoManager.get().register(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_pk_model)
        // Concatenating with "" turns a missing extra into the text null, so these fields are
        // never null.
        comeFlag = "" + intent.getStringExtra("comeFlag")
        isCanClick = "" + intent.getStringExtra("isCanClick")
        findView()
        register()
        // Modify mode shows one of two button layouts, pre-fills the name and loads the template
        // details. Otherwise only the submit button is shown.
        if (intent.getBooleanExtra("modify", false)) {
            mBinding!!.createPkmodelTitle.setText("\u6a21\u677f\u8be6\u60c5")
            val body = IdBody()
            // The same id goes into the details request and into createPkModelBody for the later
            // save, audit and anti-audit calls.
            createPkModelBody.id = intent.getStringExtra("tempId")
            body.tempId = createPkModelBody.id
            mBinding!!.createPkmodelName.setText(intent.getStringExtra("tempName"))
            createPkModelBody.tempName = intent.getStringExtra("tempName")
            // An empty isCanClick shows the bottom bar holding save and audit. Any other value
            // shows only the anti-audit button and locks the name field.
            if (TextUtils.isEmpty(isCanClick)) {
                mBinding!!.createPkmodelSubmit.visibility = View.GONE
                mBinding!!.createPkmodelFanshenhe.visibility = View.GONE
                mBinding!!.createPkmodelLinerBottom.visibility = View.VISIBLE
            } else {
                mBinding!!.createPkmodelSubmit.visibility = View.GONE
                mBinding!!.createPkmodelFanshenhe.visibility = View.VISIBLE
                mBinding!!.createPkmodelLinerBottom.visibility = View.GONE
                mBinding!!.createPkmodelName.isFocusable = false
                mBinding!!.createPkmodelName.isClickable = false
            }
            // The details callback triggers getEditBasePkMaterialList itself, so modifyListData is
            // filled before the groups are merged.
            getTempMaterialDetails(body) //获取详情
        } else {
            mBinding!!.createPkmodelSubmit.visibility = View.VISIBLE
            mBinding!!.createPkmodelFanshenhe.visibility = View.GONE
            mBinding!!.createPkmodelLinerBottom.visibility = View.GONE
            // Create mode has nothing to pre-select, so the groups are loaded directly.
            getEditBasePkMaterialList()
        }
    }

    private fun findView() {
        mBinding!!.leftRecycler.setLayoutManager(LinearLayoutManager(this))
        leftAdapter = PkWuZiLeftAdapter(R.layout.item_pk_wuzi_left, mListData, this, isCanClick)
        mBinding!!.leftRecycler.setAdapter(leftAdapter)
        // Tapping a group hides the keyboard, marks that group selected and swaps the right list
        // to its materials.
        leftAdapter!!.setOnItemClickListener { adapter, view, position ->
            KeyboardUtils.hideKeyboard(mBinding!!.leftRecycler)
            if (mListData[position] != null) {
                currentLeftSelect = position
                leftAdapter!!.setSelectPosition(currentLeftSelect)
                leftAdapter!!.notifyDataSetChanged()
                rightAdapter!!.setmListdata(mListData[position].materialInfoVOList)
            }
        }
        // Toggles select-all for a group, but only if every material in it has a covertRatio. For
        // example, with three materials and one ratio empty the count is 1, so a toast is shown
        // and nothing changes.
        leftAdapter!!.setOnMyItemClickListener(object : PkWuZiLeftAdapter.OnMyItemClickListener {
            override fun onItemClick(postion: Int) {
                if (mListData.size > postion && mListData[postion].materialInfoVOList.size > 0) {
                    var count = 0
                    for (reuleBean: PkListBean.BaseMaterialInfoVO? in mListData[postion].materialInfoVOList) {
                        if (TextUtils.isEmpty(reuleBean!!.covertRatio)) {
                            count++
                        }
                    }

                    // Flips the group flag and copies the new value onto each material, so all of
                    // them end up matching the group.
                    if (count == 0) {
                        mListData[postion].isAllSelect =
                            !mListData[postion].isAllSelect
                        for (reuleBean: PkListBean.BaseMaterialInfoVO in mListData[postion].materialInfoVOList) {
                            reuleBean.isSelect = mListData[postion].isAllSelect
                        }
                        leftAdapter!!.notifyDataSetChanged()
                        rightAdapter!!.notifyDataSetChanged()
                    } else {
                        ToastUtil.toastShow(this@CreatePkModelActivity, "\u8bf7\u8f93\u5165\u5355\u91cd")
                    }
                }
            }
        })
        mBinding!!.rightRecycler.setLayoutManager(LinearLayoutManager(this))
        rightAdapter = PkWuZiRightAdapter(this, isCanClick)
        // Receives child events from the right list. "img" toggles one material of the current
        // group, and "edt" reacts to an edit of its ratio.
        rightAdapter!!.setOnMyChildClickListener { i: Int, method: String? ->
            when (method) {
                "img" -> {
                    if (mListData.size > 0) {
                        if (mListData!![currentLeftSelect].materialInfoVOList != null && mListData!![currentLeftSelect].materialInfoVOList.size > i) {
                            // Deselecting is always allowed. Selecting needs a non-empty
                            // covertRatio, otherwise a toast is shown instead.
                            if (mListData!![currentLeftSelect].materialInfoVOList[i].isSelect) {
                                mListData!![currentLeftSelect].materialInfoVOList[i].isSelect = false
                            } else {
                                if (TextUtils.isEmpty(mListData!![currentLeftSelect].materialInfoVOList[i].covertRatio)) {
                                    ToastUtil.toastShow(this, "\u8bf7\u8f93\u5165\u5355\u91cd")
                                } else {
                                    mListData!![currentLeftSelect].materialInfoVOList[i].isSelect = true
                                }
                            }
                            // Recomputes the group flag from its children. With two of three
                            // selected the count is 1, so isAllSelect becomes false.
                            var count = 0
                            for (reuleBean: PkListBean.BaseMaterialInfoVO? in mListData!![currentLeftSelect].materialInfoVOList) {
                                if (!reuleBean!!.isSelect) {
                                    count++
                                }
                            }
                            mListData!![currentLeftSelect].isAllSelect = count == 0
                        }
                    }
                    leftAdapter!!.notifyDataSetChanged()
                    rightAdapter!!.notifyDataSetChanged()
                }

                "edt" -> {
                    if (mListData.size > 0) {
                        if (mListData!![currentLeftSelect].materialInfoVOList != null && mListData!![currentLeftSelect].materialInfoVOList.size > i) {
                            // Editing a ratio clears that material's selection and the group flag,
                            // so the material has to be ticked again after its value changes.
                            mListData!![currentLeftSelect].materialInfoVOList[i].isSelect = false
                            mListData!![currentLeftSelect].isAllSelect = false
                            leftAdapter!!.notifyDataSetChanged()
                            rightAdapter!!.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
        mBinding!!.rightRecycler.setAdapter(rightAdapter)
    }

    /**********事件处理  */
    private fun register() {
        // Same behaviour as the hardware back key in onKeyDown. Modify mode leaves at once, while
        // create mode asks first.
        SchemeUtil.setOnClick(mBinding!!.createPkmodelBack) { view: View? ->
            if (intent.getBooleanExtra("modify", false)) {
                finish()
            } else {
                // The first callback finishes the screen and the second does nothing, so the user
                // stays.
                ViewUtil.showConfirm(this, "\u662f\u5426\u653e\u5f03\u672c\u6b21\u6a21\u677f\u521b\u5efa", "\u79bb\u5f00", "\u7559\u4e0b\u63d0\u4ea4", {
                    finish()
                }) { }
            }
        }
        // Used in create mode. It requires a name, then sends every selected material from all
        // groups to saveTempMaterial.
        SchemeUtil.setOnClick(mBinding!!.createPkmodelSubmit) { view: View? ->
            val name: String = mBinding!!.createPkmodelName.getText().toString().trim()
            if (TextUtils.isEmpty(name)) {
                ToastUtil.toastShow(this, "\u8bf7\u8f93\u5165\u6a21\u677f\u540d\u79f0")
            } else {
                createPkModelBody.tempName = name
                if (createPkModelBody.tempMaterialInfoDtos == null) {
                    createPkModelBody.tempMaterialInfoDtos = ArrayList()
                }
                // rebuild the selection so a repeated tap does not send items twice
                createPkModelBody.tempMaterialInfoDtos.clear()
                // The flattening walks every group, not just the current one. For example, two
                // ticked in group A and one in group B give three entries. With no groups loaded
                // nothing is sent and no message appears.
                if (mListData.size > 0) {
                    for (bean: PkListBean in mListData) {
                        if (bean.materialInfoVOList != null && bean.materialInfoVOList.size > 0) {
                            for (vo: PkListBean.BaseMaterialInfoVO? in bean.materialInfoVOList) {
                                if (vo!!.isSelect) {
                                    val msg = CreatePkModelBody.TempMaterialInfo()
                                    msg.accountUnit = vo.accountUnit
                                    msg.categoryId = vo.categoryId
                                    msg.convertRatio = vo.covertRatio
                                    msg.convertUnit = vo.convertUnit
                                    msg.materialId = vo.id
                                    msg.materialName = vo.materialName
                                    msg.settlementCatetoryId = vo.settlementCatetoryId
                                    // An empty settlementModes is sent as "0". Every other field
                                    // is copied as it stands, and covertRatio goes into
                                    // convertRatio.
                                    msg.settlementModes =
                                        if (TextUtils.isEmpty(vo.settlementModes)) "0" else vo.settlementModes
                                    msg.settleConvert = vo.settleConvert
                                    msg.settleUnit = vo.settleUnit
                                    createPkModelBody.tempMaterialInfoDtos.add(msg)
                                }
                            }
                        }
                    }
                    // The request is sent only when at least one material is selected, otherwise a
                    // toast is shown.
                    if (createPkModelBody.tempMaterialInfoDtos.size > 0) {
                        saveTempMaterial(createPkModelBody)
                    } else {
                        ToastUtil.toastShow(this, "\u8bf7\u52fe\u9009\u6a21\u677f\u7269\u8d44")
                    }
                }
            }
        }
        // Acts only when a template id is known. The first callback does nothing and the second
        // sends the anti-audit request.
        SchemeUtil.setOnClick(mBinding!!.createPkmodelFanshenhe) { view: View? ->
            if (!TextUtils.isEmpty(createPkModelBody.id)) {
                ViewUtil.showConfirm(
                    this,
                    "\u662f\u5426\u53cd\u5ba1\u6838\u6b64\u6a21\u677f",
                    "\u53d6\u6d88",
                    "\u786e\u8ba4",
                    { },
                    { view1: View? ->
                        val shenHeBody = ShenHeBody()
                        shenHeBody.id = createPkModelBody.id
                        antiAuditTempMaterial(shenHeBody)
                    })
            }
        }
        // Same collection as submit, but it sends updateTempMaterial. The body still carries the
        // id set in onCreate.
        SchemeUtil.setOnClick(mBinding!!.createPkmodelSave) { view: View? ->
            val name: String = mBinding!!.createPkmodelName.getText().toString().trim()
            if (TextUtils.isEmpty(name)) {
                ToastUtil.toastShow(this, "\u8bf7\u8f93\u5165\u6a21\u677f\u540d\u79f0")
            } else {
                createPkModelBody.tempName = name
                if (createPkModelBody.tempMaterialInfoDtos == null) {
                    createPkModelBody.tempMaterialInfoDtos = ArrayList()
                }
                // rebuild the selection so a repeated tap does not send items twice
                createPkModelBody.tempMaterialInfoDtos.clear()
                if (mListData.size > 0) {
                    for (bean: PkListBean in mListData) {
                        if (bean.materialInfoVOList != null && bean.materialInfoVOList.size > 0) {
                            for (vo: PkListBean.BaseMaterialInfoVO? in bean.materialInfoVOList) {
                                if (vo!!.isSelect) {
                                    val msg = CreatePkModelBody.TempMaterialInfo()
                                    msg.accountUnit = vo.accountUnit
                                    msg.categoryId = vo.categoryId
                                    msg.convertRatio = vo.covertRatio
                                    msg.convertUnit = vo.convertUnit
                                    msg.materialId = vo.id
                                    msg.materialName = vo.materialName
                                    msg.settlementCatetoryId = vo.settlementCatetoryId
                                    msg.settlementModes =
                                        if (TextUtils.isEmpty(vo.settlementModes)) "0" else vo.settlementModes
                                    msg.settleConvert = vo.settleConvert
                                    msg.settleUnit = vo.settleUnit
                                    createPkModelBody.tempMaterialInfoDtos.add(msg)
                                }
                            }
                        }
                    }
                    if (createPkModelBody.tempMaterialInfoDtos.size > 0) {
                        updateTempMaterial(createPkModelBody)
                    } else {
                        ToastUtil.toastShow(this, "\u8bf7\u52fe\u9009\u6a21\u677f\u7269\u8d44")
                    }
                }
            }
        }
        // Needs a template id. The first callback sends status 2 and the second sends status 1 to
        // auditTempMaterial.
        SchemeUtil.setOnClick(mBinding!!.createPkmodelShenhe) { view: View? ->
            if (!TextUtils.isEmpty(
                    createPkModelBody.id
                )
            ) {
                ViewUtil.showConfirm2(this, "\u786e\u8ba4\u5ba1\u6838", "\u5ba1\u6838\u4e0d\u901a\u8fc7", "\u5ba1\u6838\u901a\u8fc7", { view1: View? ->
                    val shenHeBody = ShenHeBody()
                    shenHeBody.id = createPkModelBody.id
                    shenHeBody.status = "2"
                    auditTempMaterial(shenHeBody)
                }) { view12: View? ->
                    val shenHeBody = ShenHeBody()
                    shenHeBody.id = createPkModelBody.id
                    shenHeBody.status = "1"
                    auditTempMaterial(shenHeBody)
                }
            }
        }
    }

    /********网络交互  */
    private fun getTempMaterialDetails(idBody: IdBody) {
        // Parses the data field as PkWzBean. Only when it lists materials are they stored and the
        // groups loaded, so a template with none leaves both lists empty.
        NetWork.setCon(
            this,
            Url.getTempMaterialDetails,
            idBody,
            object : NetWork.DatabackUtil {
                override fun onResponse(response: JSONObject) {
                    try {
                        val mBean = gsonUtil.getInstance()
                            .json2Bean(response.getString("data"), PkWzBean::class.java)
                        if (mBean.materialInfoVOS != null && mBean.materialInfoVOS.size > 0) {
                            modifyListData.addAll(mBean.materialInfoVOS)
                            getEditBasePkMaterialList()
                        }
                    } catch (e: JSONException) {
                    }
                }

                override fun onFailure(call: Call, e: Exception) {
                }
            })
    }

    /**
     * Wraps the data array as the list field of an object so it can be parsed with PkListTypeToken
     * into HttpBaseList.
     */
    private fun getEditBasePkMaterialList() {
        NetWork.setCon(
            this,
            Url.getEditBasePkMaterialList,
            BaseBody(),
            object : NetWork.DatabackUtil {
                override fun onResponse(jsonObject: JSONObject) {
                    try {
                        val mBean =
                            gsonUtil.getInstance().json2List(
                                "{\"list\":" + jsonObject.getString("data").toString() + "}",
                                PkListTypeToken().type
                            ) as HttpBaseList<PkListBean>?
                        if (mBean!!.list.size > 0) {
                            mListData.addAll(mBean.list)
                            // For each saved material, any loaded material with the same id gets
                            // the saved covertRatio and is marked selected. This repeats across
                            // every group, so a duplicate id is matched in all groups where it
                            // occurs.
                            if (modifyListData.size > 0) {
                                for (outBean: PkWzBean.PkWzTwoBean in modifyListData) {
                                    for (index in mListData.indices) {
                                        for (inBean: PkListBean.BaseMaterialInfoVO? in mListData[index].materialInfoVOList) {
                                            if (outBean.id == inBean!!.id) {
                                                inBean.covertRatio = outBean.covertRatio
                                                inBean.isSelect = true
                                            }
                                        }
                                    }
                                }
                            }
                            // A group is flagged all-selected when no material in it is
                            // unselected. An empty group also gets true because its count stays 0,
                            // and the flag is never set to false here.
                            for (bean: PkListBean in mListData) {
                                var count = 0
                                for (reuleBean: PkListBean.BaseMaterialInfoVO? in bean.materialInfoVOList) {
                                    if (!reuleBean!!.isSelect) {
                                        count++
                                    }
                                }
                                if (count == 0) {
                                    bean.isAllSelect = true
                                }
                            }
                            // Restores the highlighted group and shows the first group's materials
                            // on the right.
                            leftAdapter!!.setSelectPosition(currentLeftSelect)
                            leftAdapter!!.notifyDataSetChanged()
                            rightAdapter!!.setmListdata(mListData[0].materialInfoVOList)
                        }
                    } catch (e: JSONException) {
                    }
                }

                override fun onFailure(call: Call, e: Exception) {
                }
            })
    }

    private fun saveTempMaterial(createPkModelBody: CreatePkModelBody) {
        NetWork.setCon(
            this,
            Url.saveTempMaterial,
            createPkModelBody,
            object : NetWork.DatabackUtil {
                override fun onResponse(jsonObject: JSONObject) {
                    try {
                        // When comeFlag is "SelectValueDialog", a successful save opens
                        // PanKouModelListActivity. Otherwise it posts PkModelListEvent for a
                        // registered screen to refresh. Both paths finish this screen.
                        if ("SelectValueDialog" == comeFlag) {
                            ToastUtil.toastShow(this@CreatePkModelActivity, "\u521b\u5efa\u6210\u529f")
                            val i = Intent(
                                this@CreatePkModelActivity,
                                PanKouModelListActivity::class.java
                            )
                            startActivity(i)
                            finish()
                        } else {
                            ToastUtil.toastShow(this@CreatePkModelActivity, "\u521b\u5efa\u6210\u529f")
                            OttoManager.get().post(PkModelListEvent())
                            finish()
                        }
                    } catch (e: Exception) {
                    }
                }

                override fun onFailure(call: Call, e: Exception) {}
            })
    }

    /**
     * On success it shows a toast, posts PkModelListEvent and closes. The anti-audit and audit
     * calls below follow the same pattern.
     */
    private fun updateTempMaterial(createPkModelBody: CreatePkModelBody) {
        NetWork.setCon(
            this,
            Url.updateTempMaterial,
            createPkModelBody,
            object : NetWork.DatabackUtil {
                override fun onResponse(jsonObject: JSONObject) {
                    try {
                        ToastUtil.toastShow(this@CreatePkModelActivity, "\u4fee\u6539\u6210\u529f")
                        OttoManager.get().post(PkModelListEvent())
                        finish()
                    } catch (e: Exception) {
                    }
                }

                override fun onFailure(call: Call, e: Exception) {}
            })
    }

    private fun antiAuditTempMaterial(shenHeBody: ShenHeBody) {
        NetWork.setCon(
            this,
            Url.antiAuditTempMaterial,
            shenHeBody,
            object : NetWork.DatabackUtil {
                override fun onResponse(jsonObject: JSONObject) {
                    try {
                        ToastUtil.toastShow(this@CreatePkModelActivity, "\u64cd\u4f5c\u5b8c\u6210")
                        OttoManager.get().post(PkModelListEvent())
                        finish()
                    } catch (e: Exception) {
                    }
                }

                override fun onFailure(call: Call, e: Exception) {}
            })
    }

    /**
     * The status chosen in the audit dialog travels inside shenHeBody.
     */
    private fun auditTempMaterial(shenHeBody: ShenHeBody) {
        NetWork.setCon(
            this,
            Url.auditTempMaterial,
            shenHeBody,
            object : NetWork.DatabackUtil {
                override fun onResponse(jsonObject: JSONObject) {
                    try {
                        ToastUtil.toastShow(this@CreatePkModelActivity, "\u64cd\u4f5c\u6210\u529f")
                        OttoManager.get().post(PkModelListEvent())
                        finish()
                    } catch (e: Exception) {
                    }
                }

                override fun onFailure(call: Call, e: Exception) {}
            })
    }

    /*********返回按钮事件 */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the first back press is handled, since auto-repeats are skipped. Returning true
        // keeps the default finish from running, so create mode can ask for confirmation first.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event != null) && (event.repeatCount == 0)) {
            if (intent.getBooleanExtra("modify", false)) {
                finish()
            } else {
                ViewUtil.showConfirm(this, "\u662f\u5426\u653e\u5f03\u672c\u6b21\u6a21\u677f\u521b\u5efa", "\u79bb\u5f00", "\u7559\u4e0b\u63d0\u4ea4", {
                    finish()
                }) { }
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
