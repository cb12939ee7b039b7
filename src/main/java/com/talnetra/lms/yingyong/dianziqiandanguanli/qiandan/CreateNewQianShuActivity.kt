/*
 * Lets the user choose a document, uploads it to Qiniu storage, and collects the two signing
 * parties before sending a create request. onCreate takes a document from the launching intent,
 * asks for storage permission, then either sends a logged-out user to OneKeyLoginActivity or
 * fetches a Qiniu token. A token fetch that succeeds calls findView, which turns currentUri into a
 * local file, checks it and calls uploadFile. Every step writes into the single shared upLoadBody:
 * the party dialogs set ids, a finished upload sets fileUrl, and the create button copies the
 * typed fields in. saveSignOrder then posts that body to the order or contract endpoint, posts a
 * list-change event on OttoManager and closes the screen.
 */
package com.talnetra.lms.yingyong.dianziqiandanguanli.qiandan

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.zhihu.matisse.Matisse
import com.talnetra.base.BaseActivity
import com.talnetra.base.BaseApplication
import com.talnetra.bean.QiNiuKeyEntity
import com.talnetra.bean.QianShuCompanyBean
import com.talnetra.bean.QianShuPersonBean
import com.talnetra.body.BaseBody
import com.talnetra.body.CreateDzdjQianShuBody
import com.talnetra.body.MchIdBody
import com.talnetra.event.DzdjQianShuListModifyEvent
import com.talnetra.lms.OneKeyLoginActivity
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityQianShuBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.okhttp.NetWork.DatabackUtil
import com.talnetra.tools.ImageLoad
import com.talnetra.tools.MyTools
import com.talnetra.tools.PermissionsUtil
import com.talnetra.tools.QiNiuUtil
import com.talnetra.tools.ToastUtil.toastShow
import com.talnetra.tools.UserMessage
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.SchemeUtil.setOnClick
import com.talnetra.tools.dialog.SelectQianShuMessageDialog
import com.talnetra.tools.filepath.FilePathUtils
import com.talnetra.tools.filepath.FileSizeUtil
import com.talnetra.tools.filepath.UriResolver
import com.talnetra.url.Url
import com.talnetra.view.LoadingDialog
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.io.UnsupportedEncodingException
import java.net.URISyntaxException
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import okhttp3.Call
import org.json.JSONObject

class CreateNewQianShuActivity : BaseActivity() {

    /**
     * Assigned by DataBindingUtil in onCreate. It must be assigned before register() runs, because
     * every listener and helper reads views through it.
     */
    private lateinit var mBinding: ActivityQianShuBinding

    /**
     * The document waiting to be uploaded. It is set from intent.data, and then from the filePath
     * extra, so the extra wins when both are present. findView reads it only after a token fetch
     * succeeds.
     */
    private var currentUri: Uri? = null

    /**
     * Request code for the file chooser that selectFile opens; onActivityResult compares against
     * it to find that result.
     */
    private var SELECT_PDF_REQUEST = 111111

    /**
     * Request body that lives as long as the screen. It is never rebuilt, so values stay in it
     * between create attempts unless a clear helper or a picker callback overwrites them.
     */
    private var upLoadBody = CreateDzdjQianShuBody()

    private var mListBfPer: MutableList<QianShuPersonBean?> = java.util.ArrayList()
    private var mListDfPer: MutableList<QianShuPersonBean?> = java.util.ArrayList()
    private var mListCompany: MutableList<QianShuCompanyBean?> = java.util.ArrayList()

    private var mchIdBody = MchIdBody()

    /**
     * Public Downloads directory with a trailing separator. copyToCache writes its copies here and
     * checks each target's canonical path against it.
     */
    private var baseFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + File.separator

    /**
     * Either "order" or "ht". It picks the label of the optional text box, the body field that box
     * fills, and the endpoint in saveSignOrder; any value other than "order" goes to the contract
     * endpoint.
     */
    private var currentType = "order"
    /**
     * Either "person" or "company". It decides which block the create button checks, and the clear
     * helpers run only when the value actually changes. currentDfType below does the same for the
     * other side.
     */
    private var currentBfType="person"
    private var currentDfType="person"


