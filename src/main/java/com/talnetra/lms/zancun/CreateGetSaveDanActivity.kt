/*
 * Shows a form for a stock document, prefills it when an existing document is passed in, and posts
 * the finished form to one of four endpoints. Customer, date and warehouse are chosen through
 * dialogs and written straight into createGetSaveDanBody. Material lines arrive as a WuZiEvent on
 * the Otto bus after the material editor is opened. The activity keeps two lists in step:
 * stockTemporaryDetailReqs holds the request lines, and mBianJiWuZi holds the rows shown in the
 * RecyclerView. On submit, the text fields are validated in a fixed order, copied into the body,
 * and sent by createInOutDan.
 */
package com.talnetra.lms.zancun

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.otto.Subscribe
import com.talnetra.adapter.WuZiListAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.CustomerBean
import com.talnetra.bean.DanJuDetailBean
import com.talnetra.bean.DanJuDetailWuZiBean
import com.talnetra.bean.WarehouseBean
import com.talnetra.bean.WuZiBean
import com.talnetra.bean.WzListBean
import com.talnetra.body.BiJiWuZi
import com.talnetra.body.CreateGetSaveDanBody
import com.talnetra.event.CreateGetSaveDanEvent
import com.talnetra.event.WuZiEvent
import com.talnetra.lms.BianJIWuZiActivity
import com.talnetra.lms.CreateSuccessActivity
import com.talnetra.lms.R
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.timeselect.TimePickerDialog
import com.talnetra.tools.ActUtil
import com.talnetra.tools.IntentKeyValue
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SelectValueDialog
import com.talnetra.url.Url

import okhttp3.Call

import org.json.JSONObject

/**
 * This activity is the click listener for all six views wired in register, so every tap reaches
 * onClick and is dispatched by view id.
 */
class CreateGetSaveDanActivity : BaseActivity(), View.OnClickListener {

    /**
     * This is the intent extra key for the DanJuDetailBean of an existing document; the extra's
     * presence is what switches the screen into modify mode.
     */
    var KEY = "modifyMessage"
    /**
     * This is set only by modifyMeaage; it changes how a customer pick is handled and which URL
     * createInOutDan posts to.
     */
    var isModify = false//是否为修改、false为创建
    var mIntent: Intent? = null
    /**
     * This holds the grouped material list from the latest WuZiEvent; it stays empty until the
     * first event arrives, and onClick uses that emptiness to decide whether to hand over the
     * prefilled rows.
     */
    var mListWuZi: MutableList<WzListBean>? = null
    /**
     * This list is handed to the adapter, so each change must be followed by notifyDataSetChanged.
     * Its index order matches createGetSaveDanBody.stockTemporaryDetailReqs.
     */
    var mBianJiWuZi: MutableList<WuZiBean>? = null//用来保存已经编辑好的物资

