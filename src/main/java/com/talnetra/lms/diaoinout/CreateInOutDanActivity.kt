/*
 * Runs one screen that creates or edits a stock-in or stock-out document and submits it to one of
 * four save or update endpoints. The direction comes from an intent extra, and a serialized
 * DanJuDetailBean under KEY switches on edit mode and pre-fills every field. Customer, date,
 * warehouse and transport are picked in dialogs, each writing straight into createInOutDanBody.
 * Materials come back from the material edit screen as an Otto WuZiEvent and are kept in two
 * aligned lists: request rows in the body and display beans in the adapter. A photo from the
 * camera or album is compressed and uploaded with a Qiniu token fetched at startup, and its URL
 * goes into the body before submit validates and sends it.
 */
package com.talnetra.lms.diaoinout

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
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
import com.google.gson.Gson
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCompletionHandler
import com.squareup.otto.Subscribe
import com.zhihu.matisse.Matisse
import com.talnetra.adapter.WuZiListAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.base.BaseApplication
import com.talnetra.bean.DanJuDetailBean
import com.talnetra.bean.DanJuDetailWuZiBean
import com.talnetra.bean.QiNiuKeyEntity
import com.talnetra.bean.WuZiBean
import com.talnetra.bean.WzListBean
import com.talnetra.body.BaseBody
import com.talnetra.body.BiJiWuZi
import com.talnetra.body.CreateInOutDanBody
import com.talnetra.event.CreateInOutDanEvent
import com.talnetra.event.WuZiEvent
import com.talnetra.lms.BianJIWuZiActivity
import com.talnetra.lms.CreateSuccessActivity
import com.talnetra.lms.R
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
import java.util.Date
import okhttp3.Call
import org.json.JSONObject

/**
 * 新建出入库单
 */
class CreateInOutDanActivity : BaseActivity() {

    /**
     * Adapter bound to mBianJiWuZi; created in findView, so that list must already exist when
     * findView runs.
     */
    var adapteWuZi: WuZiListAdapter? = null
    var mIntent: Intent? = null
    /**
     * Grouped material list from the last WuZiEvent, zero quantities included; while it is empty
     * the edit screen also receives the preloaded modifySpecList.
     */
    var mListWuZi: MutableList<WzListBean>? = null
    /**
     * Display list shared by reference with adapteWuZi, so it is only cleared and refilled in
     * place, never reassigned; it stays in the same order as
     * createInOutDanBody.stockTransferDetailReqs.
     */
    var mBianJiWuZi: MutableList<WuZiBean>? = null
    /**
     * True only when the KEY extra is present; it picks the update URL, keeps the material list on
     * customer change and sends success back to InAndOutDanActivity.
     */
    var isModify = false
    var KEY = "modifyMessage"
    /**
     * Request body filled step by step by the dialogs, the Otto handler and the submit click, then
     * sent as-is by createInOutDan.
     */
    var createInOutDanBody = CreateInOutDanBody()
    /**
     * Holds the direction extra; because it is built with "" +, a missing extra becomes the text
     * "null", which matches neither InValue nor OutValue.
     */
    var comeType = ""
    /**
     * Passed to the edit screen as "isPk"; in edit mode a newly picked customer must carry the
     * same value.
     */
    var markType = ""
    var contractId = ""


