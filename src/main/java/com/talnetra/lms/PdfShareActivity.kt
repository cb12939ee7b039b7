/*
 * Shows a PDF named by the "fileUrl" intent extra in a PDF view, with a share button and a page
 * counter. It reuses a file of the same name already in the public Downloads folder, or else
 * fetches it with the system DownloadManager. Control runs from onCreate (after the storage
 * permission check) to findView, which either displays the file at once or calls downloadFile. A
 * completion broadcast then reaches checkDownloadStatus, which calls displayFromAssets, and
 * ControlCameraTask loads the view. findView must run first because it sets fileName, downloadId
 * and mDialog, which the later handlers use.
 */
package com.talnetra.lms

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent

import androidx.databinding.DataBindingUtil

import com.talnetra.base.BaseActivity
import com.talnetra.config.LogUtil
import com.talnetra.lms.databinding.ActivityPdfShareBinding
import com.talnetra.tools.PermissionsUtil
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.HideDialog
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.ShareDialog
import com.talnetra.tools.share.MobShare
import com.talnetra.view.LoadingDialog

import java.io.File
import java.net.URLDecoder

class PdfShareActivity : BaseActivity() {

    private var hideDialog : HideDialog? = null

    private lateinit var mDialog : LoadingDialog
    /**
     * Ends with a separator so fileName can be appended directly; downloadFile saves into the same
     * folder, so the existence check and the download target match.
     */
    private var baseFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + File.separator
    private lateinit var mBinding : ActivityPdfShareBinding
    /**
     * After findView this holds the trimmed, decoded URL, not the raw extra.
     */
    private var fileUrl = ""
    private var fileName = ""
    // Set once this screen starts its own download; only that copy is deleted on leaving.
    private var isDownloaded = false

