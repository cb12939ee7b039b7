/*
 * Confirmation screen shown after a document is submitted. It displays the document number from
 * the "code" extra and picks a return target from the currentBackType extra. findView labels the
 * return button from a second, type-specific extra. backtoActivity, reached from either button or
 * the back key, posts the matching refresh event on the Otto bus and then calls killtoActivity for
 * that list screen. A missing or unknown type skips the label change and returns to MainActivity.
 * The four back* strings must match exactly what the caller puts under key.
 */
package com.talnetra.lms

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.talnetra.base.BaseActivity
import com.talnetra.event.CreateFaLiaoDanEvent
import com.talnetra.event.CreateGetSaveDanEvent
import com.talnetra.event.CreateInOutDanEvent
import com.talnetra.event.CreateJinChuDanEvent
import com.talnetra.lms.diaoinout.InAndOutDanActivity
import com.talnetra.lms.fashouliao.FaAndShouLiaoDanActivity
import com.talnetra.lms.warehouse.WareJinChuDanListActivity
import com.talnetra.lms.zancun.GetSaveDanActivity
import com.talnetra.manager.OttoManager
import com.talnetra.tools.ActUtil
import com.talnetra.tools.IntentKeyValue
import kotlinx.android.synthetic.main.activity_create_success.*

/***********************
 *提交成功
 **********************/
class CreateSuccessActivity : BaseActivity() {
    // Extra name read in onCreate; its value is compared against the four back* fields below.
    var key="currentBackType"
    // 物流.发料.收料 单据
    var backFaLiao="backFaLiao"
    // 物流.出库.入库.单据
    var backInOut="backInOut"
    //物流.暂存.领用 单据
    var backGetSave="backGetSave"
     //仓库管理.过账.过账-生成领料单
    var backJinChu="backJinChu"
    // Stays empty when the extra is absent, which routes both findView and backtoActivity to their
    // fallback paths.
    var currentBackType=""
    var comeType: String =""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OttoManager.get().register(this)
        setContentView(R.layout.activity_create_success)
        // Turns the nullable extra into a non-null String; a missing extra gives "".
        currentBackType=  if (intent.getStringExtra(key)!=null) ""+intent.getStringExtra(key) else ""
        findView()
        register()
    }
    fun findView(){
        // A missing "code" extra shows as "单据编号:null", because string concatenation renders null
        // as "null".
        create_success_faliao_num.text= "单据编号:"+intent.getStringExtra("code")
        if(currentBackType== backFaLiao){
            // A missing extra also becomes "null" here, fails the FaLiaoValue check and selects
            // the receive-list label. Each branch below falls to its second label in the same way.
            comeType=""+intent.getStringExtra(IntentKeyValue.FaShouLiaoKey)
            if(comeType==IntentKeyValue.FaLiaoValue){
                create_success_back_faliao.text=resources.getString(R.string.back_faliaodan_list)
            }else{
                create_success_back_faliao.text=resources.getString(R.string.back_shouliaodan_list)
            }
        }else if(currentBackType== backInOut){
            comeType=""+intent.getStringExtra(IntentKeyValue.InOutKey)
            if(comeType==IntentKeyValue.InValue){
                create_success_back_faliao.text=resources.getString(R.string.back_indan_list)
            }else{
                create_success_back_faliao.text=resources.getString(R.string.back_outdan_list)
            }
        }else if(currentBackType== backGetSave){
            comeType=""+intent.getStringExtra(IntentKeyValue.GetSaveKey)
            if(comeType==IntentKeyValue.GetValue){
                create_success_back_faliao.text=resources.getString(R.string.back_get_list)
            }else{
                create_success_back_faliao.text=resources.getString(R.string.back_save_list)
            }
        }else if(currentBackType== backJinChu){
            comeType=""+intent.getStringExtra(IntentKeyValue.JinChuKey)
            if(comeType==IntentKeyValue.JinValue){
                create_success_back_faliao.text=resources.getString(R.string.back_jin_list)
            }else{
                create_success_back_faliao.text=resources.getString(R.string.back_chu_list)
            }
        }
    }
    // Both buttons go to onClick, which treats them the same.
    fun register() {
        create_success_back.setOnClickListener(this)
        create_success_back_faliao.setOnClickListener(this)
    }
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.create_success_back,R.id.create_success_back_faliao -> {
                backtoActivity()
            }
        }

    }

    // Each branch posts its refresh event first and then returns to its list screen through
    // ActUtil. The checks run in the same order as in findView.
    fun backtoActivity(){
        if(currentBackType== backFaLiao){
            OttoManager.get().post(CreateFaLiaoDanEvent())
            ActUtil.getInstance().killtoActivity(FaAndShouLiaoDanActivity::class.java)
        }else if(currentBackType== backInOut){
            OttoManager.get().post(CreateInOutDanEvent())
            ActUtil.getInstance().killtoActivity(InAndOutDanActivity::class.java)
        }else if(currentBackType== backGetSave){
            OttoManager.get().post(CreateGetSaveDanEvent())
            ActUtil.getInstance().killtoActivity(GetSaveDanActivity::class.java)
        }else if(currentBackType== backJinChu){
            OttoManager.get().post(CreateJinChuDanEvent())
            ActUtil.getInstance().killtoActivity(WareJinChuDanListActivity::class.java)
        }else{
            // Fallback when currentBackType is empty or unrecognised.
            ActUtil.getInstance().killtoActivity(MainActivity::class.java)
        }
    }
    // Only the first key-down of a back press (repeatCount 0) is consumed and sent to
    // backtoActivity. Repeats from a held key, or a null event, go to super.
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//-------点击返回按键变为假后退
            if (event?.repeatCount==0) {
                backtoActivity()
                return  true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
    // Pairs with the register call in onCreate.
    override fun onDestroy() {
        super.onDestroy()
        OttoManager.get().unregister(this)
    }
}
