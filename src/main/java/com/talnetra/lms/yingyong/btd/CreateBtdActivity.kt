/*
 * Shows a stop-report form that either creates a new record or displays one passed in the intent
 * as a parcelable under "value". onCreate copies that record into createBtdBody, the one request
 * object that every click handler reads and writes. It also chooses the visible bottom buttons
 * from the "isCanClick" extra. register wires three pickers, which refuse to open whenever
 * isCanClick is non-empty, plus submit, modify, audit and anti-audit buttons, each calling one of
 * four network methods. Every successful response shows a toast, posts a BtdListModifyEvent on the
 * Otto bus and closes the screen.
 */
package com.talnetra.lms.yingyong.btd

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.talnetra.base.BaseActivity
import com.talnetra.bean.BtdBean
import com.talnetra.bean.ProjectListBean
import com.talnetra.body.CreateBtdBody
import com.talnetra.body.ShenHeBody
import com.talnetra.event.BtdListModifyEvent
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityCreateBtdBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.timeselect.TimePickerDialog
import com.talnetra.tools.DateUtil
import com.talnetra.tools.MyDateUtil
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.SelectValueDialog
import com.talnetra.tools.dialog.ViewUtil
import com.talnetra.url.Url
import okhttp3.Call
import org.json.JSONObject

//新建或修改报停单||报停单详情
class CreateBtdActivity : BaseActivity() {
    /**
     * Request body shared by all handlers. The pickers fill beginDate, endDate, contractId and
     * totalDays, and save and update send it as it stands, so the id copied in onCreate travels
     * with an update.
     */
    private var createBtdBody = CreateBtdBody()
    /**
     * Set only inside the contract dialog callback, and read only right after being set there.
     */
    private lateinit var mProjectListBean : ProjectListBean
    /**
     * Initialised only when the intent carries a record, and read only inside that branch of
     * onCreate.
     */
    private lateinit var mBtdBean :BtdBean
    //用于判断是创建再是详情
    private var isCanClick : String = ""

    //初始化布局文件
    private lateinit var mBinding : ActivityCreateBtdBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate and unregistered in onDestroy, so the bus registration
        // spans the whole life of the activity.
        OttoManager.get().register(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this , R.layout.activity_create_btd)
        StatusBarColorDarkMode(R.color.white)

