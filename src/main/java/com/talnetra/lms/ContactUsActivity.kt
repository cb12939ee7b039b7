/*
 * Contact screen with a back button, a phone row that opens the dialer, a link that shows the
 * WeChat overlay (contactus_rel) and hides it on tap, and a button that saves the
 * contactus_liner_wechat view as an image. Each permission-gated action first shows a HideDialog
 * if the permission is missing, then asks PermissionsUtil for it. onRequestPermissionsResult
 * dismisses that dialog and repeats the action picked by request code. Both actions share the
 * single dialog field, so its second constructor argument comes from whichever action is tapped
 * first.
 */
package com.talnetra.lms

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.talnetra.base.BaseActivity
import com.talnetra.tools.MyTools
import com.talnetra.tools.PermissionsUtil
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.HideDialog
import kotlinx.android.synthetic.main.activity_contactus.*

/***********************
 *联系我们
 **********************/
class ContactUsActivity : BaseActivity() {
    // Null until a gated action is first tapped; it is built once and then reused.
    var dialog: HideDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contactus)
        register()
    }

    fun register() {
        contactus_back.setOnClickListener(this)
        contact_liner_phone.setOnClickListener(this)
        contactus_show_wechat.setOnClickListener(this)
        contactus_rel.setOnClickListener(this)
        contactus_save_img.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.contactus_back -> {
                finish()
            }
            R.id.contact_liner_phone -> {
                // The dialog is shown only while the permission is missing, but the request below
                // runs in both cases.
                if (!PermissionsUtil.isHavePermissions(this@ContactUsActivity, Manifest.permission.CALL_PHONE)) {
                    if(dialog==null){
                        dialog= HideDialog(this@ContactUsActivity, 18,width)
                    }
                    dialog!!.show()
                }
                // The callback opens the dialer with ACTION_DIAL, which only fills in the number;
                // the user still places the call.
                PermissionsUtil.requestCallPhone(
                    this@ContactUsActivity
                ) { activity, deniedPermissions ->
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:13800000000"))
                    intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            }
            R.id.contactus_show_wechat -> {
                // Tapping the link reveals the overlay, and tapping the overlay itself hides it
                // again.
                contactus_rel.visibility =View.VISIBLE
            }
            R.id.contactus_rel -> {
                contactus_rel.visibility = View.GONE
            }
            R.id.contactus_save_img -> {

                // Same pattern as the phone row, gated on the storage write permission and using a
                // different dialog argument.
                if (!PermissionsUtil.isHavePermissions(this@ContactUsActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if(dialog==null){
                        dialog= HideDialog(this@ContactUsActivity, 17,width)
                    }
                    dialog!!.show()
                }
                // The callback renders contactus_liner_wechat to a bitmap and saves it through
                // MyTools. The toast appears only when a non-empty path comes back, so a failed
                // save shows nothing.
                PermissionsUtil.requestWriteExternalStorage(this@ContactUsActivity
                ) { activity, deniedPermissions ->
                    var saveImgPath=MyTools.saveImageAfter10(this@ContactUsActivity, MyTools.getViewBitmap(contactus_liner_wechat))
                    if(!TextUtils.isEmpty(saveImgPath)){
                        ToastUtil.toastShow(this@ContactUsActivity, "已保存，请到相册查看")
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // The dialog is dismissed after super, whether the permission was granted or denied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The dialog is null here if no gated action was tapped, hence the safe call.
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }

        // Dispatches on request code. 231 repeats the dial action and 233 repeats the image save,
        // each matching the callback passed in onClick; any other code does nothing.
        PermissionsUtil.onRequestPermissionsResult(
            this@ContactUsActivity,
            requestCode,
            permissions,
            grantResults
        ) { activity, deniedPermissions ->
            when (requestCode) {
                231 -> {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:13800000000"))
                    intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
                233 -> {
                    var saveImgPath=MyTools.saveImageAfter10(this@ContactUsActivity, MyTools.getViewBitmap(contactus_liner_wechat))
                    if(!TextUtils.isEmpty(saveImgPath)){
                        ToastUtil.toastShow(this@ContactUsActivity, "已保存，请到相册查看")
                    }
                }
            }
        }
    }
}
