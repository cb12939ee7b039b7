/*
 * Collects and submits a stock document for a chosen project: the header fields, the material
 * lines and, when comeType equals IntentKeyValue.ShoueLiaoValue, the repair lines, all gathered
 * into one CreateFaLiaoDanBody. A serializable extra under KEY switches the screen to edit mode,
 * which pre-fills the form and makes submission use the update URLs instead of the save URLs.
 * Child screens for transport fees, materials and repairs send their results back through the Otto
 * bus, and the @Subscribe handlers rebuild both the adapter lists and the body lists. A photo is
 * taken or picked, compressed and uploaded with the Qiniu upload manager using a token fetched in
 * onCreate, and the resulting URL is stored in the body. The submit click validates the fields in
 * a fixed order and then posts the body.
 */
package com.talnetra.lms.fashouliao

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.qiniu.android.http.ResponseInfo
import com.squareup.otto.Subscribe
import com.zhihu.matisse.Matisse
import com.talnetra.adapter.WeiXiuListAdapter
import com.talnetra.adapter.WuZiListAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.base.BaseApplication
import com.talnetra.bean.DanJuDetailBean
import com.talnetra.bean.DanJuDetailWuZiBean
import com.talnetra.bean.ProjectListBean
import com.talnetra.bean.QiNiuKeyEntity
import com.talnetra.bean.WeiXiuLeftBean
import com.talnetra.bean.WeiXiuRightBean
import com.talnetra.bean.WuZiBean
import com.talnetra.bean.WzListBean
import com.talnetra.body.BaseBody
import com.talnetra.body.BiJiWuZi
import com.talnetra.body.CreateFaLiaoDanBody
import com.talnetra.body.WeiXiuWuZi
import com.talnetra.event.CreateFaLiaoDanEvent
import com.talnetra.event.WeiXiuEvent
import com.talnetra.event.WuZiEvent
import com.talnetra.event.YunFeiEvent
import com.talnetra.lms.BianJIWuZiActivity
import com.talnetra.lms.CreateSuccessActivity
import com.talnetra.lms.R
import com.talnetra.lms.YunFeiActivity
import com.talnetra.lms.databinding.DialogPopPictureBinding
import com.talnetra.manager.ImageCaptureManager
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.timeselect.TimePickerDialog
import com.talnetra.tools.ActUtil
import com.talnetra.tools.ImageLoad
import com.talnetra.tools.IntentKeyValue
import com.talnetra.tools.MyTools
import com.talnetra.tools.PermissionsUtil
import com.talnetra.tools.QiNiuUtil
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.HideDialog
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.SelectValueDialog
import com.talnetra.tools.dialog.ViewUtil
import com.talnetra.url.Url
import com.talnetra.view.LoadingDialog

import java.io.File
import java.io.IOException
import java.net.URISyntaxException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import okhttp3.Call

import org.json.JSONException
import org.json.JSONObject

/**
 * Form screen whose request body is shared by the pre-fill, the dialog callbacks, the bus
 * handlers, the upload callback and the submit click, each writing its own subset of fields.
 */
