/*
 * Runs the screen that creates a warehouse in or out document, or edits an existing one. In
 * onCreate, the direction extra sets the title, the required-person markers and the item list; if
 * an existing document arrives under KEY, its values are copied into the request body and the
 * display list. Each picker dialog writes its choice into createJInChuDanBody. Item editing
 * happens in XiaoHaoBianJIWuZiActivity, and the result comes back through the Otto event handler,
 * which rebuilds both the shown list and the body's detail list. Submit validates the fields and
 * posts the body to a save or update URL. The Otto registration in onCreate is paired with
 * unregistering in onDestroy.
 */
package com.talnetra.lms.warehouse

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.squareup.otto.Subscribe
import com.talnetra.adapter.JinChuWuZiListAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.DanJuDetailBean
import com.talnetra.bean.ProjectListBean
import com.talnetra.bean.XiaoHaoDetailWuZiBean
import com.talnetra.bean.XiaoHaoWuZiBean
import com.talnetra.body.CreateJInChuDanBody
import com.talnetra.body.JInChuWuZi
import com.talnetra.event.CreateJinChuDanEvent
import com.talnetra.event.XiaoHAoWuZiEvent
import com.talnetra.lms.CreateSuccessActivity
import com.talnetra.lms.R
import com.talnetra.lms.XiaoHaoBianJIWuZiActivity
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.timeselect.TimePickerDialog
import com.talnetra.tools.ActUtil
import com.talnetra.tools.DoubleOperation
import com.talnetra.tools.IntentKeyValue
import com.talnetra.tools.MyTools
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SelectValueDialog
import com.talnetra.url.Url

import kotlinx.android.synthetic.main.activity_crate_jinchudan.*

import okhttp3.Call

import org.json.JSONObject

/**
 * 进出仓创建单据
 */
class CreateJinChuDanActivity : BaseActivity() {
    /**
     * Holds the last intent built for the item-editing screen.
     */
    var mIntent: Intent? = null
    /**
     * Full item list last received from the item-editing event, including items left at zero; it
     * stays empty until the first event, which changes which extras the editor receives.
     */
    var mListWuZi: MutableList<XiaoHaoWuZiBean>? = null
    /**
     * Adapter bound to mBianJiWuZi, the list actually shown on screen.
     */
    var adapteWuZi: JinChuWuZiListAdapter? = null
    /**
     * Intent extra key for an existing DanJuDetailBean; if it is present, the screen switches into
     * edit mode.
     */
    var KEY = "modifyMessage"
    /**
     * Request body filled by modifyMeaage, the picker dialogs, the item event and submit, then
     * sent unchanged by createInOutDan.
     */
    var createJInChuDanBody = CreateJInChuDanBody()
    /**
     * Direction of the document, compared against IntentKeyValue.JinValue and ChuValue throughout.
     */
    var comeType: String = ""

    //修改材料
    var mBianJiWuZi: MutableList<XiaoHaoWuZiBean>? = null

    //修改
    var isModify: Boolean = false
    /**
     * Set from the loaded document or from the chosen project.
     */
    var markType: String = ""

    /**
     * The lists must exist before findView, because the adapter is built with mBianJiWuZi!!;
     * modifyMeaage runs last because it fills views and notifies that adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crate_jinchudan)
        OttoManager.get().register(this)
        mListWuZi = ArrayList()
        mBianJiWuZi = ArrayList()
        // Prefixing "" turns a missing extra into the text "null" rather than null, and that text
        // matches neither direction branch in findView.
        comeType = "" + intent.getStringExtra(IntentKeyValue.JinChuKey)
        findView()
        register()
        modifyMeaage()
    }

    /**
     * Marks the required person field with a red star, the receiver for in and the sender for out,
     * which matches the checks in submit.
     */
    fun findView() {
        if (comeType == IntentKeyValue.JinValue) {
            jinchu_title.text = resources.getString(R.string.create_jincangdan)
            shouhuoren.setCompoundDrawablesWithIntrinsicBounds(
                resources.getDrawable(R.mipmap.icon_red_xing), null, null, null
            )
            shouhuoren.compoundDrawablePadding = MyTools.dip2px(this, 5f)
            songhuoren.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

        } else if (comeType == IntentKeyValue.ChuValue) {
            jinchu_title.text = resources.getString(R.string.create_chucangdan)
            songhuoren.setCompoundDrawablesWithIntrinsicBounds(
                resources.getDrawable(R.mipmap.icon_red_xing), null, null, null
            )
            songhuoren.compoundDrawablePadding = MyTools.dip2px(this, 5f)
            shouhuoren.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

        }
        create_jinchu_recycle.layoutManager = LinearLayoutManager(this)
        adapteWuZi = JinChuWuZiListAdapter(R.layout.item_bijian_wuzi_2, mBianJiWuZi!!, this)
        create_jinchu_recycle.adapter = adapteWuZi


    }

