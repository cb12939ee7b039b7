/*
 * Creates or edits an opening-stock document. When the screen is started with a parcelable "value"
 * extra, it switches to modify mode and copies that detail's date, depot and line items into both
 * the display list and the request body. The date and warehouse pickers write directly into that
 * request body. The item editor screen is launched with the current lists, and its results come
 * back through a WuZiEvent on the Otto bus, which rebuilds the display list and the body's detail
 * lines. Save checks the date, the depot and that at least one line exists, then posts to the
 * update or save endpoint according to the mode.
 */
package com.talnetra.lms.yingyong.qichu

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.otto.Subscribe
import com.talnetra.adapter.WuZiListAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.QiChuDetailBean
import com.talnetra.bean.WarehouseBean
import com.talnetra.bean.WuZiBean
import com.talnetra.bean.WzListBean
import com.talnetra.body.CreateQiChuBody
import com.talnetra.event.QiChuListModifyEvent
import com.talnetra.event.WuZiEvent
import com.talnetra.lms.BianJIWuZiActivity
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityCreateQichuBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.timeselect.TimePickerDialog
import com.talnetra.tools.ActUtil
import com.talnetra.tools.MyTools
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.SelectValueDialog
import com.talnetra.url.Url
import okhttp3.Call
import org.json.JSONObject

// 创建/修改期初单
class CreateQiChuActivity : BaseActivity() {

    /**
     * Set only when the "value" extra is present; it decides the title, the save URL and where the
     * screen goes after a successful save.
     */
    private var isModify = false
    private lateinit var mQiChuDetailBean: QiChuDetailBean
    /**
     * The one request body shared by onCreate, the pickers and the event handler; save validates
     * and sends exactly this object.
     */
    private val createQiChuBody = CreateQiChuBody()
    /**
     * Items shown in the list. The adapter is built over this same list object, so it is cleared
     * and refilled in place and never reassigned.
     */
    var mBianJiWuZi: MutableList<WuZiBean> = ArrayList()
    /**
     * Categories returned by the item editor; it stays empty until the first WuZiEvent, and that
     * emptiness decides what the editor is given.
     */
    var mListWuZi: MutableList<WzListBean> = ArrayList()
    private var selectWareHouseDialog: SelectValueDialog? = null
    private lateinit var mBinding: ActivityCreateQichuBinding
    lateinit var adapteWuZi: WuZiListAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers for the WuZiEvent handler below; this is paired with the unregister call in
        // onDestroy.
        OttoManager.get().register(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_qichu)
        if (intent.getParcelableExtra<QiChuDetailBean>("value") != null) {
            isModify = true
            // The extra was already checked for null above; here it is read a second time and
            // stored.
            mQiChuDetailBean = intent.getParcelableExtra("value")!!
            mBinding.qichuTitle.text = "修改期初单"
            createQiChuBody.id = mQiChuDetailBean.id
            mBinding.createQichuRiqi.text = mQiChuDetailBean.transDate
            createQiChuBody.transDate = mQiChuDetailBean.transDate
            mBinding.createQichuCk.text = mQiChuDetailBean.depotName
            createQiChuBody.mchDepotId = mQiChuDetailBean.mchDepotId

            // Each existing line is copied twice: once as a WuZiBean for display and the editor,
            // and once as a request line. This way, saving without editing resends the loaded
            // lines.
            mQiChuDetailBean.stockInventoryDetailVOList.forEach { bean ->
                val wuZiBean = WuZiBean()
                wuZiBean.accountFlag = bean.accountUnit
                wuZiBean.checked = false
                wuZiBean.code = bean.materialId.toInt()
                wuZiBean.convertFlag = bean.convertUnit
                wuZiBean.covertRatio = bean.covertRatio.toString()
                wuZiBean.name = bean.materialName
                wuZiBean.pcode = bean.categoryId.toInt()
                wuZiBean.search = false
                // The quantity text is parsed as a decimal and truncated to whole units, so "12.00"
                // becomes 12.
                wuZiBean.inputNum = bean.totalS.toDouble().toInt()
                mBianJiWuZi.add(wuZiBean)

                val qiChuWuZiBody = CreateQiChuBody.QiChuWuZiBody()
                qiChuWuZiBody.materialId = bean.materialId.toString()
                // totalS is sent as the original text, not the truncated inputNum, and totalM is
                // passed through unchanged.
                qiChuWuZiBody.totalS = bean.totalS.toString()
                qiChuWuZiBody.totalM = bean.totalM
                createQiChuBody.stockInventoryDetailReqs.add(qiChuWuZiBody)
            }
        }

