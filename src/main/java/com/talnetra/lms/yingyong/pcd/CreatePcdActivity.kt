/*
 * Runs one screen for creating a compensation record, or for showing, changing, auditing or
 * reversing the audit of an existing one. A PcdBean passed in the "value" extra switches the
 * screen to detail mode; without it, the screen creates a new record. In create mode, the user
 * fills the basic fields, and the ok button's label then acts as the step marker. With "下一步" it
 * checks the fields and opens PcdWzHeDuiActivity. That screen's Otto PcdWzHeDuiEvent refills
 * mListData and sets the label to "提交", which saves the record. createPcdBody and mListData are
 * shared by every handler. Each successful request posts PcdListModifyEvent and closes the screen.
 */
package com.talnetra.lms.yingyong.pcd

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.squareup.otto.Subscribe
import com.google.gson.reflect.TypeToken
import com.talnetra.adapter.yingyong.PcdWzListAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.PcdBean
import com.talnetra.bean.PcdWzHeDuiBean
import com.talnetra.bean.ProjectListBean
import com.talnetra.bean.WarehouseBean
import com.talnetra.body.CreatePcdBody
import com.talnetra.body.CreatePcdBody.PcdWzBody
import com.talnetra.body.IdBody
import com.talnetra.body.ShenHeBody
import com.talnetra.event.PcdListModifyEvent
import com.talnetra.event.PcdWzHeDuiEvent
import com.talnetra.lms.R
import com.talnetra.lms.databinding.ActivityCreatePcdBinding
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.timeselect.TimePickerDialog
import com.talnetra.tools.MyTools
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.PcdWzDialog
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.SelectValueDialog
import com.talnetra.tools.dialog.ViewUtil
import com.talnetra.url.HttpBaseList
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil
import okhttp3.Call
import org.json.JSONObject

