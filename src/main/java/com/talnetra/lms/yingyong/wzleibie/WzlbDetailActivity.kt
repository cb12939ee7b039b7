/*
 * Shows one LeiBieBean received through the "value" intent extra and lets the user switch its
 * status, delete it or open it for editing. onCreate loads the bean, findView fills the views from
 * it, and register attaches the click handlers. Status and delete taps send requests through
 * NetWork.setCon; each success posts a WzlbListModifyEvent carrying the bean's parentId. The
 * status handlers also update the icon and the bean's status in place, so the next tap sends the
 * opposite request.
 */
package com.talnetra.lms.yingyong.wzleibie

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.talnetra.base.BaseActivity
import com.talnetra.bean.LeiBieBean
import com.talnetra.body.IdBody
import com.talnetra.body.WzlbStatusBody
import com.talnetra.event.WzlbListModifyEvent
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityWzlbDetailBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.ViewUtil
import com.talnetra.url.Url
import okhttp3.Call
import org.json.JSONObject

class WzlbDetailActivity : BaseActivity() {

    /**
     * Null until onCreate reads the extra; every handler checks or relies on it being set.
     */
    private var mLeiBieBean: LeiBieBean? = null;
    private var mBinding:ActivityWzlbDetailBinding? = null;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before findView and register, which dereference it with !!.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wzlb_detail)
        intent.getParcelableExtra<LeiBieBean>("value")?.let {
            mLeiBieBean = it
        }
        // findView runs first so that, when the extra is missing, the screen finishes before any
        // request can be sent.
        findView()
        register()
    }

    fun findView() {
        mLeiBieBean?.let {
            // A parentId of "1" selects the first label; any other value, including null, selects
            // the second.
            mBinding!!.wzlbdetailType.setText(if(it.parentId.equals("1")) "\u4f20\u7edf\u7269\u8d44" else "\u76d8\u6263\u7269\u8d44")
            mBinding!!.wzlbdetailName.setText(it.categoryName)
            mBinding!!.wzlbdetailJzdw.setText(it.accountFlag)
            mBinding!!.wzlbdetailHsdw.setText(it.convertFlag)
            mBinding!!.wzlbdetailDwxs.setText(it.weightRatio)
            val status = it.status;
            // Status values other than "0" or "1" leave the layout's default icon in place.
            if(status.equals("0")){
                mBinding!!.wzlbdetailStatus.setImageResource(R.mipmap.icon_time_closed)
            } else if(status.equals("1")){
                mBinding!!.wzlbdetailStatus.setImageResource(R.mipmap.icon_time_open)
            }
            // The delete button is shown only when allowDelete equals "1"; otherwise it is hidden
            // and takes no space.
            mBinding!!.wzlbdetailDelete.visibility = if(it.allowDelete.equals("1")) View.VISIBLE else View.GONE
        }?:run {
            finish()
        }
    }

    fun register() {
        SchemeUtil.setOnClick(mBinding!!.wzlbdetailBack) {
            finish()
        }
        // The request chosen follows the current status: "0" enables and "1" disables. Any other
        // value sends nothing. The body carries the bean's id and weightRatio.
        SchemeUtil.setOnClick(mBinding!!.wzlbdetailStatus) {
            if(null != mLeiBieBean) {
                val wzlbStatusBody = WzlbStatusBody()
                wzlbStatusBody.id = mLeiBieBean!!.id
                wzlbStatusBody.weightRatio = mLeiBieBean!!.weightRatio
                val status = mLeiBieBean!!.status
                if (status.equals("0")) {
                    enableMaterialCategory(wzlbStatusBody)
                } else if (status.equals("1")) {
                    disableMaterialCategory(wzlbStatusBody)
                }
            }
        }
        SchemeUtil.setOnClick(mBinding!!.wzlbdetailDelete) {
            if (null != mLeiBieBean) {
                // Only the second callback, the confirm action, sends the delete request.
                ViewUtil.showConfirm(
                    this, "\u662f\u5426\u5220\u9664\n\u5220\u9664\u540e\u65e0\u6cd5\u6062\u590d", "\u53d6\u6d88", "\u786e\u8ba4",
                    {
                        // cancel: nothing to do
                    },{
                        val body = IdBody()
                        body.id = mLeiBieBean!!.id
                        delMerchantMaterialCategory(body)
                    }
                )
            }
        }
        SchemeUtil.setOnClick(mBinding!!.wzlbdetailModify) {
            if(null != mLeiBieBean){
                // The same bean is passed on under the same "value" key, so CreateWzlbActivity
                // receives it the same way this screen did.
                val intent = Intent(this,CreateWzlbActivity::class.java)
                intent.putExtra("value",mLeiBieBean)
                startActivity(intent)
            }
        }
    }

    fun delMerchantMaterialCategory(idBody: IdBody) {
        NetWork.setCon(
            this,
            Url.delMerchantMaterialCategory,
            idBody,
            object : NetWork.DatabackUtil {
                // On success, the event is posted before finishing, so a listener can reload the
                // list for the deleted item's parentId.
                override fun onResponse(response: JSONObject) {
                    ToastUtil.toastShow(this@WzlbDetailActivity, "\u5220\u9664\u6210\u529f")
                    OttoManager.get().post(WzlbListModifyEvent(mLeiBieBean!!.parentId))
                    finish()
                }

                // Failures are ignored: no message appears and the screen stays as it was.
                override fun onFailure(call: Call?, e: Exception?) {
                }
            })
    }

    fun disableMaterialCategory(wzlbStatusBody: WzlbStatusBody) {
        NetWork.setCon(this,Url.disableMaterialCategory,wzlbStatusBody,object :NetWork.DatabackUtil{
            override fun onResponse(response: JSONObject?) {
                ToastUtil.toastShow(this@WzlbDetailActivity,"\u7981\u7528\u6210\u529f")
                // The icon and the local status are updated together; the "0" written here makes
                // the next status tap call enableMaterialCategory.
                mBinding!!.wzlbdetailStatus.setImageResource(R.mipmap.icon_time_closed)
                mLeiBieBean!!.status = "0"
                OttoManager.get().post(WzlbListModifyEvent(mLeiBieBean!!.parentId))
            }

            override fun onFailure(call: Call?, e: Exception?) {
            }
        })
    }

    fun enableMaterialCategory(wzlbStatusBody: WzlbStatusBody) {
        NetWork.setCon(this,Url.enableMaterialCategory,wzlbStatusBody,object :NetWork.DatabackUtil{
            override fun onResponse(response: JSONObject?) {
                ToastUtil.toastShow(this@WzlbDetailActivity,"\u542f\u7528\u6210\u529f")
                // This mirrors the disable handler: status "1" makes the next tap call
                // disableMaterialCategory, and the screen stays open.
                mBinding!!.wzlbdetailStatus.setImageResource(R.mipmap.icon_time_open)
                mLeiBieBean!!.status = "1"
                OttoManager.get().post(WzlbListModifyEvent(mLeiBieBean!!.parentId))
            }

            override fun onFailure(call: Call?, e: Exception?) {
            }
        })
    }
}
