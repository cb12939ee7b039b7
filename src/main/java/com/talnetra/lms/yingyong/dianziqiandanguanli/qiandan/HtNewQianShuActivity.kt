/*
 * Runs the screen that creates a contract-signing request and sends it to the server. Taps and
 * dialog picks fill one shared CreateHtQianShuBody: each of the two sides (bf and df) is either a
 * person or a company with an agent, and choosing a file or image sets its fileUrl. The create
 * button reads the typed fields into that body in a fixed order, stops at the first missing value
 * with a toast, and posts it only once fileUrl is set. Uploads read the token that getQiniuToken
 * saves, so onCreate asks for one at start-up, and a rejected or expired token makes the upload
 * handlers fetch a new one. Files picked from providers are turned into local paths and may be
 * copied into the public Downloads folder first.
 */
package com.talnetra.lms.yingyong.dianziqiandanguanli.qiandan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.zhihu.matisse.Matisse
import com.talnetra.base.BaseActivity
import com.talnetra.base.BaseApplication
import com.talnetra.bean.QiNiuKeyEntity
import com.talnetra.body.BaseBody
import com.talnetra.body.CreateHtQianShuBody
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityHtNewQianshuBinding
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ImageLoad
import com.talnetra.tools.MyTools
import com.talnetra.tools.PermissionsUtil
import com.talnetra.tools.QiNiuUtil
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.SelectQianShuMessageDialog
import com.talnetra.tools.filepath.FilePathUtils
import com.talnetra.tools.filepath.FileSizeUtil
import com.talnetra.tools.filepath.UriResolver
import com.talnetra.url.Url
import com.talnetra.view.LoadingDialog
import java.io.File
import java.io.FileOutputStream
import java.net.URISyntaxException
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import okhttp3.Call
import org.json.JSONObject

class HtNewQianShuActivity : BaseActivity() {
    private lateinit var mBinding: ActivityHtNewQianshuBinding
    /**
     * Public Downloads directory with a trailing separator; copyToCache writes into it and checks
     * target paths against it.
     */
    private val baseFilePath =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + File.separator
    /**
     * Request code for the document chooser started by selectFile; onActivityResult uses it to
     * route that result.
     */
    private val SELECT_PDF_REQUEST = 111111
    /**
     * Single request body shared by every handler; person, company, agent and file choices all
     * write into it and saveSignContract sends it as is.
     */
    private var upLoadBody = CreateHtQianShuBody()
    /**
     * Which bf panel is showing, "person" or "company"; the type handlers compare it to decide
     * whether the other panel's data must be cleared.
     */
    private var currentBfType = "person"
    private var currentDfType = "person"
    /**
     * getQiniuToken runs at start-up so an upload token is usually saved before the user picks a
     * file.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ht_new_qianshu)
        findView()
        register()
        getQiniuToken()
    }

    /**
     * Copies the launch extras into the body; fromType is taken from the "transType" extra.
     */
    private fun findView() {
        upLoadBody.projectId = intent.getStringExtra("projectId")
        upLoadBody.projectName = intent.getStringExtra("projectName")
        upLoadBody.tempType = intent.getStringExtra("tempType")
        upLoadBody.fromType = intent.getStringExtra("transType")
    }