class CreatePcdActivity : BaseActivity() {
    /**
     * Set from the "isCanClick" extra. "" keeps the screen editable, "false" makes the detail view
     * read-only and shows the anti-audit button, and any non-empty value blocks the project, date
     * and warehouse pickers.
     */
    private var isCanClick = ""
    /**
     * Non-null only in detail mode; most tab and button handlers branch on it.
     */
    private var mPcdBean: PcdBean? = null
    private lateinit var mBinding: ActivityCreatePcdBinding
    private var mProjectListBean: ProjectListBean? = null
    /**
     * The one request body for save, update and the item-screen extras. The pickers and text
     * fields fill it bit by bit, so it must be complete before the ok button sends it.
     */
    private val createPcdBody: CreatePcdBody = CreatePcdBody()
    /**
     * Backing list of the adapter, edited in place by the row dialog. Because it is created as an
     * ArrayList, the cast when it is passed as "specList" succeeds.
     */
    private val mListData: MutableList<PcdWzHeDuiBean> = ArrayList()
    private lateinit var adapter: PcdWzListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before setContentView so that PcdWzHeDuiEvent can reach this instance;
        // onDestroy undoes this.
        OttoManager.get().register(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_pcd)
        // A missing extra becomes "" so that the later comparisons with "" and "false" never see
        // null.
        isCanClick = "" + if (intent.getStringExtra("isCanClick") != null) intent.getStringExtra("isCanClick") else ""
        // Has to run after isCanClick is read, because the adapter receives it. It also has to run
        // before getStockCompensateDetailList, because that callback calls notifyDataSetChanged on
        // the adapter.
        findView()
        register()
        if (intent.getParcelableExtra<Parcelable?>("value") != null) {
            mBinding.createPcdTitle.setText("赔偿单详情")
            mPcdBean = intent.getParcelableExtra("value")

            mBinding.createPcdIdLiner.setVisibility(View.VISIBLE)
            mBinding.createPcdId.setText(mPcdBean!!.id)

            // Ids and names are copied into the body so that modify, audit and anti-audit send the
            // loaded record's contractId, transDate and mchDepotId. projectName and depotName are
            // only displayed.
            createPcdBody.id = mPcdBean!!.id
            createPcdBody.contractId = mPcdBean!!.contractId
            createPcdBody.transDate = mPcdBean!!.transDate
            createPcdBody.mchUserName = mPcdBean!!.mchUserName
            createPcdBody.customerUserName = mPcdBean!!.customerUserName
            createPcdBody.mchDepotId = mPcdBean!!.mchDepotId
            createPcdBody.remark = mPcdBean!!.remark

            mBinding.createPcdXmName.setText(mPcdBean!!.projectName)
            mBinding.createPcdTransdate.setText(mPcdBean!!.transDate)
            mBinding.createPcdPeichangren.setText(mPcdBean!!.customerUserName)
            mBinding.createPcdYanshouren.setText(mPcdBean!!.mchUserName)
            mBinding.createPcdCangku.setText(mPcdBean!!.depotName)
            mBinding.createPcdRemark.setText(mPcdBean!!.remark)

            // Detail mode has no save bar; its bottom buttons appear only when the second tab is
            // tapped.
            mBinding.createPcdRelSave.setVisibility(View.GONE)
            // In read-only mode the typed fields cannot take focus or clicks, so the remark and
            // the two names cannot be edited.
            if (!TextUtils.isEmpty(isCanClick) && isCanClick == "false") {
                mBinding.createPcdPeichangren.setClickable(false)
                mBinding.createPcdPeichangren.setFocusable(false)
                mBinding.createPcdYanshouren.setClickable(false)
                mBinding.createPcdYanshouren.setFocusable(false)
                mBinding.createPcdRemark.setClickable(false)
                mBinding.createPcdRemark.setFocusable(false)
            }
            // Loads the saved item rows for this record by id; they arrive asynchronously into
            // mListData.
            val body = IdBody()
            body.id = createPcdBody.id
            getStockCompensateDetailList(body)
        }

    }

    fun findView() {
        mBinding.createPcdRecycle.setLayoutManager(LinearLayoutManager(this))
        adapter = PcdWzListAdapter(R.layout.item_pcd_wz, mListData, this@CreatePcdActivity, isCanClick!!)
        // Tapping item_modify opens PcdWzDialog for that row. The size check skips a position that
        // is no longer in the list.
        adapter.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, i ->
            if (view.id === R.id.item_modify && mListData.size > i) {
                PcdWzDialog(this@CreatePcdActivity, mListData[i], PcdWzDialog.SelectStatusCallback { bean: PcdWzHeDuiBean ->
                    mListData[i].totalS = bean.totalS
                    mListData[i].price = bean.price
                    adapter.notifyDataSetChanged()
                }).show()
            }
        })
        mBinding.createPcdRecycle.setAdapter(adapter)
    }

    fun register() {
        SchemeUtil.setOnClick(mBinding.createPcdBack) {
            finish()
        }

        //切换到基本信息页面
        SchemeUtil.setOnClick(mBinding.createPcdTvJiben) {
            // In detail mode this only switches the tabs and hides all bottom bars.
            if (mPcdBean != null) {
                mBinding.createPcdRelBottom.setVisibility(View.GONE)
                mBinding.createPcdFanshenhe.setVisibility(View.GONE)
                mBinding.createPcdLinerBottom.setVisibility(View.GONE)
                mBinding.createPcdLinerJiben.setVisibility(View.VISIBLE)
                mBinding.createPcdPeichangMessage.setVisibility(View.GONE)

                mBinding.createPcdTvJiben.setTextColor(resources.getColor(R.color.appcolor))
                mBinding.createPcdJibenLine.setVisibility(View.VISIBLE)

                mBinding.createPcdTvPeichang.setTextColor(resources.getColor(R.color.black))
                mBinding.createPcdPeichangLine.setVisibility(View.INVISIBLE)
            } else {
                // In create mode the tab changes only after items have come back (label "提交"). It
                // then resets the label to "下一步", so the next step opens the item screen again
                // instead of submitting.
                if (mBinding.createPcdOk.text == "提交") {
                    mBinding.createPcdLinerJiben.setVisibility(View.VISIBLE)
                    mBinding.createPcdPeichangMessage.setVisibility(View.GONE)

                    mBinding.createPcdTvJiben.setTextColor(resources.getColor(R.color.appcolor))
                    mBinding.createPcdJibenLine.setVisibility(View.VISIBLE)

                    mBinding.createPcdTvPeichang.setTextColor(resources.getColor(R.color.black))
                    mBinding.createPcdPeichangLine.setVisibility(View.INVISIBLE)
                    mBinding.createPcdOk.setText("下一步")
                    mBinding.createPcdRelSave.setVisibility(View.VISIBLE)
                    mBinding.createPcdRelBottom.setVisibility(View.GONE)
                }
            }
        }
        SchemeUtil.setOnClick(mBinding.createPcdTvPeichang) {
            // The modify bar is shown for an editable record ("") and the anti-audit button for a
            // read-only one ("false"). Any other isCanClick value leaves the bottom bar as it was.
            if (mPcdBean != null && isCanClick == "") {
                mBinding.createPcdRelBottom.setVisibility(View.VISIBLE)
                mBinding.createPcdFanshenhe.setVisibility(View.GONE)
                mBinding.createPcdLinerBottom.setVisibility(View.VISIBLE)
            } else if (mPcdBean != null && isCanClick == "false") {
                mBinding.createPcdRelBottom.setVisibility(View.VISIBLE)
                mBinding.createPcdFanshenhe.setVisibility(View.VISIBLE)
                mBinding.createPcdLinerBottom.setVisibility(View.GONE)
            }
            if (mPcdBean != null) {
                mBinding.createPcdLinerJiben.setVisibility(View.GONE)
                mBinding.createPcdPeichangMessage.setVisibility(View.VISIBLE)

                mBinding.createPcdTvJiben.setTextColor(resources.getColor(R.color.black))
                mBinding.createPcdJibenLine.setVisibility(View.INVISIBLE)

                mBinding.createPcdTvPeichang.setTextColor(resources.getColor(R.color.appcolor))
                mBinding.createPcdPeichangLine.setVisibility(View.VISIBLE)
            }

            // In create mode this tab does not switch the page by itself. With the label "下一步" it
            // runs the same checks as the ok button and opens the item screen; with "提交" it does
            // nothing.
            if (mPcdBean == null) {
                if (mBinding.createPcdOk.text == "下一步") {
                    // The two names are typed, not picked, so they are read into the body before
                    // the checks.
                    createPcdBody.customerUserName = mBinding.createPcdPeichangren.text.toString().trim()
                    createPcdBody.mchUserName = mBinding.createPcdYanshouren.text.toString().trim()

                    // The checks run in field order, and the first empty one shows its toast and
                    // stops. For example, a project chosen but no date gives only the date message
                    // and opens nothing.
                    if (TextUtils.isEmpty(createPcdBody.contractId)) {
                        ToastUtil.toastShow(this@CreatePcdActivity, "请选择项目名称")
                        return@setOnClick
                    }
                    if (TextUtils.isEmpty(createPcdBody.transDate)) {
                        ToastUtil.toastShow(this@CreatePcdActivity, "请选择交易日期")
                        return@setOnClick
                    }
                    if (TextUtils.isEmpty(createPcdBody.customerUserName)) {
                        ToastUtil.toastShow(this@CreatePcdActivity, "请输入赔偿人")
                        return@setOnClick
                    }
                    if (TextUtils.isEmpty(createPcdBody.mchUserName)) {
                        ToastUtil.toastShow(this@CreatePcdActivity, "请输入验收人")
                        return@setOnClick
                    }
                    if (TextUtils.isEmpty(createPcdBody.mchDepotId)) {
                        ToastUtil.toastShow(this@CreatePcdActivity, "请选择仓库")
                        return@setOnClick
                    }

                    val intent = Intent(this@CreatePcdActivity, PcdWzHeDuiActivity::class.java)
                    intent.putExtra("contractId", createPcdBody.contractId)
                    intent.putExtra("transDate", createPcdBody.transDate)
                    intent.putExtra("isCanClick", isCanClick)
                    intent.putExtra("id",""+createPcdBody.id)
                    // Sends the current rows so that the item screen starts from the earlier
                    // selection.
                    intent.putParcelableArrayListExtra("specList", mListData as ArrayList<out Parcelable>)
                    startActivity(intent)
                }
            }
        }
        //选择项目
        SchemeUtil.setOnClick(mBinding.createPcdXmName) {
            // The project can only be picked for a new record with isCanClick empty. The selected
            // id is stored as a string in contractId, and only the name is shown.
            if (TextUtils.isEmpty(isCanClick) && mPcdBean == null) {
                SelectValueDialog(this@CreatePcdActivity, "1", 34, width, SelectValueDialog.SelectStatusBCallback { bean: ProjectListBean? ->
                    mProjectListBean = bean!!
                    createPcdBody.contractId = bean.id.toString()
                    mBinding.createPcdXmName.setText(mProjectListBean!!.projectName)
                }).show()
            }
        }
        //选择交易日期
        SchemeUtil.setOnClick(mBinding.createPcdTransdate) {
            if (TextUtils.isEmpty(isCanClick) && mPcdBean == null) {
                // The picked date string goes unchanged into the text view and into transDate.
                TimePickerDialog(this@CreatePcdActivity, true, 0, TimePickerDialog.TimePickerDialogInterfaceBCallback { transDate ->
                    mBinding.createPcdTransdate.setText(transDate)
                    createPcdBody.transDate = transDate
                }).show()
            }
        }
        SchemeUtil.setOnClick(mBinding.createPcdCangku) {
            // Unlike the project and the date, the warehouse can still be changed in detail mode
            // when isCanClick is "", so modify can send a new mchDepotId.
            if (!TextUtils.isEmpty(isCanClick)) {
                return@setOnClick
            }
            SelectValueDialog(this@CreatePcdActivity, 51, width, SelectValueDialog.SelectStatusCCallback { bean: WarehouseBean? ->
                mBinding.createPcdCangku.setText(bean!!.depotName)
                createPcdBody.mchDepotId = bean.id.toString()
            }).show()
        }
        SchemeUtil.setOnClick(mBinding.createPcdOk) {
            // The button text is the only record of which step the create flow is on.
            if (mBinding.createPcdOk.text == "下一步") {
                createPcdBody.customerUserName = mBinding.createPcdPeichangren.text.toString().trim()
                createPcdBody.mchUserName = mBinding.createPcdYanshouren.text.toString().trim()

                if (TextUtils.isEmpty(createPcdBody.contractId)) {
                    ToastUtil.toastShow(this@CreatePcdActivity, "请选择项目名称")
                    return@setOnClick
                }
                if (TextUtils.isEmpty(createPcdBody.transDate)) {
                    ToastUtil.toastShow(this@CreatePcdActivity, "请选择交易日期")
                    return@setOnClick
                }
                if (TextUtils.isEmpty(createPcdBody.customerUserName)) {
                    ToastUtil.toastShow(this@CreatePcdActivity, "请输入赔偿人")
                    return@setOnClick
                }
                if (TextUtils.isEmpty(createPcdBody.mchUserName)) {
                    ToastUtil.toastShow(this@CreatePcdActivity, "请输入验收人")
                    return@setOnClick
                }
                if (TextUtils.isEmpty(createPcdBody.mchDepotId)) {
                    ToastUtil.toastShow(this@CreatePcdActivity, "请选择仓库")
                    return@setOnClick
                }

                val intent = Intent(this@CreatePcdActivity, PcdWzHeDuiActivity::class.java)
                intent.putExtra("contractId", createPcdBody.contractId)
                intent.putExtra("transDate", createPcdBody.transDate)
                intent.putExtra("isCanClick", isCanClick)
                intent.putExtra("id",""+createPcdBody.id)
                intent.putParcelableArrayListExtra("specList", mListData as ArrayList<out Parcelable>)
                startActivity(intent)
            } else if (mBinding.createPcdOk.text == "提交") {
                // The remark is read only here and in modify, so text typed earlier is taken as it
                // is at send time.
                createPcdBody.remark = mBinding.createPcdRemark.text.toString().trim()
                // The list from the body may be null, so it is created first. Clearing it stops a
                // repeated tap, for example after a failed request, from adding the same rows
                // twice.
                if (createPcdBody.stockCompensateDetailReqs == null) {
                    createPcdBody.stockCompensateDetailReqs = ArrayList()
                }
                createPcdBody.stockCompensateDetailReqs.clear()
                for (bean in mListData) {
                    // Rows without a price are dropped. amt is totalS times covertRatio through
                    // MyTools.mul and does not use price; for example, totalS 3 and covertRatio 2
                    // give an amt of 6.
                    if (!TextUtils.isEmpty(bean.price)) {
                        val pcdWzBody = PcdWzBody()
                        pcdWzBody.amt = MyTools.mul(bean.totalS, bean.covertRatio).toString()
                        pcdWzBody.materialId = bean.materialId
                        pcdWzBody.totalS = bean.totalS
                        pcdWzBody.price = bean.price
                        pcdWzBody.unit = bean.unit
                        createPcdBody.stockCompensateDetailReqs.add(pcdWzBody)
                    }
                }
                // If no row has a price, nothing is sent and the user is asked to set prices.
                if (createPcdBody.stockCompensateDetailReqs.size > 0) {
                    saveStockCompensate(createPcdBody)
                } else {
                    ToastUtil.toastShow(this@CreatePcdActivity, "请设置价格后重新提交")
                }
            }
        }

        //反审核
        SchemeUtil.setOnClick(mBinding.createPcdFanshenhe) {
            // Runs only for a record that has an id. The cancel callback is empty; confirming
            // sends anti-audit with just the id.
            if (!TextUtils.isEmpty(createPcdBody.id)) {
                ViewUtil.showConfirm(this@CreatePcdActivity, "是否反审核此赔偿单", "取消", "确认", {}, {
                    val body = ShenHeBody()
                    body.id = createPcdBody.id
                    antiAuditStockCompensate(body)
                })
            }
        }
        //修改
        SchemeUtil.setOnClick(mBinding.createPcdModify) {
            // Rebuilds the body from the current fields and rows; contractId and transDate stay as
            // loaded. Unlike submit, it sends even when no row has a price, and then the detail
            // list is empty.
            createPcdBody.customerUserName = mBinding.createPcdPeichangren.text.toString().trim()
            createPcdBody.mchUserName = mBinding.createPcdYanshouren.text.toString().trim()
            createPcdBody.remark = mBinding.createPcdRemark.text.toString().trim()

            if (TextUtils.isEmpty(createPcdBody.customerUserName)) {
                ToastUtil.toastShow(this@CreatePcdActivity, "请输入赔偿人")
                return@setOnClick
            }
            if (TextUtils.isEmpty(createPcdBody.mchUserName)) {
                ToastUtil.toastShow(this@CreatePcdActivity, "请输入验收人")
                return@setOnClick
            }
            if (TextUtils.isEmpty(createPcdBody.mchDepotId)) {
                ToastUtil.toastShow(this@CreatePcdActivity, "请选择仓库")
                return@setOnClick
            }
            if (createPcdBody.stockCompensateDetailReqs == null) {
                createPcdBody.stockCompensateDetailReqs = ArrayList()
            }
            createPcdBody.stockCompensateDetailReqs.clear()
            for (bean in mListData) {
                if (!TextUtils.isEmpty(bean.price)) {
                    val pcdWzBody = PcdWzBody()
                    pcdWzBody.amt = MyTools.mul(bean.totalS, bean.covertRatio).toString()
                    pcdWzBody.materialId = bean.materialId
                    pcdWzBody.totalS = bean.totalS
                    pcdWzBody.price = bean.price
                    pcdWzBody.unit = bean.unit
                    createPcdBody.stockCompensateDetailReqs.add(pcdWzBody)
                }
            }
            updateStockCompensate(createPcdBody)
        }

        //审核、审核不通过
        SchemeUtil.setOnClick(mBinding.createPcdShenhe) {
            // The first callback sends status "2" and the second sends status "1"; both use the
            // loaded id.
            if (!TextUtils.isEmpty(createPcdBody.id)) {
                ViewUtil.showConfirm2(this@CreatePcdActivity, "确认审核", "审核不通过", "审核通过", {
                    val body = ShenHeBody()
                    body.id = createPcdBody.id
                    body.status = "2"
                    auditStockCompensate(body)
                }, {
                    val body = ShenHeBody()
                    body.id = createPcdBody.id
                    body.status = "1"
                    auditStockCompensate(body)
                })
            }
        }
    }

    /**
     * Otto calls this when the item screen posts its result. The activity stays registered while
     * that screen is on top, so the list and the tab are already updated when the user returns.
     */
    @Subscribe
    fun PcdWzHeDuiEvent(event: PcdWzHeDuiEvent) {
        mBinding.createPcdLinerJiben.setVisibility(View.GONE)
        mBinding.createPcdPeichangMessage.setVisibility(View.VISIBLE)

        mBinding.createPcdTvJiben.setTextColor(resources.getColor(R.color.black))
        mBinding.createPcdJibenLine.setVisibility(View.INVISIBLE)

        mBinding.createPcdTvPeichang.setTextColor(resources.getColor(R.color.appcolor))
        mBinding.createPcdPeichangLine.setVisibility(View.VISIBLE)
        mBinding.createPcdOk.setText("提交")

        // Replaces the rows instead of appending to them, so prices edited before reopening the
        // item screen are replaced by the rows in the event.
        mListData.clear()
        mListData.addAll(event.list)
        adapter.notifyDataSetChanged()
    }


    /**
     * 新增赔偿单
     * @param createPcdBody
     */
    private fun saveStockCompensate(createPcdBody: CreatePcdBody) {
        // On success it toasts, tells list screens through PcdListModifyEvent to refresh, and
        // closes. On failure it does nothing here, so the screen and its state stay for another
        // try.
        NetWork.setCon(this@CreatePcdActivity, Url.saveStockCompensate,
                createPcdBody, object : NetWork.DatabackUtil {
            override fun onResponse(jsonObject: JSONObject) {
                ToastUtil.toastShow(this@CreatePcdActivity, "新建成功")
                OttoManager.get().post(PcdListModifyEvent())
                finish()
            }

            override fun onFailure(call: Call, e: Exception) {}
        })
    }

    /**
     * 查看 - 物资列表
     */
    private fun getStockCompensateDetailList(createPcdBody: IdBody) {
        NetWork.setCon(this@CreatePcdActivity, Url.getStockCompensateDetailList,
                createPcdBody, object : NetWork.DatabackUtil {
            override fun onResponse(jsonObject: JSONObject) {
                // The server's "data" array is wrapped as {"list":[...]} so that the generic
                // HttpBaseList parser can read it. For example, data [{…},{…}] becomes a
                // two-element list.
                var str = "{\"list\":" + jsonObject.getString("data") + "}"
                val list: HttpBaseList<PcdWzHeDuiBean> = gsonUtil.getInstance().json2List(str, object : TypeToken<HttpBaseList<PcdWzHeDuiBean>?>() {}.type) as HttpBaseList<PcdWzHeDuiBean>
                // Rows are appended without clearing, which matches the single call from onCreate.
                // An empty result leaves the list and the adapter as they were.
                if (list.list.size > 0) {
                    mListData.addAll(list.list)
                    adapter.notifyDataSetChanged()
                }
            }

            override fun onFailure(call: Call, e: Exception) {}
        })
    }

    /**
     * 赔偿单详情修改接口
     *
     * @param createPcdBody
     */
    fun updateStockCompensate(createPcdBody: CreatePcdBody) {
        // Same handling as save, sent to the update endpoint with the rebuilt body; a failure
        // keeps the screen open.
        NetWork.setCon(this@CreatePcdActivity, Url.updateStockCompensate,
                createPcdBody, object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject) {
                ToastUtil.toastShow(this@CreatePcdActivity, "修改成功")
                OttoManager.get().post(PcdListModifyEvent())
                finish()
            }

            override fun onFailure(call: Call, e: Exception) {}
        })
    }

    /**
     * 赔偿-单据审核接口
     *
     * @param shenHeBody
     */
    fun auditStockCompensate(shenHeBody: ShenHeBody) {
        // Sends the ShenHeBody with its status; on success it refreshes the lists and closes like
        // the other requests.
        NetWork.setCon(this@CreatePcdActivity, Url.auditStockCompensate,
                shenHeBody, object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject) {
                ToastUtil.toastShow(this@CreatePcdActivity, "操作成功")
                OttoManager.get().post(PcdListModifyEvent())
                finish()
            }

            override fun onFailure(call: Call, e: Exception) {}
        })
    }

    /**
     * 赔偿单反审核接口
     *
     * @param shenHeBody
     */
    fun antiAuditStockCompensate(shenHeBody: ShenHeBody) {
        // Sends only the id; the success handling is the same as for audit.
        NetWork.setCon(this@CreatePcdActivity, Url.antiAuditStockCompensate,
                shenHeBody, object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject) {
                ToastUtil.toastShow(this@CreatePcdActivity, "操作成功")
                OttoManager.get().post(PcdListModifyEvent())
                finish()
            }

            override fun onFailure(call: Call, e: Exception) {}
        })
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so Otto no longer delivers PcdWzHeDuiEvent to
        // this destroyed activity or its binding.
        OttoManager.get().unregister(this)
    }
}