    private lateinit var downloadManager: DownloadManager
    /**
     * Id returned by enqueue; 0 until a download starts, and the only row checkDownloadStatus asks
     * for.
     */
    private var downloadId = 0L
    /**
     * Reacts to any download-complete broadcast; the status is re-read by downloadId rather than
     * taken from the intent.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            checkDownloadStatus()
        }
    }

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_share)
        // Without the permission, a HideDialog stays up while the request is pending, and the
        // callback does the setup once access is granted.
        if (!PermissionsUtil.isHavePermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // The dialog is created once and reused on later calls.
            hideDialog ?: kotlin.run {
                hideDialog = HideDialog(this, Gravity.CENTER, width)
            }
            hideDialog?.show()
            PermissionsUtil.requestWriteExternalStorage(this) { activity, permissions ->
                findView()
                register()
            }
        } else {
            findView()
            register()
        }
    }

    private fun findView() {
        mDialog = LoadingDialog(this)
        mDialog.show()
        fileUrl = intent.getStringExtra("fileUrl")!!
        // The raw extra is kept for the request, so the download uses the URL as it was given
        // while fileUrl is rewritten below.
        val downloadUrl = intent.getStringExtra("fileUrl")!!

        if (fileUrl.contains(".pdf")) {
            fileUrl = URLDecoder.decode(fileUrl.split(".pdf")[0]+ ".pdf")
            fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1)
            if (fileIsExists(baseFilePath + fileName)) {
                displayFromAssets(baseFilePath + fileName)
            } else {
                downloadFile(downloadUrl, fileName)
            }
        } else {
            ToastUtil.toastShow(this, "文件地址错误，无法打开")
        }
    }

    private fun register() {
        // Same cleanup as the hardware back key in onKeyDown.
        SchemeUtil.setOnClick(mBinding.pdfBack) {
            val pdfile = File(baseFilePath + fileName)
            if (isDownloaded && pdfile.exists()) {
                pdfile.delete()
            }
            finish()
        }

        // Sharing is offered only once fileName is set and the file is on disk; without a file, a
        // tap does nothing.
        SchemeUtil.setOnClick(mBinding.pdfShare) {
            if (!TextUtils.isEmpty(fileName)) {
                val pdfile = File(baseFilePath + fileName)
                if (pdfile.exists()) {
                    var bean = MobShare.ShareBean()
                    bean.fileName = fileName
                    bean.filePath = pdfile.path
                    var dialog = ShareDialog(this@PdfShareActivity, bean, 4)
                    dialog.show()
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the first key event counts, so holding the key does not repeat the action.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.repeatCount == 0) {
            // Deletes the downloaded copy on leaving, so it is kept only while it is being viewed.
            // A file that was already in Downloads is the user's own and stays.
            val pdfile = File(baseFilePath + fileName)
            if (isDownloaded && pdfile.exists()) {
                pdfile.delete()
            }
            finish()
            return true;
        }
        return super.onKeyDown(keyCode,event)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The permission hint is closed whatever the result; setup runs only through the success
        // callback.
        hideDialog?.dismiss()
        PermissionsUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults) { activity, permissions ->
            try {
                findView()
                register()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun displayFromAssets(filePath:String) {
        Log.i("111111","查看地址filePath:" + filePath)
        ControlCameraTask().execute(filePath)
    }

    // 判断文件是否存在
    private fun fileIsExists(strFile: String): Boolean {
        // Any exception while checking, such as a security error, is treated as "file absent",
        // which leads to a download.
        try {
            var f = File(strFile)
            if (!f.exists()) {
                return false
            }
        }catch (e:Exception){
            return false
        }
        return true
    }

    /**
     * 下载外部文件
     */
    private fun downloadFile(versionUrl: String, versionName: String) {

        val request = DownloadManager.Request(Uri.parse(versionUrl))
        request.setAllowedOverRoaming(true)
        // Saves under fileName, so the finished file sits at baseFilePath + fileName, where
        // checkDownloadStatus looks for it.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, versionName)
        downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadId = downloadManager.enqueue(request)
        // Set at enqueue time, so leaving before completion still deletes whatever was written.
        isDownloaded = true
        // 注册广播接收器，监听下载完成事件
        registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    /**
     * 这里会执行下载状态检查的代码
     */
    private fun checkDownloadStatus() {
        // Filtering by one id gives at most one row; only the first is read.
        val query = DownloadManager.Query().setFilterById(downloadId)
        val cursor = downloadManager.query(query)
        // With no row, for example when the download was removed, nothing happens and the loading
        // dialog stays up.
        if (cursor.moveToFirst()) {
            val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            // Success displays the file; failure closes the dialog and shows a toast; pending,
            // running and paused states are only logged.
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                LogUtil.e("下载完成")
                // 下载完成后打开文件
                displayFromAssets(baseFilePath + fileName)
            } else if (status == DownloadManager.STATUS_FAILED) {
                // 下载失败后执行相应的操作
                if (mDialog.isShowing) {
                    mDialog.dismiss()
                }
                ToastUtil.toastShow(this, "文件加载失败")
            } else if (status == DownloadManager.STATUS_RUNNING || status == DownloadManager.STATUS_PAUSED ||
                        status == DownloadManager.STATUS_PENDING) {
                LogUtil.e("下载中")
            }
        }
    }

    // 加载并显示 PDF 文件
    @SuppressLint("StaticFieldLeak")
    inner class ControlCameraTask : AsyncTask<String, Void, String>() {

        override fun onPreExecute() {
            super.onPreExecute()
        }

        /**
         * Only the existence check runs off the main thread; the returned text is not used by
         * onPostExecute.
         */
        override fun doInBackground(vararg params: String): String {
            // 进行后台操作
            val pdfile = File(params[0])
            // The view is loaded and its texts set on the main thread.
            if (pdfile.exists()) runOnUiThread {
                // Page numbers start at 0, so the first of 12 pages shows "1 / 12"; onLoad closes
                // the loading dialog opened in findView.
                mBinding.mPdfView.fromFile(pdfile)
                        .defaultPage(0) // 设置默认显示第1页
                        .enableAntialiasing(true) // 抗锯齿(适配不同屏幕密度)
                        .enableAnnotationRendering(true) // 开启注释渲染
                        .spacing(10)
                        .onPageChange { page, pageCount ->
                            mBinding.pdfcount.setText((page + 1).toString() + " / " + pageCount)
                        }
                        .onLoad { nbPages ->
                            if (mDialog.isShowing) {
                                mDialog.dismiss()
                            }
                        }.load() //加载pdf
            }
            return "后台操作完成"
        }

        override fun onProgressUpdate(vararg values: Void?) {
            super.onProgressUpdate(*values)
        }

        override fun onPostExecute(result: String) {
            super.onPostExecute(result)
        }
    }
}