    /**
     * Wires every click handler: side-type toggles, person, company and agent pickers, file source
     * choices and the create button with its validation.
     */
    private fun register() {
        SchemeUtil.setOnClick(mBinding.createHtQianshuBack) {
            finish()
        }

//        签署人区域
        SchemeUtil.setOnClick(mBinding.bfSelectLinerPerson) {
            // The bf person and company panels both write accountId, operatorUserId and
            // operatorUserName, so leaving the company panel has to wipe its picks or stale ids
            // would be sent with the person.
            if (currentBfType != "person") bfCompanyClear()
            currentBfType = "person"
            // fromSignType is "1" for a person and "2" for a company, and it only changes when one
            // of these toggles is tapped.
            upLoadBody.fromSignType = "1"
            mBinding.imgBfPerson.setImageResource(R.mipmap.icon_check_2)
            mBinding.imgBfCompany.setImageResource(R.mipmap.icon_check_1)
            mBinding.linerBfPerson.visibility = View.VISIBLE
            mBinding.linerBfCompany.visibility = View.GONE
        }
        SchemeUtil.setOnClick(mBinding.bfSelectLinerCompany) {
            if (currentBfType != "company") bfPersonClear()
            currentBfType = "company"
            upLoadBody.fromSignType = "2"
            mBinding.imgBfPerson.setImageResource(R.mipmap.icon_check_1)
            mBinding.imgBfCompany.setImageResource(R.mipmap.icon_check_2)
            mBinding.linerBfPerson.visibility = View.GONE
            mBinding.linerBfCompany.visibility = View.VISIBLE
        }
        SchemeUtil.setOnClick(mBinding.selectLinerDfPerson) {
            if (currentDfType != "person") dfCompanyClear()
            currentDfType = "person"
            upLoadBody.toSignType = "1"
            mBinding.imgDfPerson.setImageResource(R.mipmap.icon_check_2)
            mBinding.imgDfCompany.setImageResource(R.mipmap.icon_check_1)
            mBinding.linerDfPerson.visibility = View.VISIBLE
            mBinding.linerDfCompany.visibility = View.GONE
        }
        SchemeUtil.setOnClick(mBinding.selectLinerDfCompany) {
            if (currentDfType != "company") dfPersonClear()
            currentDfType = "company"
            upLoadBody.toSignType = "2"
            mBinding.imgDfPerson.setImageResource(R.mipmap.icon_check_1)
            mBinding.imgDfCompany.setImageResource(R.mipmap.icon_check_2)
            mBinding.linerDfPerson.visibility = View.GONE
            mBinding.linerDfCompany.visibility = View.VISIBLE
        }
        SchemeUtil.setOnClick(mBinding.linerBfPersonName) {
            // Picking a person fills name, mobile and ID number; isInput decides whether the user
            // may still edit mobile and ID, and the picked ids go straight into the body.
            SelectQianShuMessageDialog(this, 1, "本方签署人", width, SelectQianShuMessageDialog.SelectPersonCallback {
                mBinding.tvBfPersonName.text = it.idcardName
                mBinding.bfEdtMobile.setText("" + it.mobile)
                mBinding.bfEdtSfz.setText("" + it.idcardNo)
                mBinding.bfEdtMobile.isEnabled = it.isInput
                mBinding.bfEdtSfz.isEnabled = it.isInput
                upLoadBody.accountId = it.accountId
                upLoadBody.operatorUserId = it.id
                upLoadBody.operatorUserName = it.idcardName
            }).show()
        }
        SchemeUtil.setOnClick(mBinding.linerDfPersonName) {
            SelectQianShuMessageDialog(this, 1, "对方签署人", width, SelectQianShuMessageDialog.SelectPersonCallback {
                mBinding.tvDfPersonName.text = it.idcardName
                mBinding.dfEdtMobile.setText("" + it.mobile)
                mBinding.dfEdtSfz.setText("" + it.idcardNo)
                mBinding.dfEdtMobile.isEnabled = it.isInput
                mBinding.dfEdtSfz.isEnabled = it.isInput
                upLoadBody.customerAccountId = it.accountId
                upLoadBody.customerUserId = it.id
                upLoadBody.customerUserName = it.idcardName
            }).show()
        }
//        选择本方企业
        SchemeUtil.setOnClick(mBinding.bfCompanyName) {
            // A new bf company drops the previously picked agent, both on screen and in the body,
            // because that agent was picked under the old company's orgId.
            SelectQianShuMessageDialog(this, 2, "本方企业", width, SelectQianShuMessageDialog.SelectCompanyCallback {
                mBinding.tvBfCompanyJbr.text = ""
                mBinding.bfEdtJbrMobile.setText("")
                mBinding.bfEdtJbrsfz.setText("")
                mBinding.bfEdtJbrMobile.isEnabled = true
                mBinding.bfEdtJbrsfz.isEnabled = true
                upLoadBody.accountId = ""
                upLoadBody.operatorUserId = ""
                upLoadBody.operatorUserName = ""
                mBinding.tvBfCompanyName.text = it.idcardName
                mBinding.bfEdtShxym.setText("" + it.idcardNo)
                mBinding.bfEdtShxym.isEnabled = it.isInput
                upLoadBody.fromMerchant = it.idcardName
                upLoadBody.orgId = it.orgId
            }).show()
        }
//        选择本方企业经办人
        SchemeUtil.setOnClick(mBinding.bfCompanyJbr) {
            // The agent list is requested by the company's orgId, so a company must be picked
            // first; the empty name text serves as that check.
            if (TextUtils.isEmpty(mBinding.tvBfCompanyName.text)) {
                ToastUtil.toastShow(this, "请选择本方企业")
            } else {
                // Passes the chosen orgId and whether the credit-code field is editable, so the
                // dialog knows whether the company was picked with editable data.
                SelectQianShuMessageDialog(
                    this,
                    3,
                    "本方经办人",
                    width,
                    upLoadBody.orgId,
                    mBinding.bfEdtShxym.isEnabled
                ) {
                    mBinding.tvBfCompanyJbr.text = it.idcardName
                    mBinding.bfEdtJbrMobile.setText("" + it.mobile)
                    mBinding.bfEdtJbrsfz.setText("" + it.idcardNo)
                    mBinding.bfEdtJbrMobile.isEnabled = it.isInput
                    mBinding.bfEdtJbrsfz.isEnabled = it.isInput
                    upLoadBody.accountId = it.accountId
                    upLoadBody.operatorUserId = it.id
                    upLoadBody.operatorUserName = it.idcardName
                }.show()
            }
        }

//        选择对方企业
        SchemeUtil.setOnClick(mBinding.dfCompanyName) {
            // Same as the bf company picker but for the df side: it resets the df agent and stores
            // toMerchant and customerOrgId.
            SelectQianShuMessageDialog(this, 2, "对方企业", width, SelectQianShuMessageDialog.SelectCompanyCallback {
                mBinding.tvDfCompanyJbr.text = ""
                mBinding.dfEdtJbrMobile.setText("")
                mBinding.dfEdtJbrsfz.setText("")
                mBinding.dfEdtJbrMobile.isEnabled = true
                mBinding.dfEdtJbrsfz.isEnabled = true
                upLoadBody.customerAccountId = ""
                upLoadBody.customerUserId = ""
                upLoadBody.customerUserName = ""
                mBinding.tvDfCompanyName.text = it.idcardName
                mBinding.dfEdtShxym.setText("" + it.idcardNo)
                mBinding.dfEdtShxym.isEnabled = it.isInput
                upLoadBody.toMerchant = it.idcardName
                upLoadBody.customerOrgId = it.orgId
            }).show()
        }
//        选择对方企业经办人
        SchemeUtil.setOnClick(mBinding.dfCompanyJbr) {
            // Mirrors the bf agent check: with no df company name there is no customerOrgId to
            // look agents up by.
            if (TextUtils.isEmpty(mBinding.tvDfCompanyName.text)) {
                ToastUtil.toastShow(this, "请选择对方企业")
            } else {
                SelectQianShuMessageDialog(
                    this,
                    3,
                    "对方经办人",
                    width,
                    upLoadBody.customerOrgId,
                    mBinding.dfEdtShxym.isEnabled
                ) {
                    mBinding.tvDfCompanyJbr.text = it.idcardName
                    mBinding.dfEdtJbrMobile.setText("" + it.mobile)
                    mBinding.dfEdtJbrsfz.setText("" + it.idcardNo)
                    mBinding.dfEdtJbrMobile.isEnabled = it.isInput
                    mBinding.dfEdtJbrsfz.isEnabled = it.isInput
                    upLoadBody.customerAccountId = it.accountId
                    upLoadBody.customerUserId = it.id
                    upLoadBody.customerUserName = it.idcardName
                }.show()
            }
        }
        // The source panel only opens after storage read permission is granted;
        // onRequestPermissionsResult opens it when the grant arrives later.
        SchemeUtil.setOnClick(mBinding.createHtQianshuFile) {
            PermissionsUtil.requestReadExternalStorage(this) { _, _ ->
                mBinding.selectFileLiner.visibility = View.VISIBLE
            }
        }
        // Opens a separate flow in WechatFlowActivity; nothing here reads a result from it.
        SchemeUtil.setOnClick(mBinding.selectWechat) {
            startActivity(Intent(this, WechatFlowActivity::class.java))
            mBinding.selectFileLiner.visibility = View.GONE

        }
        SchemeUtil.setOnClick(mBinding.selectFile) {
            mBinding.selectFileLiner.visibility = View.GONE
            // selectFile starts the chooser and the result comes back in onActivityResult under
            // SELECT_PDF_REQUEST.
            selectFile()
        }
        // Tapping the panel itself, outside its buttons, closes it.
        SchemeUtil.setOnClick(mBinding.selectFileLiner) { mBinding.selectFileLiner.visibility = View.GONE }
        SchemeUtil.setOnClick(mBinding.selectImg) {
            mBinding.selectFileLiner.visibility = View.GONE
            // The picked photo is handled in onActivityResult under request code 233.
            SchemeUtil.pickPhoto(this, 1)
        }
//            合同创建
        SchemeUtil.setOnClick(mBinding.createHtQianshuCreate) {
//            判断本方签署人类型
            when (currentBfType) {
                "person" -> {//本方是个人
                    // Checks stop at the first empty value, in screen order: name, then mobile,
                    // then ID number, and each passing value is copied into the body right away.
                    when {
                        TextUtils.isEmpty(mBinding.tvBfPersonName.text) -> {
                            ToastUtil.toastShow(this, "请选择本方签署人")
                            return@setOnClick
                        }
                        TextUtils.isEmpty(mBinding.bfEdtMobile.text.toString()) -> {
                            ToastUtil.toastShow(this, "请填写本方签署人电话")
                            return@setOnClick
                        }
                        else -> {
                            upLoadBody.fromMobile = mBinding.bfEdtMobile.text.toString()
                        }
                    }

                    when {
                        TextUtils.isEmpty(mBinding.bfEdtSfz.text.toString()) -> {
                            ToastUtil.toastShow(this, "请填写本方签署人证件号")
                            return@setOnClick
                        }
                        else -> {
                            upLoadBody.fromHandlerIdCard = mBinding.bfEdtSfz.text.toString()
                        }
                    }
                }
                "company" -> {//本方是企业
                    when {
                        TextUtils.isEmpty(mBinding.tvBfCompanyName.text) -> {
                            ToastUtil.toastShow(this, "请选择本方企业")
                            return@setOnClick
                        }
                        TextUtils.isEmpty(mBinding.tvBfCompanyJbr.text) -> {
                            ToastUtil.toastShow(this, "请选择本方经办人")
                            return@setOnClick
                        }
                        else -> {
                            when {
                                TextUtils.isEmpty(mBinding.bfEdtJbrMobile.text.toString()) -> {
                                    ToastUtil.toastShow(this, "请填写本方经办人电话")
                                    return@setOnClick
                                }
                                else -> {
                                    // For a bf company the phone number sent as fromMobile is the
                                    // agent's, not the company's.
                                    upLoadBody.fromMobile = mBinding.bfEdtJbrMobile.text.toString()
                                }
                            }

                            when {
                                TextUtils.isEmpty(mBinding.bfEdtShxym.text.toString()) -> {
                                    ToastUtil.toastShow(this, "请填写本方统一社会信用代码")
                                    return@setOnClick
                                }
                                else -> {
                                    // fromIdCard holds the company's credit code, while
                                    // fromHandlerIdCard holds the agent's ID number.
                                    upLoadBody.fromIdCard = mBinding.bfEdtShxym.text.toString()
                                }
                            }

                            when {
                                TextUtils.isEmpty(mBinding.bfEdtJbrsfz.text.toString()) -> {
                                    ToastUtil.toastShow(this, "请填写本方经办人证件号")
                                    return@setOnClick
                                }
                                else -> {
                                    upLoadBody.fromHandlerIdCard =
                                        mBinding.bfEdtJbrsfz.text.toString()
                                }
                            }
                        }
                    }
                }
            }
//            判断对方签署人类型
            when (currentDfType) {
                "person" -> {//对方是个人
                    // The df checks follow the same order as the bf checks and only run once every
                    // bf check has passed.
                    when {
                        TextUtils.isEmpty(mBinding.tvDfPersonName.text) -> {
                            ToastUtil.toastShow(this, "请选择对方签署人")
                            return@setOnClick
                        }
                        TextUtils.isEmpty(mBinding.dfEdtMobile.text.toString()) -> {
                            ToastUtil.toastShow(this, "请填写对方签署人电话")
                            return@setOnClick
                        }
                        else -> {
                            upLoadBody.toMobile = mBinding.dfEdtMobile.text.toString()
                        }
                    }

                    when {
                        TextUtils.isEmpty(mBinding.dfEdtSfz.text.toString()) -> {
                            ToastUtil.toastShow(this, "请填写对方签署人证件号")
                            return@setOnClick
                        }
                        else -> {
                            upLoadBody.toHandlerIdCard = mBinding.dfEdtSfz.text.toString()
                        }
                    }
                }
                "company" -> {//对方是企业
                    // A df company needs both a company and an agent; their data goes into the to*
                    // fields and customerOrgId was already set by the picker.
                    when {
                        TextUtils.isEmpty(mBinding.tvDfCompanyName.text) -> {
                            ToastUtil.toastShow(this, "请选择对方企业")
                            return@setOnClick
                        }
                        TextUtils.isEmpty(mBinding.tvDfCompanyJbr.text) -> {
                            ToastUtil.toastShow(this, "请选择对方经办人")
                            return@setOnClick
                        }
                        else -> {
                            when {
                                TextUtils.isEmpty(mBinding.dfEdtJbrMobile.text.toString()) -> {
                                    ToastUtil.toastShow(this, "请填写对方经办人电话")
                                    return@setOnClick
                                }
                                else -> {
                                    upLoadBody.toMobile = mBinding.dfEdtJbrMobile.text.toString()
                                }
                            }

                            when {
                                TextUtils.isEmpty(mBinding.dfEdtShxym.text.toString()) -> {
                                    ToastUtil.toastShow(this, "请填写对方统一社会信用代码")
                                    return@setOnClick
                                }
                                else -> {
                                    upLoadBody.toIdCard = mBinding.dfEdtShxym.text.toString()
                                }
                            }

                            when {
                                TextUtils.isEmpty(mBinding.dfEdtJbrsfz.text.toString()) -> {
                                    ToastUtil.toastShow(this, "请填写对方经办人证件号")
                                    return@setOnClick
                                }
                                else -> {
                                    upLoadBody.toHandlerIdCard =
                                        mBinding.dfEdtJbrsfz.text.toString()
                                }
                            }
                        }
                    }
                }
            }
//           判断文件
            when {
                // fileUrl is only set by a successful upload callback and is cleared when a new
                // document upload starts, so this also blocks creating while that upload is still
                // running.
                TextUtils.isEmpty(upLoadBody.fileUrl) -> {
                    ToastUtil.toastShow(this, "请选择上传文件")
                    return@setOnClick
                }
            }
            // All side fields are filled by now, so the body is complete when it is posted.
            saveSignContract(upLoadBody)
        }
    }

