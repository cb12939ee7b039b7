/*
 * Creates a new rental contract, or, when started with the "modify" extra, loads an existing one
 * so it can be viewed, edited, audited, reverse-audited, moved to another version or sent for
 * signing. Every input writes into one shared CreateHtBody, which is sent as the request for both
 * save and update. Materials are held in index-parallel lists: mListShow for display and
 * rentInfoListDto for the request. Those lists are filled by Otto events from the picker screens
 * and by setDataValue after the detail request. The activity registers with Otto in onCreate and
 * unregisters in onDestroy. Each successful save, update, audit or reverse-audit shows a toast and
 * finishes the screen; save, update and audit also post HtListModifyEvent so that list screens can
 * refresh.
 */
package com.talnetra.lms.htcustomer.ht

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.gson.reflect.TypeToken
import com.squareup.otto.Subscribe
import com.talnetra.adapter.WxxShowAdapter
import com.talnetra.adapter.XieYiWuZiShowAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.HtDetailBean
import com.talnetra.bean.SelectWuZiBean
import com.talnetra.bean.WeiXiuXiangBean
import com.talnetra.bean.XyBanBenBean
import com.talnetra.body.CreateHtBody
import com.talnetra.body.HtDetailBody
import com.talnetra.body.OnlyIdBody
import com.talnetra.body.ShenHeBody
import com.talnetra.body.WxxBody
import com.talnetra.event.HtListModifyEvent
import com.talnetra.event.SelectPkWuZiEvent
import com.talnetra.event.SelectWuZiEvent
import com.talnetra.event.SelectWxxEvent
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityCreateHtBinding
import com.talnetra.lms.htcustomer.diaobo.PanKouModelActivity
import com.talnetra.lms.htcustomer.diaobo.SelectWuZiPriceActivity
import com.talnetra.lms.yingyong.dianziqiandanguanli.daiqianshu.SelectTypeActivity
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.CallBackUtil
import com.talnetra.okhttp.MyOkHttpWork
import com.talnetra.okhttp.NetWork
import com.talnetra.timeselect.TimePickerDialog
import com.talnetra.tools.DateUtil
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.SelectValueDialog
import com.talnetra.tools.dialog.ViewUtil
import com.talnetra.tools.dialog.WuZiModifyDialog
import com.talnetra.url.HttpBaseList
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil
import org.json.JSONException
import org.json.JSONObject

/**
 * One screen serves both create and modify modes. The "modify" boolean extra chooses the mode, and
 * isCanClick further splits modify mode into an editable view and a read-only view.
 */