        // A parcelable under "value" means an existing record. Its fields are copied into
        // createBtdBody so modify, audit and anti-audit can work on it without the user picking
        // anything again.
        if (intent.getParcelableExtra<BtdBean>("value") !=null){
            mBinding.createBtdTitle.text = "报停单详情"
            mBtdBean = intent.getParcelableExtra<BtdBean>("value")!!
            createBtdBody.id = mBtdBean.id
            createBtdBody.beginDate = mBtdBean.beginDate
            createBtdBody.endDate = mBtdBean.endDate
            createBtdBody.contractId = mBtdBean.contractId
            createBtdBody.totalDays = mBtdBean.totalDays
            mBinding.createBtdHt.text = mBtdBean.contractName
            mBinding.createBtdRiqiBegin.text = mBtdBean.beginDate
            mBinding.createBtdRiqiEnd.text = mBtdBean.endDate
            mBinding.createBtdDatenum.text = mBtdBean.totalDays
            mBinding.createBtdIdLiner.visibility = View.VISIBLE
            mBinding.createBtdId.text = createBtdBody.id
            // Prefixing an empty string turns a missing extra into the text "null". Then neither
            // branch below runs, yet the pickers still lock because the value is non-empty. The
            // empty-string branch runs only when the caller passed an empty string.
            isCanClick = ""+intent.getStringExtra("isCanClick")
            // With an empty value the pickers stay editable and createBtdLinerBottom shows. With
            // "false" the pickers lock and anti-audit shows instead of that layout.
            if (isCanClick == ""){
                mBinding.createBtdRelSave.visibility = View.GONE
                mBinding.createBtdRelBottom.visibility = View.VISIBLE
                mBinding.createBtdFanshenhe.visibility = View.GONE
                mBinding.createBtdLinerBottom.visibility = View.VISIBLE
            }
            else if (isCanClick == "false"){
                mBinding.createBtdRelSave.visibility = View.GONE
                mBinding.createBtdRelBottom.visibility = View.VISIBLE
                mBinding.createBtdFanshenhe.visibility = View.VISIBLE
                mBinding.createBtdLinerBottom.visibility = View.GONE
            }
        }
        findView()
        register()
    }
    //获取控件
    fun findView(){}

    //注册点击事件
    fun register(){
        SchemeUtil.setOnClick(mBinding.createBtdBack){
            finish()
        }
        SchemeUtil.setOnClick(mBinding.createBtdHt){
            // Guard shared by all three pickers: any non-empty isCanClick, including "false" or
            // "null", makes the tap do nothing.
            if (!TextUtils.isEmpty(isCanClick)) return@setOnClick
            SelectValueDialog(this,"1",34,width,object :SelectValueDialog.SelectStatusBCallback{
                override fun finish(sel: ProjectListBean?) {
                    mProjectListBean = sel!!
                    // The contract id is kept as the string form of the chosen project's id, while
                    // the field shows the project name.
                    createBtdBody.contractId = java.lang.String.valueOf(mProjectListBean.id)
                    mBinding.createBtdHt.text = mProjectListBean.projectName
                }
            }).show()
        }
        SchemeUtil.setOnClick(mBinding.createBtdRiqiBegin){
            if (!TextUtils.isEmpty(isCanClick)) return@setOnClick
            TimePickerDialog(this, true, 0) { result ->
                mBinding.createBtdRiqiBegin.text = result
                createBtdBody.beginDate = result
                // Recomputes only when an end date already exists. A begin date on or after the
                // end clears both the end date and the day count, so the form never keeps an
                // inverted range.
                if (!TextUtils.isEmpty(createBtdBody.endDate)) {
                    if (MyDateUtil.getMilliseconds(result,"yyyy-MM-dd") >= MyDateUtil.getMilliseconds(createBtdBody.endDate,"yyyy-MM-dd")) {
                        mBinding.createBtdRiqiEnd.text = ""
                        createBtdBody.endDate = ""
                        mBinding.createBtdDatenum.text = ""
                        createBtdBody.totalDays = ""
                    } else {
                        // Both endpoints count: if differentDays returns 2 for the two dates,
                        // dayNum is 3 and totalDays becomes "3".
                        val dayNum = 1 + DateUtil.differentDays(DateUtil.parse(result,"yyyy-MM-dd"), DateUtil.parse(createBtdBody.endDate,"yyyy-MM-dd"))
                        mBinding.createBtdDatenum.text = java.lang.String.valueOf(dayNum)
                        createBtdBody.totalDays = java.lang.String.valueOf(dayNum)
                    }
                }
            }.show()
        }
        SchemeUtil.setOnClick(mBinding.createBtdRiqiEnd){
            if (!TextUtils.isEmpty(isCanClick)) return@setOnClick
            // An end date needs a begin date first, because the comparison and the day count below
            // both read it.
            if (TextUtils.isEmpty(createBtdBody.beginDate)){
                ToastUtil.toastShow(this , "请先选择报停开始日期")
            } else {
                TimePickerDialog(this, true, 0) { result ->
                    //判断时间结束时间和开始时间的关系
                    var dateStart = MyDateUtil.getMilliseconds(createBtdBody.beginDate,"yyyy-MM-dd")
                    var dateEnd = MyDateUtil.getMilliseconds(result,"yyyy-MM-dd")
                    // Equal dates are rejected too, so the shortest accepted range has two
                    // calendar days. On rejection the old end date and count are cleared, not
                    // kept.
                    if (dateStart >= dateEnd){
                        ToastUtil.toastShow(this@CreateBtdActivity, "结束日期要晚于开始日期")
                        mBinding.createBtdRiqiEnd.text = ""
                        createBtdBody.endDate = ""
                        mBinding.createBtdDatenum.text = ""
                        createBtdBody.totalDays = ""
                    } else {
                        mBinding.createBtdRiqiEnd.text = result
                        createBtdBody.endDate = result
                        val difference: Int = DateUtil.differentDays(DateUtil.parse(createBtdBody.beginDate,"yyyy-MM-dd"), DateUtil.parse(createBtdBody.endDate,"yyyy-MM-dd"))
                        val dayNum = 1 + difference
                        mBinding.createBtdDatenum.text = java.lang.String.valueOf(dayNum)
                        createBtdBody.totalDays = java.lang.String.valueOf(dayNum)
                    }
                }.show()
            }
        }

        //提交
        SchemeUtil.setOnClick(mBinding.createBtdOk){
            // Submit and modify run the same three checks in this order. totalDays is not checked
            // because every path that sets an end date also sets the count, and the begin picker
            // clears both together.
            if (TextUtils.isEmpty(createBtdBody.contractId)){
                ToastUtil.toastShow(this , "请选择合同")
                return@setOnClick
            } else if (TextUtils.isEmpty(createBtdBody.beginDate)){
                ToastUtil.toastShow(this , "请选择报停开始日期")
                return@setOnClick
            } else if(TextUtils.isEmpty(createBtdBody.endDate)){
                ToastUtil.toastShow(this , "请选择报停结束日期")
                return@setOnClick
            }
            saveContractStop(createBtdBody)
        }
        //反审核
        SchemeUtil.setOnClick(mBinding.createBtdFanshenhe){
            // Anti-audit needs a record id, which only an intent-supplied record provides. The
            // cancel listener is empty, so dismissing sends nothing.
            if (!TextUtils.isEmpty(createBtdBody.id)) {
                ViewUtil.showConfirm(this@CreateBtdActivity, "是否反审核此报停单", "取消", "确认", View.OnClickListener { }, View.OnClickListener {
                    var body = ShenHeBody()
                    body.id= createBtdBody.id
                    antiAuditContractStop(body)
                })
            }
        }
        //修改
        SchemeUtil.setOnClick(mBinding.createBtdModify){
            if (TextUtils.isEmpty(createBtdBody.contractId)){
                ToastUtil.toastShow(this , "请选择合同")
                return@setOnClick
            } else if (TextUtils.isEmpty(createBtdBody.beginDate)){
                ToastUtil.toastShow(this , "请选择报停开始日期")
                return@setOnClick
            } else if(TextUtils.isEmpty(createBtdBody.endDate)){
                ToastUtil.toastShow(this , "请选择报停结束日期")
                return@setOnClick
            }
            updateContractStop(createBtdBody)
        }
        //审核
        SchemeUtil.setOnClick(mBinding.createBtdShenhe){
            if (!TextUtils.isEmpty(createBtdBody.id)) {
                // Both listeners build a ShenHeBody with the current id. The first sends status
                // "2" and the second status "1"; what each code means is left to the server.
                ViewUtil.showConfirm2(this@CreateBtdActivity, "确认审核", "审核不通过","审核通过", View.OnClickListener {
                    var body = ShenHeBody()
                    body.id= createBtdBody.id
                    body.status="2"
                    auditContractStop(body)
                }, View.OnClickListener {
                    var body = ShenHeBody()
                    body.id= createBtdBody.id
                    body.status="1"
                    auditContractStop(body)
                })
            }
        }
    }

    //新建报停单接口
    fun saveContractStop(createBtdBody: CreateBtdBody){
        // NetWork.setCon sends the body to the given Url constant. On success the list is told
        // through BtdListModifyEvent before this activity closes. onFailure has no body, so the
        // form stays open with its values.
        NetWork.setCon(this, Url.saveContractStop,createBtdBody, object: NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject?) {
                ToastUtil.toastShow(this@CreateBtdActivity , "创建成功")
                OttoManager.get().post(BtdListModifyEvent())
                finish()
            }

            override fun onFailure(call: Call?, e: Exception?) { }
        })
    }
    //修改报停单接口
    fun updateContractStop(createBtdBody: CreateBtdBody){
        // Same flow as saveContractStop against the update endpoint, with the body carrying the id
        // copied in onCreate.
        NetWork.setCon(this, Url.updateContractStop,createBtdBody, object: NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject?) {
                ToastUtil.toastShow(this@CreateBtdActivity , "修改成功")
                OttoManager.get().post(BtdListModifyEvent())
                finish()
            }

            override fun onFailure(call: Call?, e: Exception?) { }
        })
    }
    //审核报停单接口
    fun auditContractStop(shenHeBody: ShenHeBody){
        // Shared by both audit outcomes; the status inside shenHeBody is the only difference
        // between them.
        NetWork.setCon(this, Url.auditContractStop,shenHeBody, object: NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject?) {
                ToastUtil.toastShow(this@CreateBtdActivity , "操作成功")
                OttoManager.get().post(BtdListModifyEvent())
                finish()
            }

            override fun onFailure(call: Call?, e: Exception?) { }
        })
    }
    //反审核报停单接口
    fun antiAuditContractStop(shenHeBody: ShenHeBody){
        // Sends a body holding only the id, followed by the same toast, event and finish sequence
        // as the other three calls.
        NetWork.setCon(this, Url.antiAuditContractStop,shenHeBody, object: NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject?) {
                ToastUtil.toastShow(this@CreateBtdActivity , "操作完成")
                OttoManager.get().post(BtdListModifyEvent())
                finish()
            }

            override fun onFailure(call: Call?, e: Exception?) { }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters after super.onDestroy, balancing the register call at the top of onCreate.
        OttoManager.get().unregister(this)
    }
}