    private fun selectFile() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "application/*"
        }
        startActivityForResult(Intent.createChooser(intent, "选取文件"), SELECT_PDF_REQUEST)
    }

    /**
     * Clears the bf person panel and its three ids in the body; it runs when switching the bf side
     * to company.
     */
    private fun bfPersonClear() {
        mBinding.tvBfPersonName.text = ""
        mBinding.bfEdtMobile.setText("")
        mBinding.bfEdtSfz.setText("")
        mBinding.bfEdtMobile.isEnabled = true
        mBinding.bfEdtSfz.isEnabled = true
        upLoadBody.accountId = ""
        upLoadBody.operatorUserId = ""
        upLoadBody.operatorUserName = ""
    }

    /**
     * Clears company name, credit code and orgId as well as the agent panel, since the agent ids
     * share fields with the bf person's ids.
     */
    private fun bfCompanyClear() {
        mBinding.tvBfCompanyName.text = ""
        mBinding.bfEdtShxym.setText("")
        mBinding.bfEdtShxym.isEnabled = true
        upLoadBody.fromMerchant = ""
        upLoadBody.orgId = ""
        upLoadBody.fromIdCard = ""
        mBinding.tvBfCompanyJbr.text = ""
        mBinding.bfEdtJbrMobile.setText("")
        mBinding.bfEdtJbrsfz.setText("")
        mBinding.bfEdtJbrMobile.isEnabled = true
        mBinding.bfEdtJbrsfz.isEnabled = true
        upLoadBody.accountId = ""
        upLoadBody.operatorUserId = ""
        upLoadBody.operatorUserName = ""
    }

    /**
     * df version of bfPersonClear, clearing the customer ids; it runs when switching the df side
     * to company.
     */
    private fun dfPersonClear() {
        mBinding.tvDfPersonName.text = ""
        mBinding.dfEdtMobile.setText("")
        mBinding.dfEdtSfz.setText("")
        mBinding.dfEdtMobile.isEnabled = true
        mBinding.dfEdtSfz.isEnabled = true
        upLoadBody.customerAccountId = ""
        upLoadBody.customerUserId = ""
        upLoadBody.customerUserName = ""
    }

    /**
     * df version of bfCompanyClear: clears toMerchant, customerOrgId and toIdCard, then the agent
     * panel and the customer ids.
     */
    private fun dfCompanyClear() {
        mBinding.tvDfCompanyName.text = ""
        mBinding.dfEdtShxym.setText("")
        mBinding.dfEdtShxym.isEnabled = true
        upLoadBody.toMerchant = ""
        upLoadBody.customerOrgId = ""
        upLoadBody.toIdCard = ""
        mBinding.tvDfCompanyJbr.text = ""
        mBinding.dfEdtJbrMobile.setText("")
        mBinding.dfEdtJbrsfz.setText("")
        mBinding.dfEdtJbrMobile.isEnabled = true
        mBinding.dfEdtJbrsfz.isEnabled = true
        upLoadBody.customerAccountId = ""
        upLoadBody.customerUserId = ""
        upLoadBody.customerUserName = ""
    }

    /***
     * 保存合同信息
     */
    fun saveSignContract(createHtQianShuBody: CreateHtQianShuBody) {
        // Posts the body to Url.saveSignContract; whatever JSON comes back counts as success.
        NetWork.setCon(
            this,
            Url.saveSignContract,
            createHtQianShuBody,
            object : NetWork.DatabackUtil {
                // Closing the screen after success returns the user to the caller.
                override fun onResponse(jsonObject: JSONObject?) {
                    ToastUtil.toastShow(this@HtNewQianShuActivity, "创建成功")
                    finish()
                }

                override fun onFailure(call: Call?, e: Exception?) {}
            })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Handed to PermissionsUtil, which runs the callback when the grant matches; the callback
        // opens the file source panel the first tap could not open.
        PermissionsUtil.onRequestPermissionsResult(
            this,
            requestCode,
            permissions,
            grantResults
        ) { requestCode, permissions ->
            try {
                mBinding.selectFileLiner.visibility = View.VISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //  拷贝文件至download目录
    fun copyToCache(context: Context, uri: Uri, fileName: String): File? {
        try {
            // Canonical form of the Downloads folder, so the prefix test below compares resolved
            // paths.
            val baseDir = File(baseFilePath).canonicalFile
            var file = File(baseFilePath, fileName)
            // A name holding parent segments, such as "../x.pdf", resolves outside the folder and
            // fails the prefix test, so nothing is written.
            if (!file.canonicalPath.startsWith(baseDir.path + File.separator)) return null
            var n = 1
            // Clashing names get a counter before the extension: if "a.pdf" exists it tries
            // "a(1).pdf", then "a(2).pdf"; a name with no dot, or only a leading one like ".pdf",
            // becomes ".pdf(1)".
            while (file.exists()) {
                val dot = fileName.lastIndexOf('.')
                val name = if (dot > 0) fileName.substring(0, dot) + "(" + n + ")" + fileName.substring(dot) else fileName + "(" + n + ")"
                file = File(baseFilePath, name)
                n++
            }
            // openInputStream may return null for a URI it cannot open; the method then returns
            // null and creates no file.
            val inputStream = context.contentResolver.openInputStream(uri) ?: return null
            inputStream.use {
                val outputStream = FileOutputStream(file)
                outputStream.use { inputStream.copyTo(outputStream) }
            }
            // The streams are closed whether or not the copy completes. Any exception is printed
            // and null is returned.
            return file
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks are ignored; both kinds of result are handled only on RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            val mPaths: ArrayList<String> = arrayListOf()
            // Code 233 is the image-pick result; Matisse gives file paths, and the first one is
            // compressed and uploaded.
            if (requestCode == 233) {//图片路径
                data?.let { mPaths.addAll(Matisse.obtainPathResult(data)) }
                uploadPictures(mPaths.get(0))
            } else {// 文件路径
                if (requestCode == SELECT_PDF_REQUEST && data != null) {
                    data.data?.let { uri ->
                        try {
                            val docPathEncode = uri.toString()
                            // The URI is URL-decoded before the provider checks below, so encoded
                            // segments such as "%2F" match the plain text.
                            val docPathDecode = URLDecoder.decode(docPathEncode, "UTF-8")
                            val finalDocPath = when {
                                // The media documents provider is resolved by UriResolver.
                                docPathDecode.contains("content://com.android.providers.media.documents/document/document") -> {
                                    UriResolver.getFilePathFromUri(this, uri)
                                }
                                // URIs holding "/external_" are copied into Downloads under their
                                // decoded last segment, and the path of that copy is used.
                                docPathDecode.contains("/external_") -> {
                                    val fileName = uri.toString()
                                        .substring(uri.toString().lastIndexOf("/") + 1)
                                    copyToCache(this, uri, URLDecoder.decode(fileName, "UTF-8"))!!.path
                                }
                                else -> {
                                    // Any other URI is resolved by FilePathUtils.
                                    FilePathUtils.getPath(this, uri)
                                }
                            }
                            // Checks the path text for ".pdf", ".docx" or ".doc" anywhere in it,
                            // not just at the end.
                            if (finalDocPath.contains(".pdf") || finalDocPath.contains(".docx") || finalDocPath.contains(
                                    ".doc"
                                )
                            ) {
                                val name = finalDocPath.substring(finalDocPath.lastIndexOf("/") + 1)
                                val Time =
                                    MyTools.getFileLastModifiedTime(File(finalDocPath))
                                // The size is compared with 20 and shown with an "Mb" suffix,
                                // matching the toast's 20Mb limit.
                                val size = FileSizeUtil.getFileOrFilesSize(finalDocPath, 3)
                                if (size < 20) {
                                    mBinding.createHtQianshuFile.text = "$name\n$Time    ${size}Mb"
                                    // Clears fileUrl before uploading so create is refused until
                                    // this upload succeeds and sets it again.
                                    upLoadBody.fileUrl = ""
                                    uploadFile(finalDocPath, name)
                                } else ToastUtil.toastShow(this, "所选文件过大，请控制在20Mb以内")
                            } else ToastUtil.toastShow(this, "仅支持pdf，docx，doc格式的文件")
                        } catch (e: Exception) {
                            ToastUtil.toastShow(this, "文件路径解析失败")
                        }
                    }
                }
            }
        }
    }

    fun uploadFile(urlStr: String, fileName: String) {
        val file = File(urlStr)
        // The path from the URI resolvers may not exist on disk; checking first avoids showing the
        // loading dialog for a failed upload.
        if (!file.exists()) {
            ToastUtil.toastShow(this, "文件地址解析失败")
            return
        }
        val dialog = LoadingDialog(this)
        dialog.show()
        // The date is split into a year folder and a month-plus-day folder, giving a key like
        // "/sign/xxs-ht/yyyy/MMdd/name.pdf".
        var date = SimpleDateFormat("yyyy-MM-dd").format(Date())
        var dateY = date.split("-")[0]
        var dateMD = date.split("-")[1] + date.split("-")[2]
        var url = "/sign/xxs-ht/$dateY/$dateMD/$fileName"
        val manager = BaseApplication.uploadManager
        // Uses the token that getQiniuToken stored; the completion handler switches to the UI
        // thread before it touches views or the dialog.
        manager.put(file, url, QiNiuUtil().getQiNiuToken(this),
            { _, info, obj -> runOnUiThread {
                // The response JSON is parsed for its key, which is put after the fixed prefix to
                // form fileUrl.
                if (info.isOK) {
                    val keyEntity: QiNiuKeyEntity =
                        Gson().fromJson(obj.toString(), QiNiuKeyEntity::class.java)
                    upLoadBody.fileUrl = "http://upload-files.example/" + keyEntity.key
                } else {
                    // A 401 status or an "expired token" error starts a new token request and asks
                    // the user to upload again, since the token is not ready when this toast
                    // shows.
                    if (info.statusCode == 401) {//401没有权限
                        getQiniuToken()
                        ToastUtil.toastShow(this, "获取Token失败,稍后请重新上传")
                    } else {
                        if (!info.error.contains("expired token"))
                            ToastUtil.toastShow(this, "文件上传失败,请重新上传; 错误原因：" + info.error)
                        else {
                            getQiniuToken()
                            ToastUtil.toastShow(this, "获取Token失败,稍后请重新上传")
                        }
                    }
                }
                // The dialog is closed on every path, success or failure.
                dialog.dismiss()
            } }, null
        )
    }

    /***
     * 上传图片
     */
    fun uploadPictures(urlStr: String) {
        // compressImage2M may throw URISyntaxException; that is treated the same as a missing
        // file, so nothing is uploaded.
        var file: File?
        try {
            val files = File(urlStr)
            file = ImageLoad.compressImage2M(this, files.path)
        } catch (e: URISyntaxException) {
            e.printStackTrace()
            file = null
        }
        if (file == null || !file.exists()) {
            return
        }
        val dialog = LoadingDialog(this)
        dialog.show()
        var date = SimpleDateFormat("yyyy-MM-dd").format(Date())
        var dateY = date.split("-")[0]
        var dateMD = date.split("-")[1] + date.split("-")[2]
        // Image keys use the image folder and a millisecond timestamp name instead of the original
        // file name.
        var url = "/sign/xxs-order/$dateY/$dateMD/" + System.currentTimeMillis() + ".jpg"
        val manager = BaseApplication.uploadManager
        // The compressed file is passed through compressToFile2 once more before upload.
        manager.put(ImageLoad.compressToFile2(this, file), url, QiNiuUtil().getQiNiuToken(this),
            { _, info, obj -> runOnUiThread {
                if (info.isOK) {
                    val keyEntity: QiNiuKeyEntity =
                        Gson().fromJson(obj.toString(), QiNiuKeyEntity::class.java)
                    upLoadBody.fileUrl = "http://upload-files.example/" + keyEntity.key
                    // For an image the file label shows the uploaded address itself, not a name
                    // and size.
                    mBinding.createHtQianshuFile.text = upLoadBody.fileUrl
                } else {
                    if (info.statusCode == 401) {//401没有权限
                        getQiniuToken()
                        ToastUtil.toastShow(this, "获取Token失败,稍后请重新上传")
                    } else {
                        if (!info.error.contains("expired token"))
                            ToastUtil.toastShow(this, "图片上传失败,请重新上传; 错误原因：" + info.error)
                        else {
                            getQiniuToken()
                            ToastUtil.toastShow(this, "获取Token失败,稍后请重新上传")
                        }
                    }
                }
                dialog.dismiss()
            } }, null
        )
    }

    /**
     * Asks the server for an upload token and stores the "data" field through QiNiuUtil, where
     * both upload methods read it.
     */
    private fun getQiniuToken() {
        NetWork.setCon(
            this,
            "others/getQiniuToken",
            BaseBody(),
            object : NetWork.DatabackUtil {
                override fun onResponse(jsonObject: JSONObject?) {
                    try {
                        // A null response or a missing "data" field throws here; the catch leaves
                        // the previously saved token, if any, in place.
                        QiNiuUtil().saveQiNiuToken(this@HtNewQianShuActivity, jsonObject!!.getString("data"))
                    } catch (e: Exception) {
                    }
                }

                override fun onFailure(call: Call?, e: java.lang.Exception?) {
                }
            })
    }
}