    fun register() {
        create_jinchu_back.setOnClickListener(this)
        create_jinchu_name_liner.setOnClickListener(this)
        create_jinchu_riqi_liner.setOnClickListener(this)
        create_jinchu_cangku_liner.setOnClickListener(this)
        create_jinchu_bianjiwuzi.setOnClickListener(this)
        create_jinchu_tijiao.setOnClickListener(this)
        create_jinchu_tihuobumen_liner.setOnClickListener(this)
        jinchu_jiaofei_img_liner.setOnClickListener(this)
    }

    //修改
    fun modifyMeaage() {
        // Edit mode is entered only when the KEY extra is present.
        if (intent.getSerializableExtra(KEY) != null) {
            jinchu_title.text = if (comeType == IntentKeyValue.JinValue) resources.getString(R.string.modify_jincangdan)
            else resources.getString(R.string.modify_chucangdan)
            isModify = true
            val bean = intent.getSerializableExtra(KEY) as DanJuDetailBean
            //提交数据
            markType = "${bean.markType}"
            // customerCode and depotId are converted with toLong to fit the body's types.
            createJInChuDanBody.customerCode = bean.customerCode.toLong()
            createJInChuDanBody.name = bean.name
            createJInChuDanBody.inOperatorId = bean.inOperatorId
            createJInChuDanBody.id = bean.id
            createJInChuDanBody.depotId = bean.depotId.toLong()
            createJInChuDanBody.outOperatorId = bean.outOperatorId
            createJInChuDanBody.remark = bean.remark
            createJInChuDanBody.transDate = bean.transDate
            createJInChuDanBody.htCode = bean.htCode.toString()
            createJInChuDanBody.inoroutSerialNo = bean.inoroutSerialNo
            create_jinchu_tihuobumen.text = bean.name
            create_jinchu_name.text = bean.projectName
            create_jinchu_riqi.text = bean.transDate
            create_jinchu_faliaoren.setText(bean.outOperatorId)
            create_jinchu_shouliaoren.setText(bean.inOperatorId)
            create_jinchu_cangku.text = bean.depotName
            create_jinchu_beizhu.setText(bean.remark)
            // Any isCharge value other than 0 is treated as charged and stored as 1.
            if (bean.isCharge == 0) {
                createJInChuDanBody.isCharge = 0
                jinchu_jiaofei_img.setImageResource(R.mipmap.icon_closed)
            } else {
                createJInChuDanBody.isCharge = 1
                jinchu_jiaofei_img.setImageResource(R.mipmap.icon_open)
            }
            val temp = ArrayList<XiaoHaoDetailWuZiBean>()
            if (comeType == IntentKeyValue.JinValue) {
                temp.addAll(bean.warehouseInoroutDetailVOList)

            } else {
                temp.addAll(bean.warehouseInoroutDetailVOList)
            }
            // An empty totalS gives a quantity of 0; otherwise the ClearZero result must parse as
            // an Int, or toInt throws NumberFormatException. An empty price gives 0.0.
            for (item in temp) {
                item.inputNum = if (TextUtils.isEmpty(item.totalS)) 0
                else MyTools.ClearZero(item.totalS).toInt()
                item.inputPrice = if (TextUtils.isEmpty(item.price)) 0.0 else item.price.toDouble()
                item.totalM = if (TextUtils.isEmpty(item.totalM)) "0.0" else item.totalM
                //加入到提交数据
                val ware = JInChuWuZi()
                ware.id = item.code
                ware.price = item.inputPrice
                ware.quantity = item.inputNum.toDouble()

                ware.totalM = item.totalM.toDouble()
                createJInChuDanBody.warehouseInoroutDetailDtoList.add(ware)
                //展示的特有属性
                val model = XiaoHaoWuZiBean()
                model.inputNum = item.inputNum
                model.inputPrice = item.inputPrice
                model.categoryId = item.categoryId
                model.code = item.code
                model.name = item.name
                model.price = item.price
                model.quantity = item.quantity
                model.unit = item.unit
                model.inoroutSerialNo = item.inoroutSerialNo
                model.totalAmt = item.totalAmt
                model.totalM = item.totalM
                model.totalS = item.totalS
                mBianJiWuZi!!.add(model)
            }
            adapteWuZi!!.notifyDataSetChanged()
        }
    }

