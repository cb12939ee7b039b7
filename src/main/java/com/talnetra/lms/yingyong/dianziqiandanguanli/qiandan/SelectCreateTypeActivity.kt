/*
 * Receives a file opened into this screen through the intent data URI and copies it into the
 * public Downloads folder. The copied path is kept in filePath, and each of the two buttons needs
 * both a login and a non-empty path. A button press requests a token from "others/getQiniuToken"
 * and stores it through QiNiuUtil. It then opens CreateNewQianShuActivity with the path and a type
 * of "ht" or "order". A user who is not logged in is sent to OneKeyLoginActivity, and the shared
 * Url.isWeChatFile flag is set first.
 */
package com.talnetra.lms.yingyong.dianziqiandanguanli.qiandan

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import androidx.databinding.DataBindingUtil
import com.talnetra.base.BaseActivity
import com.talnetra.body.BaseBody
import com.talnetra.lms.OneKeyLoginActivity
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivitySelectCreateTypeBinding
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.QiNiuUtil
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.UserMessage
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.setOnClick
import com.talnetra.url.Url
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import okhttp3.Call
import org.json.JSONObject

class SelectCreateTypeActivity : BaseActivity() {

    /**
     * Set once in onCreate and then read with !!, so the views must not be touched before
     * setContentView has run.
     */
    private var mBinding:ActivitySelectCreateTypeBinding?=null

    //微信点击的文件本地路径
    private var baseFilePath: String =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + File.separator
    /**
     * Stays empty when there is no intent data or the copy fails. The buttons treat an empty path
     * as "文件获取失败" and send nothing.
     */
    private var filePath:String = "";

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding= DataBindingUtil.setContentView(this, R.layout.activity_select_create_type)
        findView()
        register()

        // findView has already run, so the file is copied even when the user still has to log in.
        if (!UserMessage.newInstance().isLogin(this)){
            Url.isWeChatFile=true;
            startActivity(Intent(this@SelectCreateTypeActivity,OneKeyLoginActivity::class.java))
        }
    }

    private fun findView() {

        val uri: Uri? = intent.data
        if (uri != null) {
            var str = uri.toString()
            str = str.substring(str.lastIndexOf("/") + 1)

            try {
                str = URLDecoder.decode(str, "UTF-8")
                var file=copyToCache(this@SelectCreateTypeActivity,uri,str)
                // A failed copy leaves filePath empty rather than null.
                filePath= file?.path ?: ""
                Log.i("111111",filePath)
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Returns null in three cases: the resolved name lands outside Downloads, the resolver gives
     * no stream, or any exception is thrown during the copy.
     */
    fun copyToCache(context: Context, uri: Uri, fileName: String): File? {
        return try {
            val baseDir = File(baseFilePath).canonicalFile
            var cacheFile = File(baseDir, fileName).canonicalFile // 保存到下载目录
            // Canonical paths turn a name such as "../x.pdf" into a path outside Downloads, which
            // fails this prefix test.
            if (!cacheFile.path.startsWith(baseDir.path + File.separator)) {
                return null
            }
            var n = 1
            while (cacheFile.exists()) {
                // Inserts the counter before the last dot while the name is taken. For example,
                // "a.pdf" becomes "a(1).pdf", then "a(2).pdf". With no dot, or a leading dot only,
                // the counter goes at the end, so ".cfg" becomes ".cfg(1)".
                val dot = fileName.lastIndexOf('.')
                val name = if (dot > 0) fileName.substring(0, dot) + "(" + n + ")" + fileName.substring(dot) else fileName + "(" + n + ")"
                cacheFile = File(baseDir, name)
                n++
            }
            // The stream is opened only after a free name is found, and a null stream returns
            // before any file is created.
            val inputStream: InputStream = context.contentResolver.openInputStream(uri) ?: return null
            // A file with the same name in Downloads is kept; the copy gets a numbered name.
            inputStream.use {
                val outputStream = FileOutputStream(cacheFile)
                // Both use blocks close their streams, even when copyTo throws.
                outputStream.use { inputStream.copyTo(outputStream) }
            }
            cacheFile
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun register() {

        mBinding!!.typeBack.setOnClick {
            finish()
        }

        // Both buttons run the same checks and differ only in the type string passed on.
        mBinding!!.selectHt.setOnClick {
            if (UserMessage.newInstance().isLogin(this@SelectCreateTypeActivity)){
                if (TextUtils.isEmpty(filePath)){
                    ToastUtil.toastShow(this@SelectCreateTypeActivity,"文件获取失败")
                }else{
                    getQiniuToken("ht")
                }
            }else{
                Url.isWeChatFile=true;
                startActivity(Intent(this@SelectCreateTypeActivity,OneKeyLoginActivity::class.java))
            }
        }
        // Sends "order" as the type, where the button above sends "ht".
        mBinding!!.selectOrder.setOnClick {
            if (UserMessage.newInstance().isLogin(this@SelectCreateTypeActivity)){
                if (TextUtils.isEmpty(filePath)){
                    ToastUtil.toastShow(this@SelectCreateTypeActivity,"文件获取失败")
                }else{
                    getQiniuToken("order")
                }
            }else{
                Url.isWeChatFile=true;
                startActivity(Intent(this@SelectCreateTypeActivity,OneKeyLoginActivity::class.java))
            }
        }
    }


    /**
     * 获取七牛云token
     *
     * @param type
     */
    private fun getQiniuToken(type:String) {
        val body = BaseBody()
        NetWork.setCon(this@SelectCreateTypeActivity, "others/getQiniuToken", body, object : NetWork.DatabackUtil {
            override fun onResponse(jsonObject: JSONObject?) {
                try {
                        // A missing "data" field or a null response throws into the empty catch,
                        // so nothing is saved and no screen opens. A failed request is also
                        // ignored.
                        QiNiuUtil().saveQiNiuToken(this@SelectCreateTypeActivity, jsonObject!!.getString(
                            "data"
                        ))

                        // The path and type go on only after the token has been saved.
                        val intent=Intent(this@SelectCreateTypeActivity,CreateNewQianShuActivity::class.java)
                        intent.putExtra("filePath",filePath)
                        intent.putExtra("type",type)
                        startActivity(intent)
                } catch (e: Exception) {

                }
            }

            override fun onFailure(call: Call?, e: java.lang.Exception?) {

            }
        })
    }


}
