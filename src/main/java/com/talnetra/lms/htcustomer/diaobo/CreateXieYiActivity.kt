/*
 * Creates a record through Url.saveAgreement or, when started with the boolean extra "modify",
 * shows, edits, audits, reverse-audits and versions an existing one named by the "agreementId"
 * extra. Every form choice is written straight into the shared createXieYiBody, which is the body
 * that both save and update post; in modify mode setDataValue first fills that body and the views
 * from the fetched detail. Material rows arrive through the two Otto subscribers or the detail
 * response and are kept in parallel lists: mListShow feeds the RecyclerView and
 * createXieYiBody.rentInfoDto feeds the request, and their indexes must stay aligned for per-row
 * edits. The handlers guarded by isCanClick do nothing when it is non-empty. Most successful
 * server calls post DbXieYiListModifyEvent and finish the activity.
 */
package com.talnetra.lms.htcustomer.diaobo

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.google.gson.reflect.TypeToken
import com.squareup.otto.Subscribe
import com.talnetra.adapter.XieYiWuZiShowAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.SelectWuZiBean
import com.talnetra.bean.TiHuoBean
import com.talnetra.bean.XieYiDetailBean
import com.talnetra.bean.XyBanBenBean
import com.talnetra.body.CreateXieYiBody
import com.talnetra.body.OnlyIdBody
import com.talnetra.body.ShenHeBody
import com.talnetra.body.XieYiDetailBody
import com.talnetra.event.DbXieYiListModifyEvent
import com.talnetra.event.SelectPkWuZiEvent
import com.talnetra.event.SelectWuZiEvent
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityCreateXieyiBinding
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
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject

@Suppress("UNREACHABLE_CODE", "UNCHECKED_CAST", "USELESS_CAST")
class CreateXieYiActivity : BaseActivity() {
    /**
     * Set by setContentView in onCreate; every handler and callback dereferences it with !!, so
     * none of them may run before onCreate has inflated the layout.
     */
    private var mBinding: ActivityCreateXieyiBinding? = null
    /**
     * Built in findView and backed directly by mListShow, so rows change by mutating mListShow and
     * then calling notifyDataSetChanged, never by handing the adapter a new list.
     */
    private var xieYiWuZiShowAdapter: XieYiWuZiShowAdapter? = null

    /**
     * Order matters: setTabs adds these in sequence and its selection switch treats position 0, 1
     * and 2 as the basic, misc-fee and rent panels.
     */
    private var mTabs: Array<String> = arrayOf("基本信息", "杂费信息", "租费信息")
    /**
     * Index 0 pairs with settlementType "1" and index 1 with "2"; the picker derives the type by
     * looking for the digit "1" in the chosen text, and setDataValue maps the type back to the
     * text by index.
     */
    private var JsType: Array<String> = arrayOf("收发货记1天", "收发货记2天")

    /**
     * Single request body shared by saveAgreement and updateAgreement; click handlers, the Otto
     * subscribers and setDataValue all write into it, so whatever it holds at submit time is what
     * gets sent.
     */
    private var createXieYiBody: CreateXieYiBody = CreateXieYiBody()
    /**
     * Complete picker result, including rows without an inputNum; it is handed back to
     * SelectWuZiPriceActivity as "specList" so earlier choices reappear there.
     */
    private var mListAll: MutableList<SelectWuZiBean> = ArrayList() //用于保存传送数据的
    /**
     * Display rows, kept index-aligned with createXieYiBody.rentInfoDto; the row edit dialog
     * relies on position N meaning the same material in both lists.
     */
    private var mListShow: MutableList<SelectWuZiBean> = ArrayList() //用于显示的
    private var mListDiaoBo: MutableList<TiHuoBean> = ArrayList() //调拨的数据
    /**
     * Set only in modify mode from the intent; when non-empty, the edit handlers that check it
     * skip their action, leaving the screen read-only.
     */
    private var isCanClick: String = ""
    /**
     * Last parsed detail response; the signing button reads its agreementBaseVO id, name and
     * signStatus.
     */
    private var mXieYiDetailBean: XieYiDetailBean? = null
    /**
     * Carries agreementId and the selected versionDate for every detail request, so switching
     * versions reuses the same agreement id.
     */
    private var xieYiDetailBody: XieYiDetailBody = XieYiDetailBody()
    /**
     * Versions from getAgreementVersionList; picker positions index straight into this list.
     */
    private var mListBanBen: MutableList<XyBanBenBean> = ArrayList()
    /**
     * Index into mListBanBen of the version on screen; 0 makes the save button open the
     * version-choice overlay instead of updating directly.
     */
    private var currentBanBenPosition: Int = 0
    /**
     * Rows loaded from the server detail; passed to the picker as "modifySpecList" while mListAll
     * is still empty so it can show the saved rows.
     */
    private var mListModify: MutableList<SelectWuZiBean> = ArrayList()
    /**
     * Only compared with "SelectValueDialog" in saveAgreement to pick where to go after a
     * successful create.
     */
    private var comeFlag: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before any request is made so the @Subscribe methods below receive picker
        // results; onDestroy unregisters it.
        OttoManager.get().register(this)
        mBinding = DataBindingUtil.setContentView<ActivityCreateXieyiBinding>(this, R.layout.activity_create_xieyi)
        // Prefixing with "" turns the nullable extra into a non-null String for the equality check
        // in saveAgreement.
        comeFlag = "" + intent.getStringExtra("comeFlag")
        // findView must run before register and before any network response, because it creates
        // the adapter that the subscribers and setDataValue call notifyDataSetChanged on.
        findView()
        register()
        setTabs(mTabs.toList())