        // This must run after the loop so that the adapter wraps the already-filled mBianJiWuZi.
        findView()
        register()
    }

    fun findView() {
        mBinding.qichuRecycle.layoutManager = LinearLayoutManager(this)
        adapteWuZi = WuZiListAdapter(R.layout.item_bijian_wuzi, mBianJiWuZi, this)
        mBinding.qichuRecycle.adapter = adapteWuZi
    }

    fun register() {
        SchemeUtil.setOnClick(mBinding.qichuBack) {
            finish()
        }
        // 期初日期
        SchemeUtil.setOnClick(mBinding.createQichuRiqi) {
            TimePickerDialog(this, true, 2) {
                mBinding.createQichuRiqi.text = it
                createQiChuBody.transDate = it
            }.show()
        }
        // 仓库
        SchemeUtil.setOnClick(mBinding.createQichuCk) {
            // The warehouse dialog is created on the first tap and reused on later taps.
            if (selectWareHouseDialog == null) {
                selectWareHouseDialog = SelectValueDialog(
                    this,
                    51,
                    width,
                    object : SelectValueDialog.SelectStatusCCallback {
                        override fun finish(bean: WarehouseBean?) {
                            mBinding.createQichuCk.text = bean!!.depotName
                            // The chosen depot's name is shown, and its id is stored as a string
                            // for the save check and the request.
                            createQiChuBody.mchDepotId = bean.id.toString()
                        }
                    })
            }
            selectWareHouseDialog!!.show()
        }
        // 编辑物资
        SchemeUtil.setOnClick(mBinding.qichuBjwz) {
            val intent = Intent(this, BianJIWuZiActivity::class.java)
            // Before any editor result arrives, the editor receives the preloaded items as
            // "modifySpecList". After a result, only "specList" with the returned categories is
            // sent, and that extra is added on every launch, even when empty.
            if (mListWuZi.size <= 0) {
                intent.putParcelableArrayListExtra(
                    "modifySpecList",
                    mBianJiWuZi as java.util.ArrayList<out Parcelable>?
                )
            }
            intent.putParcelableArrayListExtra(
                "specList",
                mListWuZi as java.util.ArrayList<out Parcelable>?
            )
            startActivity(intent)
        }
        // 保存
        SchemeUtil.setOnClick(mBinding.qichuSave) {
            // The checks run in order, and the first one that fails shows its toast and stops the
            // save.
            if (TextUtils.isEmpty(createQiChuBody.transDate)) {
                ToastUtil.toastShow(this, "请选择交易日期")
            } else if (TextUtils.isEmpty(createQiChuBody.mchDepotId)) {
                ToastUtil.toastShow(this, "请选择仓库")
            } else if (createQiChuBody.stockInventoryDetailReqs.size <= 0) {
                ToastUtil.toastShow(this, "请编辑物资信息")
            } else {
                saveStockInventory(createQiChuBody)
            }
        }
    }

    // 物资回调过来的数据
    @Subscribe
    fun WuZiEvent(event: WuZiEvent) {
        // Each result replaces all three collections instead of merging: the displayed items, the
        // categories and the body's detail lines.
        mBianJiWuZi.clear()

        mListWuZi.clear()
        mListWuZi.addAll(event.list)

        createQiChuBody.stockInventoryDetailReqs.clear()
        mListWuZi.forEach {
            it.childList.forEach { bean ->
                if (bean.inputNum > 0) {
                    val qiChuWuZiBody = CreateQiChuBody.QiChuWuZiBody()
                    qiChuWuZiBody.materialId = bean.code.toString()
                    qiChuWuZiBody.totalS = bean.inputNum.toString()
                    qiChuWuZiBody.totalM =
                        MyTools.mul(qiChuWuZiBody.totalS, bean.covertRatio).toString()
                    createQiChuBody.stockInventoryDetailReqs.add(qiChuWuZiBody)

                    mBianJiWuZi.add(bean)
                }
            }
        }
        // A full refresh is used because the list contents were replaced wholesale.
        adapteWuZi.notifyDataSetChanged()
    }

    // 保存期初单
    fun saveStockInventory(createQiChuBody: CreateQiChuBody) {
        // The same body goes to either endpoint; in modify mode it also carries the id copied in
        // onCreate.
        val url = if (isModify) {
            Url.updateStockInventory
        } else {
            Url.saveStockInventory
        }
        NetWork.setCon(
            this,
            url,
            createQiChuBody,
            object : NetWork.DatabackUtil {
                override fun onResponse(response: JSONObject?) {
                    if (isModify) {
                        ToastUtil.toastShow(this@CreateQiChuActivity, "修改成功")
                        // Both branches post QiChuListModifyEvent so that subscribers can reload
                        // the list.
                        OttoManager.get().post(QiChuListModifyEvent())
                        // After an edit, navigation is handed to ActUtil.killtoActivity with
                        // QiChuListActivity instead of only finishing this screen.
                        ActUtil.getInstance().killtoActivity(QiChuListActivity::class.java)
                    } else {
                        ToastUtil.toastShow(this@CreateQiChuActivity, "创建成功")
                        OttoManager.get().post(QiChuListModifyEvent())
                        finish()
                    }
                }

                override fun onFailure(call: Call?, e: Exception?) {
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops bus events from reaching this activity after it is destroyed.
        OttoManager.get().unregister(this)
    }
}