class CreateHtActivity : BaseActivity() {
    private var mBinding: ActivityCreateHtBinding? = null
    private var xieYiWuZiShowAdapter: XieYiWuZiShowAdapter? = null
    private var wxxShowAdapter: WxxShowAdapter? = null
    private val mTabs = arrayOf("基本信息", "租费信息", "杂费信息")
    private val guishuString = arrayOf("乙方出，甲方不代收", "乙方出，甲方代收", "甲方出")
    private val jiesuanString = arrayOf("算头不算尾", "算尾不算头", "算头算尾", "头尾都不算")
    private val yunshuString = arrayOf("收、发料", "收料", "发料", "不收")
    /**
     * An empty value means the form can be edited. Any other value makes each editing click
     * handler return early, stops the text fields from taking focus, and passes false to the
     * repair adapter's setIsEdt.
     */
    private var isCanClick = ""//不为null，就是查看或者反审核
    private val createHtBody = CreateHtBody()//合同对象
    private val mListAll = arrayListOf<SelectWuZiBean>()//保存的完整材料数据
    /**
     * Backs XieYiWuZiShowAdapter. Every place that fills it also adds one rentInfoListDto row in
     * the same loop and with the same filter, so index i here matches rentInfoListDto[i]. The
     * item-edit dialog depends on that match.
     */
    private val mListShow = arrayListOf<SelectWuZiBean>()//显示的材料数据
    /**
     * Filled only by setDataValue, and passed to the material picker as "modifySpecList" only
     * while mListAll is still empty.
     */
    private val mListModify = arrayListOf<SelectWuZiBean>()//新建的合同，点击去修改的时候，展示的material的id数据是rentInfoListDto[]用的，进入修改页面，需要的id是categoryId
    private var mHtDetailBean: HtDetailBean? = null//合同详情
    private val htDetailBody = HtDetailBody()
    /**
     * Versions in the order the server returned them. Index 0 is treated as the current version by
     * the version picker and by htModify.
     */
    private val mListBanBen: ArrayList<XyBanBenBean> = arrayListOf()//合同版本列表
    /**
     * Set to 0 when the version list loads, and to the picked index when the user switches
     * versions. htModify shows the this-version/new-version panel only when this is 0.
     */
    private var currentBanBenPosition: Int = 0//当前选中的版本
    /**
     * When it equals "SelectValueDialog", a successful save opens HtManageActivity instead of
     * posting HtListModifyEvent.
     */
    private var comeFlag = ""//成功后，返回的地方
    /**
     * The order here matters. Otto registration comes before anything could post. findView sets
     * the defaults and adapters before register attaches listeners that use them. The modify
     * branch runs last, so isCanClick is still empty while findView runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OttoManager.get().register(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_ht)
        findView()
        register()
        setTabs(mTabs.toList())
        // Read from the "comeFlag" extra with + "" appended, and compared only in saveContract.
        comeFlag = intent.getStringExtra("comeFlag") + ""

        // Modify mode shows the detail header, the version selector and the bottom bar, and hides
        // the create-submit button. The form itself is filled later, asynchronously, by
        // getContractInfoDetails.
        if (intent.getBooleanExtra("modify", false)) {
            mBinding!!.htLinerMsg.visibility = View.VISIBLE
            mBinding!!.createHtTitle.text = "合同详情"
            mBinding!!.htRelBottom.visibility = View.VISIBLE
            mBinding!!.htCreateSubmit.visibility = View.GONE
            isCanClick = "" + intent.getStringExtra("isCanClick")//查看
            mBinding!!.htBanben.visibility = View.VISIBLE
            mBinding!!.relBianji.visibility = View.GONE

            // An editable view shows the audit and modify bar and the second edit-materials
            // button. A read-only view shows only the reverse-audit button.
            if (TextUtils.isEmpty(isCanClick)) {
                mBinding!!.htFanshenhe.visibility = View.GONE
                mBinding!!.htLinerBottom.visibility = View.VISIBLE
                mBinding!!.htBianjiwuzi2.visibility = View.VISIBLE
            } else {
                mBinding!!.htFanshenhe.visibility = View.VISIBLE
                mBinding!!.htLinerBottom.visibility = View.GONE
                mBinding!!.htBianjiwuzi2.visibility = View.GONE
            }
            // Only the free-text fields are locked here. Dates, dropdowns and the material type
            // are guarded by the isCanClick check inside each click handler.
            if (!TextUtils.isEmpty(isCanClick)) {
                mBinding!!.htNameEt.isClickable = false
                mBinding!!.htNameEt.isFocusable = false
                mBinding!!.htBaozhengjinEt.isClickable = false
                mBinding!!.htBaozhengjinEt.isFocusable = false
                mBinding!!.htAddressEt.isClickable = false
                mBinding!!.htAddressEt.isFocusable = false
                mBinding!!.htShangchePriceEt.isClickable = false
                mBinding!!.htShangchePriceEt.isFocusable = false
                mBinding!!.htXiachePriceEt.isClickable = false
                mBinding!!.htXiachePriceEt.isFocusable = false
                mBinding!!.htFaliaoYunshufeiEt.isClickable = false
                mBinding!!.htFaliaoYunshufeiEt.isFocusable = false
                mBinding!!.htShouliaoYunshufeiEt.isClickable = false
                mBinding!!.htShouliaoYunshufeiEt.isFocusable = false
                mBinding!!.htZhinaPriceEt.isClickable = false
                mBinding!!.htZhinaPriceEt.isFocusable = false
                mBinding!!.htYajinEt.isClickable = false
                mBinding!!.htYajinEt.isFocusable = false
            }

            // The detail request and the version-list request are sent one after the other with no
            // ordering between their responses. The detail fills the form, and the version list
            // fills htBanbenTxt and createHtBody.versionDate.
            htDetailBody.contractId = intent.getStringExtra("contractId") + ""
            getContractInfoDetails(htDetailBody)
            val content = OnlyIdBody()
            content.id = htDetailBody.contractId
            getContractVersionList(content)
        }
    }

    /**
     * Sets create-mode defaults so that a new contract already passes the fee-belonging,
     * settlement-type, transport-type and settle-day checks in isDataEmpty. Each stored code is
     * the matching label's index plus one, for example "1" for the first entry of each label
     * array. settleDay "0" follows the 0-based form that the settle-day dialog stores.
     */
    private fun findView() {
        createHtBody.settlementDto = CreateHtBody.HtZaFei()
        // Non-null lists let later code clear and add without null checks. The repair adapter is
        // handed this same repairInfoListDto instance below.
        createHtBody.rentInfoListDto = arrayListOf()
        createHtBody.repairInfoListDto = arrayListOf()
        mBinding!!.htJiesuanDay.text = "自然月"
        createHtBody.settleDay = "0"
        mBinding!!.htZhuangxiefei.text = "乙方出，甲方不代收"
        createHtBody.settlementDto.zxfeeBelong = "1"
        mBinding!!.htYunfei.text = "乙方出，甲方不代收"
        createHtBody.settlementDto.transportfeeBelong = "1"
        mBinding!!.htZafei.text = "乙方出，甲方不代收"
        createHtBody.settlementDto.otherfeeBelong = "1"
        mBinding!!.htJiesuanType.text = "算头不算尾"
        createHtBody.settlementDto.settlementType = "1"
        mBinding!!.htYunshuType.text = "收、发料"
        createHtBody.settlementDto.transportType = "1"

        mBinding!!.htWuziRecycler.layoutManager = LinearLayoutManager(this)
        xieYiWuZiShowAdapter = XieYiWuZiShowAdapter(R.layout.item_xieyi_wuzi, mListShow, this)
        // Only the edit button on a material row is handled. In read-only mode the empty branch
        // swallows the click.
        xieYiWuZiShowAdapter!!.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.item_xy_modify -> {//修改材料
                    if (!TextUtils.isEmpty(isCanClick)) {
                    } else {
                        // Both lists are checked against i before indexing, so a row that has no
                        // matching request entry shows the toast instead of throwing.
                        if (mListShow.size > i && createHtBody.rentInfoListDto != null && createHtBody.rentInfoListDto.size > i) {
                            // The dialog hands back the edited bean, or null. On a non-null
                            // result, the six price fields are copied into the request row at the
                            // same index and the displayed bean is replaced, keeping the two lists
                            // aligned.
                            WuZiModifyDialog(this, mListShow[i]) { it ->
                                if (it != null) {
                                    createHtBody.rentInfoListDto[i].rentalDay = it.inputNum
                                    createHtBody.rentInfoListDto[i].tonQantity = it.weightRatio
                                    createHtBody.rentInfoListDto[i].unit = it.accountFlag
                                    createHtBody.rentInfoListDto[i].settlementModes = it.settlementModes
                                    createHtBody.rentInfoListDto[i].settleConvert = it.settleConvert
                                    createHtBody.rentInfoListDto[i].settleUnit = it.settleUnit
                                    mListShow[i] = it
                                    xieYiWuZiShowAdapter!!.notifyDataSetChanged()
                                }
                            }.show()
                        } else {
                            ToastUtil.toastShow(this, "未知原因，无法修改。请重新选择或设置价格")
                        }
                    }
                }
            }
        }
        mBinding!!.htWuziRecycler.adapter = xieYiWuZiShowAdapter
        mBinding!!.htWxxRecycler.layoutManager = LinearLayoutManager(this)
        // The adapter and createHtBody share the same repairInfoListDto list, so later clear and
        // add calls on createHtBody are seen by the adapter after notifyDataSetChanged.
        wxxShowAdapter = WxxShowAdapter(R.layout.item_ht_wxx, createHtBody.repairInfoListDto, this)
        wxxShowAdapter!!.setListData(createHtBody.repairInfoListDto)
        // isCanClick is still empty here because findView runs before onCreate reads that extra,
        // so this passes true. Later reloads call setIsEdt again with the current value.
        wxxShowAdapter!!.setIsEdt(isCanClick.isEmpty())
        mBinding!!.htWxxRecycler.adapter = wxxShowAdapter
    }

    /**
     * Wires every click handler. Apart from back, audit, reverse-audit, versions and signing, each
     * handler first returns when isCanClick is non-empty.
     */
    private fun register() {
        SchemeUtil.setOnClick(mBinding!!.createHtBack) {
            finish()
        }

        SchemeUtil.setOnClick(mBinding!!.htQiandingDate) {
            if (!TextUtils.isEmpty(isCanClick)) {
                return@setOnClick
            }
            // The picked date text is stored as-is, both in the label and in the body field that
            // isDataEmpty later checks.
            TimePickerDialog(this, true) {
                mBinding!!.htQiandingDate.text = it
                createHtBody.gmtCreate = it
            }.show()
        }
        SchemeUtil.setOnClick(mBinding!!.htStartDate) {
            if (!TextUtils.isEmpty(isCanClick)) {
                return@setOnClick
            }
            TimePickerDialog(this, true) {
                mBinding!!.htStartDate.text = it
                createHtBody.beginDate = it
            }.show()
        }
        SchemeUtil.setOnClick(mBinding!!.htEndDate) {
            if (!TextUtils.isEmpty(isCanClick)) {
                return@setOnClick
            }
            TimePickerDialog(this, true) {
                mBinding!!.htEndDate.text = it
                createHtBody.endDate = it
            }.show()
        }
        SchemeUtil.setOnClick(mBinding!!.htCompany) {
            if (!TextUtils.isEmpty(isCanClick)) {
                return@setOnClick
            }
            // The picked customer's id is written to both lesseeCusId and customerId. Only
            // lesseeCusId is required by isDataEmpty.
            val dialog = SelectValueDialog(this, 136, 5, width, "承租单位", "请输入承租单位名称") {
                mBinding!!.htCompany.text = it.cusName
                createHtBody.lesseeCusId = it.id.toString()
                createHtBody.customerId = it.id.toString() // 客户ID
                createHtBody.customerName = it.cusName.toString()
            }
            dialog.show()
        }
        SchemeUtil.setOnClick(mBinding!!.htJiesuanDay) {
            if (!TextUtils.isEmpty(isCanClick)) {
                return@setOnClick
            }
            // Stores the picked position unchanged (0-based) as settleDay, and setDataValue reads
            // it back with Url.jiesuanriStr[settleDay.toInt()]. The belonging and type pickers
            // below add one instead.
            SelectValueDialog(this, 1, "选择结算日", Url.jiesuanriStr.toList(), width) { valueString, int ->
                mBinding!!.htJiesuanDay.text = valueString
                createHtBody.settleDay = int.toString()
            }.show()
        }
        SchemeUtil.setOnClick(mBinding!!.htZnjDate) {
            if (!TextUtils.isEmpty(isCanClick)) {
                return@setOnClick
            }
            TimePickerDialog(this, true) {
                mBinding!!.htZnjDate.text = it
                createHtBody.settlementDto.lateBegdate = it
            }.show()
        }
        SchemeUtil.setOnClick(mBinding!!.htZhuangxiefei) {
            if (!TextUtils.isEmpty(isCanClick)) {
                return@setOnClick
            }
            // The position plus one becomes the code. Picking the third label (index 2) stores
            // "3", and setDataValue maps "3" back to guishuString[3 - 1].
            SelectValueDialog(this, 1, "选择装卸费归属", guishuString.toList(), width) { valueString, int ->
                mBinding!!.htZhuangxiefei.text = valueString
                createHtBody.settlementDto.zxfeeBelong = (int + 1).toString()
            }.show()
        }
        SchemeUtil.setOnClick(mBinding!!.htYunfei) {
            if (!TextUtils.isEmpty(isCanClick)) {
                return@setOnClick
            }
            SelectValueDialog(this, 1, "选择运费归属", guishuString.toList(), width) { valueString, int ->
                mBinding!!.htYunfei.text = valueString
                createHtBody.settlementDto.transportfeeBelong = (int + 1).toString()
            }.show()
        }
        SchemeUtil.setOnClick(mBinding!!.htZafei) {
            if (!TextUtils.isEmpty(isCanClick)) {
                return@setOnClick
            }
            SelectValueDialog(this, 1, "选择杂费归属", guishuString.toList(), width) { valueString, int ->
                mBinding!!.htZafei.text = valueString
                createHtBody.settlementDto.otherfeeBelong = (int + 1).toString()
            }.show()
        }
        SchemeUtil.setOnClick(mBinding!!.htJiesuanType) {
            if (!TextUtils.isEmpty(isCanClick)) {
                return@setOnClick
            }
            // Same +1 mapping. With four labels, the stored codes are "1" through "4".
            SelectValueDialog(this, 1, "请选择结算方式", jiesuanString.toList(), width) { valueString, int ->
                mBinding!!.htJiesuanType.text = valueString
                createHtBody.settlementDto.settlementType = (int + 1).toString()
            }.show()
        }
        SchemeUtil.setOnClick(mBinding!!.htYunshuType) {
            if (!TextUtils.isEmpty(isCanClick)) {
                return@setOnClick
            }
            // Same +1 mapping over yunshuString's four labels.
            SelectValueDialog(this, 1, "选择运输类型", yunshuString.toList(), width) { valueString, int ->
                mBinding!!.htYunshuType.text = valueString
                createHtBody.settlementDto.transportType = (int + 1).toString()
            }.show()
        }

        // Picks material type "0". The first choice is applied with no prompt. Switching from "1"
        // asks for confirmation and then clears all material and repair data. Picking the type
        // that is already selected does nothing.
        SchemeUtil.setOnClick(mBinding!!.createXieyiLinerChuangtong) {
            if (!TextUtils.isEmpty(isCanClick)) {
                return@setOnClick
            }
            // A new contract starts with no markType, which is also why the edit-materials buttons
            // toast until a type is chosen.
            if (createHtBody.markType.isNullOrEmpty()) {//还未设置选中
                mBinding!!.xieyiDw.text = "吨位"
                mBinding!!.htBianjiwuzi.text = "编辑物资"
                mBinding!!.htBianjiwuzi2.text = "编辑物资"
                createHtBody.markType = "0"
                mBinding!!.imgChuangtong.setImageResource(R.mipmap.icon_check_2)
                mBinding!!.imgPankou.setImageResource(R.mipmap.icon_check_1)
            } else {
                if (createHtBody.markType != "0") {//已经选中了，做的是切换操作
                    ViewUtil.showConfirm(this, "更换材料类型，会清空之前材料数据，是否确认切换？", "否", "是", {
                    }, {
                        createHtBody.markType = "0"
                        mBinding!!.xieyiDw.text = "吨位"
                        mBinding!!.htBianjiwuzi.text = "编辑物资"
                        mBinding!!.htBianjiwuzi2.text = "编辑物资"
                        mBinding!!.imgChuangtong.setImageResource(R.mipmap.icon_check_2)
                        mBinding!!.imgPankou.setImageResource(R.mipmap.icon_check_1)
                        // The flag and labels are updated before clearData, so the cleared lists
                        // are refilled under the new type.
                        clearData()
                    })
                }
            }
        }
        // Mirror of the handler above for type "1", with its own labels. Switching from "0" also
        // clears data after confirmation.
        SchemeUtil.setOnClick(mBinding!!.createXieyiLinerPankou) {
            if (!TextUtils.isEmpty(isCanClick)) {
                return@setOnClick
            }
            if (createHtBody.markType.isNullOrEmpty()) {//还未设置选中
                mBinding!!.xieyiDw.text = "单重"
                createHtBody.markType = "1"
                mBinding!!.htBianjiwuzi.text = "选择模板"
                mBinding!!.htBianjiwuzi2.text = "选择模板"
                mBinding!!.imgChuangtong.setImageResource(R.mipmap.icon_check_1)
                mBinding!!.imgPankou.setImageResource(R.mipmap.icon_check_2)
            } else {
                if (createHtBody.markType != "1") {//已经选中了，做的是切换操作
                    ViewUtil.showConfirm(this, "更换材料类型，会清空之前材料数据，是否确认切换？", "否", "是", {
                    }, {
                        createHtBody.markType = "1"
                        mBinding!!.xieyiDw.text = "单重"
                        mBinding!!.htBianjiwuzi.text = "选择模板"
                        mBinding!!.htBianjiwuzi2.text = "选择模板"
                        mBinding!!.imgChuangtong.setImageResource(R.mipmap.icon_check_1)
                        mBinding!!.imgPankou.setImageResource(R.mipmap.icon_check_2)
                        clearData()
                    })
                }
            }
        }

        // Routes by markType. Type "0" opens SelectWuZiPriceActivity, whose result arrives as
        // SelectWuZiEvent. Type "1" opens PanKouModelActivity with come=ht, whose result arrives
        // as SelectPkWuZiEvent.
        SchemeUtil.setOnClick(mBinding!!.htBianjiwuzi) {
            if (!TextUtils.isEmpty(isCanClick)) {
                return@setOnClick
            }
            when (createHtBody.markType) {
                "0" -> {//传统合同编辑物资
                    val intent = Intent(this, SelectWuZiPriceActivity::class.java)
                    // While no picker result has been received in this session, mListAll is empty,
                    // so the loaded contract's rows in mListModify are sent instead. After the
                    // first pick, only the full specList is passed.
                    if (mListAll.size <= 0) {
                        intent.putParcelableArrayListExtra("modifySpecList", mListModify)
                    }
                    intent.putParcelableArrayListExtra("specList", mListAll)
                    startActivity(intent)
                }
                "1" -> {//盘扣合同编辑物资
                    val intent = Intent(this, PanKouModelActivity::class.java)
                    intent.putExtra("come", "ht")
                    startActivity(intent)
                }
                else -> {
                    ToastUtil.toastShow(this, "请选择材料类型")
                }
            }
        }
        // Same logic as htBianjiwuzi, for the second button shown in modify mode. Keep the two
        // handlers in step.
        SchemeUtil.setOnClick(mBinding!!.htBianjiwuzi2) {
            if (!TextUtils.isEmpty(isCanClick)) {
                return@setOnClick
            }
            when (createHtBody.markType) {
                "0" -> {//传统合同编辑物资
                    val intent = Intent(this, SelectWuZiPriceActivity::class.java)
                    if (mListAll.size <= 0) {
                        intent.putParcelableArrayListExtra("modifySpecList", mListModify)
                    }
                    intent.putParcelableArrayListExtra("specList", mListAll)
                    startActivity(intent)
                }
                "1" -> {//盘扣合同编辑物资
                    val intent = Intent(this, PanKouModelActivity::class.java)
                    intent.putExtra("come", "ht")
                    startActivity(intent)
                }
                else -> {
                    ToastUtil.toastShow(this, "请选择材料类型")
                }
            }
        }
        // isDataEmpty returns true when the form is complete and also copies the typed values into
        // createHtBody, so it must run before saveContract.
        SchemeUtil.setOnClick(mBinding!!.htCreateSubmit) {//新建合同确认信息
            if (isDataEmpty()) {
                saveContract(createHtBody)
            }
        }
        // Requires a loaded contract id. The first callback sends status "2" and the second sends
        // "1", matching the labels setDataValue shows for those statuses.
        SchemeUtil.setOnClick(mBinding!!.htShenhe) {//审核
            if (!TextUtils.isEmpty(createHtBody.id)) {
                ViewUtil.showConfirm2(this, "确认审核", "审核不通过", "审核通过", {
                    val shenHeBody = ShenHeBody()
                    shenHeBody.id = createHtBody.id
                    shenHeBody.status = "2"
                    auditContract(shenHeBody)
                }, {
                    val shenHeBody = ShenHeBody()
                    shenHeBody.id = createHtBody.id
                    shenHeBody.status = "1"
                    auditContract(shenHeBody)
                })
            }
        }
        // Reverse audit sends only the contract id after confirmation.
        SchemeUtil.setOnClick(mBinding!!.htFanshenhe) {//反审核
            if (!TextUtils.isEmpty(createHtBody.id)) {
                ViewUtil.showConfirm(this, "是否反审核此客户", "取消", "确认", {
                }, {
                    val shenHeBody = ShenHeBody()
                    shenHeBody.id = createHtBody.id
                    antiAuditContract(shenHeBody)
                })
            }
        }

        // Lists the version descriptions in mListBanBen order. The picked index sets versionDate
        // on both the update body and the detail body, records the position, then reloads the
        // details for that version.
        SchemeUtil.setOnClick(mBinding!!.htBanben) {
            if (mListBanBen != null && mListBanBen.size > 0) {
                var list: ArrayList<String> = arrayListOf()
                for (item in mListBanBen) {
                    list.add(item.versionDesc)
                }
                SelectValueDialog(this, 1, "选择合同版本", list, width) { valueString, int ->
                    //版本切换，分两种情况，切换成当前版本展示，不是当前版本展示
                    mBinding!!.htBanbenTxt.text = valueString
                    createHtBody.versionDate = mListBanBen[int].versionDate
                    htDetailBody.versionDate = mListBanBen[int].versionDate
                    currentBanBenPosition = int
                    // The reload goes through setDataValue, which rebuilds all material and repair
                    // lists, so rows from the previously shown version are dropped.
                    getContractInfoDetails(htDetailBody)
                }.show()
            }
        }
        // Only acts while the new-version radio is checked.
        SchemeUtil.setOnClick(mBinding!!.htYearmonth) {//选择新版本日期
            if (mListBanBen != null && mListBanBen.size > 0) {
                if (mBinding!!.htRbNew.isChecked) {
                    // Cuts the latest version's date at its last '-', so a year-month-day value
                    // becomes year-month, which is compared with the current year-month.
                    val currentBanBenYearMonth = mListBanBen[0].versionDate.substring(0, mListBanBen[0].versionDate.lastIndexOf('-'))
                    val currentMonth = DateUtil.getCurrentYearMonth()
                    if (currentBanBenYearMonth != currentMonth) {
                        // The months from the latest version's month to the current month are
                        // offered as start months. An empty result shows no dialog.
                        var list = DateUtil.getMonthBetweenDate(currentBanBenYearMonth, currentMonth)
                        if (list.size > 0) {
                            SelectValueDialog(this, 1, "选择开始时间", list, width) { valueString, int ->
                                mBinding!!.htYearmonth.text = valueString
                                // Appends "-01" so that newBeginDate is the first day of the
                                // chosen month.
                                createHtBody.newBeginDate = "$valueString-01"
                            }.show()
                        }
                    } else {
                        ToastUtil.toastShow(this, "请选择当前版本提交")
                    }
                }
            }
        }
        // Tapping the panel background or the cancel button only hides the panel. A newBeginDate
        // that was already picked stays set.
        SchemeUtil.setOnClick(mBinding!!.htModifyRel) {//点击去修改之后的取消操作
            mBinding!!.htModifyRel.visibility = View.GONE
        }
        SchemeUtil.setOnClick(mBinding!!.htCancel) {//点击去修改之后的取消操作
            mBinding!!.htModifyRel.visibility = View.GONE
        }
        // A new-version submit needs a picked start month. A this-version submit sends
        // updateContract with newBeginDate left empty. Neither path re-runs isDataEmpty, which
        // htModify already ran before showing the panel.
        SchemeUtil.setOnClick(mBinding!!.htSubmit) {//此版本修改提交或者新版本修改提交
            if (mBinding!!.htRbNew.isChecked && TextUtils.isEmpty(createHtBody.newBeginDate)) {
                ToastUtil.toastShow(this, "请选择新版本开始时间")
            } else {
                updateContract(createHtBody)
            }
        }
        // Both options reset newBeginDate, so after toggling the radio the start month must be
        // picked again. The "now" option also makes htYearmonth unclickable.
        mBinding!!.htRgBanben.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.ht_rb_now -> {//此版本修改
                    mBinding!!.htYearmonth.isClickable = false
                    mBinding!!.htYearmonth.isFocusable = false
                    createHtBody.newBeginDate = ""
                }
                R.id.ht_rb_new -> {//新版本提交
                    mBinding!!.htYearmonth.isClickable = true
                    mBinding!!.htYearmonth.isFocusable = true
                    createHtBody.newBeginDate = ""
                }
            }
        }

        // Validates first. While the current version (position 0) is shown, it opens the panel so
        // the user can choose how to submit. For an older version it submits directly, still
        // requiring a start month if the new-version radio is checked.
        SchemeUtil.setOnClick(mBinding!!.htModify) {//点击去修改
            if (isDataEmpty()) {
                if (currentBanBenPosition == 0) {//当前版本提交，弹框确认
                    mBinding!!.htModifyRel.visibility = View.VISIBLE
                } else {//自己选择新版本，非此版本修改
                    if (mBinding!!.htRbNew.isChecked && TextUtils.isEmpty(createHtBody.newBeginDate)) {
                        ToastUtil.toastShow(this, "请选择新版本开始时间")
                    } else {
                        updateContract(createHtBody)
                    }
                }
            }
        }

        // signStatus "1" blocks a second signing. "2" asks for confirmation before starting
        // another signing. Any other value opens SelectTypeActivity directly with the same extras
        // as the confirmed path.
        SchemeUtil.setOnClick(mBinding!!.htDetailQianshu) {//签署
            if (mHtDetailBean != null) {
                if (mHtDetailBean?.contractBaseVO?.signStatus == "1") {
                    ToastUtil.toastShow(this, "本合同正在签署流程中，无需重新创建")
                } else {
                    if (mHtDetailBean?.contractBaseVO?.signStatus == "2") {
                        ViewUtil.showConfirm(this, "此合同已签署完毕，确认是否创建新的签署", "暂不创建", "确认创建", {
                        }, {
                            val intent = Intent(this, SelectTypeActivity::class.java)
                            intent.putExtra("projectId", mHtDetailBean!!.contractBaseVO.id)
                            intent.putExtra("projectName", mHtDetailBean!!.contractBaseVO.projectName)
                            intent.putExtra("transType", "-1")
                            startActivity(intent)
                        })
                    } else {
                        val intent = Intent(this, SelectTypeActivity::class.java)
                        intent.putExtra("projectId", mHtDetailBean!!.contractBaseVO.id)
                        intent.putExtra("projectName", mHtDetailBean!!.contractBaseVO.projectName)
                        intent.putExtra("transType", "-1")
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Empties the material lists (request rows, full picker list, displayed list) and the repair
     * list, then refreshes both adapters. markType and all other contract fields are kept.
     */
    private fun clearData() {
        if (createHtBody.rentInfoListDto != null) {
            createHtBody.rentInfoListDto.clear()
        }
        mListAll.clear()
        mListShow.clear()
        xieYiWuZiShowAdapter!!.notifyDataSetChanged()

        if (createHtBody.repairInfoListDto != null) {
            createHtBody.repairInfoListDto.clear()
        }
        wxxShowAdapter!!.setListData(createHtBody.repairInfoListDto)
        wxxShowAdapter!!.setIsEdt(isCanClick.isEmpty())
        wxxShowAdapter!!.notifyDataSetChanged()
    }

    /**
     * Adds the tabs in the given order and swaps the three panels on selection. Position 1 shows
     * htZufeiLiner and position 2 shows htZafeiLiner.
     */
    private fun setTabs(tabs: List<String>) {
        for (i in tabs.indices) {
            val tab = mBinding!!.htTabs.newTab()
            tab.text = tabs[i]
            mBinding!!.htTabs.addTab(tab)
        }
        // The listener is attached after the tabs are added, so the first tab's automatic
        // selection does not trigger it, and the panels start in whatever state the layout
        // defines.
        mBinding!!.htTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        mBinding!!.htJibenLiner.visibility = View.VISIBLE
                        mBinding!!.htZafeiLiner.visibility = View.GONE
                        mBinding!!.htZufeiLiner.visibility = View.GONE
                    }
                    1 -> {
                        mBinding!!.htJibenLiner.visibility = View.GONE
                        mBinding!!.htZafeiLiner.visibility = View.GONE
                        mBinding!!.htZufeiLiner.visibility = View.VISIBLE
                    }
                    2 -> {
                        mBinding!!.htJibenLiner.visibility = View.GONE
                        mBinding!!.htZafeiLiner.visibility = View.VISIBLE
                        mBinding!!.htZufeiLiner.visibility = View.GONE
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })
    }

    //判断数据是否完整
    private fun isDataEmpty(): Boolean {
        val projectName = mBinding!!.htNameEt.text.toString().trim()
        if (TextUtils.isEmpty(projectName)) {
            ToastUtil.toastShow(this, "请补充基本信息里的项目名称")
            return false
        }
        createHtBody.projectName = projectName
        if (TextUtils.isEmpty(createHtBody.gmtCreate)) {
            ToastUtil.toastShow(this, "请补充基本信息里的签订日期")
            return false
        }
        if (TextUtils.isEmpty(createHtBody.beginDate)) {
            ToastUtil.toastShow(this, "请补充基本信息里的开始日期")
            return false
        }
        if (TextUtils.isEmpty(createHtBody.endDate)) {
            ToastUtil.toastShow(this, "请补充基本信息里的结束日期")
            return false
        }
        // Deposit and address are copied but not required; an empty text is stored as an empty
        // string.
        createHtBody.projectDeposit = mBinding!!.htBaozhengjinEt.text.toString().trim()
        createHtBody.projectAdress = mBinding!!.htAddressEt.text.toString().trim()
        if (TextUtils.isEmpty(createHtBody.lesseeCusId)) {
            ToastUtil.toastShow(this, "请补充基本信息里的承租单位")
            return false
        }
        if (TextUtils.isEmpty(createHtBody.settleDay)) {
            ToastUtil.toastShow(this, "请补充基本信息里的结算日")
            return false
        }
        val getonFee = mBinding!!.htShangchePriceEt.text.toString().trim()
        if (TextUtils.isEmpty(getonFee)) {
            ToastUtil.toastShow(this, "请补充杂费信息里的上车费")
            return false
        }
        createHtBody.settlementDto.getonFee = getonFee
        val getoffFee = mBinding!!.htXiachePriceEt.text.toString().trim()
        if (TextUtils.isEmpty(getoffFee)) {
            ToastUtil.toastShow(this, "请补充杂费信息里的下车费")
            return false
        }
        createHtBody.settlementDto.getoffFee = getoffFee
        val sendTransportFee = mBinding!!.htFaliaoYunshufeiEt.text.toString().trim()
        if (TextUtils.isEmpty(sendTransportFee)) {
            ToastUtil.toastShow(this, "请补充杂费信息里的发料运输费")
            return false
        }
        createHtBody.settlementDto.sendTransportFee = sendTransportFee
        val receiveTransportFee = mBinding!!.htShouliaoYunshufeiEt.text.toString().trim()
        if (TextUtils.isEmpty(receiveTransportFee)) {
            ToastUtil.toastShow(this, "请补充杂费信息里的收料运输费")
            return false
        }
        createHtBody.settlementDto.receiveTransportFee = receiveTransportFee
        val lateFee = mBinding!!.htZhinaPriceEt.text.toString().trim()
        if (TextUtils.isEmpty(lateFee)) {
            ToastUtil.toastShow(this, "请补充杂费信息里的滞纳金")
            return false
        }
        createHtBody.settlementDto.lateFee = lateFee

        if (TextUtils.isEmpty(createHtBody.settlementDto.zxfeeBelong)) {
            ToastUtil.toastShow(this, "请补充基本信息里的装卸费归属")
            return false
        }
        if (TextUtils.isEmpty(createHtBody.settlementDto.transportfeeBelong)) {
            ToastUtil.toastShow(this, "请补充基本信息里的运费归属")
            return false
        }
        if (TextUtils.isEmpty(createHtBody.settlementDto.otherfeeBelong)) {
            ToastUtil.toastShow(this, "请补充基本信息里的杂费归属")
            return false
        }
        if (TextUtils.isEmpty(createHtBody.settlementDto.settlementType)) {
            ToastUtil.toastShow(this, "请补充基本信息里的结算方式")
            return false
        }

        val deposit = mBinding!!.htYajinEt.text.toString().trim()
        if (TextUtils.isEmpty(deposit)) {
            ToastUtil.toastShow(this, "请补充杂费信息里的押金")
            return false
        }
        createHtBody.settlementDto.deposit = deposit
        if (TextUtils.isEmpty(createHtBody.settlementDto.transportType)) {
            ToastUtil.toastShow(this, "请补充基本信息里的运输类型")
            return false
        }
        // At least one material row is required. Only rows with a price reach rentInfoListDto, so
        // picking materials without entering prices still fails here.
        if (createHtBody.rentInfoListDto.isEmpty()) {
            ToastUtil.toastShow(this, "请补充租费信息里的材料")
            return false
        }
        return true
    }

    @Subscribe
    fun SelectWuZiEvent(event: SelectWuZiEvent) {//选择的物资返回
        if (event.list != null && event.list.size > 0) {
            mListAll.clear()
            mListAll.addAll(event.list)
            var categoryId = ""//所选物资的id，用于查询维修项
            if (createHtBody.rentInfoListDto == null) {
                createHtBody.rentInfoListDto = arrayListOf()
            }
            createHtBody.rentInfoListDto.clear()
            mListShow.clear()
            xieYiWuZiShowAdapter!!.notifyDataSetChanged()
            for (bean in mListAll) {
                // Beans without inputNum stay in mListAll, so they reappear when the picker is
                // reopened, but they are neither shown nor sent.
                if (!TextUtils.isEmpty(bean.inputNum)) {//有数量当做有价格
                    mListShow.add(bean)
                    val rentInfo = CreateHtBody.HtWuZi()
                    // The request row uses settlementCatetoryId, while the repair lookup below
                    // uses categoryId.
                    rentInfo.materialId = bean.settlementCatetoryId
                    // Quantity is always sent as "0" for every row built in this activity.
                    rentInfo.quantity = "0"
                    rentInfo.rentalDay = bean.inputNum
                    rentInfo.tonQantity = bean.weightRatio
                    rentInfo.unit = bean.accountFlag
                    rentInfo.settlementModes = bean.settlementModes
                    rentInfo.settleConvert = bean.settleConvert
                    rentInfo.settleUnit = bean.settleUnit
                    createHtBody.rentInfoListDto.add(rentInfo)
                    // Builds a comma-joined id list. Two priced beans with ids a and b give
                    // "a,b,", and the suffix is trimmed below to "a,b".
                    categoryId += bean.categoryId + ","
                }
            }
            xieYiWuZiShowAdapter!!.notifyDataSetChanged()

            //查询所选物资的维修项
            val wxxBody = WxxBody()
            // If no bean had a price, categoryId ends up empty and the repair request is still
            // sent with it.
            categoryId = categoryId.removeSuffix(",")
            wxxBody.categoryId = categoryId
            getRepairListByCategoryId(wxxBody)
        }
    }

    @Subscribe
    fun SelectPkWuZiEvent(event: SelectPkWuZiEvent) {//选择的物资返回
        if (event.list != null && event.list.size > 0) {
            if (createHtBody.rentInfoListDto == null) {
                createHtBody.rentInfoListDto = arrayListOf()
            }
            createHtBody.rentInfoListDto.clear()
            createHtBody.tempId = event.tempId
            mListShow.clear()
            xieYiWuZiShowAdapter!!.notifyDataSetChanged()
            for (bean in event.list) {
                // A row is kept only when its price is non-empty. The price goes into inputNum for
                // display and into rentalDay for the request, the same two fields the traditional
                // path fills.
                if (!TextUtils.isEmpty(bean.price)) {//有数量当做有价格
                    var show = SelectWuZiBean()
                    show.inputNum = bean.price
                    show.categoryName = bean.materialName
                    show.weightRatio = bean.covertRatio
                    show.accountFlag = bean.accountUnit
                    show.settlementModes = bean.settlementModes
                    show.settleConvert = bean.settleConvert
                    show.settleUnit = bean.settleUnit
                    mListShow.add(show)
                    val rentInfo = CreateHtBody.HtWuZi()
                    rentInfo.materialId = bean.settlementCatetoryId
                    rentInfo.quantity = "0"
                    rentInfo.rentalDay = bean.price
                    rentInfo.tonQantity = bean.covertRatio
                    rentInfo.unit = bean.accountUnit
                    rentInfo.settlementModes = bean.settlementModes
                    rentInfo.settleConvert = bean.settleConvert
                    rentInfo.settleUnit = bean.settleUnit
                    createHtBody.rentInfoListDto.add(rentInfo)
                }
            }
            xieYiWuZiShowAdapter!!.notifyDataSetChanged()
        }
    }

    @Subscribe
    fun SelectWxxEvent(event: SelectWxxEvent) {//维修项选择后返回
        if (event.list != null && event.list.size > 0) {
            createHtBody.repairInfoListDto.clear()
            for (bean in event.list) {
                val repair = CreateHtBody.HtWxx()
                repair.categoryName = bean.categoryName
                repair.materialId = bean.categoryId
                repair.mchRepairId = bean.id
                repair.price = bean.price
                repair.repairName = bean.repairName
                repair.unit = bean.feeUnit
                createHtBody.repairInfoListDto.add(repair)
            }
            wxxShowAdapter!!.setListData(createHtBody.repairInfoListDto)
            wxxShowAdapter!!.setIsEdt(isCanClick.isEmpty())
            wxxShowAdapter!!.notifyDataSetChanged()
        }
    }

    //创建合同
    private fun saveContract(body: CreateHtBody) {
        NetWork.setCon(this, Url.saveContract, body, object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject?) {
                try {
                    // Coming from "SelectValueDialog", the contract list screen is opened.
                    // Otherwise the caller is told to refresh through HtListModifyEvent.
                    if (comeFlag == "SelectValueDialog")
                    {
                        ToastUtil.toastShow(this@CreateHtActivity, "合同创建成功")
                        startActivity(Intent(this@CreateHtActivity, HtManageActivity::class.java))
                        finish()
                    } else {
                        ToastUtil.toastShow(this@CreateHtActivity, "合同创建成功")
                        OttoManager.get().post(HtListModifyEvent())
                        finish()
                    }
                } catch (e: JSONException) {
                }
            }

            override fun onFailure(call: okhttp3.Call?, e: java.lang.Exception?) {
            }
        })
    }

    /**
     * Sends the loaded contract id together with versionDate from the version list and
     * newBeginDate, which is empty unless a new-version start month was picked. Success finishes
     * the screen and posts the refresh event.
     */
    private fun updateContract(body: CreateHtBody) {
        NetWork.setCon(this, Url.updateContract, body, object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject?) {
                try {
                    ToastUtil.toastShow(this@CreateHtActivity, "合同修改成功")
                    OttoManager.get().post(HtListModifyEvent())
                    finish()
                } catch (e: JSONException) {
                }
            }

            override fun onFailure(call: okhttp3.Call?, e: java.lang.Exception?) {
            }
        })
    }

    /**
     * Fetches the default repair items for the comma-joined category ids and replaces
     * repairInfoListDto with them. An empty result leaves the previous repairs in place.
     */
    private fun getRepairListByCategoryId(getWxxBody: WxxBody) {
        NetWork.setCon(this, Url.getRepairListByCategoryId, getWxxBody, object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject?) {
                // The data array is wrapped as {"list":[...]} so it can be parsed into
                // HttpBaseList. A data value of [x, y] becomes {"list":[x, y]}.
                val listWeiXiuXiang = gsonUtil.getInstance().json2List("{\"list\":" + response!!.getString("data") + "}", object : TypeToken<HttpBaseList<WeiXiuXiangBean>>() {}.type) as HttpBaseList<WeiXiuXiangBean>
                if (listWeiXiuXiang.list.size > 0) {
                    createHtBody.repairInfoListDto.clear()
                    for (bean in listWeiXiuXiang.list) {
                        val repair = CreateHtBody.HtWxx()
                        repair.categoryName = bean.categoryName
                        repair.materialId = bean.categoryId
                        repair.mchRepairId = bean.id
                        repair.price = bean.price
                        repair.repairName = bean.repairName
                        repair.unit = bean.feeUnit
                        createHtBody.repairInfoListDto.add(repair)
                    }
                    wxxShowAdapter!!.setListData(createHtBody.repairInfoListDto)
                    wxxShowAdapter!!.setIsEdt(isCanClick.isEmpty())
                    wxxShowAdapter!!.notifyDataSetChanged()
                }
            }

            override fun onFailure(call: okhttp3.Call?, e: java.lang.Exception?) {
            }
        })
    }

    //合同详情
    private fun getContractInfoDetails(body: HtDetailBody) {
        NetWork.setCon(this, Url.getContractInfoDetails, body, object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject?) {
                try {
                    mHtDetailBean = gsonUtil.getInstance().json2Bean(response!!.getString("data"), HtDetailBean::class.java)
                    setDataValue(mHtDetailBean!!)
                } catch (e: JSONException) {
                }
            }

            override fun onFailure(call: okhttp3.Call?, e: java.lang.Exception?) {
            }
        })
    }

    /**
     * Copies a loaded contract into both the views and createHtBody, so that an update sends the
     * loaded values even for fields the user never touches. Material and repair lists are cleared
     * and rebuilt, which lets a version switch replace rows instead of adding to them.
     */
    private fun setDataValue(bean: HtDetailBean) {
        if (bean.contractBaseVO != null) {
            val contractvo = bean.contractBaseVO
            mBinding!!.htId.text = contractvo.id
            // Only status "1" reveals the signing button. Values other than "0", "1" and "2" leave
            // the status label as it was.
            when (contractvo.status) {
                "0" -> {
                    mBinding!!.htStatus.text = "未审核"
                    mBinding!!.htStatus.setTextColor(resources.getColor(R.color.black))
                }
                "1" -> {
                    mBinding!!.htStatus.text = "正常"
                    mBinding!!.htStatus.setTextColor(resources.getColor(R.color.appcolor))
                    mBinding!!.htDetailQianshu.visibility = View.VISIBLE
                }
                "2" -> {
                    mBinding!!.htStatus.text = "未通过"
                    mBinding!!.htStatus.setTextColor(resources.getColor(R.color.red))
                }
            }
            mBinding!!.htNameEt.setText(contractvo.projectName)
            mBinding!!.htQiandingDate.text = contractvo.gmtCreate
            mBinding!!.htStartDate.text = contractvo.beginDate
            mBinding!!.htEndDate.text = contractvo.endDate
            mBinding!!.htBaozhengjinEt.setText(contractvo.projectDeposit)
            mBinding!!.htAddressEt.setText(contractvo.projectAdress)
            mBinding!!.htCompany.text = contractvo.lesseeCusName
            try {

                // settleDay is a 0-based index into Url.jiesuanriStr. A non-numeric value or an
                // index out of range leaves the label blank.
                mBinding!!.htJiesuanDay.text = Url.jiesuanriStr.get(contractvo.settleDay.toInt())
            } catch (e: Exception) {
                mBinding!!.htJiesuanDay.text = ""
            }
            // Hides the option for the other material type, so a loaded contract cannot switch
            // type. Its label text also differs from create mode.
            when (contractvo.markType) {
                "0" -> {//传统合同
                    mBinding!!.xieyiDw.text = "每吨\n数量"
                    mBinding!!.htBianjiwuzi.text = "编辑物资"
                    mBinding!!.htBianjiwuzi2.text = "编辑物资"
                    mBinding!!.imgChuangtong.setImageResource(R.mipmap.icon_check_2)
                    mBinding!!.imgPankou.setImageResource(R.mipmap.icon_check_1)
                    mBinding!!.createXieyiLinerPankou.visibility = View.GONE
                }
                "1" -> {//盘扣合同
                    mBinding!!.xieyiDw.text = "单重"
                    mBinding!!.htBianjiwuzi.text = "选择模板"
                    mBinding!!.htBianjiwuzi2.text = "选择模板"
                    mBinding!!.imgChuangtong.setImageResource(R.mipmap.icon_check_1)
                    mBinding!!.imgPankou.setImageResource(R.mipmap.icon_check_2)
                    mBinding!!.createXieyiLinerChuangtong.visibility = View.GONE
                }
            }

            createHtBody.markType = contractvo.markType
            createHtBody.id = contractvo.id//合同id
            createHtBody.projectName = contractvo.projectName//合同项目名称
            createHtBody.gmtCreate = contractvo.gmtCreate
            createHtBody.beginDate = contractvo.beginDate//开始日期
            createHtBody.endDate = contractvo.endDate//结束日期
            createHtBody.projectDeposit = contractvo.projectDeposit//保证金
            createHtBody.lesseeCusId = contractvo.lesseeCusId//承租单位
            createHtBody.customerId = contractvo.customerId//客户ID
            createHtBody.customerName = contractvo.customerName//客户名称
            createHtBody.projectAdress = contractvo.projectAdress//项目地址
            // Dates, customer and settle day are copied into the body here because they come from
            // pickers, not from the text fields that isDataEmpty reads.
            createHtBody.settleDay = contractvo.settleDay//结算日


        }
        if (bean.settlementVO != null) {
            val zfvo = bean.settlementVO
            mBinding!!.htShangchePriceEt.setText(zfvo.getonFee)
            mBinding!!.htXiachePriceEt.setText(zfvo.getoffFee)
            mBinding!!.htFaliaoYunshufeiEt.setText(zfvo.sendTransportFee)
            mBinding!!.htShouliaoYunshufeiEt.setText(zfvo.receiveTransportFee)
            mBinding!!.htZhinaPriceEt.setText(zfvo.lateFee)
            mBinding!!.htZnjDate.text = zfvo.lateBegdate//滞纳金开始时间
            try {
                // Stored codes are 1-based, so "2" maps to guishuString[1]. If any of the five
                // lookups fails, all five labels are blanked together.
                mBinding!!.htZhuangxiefei.text = guishuString[zfvo.zxfeeBelong.toInt() - 1]
                mBinding!!.htYunfei.text = guishuString[zfvo.transportfeeBelong.toInt() - 1]
                mBinding!!.htZafei.text = guishuString[zfvo.otherfeeBelong.toInt() - 1]

                mBinding!!.htJiesuanType.text = jiesuanString[zfvo.settlementType.toInt() - 1]
                mBinding!!.htYunshuType.text = yunshuString[zfvo.transportType.toInt() - 1]
            } catch (e: java.lang.Exception) {
                mBinding!!.htZhuangxiefei.text = ""
                mBinding!!.htYunfei.text = ""
                mBinding!!.htZafei.text = ""
                mBinding!!.htJiesuanType.text = ""
                mBinding!!.htYunshuType.text = ""
            }
            mBinding!!.htYajinEt.setText(zfvo.deposit)
            // The received settlement object becomes the request's settlementDto. Later
            // isDataEmpty calls write the typed fees into it.
            createHtBody.settlementDto = zfvo
        }

        // Everything is cleared before rebuilding, and null lists are replaced with empty ones, so
        // the adds below always have a target.
        mListShow.clear()
        mListModify.clear()
        xieYiWuZiShowAdapter!!.notifyDataSetChanged()
        if (createHtBody.rentInfoListDto == null) {
            createHtBody.rentInfoListDto = arrayListOf()
        }
        if (createHtBody.repairInfoListDto == null) {
            createHtBody.repairInfoListDto = arrayListOf()
        }
        createHtBody.rentInfoListDto.clear()
        createHtBody.repairInfoListDto.clear()
        wxxShowAdapter!!.notifyDataSetChanged()
        // Each received row produces a display bean (also kept in mListModify for the picker) and
        // a request row, added in the same iteration so their indexes stay aligned.
        if (bean.rentinfoVOS.size > 0) {
            for (rent in bean.rentinfoVOS) {
                val wuzi = SelectWuZiBean()
                // categoryId holds the row's materialId so that the picker can match these rows
                // through modifySpecList.
                wuzi.categoryId = rent.materialId//无用字段，页面修改的时候使用，id
                wuzi.inputNum = rent.rentalDay//价格
                wuzi.categoryName = rent.categoryName
                wuzi.weightRatio = rent.tonQantity//转化率
                wuzi.accountFlag = rent.unit//计量单位
                wuzi.settlementModes = rent.settlementModes
                wuzi.settleConvert = rent.settleConvert
                wuzi.settleUnit = rent.settleUnit
                mListShow.add(wuzi)
                mListModify.add(wuzi)

                val rentInfo = CreateHtBody.HtWuZi()
                rentInfo.materialId = rent.materialId//无用字段，页面修改的时候使用，id
                rentInfo.quantity = "0"
                rentInfo.rentalDay = rent.rentalDay//价格
                rentInfo.tonQantity = rent.tonQantity//转化率
                rentInfo.unit = rent.unit//计量单位
                rentInfo.settlementModes = rent.settlementModes
                rentInfo.settleConvert = rent.settleConvert
                rentInfo.settleUnit = rent.settleUnit
                createHtBody.rentInfoListDto.add(rentInfo)
            }
            xieYiWuZiShowAdapter!!.notifyDataSetChanged()
        }
        // Repair rows are added as received, without the field mapping the picker paths use.
        if (bean.repairinfoVOS.size > 0) {
            createHtBody.repairInfoListDto.addAll(bean.repairinfoVOS)
            wxxShowAdapter!!.setListData(createHtBody.repairInfoListDto)
            wxxShowAdapter!!.setIsEdt(isCanClick.isEmpty())
            wxxShowAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Appends every returned version to mListBanBen and selects index 0 as the shown version and
     * as createHtBody.versionDate. It runs once from onCreate and does not clear mListBanBen
     * first.
     */
    private fun getContractVersionList(body: OnlyIdBody) {
        MyOkHttpWork.setUrl(this, Url.getContractVersionList, body, object : CallBackUtil.CallBackString() {
            override fun onResponse(response: String?) {
                try {
                    if (!TextUtils.isEmpty(response)) {
                        // Uses the same {"list":...} wrapping as the repair request, with the raw
                        // string first parsed as a JSONObject.
                        val listWeiXiuXiang = gsonUtil.getInstance().json2List("{\"list\":" + JSONObject(response).getString("data") + "}", object : TypeToken<HttpBaseList<XyBanBenBean>>() {}.type) as HttpBaseList<XyBanBenBean>
                        if (listWeiXiuXiang.list.size > 0) {
                            mListBanBen.addAll(listWeiXiuXiang.list)
                            if (mListBanBen.size > 0) {
                                mBinding!!.htBanbenTxt.text = mListBanBen[0].versionDesc
                                createHtBody.versionDate = mListBanBen[0].versionDate
                                currentBanBenPosition = 0
                            }
                        }
                    }
                } catch (e: JSONException) {
                }
            }

            override fun onFailure(call: okhttp3.Call?, e: java.lang.Exception?) {
            }
        })
    }

    /**
     * Sends the chosen status for the loaded contract id. Any exception thrown in the success path
     * is swallowed.
     */
    private fun auditContract(body: ShenHeBody) {
        NetWork.setCon(this, Url.auditContract, body, object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject?) {
                try {
                    ToastUtil.toastShow(this@CreateHtActivity, "操作成功")
                    OttoManager.get().post(HtListModifyEvent())
                    finish()
                } catch (e: Exception) {
                }
            }

            override fun onFailure(call: okhttp3.Call?, e: java.lang.Exception?) {
            }
        })
    }

    /**
     * Same flow as auditContract against the reverse-audit endpoint, with a different toast text.
     */
    private fun antiAuditContract(body: ShenHeBody) {
        NetWork.setCon(this, Url.antiAuditContract, body, object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject?) {
                try {
                    ToastUtil.toastShow(this@CreateHtActivity, "操作完成")
                    OttoManager.get().post(HtListModifyEvent())
                    finish()
                } catch (e: Exception) {
                }
            }

            override fun onFailure(call: okhttp3.Call?, e: java.lang.Exception?) {
            }
        })
    }

    /**
     * Matches the register call in onCreate, so Otto events stop reaching a destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        OttoManager.get().unregister(this)
    }

}
