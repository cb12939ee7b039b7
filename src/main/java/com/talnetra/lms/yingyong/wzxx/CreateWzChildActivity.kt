/*
 * Lets the user create a material specification under a category, or edit an existing one, and
 * sends it to the server. onCreate decides the mode: a parcelable "value" extra means edit mode
 * and fills the shared CreateWzChildBody and the input fields. Without it, only categoryId,
 * markType and the category name come from string extras. The settlement-category picker loads its
 * list over the network on first use and keeps it in mListData. The confirm button copies the
 * fields into the body, validates them and saves, then posts an Otto event so list screens
 * refresh. The activity registers with the bus in onCreate and unregisters in onDestroy.
 */
package com.talnetra.lms.yingyong.wzxx

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.google.gson.reflect.TypeToken
import com.talnetra.base.BaseActivity
import com.talnetra.bean.LeiBieRightBean
import com.talnetra.bean.WzJieSuanBean
import com.talnetra.body.CreateWzChildBody
import com.talnetra.body.WzlbListBody
import com.talnetra.event.WzChildListModifyEvent
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityCreateWzChildBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ActUtil
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.SelectValueDialog
import com.talnetra.url.HttpBaseList
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil
import okhttp3.Call
import org.json.JSONObject

class CreateWzChildActivity : BaseActivity() {

