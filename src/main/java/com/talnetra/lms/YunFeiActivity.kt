/*
 * Lets the user pick a freight standard, enter a project price and a driver price, and hands them
 * back to another screen through an Otto event instead of an activity result. When the intent
 * carries a type id, onCreate prefills the fields and turns that id into a dialog index. The
 * selection dialog in onClick sets currentBean and locks or clears the price fields. On save,
 * checkValues turns the index back into a type id, validates the prices, posts a YunFeiEvent and
 * finishes.
 */
package com.talnetra.lms

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.talnetra.base.BaseActivity
import com.talnetra.bean.DialogTypeStatusBean
import com.talnetra.event.YunFeiEvent
import com.talnetra.manager.OttoManager
import com.talnetra.tools.KeyboardUtils
import com.talnetra.tools.MyTools
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SelectValueDialog
import kotlinx.android.synthetic.main.activity_yun_fei.*

class YunFeiActivity : BaseActivity() {
    // Type id sent out in YunFeiEvent; it stays -1 unless the intent supplies one, and checkValues
    // overwrites it from currentBean on every successful save.
    var tyID  = -1
    // Stays null until a standard is prefilled or picked, and while it is null checkValues only
    // shows a toast and never posts.
    var currentBean : DialogTypeStatusBean ?= null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OttoManager.get().register(this)
        setContentView(R.layout.activity_yun_fei)
        // Prefill runs only when the caller passed a tyId other than -1.
        if(intent.getIntExtra("tyId",-1) != -1){
            tyID = intent.getIntExtra("tyId",-1)
            yunfei_biaozhun.setText(intent.getStringExtra("name"))
            yunfei_xiangmu.setText(intent.getStringExtra("xmPrice"))
            yunfei_siji.setText(intent.getStringExtra("sjPrice"))
            currentBean = DialogTypeStatusBean()
            currentBean!!.name = intent.getStringExtra("name")
            // map the incoming freight type id to the dialog's type index
            currentBean!!.typeId = when(tyID){
                // For example, an incoming tyId of 0 becomes typeId 2, and checkValues maps typeId
                // 2 back to tyID 0, so the id survives the round trip.
                0->2
                1->0
                2->1
                else->1
            }
        }
        register()
    }

    // The activity itself is the click listener, and onClick tells the views apart by id.
    fun register(){
        yunfei_back.setOnClickListener(this)
        yunfei_save.setOnClickListener(this)
        yunfei_biaozhun_liner.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id){
            R.id.yunfei_back->{
                finish()
            }
            R.id.yunfei_save->{
                checkValues()
                // Runs after checkValues whether or not validation passed.
                KeyboardUtils.hideKeyboard(v)
            }
            R.id.yunfei_biaozhun_liner->{
                // Each name's position in this array becomes its typeId (0 to 2), which is the
                // same index checkValues translates.
                val names = arrayOf(resources.getString(R.string.yunfeibiaozhun1),
                resources.getString(R.string.yunfeibiaozhun2),
                resources.getString(R.string.yunfeibiaozhun3))
                val tmp = ArrayList<DialogTypeStatusBean>()
                for (i in 0..2){
                    val b = DialogTypeStatusBean()
                    b.name = names[i]
                    b.typeId = i
                    tmp.add(b)
                }
                // Called with the chosen bean, which replaces currentBean and resets both price
                // fields.
                var dialog = SelectValueDialog(this,Gravity.CENTER,tmp,width){
                    currentBean = it
                    yunfei_biaozhun.setText(it.name)
                    when(it.typeId){
                        // Types 0 and 2 fix the project price at "0" and make it non-focusable, so
                        // the user can only enter the driver price.
                        0 -> {
                            yunfei_xiangmu.setText("0")
                            yunfei_xiangmu.isFocusable = false
                            yunfei_xiangmu.isFocusableInTouchMode = false
                            yunfei_siji.setText("")
                            yunfei_siji.isFocusable = true
                            yunfei_siji.isFocusableInTouchMode = true
                        }
                        // Type 1 clears both prices and makes both editable, because checkValues
                        // requires both for this type.
                        1 -> {
                            yunfei_xiangmu.setText("")
                            yunfei_xiangmu.isFocusable = true
                            yunfei_xiangmu.isFocusableInTouchMode = true
                            yunfei_siji.setText("")
                            yunfei_siji.isFocusable = true
                            yunfei_siji.isFocusableInTouchMode = true
                        }
                        2 -> {
                            yunfei_xiangmu.setText("0")
                            yunfei_xiangmu.isFocusable = false
                            yunfei_xiangmu.isFocusableInTouchMode = false
                            yunfei_siji.setText("")
                            yunfei_siji.isFocusable = true
                            yunfei_siji.isFocusableInTouchMode = true
                        }
                    }
                }
                dialog.show()
            }
        }
    }


    // Checks the inputs for the selected type. It returns after the first field that is empty or
    // fails MyTools.isBigZero, showing that field's toast and leaving the activity open.
    fun checkValues(){
        if(currentBean != null){
            val name = yunfei_biaozhun.text.toString()
            val pro = yunfei_xiangmu.text.toString()
            val siji = yunfei_siji.text.toString()
            // Inverse of the mapping in onCreate: typeId 0 gives tyID 1, 1 gives 2 and 2 gives 0.
            when(currentBean!!.typeId){
                0 -> {
                    tyID = 1
                        if(TextUtils.isEmpty(siji) || !MyTools.isBigZero(siji)) {
                            ToastUtil.toastShow(this,R.string.create_faliao_siji_yunfei_hint)
                            return
                        }
                }
                1 -> {
                    tyID = 2
                    if(TextUtils.isEmpty(pro) || !MyTools.isBigZero(pro)) {
                        ToastUtil.toastShow(this,R.string.create_faliao_project_yunfei_hint)
                        return
                    }
                    if(TextUtils.isEmpty(siji) || !MyTools.isBigZero(siji)) {
                        ToastUtil.toastShow(this,R.string.create_faliao_siji_yunfei_hint)
                        return
                    }
                }
                2 -> {
                    tyID = 0
                    if(TextUtils.isEmpty(siji) || !MyTools.isBigZero(siji)){
                        ToastUtil.toastShow(this,R.string.create_faliao_siji_yunfei_hint)
                        return
                    }
                }
                else -> return
            }
            // Field text is sent as entered, so for types 0 and 2 picked through the dialog the
            // project price is "0".
            OttoManager.get().post(YunFeiEvent(tyID,name,pro,siji))
            finish()
        }else{
            ToastUtil.toastShow(this,R.string.create_faliao_yunshufeibiaozhun_hint)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in onCreate, so the bus stops holding this activity once it is
        // destroyed.
        OttoManager.get().unregister(this)
    }
}