    /**
     * Each picker below writes its choice both to a view and to createJInChuDanBody.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.create_jinchu_back -> {
                finish()
            }
            R.id.jinchu_jiaofei_img_liner -> {
                // Toggles the charge flag between 0 and 1 and swaps the icon to match.
                if (createJInChuDanBody.isCharge == 0) {
                    createJInChuDanBody.isCharge = 1
                    jinchu_jiaofei_img.setImageResource(R.mipmap.icon_open)
                } else {
                    createJInChuDanBody.isCharge = 0
                    jinchu_jiaofei_img.setImageResource(R.mipmap.icon_closed)
                }
            }
            R.id.create_jinchu_tihuobumen_liner -> {
                // The second argument to the dialog depends on the direction: 2 for in, 3 for
                // anything else.
                val value =
                    if (comeType == IntentKeyValue.JinValue) 2
                    else 3
                SelectValueDialog(
                    this,
                    119,
                    value,
                    width
                ) { bean ->
                    create_jinchu_tihuobumen.text = bean.cusName
                    // The name set here is the first thing submit checks.
                    createJInChuDanBody.name = bean.cusName
                    createJInChuDanBody.customerCode = bean.mchId
                }.show()

            }
            R.id.create_jinchu_name_liner -> {
                SelectValueDialog(this, "1", 34, width
                ) { data: ProjectListBean ->
                    create_jinchu_name.text = data.projectName
                    // The project id is stored in htCode as a string.
                    createJInChuDanBody.htCode = data.id.toString()
                    markType = "${data.markType}"

                }.show()

            }
            R.id.create_jinchu_riqi_liner -> {
                TimePickerDialog(
                    this,
                    true, TimePickerDialog.CallBack {
                        create_jinchu_riqi.text = it
                        // The picked date text is both shown and stored; submit rejects an empty
                        // transDate.
                        createJInChuDanBody.transDate = it
                    }).show()
            }
            R.id.create_jinchu_cangku_liner -> {
                SelectValueDialog(
                    this, 51, width, SelectValueDialog.SelectStatusCCallback {
                        create_jinchu_cangku.text = it.depotName
                        // Submit refuses a depotId of -1 or lower, so choosing a warehouse here is
                        // needed.
                        createJInChuDanBody.depotId = it.id
                    }).show()

            }
            R.id.create_jinchu_bianjiwuzi -> {
                mIntent = Intent(this, XiaoHaoBianJIWuZiActivity::class.java)
                // Before any item event arrives, mListWuZi is empty, so the editor gets the
                // prefilled edit items as modifySpecList; after an event, only specList is sent.
                if (mListWuZi!!.size <= 0) {
                    mIntent!!.putParcelableArrayListExtra("modifySpecList", mBianJiWuZi as ArrayList<XiaoHaoWuZiBean>)
                }
                mIntent!!.putParcelableArrayListExtra("specList", mListWuZi as ArrayList<XiaoHaoWuZiBean>)
                startActivity(mIntent)


            }
            R.id.create_jinchu_tijiao -> {
                // Checks run in order: name, date, the direction's required person, warehouse,
                // then items. The first failure shows a toast and stops the submit.
                if (TextUtils.isEmpty(createJInChuDanBody.name)) {
                    ToastUtil.toastShow(this, R.string.tihuobumen_hint2)
                    return
                }
                if (TextUtils.isEmpty(createJInChuDanBody.transDate)) {
                    ToastUtil.toastShow(this, R.string.riqi_hint)
                    return
                }
                val faliao = create_jinchu_faliaoren.text.toString().trim()
                val shouliao = create_jinchu_shouliaoren.text.toString().trim()
                if (comeType == IntentKeyValue.JinValue) {
                    if (TextUtils.isEmpty(shouliao)) {
                        ToastUtil.toastShow(this, R.string.shouhuoren_hint)
                        return
                    }
                } else if (comeType == IntentKeyValue.ChuValue) {
                    if (TextUtils.isEmpty(faliao)) {
                        ToastUtil.toastShow(this, R.string.songhuoren_hint)
                        return
                    }
                }

                // Fails if the warehouse text is empty or depotId is -1 or lower.
                if (TextUtils.isEmpty(create_jinchu_cangku.text) || createJInChuDanBody.depotId <= -1) {
                    ToastUtil.toastShow(this, R.string.create_faliao_cangkun_hint)
                    return
                }

                // Both branches give the same test: it fails when the detail list is null or
                // empty.
                val isNoFaLiao =
                    if (comeType == IntentKeyValue.JinChuKey) createJInChuDanBody.warehouseInoroutDetailDtoList == null
                            || createJInChuDanBody.warehouseInoroutDetailDtoList.size <= 0
                    else createJInChuDanBody.warehouseInoroutDetailDtoList == null
                            || createJInChuDanBody.warehouseInoroutDetailDtoList.size <= 0
                if (isNoFaLiao) {
                    ToastUtil.toastShow(this, R.string.create_faliao_wuzi_bianji_hint)
                    return
                }

                val beizhu = create_jinchu_beizhu.text.toString().trim()

                // Both operator fields are read from the inputs at submit time, whatever the
                // direction, and overwrite the values modifyMeaage loaded.
                createJInChuDanBody.outOperatorId = faliao
                createJInChuDanBody.inOperatorId = shouliao
                createJInChuDanBody.remark = if (TextUtils.isEmpty(beizhu)) "" else beizhu

                createInOutDan()
            }
        }
    }

    /**
     * The URL depends on two flags. For example, isModify true with JinValue gives
     * updateWarehouseIn, and isModify false with any other direction gives saveWarehouseOut.
     */
    fun createInOutDan() {
        val url =
            if (isModify) if (comeType == IntentKeyValue.JinValue) Url.updateWarehouseIn
            else Url.updateWarehouseOut
            else if (comeType == IntentKeyValue.JinValue) Url.saveWarehouseIn
            else Url.saveWarehouseOut


        NetWork.setCon(this, url, createJInChuDanBody, object : NetWork.DatabackUtil {
            override fun onResponse(o: JSONObject?) {
                // After an edit, a CreateJinChuDanEvent is posted and the stack unwinds to
                // WareJinChuDanListActivity. After a create, the success screen opens with the
                // response's "data" string as the code; o!! throws if the response is null.
                if (isModify) {
                    OttoManager.get().post(CreateJinChuDanEvent())
                    ActUtil.getInstance().killtoActivity(WareJinChuDanListActivity::class.java)
                } else {
                    val intent = Intent(this@CreateJinChuDanActivity, CreateSuccessActivity::class.java)
                    intent.putExtra(CreateSuccessActivity().key, CreateSuccessActivity().backJinChu)
                    intent.putExtra("code", o!!.getString("data"))
                    intent.putExtra(IntentKeyValue.JinChuKey, comeType)
                    startActivity(intent)
                }
            }

            override fun onFailure(call: Call?, e: Exception?) {

            }
        })
    }