    private lateinit var mBinding: ActivityCreateWzChildBinding
    // 当前物资类的物资
    private var leiBieRightBean: LeiBieRightBean? = null
    /**
     * One instance is shared by the prefill, the picker callbacks, the confirm handler and the
     * save request, so every edit goes straight into the body that is sent.
     */
    private var createWzChildBody = CreateWzChildBody()
    // 标识，判断当前页面为新增和修改 true为修改，false为新增
    private var isModify = false
    // 结算物资类list
    private var mListData : MutableList<WzJieSuanBean> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OttoManager.get().register(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_wz_child)
        // Edit mode depends only on whether the "value" extra is present; the extra is read again
        // on the next lines.
        if (intent.getParcelableExtra<LeiBieRightBean>("value") != null){
            isModify = true
            mBinding.createWzchildTitle.text = "修改物资规格"
            leiBieRightBean = intent.getParcelableExtra("value")
            createWzChildBody.apply {
                categoryId = leiBieRightBean!!.categoryId
                // In edit mode markType comes from parentId; findView, the picker labels and the
                // isPk flag all compare it with "1".
                markType = leiBieRightBean!!.parentId
                materailName = leiBieRightBean!!.materialName
                accountUnit = leiBieRightBean!!.accountUnit
                convertUnit = leiBieRightBean!!.convertUnit
                covertRatio = leiBieRightBean!!.covertRatio
                compensateUnit = leiBieRightBean!!.compensateUnit
                compensateRatio = leiBieRightBean!!.compensateRatio
                // Filling settlementCategoryId here means confirm passes the settlement check in
                // edit mode without opening the picker.
                settlementCategoryId = leiBieRightBean!!.settlementCatetoryId
                // materailId is set only in edit mode, so a new item is sent without it.
                materailId = leiBieRightBean!!.id
            }
            // 赋值
            mBinding.createWzchildName.setText(createWzChildBody.materailName)
            mBinding.createWzchildJzdw.setText(createWzChildBody.accountUnit)
            mBinding.createWzchildHsdw.setText(createWzChildBody.convertUnit)
            mBinding.createWzchildDwxs.setText(createWzChildBody.covertRatio)
            mBinding.createWzchildPcdw.setText(createWzChildBody.compensateUnit)
            mBinding.createWzchildPcxs.setText(createWzChildBody.compensateRatio)
            mBinding.createWzchildDalei.text = leiBieRightBean!!.categoryName
        }else{
            // In create mode these extras may be absent, which leaves the fields null.
            createWzChildBody.categoryId = intent.getStringExtra("categoryId")
            createWzChildBody.markType = intent.getStringExtra("markType")
            mBinding.createWzchildDalei.text = intent.getStringExtra("categoryName")
        }
        findView()
        register()
    }

    fun findView() {
        // Only "1" gives the first label; any other value, null included, shows the second one.
        mBinding.createWzchildType.text = if (createWzChildBody.markType.equals("1")) "传统物资" else "盘扣物资"
    }

    fun register() {
        // 返回
        SchemeUtil.setOnClick(mBinding.createWzchildBack) { finish() }
        // 结算物资类
        SchemeUtil.setOnClick(mBinding.createWzchildJsdl) {
            // 已经获取到了结算物资类型的list
            if (mListData.size > 0){
                // Labels are built in the same order as mListData, so the position the dialog
                // returns indexes straight back into that list.
                val listLeiBie : MutableList<String>  = ArrayList()
                for (bean in mListData){
                    if (createWzChildBody.markType == "1"){
                        listLeiBie.add(bean.categoryName)
                    }else if(createWzChildBody.markType == "2"){
                        listLeiBie.add(bean.categoryName + " " + bean.modelName)
                    }
                }
                val selectValueDialog = SelectValueDialog(this, 1, "结算物资类", listLeiBie, width) { value, position ->
                    mBinding.createWzchildJsdl.text = value
                    // The id is taken from the cached bean at the same position, not from the
                    // label text.
                    createWzChildBody.settlementCategoryId = mListData[position].settlementCatetoryId
                }
                selectValueDialog.show()
            }else {
                // 未获取结算物资类数据
                if (TextUtils.isEmpty(createWzChildBody.markType)) {
                    ToastUtil.toastShow(this@CreateWzChildActivity, "请先选择物资类型")
                    return@setOnClick
                }else{
                    val wzlbListBody = WzlbListBody().apply {
                        // markType "1" sends isPk "0"; any other value sends "1".
                        isPk = if (createWzChildBody.markType == "1") "0" else "1"
                        categoryId = createWzChildBody.categoryId
                    }
                    // No dialog opens here; the response handler shows it once data arrives, so
                    // the first tap both loads and opens the picker.
                    getSettleMaterialCategory(wzlbListBody)
                }
            }
        }
        SchemeUtil.setOnClick(mBinding.createWzchildOk) {
            createWzChildBody.apply {
                // Each field is trimmed before the checks below, so input made only of spaces
                // counts as empty.
                materailName = mBinding.createWzchildName.text.trim().toString()
                accountUnit = mBinding.createWzchildJzdw.text.trim().toString()
                convertUnit = mBinding.createWzchildHsdw.text.trim().toString()
                covertRatio = mBinding.createWzchildDwxs.text.trim().toString()
                compensateUnit = mBinding.createWzchildPcdw.text.trim().toString()
                compensateRatio = mBinding.createWzchildPcxs.text.trim().toString()
            }
            // The checks run in a fixed order and stop at the first empty value with a toast.
            // Settlement category comes first, then name, units and ratios.
            if (TextUtils.isEmpty(createWzChildBody.settlementCategoryId)){
                ToastUtil.toastShow(this, "请选择结算物资类")
                return@setOnClick
            }
            if (TextUtils.isEmpty(createWzChildBody.materailName)) {
                ToastUtil.toastShow(this@CreateWzChildActivity, "请输入物资名称")
                return@setOnClick
            }
            if (TextUtils.isEmpty(createWzChildBody.accountUnit)) {
                ToastUtil.toastShow(this@CreateWzChildActivity, "请输入记账单位")
                return@setOnClick
            }
            if (TextUtils.isEmpty(createWzChildBody.convertUnit)) {
                ToastUtil.toastShow(this@CreateWzChildActivity, "请输入换算单位")
                return@setOnClick
            }
            if (TextUtils.isEmpty(createWzChildBody.covertRatio)) {
                ToastUtil.toastShow(this@CreateWzChildActivity, "请输入换算系数")
                return@setOnClick
            }
            if (TextUtils.isEmpty(createWzChildBody.compensateUnit)) {
                ToastUtil.toastShow(this@CreateWzChildActivity, "请输入赔偿单位")
                return@setOnClick
            }
            if (TextUtils.isEmpty(createWzChildBody.compensateRatio)) {
                ToastUtil.toastShow(this@CreateWzChildActivity, "请输入赔偿系数")
                return@setOnClick
            }
            // The ratios go out as the typed strings; nothing here checks that they are numbers.
            saveMerchantMaterialInfo(createWzChildBody)
        }

    }

    // 获取结算物资类list
    fun getSettleMaterialCategory(wzlbListBody : WzlbListBody){
        NetWork.setCon(this, Url.getSettleMaterialCategory, wzlbListBody, object : NetWork.DatabackUtil{
            override fun onResponse(jsonObject: JSONObject?) {
                // The "data" value is treated as a JSON array and wrapped into an object so Gson
                // can read it as HttpBaseList. For example, [{…},{…}] becomes {"list":[{…},{…}]}.
                var dataString = jsonObject!!.getString("data")
                var listJson = "{\"list\":" + dataString + "}"
                val httpBaseList : HttpBaseList<WzJieSuanBean> =gsonUtil.getInstance().json2List(listJson, object : TypeToken<HttpBaseList<WzJieSuanBean>>(){}.type) as HttpBaseList<WzJieSuanBean>
                // An empty result opens no dialog and leaves mListData empty, so the next tap
                // sends the request again.
                if (httpBaseList.list.size > 0){
                    // The request is only made while mListData is empty, so this append normally
                    // fills the list once.
                    mListData.addAll(httpBaseList.list)
                    val listLeiBie : MutableList<String>  = ArrayList()
                    for (bean in mListData){
                        if (createWzChildBody.markType == "1"){
                            listLeiBie.add(bean.categoryName)
                        }else if(createWzChildBody.markType == "2"){
                            listLeiBie.add(bean.categoryName + " " + bean.modelName)
                        }
                    }
                    val selectValueDialog = SelectValueDialog(this@CreateWzChildActivity, 1, "结算物资类", listLeiBie, width) { value, position ->
                        mBinding.createWzchildJsdl.text = value
                        createWzChildBody.settlementCategoryId = mListData[position].settlementCatetoryId
                    }
                    selectValueDialog.show()
                }

            }

            // Failures are ignored silently; since mListData stays empty, the next tap retries.
            override fun onFailure(call: Call?, e: Exception?) {

            }
        })

    }

    // 保存物资
    fun saveMerchantMaterialInfo(createWzChildBody : CreateWzChildBody){
        // The same body goes to one of two endpoints, depending on isModify.
        val mUrl = if (isModify) Url.updateMerchantSettingMaterialInfo else Url.saveMerchantMaterialInfo
        NetWork.setCon(this, mUrl, createWzChildBody, object : NetWork.DatabackUtil{
            override fun onResponse(response: JSONObject?) {
                if (isModify){
                    ToastUtil.toastShow(this@CreateWzChildActivity, "修改成功")
                    // 修改成功，通知刷新数据并关闭规格编辑页面
                    OttoManager.get().post(WzChildListModifyEvent())
                    // In edit mode the screen is closed through ActUtil.killtoActivity with
                    // WuZiManagerActivity instead of finish().
                    ActUtil.getInstance().killtoActivity(WuZiManagerActivity::class.java)
                }else {
                    ToastUtil.toastShow(this@CreateWzChildActivity, "添加成功")
                    // 添加创建新的子物资，通知刷新数据
                    OttoManager.get().post(WzChildListModifyEvent())
                    finish()
                }
            }

            override fun onFailure(call: Call?, e: Exception?) {

            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // This matches the register call in onCreate, so the bus stops delivering to this activity
        // once it is destroyed.
        OttoManager.get().unregister(this)
    }

}