    /**
     * This single request body is filled in bit by bit by the dialogs, modifyMeaage and the submit
     * handler, and is sent as-is by createInOutDan.
     */
    var createGetSaveDanBody = CreateGetSaveDanBody()
    var adapteWuZi: WuZiListAdapter? = null
    var comeType = ""//判断是提暂存单还是暂存单
    var markType = ""//工地的标识
    /**
     * Both markType and contractId come from the document being modified or from the picked
     * customer, and both are forwarded to the material editor as "isPk" and "contractId".
     */
    var contractId = ""//工地的id
    /**
     * The order here matters: the lists must exist before findView builds the adapter on
     * mBianJiWuZi, and the views must be found and wired before modifyMeaage fills them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crate_getsavedan)
        OttoManager.get().register(this)
        mListWuZi = ArrayList()
        mBianJiWuZi = ArrayList()
        // A missing extra turns this into the text "null", which never equals GetValue, so the
        // screen falls back to the non-Get titles, type and URLs.
        comeType = "" + intent.getStringExtra(IntentKeyValue.GetSaveKey)
        findView()
        register()
        modifyMeaage()//修改暂存单
    }

    fun findView() {

        var tv = findViewById<TextView>(R.id.get_save_title)
        tv.text = if (comeType.equals(IntentKeyValue.GetValue)) resources.getString(R.string.create_ti_zancundan) else resources.getString(R.string.create_zancundan)
        findViewById<TextView>(R.id.zancun_jinbanren).text = if (comeType.equals(IntentKeyValue.GetValue)) resources.getString(R.string.tizancundanjinbanren) else resources.getString(R.string.zancundanjinbanren)

        var mRecycleView: RecyclerView = findViewById(R.id.create_getsave_recycle)
        mRecycleView.layoutManager = LinearLayoutManager(this)
        // The adapter is created with mBianJiWuZi, so the list must already be assigned in
        // onCreate or this line throws.
        adapteWuZi = WuZiListAdapter(R.layout.item_bijian_wuzi, mBianJiWuZi!!, this)
        findViewById<RecyclerView>(R.id.create_getsave_recycle).setAdapter(adapteWuZi)
    }

    fun register() {

        findViewById<ImageView>(R.id.create_getsave_back).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.create_getsave_name_liner).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.create_getsave_riqi_liner).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.create_getsave_cangku_liner).setOnClickListener(this)
        findViewById<TextView>(R.id.create_getsave_bianjiwuzi).setOnClickListener(this)
        findViewById<TextView>(R.id.create_getsave_tijiao).setOnClickListener(this)
    }

    /**
     * This runs only when a customer is picked in create mode. It empties the grouped list, the
     * displayed rows and the request lines together, so no material chosen before the change is
     * left in the form or the body.
     */
    fun initListData() {
        if (mListWuZi != null)
            mListWuZi!!.clear()
        if (mBianJiWuZi != null)
            mBianJiWuZi!!.clear()
        createGetSaveDanBody.stockTemporaryDetailReqs.clear()
        if (adapteWuZi != null)
            adapteWuZi!!.notifyDataSetChanged()
    }