    /**
     * Lists are created before findView because the adapter takes mBianJiWuZi; modifyMeaage runs
     * after findView so its edit title replaces the create title and the adapter already exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crate_inoutdan)
        // Registered before anything else so WuZiEvent can reach this screen; matched by
        // unregister in onDestroy.
        OttoManager.get().register(this)
        mListWuZi = ArrayList()
        mBianJiWuZi = ArrayList()
        comeType = "" + intent.getStringExtra(IntentKeyValue.InOutKey)
        findView()
        register()
        modifyMeaage()
        // Fetched up front so uploadPictures can later read the stored token through QiNiuUtil.
        getQiniuToken()
    }

    fun findView() {
        // The red star marks the person field that submit requires: the receiver for stock-in, the
        // sender for stock-out; any other comeType leaves both fields unmarked.
        if (comeType == IntentKeyValue.InValue) {
            findViewById<TextView>(R.id.in_out_title).text = resources.getString(R.string.create_danju_in)
            findViewById<TextView>(R.id.inout_shouliaren).setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.icon_red_xing), null, null, null)
            findViewById<TextView>(R.id.inout_shouliaren).compoundDrawablePadding = MyTools.dip2px(this, 5f).toInt()
            findViewById<TextView>(R.id.inout_faliaoren).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else if (comeType == IntentKeyValue.OutValue) {
            findViewById<TextView>(R.id.in_out_title).text = resources.getString(R.string.create_danju_out)
            findViewById<TextView>(R.id.inout_faliaoren).setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.icon_red_xing), null, null, null)
            findViewById<TextView>(R.id.inout_faliaoren).compoundDrawablePadding = MyTools.dip2px(this, 5f).toInt()
            findViewById<TextView>(R.id.inout_shouliaren).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }

        // Camera helper whose currentPhotoPath is read back in onActivityResult after the capture
        // intent returns.
        captureManager = ImageCaptureManager(this)
        findViewById<RecyclerView>(R.id.create_transfer_recycle).layoutManager = LinearLayoutManager(this)
        adapteWuZi = WuZiListAdapter(R.layout.item_bijian_wuzi, mBianJiWuZi!!, this)
        findViewById<RecyclerView>(R.id.create_transfer_recycle).adapter = adapteWuZi

    }

    /**
     * All static views route to onClick; the photo tile has its own handler that checks
     * permissions before it opens the picker sheet.
     */
    fun register() {
        findViewById<ImageView>(R.id.create_inout_back).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.create_transfer_name_liner).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.create_transfer_riqi_liner).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.create_transfer_cangku_liner).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.create_transfer_yunshugs_liner).setOnClickListener(this)
        findViewById<TextView>(R.id.create_transfer_bianjiwuzi).setOnClickListener(this)
        findViewById<TextView>(R.id.create_transfer_tijiao).setOnClickListener(this)
        SchemeUtil.setOnClick(findViewById<View>(R.id.create_transfer_add_img)) {
            // On Android 11 and later, all-files access is checked first; without it only the
            // settings prompt appears and the camera flow does not start on this tap.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    // The hint dialog is created once and reused; it is shown only while
                    // permissions are still missing and is dismissed in
                    // onRequestPermissionsResult.
                    if (!PermissionsUtil.isHavePermissions(this as Activity, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        if (hideDialog == null) {
                            hideDialog = HideDialog(
                                this,
                                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                                width
                            )
                        }
                        hideDialog!!.show()
                    }
                    // Requested in both cases; the callback opens the picker sheet, and a grant
                    // that arrives through the system result reaches the same sheet via
                    // onRequestPermissionsResult.
                    PermissionsUtil.requestCamera(this as Activity) { activity, permissions ->
                        showPopupWindow()
                    }
                } else {
                    //展示开启弹窗
                    ViewUtil.showConfirm(
                        this,
                        getResources().getString(R.string.permission_takephoto),
                        "不同意",
                        "同意授权",
                        { v -> },
                        { v ->
                            val intent =
                                Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                            intent.addCategory(Intent.CATEGORY_DEFAULT)
                            // The package: URI opens this app's own page of the all-files access
                            // setting; the negative button does nothing.
                            intent.data = Uri.parse("package:" + MyTools.getPackageName(this))
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        })
                }
            } else {
                // Before Android 11 the same permission hint and camera request run without the
                // all-files check.
                if (!PermissionsUtil.isHavePermissions(this as Activity, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (hideDialog == null) {
                        hideDialog = HideDialog(
                            this,
                            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                            width
                        )
                    }
                    hideDialog!!.show()
                }
                PermissionsUtil.requestCamera(this as Activity) { activity, permissions ->
                    showPopupWindow()
                }
            }
        }
    }

    /**
     * Resets all material state when a different customer is picked in create mode, since
     * materials belong to the chosen contract; clearing in place keeps the adapter's list
     * reference valid.
     */
    fun initListData() {
        if (mListWuZi != null) {
            mListWuZi!!.clear()
        }
        if (mBianJiWuZi != null) { //重新初始化编辑list
            mBianJiWuZi!!.clear()
        }
        createInOutDanBody.stockTransferDetailReqs.clear()
        if (adapteWuZi != null) {
            adapteWuZi!!.notifyDataSetChanged()
        }
    }

    /**
     * 赋值修改的信息
     */
    fun modifyMeaage() {
        // Copies every detail field into the body so fields the user leaves unchanged are still
        // sent to the update endpoint, and mirrors them into the views.
        if (intent.getSerializableExtra(KEY) != null) {
            findViewById<TextView>(R.id.in_out_title).text =
                if (comeType == IntentKeyValue.InValue) resources.getString(R.string.modify_danju_in) else resources.getString(
                    R.string.modify_danju_out
                )
            isModify = true
            val intentExtra = intent.getSerializableExtra(KEY) as DanJuDetailBean
            // String concatenation turns a null markType or contractId into the text "null".
            markType = "" + intentExtra.markType
            contractId = "" + intentExtra.contractId

            createInOutDanBody.carComId = intentExtra.carComId
            createInOutDanBody.carDriver = intentExtra.carDriver
            createInOutDanBody.carNo = intentExtra.carNo
            createInOutDanBody.customerId = intentExtra.customerId
            createInOutDanBody.customerName = intentExtra.customerName
            createInOutDanBody.customerOrderNo = intentExtra.customerOrderNo
            createInOutDanBody.id = intentExtra.contractId
            createInOutDanBody.customerUserName = intentExtra.customerUserName
            createInOutDanBody.destination = intentExtra.destination
            // This later assignment is the one id keeps, so the body carries the detail's own id.
            createInOutDanBody.id = intentExtra.id
            createInOutDanBody.laborFee = intentExtra.laborFee.toString()
            createInOutDanBody.mchDepotId = intentExtra.mchDepotId
            createInOutDanBody.mchUserName = intentExtra.mchUserName
            createInOutDanBody.otherFee = intentExtra.otherFee.toString()
            createInOutDanBody.remark = intentExtra.remark
            createInOutDanBody.transDate = intentExtra.transDate
            createInOutDanBody.driverTransportFee = intentExtra.driverTransportFee.toString()
            createInOutDanBody.transportFee = intentExtra.transportFee.toString()
            createInOutDanBody.zxFee = intentExtra.zxFee.toString()
            createInOutDanBody.imgUrl = intentExtra.imgUrl
            createInOutDanBody.zcTon = intentExtra.zcTon
            createInOutDanBody.kcTon = intentExtra.kcTon



            findViewById<TextView>(R.id.create_transfer_name).text = intentExtra.customerName
            findViewById<TextView>(R.id.create_transfer_riqi).text = intentExtra.transDate
            findViewById<EditText>(R.id.create_transfer_mudidi).setText(intentExtra.destination)
            findViewById<EditText>(R.id.create_transfer_faliaoren).setText(intentExtra.mchUserName)
            findViewById<EditText>(R.id.create_transfer_shouliaoren).setText(intentExtra.customerUserName)
            findViewById<TextView>(R.id.create_transfer_cangku).text = intentExtra.depotName
            findViewById<EditText>(R.id.create_transfer_linenumber).setText(intentExtra.customerOrderNo)
            findViewById<EditText>(R.id.create_transfer_beizhu).setText(intentExtra.remark)
            findViewById<TextView>(R.id.create_transfer_yunshugs).text = intentExtra.comName
            findViewById<TextView>(R.id.create_transfer_yunshu_chepai).text = intentExtra.carNo
            findViewById<TextView>(R.id.create_transfer_yunshu_driver).text = intentExtra.carDriver
            // Fee fields show a "￥" prefix, which submit strips again; for example a transportFee
            // of 120.5 shows as "￥120.5" and is sent back as "120.5".
            findViewById<EditText>(R.id.create_transfer_yunshu_price).setText("￥" + intentExtra.transportFee)
            findViewById<EditText>(R.id.create_transfer_yunshu_driver_price).setText("￥" + intentExtra.driverTransportFee)
            findViewById<EditText>(R.id.create_transfer_rengong).setText("￥" + intentExtra.laborFee)
            findViewById<EditText>(R.id.create_transfer_zafei).setText("￥" + intentExtra.otherFee)
            findViewById<EditText>(R.id.create_transfer_zhuangxie_price).setText("￥" + intentExtra.zxFee)
            findViewById<EditText>(R.id.create_transfer_zcton).setText(intentExtra.zcTon)
            findViewById<EditText>(R.id.create_transfer_kcton).setText(intentExtra.kcTon)
            // The old image URL is already copied into imgUrl, so resubmitting without a new
            // upload keeps the existing picture.
            if (!TextUtils.isEmpty(intentExtra.imgUrl)) {
                ImageLoad.LoadImage(this, intentExtra.imgUrl, findViewById<ImageView>(R.id.create_transfer_add_img))
            }

            val mList = ArrayList<DanJuDetailWuZiBean>()
            if (comeType == IntentKeyValue.InValue) {
                mList.addAll(intentExtra.stockTransferDetailVOS)
            } else {
                mList.addAll(intentExtra.stockTransferDetailVOS)
            }

            // Each detail yields one request row and one display bean, appended at the same
            // position so both lists stay aligned.
            for (bean in mList) {
                val meansure = BiJiWuZi()
                // The request row uses the material id as its id, as the WuZiEvent handler does.
                meansure.id = bean.materialId //无id
                meansure.materialId = bean.materialId
                meansure.totalS = bean.totalS
                meansure.covertRatio = bean.covertRatio.toString()
                createInOutDanBody.stockTransferDetailReqs.add(meansure)

                val wuZiBean = WuZiBean()
                wuZiBean.accountFlag = bean.accountUnit
                wuZiBean.checked = false
                wuZiBean.code = bean.materialId
                wuZiBean.convertFlag = bean.convertUnit
                wuZiBean.covertRatio = bean.covertRatio.toString()
                wuZiBean.name = bean.materialName
                wuZiBean.pcode = bean.categoryId.toInt()
                wuZiBean.search = false
                // The display count truncates the stored quantity: a totalS of "12.7" shows as 12,
                // while the request row keeps "12.7".
                wuZiBean.inputNum = bean.totalS.toDouble().toInt()
                mBianJiWuZi!!.add(wuZiBean)
            }
            adapteWuZi!!.notifyDataSetChanged()
        }
    }

    /**
     * Permission hint shared by the photo-tile handler and onRequestPermissionsResult.
     */
    private var hideDialog: HideDialog? = null

    /**
     * Each branch either fills the body from a dialog, opens the material editor, or validates and
     * submits.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.create_inout_back -> {
                finish()
            }

            // In edit mode a contract with a different markType is rejected with a toast and the
            // material list stays; in create mode any pick is taken and the materials are cleared
            // through initListData.
            R.id.create_transfer_name_liner -> {
                SelectValueDialog(this, "1", 102, width,
                    SelectValueDialog.SelectStatusFCallback { bean ->
                        if (isModify) { //修改
                            if (markType != bean.markType) {
                                ToastUtil.toastShow(this, "您所选与单据不符，请重新选择")
                                return@SelectStatusFCallback
                            }

                            findViewById<TextView>(R.id.create_transfer_name).text = bean.customerName
                            createInOutDanBody.customerId = bean.customerId.toLong()
                            createInOutDanBody.customerName = bean.customerName
                            markType = bean.markType
                            contractId = bean.id
                        } else {
                            findViewById<TextView>(R.id.create_transfer_name).text = bean.customerName
                            createInOutDanBody.customerId = bean.customerId.toLong()
                            createInOutDanBody.customerName = bean.customerName
                            markType = bean.markType
                            contractId = bean.id
                            initListData()
                        }
                    }).show()
            }

            // The date goes to both the label and the body; the material editor checks the label,
            // while submit checks body.transDate.
            R.id.create_transfer_riqi_liner -> {
                TimePickerDialog(this, true) { date ->
                    findViewById<TextView>(R.id.create_transfer_riqi).text = date
                    createInOutDanBody.transDate = date
                }.show()
            }

            // The warehouse pick sets mchDepotId, which submit requires to be above -1.
            R.id.create_transfer_cangku_liner -> {
                SelectValueDialog(this, 51, width,
                    SelectValueDialog.SelectStatusCCallback { bean ->
                        findViewById<TextView>(R.id.create_transfer_cangku).text = bean.depotName
                        createInOutDanBody.mchDepotId = bean.id
                    }).show()
            }

            // One transport-company pick fills the company, plate and driver both on screen and in
            // the body.
            R.id.create_transfer_yunshugs_liner -> {
                SelectValueDialog(this, 68, width,
                    SelectValueDialog.SelectStatusDCallback { bean ->
                        findViewById<TextView>(R.id.create_transfer_yunshugs).text = bean.comName
                        findViewById<TextView>(R.id.create_transfer_yunshu_chepai).text = bean.carNo
                        findViewById<TextView>(R.id.create_transfer_yunshu_driver).text = bean.carName

                        createInOutDanBody.carComId = bean.id
                        createInOutDanBody.carDriver = bean.carName
                        createInOutDanBody.carNo = bean.carNo
                    }).show()
            }

            // The customer and date labels must be filled before the editor opens; its result
            // comes back as a WuZiEvent, not as an activity result.
            R.id.create_transfer_bianjiwuzi -> {
                if (TextUtils.isEmpty(findViewById<TextView>(R.id.create_transfer_name).text.toString().trim())) {
                    return ToastUtil.toastShow(this, R.string.create_danju_customer_name_hint)
                }
                if (TextUtils.isEmpty(findViewById<TextView>(R.id.create_transfer_riqi).text.toString().trim())) {
                    return ToastUtil.toastShow(this, R.string.riqi_hint)
                }
                mIntent = Intent(this, BianJIWuZiActivity::class.java)
                mIntent!!.putExtra("contractId", contractId)
                mIntent!!.putExtra("isPk", markType)
                mIntent!!.putExtra(
                    "transDate",
                    findViewById<TextView>(R.id.create_transfer_riqi).text.toString().trim()
                )
                // Until a WuZiEvent arrives, the flat list preloaded from the detail is sent so
                // the editor can show the existing quantities; later the grouped specList carries
                // the state.
                if (mListWuZi!!.size <= 0) {
                    mIntent!!.putParcelableArrayListExtra(
                        "modifySpecList",
                        mBianJiWuZi as java.util.ArrayList<WuZiBean>
                    )
                }
                mIntent!!.putParcelableArrayListExtra(
                    "specList",
                    mListWuZi as java.util.ArrayList<WzListBean>
                )
                startActivity(mIntent)
            }

            // Checks run in order and the first failure toasts and returns, so the body's text
            // fields change only after every check has passed.
            R.id.create_transfer_tijiao -> {
                // The empty branch lets the flow continue whenever customerId is above -1.
                if (createInOutDanBody.customerId > -1) {

                } else {
                    return ToastUtil.toastShow(this, "请选择客户协议名称")
                }

                if (TextUtils.isEmpty(createInOutDanBody.transDate)) {
                    return ToastUtil.toastShow(this, R.string.riqi_hint)
                }

                val mudidi = findViewById<EditText>(R.id.create_transfer_mudidi).text.toString().trim()
                if (TextUtils.isEmpty(mudidi)) {
                    return ToastUtil.toastShow(this, R.string.create_faliao_mudidi_hint)
                }

                val faliaoren = findViewById<EditText>(R.id.create_transfer_faliaoren).text.toString().trim()
                val shouliaoren = findViewById<EditText>(R.id.create_transfer_shouliaoren).text.toString().trim()

                // The required person follows the direction, matching the star set in findView; an
                // unrecognised comeType requires neither.
                if (comeType == IntentKeyValue.InValue) {
                    if (TextUtils.isEmpty(shouliaoren)) {
                        return ToastUtil.toastShow(
                            this,
                            R.string.create_faliao_shouliaoren_hint
                        )
                    }
                } else if (comeType == IntentKeyValue.OutValue) {
                    if (TextUtils.isEmpty(faliaoren)) {
                        return ToastUtil.toastShow(
                            this,
                            R.string.create_faliao_faliaoren_hint
                        )
                    }
                }

                val cangku = findViewById<TextView>(R.id.create_transfer_cangku).text
                // Both the label text and the depot id must be set, so text alone does not pass.
                if (TextUtils.isEmpty(cangku) || createInOutDanBody.mchDepotId <= -1) {
                    return ToastUtil.toastShow(this, R.string.create_faliao_cangkun_hint)
                }

                // Labour, other and loading fees are required after the "￥" is stripped; the two
                // transport fees are optional.
                val rengong = findViewById<EditText>(R.id.create_transfer_rengong).text.toString().replace("￥", "").trim()
                if (TextUtils.isEmpty(rengong)) {
                    return ToastUtil.toastShow(this, "请输入人工费")
                }

                val zafei = findViewById<EditText>(R.id.create_transfer_zafei).text.toString().replace("￥", "").trim()
                if (TextUtils.isEmpty(zafei)) {
                    return ToastUtil.toastShow(this, "请输入杂费")
                }

                val zhuangxie_price = findViewById<EditText>(R.id.create_transfer_zhuangxie_price).text.toString().replace("￥", "").trim()
                if (TextUtils.isEmpty(zhuangxie_price)) {
                    return ToastUtil.toastShow(this, "请输入装卸费")
                }

                // At least one material row with a positive quantity must exist, coming either
                // from the detail or from a WuZiEvent.
                if ((createInOutDanBody.stockTransferDetailReqs?.size ?: 0) <= 0) {
                    return ToastUtil.toastShow(this, R.string.create_faliao_wuzi_bianji_hint)
                }

                val beizhu = findViewById<EditText>(R.id.create_transfer_beizhu).text.toString().trim()
                val orderNo = findViewById<EditText>(R.id.create_transfer_linenumber).text.toString().trim()
                val yunshu_driver_price = findViewById<EditText>(R.id.create_transfer_yunshu_driver_price).text.toString().replace("￥", "").trim()
                val yunshu_price = findViewById<EditText>(R.id.create_transfer_yunshu_price).text.toString().replace("￥", "").trim()
                val kcton = findViewById<EditText>(R.id.create_transfer_kcton).text.toString().trim()
                val zcton = findViewById<EditText>(R.id.create_transfer_zcton).text.toString().trim()

                createInOutDanBody.kcTon = kcton
                createInOutDanBody.zcTon = zcton
                createInOutDanBody.destination = mudidi
                createInOutDanBody.mchUserName = faliaoren
                createInOutDanBody.customerUserName = shouliaoren
                createInOutDanBody.remark = if (TextUtils.isEmpty(beizhu)) "" else beizhu
                createInOutDanBody.customerOrderNo = if (TextUtils.isEmpty(orderNo)) "" else orderNo
                // The required fees are already non-empty here, so the "0" default only takes
                // effect for the transport fees: a blank driver fee is sent as "0".
                createInOutDanBody.laborFee = if (TextUtils.isEmpty(rengong)) "0" else rengong
                createInOutDanBody.otherFee = if (TextUtils.isEmpty(zafei)) "0" else zafei
                createInOutDanBody.driverTransportFee = if (TextUtils.isEmpty(yunshu_driver_price)) "0" else yunshu_driver_price
                createInOutDanBody.transportFee = if (TextUtils.isEmpty(yunshu_price)) "0" else yunshu_price
                createInOutDanBody.zxFee = if (TextUtils.isEmpty(zhuangxie_price)) "0" else zhuangxie_price//装卸费

                // Every field has been written to the body at this point, so the request sends
                // exactly what the screen holds.
                createInOutDan()
            }
        }
    }

    /**
     * 新增或修改出入库单
     */
    fun createInOutDan() {
        // The URL depends on edit mode and direction, and any comeType other than InValue uses the
        // stock-out endpoint.
        val url = if (isModify) {
            if (comeType == IntentKeyValue.InValue) Url.updateStockTransferIn else Url.updateStockTransferOut
        } else {
            if (comeType == IntentKeyValue.InValue) Url.saveStockTransferIn else Url.saveStockTransferOut
        }

        NetWork.setCon(this, url, createInOutDanBody, object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject?) {
                if (isModify) {
                    // After an update, the event lets subscribers refresh, and the stack unwinds
                    // to InAndOutDanActivity.
                    OttoManager.get().post(CreateInOutDanEvent())
                    ActUtil.getInstance().killtoActivity(InAndOutDanActivity::class.java)
                } else {
                    val intent = Intent(this@CreateInOutDanActivity, CreateSuccessActivity::class.java)
                    // The key name and the return value are read from throwaway instances, because
                    // they are instance fields of CreateSuccessActivity.
                    intent.putExtra(CreateSuccessActivity().key, CreateSuccessActivity().backInOut)
                    // The new document's code is the "data" string of the response, shown on the
                    // success screen.
                    intent.putExtra("code", response!!.getString("data"))
                    intent.putExtra(IntentKeyValue.InOutKey, comeType)
                    startActivity(intent)
                }
            }

            // A failed request leaves the screen unchanged.
            override fun onFailure(call: Call, e: Exception) {
            }
        })
    }

    @Subscribe
    fun WuZiEvent(event: WuZiEvent) {
        mBianJiWuZi!!.clear()
        mListWuZi!!.clear()
        mListWuZi!!.addAll(event.list)
        createInOutDanBody.stockTransferDetailReqs.clear()

        for (wzList in mListWuZi!!) {
            for (bean in wzList.childList) {
                if (bean.inputNum > 0) {
                    val meansure = BiJiWuZi()
                    meansure.covertRatio = bean.covertRatio
                    meansure.id = bean.code
                    meansure.materialId = bean.code
                    meansure.totalS = bean.inputNum.toString()
                    createInOutDanBody.stockTransferDetailReqs.add(meansure)
                    mBianJiWuZi!!.add(bean)
                }
            }
        }

        adapteWuZi!!.notifyDataSetChanged()
    }

    /**
     * Pairs with the register call in onCreate so the bus no longer delivers events here.
     */
    override fun onDestroy() {
        super.onDestroy()
        OttoManager.get().unregister(this)
    }

    /**
     * 调起相机
     */
    private var captureManager: ImageCaptureManager? = null
    /**
     * Set to true for the camera and false for the album when an option is tapped on the sheet.
     */
    private var isTakePhoto = true

    private val REQUEST_PICKER_AND_CROP = 5

    /**
     * Remote URL of the last successful upload; it is also copied into the body's imgUrl.
     */
    private var headUrl: String? =  null //网络路径
    private var headUri: Uri? = null //本地图片路径
    /**
     * The camera starts the capture manager's intent with request code 1, and its file path is
     * read back in onActivityResult; the album goes through SchemeUtil.pickPhoto. If the photo
     * file cannot be created, the IOException is printed and no camera opens.
     */
    fun showPopupWindow() {
        SchemeUtil.showBottomSheet(this, R.layout.dialog_pop_picture) { sheetDialog, view ->
            val popBinding = DataBindingUtil.bind<DialogPopPictureBinding>(view)
            SchemeUtil.setOnClick(popBinding!!.tvPhotograph) {
                isTakePhoto = true
                sheetDialog.dismiss()
                try {
                    startActivityForResult(captureManager!!.dispatchTakePictureIntent(), 1)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            SchemeUtil.setOnClick(popBinding.tvAlbum) {
                isTakePhoto = false
                sheetDialog.dismiss()
                SchemeUtil.pickPhoto(this, 1)
            }
            SchemeUtil.setOnClick(popBinding.tvCancel) { sheetDialog.dismiss() }
        }
    }


    override fun onRequestPermissionsResult( requestCode: Int, permissions: Array<out String?>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hides the permission hint whatever the outcome, then lets PermissionsUtil open the sheet
        // once access is granted.
        hideDialog?.dismiss()
        PermissionsUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults) { activity, grantedPermissions ->
            showPopupWindow()
        }
    }

    /**
     * 获取相册图片路径和相机地址
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK is handled, and only the first selected path is uploaded; code 233 reads
        // album paths through Matisse, and code 1 reads the camera file.
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val mSelected = ArrayList<String>()
            if (requestCode == 233) { //相册
                if (null != data) {
                    mSelected.addAll(Matisse.obtainPathResult(data))
                }
                val urlStr = mSelected[0]
                uploadPictures(urlStr)
                return
            }
            if (requestCode == 1) { //相机
                // The null check makes sure galleryAddPic and currentPhotoPath have an instance to
                // run on.
                if (captureManager == null) captureManager = ImageCaptureManager(this)
                captureManager!!.galleryAddPic()
                mSelected.add(captureManager!!.currentPhotoPath)
                val urlStr = mSelected[0]
                uploadPictures(urlStr)
                return
            }
        }
    }

    /**
     * 上传图片
     */
    fun uploadPictures(urlStr: String) {
        // Compression can yield null or a missing file; either way the method returns without a
        // loading dialog or a message.
        val file1 = try {
            val file = File(urlStr).path.toString()
            ImageLoad.compressImageFileNew(this, file)
        } catch (e: URISyntaxException) {
            e.printStackTrace()
            null
        }
        if (file1 == null || !file1.exists()) {
            return
        }
        /**
         * 七牛上传
         */
        val loadingDialog = LoadingDialog(this)
        loadingDialog.show()
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val format = simpleDateFormat.format(Date())
        val split = format.split("-").toTypedArray()
        // The object key is built as order/img/<year>/<month><day>/<millis>.jpg from the current
        // date and time.
        val time = "order/img/" + split[0] + "/" + split[1] + split[2] + "/" + System.currentTimeMillis() + ".jpg"
        val updateKey = time
        // The token is whatever QiNiuUtil holds from getQiniuToken; the compressed file goes
        // through a second compression step before upload.
        BaseApplication.uploadManager.put(ImageLoad.compressToFile2(this, file1), updateKey, QiNiuUtil().getQiNiuToken(this), object : UpCompletionHandler {
            // runOnUiThread keeps the view updates and the dialog dismissal on the main thread.
            override fun complete(key: String?, info: ResponseInfo, res: JSONObject?) = runOnUiThread {
                if (info.isOK) {
                    val value = Gson().fromJson(res.toString(), QiNiuKeyEntity::class.java)
                    // The image URL is a fixed host prefix plus the key the upload returns, and it
                    // is stored in the body so submit sends it.
                    headUrl = "http://files.example/" + value.key
                    createInOutDanBody.imgUrl = headUrl
                    ImageLoad.LoadImage(this@CreateInOutDanActivity, headUrl, findViewById<ImageView>(R.id.create_transfer_add_img))
                } else {
                    ToastUtil.toastShow(this@CreateInOutDanActivity, "图片上传失败,请重新上传")
                }
                // Dismissed on both success and failure, so the loading dialog never stays open
                // after a completed upload.
                loadingDialog.dismiss()
            }
        }, null)
    }

    /**
     * 获取七牛token
     */
    private fun getQiniuToken() {
        // Stores the response's "data" through QiNiuUtil for uploadPictures; a parse error or
        // network failure is swallowed, so the stored token is left as it was.
        NetWork.setCon(this, "others/getQiniuToken", BaseBody(), object : NetWork.DatabackUtil {
            override fun onResponse(jsonObject: JSONObject?) {
                try {
                    QiNiuUtil().saveQiNiuToken(this@CreateInOutDanActivity, jsonObject!!.getString("data"))
                } catch (e: Exception) {
                }
            }

            override fun onFailure(call: Call, e: Exception) {}
        })
    }


}