        // Modify mode: shows the id/status block, version row and bottom action bar and hides the
        // create-only submit button; a plain create keeps the layout defaults.
        if (intent.getBooleanExtra("modify", false)) {
            mBinding!!.createXieyiLinerMsg.visibility = View.VISIBLE
            mBinding!!.xieyiTitle.text = "协议详情"
            mBinding!!.relBottom.visibility = View.VISIBLE
            mBinding!!.createXieyiSubmit.visibility = View.GONE
            isCanClick = "" + intent.getStringExtra("isCanClick")
            mBinding!!.createXieyiLinerBanben.visibility = View.VISIBLE
            mBinding!!.relBianji.visibility = View.GONE
            // Empty isCanClick gives the editable layout with the save/audit bar and the second
            // material button; otherwise only the reverse-audit button is offered.
            if (TextUtils.isEmpty(isCanClick)) {
                mBinding!!.xieyiFanshenhe.visibility = View.GONE
                mBinding!!.xieyiLinerBottom.visibility = View.VISIBLE
                mBinding!!.createXieyiBianjiwuzi2.visibility = View.VISIBLE
            } else {
                mBinding!!.xieyiFanshenhe.visibility = View.VISIBLE
                mBinding!!.xieyiLinerBottom.visibility = View.GONE
                mBinding!!.createXieyiBianjiwuzi2.visibility = View.GONE
            }
            // The detail request and the version-list request are independent and their responses
            // may arrive in either order; both use the same agreement id.
            xieYiDetailBody.agreementId = "" + intent.getStringExtra("agreementId")
            getAgreementInfoDetails(xieYiDetailBody)
            var idBody = OnlyIdBody()
            idBody.id = xieYiDetailBody.agreementId
            getAgreementVersionList(idBody)
        }
    }

    private fun findView() {
        // Defaults for a new record: settleDay "0" shown as "自然月" and settlementType "1" matching
        // JsType[0], so the submit checks for those two fields pass without the user touching
        // them.
        mBinding!!.createXieyiTime.text = "自然月"
        createXieYiBody.settleDay = "0"
        mBinding!!.createXieyiJiesuanType.text = "收发货记1天"
        var fei: CreateXieYiBody.XieYiZaFei = CreateXieYiBody.XieYiZaFei()
        fei.settlementType = "1"
        createXieYiBody.settlementDto = fei


        mBinding!!.createXieyiRecycler.layoutManager = LinearLayoutManager(this)
        // The adapter holds the same mListShow instance, so later clear/add calls on mListShow are
        // what it displays.
        xieYiWuZiShowAdapter = XieYiWuZiShowAdapter(R.layout.item_xieyi_wuzi, mListShow, this as CreateXieYiActivity)
        // Only the item_xy_modify child view is handled; other child clicks fall through the when
        // without effect.
        xieYiWuZiShowAdapter!!.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.item_xy_modify -> {
                    //点击修改数据
                    if (!TextUtils.isEmpty(isCanClick)) {

                    } else {
                        // Both lists must contain the position before editing; if they have
                        // drifted apart, for example rentInfoDto being null, a toast is shown
                        // instead of risking an index error.
                        if (mListShow.size > position && createXieYiBody.rentInfoDto != null && createXieYiBody.rentInfoDto!!.size > position) {
                            //点击弹窗编辑
                            WuZiModifyDialog(this, mListShow.get(position), WuZiModifyDialog.SelectStatusCallback {
                                if (it != null) {
                                    // The dialog result is copied field by field into the request
                                    // row at the same index, then the display row is replaced,
                                    // keeping both lists aligned.
                                    createXieYiBody.rentInfoDto!!.get(position).rentalDay = it.inputNum
                                    createXieYiBody.rentInfoDto!!.get(position).tonQantity = it.weightRatio
                                    createXieYiBody.rentInfoDto!!.get(position).unit = it.accountFlag
                                    createXieYiBody.rentInfoDto!!.get(position).settlementModes = it.settlementModes
                                    createXieYiBody.rentInfoDto!!.get(position).settleConvert = it.settleConvert
                                    createXieYiBody.rentInfoDto!!.get(position).settleUnit = it.settleUnit
                                    mListShow.set(position, it)
                                    xieYiWuZiShowAdapter!!.notifyDataSetChanged()
                                }
                            }).show()
                        } else {
                            ToastUtil.toastShow(this, "未知原因，无法修改。请重新选择或设置价格")
                        }
                    }
                }
            }
        }
        mBinding!!.createXieyiRecycler.adapter = xieYiWuZiShowAdapter
    }

    private fun register() {
        // The back control only finishes; nothing entered is saved.
        SchemeUtil.setOnClick(mBinding!!.createXieyiBack, View.OnClickListener {
            finish()
        })

        SchemeUtil.setOnClick(mBinding!!.createXieyiKehu, View.OnClickListener {
            if (!TextUtils.isEmpty(isCanClick)) {

            } else {
                // The picked customer's name goes to both the view and the body, and its id
                // becomes customerId as a string, which is the first field submit and save check.
                SelectValueDialog(this, 136, 1, width, "调拨客户", "请输入调拨客户名称", SelectValueDialog.SelectStatusGCallback {
                    mBinding!!.createXieyiKehu.text = it.cusName
                    createXieYiBody.customerName = it.cusName
                    createXieYiBody.customerId = it.id.toString()
                }).show()
            }
        })

        SchemeUtil.setOnClick(mBinding!!.createXieyiDate, View.OnClickListener {
            if (!TextUtils.isEmpty(isCanClick)) {

            } else {
                //选择日期
                TimePickerDialog(this, true, object : TimePickerDialog.BackTimes {
                    // The picker's string is stored as gmtCreate exactly as returned and shown
                    // unchanged.
                    override fun SelectTime(gmtCreate: String) {
                        mBinding!!.createXieyiDate.text = gmtCreate
                        createXieYiBody.gmtCreate = gmtCreate
                    }
                }).show()
            }
        })

        SchemeUtil.setOnClick(mBinding!!.createXieyiTime, View.OnClickListener {
            if (!TextUtils.isEmpty(isCanClick)) {

            } else {
                //选择结算日
                SelectValueDialog(this, 1, "选择结算日", Url.jiesuanriStr.toList(), width, SelectValueDialog.SelectStringCallback { value, code ->
                    mBinding!!.createXieyiTime.text = value
                    // code is the chosen index in Url.jiesuanriStr and is stored as settleDay;
                    // setDataValue reverses this with parseInt, so choosing the third entry stores
                    // "2".
                    createXieYiBody.settleDay = code.toString()
                }).show()
            }
        })

        SchemeUtil.setOnClick(mBinding!!.createXieyiJiesuanType, View.OnClickListener {
            if (!TextUtils.isEmpty(isCanClick)) {

            } else {
                //选择结算方式
                SelectValueDialog(this, 1, "选择结算方式", JsType.toList(), width, SelectValueDialog.SelectStringCallback { str, code ->
                    mBinding!!.createXieyiJiesuanType.text = str
                    // A fresh XieYiZaFei replaces the whole settlementDto on every choice rather
                    // than editing the existing one.
                    val fei: CreateXieYiBody.XieYiZaFei = CreateXieYiBody.XieYiZaFei()
                    // Example: "收发货记1天" contains "1" and gives type "1"; "收发货记2天" does not, so it
                    // gives "2".
                    if (str.contains("1")) {
                        fei.settlementType = "1"
                    } else {
                        fei.settlementType = "2"
                    }
                    createXieYiBody.settlementDto = fei
                }).show()
            }
        })


        SchemeUtil.setOnClick(mBinding!!.createXieyiLinerChuangtong, View.OnClickListener {
            //选择传统模式
            if (!TextUtils.isEmpty(isCanClick)) {

            } else {
                // First choice sets markType "0" straight away; switching from "1" asks for
                // confirmation and clears every material list; choosing the current mode again
                // does nothing.
                if (TextUtils.isEmpty(createXieYiBody.markType)) {
                    mBinding!!.xieyiDw.text = "每吨\n数量"
                    mBinding!!.createXieyiBianjiwuzi.text = "编辑物资"
                    mBinding!!.createXieyiBianjiwuzi2.text = "编辑物资"
                    createXieYiBody.markType = "0"
                    mBinding!!.imgChuangtong.setImageResource(R.mipmap.icon_check_2)
                    mBinding!!.imgPankou.setImageResource(R.mipmap.icon_check_1)
                } else if (createXieYiBody.markType != "0") {
                    ViewUtil.showConfirm(this, "更换材料类型，会清空之前材料数据，是否确认切换？", "否", "是", View.OnClickListener {

                    }, View.OnClickListener {
                        // Runs only on the confirming button; the other button leaves markType and
                        // the material rows untouched.
                        createXieYiBody.markType = "0"
                        mBinding!!.xieyiDw.text = "每吨\n数量"
                        mBinding!!.createXieyiBianjiwuzi.text = "编辑物资"
                        mBinding!!.createXieyiBianjiwuzi2.text = "编辑物资"
                        mBinding!!.imgChuangtong.setImageResource(R.mipmap.icon_check_2)
                        mBinding!!.imgPankou.setImageResource(R.mipmap.icon_check_1)
                        //先清空数据
                        clecrData()
                    })
                } else {

                }
            }
        })

        SchemeUtil.setOnClick(mBinding!!.createXieyiLinerPankou, View.OnClickListener {
            //选择盘扣模式
            if (!TextUtils.isEmpty(isCanClick)) {

            } else {
                // Same three-way rule for markType "1": set directly when empty, confirm-and-clear
                // when switching from "0", no-op when already "1".
                if (TextUtils.isEmpty(createXieYiBody.markType)) {
                    mBinding!!.xieyiDw.text = "单重"
                    createXieYiBody.markType = "1"
                    mBinding!!.createXieyiBianjiwuzi.text = "选择模板"
                    mBinding!!.createXieyiBianjiwuzi2.text = "选择模板"
                    mBinding!!.imgChuangtong.setImageResource(R.mipmap.icon_check_1)
                    mBinding!!.imgPankou.setImageResource(R.mipmap.icon_check_2)
                } else if (createXieYiBody.markType != "1") {
                    ViewUtil.showConfirm(this, "更换材料类型，会清空之前材料数据，是否确认切换？", "否", "是", View.OnClickListener {

                    }, View.OnClickListener {
                        createXieYiBody.markType = "1"
                        mBinding!!.xieyiDw.text = "单重"
                        mBinding!!.createXieyiBianjiwuzi.text = "选择模板"
                        mBinding!!.createXieyiBianjiwuzi2.text = "选择模板"
                        mBinding!!.imgChuangtong.setImageResource(R.mipmap.icon_check_1)
                        mBinding!!.imgPankou.setImageResource(R.mipmap.icon_check_2)
                        //先清空数据
                        clecrData()
                    })
                } else {

                }
            }
        })

        SchemeUtil.setOnClick(mBinding!!.createXieyiBianjiwuzi, View.OnClickListener {
            if (!TextUtils.isEmpty(isCanClick)) {

            } else {
                // markType decides the editor: "0" opens SelectWuZiPriceActivity with the current
                // rows, "1" opens PanKouModelActivity tagged with come "xy", and an empty type
                // only shows a toast.
                if (createXieYiBody.markType == "0") {
                    //点击编辑物资
                    var intent: Intent = Intent(this, SelectWuZiPriceActivity::class.java)
                    // With mListAll empty, for example right after loading a saved record, the
                    // server rows in mListModify are sent as "modifySpecList" so the picker starts
                    // from them.
                    if (mListAll.size <= 0) {
                        // The casts hold because both lists are created as ArrayList in their
                        // declarations.
                        intent.putParcelableArrayListExtra("modifySpecList", (mListModify as ArrayList<SelectWuZiBean>?))
                    }
                    intent.putParcelableArrayListExtra("specList", (mListAll as ArrayList<SelectWuZiBean>?))
                    startActivity(intent)
                } else if (createXieYiBody.markType == "1") {
                    startActivity(Intent(this, PanKouModelActivity::class.java).putExtra("come", "xy"))
                } else {
                    ToastUtil.toastShow(this, "请选择材料类型")
                }
            }
        })
        // Same behaviour as the first material button; this copy is the one made visible in
        // editable modify mode.
        SchemeUtil.setOnClick(mBinding!!.createXieyiBianjiwuzi2, View.OnClickListener {
            if (!TextUtils.isEmpty(isCanClick)) {

            } else {
                if (createXieYiBody.markType == "0") {
                    //点击编辑物资
                    var intent: Intent = Intent(this, SelectWuZiPriceActivity::class.java)
                    if (mListAll.size <= 0) {
                        intent.putParcelableArrayListExtra("modifySpecList", (mListModify as ArrayList<SelectWuZiBean>?))
                    }
                    intent.putParcelableArrayListExtra("specList", (mListAll as ArrayList<SelectWuZiBean>?))
                    startActivity(intent)
                } else if (createXieYiBody.markType == "1") {
                    startActivity(Intent(this, PanKouModelActivity::class.java).putExtra("come", "xy"))
                } else {
                    ToastUtil.toastShow(this, "请选择材料类型")
                }
            }
        })


        // Create path: each check returns early with a toast naming the missing field, in order
        // customer, signing date, settle day, settlement type, confirm days, tax rate, then rent
        // rows.
        SchemeUtil.setOnClick(mBinding!!.createXieyiSubmit, View.OnClickListener {
            //点击提交按钮
            if (TextUtils.isEmpty(createXieYiBody.customerId)) {
                ToastUtil.toastShow(this, "请补充基本信息里面的调拨客户")
                return@OnClickListener
            } else if (TextUtils.isEmpty(createXieYiBody.gmtCreate)) {
                ToastUtil.toastShow(this, "请补充基本信息里面的签订日期")
                return@OnClickListener
            } else if (TextUtils.isEmpty(createXieYiBody.settleDay)) {
                ToastUtil.toastShow(this, "请补充基本信息里面的结算日")
                return@OnClickListener
            } else if (createXieYiBody.settlementDto == null || TextUtils.isEmpty(createXieYiBody.settlementDto!!.settlementType)) {
                ToastUtil.toastShow(this, "请补充杂费信息里面的结算方式")
                return@OnClickListener
            } else {
                // Confirm days and tax rate are read from the edit texts only here, at submit
                // time, rather than tracked as the user types.
                val confirmDays = mBinding!!.createXieyiJiesuanTianshu.text.toString().trim()
                if (TextUtils.isEmpty(confirmDays)) {
                    ToastUtil.toastShow(this, "请补充杂费信息里面的确认天数")
                    return@OnClickListener
                } else {
                    createXieYiBody.confirmDays = confirmDays
                    val taxRate = mBinding!!.createXieyiJiesuanSuilv.text.toString().trim()
                    if (TextUtils.isEmpty(taxRate)) {
                        ToastUtil.toastShow(this, "请补充杂费信息里面的开票税率")
                        return@OnClickListener
                    } else {
                        createXieYiBody.taxRate = taxRate
                    }
                }
                // At least one rent row and a chosen markType are required before saveAgreement
                // posts the body.
                if ((createXieYiBody.rentInfoDto == null || createXieYiBody.rentInfoDto!!.size < 1) || TextUtils.isEmpty(createXieYiBody.markType)) {
                    ToastUtil.toastShow(this, "请补充租费信息")
                    return@OnClickListener
                } else {
                    //点击提交按钮进行提交
                    saveAgreement(createXieYiBody)
                }
            }
        })
        // Audit needs an agreement id; the negative button sends status "2" and the positive one
        // status "1", both through auditAgreement.
        SchemeUtil.setOnClick(mBinding!!.xieyiShenhe, View.OnClickListener {
            //点击审核
            if (!TextUtils.isEmpty(xieYiDetailBody.agreementId)) {
                ViewUtil.showConfirm2(this, "确认审核", "审核不通过", "审核通过", View.OnClickListener {
                    //审核不通过
                    var shenHeBody: ShenHeBody = ShenHeBody()
                    shenHeBody.id = xieYiDetailBody.agreementId
                    shenHeBody.status = "2"
                    auditAgreement(shenHeBody)
                }, View.OnClickListener {
                    //审核通过
                    var shenHeBody: ShenHeBody = ShenHeBody()
                    shenHeBody.id = xieYiDetailBody.agreementId
                    shenHeBody.status = "1"
                    auditAgreement(shenHeBody)
                })
            }
        })



        // Modify-mode save repeats the first four checks, but copies confirm days and tax rate
        // even when they are empty instead of stopping.
        SchemeUtil.setOnClick(mBinding!!.xieyiSave, View.OnClickListener {
            //点击保存按钮
            if (TextUtils.isEmpty(createXieYiBody.customerId)) {
                ToastUtil.toastShow(this, "请补充基本信息里面的调拨客户")
                return@OnClickListener
            } else if (TextUtils.isEmpty(createXieYiBody.gmtCreate)) {
                ToastUtil.toastShow(this, "请补充基本信息里面的签订日期")
                return@OnClickListener
            } else if (TextUtils.isEmpty(createXieYiBody.settleDay)) {
                ToastUtil.toastShow(this, "请补充基本信息里面的结算日")
                return@OnClickListener
            } else if (createXieYiBody.settlementDto == null || TextUtils.isEmpty(createXieYiBody.settlementDto!!.settlementType)) {
                ToastUtil.toastShow(this, "请补充杂费信息里面的结算方式")
                return@OnClickListener
            } else {
                createXieYiBody.confirmDays = mBinding!!.createXieyiJiesuanTianshu.text.toString().trim()
                createXieYiBody.taxRate = mBinding!!.createXieyiJiesuanSuilv.text.toString().trim()
                if ((createXieYiBody.rentInfoDto == null || createXieYiBody.rentInfoDto!!.size < 1) || TextUtils.isEmpty(createXieYiBody.markType)) {
                    ToastUtil.toastShow(this, "请补充租费信息")
                    return@OnClickListener
                } else {
                    //最新版本先弹出版本选择，其他版本直接提交修改
                    if (currentBanBenPosition == 0) {
                        mBinding!!.modifyXieyiRel.visibility = View.VISIBLE
                    } else {
                        if (mBinding!!.rbNew.isChecked && TextUtils.isEmpty(createXieYiBody.newBeginDate)) {
                            ToastUtil.toastShow(this, "请选择开始时间")
                            return@OnClickListener
                        }
                        updateAgreement(createXieYiBody)
                    }
                }
            }
        })


        // Lists the months from the version-0 date to now, only when rb_new is checked and
        // versions have loaded.
        SchemeUtil.setOnClick(mBinding!!.modifyYearmonth, View.OnClickListener {
            if (mListBanBen.size > 0) {
                if (mBinding!!.rbNew.isChecked) {
                    //选择开始时间
                    var beginTime: String = mListBanBen.get(0).versionDate!!.substring(0, mListBanBen.get(0).versionDate!!.lastIndexOf("-"))
                    var endTime: String = DateUtil.getCurrentYearMonth()
                    // If version 0 already starts this month there is no later month to choose, so
                    // the user is told to submit on the current version instead.
                    if (beginTime != endTime) {

                    } else {
                        ToastUtil.toastShow(this, "请选择当前版本提交")
                        return@OnClickListener
                    }
                    var timeList = DateUtil.getMonthBetweenDate(beginTime, endTime)
                    if (timeList.size > 0) {
                        SelectValueDialog(this, 1, "选择开始时间", timeList, width, SelectValueDialog.SelectStringCallback { value, code ->
                            mBinding!!.modifyYearmonth.text = value
                            // The chosen "yyyy-MM" month is stored as the first day, "yyyy-MM-01",
                            // as newBeginDate.
                            createXieYiBody.newBeginDate = value + "-01"
                        }).show()
                    }
                }
            }
        })

        // Tapping the overlay background dismisses it the same way as cancel, without sending
        // anything.
        SchemeUtil.setOnClick(mBinding!!.modifyXieyiRel, View.OnClickListener {
            mBinding!!.modifyXieyiRel.visibility = View.GONE
        })
        SchemeUtil.setOnClick(mBinding!!.modifyXieyiCancel, View.OnClickListener {
            mBinding!!.modifyXieyiRel.visibility = View.GONE
        })
        SchemeUtil.setOnClick(mBinding!!.modifyXieyiSubmit, View.OnClickListener {
            //点击提交按钮进行提交
            if (mBinding!!.rbNew.isChecked && TextUtils.isEmpty(createXieYiBody.newBeginDate)) {
                ToastUtil.toastShow(this, "请选择开始时间")
                return@OnClickListener
            }
            // Update goes through only if a start month was picked for rb_new; rb_now needs no
            // date.
            updateAgreement(createXieYiBody)
        })
        // Both choices clear newBeginDate, so a month picked under rb_new is not sent after
        // switching to rb_now; rb_now also stops the month field responding.
        mBinding!!.modifyRgBanben.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_new -> {
                    //生成新版本
                    mBinding!!.modifyYearmonth.isClickable = true
                    mBinding!!.modifyYearmonth.isFocusable = true
                    createXieYiBody.newBeginDate = ""
                }
                R.id.rb_now -> {
                    //都在当前时间生效
                    mBinding!!.modifyYearmonth.isClickable = false
                    mBinding!!.modifyYearmonth.isFocusable = false
                    createXieYiBody.newBeginDate = ""
                }
                else -> {
                }
            }
        }

        // Reverse audit sends a ShenHeBody with only the id set, after confirmation.
        SchemeUtil.setOnClick(mBinding!!.xieyiFanshenhe, View.OnClickListener {
            //点击反审核
            if (!TextUtils.isEmpty(xieYiDetailBody.agreementId)) {
                ViewUtil.showConfirm(this, "是否反审核此客户", "取消", "确认", View.OnClickListener {

                }, View.OnClickListener {
                    //点击确认
                    val shenHeBody = ShenHeBody()
                    shenHeBody.id = xieYiDetailBody.agreementId
                    antiAuditAgreement(shenHeBody)
                })
            }
        })

        // Shows each version's versionDesc; the picked index is used to read the matching
        // versionDate back out of mListBanBen.
        SchemeUtil.setOnClick(mBinding!!.createXieyiLinerBanben, View.OnClickListener {
            //点击选择版本
            if (mListBanBen.size > 0) {
                var mListBanBenStr: MutableList<String> = ArrayList()
                for (bean in mListBanBen) {
                    mListBanBenStr.add(bean.versionDesc!!)
                }
                SelectValueDialog(this, 1, "选择协议版本", mListBanBenStr, width, SelectValueDialog.SelectStringCallback { value, code ->
                    mBinding!!.createXieyiBanbenTime.text = value
                    // The version date goes into both bodies so the refreshed detail and any later
                    // update refer to the same version, and currentBanBenPosition decides whether
                    // save opens the overlay.
                    xieYiDetailBody.versionDate = mListBanBen.get(code).versionDate
                    createXieYiBody.versionDate = mListBanBen.get(code).versionDate
                    currentBanBenPosition = code
                    //点击请求详情
                    getAgreementInfoDetails(xieYiDetailBody)
                }).show()
            }
        })

        // Signing depends on signStatus: "1" only toasts, "2" asks before starting a new signing,
        // and any other value starts one directly in SelectTypeActivity with transType "-2".
        SchemeUtil.setOnClick(mBinding!!.xyDetailQianshu, View.OnClickListener {
            if (mXieYiDetailBean != null) {
                if (mXieYiDetailBean!!.agreementBaseVO.signStatus == "1") {
                    ToastUtil.toastShow(this, "本合同正在签署流程中，无需重新创建")
                } else if (mXieYiDetailBean!!.agreementBaseVO.signStatus == "2") {
                    ViewUtil.showConfirm(this, "此合同已签署完毕，确认是否创建新的签署", "暂不创建", "确认创建", View.OnClickListener {

                    }, View.OnClickListener {
                        //点击确认创建
                        var intent = Intent(this, SelectTypeActivity::class.java)
                        intent.putExtra("projectId", mXieYiDetailBean!!.agreementBaseVO.id)
                        intent.putExtra("projectName", mXieYiDetailBean!!.agreementBaseVO.customerName)
                        intent.putExtra("transType", "-2")
                        startActivity(intent)
                    })
                } else {
                    var intent = Intent(this, SelectTypeActivity::class.java)
                    intent.putExtra("projectId", mXieYiDetailBean!!.agreementBaseVO.id)
                    intent.putExtra("projectName", mXieYiDetailBean!!.agreementBaseVO.customerName)
                    intent.putExtra("transType", "-2")
                    startActivity(intent)
                }
            }
        })
    }


    /**
     * Adds one tab per title in list order, then a listener that shows exactly one of the three
     * panels for positions 0, 1 and 2 and hides the other two.
     */
    private fun setTabs(tabList: List<String>) {
        for (str in tabList) {
            var tab = mBinding!!.tabs.newTab()
            tab.text = str
            mBinding!!.tabs.addTab(tab)
        }
        mBinding!!.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        mBinding!!.createXieyiLinerJiben.visibility = View.VISIBLE
                        mBinding!!.createXieyiLinerZafei.visibility = View.GONE
                        mBinding!!.createXieyiLinerZufei.visibility = View.GONE

                    }
                    1 -> {
                        mBinding!!.createXieyiLinerJiben.visibility = View.GONE
                        mBinding!!.createXieyiLinerZafei.visibility = View.VISIBLE
                        mBinding!!.createXieyiLinerZufei.visibility = View.GONE
                    }
                    2 -> {
                        mBinding!!.createXieyiLinerJiben.visibility = View.GONE
                        mBinding!!.createXieyiLinerZafei.visibility = View.GONE
                        mBinding!!.createXieyiLinerZufei.visibility = View.VISIBLE
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * 创建调拨协议
     */
    private fun saveAgreement(createXieYiBody: CreateXieYiBody) {
        // Posts the whole shared body; on success a launch from SelectValueDialog opens
        // DiaoBoXieYiManageActivity, any other launch posts DbXieYiListModifyEvent, and both
        // finish this screen.
        NetWork.setCon(this, Url.saveAgreement, createXieYiBody, object : NetWork.DatabackUtil {
            override fun onResponse(jsonObject: JSONObject) {
                try {
                    if (comeFlag == "SelectValueDialog") {
                        ToastUtil.toastShow(this@CreateXieYiActivity, "调拨协议创建成功")
                        var intent: Intent = Intent(this@CreateXieYiActivity, DiaoBoXieYiManageActivity::class.java)
                        startActivity(intent)
                        finish()
                    } else {
                        ToastUtil.toastShow(this@CreateXieYiActivity, "调拨协议创建成功")
                        OttoManager.get().post(DbXieYiListModifyEvent())
                        finish()
                    }
                } catch (e: JSONException) {
                }
            }

            override fun onFailure(call: Call, e: Exception) {}
        })
    }

    /**
     * 修改调拨协议
     */
    private fun updateAgreement(createXieYiBody: CreateXieYiBody) {
        // Posts the same shared body, now carrying id, versionDate and possibly newBeginDate from
        // setDataValue and the version controls, then notifies the list and finishes.
        NetWork.setCon(this, Url.updateAgreement, createXieYiBody, object : NetWork.DatabackUtil {
            override fun onResponse(jsonObject: JSONObject) {
                try {
                    ToastUtil.toastShow(this@CreateXieYiActivity, "调拨协议修改成功")
                    OttoManager.get().post(DbXieYiListModifyEvent())
                    finish()
                } catch (e: JSONException) {
                }
            }

            override fun onFailure(call: Call, e: Exception) {}
        })
    }

    /**
     * Ignores a null or empty list, so an empty picker result keeps the existing rows. Otherwise
     * mListAll, mListShow and rentInfoDto are rebuilt together, keeping only materials with a
     * non-empty inputNum; e.g. 5 picked rows of which 3 have a price give 3 display rows and 3
     * request rows, with mListAll still holding all 5.
     */
    @Subscribe
    fun SelectWuZiEvent(event: SelectWuZiEvent) {
        //物资选择返回结果
        if (event.list != null && event.list!!.size > 0) {
            mListAll.clear()
            mListAll.addAll(event.list!!)
            if (createXieYiBody.rentInfoDto == null) {
                createXieYiBody.rentInfoDto = ArrayList<CreateXieYiBody.XieYiZuFei>()
            }
            createXieYiBody.rentInfoDto!!.clear()
            mListShow.clear()
            // Notifying right after clearing refreshes the adapter before the loop refills
            // mListShow; the second notify below shows the new rows.
            xieYiWuZiShowAdapter!!.notifyDataSetChanged()
            for (bean in mListAll) {
                if (!TextUtils.isEmpty(bean.inputNum)) {
                    mListShow.add(bean)
                    val fei: CreateXieYiBody.XieYiZuFei = CreateXieYiBody.XieYiZuFei()
                    // The request row takes the material id from settlementCatetoryId, sends
                    // quantity as "0", and sends inputNum as rentalDay.
                    fei.materialId = bean.settlementCatetoryId
                    fei.quantity = "0"
                    fei.rentalDay = bean.inputNum
                    fei.tonQantity = bean.weightRatio
                    fei.unit = bean.accountFlag
                    fei.settlementModes = bean.settlementModes
                    fei.settleConvert = bean.settleConvert
                    fei.settleUnit = bean.settleUnit
                    createXieYiBody.rentInfoDto!!.add(fei)
                }
            }
            xieYiWuZiShowAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Empties the request rows, the picker list and the display list after a markType switch;
     * mListModify is not touched here.
     */
    private fun clecrData() {
        if (createXieYiBody.rentInfoDto != null) {
            createXieYiBody.rentInfoDto!!.clear()
        }
        mListAll.clear()
        mListShow.clear()
        xieYiWuZiShowAdapter!!.notifyDataSetChanged()
    }

    /**
     * Result for markType "1": stores the template id in tempId and turns each row with a
     * non-empty price into both a display bean and a request row, so price becomes inputNum and
     * rentalDay. Unlike SelectWuZiEvent, mListAll is not filled here.
     */
    @Subscribe
    fun SelectPkWuZiEvent(event: SelectPkWuZiEvent) {
        //盘扣wuzi选择返回
        if (event.list != null && event.list!!.size > 0) {
            if (createXieYiBody.rentInfoDto == null) {
                createXieYiBody.rentInfoDto = ArrayList<CreateXieYiBody.XieYiZuFei>()
            }
            createXieYiBody.rentInfoDto!!.clear()
            createXieYiBody.tempId = event.tempId
            mListShow.clear()
            xieYiWuZiShowAdapter!!.notifyDataSetChanged()
            for (pkWzBean in event.list!!) {
                if (!TextUtils.isEmpty(pkWzBean.price)) {
                    val bean: SelectWuZiBean = SelectWuZiBean()
                    bean.inputNum = pkWzBean.price
                    bean.categoryName = pkWzBean.materialName
                    bean.weightRatio = pkWzBean.covertRatio
                    bean.accountFlag = pkWzBean.accountUnit
                    bean.settlementModes = pkWzBean.settlementModes
                    bean.settleConvert = pkWzBean.settleConvert
                    bean.settleUnit = pkWzBean.settleUnit
                    mListShow.add(bean)
                    val fei: CreateXieYiBody.XieYiZuFei = CreateXieYiBody.XieYiZuFei()
                    fei.materialId = pkWzBean.settlementCatetoryId
                    fei.quantity = "0"
                    fei.rentalDay = pkWzBean.price
                    fei.tonQantity = pkWzBean.covertRatio
                    fei.unit = pkWzBean.accountUnit
                    fei.settlementModes = pkWzBean.settlementModes
                    fei.settleConvert = pkWzBean.settleConvert
                    fei.settleUnit = pkWzBean.settleUnit
                    createXieYiBody.rentInfoDto!!.add(fei)
                }
            }
            xieYiWuZiShowAdapter!!.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate so the bus stops delivering to a destroyed
        // activity.
        OttoManager.get().unregister(this)
    }

    private fun getAgreementInfoDetails(xieYiDetailBody: XieYiDetailBody) {
        NetWork.setCon(this, Url.getAgreementInfoDetails, xieYiDetailBody, object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject?) {
                try {
                    // The "data" field is parsed into XieYiDetailBean and kept in mXieYiDetailBean
                    // before setDataValue copies it into the views and the body.
                    mXieYiDetailBean = gsonUtil.getInstance().json2Bean(response!!.getString("data"), XieYiDetailBean::class.java)
                    setDataValue(mXieYiDetailBean!!)
                } catch (e: JSONException) {
                }
            }

            override fun onFailure(call: Call, e: Exception) {}
        })
    }

    /**
     * Fills the views and createXieYiBody from a detail response in three independent blocks: base
     * info, settlement type and rent rows. Each block runs only when its part of the response is
     * present.
     */
    private fun setDataValue(mXieYiDetailBean: XieYiDetailBean) {
        if (mXieYiDetailBean.agreementBaseVO != null) {
            mBinding!!.createXieyiId.text = mXieYiDetailBean.agreementBaseVO.id
            // Status codes map to label and colour; only "1" also reveals the signing button, and
            // unknown codes leave the label as it was.
            when (mXieYiDetailBean.agreementBaseVO.status) {
                "0" -> {
                    mBinding!!.createXieyiStatus.text = "未审核"
                    mBinding!!.createXieyiStatus.setTextColor(resources.getColor(R.color.black))
                }
                "1" -> {
                    mBinding!!.createXieyiStatus.text = "正常"
                    mBinding!!.createXieyiStatus.setTextColor(resources.getColor(R.color.appcolor))
                    mBinding!!.xyDetailQianshu.visibility = View.VISIBLE
                }
                "2" -> {
                    mBinding!!.createXieyiStatus.text = "未通过"
                    mBinding!!.createXieyiStatus.setTextColor(resources.getColor(R.color.red))
                }
                "9" -> {
                    mBinding!!.createXieyiStatus.text = "停用"
                    mBinding!!.createXieyiStatus.setTextColor(resources.getColor(R.color.black))
                }
                else -> {
                }
            }
            mBinding!!.createXieyiKehu.text = mXieYiDetailBean.agreementBaseVO.customerName
            mBinding!!.createXieyiDate.text = mXieYiDetailBean.agreementBaseVO.gmtCreate
            // settleDay is an index into Url.jiesuanriStr, matching how the settle-day picker
            // stores it; "2" shows jiesuanriStr[2].
            mBinding!!.createXieyiTime.text = Url.jiesuanriStr[Integer.parseInt(mXieYiDetailBean.agreementBaseVO.settleDay)]
            if (mXieYiDetailBean.agreementBaseVO.markType == "0") {
                mBinding!!.xieyiDw.text = "每吨\n数量"
                mBinding!!.createXieyiBianjiwuzi.text = "编辑物资"
                mBinding!!.createXieyiBianjiwuzi2.text = "编辑物资"
                mBinding!!.imgChuangtong.setImageResource(R.mipmap.icon_check_2)
                mBinding!!.imgPankou.setImageResource(R.mipmap.icon_check_1)
                // Hiding the other mode row means a loaded record cannot switch markType; the same
                // happens for "1" below.
                mBinding!!.createXieyiLinerPankou.visibility = View.GONE
            } else if (mXieYiDetailBean.agreementBaseVO.markType == "1") {
                mBinding!!.xieyiDw.text = "单重"
                mBinding!!.createXieyiBianjiwuzi.text = "选择模板"
                mBinding!!.createXieyiBianjiwuzi2.text = "选择模板"
                mBinding!!.imgChuangtong.setImageResource(R.mipmap.icon_check_1)
                mBinding!!.imgPankou.setImageResource(R.mipmap.icon_check_2)
                mBinding!!.createXieyiLinerChuangtong.visibility = View.GONE
            }
            // Values are copied into createXieYiBody as well as the views, so an update resends
            // the loaded values unless the user changes them.
            createXieYiBody.confirmDays = mXieYiDetailBean.agreementBaseVO.confirmDays
            mBinding!!.createXieyiJiesuanTianshu.setText(createXieYiBody.confirmDays)
            createXieYiBody.taxRate = mXieYiDetailBean.agreementBaseVO.taxRate
            mBinding!!.createXieyiJiesuanSuilv.setText(createXieYiBody.taxRate)
            createXieYiBody.customerId = mXieYiDetailBean.agreementBaseVO.customerId
            createXieYiBody.customerName = mXieYiDetailBean.agreementBaseVO.customerName
            createXieYiBody.gmtCreate = mXieYiDetailBean.agreementBaseVO.gmtCreate
            createXieYiBody.settleDay = mXieYiDetailBean.agreementBaseVO.settleDay
            createXieYiBody.markType = mXieYiDetailBean.agreementBaseVO.markType
            // Setting id is what ties the later updateAgreement request to this record.
            createXieYiBody.id = mXieYiDetailBean.agreementBaseVO.id
            createXieYiBody.tempId = mXieYiDetailBean.agreementBaseVO.tempId
        }
        if (mXieYiDetailBean.settlementVO != null) {
            val fei: CreateXieYiBody.XieYiZaFei = CreateXieYiBody.XieYiZaFei()
            when (mXieYiDetailBean.settlementVO.settlementType) {
                "1" -> {
                    mBinding!!.createXieyiJiesuanType.text = JsType.get(0)
                }
                "2" -> {
                    mBinding!!.createXieyiJiesuanType.text = JsType.get(1)
                }
                else -> {
                }
            }
            fei.settlementType = mXieYiDetailBean.settlementVO.settlementType
            createXieYiBody.settlementDto = fei
        }
        // Rebuilds the display rows, the saved-row copy in mListModify and the request rows from
        // the same response rows, so all three stay index-aligned.
        if (mXieYiDetailBean.rentinfoVOS != null && mXieYiDetailBean.rentinfoVOS!!.size > 0) {
            mListShow.clear()
            mListModify.clear()
            xieYiWuZiShowAdapter!!.notifyDataSetChanged()
            if (createXieYiBody.rentInfoDto == null) {
                createXieYiBody.rentInfoDto = java.util.ArrayList<CreateXieYiBody.XieYiZuFei>()
            }
            createXieYiBody.rentInfoDto!!.clear()
            for (vo in mXieYiDetailBean.rentinfoVOS!!) {
                val bean: SelectWuZiBean = SelectWuZiBean()
                bean.categoryId = vo.materialId
                bean.inputNum = vo.rentalDay
                bean.categoryName = vo.categoryName
                bean.weightRatio = vo.tonQantity
                bean.accountFlag = vo.unit
                bean.settlementModes = vo.settlementModes
                bean.settleConvert = vo.settleConvert
                bean.settleUnit = vo.settleUnit
                mListShow.add(bean)
                mListModify.add(bean)
                val fei: CreateXieYiBody.XieYiZuFei = CreateXieYiBody.XieYiZuFei()
                fei.materialId = vo.materialId
                fei.quantity = "0"
                fei.rentalDay = vo.rentalDay
                fei.tonQantity = vo.tonQantity
                fei.unit = vo.unit
                fei.settlementModes = vo.settlementModes
                fei.settleConvert = vo.settleConvert
                fei.settleUnit = vo.settleUnit
                createXieYiBody.rentInfoDto!!.add(fei)
            }
            xieYiWuZiShowAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * 审核
     */
    private fun auditAgreement(body: ShenHeBody) {
        // status "1" or "2" comes from the audit dialog; on success the list is notified and the
        // screen closes.
        NetWork.setCon(this, Url.auditAgreement, body, object : NetWork.DatabackUtil {
            override fun onResponse(jsonObject: JSONObject?) {
                try {
                    ToastUtil.toastShow(this@CreateXieYiActivity, "操作成功")
                    OttoManager.get().post(DbXieYiListModifyEvent())
                    finish()
                } catch (e: java.lang.Exception) {
                }
            }

            override fun onFailure(call: Call, e: Exception) {}
        })
    }


    /**
     * 反审核
     */
    private fun antiAuditAgreement(shenheBody: ShenHeBody) {
        // Same success handling as auditAgreement but against the reverse-audit endpoint.
        NetWork.setCon(this, Url.antiAuditAgreement, shenheBody, object : NetWork.DatabackUtil {
            override fun onResponse(jsonObject: JSONObject) {
                try {
                    ToastUtil.toastShow(this@CreateXieYiActivity, "操作完成")
                    OttoManager.get().post(DbXieYiListModifyEvent())
                    finish()
                } catch (e: java.lang.Exception) {
                }
            }

            override fun onFailure(call: Call, e: Exception) {}
        })
    }

    /**
     * 协议版本列表
     */
    private fun getAgreementVersionList(idBody: OnlyIdBody) {
        // Uses MyOkHttpWork with a raw string response rather than NetWork, so the JSON is parsed
        // here.
        MyOkHttpWork.setUrl(this, Url.getAgreementVersionList, idBody, object : CallBackUtil.CallBackString() {
            override fun onResponse(response: String) {
                try {
                    if (!TextUtils.isEmpty(response)) {
                        val jsonObject = JSONObject(response)
                        // The "data" array is wrapped so it fits HttpBaseList; a body whose data
                        // is "[a,b]" becomes {"list":[a,b]} before json2List reads it.
                        val mStr: String = "{\"list\":" + jsonObject.getString("data") + "}"
                        var mList: HttpBaseList<XyBanBenBean> = gsonUtil.getInstance().json2List(mStr, object : TypeToken<HttpBaseList<XyBanBenBean>>() {}.type) as HttpBaseList<XyBanBenBean>
                        if (mList.list.size > 0) {
                            // Appends to mListBanBen; with this being the only call, from
                            // onCreate, the list starts empty.
                            mListBanBen.addAll(mList.list)
                            if (mListBanBen.size > 0) {
                                // The first version is selected by default, setting the shown
                                // text, createXieYiBody.versionDate and position 0, which makes
                                // save open the version-choice overlay.
                                mBinding!!.createXieyiBanbenTime.text = mListBanBen.get(0).versionDesc
                                createXieYiBody.versionDate = mListBanBen.get(0).versionDate
                                currentBanBenPosition = 0
                            }
                        }
                    }
                } catch (e: JSONException) {
                }
            }

            override fun onFailure(call: Call, e: java.lang.Exception) {}
        })
    }
}