class CreateFaLiaoDanActivity : BaseActivity() {
    /**
     * Last project returned by the project dialog; it is assigned even when edit mode rejects that
     * project for a different markType.
     */
    var mProjectListBean: ProjectListBean? = null
    var mIntent: Intent? = null
    /**
     * Intent extra name whose presence, checked in modifyMeaage, turns on edit mode and supplies
     * the DanJuDetailBean to pre-fill from.
     */
    var KEY = "modifyMessage"
    /**
     * Set only by modifyMeaage; picks update over save in createFaLiaoDan and forbids switching to
     * a project with another markType.
     */
    var isModify = false
    /**
     * Grouped material selection from the last WuZiEvent, sent back to BianJIWuZiActivity as
     * "specList"; it stays empty after an edit-mode pre-fill until the first event arrives.
     */
    var mListWuZi: MutableList<WzListBean>? = null
    /**
     * Flat list behind adapteWuZi holding only materials with a quantity; the pre-fill and
     * WuZiEvent are the two places that rebuild it.
     */
    var mBianJiWuZi: MutableList<WuZiBean>? = null
    var adapteWuZi: WuZiListAdapter? = null
    /**
     * Grouped repair selection from the last WeiXiuEvent, sent back to WeiXiuWuZiActivity as
     * "weixiuList".
     */
    var mListWeiXiu: MutableList<WeiXiuLeftBean>? = null
    /**
     * Flat list behind adapterWeiXiu holding only repairs with a quantity; it is filled by the
     * pre-fill or by WeiXiuEvent.
     */
    var mWeiXiuList: MutableList<WeiXiuRightBean>? = null
    var adapterWeiXiu: WeiXiuListAdapter? = null
    /**
     * Maps a category code to the first material code selected in it, e.g. materials 11 and 12 in
     * category 3 give {"3": "11"}; WeiXiuEvent reads it to fill receiptDetailId, so materials must
     * be set before repairs.
     */
    var mapReceiptDetailId: MutableMap<String, String> = HashMap()
    /**
     * Request body built up over the screen's lifetime and sent as-is by createFaLiaoDan.
     */
    var mCreateFaLiaoDanBody = CreateFaLiaoDanBody()
    /**
     * Project mark type as a string; in edit mode it comes from the bean and any newly picked
     * project must match it, and it is passed to the material editor as "isPk".
     */
    var markType = ""
    /**
     * Mode string compared with IntentKeyValue.ShoueLiaoValue and IntentKeyValue.FaLiaoValue
     * throughout the class.
     */
    var comeType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_faliao_dan)
        // Registering here lets the @Subscribe handlers below receive events from child screens;
        // onDestroy unregisters.
        OttoManager.get().register(this)
        // Appending "" turns a missing extra into the text "null", so comeType is never null,
        // though it then matches neither mode value.
        comeType = intent.getStringExtra(IntentKeyValue.FaShouLiaoKey) + ""
        // The lists must exist before findView, which hands them to the adapters with !!, and
        // before modifyMeaage, which adds pre-filled rows to them.
        mListWuZi = ArrayList()
        mBianJiWuZi = ArrayList()

        mListWeiXiu = ArrayList()
        mWeiXiuList = ArrayList()
        findView()
        register()
        // Runs after findView so the adapters it notifies already exist.
        modifyMeaage()
        // Fetched up front because uploadPictures reads the stored token rather than requesting
        // one.
        getQiniuToken()
    }

    private var headUri: Uri? = null
    /**
     * URL of the last successful upload, mirrored into mCreateFaLiaoDanBody.imgUrl.
     */
    private var headUrl: String? = null
    /**
     * Created lazily and shown while camera or storage permission is missing;
     * onRequestPermissionsResult dismisses it.
     */
    private var hideDialog: HideDialog? = null
    private val REQUEST_PICKER_AND_CROP = 5
    /**
     * Attaches the material list and, in ShoueLiaoValue mode only, the repair list; in any other
     * mode adapterWeiXiu stays null and the repair section is not made visible.
     */
    fun findView() {
        captureManager = ImageCaptureManager(this)
        findViewById<RecyclerView>(R.id.create_project_recycle).layoutManager = LinearLayoutManager(this)
        adapteWuZi = WuZiListAdapter(R.layout.item_bijian_wuzi, mBianJiWuZi!!, this)
        findViewById<RecyclerView>(R.id.create_project_recycle).adapter = adapteWuZi
        // The red star marks the required person field: faliaoren by default, moved to shouliaoren
        // in ShoueLiaoValue mode, which matches the check made on submit.
        findViewById<TextView>(R.id.faliaoren).setCompoundDrawablesWithIntrinsicBounds(this.resources.getDrawable(R.mipmap.icon_red_xing), null, null, null)
        findViewById<TextView>(R.id.faliaoren).compoundDrawablePadding = MyTools.dip2px(this, 5f)
        findViewById<TextView>(R.id.shouliaoren).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        if (comeType == IntentKeyValue.ShoueLiaoValue) {
            findViewById<TextView>(R.id.shouliaoren).setCompoundDrawablesWithIntrinsicBounds(this.resources.getDrawable(R.mipmap.icon_red_xing), null, null, null)
            findViewById<TextView>(R.id.shouliaoren).compoundDrawablePadding = MyTools.dip2px(this, 5f)
            findViewById<TextView>(R.id.faliaoren).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            findViewById<TextView>(R.id.faliao_shouliao_title).text = resources.getString(R.string.create_shouliao_title)
            findViewById<LinearLayout>(R.id.create_project_weixiu_liner).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.create_project_weixiu_recycle).layoutManager = LinearLayoutManager(this)
            adapterWeiXiu = WeiXiuListAdapter(R.layout.item_weixiu_wuzi, mWeiXiuList!!, this)
            findViewById<RecyclerView>(R.id.create_project_weixiu_recycle).adapter = adapterWeiXiu
        }
    }

    /**
     * Routes the plain buttons to onClick; the collapsible sections and the image button get their
     * own handlers below.
     */
    fun register() {
        findViewById<ImageView>(R.id.create_faliao_back).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.create_project_name_liner).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.create_project_riqi_liner).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.create_project_cangku_liner).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.create_project_yunshugs_liner).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.create_project_yunshu_biaozhun_liner).setOnClickListener(this)
        findViewById<TextView>(R.id.create_project_bianjiwuzi).setOnClickListener(this)
        findViewById<TextView>(R.id.create_project_tijiao).setOnClickListener(this)
        findViewById<TextView>(R.id.create_project_bianji_weixiu).setOnClickListener(this)

        // Toggles the transport section, swapping the arrow icon so it reflects whether the
        // section is shown.
        SchemeUtil.setOnClick(findViewById<LinearLayout>(R.id.create_yunshu_msg)) {
            if (findViewById<LinearLayout>(R.id.create_ys_liner).visibility == View.VISIBLE) {
                findViewById<LinearLayout>(R.id.create_ys_liner).visibility = View.GONE
                findViewById<ImageView>(R.id.jiantou_yunshu).setImageResource(R.mipmap.quanxian_up)
            } else {
                findViewById<LinearLayout>(R.id.create_ys_liner).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.jiantou_yunshu).setImageResource(R.mipmap.quanxian_down)
            }
        }
        // Same toggle for the other-fees section, whose arrow modifyMeaage sets initially.
        SchemeUtil.setOnClick(findViewById<LinearLayout>(R.id.create_qita_feiyong)) {
            if (findViewById<LinearLayout>(R.id.create_qita_liner).visibility == View.VISIBLE) {
                findViewById<LinearLayout>(R.id.create_qita_liner).visibility = View.GONE
                findViewById<ImageView>(R.id.jiantou_qita).setImageResource(R.mipmap.quanxian_up)
            } else {
                findViewById<LinearLayout>(R.id.create_qita_liner).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.jiantou_qita).setImageResource(R.mipmap.quanxian_down)
            }
        }
        // On Android 11 (API 30) and above, all-files access must already be granted before the
        // camera and storage request runs; below that level only the runtime permissions are
        // requested, and the granted callback opens the photo source sheet.
        SchemeUtil.setOnClick(findViewById<ImageView>(R.id.create_add_img)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                if (Environment.isExternalStorageManager()){
                    // The hint dialog appears only when permissions are missing, while
                    // requestCamera runs either way and calls back to open the sheet.
                    if (!PermissionsUtil.isHavePermissions(this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        if (hideDialog == null) {
                            hideDialog = HideDialog(this, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, width)
                        }
                        hideDialog!!.show()
                    }
                    PermissionsUtil.requestCamera(this) { _, _ ->
                        showPopupWindow()
                    }
                }else{
                    // The decline callback is empty, so refusing just closes the dialog; accepting
                    // opens the system all-files access page for this package.
                    ViewUtil.showConfirm(this, getResources().getString(R.string.permission_takephoto), "不同意", "同意授权", {

                    },{
                        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                        intent.setData(Uri.parse("package:" + MyTools.getPackageName(this)))
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)

                    })
                }
            }else{
                if (!PermissionsUtil.isHavePermissions(this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (hideDialog == null) {
                        hideDialog = HideDialog(this, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, width)
                    }
                    hideDialog!!.show()
                }

                PermissionsUtil.requestCamera(this) { _, _ ->

                    showPopupWindow()

                }
            }
        }
    }

    /**
     * Records which source was chosen, but onActivityResult decides by the request code rather
     * than by this flag.
     */
    private var isTakePhoto = true // true-拍照  false-选择相册

    private var captureManager: ImageCaptureManager? = null

    /**
     * Empties every material and repair selection and both body detail lists; it is called only
     * when a new project is picked in create mode, so lines chosen under the previous contract are
     * dropped.
     */
    fun initListData() {
        if (mListWuZi != null) {
            mListWuZi!!.clear()
        }
        if (mListWeiXiu != null) {
            mListWeiXiu!!.clear()
        }
        if (mBianJiWuZi != null) {
            mBianJiWuZi!!.clear()
        }
        mCreateFaLiaoDanBody.stockSendDetailReqList.clear()
        mCreateFaLiaoDanBody.stockReceiptDetailReqs.clear()
        if (adapteWuZi != null) {
            adapteWuZi!!.notifyDataSetChanged()
        }

        if (mWeiXiuList != null) {
            mWeiXiuList!!.clear()
        }
        if (adapterWeiXiu != null) {
            adapterWeiXiu!!.notifyDataSetChanged()
        }
    }

    /**
     * Edit-mode pre-fill: copies every header field of the bean into the body and the views, then
     * rebuilds the material and repair rows so that a later submit without changes resends the
     * same data.
     */
    fun modifyMeaage() {
        // The other-fees arrow starts as collapsed and switches to expanded when a document is
        // being edited.
        findViewById<ImageView>(R.id.jiantou_qita).setImageResource(R.mipmap.quanxian_up)
        if (null != intent.getSerializableExtra(KEY)) {
            findViewById<ImageView>(R.id.jiantou_qita).setImageResource(R.mipmap.quanxian_down)
            isModify = true
            if (comeType == IntentKeyValue.ShoueLiaoValue) {
                findViewById<TextView>(R.id.faliao_shouliao_title).text = resources.getString(R.string.modify_shouliao_title)
            } else {
                findViewById<TextView>(R.id.faliao_shouliao_title).text = resources.getString(R.string.modify_faliao_title)
            }
            // Same extra as the null check above, now cast to the detail bean.
            val bean = intent.getSerializableExtra(KEY) as DanJuDetailBean
            // Stored so later project picks can be compared with the document's mark type.
            markType = bean.markType.toString()
            mCreateFaLiaoDanBody.carComId = bean.carComId
            mCreateFaLiaoDanBody.carDriver = bean.carDriver
            mCreateFaLiaoDanBody.carNo = bean.carNo
            mCreateFaLiaoDanBody.contractId = bean.contractId
            mCreateFaLiaoDanBody.customerUserName = bean.customerUserName
            mCreateFaLiaoDanBody.destination = bean.destination
            mCreateFaLiaoDanBody.id = bean.id
            // Numeric fees become strings, the form the body and the submit checks use.
            mCreateFaLiaoDanBody.laborFee = bean.laborFee.toString()
            mCreateFaLiaoDanBody.mchDepotId = bean.mchDepotId
            mCreateFaLiaoDanBody.mchUserName = bean.mchUserName
            mCreateFaLiaoDanBody.otherFee = bean.otherFee.toString()
            mCreateFaLiaoDanBody.remark = bean.remark
            mCreateFaLiaoDanBody.transDate = bean.transDate
            mCreateFaLiaoDanBody.driverTransportFee = bean.driverTransportFee.toString()
            mCreateFaLiaoDanBody.transportFee = bean.transportFee.toString()
            mCreateFaLiaoDanBody.transportType = bean.transportType
            mCreateFaLiaoDanBody.imgUrl = bean.imgUrl
            mCreateFaLiaoDanBody.kcTon = bean.kcTon
            mCreateFaLiaoDanBody.zcTon = bean.zcTon
            // An existing image is shown only when the bean has a non-empty URL.
            if (!TextUtils.isEmpty(mCreateFaLiaoDanBody.imgUrl)) {
                ImageLoad.LoadImage(this, mCreateFaLiaoDanBody.imgUrl, findViewById(R.id.create_add_img))
            }
            findViewById<EditText>(R.id.create_project_zhengche_bangzhong).setText(bean.zcTon)
            findViewById<EditText>(R.id.create_project_kongche_bangzhong).setText(bean.kcTon)
            findViewById<TextView>(R.id.create_project_name).text = bean.projectName
            findViewById<TextView>(R.id.create_project_riqi).text = bean.transDate
            findViewById<EditText>(R.id.create_project_mudidi).setText(bean.destination)
            findViewById<EditText>(R.id.create_project_faliaoren).setText(bean.mchUserName)
            findViewById<EditText>(R.id.create_project_shouliaoren).setText(bean.customerUserName)
            findViewById<TextView>(R.id.create_project_cangku).text = bean.depotName
            findViewById<EditText>(R.id.create_project_beizhu).setText(bean.remark)
            findViewById<TextView>(R.id.create_project_yunshugs).text = bean.comName
            findViewById<TextView>(R.id.create_project_yunshu_chepai).text = bean.carNo
            findViewById<TextView>(R.id.create_project_yunshu_driver).text = bean.carDriver
            // transportType 0 shows yunfeibiaozhun3, 1 shows yunfeibiaozhun1 and any other value
            // shows yunfeibiaozhun2.
            findViewById<TextView>(R.id.create_project_yunshu_biaozhun).text = if (bean.transportType == 0) resources.getString(R.string.yunfeibiaozhun3) else if (bean.transportType == 1) resources.getString(R.string.yunfeibiaozhun1) else resources.getString(R.string.yunfeibiaozhun2)
            // Amounts are shown with a "￥" prefix, which the YunFei click and the submit step
            // strip again before use.
            findViewById<TextView>(R.id.create_project_yunshu_price).text = "￥" + bean.transportFee
            findViewById<TextView>(R.id.create_project_yunshu_driver_price).text = "￥" + bean.driverTransportFee
            findViewById<EditText>(R.id.create_project_rengong).setText("￥" + bean.laborFee)
            findViewById<EditText>(R.id.create_project_zafei).setText("￥" + bean.otherFee)
            // The detail lines come from the receipt list in ShoueLiaoValue mode and from the send
            // list otherwise.
            val list = ArrayList<DanJuDetailWuZiBean>()
            if (comeType == IntentKeyValue.ShoueLiaoValue) {
                list.addAll(bean.stockReceiptDetailVOS)
            } else {
                list.addAll(bean.stockSendDetailVOList)
            }
            mapReceiptDetailId.clear()
            for (bean1 in list) {
                val biJiWuZi = BiJiWuZi()
                biJiWuZi.id = bean1.materialId
                biJiWuZi.materialId = bean1.materialId
                biJiWuZi.totalS = bean1.totalS
                biJiWuZi.covertRatio = bean1.covertRatio.toString()
                // The same BiJiWuZi object goes into both body lists, so either one can be checked
                // on submit and both stay identical.
                mCreateFaLiaoDanBody.stockSendDetailReqList.add(biJiWuZi)
                mCreateFaLiaoDanBody.stockReceiptDetailReqs.add(biJiWuZi)
                val wuZiBean = WuZiBean()
                wuZiBean.accountFlag = bean1.accountUnit
                wuZiBean.checked = false
                wuZiBean.code = bean1.materialId
                wuZiBean.convertFlag = bean1.convertUnit
                wuZiBean.covertRatio = bean1.covertRatio.toString()
                wuZiBean.name = bean1.materialName
                wuZiBean.pcode = bean1.categoryId.toInt()
                wuZiBean.search = false
                // The displayed count truncates the text quantity, e.g. "2.5" shows as 2, while
                // the body keeps "2.5".
                wuZiBean.inputNum = bean1.totalS.toDouble().toInt()
                // Only the first material seen in a category is recorded, matching the rule in
                // WuZiEvent.
                if (mapReceiptDetailId.get(wuZiBean.pcode.toString()) == null) {
                    mapReceiptDetailId.put(wuZiBean.pcode.toString(), wuZiBean.code.toString())
                }
                mBianJiWuZi!!.add(wuZiBean)
            }
            adapteWuZi!!.notifyDataSetChanged()

            // Repair rows are rebuilt only when the document has any, and they are appended to
            // stockReceiptRepairInfoReqs.
            if (bean.stockReceiptRepairInfoVOS != null && bean.stockReceiptRepairInfoVOS.size > 0) {
                for (repair in bean.stockReceiptRepairInfoVOS) {
                    val weiXiuBean = WeiXiuWuZi()
                    weiXiuBean.receiptDetailId = repair.materialId.toString()
                    weiXiuBean.repairAmount = repair.repairAmount.toString()
                    weiXiuBean.repairInfoId = repair.repairInfoId.toString()
                    mCreateFaLiaoDanBody.stockReceiptRepairInfoReqs.add(weiXiuBean)
                    val weiXiuRightBean = WeiXiuRightBean()
                    weiXiuRightBean.gmtCreate = repair.gmtCreate
                    weiXiuRightBean.gmtModified = repair.gmtModified
                    weiXiuRightBean.id = repair.repairInfoId.toString()
                    weiXiuRightBean.repairName = repair.repairName
                    weiXiuRightBean.inputNum = repair.repairAmount
                    mWeiXiuList!!.add(weiXiuRightBean)
                }
                adapterWeiXiu!!.notifyDataSetChanged()
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.create_faliao_back -> finish()
            //项目名称
            R.id.create_project_name_liner -> {
                // In edit mode a project with a different markType is rejected with a toast and
                // the selections are kept; in create mode any project is accepted and initListData
                // clears the selections made for the old contract.
                SelectValueDialog(this, "1", 34, width, (SelectValueDialog.SelectStatusBCallback { bean ->
                    mProjectListBean = bean
                    if (isModify) {
                        if (markType != bean.markType.toString()) {
                            ToastUtil.toastShow(this, "您所选与单据不符，请重新选择")
                        } else {
                            markType = mProjectListBean!!.markType.toString()
                            findViewById<TextView>(R.id.create_project_name).text = bean.projectName
                            mCreateFaLiaoDanBody.contractId = mProjectListBean!!.id
                        }
                    } else {
                        markType = bean.markType.toString()
                        findViewById<TextView>(R.id.create_project_name).text = bean.projectName
                        mCreateFaLiaoDanBody.contractId = mProjectListBean!!.id
                        initListData()
                    }
                })).show()
            }
            //时间
            R.id.create_project_riqi_liner -> {
                //时间日期
                val dialog = TimePickerDialog(this, true) { time ->
                    findViewById<TextView>(R.id.create_project_riqi).text = time
                    // Stored as the picker's text, the same value shown in the date field.
                    mCreateFaLiaoDanBody.transDate = time
                }
                dialog.show()
            }
            R.id.create_project_cangku_liner -> {
                //仓库信息
                SelectValueDialog(this, 51, width, (SelectValueDialog.SelectStatusCCallback { bean ->
                    findViewById<TextView>(R.id.create_project_cangku).text = bean.depotName
                    // Both the name and the id are set; submit checks both.
                    mCreateFaLiaoDanBody.mchDepotId = bean.id
                })).show()
            }
            R.id.create_project_yunshugs_liner -> {
                //运输公司
                SelectValueDialog(this, 68, width, (SelectValueDialog.SelectStatusDCallback { bean ->
                    findViewById<TextView>(R.id.create_project_yunshugs).text = bean.comName
                    findViewById<TextView>(R.id.create_project_yunshu_chepai).text = bean.carNo
                    findViewById<TextView>(R.id.create_project_yunshu_driver).text = bean.carName
                    // The company id, driver and plate all come from the same picked bean and are
                    // kept together in the body.
                    mCreateFaLiaoDanBody.carComId = bean.id
                    mCreateFaLiaoDanBody.carDriver = bean.carName
                    mCreateFaLiaoDanBody.carNo = bean.carNo
                })).show()
            }
            R.id.create_project_yunshu_biaozhun_liner -> {
                //运输标准
                mIntent = Intent(this, YunFeiActivity::class.java)
                // Current values are passed with "￥" removed so YunFeiActivity starts from them;
                // its result comes back as a YunFeiEvent.
                mIntent!!.putExtra("name", findViewById<TextView>(R.id.create_project_yunshu_biaozhun).text.toString())
                mIntent!!.putExtra("xmPrice", findViewById<TextView>(R.id.create_project_yunshu_price).text.toString().replace("￥", ""))
                mIntent!!.putExtra("sjPrice", findViewById<TextView>(R.id.create_project_yunshu_driver_price).text.toString().replace("￥", ""))
                mIntent!!.putExtra("tyId", mCreateFaLiaoDanBody.transportType)
                startActivity(mIntent)
            }
            R.id.create_project_bianjiwuzi -> {
                //编辑物资
                if (TextUtils.isEmpty(findViewById<TextView>(R.id.create_project_name).text.toString().trim())) {
                    ToastUtil.toastShow(this, R.string.project_hint)
                    return
                }
                if (TextUtils.isEmpty(findViewById<TextView>(R.id.create_project_riqi).text.toString().trim())) {
                    ToastUtil.toastShow(this, R.string.riqi_hint)
                    return
                }
                mIntent = Intent(this, BianJIWuZiActivity::class.java)
                mIntent!!.putExtra("contractId", mCreateFaLiaoDanBody.contractId.toString())
                mIntent!!.putExtra("isPk", markType)
                mIntent!!.putExtra("transDate", findViewById<TextView>(R.id.create_project_riqi).text.toString().trim())
                // While no WuZiEvent has arrived, the flat pre-filled rows are sent as
                // "modifySpecList" so the editor can show them; after an event, the grouped
                // "specList" is the source.
                if (mListWuZi!!.size <= 0) mIntent!!.putParcelableArrayListExtra("modifySpecList", mBianJiWuZi as java.util.ArrayList<out Parcelable?>)
                mIntent!!.putParcelableArrayListExtra("specList", mListWuZi as java.util.ArrayList<out Parcelable?>)
                startActivity(mIntent)
            }
            R.id.create_project_bianji_weixiu -> {
                //编辑维修
                if (mBianJiWuZi!!.size > 0) {
                    var values = ""
                    for (bean1 in mBianJiWuZi!!) {
                        if (values == "") {
                            values = bean1.pcode.toString()
                        } else {
                            values = values + "," + bean1.pcode.toString()
                        }
                    }
                    mIntent = Intent(this, WeiXiuWuZiActivity::class.java)
                    mIntent!!.putExtra("codeValues", values)
                    // Same handoff as for materials: pre-filled repair rows are sent only until a
                    // WeiXiuEvent has filled mListWeiXiu.
                    if (mListWeiXiu!!.size <= 0) mIntent!!.putParcelableArrayListExtra("modifySpecList", mWeiXiuList as java.util.ArrayList<out Parcelable?>)
                    mIntent!!.putParcelableArrayListExtra("weixiuList", mListWeiXiu as java.util.ArrayList<out Parcelable?>)
                    startActivity(mIntent)
                } else {
                    ToastUtil.toastShow(this, R.string.create_faliao_wuzi_bianji_hint)
                }
            }
            R.id.create_project_tijiao -> {
                //提交
                if (mCreateFaLiaoDanBody.contractId <= -1) {
                    ToastUtil.toastShow(this, R.string.project_hint)
                    return
                }
                if (TextUtils.isEmpty(mCreateFaLiaoDanBody.transDate)) {
                    ToastUtil.toastShow(this, R.string.riqi_hint)
                    return
                }
                val mudidi = findViewById<EditText>(R.id.create_project_mudidi).text.toString().trim()
                val faliaoren = findViewById<EditText>(R.id.create_project_faliaoren).text.toString().trim()
                val shouliaoren = findViewById<EditText>(R.id.create_project_shouliaoren).text.toString().trim()
                // The required person depends on the mode: faliaoren for FaLiaoValue and
                // shouliaoren for any other comeType.
                if (comeType == IntentKeyValue.FaLiaoValue) {
                    if (TextUtils.isEmpty(faliaoren)) {
                        ToastUtil.toastShow(this, R.string.create_faliao_faliaoren_hint)
                        return
                    }
                } else {
                    if (TextUtils.isEmpty(shouliaoren)) {
                        ToastUtil.toastShow(this, R.string.create_faliao_shouliaoren_hint)
                        return
                    }
                }
                // Both the shown depot name and the stored id must be set.
                if (TextUtils.isEmpty(findViewById<TextView>(R.id.create_project_cangku).text) || mCreateFaLiaoDanBody.mchDepotId <= -1) {
                    ToastUtil.toastShow(this, R.string.create_faliao_cangkun_hint)
                    return
                }

                // The transport type and both fees are set together by YunFeiEvent or the
                // pre-fill, so any missing one means no standard was picked.
                if (mCreateFaLiaoDanBody.transportType <= -1 || TextUtils.isEmpty(mCreateFaLiaoDanBody.driverTransportFee) || TextUtils.isEmpty(mCreateFaLiaoDanBody.transportFee)) {
                    ToastUtil.toastShow(this, R.string.create_faliao_yunshufeibiaozhun_hint)
                    return
                }
                // The "￥" the pre-fill puts into the labor and other fee fields is stripped before
                // the empty check.
                val rengong = findViewById<EditText>(R.id.create_project_rengong).text.toString().replace("￥", "").trim()
                if (TextUtils.isEmpty(rengong)) {
                    ToastUtil.toastShow(this, "请输入人工费")
                    return
                }
                val zafei = findViewById<EditText>(R.id.create_project_zafei).text.toString().replace("￥", "").trim()
                if (TextUtils.isEmpty(zafei)) {
                    ToastUtil.toastShow(this, "请输入杂费")
                    return
                }
                // Acts only as a has-lines flag (0 or 1); both body lists always hold the same
                // items, so checking either one is enough.
                var maxSize = 0
                if (comeType == IntentKeyValue.ShoueLiaoValue) {
                    maxSize = if (null == mCreateFaLiaoDanBody.stockSendDetailReqList || mCreateFaLiaoDanBody.stockSendDetailReqList.size <= 0) 0 else 1
                } else {
                    maxSize = if (null == mCreateFaLiaoDanBody.stockReceiptDetailReqs || mCreateFaLiaoDanBody.stockReceiptDetailReqs.size <= 0) 0 else 1
                }
                if (maxSize == 0) {
                    ToastUtil.toastShow(this, R.string.create_faliao_wuzi_bianji_hint)
                    return
                }
                var beizhu = findViewById<EditText>(R.id.create_project_beizhu).text.toString().trim()
                val kongche = findViewById<EditText>(R.id.create_project_kongche_bangzhong).text.toString().trim()
                val zhongche = findViewById<EditText>(R.id.create_project_zhengche_bangzhong).text.toString().trim()
                // Free-text fields are copied into the body only after every check passes, then
                // the request is sent.
                mCreateFaLiaoDanBody.kcTon = kongche
                mCreateFaLiaoDanBody.zcTon = zhongche
                mCreateFaLiaoDanBody.destination = mudidi
                mCreateFaLiaoDanBody.mchUserName = faliaoren
                mCreateFaLiaoDanBody.customerUserName = shouliaoren
                mCreateFaLiaoDanBody.remark = if (!TextUtils.isEmpty(beizhu)) beizhu else ""
                mCreateFaLiaoDanBody.laborFee = if (TextUtils.isEmpty(rengong)) "0" else rengong
                mCreateFaLiaoDanBody.otherFee = if (TextUtils.isEmpty(zafei)) "0" else zafei
                createFaLiaoDan()
            }
        }
    }

    fun createFaLiaoDan() {
        // Edit mode uses the update URLs and create mode the save URLs; FaLiaoValue selects the
        // send variant and any other comeType selects the receipt variant.
        val url = if (isModify) if (comeType == IntentKeyValue.FaLiaoValue) Url.updateStockSend else Url.updateStockReceipt else if (comeType == IntentKeyValue.FaLiaoValue) Url.saveStockSend else Url.saveStockReceipt
        NetWork.setCon(this, url, mCreateFaLiaoDanBody, object : NetWork.DatabackUtil {
            override fun onResponse(jsonObject: JSONObject?) {
                try {
                    if (isModify) {
                        // After an update, listeners are told to refresh and the activity stack is
                        // unwound to FaAndShouLiaoDanActivity.
                        OttoManager.get().post(CreateFaLiaoDanEvent())
                        ActUtil.getInstance().killtoActivity(FaAndShouLiaoDanActivity::class.java)
                    } else {
                        // After a create, the success screen receives the server's "data" string
                        // as "code", plus the mode, so it can tell which kind of document was
                        // made.
                        val intent = Intent(this@CreateFaLiaoDanActivity, CreateSuccessActivity::class.java)
                        intent.putExtra(CreateSuccessActivity().key, CreateSuccessActivity().backFaLiao)
                        intent.putExtra("code", jsonObject!!.getString("data"))
                        intent.putExtra(IntentKeyValue.FaShouLiaoKey, comeType)
                        startActivity(intent)
                    }
                } catch (e: JSONException) {
                }
            }

            override fun onFailure(call: Call?, e: Exception?) {
            }
        })
    }

    /**
     * Copies the chosen standard into the views and the body; setting tyId here is what later
     * satisfies the submit check on transportType.
     */
    @Subscribe
    fun YunFeiEvent(event: YunFeiEvent) {
        findViewById<TextView>(R.id.create_project_yunshu_biaozhun).text = event.tyname
        findViewById<TextView>(R.id.create_project_yunshu_price).text = "￥" + event.xmPrice
        findViewById<TextView>(R.id.create_project_yunshu_driver_price).text = "￥" + event.sjPrice
        mCreateFaLiaoDanBody.driverTransportFee = event.sjPrice
        mCreateFaLiaoDanBody.transportFee = event.xmPrice
        mCreateFaLiaoDanBody.transportType = event.tyId
    }

    /**
     * Replaces the whole material selection with the editor's result, keeping only children with
     * inputNum > 0; e.g. group 3 with children 11 (2), 12 (0) and 13 (5) yields rows 11 and 13 and
     * the map {"3": "11"}.
     */
    @Subscribe
    fun WuZiEvent(event: WuZiEvent) {
        // Everything is cleared first so that editing the materials again does not stack duplicate
        // rows or body entries.
        mBianJiWuZi!!.clear()
        mListWuZi!!.clear()
        mListWuZi!!.addAll(event.list)
        mCreateFaLiaoDanBody.stockSendDetailReqList.clear()
        mCreateFaLiaoDanBody.stockReceiptDetailReqs.clear()
        mapReceiptDetailId.clear()
        for (bean in mListWuZi!!) {
            for (wuZi in bean.childList) {
                if (wuZi.inputNum > 0) {
                    if (mapReceiptDetailId.get(bean.code.toString()) == null) {
                        mapReceiptDetailId.put(bean.code.toString(), wuZi.code.toString())
                    }
                    val biJiWuZi = BiJiWuZi()
                    biJiWuZi.covertRatio = wuZi.covertRatio
                    biJiWuZi.id = wuZi.code
                    biJiWuZi.materialId = wuZi.code
                    biJiWuZi.totalS = wuZi.inputNum.toString()
                    mCreateFaLiaoDanBody.stockSendDetailReqList.add(biJiWuZi)
                    mCreateFaLiaoDanBody.stockReceiptDetailReqs.add(biJiWuZi)
                    mBianJiWuZi!!.add(wuZi)
                }
            }
        }
        adapteWuZi!!.notifyDataSetChanged()
    }

    @Subscribe
    fun WeiXiuEvent(event: WeiXiuEvent) {
        mListWeiXiu!!.clear()
        mListWeiXiu!!.addAll(event.list)
        mWeiXiuList!!.clear()
        // The body's repair list is cleared as well, so it matches mWeiXiuList after each edit.
        mCreateFaLiaoDanBody.stockReceiptRepairInfoReqs.clear()
        for (bean in mListWeiXiu!!) { //编辑维修子类
            for (weixiuBean in bean.merchantRepairInfoVOS) {
                if (weixiuBean.inputNum > 0) {
                    mWeiXiuList!!.add(weixiuBean)
                    val weiXiuBean = WeiXiuWuZi()
                    weiXiuBean.receiptDetailId = if (mapReceiptDetailId.get(bean.categoryId) == null) "" else mapReceiptDetailId.get(bean.categoryId)
                    weiXiuBean.repairAmount = weixiuBean.inputNum.toString()
                    weiXiuBean.repairInfoId = weixiuBean.id.toString()
                    mCreateFaLiaoDanBody.stockReceiptRepairInfoReqs.add(weiXiuBean)
                }
            }
        }
        adapterWeiXiu!!.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register in onCreate so the bus stops delivering events to a destroyed
        // activity.
        OttoManager.get().unregister(this)
    }

    /**
     * Bottom sheet offering camera, album or cancel; camera results arrive under request code 1
     * and album results are handled under code 233 in onActivityResult.
     */
    fun showPopupWindow() {
        SchemeUtil.showBottomSheet(this, R.layout.dialog_pop_picture) { dialog: BottomSheetDialog, it: View ->
            val binding = DataBindingUtil.bind<DialogPopPictureBinding>(it)!!
            SchemeUtil.setOnClick(binding.tvPhotograph) {
                isTakePhoto = true
                dialog.dismiss()
                try {
                    // Creating the capture file can throw IOException; in that case the error is
                    // only logged and no camera opens.
                    val intent = captureManager!!.dispatchTakePictureIntent()
                    startActivityForResult(intent, 1)
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }
            }
            SchemeUtil.setOnClick(binding.tvAlbum) {
                isTakePhoto = false
                dialog.dismiss()
                // Picks from the album; the result is handled in onActivityResult.
                SchemeUtil.pickPhoto(this, 1)
            }
            SchemeUtil.setOnClick(binding.tvCancel) {
                dialog.dismiss()
            }
        }
    }

    /**
     * The hint dialog is dismissed whatever the outcome, and PermissionsUtil calls back to open
     * the photo source sheet.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (hideDialog != null) {
            hideDialog!!.dismiss()
        }
        PermissionsUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults) { _, _ ->

            showPopupWindow()

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled, and only the first path is uploaded.
        if (resultCode == RESULT_OK) {
            val pathList = ArrayList<String>()
            if (requestCode == 233) { //相册
                if (data != null) {
                    pathList.addAll(Matisse.obtainPathResult(data))
                }
                uploadPictures(pathList[0])
            } else if (requestCode == 1) { ///拍照
                // captureManager is rebuilt if it is null before reading the photo path;
                // galleryAddPic is called on the photo before the upload.
                if (captureManager == null) {
                    captureManager = ImageCaptureManager(this)
                }
                captureManager!!.galleryAddPic()
                pathList.add(captureManager!!.getCurrentPhotoPath())
                uploadPictures(pathList[0])
            }
        }
    }

    /**
     * Compresses the chosen file and uploads it under a date-based key; a missing or failed
     * compression returns without any message.
     */
    fun uploadPictures(urlStr: String) {
        var file: File? = null
        try {
            file = ImageLoad.compressImageFileNew(this, File(urlStr).path)
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
        if (file == null || !file.exists()) {
            return
        }
        val loadingDialog = LoadingDialog(this)
        loadingDialog.show()
        val currentTime = SimpleDateFormat("yyyy-MM-dd").format(Date())
        val arrays = currentTime.split("-").toTypedArray()
        // For a date formatted YYYY-MM-DD the key becomes "order/img/YYYY/MMDD/<millis>.jpg", and
        // the millisecond stamp keeps keys from colliding.
        val key = "order/img/" + arrays[0] + "/" + arrays[1] + arrays[2] + "/" + System.currentTimeMillis() + ".jpg"
        // The file is compressed again before upload, the token is the one saved by getQiniuToken,
        // and the completion runs on the UI thread because it updates views.
        BaseApplication.uploadManager.put(ImageLoad.compressToFile2(this, file), key, QiNiuUtil().getQiNiuToken(this), { s: String?, responseInfo: ResponseInfo, obj: JSONObject? -> runOnUiThread {
            if (responseInfo.isOK()) {
                // The response's key gives the public image URL, which is stored in the body and
                // previewed.
                val maps = Gson().fromJson(obj.toString(), QiNiuKeyEntity::class.java)
                val url = "http://uploads.example/" + maps.key
                headUrl = url
                mCreateFaLiaoDanBody.imgUrl = headUrl
                ImageLoad.LoadImage(this, headUrl, findViewById<ImageView>(R.id.create_add_img))
            } else {
                // A 401 status or an "expired token" error triggers a new token fetch and asks the
                // user to retry; other errors show their message; the loading dialog closes in
                // every case.
                if (responseInfo.statusCode != 401) {
                    val error = responseInfo.error
                    if (!error.contains("expired token")) {
                        ToastUtil.toastShow(this, "图片上传失败,请重新上传; 错误原因：" + responseInfo.error)
                    } else {
                        getQiniuToken()
                        ToastUtil.toastShow(this, "获取Token失败,稍后请重新上传")
                    }
                } else {
                    getQiniuToken()
                    ToastUtil.toastShow(this, "获取Token失败,稍后请重新上传")
                }
            }
            loadingDialog.dismiss()
        } }, null)
    }

    /**
     * Posts an empty BaseBody and saves the returned "data" through QiNiuUtil for uploadPictures
     * to read; the token is fetched in onCreate and after any upload fails for a token reason.
     */
    private fun getQiniuToken() {
        val s = BaseBody()
        NetWork.setCon(this, "others/getQiniuToken", s, object : NetWork.DatabackUtil {
            override fun onResponse(jsonObject: JSONObject?) {
                try {
                    QiNiuUtil().saveQiNiuToken(this@CreateFaLiaoDanActivity, jsonObject!!.getString("data"))
                } catch (e: Exception) {
                }
            }

            override fun onFailure(call: Call?, e: Exception?) {}
        })
    }
}