    /**
     * 修改暂存单
     */
    fun modifyMeaage() {
        // Any non-null extra under KEY is taken as a document to edit; the cast below throws
        // ClassCastException if it is not a DanJuDetailBean.
        if (intent.getSerializableExtra(KEY) != null) {
            findViewById<TextView>(R.id.get_save_title).text = if (comeType.equals(IntentKeyValue.GetValue)) resources.getString(R.string.modify_ti_zancundan) else resources.getString(R.string.modify_zancundan)
            isModify = true
            var da = intent.getSerializableExtra(KEY) as DanJuDetailBean
            markType = "${da.markType}"
            contractId = "${da.contractId}"
            createGetSaveDanBody.customerId = da.customerId
            createGetSaveDanBody.customerName = da.customerName
            createGetSaveDanBody.id = da!!.contractId
            createGetSaveDanBody.customerUserName = da.customerUserName
            createGetSaveDanBody.id = da.id
            createGetSaveDanBody.laborFee = "${da.laborFee}"
            createGetSaveDanBody.mchDepotId = da.mchDepotId
            createGetSaveDanBody.mchUserName = da.mchUserName
            createGetSaveDanBody.otherFee = "${da.otherFee}"
            createGetSaveDanBody.remark = da.remark
            createGetSaveDanBody.transDate = da.transDate
            createGetSaveDanBody.zxFee = "${da.zxFee}"

            findViewById<TextView>(R.id.create_getsave_name).text = da.customerName
            findViewById<TextView>(R.id.create_getsave_riqi).text = da.transDate
            findViewById<EditText>(R.id.create_getsave_faliaoren).setText(da.mchUserName)
            findViewById<EditText>(R.id.create_getsave_shouliaoren).setText(da.customerUserName)
            findViewById<TextView>(R.id.create_getsave_cangku).text = da.depotName
            findViewById<EditText>(R.id.create_getsave_beizhu).setText(da.remark)
            // The fee fields are shown with a "￥" prefix; the submit handler strips it again
            // before validating and storing the fee.
            findViewById<EditText>(R.id.create_getsave_rengong).setText("￥" + da.laborFee)
            findViewById<EditText>(R.id.create_getsave_zafei).setText("￥" + da.otherFee)
            findViewById<EditText>(R.id.create_getsave_zhuangxie_price).setText("￥" + da.zxFee)

            var listDan = ArrayList<DanJuDetailWuZiBean>()
            if (comeType.equals(IntentKeyValue.GetValue)) {
                listDan?.addAll(da.stockTemporaryDetailVOS)
            } else {
                listDan?.addAll(da.stockTemporaryDetailVOS)
            }

            // Each detail line produces one request line and one display row, added in the same
            // order, which keeps the two lists index-aligned. wz.code holds the material id, just
            // as the WuZiEvent handler expects.
            for (redisk in listDan) {
                var danWuZi = BiJiWuZi()
                danWuZi.id = redisk.materialId
                danWuZi.materialId = redisk.materialId
                danWuZi.totalS = redisk.totalS
                danWuZi.covertRatio = "${redisk.covertRatio}"
                createGetSaveDanBody.stockTemporaryDetailReqs.add(danWuZi)

                var wz = WuZiBean()
                wz.accountFlag = redisk.accountUnit//账户计量单位
                wz.checked = false
                wz.code = redisk.materialId
                wz.convertFlag = redisk.convertUnit//物资主计量单位
                wz.covertRatio = "${redisk.covertRatio}"
                wz.name = redisk.materialName
                // Integer.parseInt throws NumberFormatException unless categoryId is a whole-number
                // string. totalS is parsed as a decimal and truncated, so "12.50" becomes 12.
                wz.pcode = Integer.parseInt(redisk.categoryId)
                wz.search = false
                wz.inputNum = redisk.totalS.toDouble().toInt()
                mBianJiWuZi!!.add(wz)
            }
            adapteWuZi!!.notifyDataSetChanged()
        }

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.create_getsave_back -> {
                finish();
            }
            R.id.create_getsave_name_liner -> {
                // The callback runs only when the user picks a customer; dismissing the dialog
                // leaves the body untouched.
                SelectValueDialog(this, "1", 102, width, object : SelectValueDialog.SelectStatusFCallback {
                    override fun finish(cBean: CustomerBean) {
                        // In modify mode, a customer is accepted only if its markType matches the
                        // document's, and the existing materials are kept. In create mode, any
                        // customer is accepted and the material lines are cleared.
                        if (isModify) {
                            if (markType.equals(cBean.markType)) {
                                findViewById<TextView>(R.id.create_getsave_name).text = cBean.customerName
                                // parseLong throws NumberFormatException if customerId is not a
                                // whole number, and the fields below are then left unchanged.
                                createGetSaveDanBody.customerId = java.lang.Long.parseLong(cBean.customerId)
                                createGetSaveDanBody.customerName = cBean.customerName
                                markType = cBean.markType
                                contractId = cBean.id
                            } else {
                                ToastUtil.toastShow(this@CreateGetSaveDanActivity, "您所选与单据不符，请重新选择")
                            }
                        } else {
                            findViewById<TextView>(R.id.create_getsave_name).text = cBean.customerName
                            createGetSaveDanBody.customerId = java.lang.Long.parseLong(cBean.customerId)
                            createGetSaveDanBody.customerName = cBean.customerName
                            markType = cBean.markType
                            contractId = cBean.id
                            initListData()
                        }

                    }
                }).show()
            }

            R.id.create_getsave_riqi_liner -> {
                TimePickerDialog(this, true, object : TimePickerDialog.TimePickerCallBack {
                    override fun timePickerCallback(contentTime: String) {
                        findViewById<TextView>(R.id.create_getsave_riqi).text = contentTime
                        // The submit check reads transDate from the body, while the material
                        // button checks the date label; both are set together here.
                        createGetSaveDanBody.transDate = contentTime
                    }
                }).show()
            }
            R.id.create_getsave_cangku_liner -> {
                SelectValueDialog(this, 51, width, object : SelectValueDialog.SelectStatusCCallback {
                    override fun finish(wareBean: WarehouseBean) {
                        findViewById<TextView>(R.id.create_getsave_cangku).text = wareBean.getDepotName()
                        createGetSaveDanBody.mchDepotId = wareBean.getId()
                    }
                }).show()
            }

            R.id.create_getsave_bianjiwuzi -> {//编辑物资
                // The material editor needs a customer and a date first, because contractId,
                // markType and the date are passed to it.
                if (findViewById<TextView>(R.id.create_getsave_name).text.toString().trim().isEmpty()) {
                    ToastUtil.toastShow(this, R.string.create_danju_customer_name_hint)
                    return
                }
                if (findViewById<TextView>(R.id.create_getsave_riqi).text.toString().trim().isEmpty()) {
                    ToastUtil.toastShow(this, R.string.riqi_hint)
                    return
                }
                mIntent = Intent(this@CreateGetSaveDanActivity, BianJIWuZiActivity::class.java)
                mIntent!!.putExtra("contractId", contractId)
                mIntent!!.putExtra("isPk", markType)
                mIntent!!.putExtra("transDate", findViewById<TextView>(R.id.create_getsave_riqi).text.toString().trim())
                // modifySpecList is attached only until the first WuZiEvent arrives. For example,
                // editing a document with 2 materials before any event sends those 2 rows along
                // with an empty specList; after an event, only specList is sent.
                if (mListWuZi!!.size <= 0) {
                    mIntent!!.putParcelableArrayListExtra("modifySpecList", mBianJiWuZi as java.util.ArrayList<WuZiBean>)
                }
                mIntent!!.putParcelableArrayListExtra("specList", mListWuZi as java.util.ArrayList<WzListBean>)
                startActivity(mIntent)
            }
            R.id.create_getsave_tijiao -> {
                // The checks run in order, and each failure shows a toast and stops the submit. A
                // customerId or mchDepotId of -1 or less counts as not chosen. The receiver field
                // is never checked, so it may be empty.
                if (TextUtils.isEmpty(findViewById<TextView>(R.id.create_getsave_name).text) || createGetSaveDanBody.customerId <= -1) {
                    ToastUtil.toastShow(this, R.string.project_hint)
                    return
                }
                if (TextUtils.isEmpty(createGetSaveDanBody.transDate)) {
                    ToastUtil.toastShow(this, R.string.riqi_hint)
                    return
                }
                val faliaoren = findViewById<EditText>(R.id.create_getsave_faliaoren).text.toString().trim()
                if (TextUtils.isEmpty(faliaoren)) {
                    ToastUtil.toastShow(this, if (comeType.equals(IntentKeyValue.GetValue)) resources.getString(R.string.tizancundanjinbanren_hint) else resources.getString(R.string.zancundanjinbanren_hint))
                    return
                }
                val shouliaoren = findViewById<EditText>(R.id.create_getsave_shouliaoren).text.toString().trim()
                // The warehouse label and the stored mchDepotId are both checked, since the label
                // can hold text without a valid id behind it.
                if (TextUtils.isEmpty(findViewById<TextView>(R.id.create_getsave_cangku).text) || createGetSaveDanBody.mchDepotId <= -1) {
                    ToastUtil.toastShow(this, R.string.create_faliao_cangkun_hint)
                    return
                }
                // For example, "￥ 12.5" becomes " 12.5" after the replace and "12.5" after trim;
                // the result is not checked to be numeric.
                var renGong: String = findViewById<EditText>(R.id.create_getsave_rengong).text.toString().replace("￥", "").trim()
                if (TextUtils.isEmpty(renGong)) {
                    ToastUtil.toastShow(this, "请输入人工费")
                    return
                }
                var zaFei: String = findViewById<EditText>(R.id.create_getsave_zafei).text.toString().replace("￥", "").trim()
                if (TextUtils.isEmpty(zaFei)) {
                    ToastUtil.toastShow(this, "请输入杂费")
                    return
                }
                var zhuangXie: String = findViewById<EditText>(R.id.create_getsave_zhuangxie_price).text.toString().replace("￥", "").trim()
                if (TextUtils.isEmpty(zhuangXie)) {
                    ToastUtil.toastShow(this, "请输入装卸费")
                    return
                }
                // At least one material line must exist, either from modifyMeaage or from a
                // WuZiEvent with a quantity above zero.
                if (createGetSaveDanBody.stockTemporaryDetailReqs == null || createGetSaveDanBody.stockTemporaryDetailReqs!!.size <= 0) {
                    ToastUtil.toastShow(this, R.string.create_faliao_wuzi_bianji_hint)
                    return
                }
                val beizhu = findViewById<EditText>(R.id.create_getsave_beizhu).text.toString().trim()


                // The text fields are copied into the body only after every check has passed, so a
                // failed submit leaves these body fields as they were.
                createGetSaveDanBody.mchUserName = faliaoren
                createGetSaveDanBody.customerUserName = shouliaoren
                createGetSaveDanBody.remark = if (TextUtils.isEmpty(beizhu)) "" else beizhu
                createGetSaveDanBody.laborFee = if (TextUtils.isEmpty(renGong)) "0" else renGong
                createGetSaveDanBody.otherFee = if (TextUtils.isEmpty(zaFei)) "0" else zaFei
                createGetSaveDanBody.zxFee = if (TextUtils.isEmpty(zhuangXie)) "0" else zhuangXie
                createInOutDan()
            }
        }
    }

    fun createInOutDan() {

        // temporaryType is 2 for the GetValue flow and 1 otherwise, and it is chosen by the same
        // comeType test that picks the URL below.
        createGetSaveDanBody.temporaryType = if (comeType.equals(IntentKeyValue.GetValue)) 2 else 1
        // The URL depends on two flags: isModify chooses update or save, and comeType chooses the
        // Out or the In endpoint.
        var url = if (isModify) {
            if (comeType.equals(IntentKeyValue.GetValue)) Url.updateStockTemporaryOut
            else Url.updateStockTemporaryIn
        } else {
            if (comeType.equals(IntentKeyValue.GetValue)) Url.saveStockTemporaryOut
            else Url.saveStockTemporaryIn
        }
        NetWork.setCon(this, url, createGetSaveDanBody, object : NetWork.DatabackUtil {
            override fun onFailure(call: Call?, e: Exception?) {

            }

            // After a modify, this posts CreateGetSaveDanEvent on the bus and calls
            // ActUtil.killtoActivity with GetSaveDanActivity. After a create, it opens
            // CreateSuccessActivity instead.
            override fun onResponse(response: JSONObject?) {
                if (isModify) {//修改暂存单
                    OttoManager.get().post(CreateGetSaveDanEvent())
                    ActUtil.getInstance().killtoActivity(GetSaveDanActivity::class.java)
                } else {
                    var intent = Intent(this@CreateGetSaveDanActivity, CreateSuccessActivity::class.java)
                    // Both the extra key and its value are read from freshly constructed
                    // CreateSuccessActivity instances.
                    intent.putExtra(CreateSuccessActivity().key, CreateSuccessActivity().backGetSave)
                    // This throws if the response is null, and org.json's getString throws
                    // JSONException if "data" is missing.
                    intent.putExtra("code", response!!.getString("data"))
                    intent.putExtra(IntentKeyValue.GetSaveKey, comeType)
                    startActivity(intent)
                }
            }
        })
    }

    /**
     * Otto calls this whenever a WuZiEvent is posted while this activity is registered, from
     * onCreate until onDestroy. It rebuilds the grouped list, the request lines and the displayed
     * rows from scratch.
     */
    @Subscribe
    fun WuZiEvent(wuZiEvent: WuZiEvent) {
        mBianJiWuZi!!.clear()
        mListWuZi!!.clear()
        mListWuZi!!.addAll(wuZiEvent.list)
        createGetSaveDanBody.stockTemporaryDetailReqs.clear()
        for (wzList in mListWuZi!!) {
            for (wz in wzList.childList) {
                // Only children with a positive quantity are kept. For example, group A with
                // quantities 3 and 0 and group B with quantity 2 yield two request lines with
                // totalS "3" and "2", and two displayed rows.
                if (wz.inputNum > 0) {//数量大于0
                    var ss = BiJiWuZi()
                    ss.covertRatio = wz.covertRatio
                    ss.id = wz.code
                    ss.materialId = wz.code
                    ss.totalS = "${wz.inputNum}"
                    createGetSaveDanBody.stockTemporaryDetailReqs.add(ss)
                    mBianJiWuZi!!.add(wz)
                }
            }
        }
        adapteWuZi!!.notifyDataSetChanged()
    }

    /**
     * Unregistering balances the register call in onCreate, so the bus stops delivering events to
     * this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        OttoManager.get().unregister(this)
    }
}
