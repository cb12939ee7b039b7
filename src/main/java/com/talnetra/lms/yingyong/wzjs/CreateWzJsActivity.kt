/*
 * Screen for adding or editing a settlement material entry, gathering every field into one
 * CreateWzjsBody that is then sent to the server. A parcelable "value" extra switches it to edit
 * mode, which prefills the body and the inputs and hides the type selector. The radio group sets
 * parentId. Tapping the category field loads categories for that type once, then offers them in a
 * dialog that stores the chosen id. The OK button validates, copies the inputs into the body and
 * posts to the add or update URL; success broadcasts WzjsListModifyEvent through OttoManager,
 * which is registered in onCreate and unregistered in onDestroy.
 */
package com.talnetra.lms.yingyong.wzjs

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.talnetra.base.BaseActivity
import com.talnetra.bean.LeiBieBean
import com.talnetra.bean.WzJieSuanBean
import com.talnetra.body.CreateWzjsBody
import com.talnetra.body.WzlbListBody
import com.talnetra.event.WzjsListModifyEvent
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityCreateWzjsBinding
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

class CreateWzJsActivity : BaseActivity() {

    /**
     * True only when the "value" extra is present; it picks the update URL over the add URL and
     * decides how the screen closes after success.
     */
    private var isModify = false
    private lateinit var mBinding: ActivityCreateWzjsBinding           // 界面控制器
    private lateinit var mWzJieSuanBean: WzJieSuanBean
    /**
     * Shared request body filled step by step: the radio group sets parentId, the category dialog
     * sets rfCategoryId, and the OK handler copies the typed fields.
     */
    private val createWzjsBody = CreateWzjsBody()
    /**
     * Category cache for the current type, holding only status "1" entries; it is cleared when the
     * type changes so the next tap fetches again.
     */
    private val mListData = ArrayList<LeiBieBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        OttoManager.get().register(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_wzjs)
        findView()
        register()
    }

    fun findView() {
        if (intent.getParcelableExtra<WzJieSuanBean>("value") != null) {
            isModify = true
            mBinding.createWzjsTitle.text = "修改结算物资"
            // With the type row hidden, parentId keeps the value copied from the bean for the
            // whole edit.
            mBinding.createWzjsTypeLiner.visibility = View.GONE
            mWzJieSuanBean = intent.getParcelableExtra<WzJieSuanBean>("value")!!
            createWzjsBody.parentId = mWzJieSuanBean.parentId                // 父id
            createWzjsBody.weightRatio = mWzJieSuanBean.weightRatio          // 吨位换算系数
            createWzjsBody.convertFlag = mWzJieSuanBean.convertFlag          // 换算单位
            createWzjsBody.accountFlag = mWzJieSuanBean.accountFlag          // 记账单位
            createWzjsBody.categoryName = mWzJieSuanBean.categoryName        // 物资名称
            createWzjsBody.settlementCatetoryId = mWzJieSuanBean.settlementCatetoryId // 类别id
            createWzjsBody.modelName = mWzJieSuanBean.modelName              // 型号
            mBinding.createWzjsDlName.text = mWzJieSuanBean.baseCategoryName
            // Prefilling rfCategoryId lets the OK check pass in edit mode without reopening the
            // category dialog.
            createWzjsBody.rfCategoryId = mWzJieSuanBean.categoryId          // 物资大类ID
            createWzjsBody.position = mWzJieSuanBean.position

            mBinding.createWzjsName.setText(createWzjsBody.categoryName)
            mBinding.createWzjsJzdw.setText(createWzjsBody.accountFlag)
            mBinding.createWzjsHsdw.setText(createWzjsBody.convertFlag)
            mBinding.createWzjsDwxs.setText(createWzjsBody.weightRatio)
            mBinding.createWzjsXh.setText(createWzjsBody.modelName)

            // "2" is the value set by wzjs_rb_pk, the only type that shows and requires the model
            // row.
            if (createWzjsBody.parentId == "2") {
                mBinding.createWzjsXhLiner.visibility = View.VISIBLE
            }
        }
    }

    fun register() {
        SchemeUtil.setOnClick(mBinding.createWzjsBack) { finish() }


        mBinding.createWzjsRg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.wzjs_rb_ct -> {
                    createWzjsBody.parentId = "1"
                    mBinding.createWzjsXhLiner.visibility = View.GONE
                }
                R.id.wzjs_rb_pk -> {
                    createWzjsBody.parentId = "2"
                    mBinding.createWzjsXhLiner.visibility = View.VISIBLE
                }
            }

            // Categories depend on the type, so the cache and the selection are reset; after
            // switching from "1" to "2", rfCategoryId is empty and OK is refused until a new
            // category is picked.
            mListData.clear()
            mBinding.createWzjsDlName.text = ""
            createWzjsBody.rfCategoryId = ""
        }

        SchemeUtil.setOnClick(mBinding.createWzjsDlName) {
            // Non-empty cache means categories were already fetched for this type, so the dialog
            // opens without a network call.
            if (mListData.size > 0) {
                val list = ArrayList<String>()
                mListData.filter {
                    it.status == "1"
                }.forEach {
                    list.add(it.categoryName)
                }

                // The dialog index is applied to mListData; it lines up with the shown list
                // because mListData only ever receives status "1" entries.
                SelectValueDialog(this, 1, "选择物资大类", list, width) { value, index ->
                    mBinding.createWzjsDlName.text = value
                    createWzjsBody.rfCategoryId = mListData[index].id
                }.show()
            } else {

                // Without a type the request cannot choose isPk, so the fetch is refused.
                if(TextUtils.isEmpty(createWzjsBody.parentId)){
                    ToastUtil.toastShow(this,"请先选择物资类型")
                    return@setOnClick
                }

                val wzlbListBody = WzlbListBody()
                // parentId "1" sends isPk "0"; any other value, here "2", sends "1".
                wzlbListBody.isPk = if (createWzjsBody.parentId == "1") "0" else "1"
                getMaterialCategoryList(wzlbListBody)
            }
        }


        // Checks run in field order and stop at the first empty one, showing its toast and sending
        // nothing.
        SchemeUtil.setOnClick(mBinding.createWzjsOk) {
            /**修改参数，提交服务器，返回结果*/
            val categoryName = mBinding.createWzjsName.text.toString().trim()
            val accountFlag = mBinding.createWzjsJzdw.text.toString().trim()
            val convertFlag = mBinding.createWzjsHsdw.text.toString().trim()
            val weightRatio = mBinding.createWzjsDwxs.text.toString().trim()
            val modelName = mBinding.createWzjsXh.text.toString().trim()

            if (TextUtils.isEmpty(createWzjsBody.parentId)) {
                ToastUtil.toastShow(this, "请选择物资类型")
                return@setOnClick
            }
            if (TextUtils.isEmpty(createWzjsBody.rfCategoryId)) {
                ToastUtil.toastShow(this, "请选择物资大类")
                return@setOnClick
            }
            if (TextUtils.isEmpty(categoryName)) {
                ToastUtil.toastShow(this, "请输入物资名称")
                return@setOnClick
            }
            if (TextUtils.isEmpty(accountFlag)) {
                ToastUtil.toastShow(this, "请输入记账单位")
                return@setOnClick
            }
            if (TextUtils.isEmpty(convertFlag)) {
                ToastUtil.toastShow(this, "请输入换算单位")
                return@setOnClick
            }
            if (TextUtils.isEmpty(weightRatio)) {
                ToastUtil.toastShow(this, "请输入吨位换算系数")
                return@setOnClick
            }
            // Only type "2" needs a model name; for "1" an empty model field is accepted.
            if (createWzjsBody.parentId == "2") {
                /**为批控时校验型号参数*/
                if (TextUtils.isEmpty(modelName)) {
                    ToastUtil.toastShow(this, "请输入型号")
                    return@setOnClick
                }
            }
            // The chosen category id is sent as categoryId; rfCategoryId only holds the selection
            // until submit.
            createWzjsBody.categoryId = createWzjsBody.rfCategoryId
            createWzjsBody.categoryName = categoryName
            createWzjsBody.accountFlag = accountFlag
            createWzjsBody.convertFlag = convertFlag
            createWzjsBody.weightRatio = weightRatio
            // For type "1", modelName is not overwritten, so in edit mode it keeps the value
            // copied from the bean.
            if (createWzjsBody.parentId == "2") {
                createWzjsBody.modelName = modelName
            }

            addSettlementMerchantCategory(createWzjsBody)

        }
    }

    fun getMaterialCategoryList(wzlbListBody: WzlbListBody) {
        NetWork.setCon(this, Url.getMaterialCategoryList, wzlbListBody,
                object : NetWork.DatabackUtil {
                    override fun onResponse(jsonObject: JSONObject?) {
                        // The data array is wrapped as {"list":[...]} so Gson can read it as
                        // HttpBaseList through LeiBieBeanListTypeToken; a null response throws at
                        // the !! call.
                        val data = jsonObject!!.getString("data")
                        val json = "{\"list\":$data}"

                        val httpBaseList = gsonUtil.getInstance().json2List<LeiBieBean>(json, LeiBieBeanListTypeToken().type) as HttpBaseList<LeiBieBean>

                        httpBaseList.list.let {
                            if (it.size > 0) {

                                it.filterTo(mListData) { bean -> bean.status == "1" }

                                val showList = ArrayList<String>()
                                mListData.filter {
                                    it.status == "1"
                                }.forEach {
                                    showList.add(it.categoryName)
                                }

                                // The dialog opens right after loading, so the first tap both
                                // fetches and shows the choices.
                                SelectValueDialog(this@CreateWzJsActivity, 1, "选择物资大类", showList, width) { value, index ->
                                    mBinding.createWzjsDlName.text = value
                                    createWzjsBody.rfCategoryId = mListData[index].id
                                }.show()
                            }
                        }
                    }

                    // Fetch failures are ignored: no toast, and the cache stays empty, so the next
                    // tap retries.
                    override fun onFailure(call: Call?, e: Exception?) {}
                })
    }

    fun addSettlementMerchantCategory(createWzjsBody: CreateWzjsBody) {
        // The same body goes to either endpoint; only isModify chooses between them.
        val url = if (isModify) Url.updateSettlementMerchantCategory else Url.addSettlementMerchantCategory
        NetWork.setCon(this, url, createWzjsBody,
                object : NetWork.DatabackUtil {
                    override fun onResponse(response: JSONObject?) {
                        when {
                            isModify -> {
                                ToastUtil.toastShow(this@CreateWzJsActivity, "修改成功")
                                // The event carries parentId so listeners can refresh the list for
                                // that type.
                                OttoManager.get().post(WzjsListModifyEvent(createWzjsBody.parentId))
                                // Edit mode closes back to WzJieSuanActivity through ActUtil,
                                // while add mode only finishes this screen.
                                ActUtil.getInstance().killtoActivity(WzJieSuanActivity::class.java)
                            }
                            else -> {
                                ToastUtil.toastShow(this@CreateWzJsActivity, "添加成功")
                                OttoManager.get().post(WzjsListModifyEvent(createWzjsBody.parentId))
                                finish()
                            }
                        }

                    }

                    // Submit failures are ignored and the screen stays open with its inputs
                    // intact.
                    override fun onFailure(call: Call?, e: Exception?) {}
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so Otto keeps no reference to the destroyed
        // activity.
        OttoManager.get().unregister(this)
    }
}