    /**
     * Otto delivers this only while the activity is registered, from onCreate to onDestroy; the
     * event list replaces everything collected so far.
     */
    @Subscribe
    fun XiaoHAoWuZiEvent(event: XiaoHAoWuZiEvent) {

        mBianJiWuZi!!.clear()
        mListWuZi!!.clear()

        // mListWuZi keeps every returned item, including zero ones, so the editor gets them all
        // back next time.
        mListWuZi!!.addAll(event.list)

        createJInChuDanBody.warehouseInoroutDetailDtoList.clear()
        //数据处理
        for (bean in mListWuZi!!) {
            // Only items with a positive quantity and a positive price are submitted and shown.
            // For example, 3 units at 2.5 give totalM = 7.5 through DoubleOperation.mul.
            if (bean.inputNum > 0 && bean.inputPrice > 0) {
                //加入到提交数据
                val ware = JInChuWuZi()
                ware.id = bean.code
                ware.price = bean.inputPrice
                ware.quantity = bean.inputNum.toDouble()
                ware.totalM = DoubleOperation.mul(ware.price, ware.quantity)
                createJInChuDanBody.warehouseInoroutDetailDtoList.add(ware)
                //创建显示数据
                mBianJiWuZi!!.add(bean)

            }
        }


        adapteWuZi!!.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in onCreate, so events stop reaching this activity once it is
        // destroyed.
        OttoManager.get().unregister(this)
    }
}