    /**
     * The order matters. The layout and its listeners must exist before performClick, and the
     * document source must be known before the permission callback can lead to findView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Paired with the unregister call in onDestroy.
        OttoManager.get().register(this)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_qian_shu)

        // Must run before the performClick below, or that click would find no listener and
        // currentType would stay "order".
        register()


        // A content or file Uri that the launching intent hands over directly.
        if (intent.data != null) currentUri = intent.data
        // SelectCreateTypeActivity hands on its copy of the file as a path, with the type chosen there.
        intent.getStringExtra("filePath")?.let { currentUri = Uri.fromFile(File(it)) }
        // Runs the selectHt listener, so currentType, the check icons and the label change exactly
        // as if the user had tapped it.
        if (intent.getStringExtra("type") == "ht") mBinding.selectHt.performClick()

        // From API 30 on, the tvQuanxian hint is shown while all-files access is missing. Tapping
        // the hint repeats the request, and the callback hides it again.
        if (Build.VERSION.SDK_INT >= 30) {
            //是否获取管理所有文件的权限
            if (!Environment.isExternalStorageManager()) {
                mBinding.tvQuanxian.visibility = View.VISIBLE
            }
            // In the callback, a user who is not logged in goes to login, and a logged-in user
            // gets a token fetch whose success starts findView and the upload.
            PermissionsUtil.requestReadExternalStorage(this) { _, _ ->
                mBinding.tvQuanxian.visibility = View.GONE
                if (!UserMessage.newInstance().isLogin(this)) {
                    // Marks the login trip, so that onRestart fetches the token when the user
                    // comes back to this screen.
                    Url.isWeChatFile = true
                    startActivity(Intent(this, OneKeyLoginActivity::class.java))
                } else {
                    getQiniuToken()
                }
            }
        } else {
            PermissionsUtil.requestReadExternalStorage(this) { _, _ ->
                if (!UserMessage.newInstance().isLogin(this)) {
                    Url.isWeChatFile = true
                    startActivity(Intent(this, OneKeyLoginActivity::class.java))
                } else {
                    getQiniuToken()
                }
            }
        }

    }

    /**
     * Only the token callback calls this. Each token fetch that succeeds, including the refetch
     * after an expired-token upload error, therefore uploads the current document again.
     */
    private fun findView() {
        // With no document from the intent nothing happens here, and the user picks one through
        // createQianshuFile.
        if (currentUri != null) {

            try {
                // The file name is the last path segment of the URI string, URL-decoded. For
                // example ".../a%20b.pdf" gives "a b.pdf", and the copy in Downloads is saved
                // under that name, or under a numbered one such as "a b(1).pdf" if it is taken.
                val encodedFileName = currentUri.toString().substring(currentUri.toString().lastIndexOf("/") + 1)
                val utf8FileName: String = URLDecoder.decode(encodedFileName, "UTF-8")
                // A file Uri is used in place. Any other scheme is copied into Downloads. When
                // copyToCache returns null, file!! throws and the catch below shows the
                // parse-failure toast.
                val file = if (currentUri!!.scheme == "file") File(currentUri!!.path!!) else copyToCache(this, currentUri!!, utf8FileName)
                val filePath = file!!.path


                // This is a substring test on the whole path, so "a.pdf", "b.docx" and "c.doc"
                // pass, while "d.txt" is refused with a toast.
                if (filePath.contains(".pdf") || filePath.contains(".docx") || filePath.contains(".doc")) {
                    val fileName = filePath.substring(filePath.lastIndexOf("/") + 1)
                    val f = File(filePath)
                    val time = MyTools.getFileLastModifiedTime(f)
                    val s = FileSizeUtil.getFileOrFilesSize(filePath, 3).toDouble()
                    // The size is compared against 20 in the same unit the label shows as Mb. For
                    // example, 19.8 is accepted and 20.0 is refused.
                    if (s < 20) {
                        // The label shows the file name, then on a new line the last-modified time
                        // and the size, such as "a.pdf\n<time>    1.5Mb".
                        mBinding.createQianshuFile.setText(fileName + "\n" + time + "    " + s + "Mb")
                        // The upload starts at once. fileUrl stays empty until it succeeds.
                        uploadFile(filePath, fileName)
                    } else {
                        toastShow(this, "所选文件过大，请控制在20Mb以内")
                    }
                } else {
                    toastShow(this, "仅支持pdf，docx，doc格式的文件")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                toastShow(this, "文件路径解析失败")
            }
        }
    }


    //将文件复制到下载目录
    fun copyToCache(context: Context, uri: Uri, fileName: String): File? {
        try {
            var outputFile = File(baseFilePath, fileName)
            val baseDirPath = File(baseFilePath).canonicalPath + File.separator
            // Canonical paths resolve "..", so a decoded name such as "../x.pdf" lands outside
            // Downloads and gets null. Comparing with the trailing separator also refuses a
            // sibling folder whose name starts with the same text.
            if (!outputFile.canonicalPath.startsWith(baseDirPath)) {
                return null
            }
            // Every try numbers the original name. If "a.pdf" exists, the loop tries "a(1).pdf",
            // then "a(2).pdf". A name with no dot, or one whose only dot is first (such as
            // ".pdf"), gets the number at the end, as in ".pdf(1)".
            var n = 1
            while (outputFile.exists()) {
                val dot = fileName.lastIndexOf('.')
                val name = if (dot > 0) fileName.substring(0, dot) + "(" + n + ")" + fileName.substring(dot) else fileName + "(" + n + ")"
                outputFile = File(baseFilePath, name)
                n++
            }

            // openInputStream can return null, and then no file is created.
            val inputStream = context.contentResolver.openInputStream(uri)
                ?: return null

            // A file of the same name already in Downloads is kept; the copy gets a numbered name.
            inputStream.use { input ->
                val outputStream: OutputStream = FileOutputStream(outputFile)
                // The nested use blocks close both streams, even when copyTo throws.
                outputStream.use { input.copyTo(it) }
            }

            return outputFile
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }


    /**
     * Attaches every click handler through SchemeUtil.setOnClick. Only onCreate calls it, once.
     */
    private fun register() {
        // The same permission request and login-or-token branch as in onCreate, for a user who
        // taps the hint after granting access elsewhere.
        setOnClick(mBinding.tvQuanxian) {
            PermissionsUtil.requestReadExternalStorage(this) { _, _ ->
                if (!UserMessage.newInstance().isLogin(this)) {
                    Url.isWeChatFile = true
                    startActivity(Intent(this, OneKeyLoginActivity::class.java))
                } else {
                    getQiniuToken()
                }
            }
        }

        setOnClick(mBinding.createQianshuBack) {
            finish()
        }

        // The order and ht choices only change currentType, the icons and the label. The text box
        // keeps its contents when the choice changes.
        setOnClick(mBinding.selectOrder) {

            currentType = "order"
            mBinding.imgOrder.setImageResource(R.mipmap.icon_check_2)
            mBinding.imgHt.setImageResource(R.mipmap.icon_check_1)
            mBinding.selectMessage.setText("单据号（选填）")
        }

        setOnClick(mBinding.selectHt) {
            currentType = "ht"
            mBinding.imgOrder.setImageResource(R.mipmap.icon_check_1)
            mBinding.imgHt.setImageResource(R.mipmap.icon_check_2)
            mBinding.selectMessage.setText("合同名称（选填）")
        }

        setOnClick(mBinding.bfSelectLinerPerson) {
            //本方个人
            // Switching this side to person clears every company field and id for this side. Ids
            // left from the earlier choice are then not sent with the new sign type.
            if (currentBfType != "person") bfCompanyClear()
            currentBfType="person"
            // The Bf side is sent as fromSignType "1" for person and "2" for company. The Df side
            // uses toSignType with the same two values.
            upLoadBody.fromSignType = "1"
            mBinding.imgBfPerson.setImageResource(R.mipmap.icon_check_2)
            mBinding.imgBfCompany.setImageResource(R.mipmap.icon_check_1)
            mBinding.linerBfPerson.visibility = View.VISIBLE
            mBinding.linerBfCompany.visibility = View.GONE
        }

        setOnClick(mBinding.bfSelectLinerCompany) {
            //本方企业
            if (currentBfType != "company") bfPersonClear()
            currentBfType="company"
            upLoadBody.fromSignType = "2"
            mBinding.imgBfPerson.setImageResource(R.mipmap.icon_check_1)
            mBinding.imgBfCompany.setImageResource(R.mipmap.icon_check_2)
            mBinding.linerBfPerson.visibility = View.GONE
            mBinding.linerBfCompany.visibility = View.VISIBLE
        }

        setOnClick(mBinding.selectLinerDfPerson) {
            //对方个人
            if (currentDfType != "person") dfCompanyClear()
            currentDfType="person"
            upLoadBody.toSignType = "1"
            mBinding.imgDfPerson.setImageResource(R.mipmap.icon_check_2)
            mBinding.imgDfCompany.setImageResource(R.mipmap.icon_check_1)
            mBinding.linerDfPerson.visibility = View.VISIBLE
            mBinding.linerDfCompany.visibility = View.GONE
        }

        setOnClick(mBinding.selectLinerDfCompany) {
            //对方企业
            if (currentDfType != "company") dfPersonClear()
            currentDfType="company"
            upLoadBody.toSignType = "2"
            mBinding.imgDfPerson.setImageResource(R.mipmap.icon_check_1)
            mBinding.imgDfCompany.setImageResource(R.mipmap.icon_check_2)
            mBinding.linerDfPerson.visibility = View.GONE
            mBinding.linerDfCompany.visibility = View.VISIBLE
        }

        // Dialog mode 1 returns a person. Its isInput flag decides whether the mobile and id
        // fields can still be edited. The chosen ids go into the Bf person fields of upLoadBody,
        // and tempType is set to "2".
        setOnClick(mBinding.linerBfPersonName) {
            //本方签署人
            SelectQianShuMessageDialog(this, 1, "本方签署人", width, SelectQianShuMessageDialog.SelectPersonCallback {
                mBinding.tvBfPersonName.text = it.idcardName
                mBinding.bfEdtMobile.setText("" + it.mobile)
                mBinding.bfEdtSfz.setText("" + it.idcardNo)
                mBinding.bfEdtMobile.isEnabled = it.isInput
                mBinding.bfEdtSfz.isEnabled = it.isInput
                upLoadBody.accountId = it.accountId
                upLoadBody.operatorUserId = it.id
                upLoadBody.operatorUserName = it.idcardName
                upLoadBody.tempType = "2"
            }
            ).show()
        }

        // Fills the customer ids of upLoadBody. Unlike the Bf pick, this one leaves tempType
        // unchanged.
        setOnClick(mBinding.linerDfPersonName) {
            //对方签署人
            SelectQianShuMessageDialog(this, 1, "对方签署人", width, SelectQianShuMessageDialog.SelectPersonCallback {
                mBinding.tvDfPersonName.text = it.idcardName
                mBinding.dfEdtMobile.setText("" + it.mobile)
                mBinding.dfEdtSfz.setText("" + it.idcardNo)
                mBinding.dfEdtMobile.isEnabled = it.isInput
                mBinding.dfEdtSfz.isEnabled = it.isInput
                upLoadBody.customerAccountId = it.accountId
                upLoadBody.customerUserId = it.id
                upLoadBody.customerUserName = it.idcardName
            }
            ).show()
        }

        // Dialog mode 2 returns a company. The handler views and the operator ids are cleared
        // first, so a handler picked for the old company is not sent with the new orgId.
        setOnClick(mBinding.bfCompanyName) {
            //本方企业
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
            }
            ).show()
        }

        // A handler can only be chosen once a company is set, because dialog mode 3 receives that
        // company's orgId along with whether the company code field is editable.
        setOnClick(mBinding.bfCompanyJbr) {
            //本方经办人
            if (TextUtils.isEmpty(mBinding.tvBfCompanyName.text)) {
                toastShow(this, "请选择本方企业")
                return@setOnClick
            }
            SelectQianShuMessageDialog(this, 3, "本方经办人", width, upLoadBody.orgId, mBinding.bfEdtShxym.isEnabled, SelectQianShuMessageDialog.SelectPersonCallback {
                mBinding.tvBfCompanyJbr.text = it.idcardName
                mBinding.bfEdtJbrMobile.setText("" + it.mobile)
                mBinding.bfEdtJbrsfz.setText("" + it.idcardNo)
                mBinding.bfEdtJbrMobile.isEnabled = it.isInput
                mBinding.bfEdtJbrsfz.isEnabled = it.isInput
                upLoadBody.accountId = it.accountId
                upLoadBody.operatorUserId = it.id
                upLoadBody.operatorUserName = it.idcardName
                upLoadBody.tempType = "2"
            }
            ).show()
        }

        // Mirrors the Bf company pick. It blanks the customer handler ids, then stores toMerchant
        // and customerOrgId.
        setOnClick(mBinding.dfCompanyName) {
            //对方企业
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
            }
            ).show()
        }

        // Mirrors the Bf handler pick. It needs tvDfCompanyName to be filled and passes
        // customerOrgId to dialog mode 3.
        setOnClick(mBinding.dfCompanyJbr) {
            //对方经办人
            if (TextUtils.isEmpty(mBinding.tvDfCompanyName.text)) {
                toastShow(this, "请选择对方企业")
                return@setOnClick
            }
            SelectQianShuMessageDialog(this, 3, "对方经办人", width, upLoadBody.customerOrgId, mBinding.dfEdtShxym.isEnabled, SelectQianShuMessageDialog.SelectPersonCallback {
                mBinding.tvDfCompanyJbr.text = it.idcardName
                mBinding.dfEdtJbrMobile.setText("" + it.mobile)
                mBinding.dfEdtJbrsfz.setText("" + it.idcardNo)
                mBinding.dfEdtJbrMobile.isEnabled = it.isInput
                mBinding.dfEdtJbrsfz.isEnabled = it.isInput
                upLoadBody.customerAccountId = it.accountId
                upLoadBody.customerUserId = it.id
                upLoadBody.customerUserName = it.idcardName
                upLoadBody.tempType = "2"
            }
            ).show()
        }

        // Shows the source chooser overlay. Each choice below, and a tap on the overlay itself,
        // hides it again.
        setOnClick(mBinding.createQianshuFile) {
            mBinding.selectFileLiner.visibility = View.VISIBLE
        }

        setOnClick(mBinding.selectWechat) {
            // The result comes back through onRestart, not onActivityResult, and fetches a token
            // only when Url.isWeChatFile was set.
            startActivity(Intent(this, WechatFlowActivity::class.java))
            mBinding.selectFileLiner.visibility = View.GONE
        }

        setOnClick(mBinding.selectFile) {
            mBinding.selectFileLiner.visibility = View.GONE
            selectFile()
        }

        setOnClick(mBinding.selectImg) {
            mBinding.selectFileLiner.visibility = View.GONE
            // onActivityResult handles request code 233 by reading the image paths that Matisse
            // returned and uploading the first one.
            SchemeUtil.pickPhoto(this, 1)
        }

        setOnClick(mBinding.selectFileLiner) {
            mBinding.selectFileLiner.visibility = View.GONE
        }

        //创建签署单据
        setOnClick(mBinding.createQianshuCreate) {

            // The checks run in order: Bf side, then Df side, then the file. The first missing
            // value shows a toast and stops. Values already copied into upLoadBody stay there, and
            // the next attempt writes over them.
            if (currentBfType == "person") { //本方签署人
                if (TextUtils.isEmpty(mBinding.tvBfPersonName.text)) {
                    toastShow(this, "请选择本方签署人")
                    return@setOnClick
                }
                val bfMobile = mBinding.bfEdtMobile.text.toString()
                if (TextUtils.isEmpty(bfMobile)) {
                    toastShow(this, "请填写本方签署人电话")
                    return@setOnClick
                }
                upLoadBody.fromMobile = bfMobile
                val bfSfz = mBinding.bfEdtSfz.text.toString()
                if (TextUtils.isEmpty(bfSfz)) {
                    toastShow(this, "请填写本方签署人证件号")
                    return@setOnClick
                }
                // On the person branch the id number goes to fromHandlerIdCard. The company branch
                // below puts bfEdtShxym into fromIdCard and the handler's id into
                // fromHandlerIdCard.
                upLoadBody.fromHandlerIdCard = bfSfz
            } else if (currentBfType == "company") {
                if (TextUtils.isEmpty(mBinding.tvBfCompanyName.text)) {
                    toastShow(this, "请选择本方企业")
                    return@setOnClick
                }
                if (TextUtils.isEmpty(mBinding.tvBfCompanyJbr.text)) {
                    toastShow(this, "请选择本方经办人")
                    return@setOnClick
                }
                val bfJbrMobile = mBinding.bfEdtJbrMobile.text.toString()
                if (TextUtils.isEmpty(bfJbrMobile)) {
                    toastShow(this, "请填写本方经办人电话")
                    return@setOnClick
                }
                upLoadBody.fromMobile = bfJbrMobile

                val bfShXym = mBinding.bfEdtShxym.text.toString()
                if (TextUtils.isEmpty(bfShXym)) {
                    toastShow(this, "请填写本方统一社会信用代码")
                    return@setOnClick
                }
                upLoadBody.fromIdCard = bfShXym

                val bfJbrSfz = mBinding.bfEdtJbrsfz.text.toString()
                if (TextUtils.isEmpty(bfJbrSfz)) {
                    toastShow(this, "请填写本方经办人证件号")
                    return@setOnClick
                }
                upLoadBody.fromHandlerIdCard = bfJbrSfz
            }

            // The Df checks have the same shape as the Bf checks and write toMobile, toIdCard and
            // toHandlerIdCard.
            if (currentDfType == "person") {
                if (TextUtils.isEmpty(mBinding.tvDfPersonName.text)) {
                    toastShow(this, "请选择对方签署人")
                    return@setOnClick
                }
                val dfMobile = mBinding.dfEdtMobile.text.toString()
                if (TextUtils.isEmpty(dfMobile)) {
                    toastShow(this, "请填写对方签署人电话")
                    return@setOnClick
                }
                upLoadBody.toMobile = dfMobile
                val dfSfz = mBinding.dfEdtSfz.text.toString()
                if (TextUtils.isEmpty(dfSfz)) {
                    toastShow(this, "请填写对方签署人证件号")
                    return@setOnClick
                }
                upLoadBody.toHandlerIdCard = dfSfz
            } else if (currentDfType == "company") {
                if (TextUtils.isEmpty(mBinding.tvDfCompanyName.text)) {
                    toastShow(this, "请选择对方企业")
                    return@setOnClick
                }
                if (TextUtils.isEmpty(mBinding.tvDfCompanyJbr.text)) {
                    toastShow(this, "请选择对方经办人")
                    return@setOnClick
                }
                val dfJbrMobile = mBinding.dfEdtJbrMobile.text.toString()
                if (TextUtils.isEmpty(dfJbrMobile)) {
                    toastShow(this, "请填写对方经办人电话")
                    return@setOnClick
                }
                upLoadBody.toMobile = dfJbrMobile

                val dfShXym = mBinding.dfEdtShxym.text.toString()
                if (TextUtils.isEmpty(dfShXym)) {
                    toastShow(this, "请填写对方统一社会信用代码")
                    return@setOnClick
                }
                upLoadBody.toIdCard = dfShXym

                val dfJbrSfz = mBinding.dfEdtJbrsfz.text.toString()
                if (TextUtils.isEmpty(dfJbrSfz)) {
                    toastShow(this, "请填写对方经办人证件号")
                    return@setOnClick
                }
                upLoadBody.toHandlerIdCard = dfJbrSfz
            }

            // fileUrl is set only by an upload callback that succeeds, and uploadFile blanks it at
            // the start. Pressing create while an upload is still running is therefore refused.
            if (TextUtils.isEmpty(upLoadBody.fileUrl)) {
                toastShow(this, "请选择上传文件")
                return@setOnClick
            }
            // The optional text is trimmed and stored in only one of the two fields. The other
            // field keeps whatever an earlier attempt stored in it.
            if (currentType == "order") {
                upLoadBody.bindOrderId = mBinding.createQianshuOrderid.text.toString().trim()
            } else if (currentType == "ht") {
                upLoadBody.projectName = mBinding.createQianshuOrderid.text.toString().trim()
            }
            // The request goes out only when every check above has passed.
            saveSignOrder(upLoadBody)
        }
    }


    /**
     * Resets the Bf person views to empty and editable, and blanks the operator ids and tempType,
     * so none of them carries over to the company choice.
     */
    private fun bfPersonClear(){
        mBinding.tvBfPersonName.text = ""
        mBinding.bfEdtMobile.setText("")
        mBinding.bfEdtSfz.setText("")
        mBinding.bfEdtMobile.isEnabled = true
        mBinding.bfEdtSfz.isEnabled = true
        upLoadBody.accountId = ""
        upLoadBody.operatorUserId = ""
        upLoadBody.operatorUserName = ""
        upLoadBody.tempType = ""
    }

    /**
     * Clears both the company and its handler, because a handler belongs to one company. tempType
     * is left as it was here.
     */
    private fun bfCompanyClear(){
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
     * The Df person reset blanks only the customer ids, because the Df person pick never sets
     * tempType.
     */
    private fun dfPersonClear(){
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
     * Clears the Df company, its code and its handler, along with the customer ids the handler
     * pick had set.
     */
    private fun dfCompanyClear(){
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

    //权限请求结果
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // PermissionsUtil matches the result and, in its callback, runs the same login-or-token
        // branch as onCreate.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionsUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults) { _, _ ->
            mBinding.tvQuanxian.visibility = View.GONE
            if (!UserMessage.newInstance().isLogin(this)) {
                Url.isWeChatFile = true
                startActivity(Intent(this, OneKeyLoginActivity::class.java))
            } else {
                getQiniuToken()
            }
        }
    }

    /**
     * Picks the endpoint from currentType. On success it shows a toast, posts the event and closes
     * the screen. On failure nothing happens, so the form stays as filled.
     */
    fun saveSignOrder(createDzdjQianShuBody: CreateDzdjQianShuBody) {
        var url: String? = ""
        if (currentType == "order") {
            url = Url.saveSignOrder
        } else {
            url = Url.saveSignContract
        }
        NetWork.setCon(this, url, createDzdjQianShuBody, object : DatabackUtil {
            override fun onResponse(jsonObject: JSONObject?) {
                toastShow(this@CreateNewQianShuActivity, "创建成功")
                // Posted before finish, so subscribers registered on OttoManager receive it while
                // this screen is still in its normal lifecycle.
                OttoManager.get().post(DzdjQianShuListModifyEvent())
                finish()
            }

            override fun onFailure(call: Call?, e: Exception?) {

            }
        })
    }


    /**
     * Any application MIME type can be picked. The type and size checks happen afterwards, in
     * onActivityResult.
     */
    private fun selectFile() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.setType("application/*")
        startActivityForResult(Intent.createChooser(intent, "选取文件"), SELECT_PDF_REQUEST)
    }

    /**
     * Results other than RESULT_OK are ignored, so cancelling a picker changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            val mSelected: MutableList<String> = java.util.ArrayList()

            // Matisse reads the chosen paths out of the result intent, and only the first one is
            // uploaded.
            if (requestCode == 233) {
                if (data != null) {
                    val result = Matisse.obtainPathResult(data)
                    mSelected.addAll(result)
                }
                uploadPictures(mSelected[0])
            } else if (requestCode == SELECT_PDF_REQUEST) {
                // Get the Uri of the selected file
                val fileUri: Uri
                if (data != null) {
                    if (data.data != null) {
                        fileUri = data.data!!


                        try {
                            // The whole decoded Uri string picks one of three ways to get a path.
                            // A media-documents document Uri goes to UriResolver, a Uri containing
                            // "/external_" is copied into Downloads, and anything else goes to
                            // FilePathUtils.
                            val str = URLDecoder.decode(fileUri.toString(), "UTF-8")
                            val filePath: String
                            if (str.contains("content://com.android.providers.media.documents/document/document")) {
                                filePath = UriResolver.getFilePathFromUri(this, fileUri)
                            } else if (str.contains("/external_")) {
                                val fileName = fileUri.toString().substring(fileUri.toString().lastIndexOf("/") + 1)
                                val utf8FileName: String = URLDecoder.decode(fileName, "UTF-8")
                                val file = copyToCache(this, fileUri, utf8FileName)
                                filePath = file!!.path
                            } else {
                                filePath = FilePathUtils.getPath(this, fileUri)
                            }


                            // Same name, size and upload steps as findView, applied to the path
                            // chosen here.
                            if (filePath.contains(".pdf") || filePath.contains(".docx") || filePath.contains(".doc")) {
                                val fileName = filePath.substring(filePath.lastIndexOf("/") + 1)
                                val f = File(filePath)
                                val time = MyTools.getFileLastModifiedTime(f)
                                val s = FileSizeUtil.getFileOrFilesSize(filePath, 3).toDouble()
                                if (s < 20) {
                                    mBinding.createQianshuFile.setText(fileName + "\n" + time + "    " + s + "Mb")
                                    uploadFile(filePath, fileName)
                                } else {
                                    toastShow(this, "所选文件过大，请控制在20Mb以内")
                                }
                            } else {
                                toastShow(this, "仅支持pdf，docx，doc格式的文件")
                            }
                        } catch (e: Exception) {
                            toastShow(this, "文件路径解析失败")
                        }
                    }
                }
            }
        }
    }

    /**
     * Uploads one local file under a key built from today's date and its own name, then stores the
     * resulting URL in upLoadBody.fileUrl.
     */
    fun uploadFile(urlStr: String, fileName: String) {
        // Blanked first, so a failed upload never leaves the URL of an earlier file in place.
        upLoadBody.fileUrl = ""
        val file = File(urlStr)
        if (!file.exists()) {
            toastShow(this, "文件地址解析失败")
            return
        }

        val dialog = LoadingDialog(this)
        dialog.show()


        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val date = Date()
        val s = simpleDateFormat.format(date)
        val split = s.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // The key has the form "/sign/xxs-order/<year>/<month><day>/<fileName>", using the
        // two-digit month and day from the yyyy-MM-dd format. Two files with the same name on the
        // same day get the same key.
        val key = "/sign/xxs-order/" + split[0] + "/" + split[1] + split[2] + "/" + fileName

        var uploadManager: com.qiniu.android.storage.UploadManager
        // Uses the application's shared UploadManager, or builds one set to FixedZone.zone0 when
        // the shared one is null.
        if (BaseApplication.uploadManager == null) {
            val config = Configuration.Builder().zone(FixedZone.zone0).build()
            uploadManager = com.qiniu.android.storage.UploadManager(config)
        } else {
            uploadManager = BaseApplication.uploadManager
        }


        // The token is the one that getQiniuToken saved through QiNiuUtil. The completion handler
        // switches to the UI thread because it touches views and upLoadBody.
        uploadManager.put(file, key, QiNiuUtil().getQiNiuToken(this), UpCompletionHandler { key, info, res -> runOnUiThread { //res包含hash、key等信息，具体字段取决于上传策略的设置
            if (info.isOK) {
                // The response JSON is parsed into QiNiuKeyEntity, and the stored key is appended
                // to a fixed host prefix to form fileUrl.
                val entity = Gson().fromJson(res.toString(), QiNiuKeyEntity::class.java)

                upLoadBody.fileUrl = "http://files.example/" + entity.key
            } else {
                // A 401 status or an "expired token" error starts a new token fetch. When that
                // fetch succeeds, findView uploads currentUri again, if it is set.
                if (info.statusCode == 401) {
                    getQiniuToken()
                    toastShow(this, "获取Token失败,稍后请重新上传")
                } else {
                    val error = info.error
                    if (error.contains("expired token")) {
                        getQiniuToken()
                        toastShow(this, "获取Token失败,稍后请重新上传")
                    } else {
                        toastShow(this, "文件上传失败,请重新上传; 错误原因：" + info.error)
                    }
                }
            }
            // Dismissed on every branch, after the result has been handled.
            dialog.dismiss()
        } }, null)
    }

    /**
     * The image is compressed through ImageLoad first. A URISyntaxException, a null result or a
     * missing file returns without any upload or message.
     */
    fun uploadPictures(urlStr: String) {
        val file = try {
            ImageLoad.compressImage2M(this, File(urlStr).path)
        } catch (e: URISyntaxException) {
            e.printStackTrace()
            null
        }
        if (file == null || !file.exists()) {
            return
        }

        val dialog = LoadingDialog(this)
        dialog.show()

        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val date = Date()
        val s = simpleDateFormat.format(date)
        val split = s.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        // Named with the current time in milliseconds plus ".jpg", so pictures uploaded on the
        // same day do not share a key.
        val key = "/sign/xxs-order/" + split[0] + "/" + split[1] + split[2] + "/" + System.currentTimeMillis() + ".jpg"


        // Always uses the application's shared UploadManager, and uploads the file returned by a
        // second ImageLoad compression step.
        BaseApplication.uploadManager.put(ImageLoad.compressToFile2(this, file), key, QiNiuUtil().getQiNiuToken(this), UpCompletionHandler { key, info, res -> runOnUiThread { //res包含hash、key等信息，具体字段取决于上传策略的设置
            if (info.isOK) {
                val entity = Gson().fromJson(res.toString(), QiNiuKeyEntity::class.java)
                upLoadBody.fileUrl = "http://files.example/" + entity.key
                // After a picture upload the label shows the stored URL, not a name and size.
                mBinding.createQianshuFile.setText(upLoadBody.fileUrl)
            } else {
                if (info.statusCode == 401) {
                    getQiniuToken()
                    toastShow(this, "获取Token失败,稍后请重新上传")
                } else {
                    val error = info.error
                    if (error.contains("expired token")) {
                        getQiniuToken()
                        toastShow(this, "获取Token失败,稍后请重新上传")
                    } else {
                        toastShow(this, "图片上传失败,请重新上传; 错误原因：" + info.error)
                    }
                }
            }
            dialog.dismiss()
        } }, null)
    }

    /**
     * Saves the "data" string of the response as the Qiniu token, then calls findView. A null
     * response or a missing "data" throws inside the try and is ignored, so findView is not
     * called.
     */
    private fun getQiniuToken() {
        NetWork.setCon(this, "others/getQiniuToken", BaseBody(), object : DatabackUtil {
            override fun onResponse(jsonObject: JSONObject?) {
                try {
                    QiNiuUtil().saveQiNiuToken(this@CreateNewQianShuActivity, jsonObject!!.getString("data"))
                    findView()
                } catch (e: Exception) {
                }
            }

            override fun onFailure(call: Call?, e: Exception?) {

            }
        })
    }

    /**
     * The flag is set just before the login or WechatFlowActivity trips. Clearing it before the
     * fetch means one token fetch per trip, not one per restart.
     */
    override fun onRestart() {
        super.onRestart()
        if (Url.isWeChatFile) {
            Url.isWeChatFile = false
            getQiniuToken()
        }
    }

    /**
     * Unregisters from OttoManager, pairing with the register call in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        OttoManager.get().unregister(this)
    }

}
