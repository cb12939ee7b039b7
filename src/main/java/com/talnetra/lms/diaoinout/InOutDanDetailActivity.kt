/*
 * Shows one stock transfer order, fetched by its order number, and offers actions on it: audit,
 * reverse audit, electronic signing, PDF sharing and editing. comeType picks the endpoint family:
 * the value IntentKeyValue.InValue selects the transfer-in URLs, and any other value selects
 * transfer-out. onCreate reads the intent extras, wires the buttons and the list, and then calls
 * getDetail. getDetail stores the parsed response in mDanJuDetailBean and passes it to
 * setXmlValues, which fills the views and the goods list. Audit and reverse audit post a
 * CreateInOutDanEvent on the Otto bus and then close the screen.
 */
package com.talnetra.lms.diaoinout

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talnetra.adapter.DanJuDetailWuZiListAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.DanJuDetailBean
import com.talnetra.bean.DanJuDetailWuZiBean
import com.talnetra.body.DanJuDetailBody
import com.talnetra.body.GetShareUrlBody
import com.talnetra.body.ShenHeBody
import com.talnetra.event.CreateInOutDanEvent
import com.talnetra.lms.PdfShareActivity
import com.talnetra.lms.R
import com.talnetra.lms.yingyong.dianziqiandanguanli.daiqianshu.DanJuQianShuActivity
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ImageLoad
import com.talnetra.tools.IntentKeyValue
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.HideDialog
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.ViewUtil
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil

import java.io.Serializable
import java.util.ArrayList

import okhttp3.Call

import org.json.JSONException
import org.json.JSONObject

class InOutDanDetailActivity : BaseActivity() {
    var adapter: DanJuDetailWuZiListAdapter? = null
    /**
     * Backing list for the goods adapter, created in onCreate before findView hands it to the
     * adapter; setXmlValues appends rows to it.
     */
    var mListData: MutableList<DanJuDetailWuZiBean>? = null
    /**
     * Intent extra name under which the caller passes the order number.
     */
    var Key = "orderNo"
    /**
     * Request body for getDetail. onCreate sets its orderNo, and the share handler reuses that
     * order number as the share id.
     */
    var mDanJuDetailBody = DanJuDetailBody()
    private var hideDialog: HideDialog? = null
    /**
     * Stays null until the first detail response parses; the audit, reverse-audit, signing and
     * edit handlers do nothing while it is null.
     */
    var mDanJuDetailBean: DanJuDetailBean? = null
    /**
     * Compared only with IntentKeyValue.InValue; any other content selects the transfer-out
     * endpoints.
     */
    var comeType = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inout_detail)
        OttoManager.get().register(this)
        // Concatenating with "" turns a missing extra into the text "null", which is not InValue,
        // so that case uses the transfer-out endpoints.
        comeType = "" + intent.getStringExtra(IntentKeyValue.FaShouLiaoKey)
        mListData = ArrayList()
        register()
        // Must be set before getDetail runs, because the body is sent as is; a missing extra
        // becomes an empty order number.
        mDanJuDetailBody.orderNo = intent.getStringExtra(Key) ?: ""
        findView()
        // Runs last because it needs comeType, the order number and the adapter to be ready before
        // the response arrives.
        getDetail()
    }

    fun findView() {
        findViewById<RecyclerView>(R.id.danju_detail_inout_recycle)
                .setLayoutManager(LinearLayoutManager(this))
        // The adapter receives mListData, which setXmlValues fills before calling
        // notifyDataSetChanged.
        adapter = DanJuDetailWuZiListAdapter(R.layout.item_bijian_wuzi, mListData!!, this)
        findViewById<RecyclerView>(R.id.danju_detail_inout_recycle).setAdapter(adapter)
    }

    fun register() {
        // The back and edit buttons are routed to onClick below; the other four buttons use
        // SchemeUtil.setOnClick lambdas instead.
        findViewById<ImageView>(R.id.danju_detail_back).setOnClickListener(this)
        findViewById<TextView>(R.id.danju_detail_inout_tijiao).setOnClickListener(this)
        SchemeUtil.setOnClick(findViewById<View>(R.id.danju_detail_inout_share))
        {
            // Sharing is allowed only when the current permission values contain "11001";
            // otherwise a toast asks the user to contact an administrator. The id comes from the
            // order number, so this works before the detail has loaded.
            var quanxian = Url.CurrentQuanXianValues
            if (quanxian.contains("11001")) {
                var body = GetShareUrlBody()
                body.id = mDanJuDetailBody.orderNo
                getSharePdfUrl(body)
            } else {
                ToastUtil.toastShow(this@InOutDanDetailActivity, "请联系管理员开通权限")
            }
        }
        SchemeUtil.setOnClick(findViewById<View>(R.id.danju_detail_inout_shenhe))
        {
            // Ignored until the detail has loaded, because the body needs the bean's id.
            if (mDanJuDetailBean != null) {
                // The first action sends status "2" and the second sends status "1". setXmlValues
                // reads these same codes as not approved and approved.
                ViewUtil.showConfirm2(
                        this@InOutDanDetailActivity,
                        "确认审核",
                        "审核不通过",
                        "审核通过",
                        {
                            var body = ShenHeBody()
                            // The audit id is the bean's numeric id as text, not the order number
                            // from the intent.
                            body.id = mDanJuDetailBean!!.id.toString()
                            body.status = "2"
                            DanJuShenhe(body)
                        },
                        {
                            var body = ShenHeBody()
                            body.id = mDanJuDetailBean!!.id.toString()
                            body.status = "1"
                            DanJuShenhe(body)
                        }
                )
            }
        }


        SchemeUtil.setOnClick(findViewById<View>(R.id.danju_detail_inout_fanshenhe))
        {
            if (mDanJuDetailBean != null) {
                // The first action is empty; only the second one sends status "0" to the
                // reverse-audit endpoint.
                ViewUtil.showConfirm(
                        this@InOutDanDetailActivity,
                        "是否反审核此单据",
                        "取消",
                        "确认",
                        {},
                        {
                            var body = ShenHeBody()
                            body.id = mDanJuDetailBean!!.id.toString()
                            body.status = "0"
                            DanJuFanShenhe(body)
                        }
                )
            }
        }


        SchemeUtil.setOnClick(findViewById<View>(R.id.danju_detail_inout_qianshu))
        {
            if (mDanJuDetailBean != null) {
                // Signing depends on signStatus. "1" (in progress) only shows a toast, "2"
                // (finished) asks before starting a new signing, and every other value opens the
                // signing screen directly.
                if (mDanJuDetailBean!!.signStatus == "1")//签署中
                {
                    ToastUtil.toastShow(
                            this@InOutDanDetailActivity,
                            "本单据正在签署流程中，无需重新创建"
                    )
                } else if (mDanJuDetailBean!!.signStatus == "2")//签署完成
                {
                    ViewUtil.showConfirm(
                            this@InOutDanDetailActivity,
                            "此单据已签署完毕，确认是否创建新的签署",
                            "暂不创建",
                            "确认创建",
                            {

                            },
                            {
                                // Same extras as the direct branch below: projectId comes from
                                // agreementId, projectName from customerName, and customerOrgId is
                                // always empty.
                                var intent = Intent(
                                        this@InOutDanDetailActivity,
                                        DanJuQianShuActivity::class.java
                                )
                                intent.putExtra("orderId", mDanJuDetailBean!!.id.toString())
                                intent.putExtra("transDate", mDanJuDetailBean!!.transDate)
                                intent.putExtra(
                                        "projectId",
                                        mDanJuDetailBean!!.agreementId.toString()
                                )
                                intent.putExtra(
                                        "projectName",
                                        mDanJuDetailBean!!.customerName
                                )
                                intent.putExtra("customerOrgId", "")
                                intent.putExtra("mchId", mDanJuDetailBean!!.toMchId)
                                startActivity(intent)
                            }
                    )
                } else {
                    // Direct path for any signStatus other than "1" or "2", including null.
                    var intent =
                            Intent(this@InOutDanDetailActivity, DanJuQianShuActivity::class.java)
                    intent.putExtra("orderId", mDanJuDetailBean!!.id.toString())
                    intent.putExtra("transDate", mDanJuDetailBean!!.transDate)
                    intent.putExtra("projectId", mDanJuDetailBean!!.agreementId.toString())
                    intent.putExtra("projectName", mDanJuDetailBean!!.customerName)
                    intent.putExtra("customerOrgId", "")
                    intent.putExtra("mchId", mDanJuDetailBean!!.toMchId)
                    startActivity(intent)
                }
            }
        }

    }

    /**
     * Receives only the views registered with setOnClickListener(this) in register, which are the
     * back and edit buttons.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        var ID = v?.id
        var bean = mDanJuDetailBean
        when (ID) {
            R.id.danju_detail_back -> {
                finish()
            }
            R.id.danju_detail_inout_tijiao -> {
                if (bean != null) {
                    var intent = Intent(this, CreateInOutDanActivity::class.java)
                    // Passes the whole loaded bean as a Serializable, plus comeType under InOutKey
                    // so the create screen gets the same in/out direction.
                    intent.putExtra(CreateInOutDanActivity().KEY, bean as Serializable)
                    intent.putExtra(IntentKeyValue.InOutKey, comeType)
                    startActivity(intent)
                }
            }
        }
    }

    fun getDetail() {
        // Transfer-out detail is the default; comeType equal to InValue switches to the
        // transfer-in detail.
        var url = Url.getStockTransferOutDetailList
        if (comeType == IntentKeyValue.InValue)//调拨入
        {
            url = Url.getStockTransferDetailList
        }

        // The body carries only the order number set in onCreate.
        NetWork.setCon(this, url, mDanJuDetailBody, object : NetWork.DatabackUtil {
            override fun onResponse(jsonObject: JSONObject?) {
                try {
                    // If the data field is missing or not parseable, a message is shown. The
                    // bean and the views then keep their previous state.
                    mDanJuDetailBean =
                            gsonUtil.getInstance()
                                    .json2Bean(
                                            jsonObject!!.getString("data"),
                                            DanJuDetailBean::class.java
                                    )
                    // Rendering follows the assignment so that the button handlers and
                    // setXmlValues see the same bean.
                    setXmlValues(mDanJuDetailBean!!)
                } catch (e: JSONException) {
                    ToastUtil.toastShow(this@InOutDanDetailActivity, "获取单据详情失败")
                }
            }

            // A failed request leaves the bean null or unchanged, so the buttons that check it
            // stay inactive.
            override fun onFailure(call: Call?, e: java.lang.Exception?) {
            }
        })
    }


    /**
     * Builds a relative share path for the in or out direction and opens PdfShareActivity with
     * data.shareLink. Any exception while reading the response, including a missing field, is
     * swallowed, and then no screen opens.
     */
    fun getSharePdfUrl(getShareUrlBody: GetShareUrlBody) {
        var url = "share/getTransferOutOrderFile"
        if (comeType == IntentKeyValue.InValue)//调拨入
        {
            url = "share/getTransferInOrderFile"
        }
        NetWork.setCon(this, url, getShareUrlBody, object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject?) {
                try {
                    var intent = Intent(this@InOutDanDetailActivity, PdfShareActivity::class.java)
                    intent.putExtra(
                            "fileUrl",
                            response!!.getJSONObject("data").getString("shareLink")
                    )
                    startActivity(intent)
                } catch (e: java.lang.Exception) {
                }
            }

            override fun onFailure(call: Call?, e: java.lang.Exception?) {
            }
        })
    }

    /**
     * Fills every view from the bean. It also sets button visibility from the audit status and
     * appends the goods rows.
     */
    fun setXmlValues(bean: DanJuDetailBean) {
        findViewById<TextView>(R.id.danju_detail_num).setText(bean.id.toString())

        // Visibility per audit status. 0 shows the audit row and hides reverse audit and sharing.
        // 1 hides the audit row and shows reverse audit, sharing and signing. 2 hides the audit
        // row and sharing and shows reverse audit. Any other status changes no visibility.
        when (bean.status) {
            0 -> {
                findViewById<TextView>(R.id.danju_detail_status).setText(resources.getString(R.string.faliaodan_status_0))//状态码，0为待审核，1为审核通过，2为审核不通过
                findViewById<TextView>(R.id.danju_detail_status).setTextColor(resources.getColor(R.color.yellow))//状态码，0为待审核，1为审核通过，2为审核不通过

                findViewById<LinearLayout>(R.id.danju_detail_inou_liner).setVisibility(View.VISIBLE)
                findViewById<TextView>(R.id.danju_detail_inout_fanshenhe).setVisibility(View.GONE)
                findViewById<ImageView>(R.id.danju_detail_inout_share).setVisibility(View.GONE)
            }
            1 -> {
                findViewById<TextView>(R.id.danju_detail_status).setText(resources.getString(R.string.faliaodan_status_1))//状态码，0为待审核，1为审核通过，2为审核不通过
                findViewById<TextView>(R.id.danju_detail_status).setTextColor(resources.getColor(R.color.green))//状态码，0为待审核，1为审核通过，2为审核不通过

                findViewById<LinearLayout>(R.id.danju_detail_inou_liner).setVisibility(View.GONE)
                findViewById<TextView>(R.id.danju_detail_inout_fanshenhe).setVisibility(View.VISIBLE)
                findViewById<ImageView>(R.id.danju_detail_inout_share).setVisibility(View.VISIBLE)
                // Only status 1 makes the signing button visible; the other branches leave it as
                // the layout declares it.
                findViewById<TextView>(R.id.danju_detail_inout_qianshu).setVisibility(View.VISIBLE)
            }
            2 -> {
                findViewById<TextView>(R.id.danju_detail_status).setText(resources.getString(R.string.faliaodan_status_2))//状态码，0为待审核，1为审核通过，2为审核不通过
                findViewById<TextView>(R.id.danju_detail_status).setTextColor(resources.getColor(R.color.red))//状态码，0为待审核，1为审核通过，2为审核不通过

                findViewById<ImageView>(R.id.danju_detail_inout_share).setVisibility(View.GONE)
                findViewById<LinearLayout>(R.id.danju_detail_inou_liner).setVisibility(View.GONE)
                findViewById<TextView>(R.id.danju_detail_inout_fanshenhe).setVisibility(View.VISIBLE)
            }
        }

        findViewById<TextView>(R.id.danju_detail_inout_name).setText(bean.customerName ?: "")//项目名称
        findViewById<TextView>(R.id.danju_detail_inout_riqi).setText(bean.transDate ?: "")
        // Maps signStatus codes to labels: "1" in progress, "2" complete, "3" revoked, "5"
        // expired, "7" refused; any other value, including null, reads as waiting to create a
        // signing.
        when (bean.signStatus) {
            "1" -> findViewById<TextView>(R.id.danju_detail_project_qianshu_status).setText("签署中")
            "2" -> findViewById<TextView>(R.id.danju_detail_project_qianshu_status).setText("完成")
            "3" -> findViewById<TextView>(R.id.danju_detail_project_qianshu_status).setText("撤销")
            "5" -> findViewById<TextView>(R.id.danju_detail_project_qianshu_status).setText("过期")
            "7" -> findViewById<TextView>(R.id.danju_detail_project_qianshu_status).setText("拒签")
            else -> findViewById<TextView>(R.id.danju_detail_project_qianshu_status).setText("待创建签署")
        }
        // Unlike its neighbours, destination is passed without a fallback to empty text.
        findViewById<TextView>(R.id.danju_detail_inout_mudidi).setText(bean.destination)//目的地
        findViewById<TextView>(R.id.danju_detail_inout_faliaoren).setText(bean.mchUserName ?: "")//发料人
        findViewById<TextView>(R.id.danju_detail_inout_shouliaoren).setText(
                bean.customerUserName ?: ""
        )//收料人
        findViewById<TextView>(R.id.danju_detail_inout_cangku).setText(bean.depotName ?: "")//仓库

        findViewById<TextView>(R.id.danju_detail_inout_linenumber).setText(
                bean.customerOrderNo ?: ""
        )//发料流水号
        findViewById<TextView>(R.id.danju_detail_inout_beizhu).setText(bean.remark ?: "")//备注
        findViewById<TextView>(R.id.danju_detail_inout_yunshugs).setText(bean.comName ?: "")//运输公司（车队）
        findViewById<TextView>(R.id.danju_detail_inout_yunshu_chepai).setText(bean.carNo ?: "")
        findViewById<TextView>(R.id.danju_detail_inout_yunshu_driver).setText(bean.carDriver ?: "")

        // Each fee is shown with a yuan sign prefixed by string concatenation, so a transportFee
        // of 120 displays as "￥120".
        findViewById<TextView>(R.id.danju_detail_inout_yunshu_price).setText("￥" + bean.transportFee)
        findViewById<TextView>(R.id.danju_detail_inout_yunshu_driver_price).setText("￥" + bean.driverTransportFee)

        findViewById<TextView>(R.id.danju_detail_inout_rengong).setText("￥" + bean.laborFee)//人工费
        findViewById<TextView>(R.id.danju_detail_inout_zafei).setText("￥" + bean.otherFee)//杂费
        findViewById<TextView>(R.id.danju_detail_inout_zhuangxieprice).setText("￥" + bean.zxFee)//装卸费

        findViewById<TextView>(R.id.danju_detail_inout_zcton).setText(bean.zcTon ?: "")
        findViewById<TextView>(R.id.danju_detail_inout_kcton).setText(bean.kcTon ?: "")


        // TextUtils.isEmpty treats both null and "" as empty, so the image row is hidden in either
        // case and shown, with the image loaded, otherwise.
        if (TextUtils.isEmpty(bean.imgUrl)) {
            findViewById<LinearLayout>(R.id.danju_detail_inout_img_liner).setVisibility(View.GONE)
        } else {
            findViewById<LinearLayout>(R.id.danju_detail_inout_img_liner).setVisibility(View.VISIBLE)
            ImageLoad.LoadImage(
                    this,
                    bean.imgUrl,
                    findViewById<ImageView>(R.id.danju_detail_inout_img)
            )
        }

        // Both branches add stockTransferDetailVOS to whatever mListData already holds and refresh
        // the adapter. A null or empty list leaves the goods list untouched.
        if (comeType == IntentKeyValue.InValue) {
            if (bean.stockTransferDetailVOS != null && bean.stockTransferDetailVOS.size > 0) {
                mListData!!.addAll(bean.stockTransferDetailVOS)
                adapter!!.notifyDataSetChanged()
            }
        } else {
            if (bean.stockTransferDetailVOS != null && bean.stockTransferDetailVOS.size > 0) {
                mListData!!.addAll(bean.stockTransferDetailVOS)
                adapter!!.notifyDataSetChanged()
            }
        }
    }


    /**
     * Sends the audit decision to the out or in endpoint. On any response it shows a success
     * toast, posts the event and finishes, without reading the response body.
     */
    fun DanJuShenhe(shenHeBody: ShenHeBody) {
        var url = Url.auditStockTransfer
        if (comeType == IntentKeyValue.InValue)//调拨入
        {
            url = Url.auditStockTransferIn
        }
        NetWork.setCon(this, url, shenHeBody, object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject?) {
                ToastUtil.toastShow(this@InOutDanDetailActivity, "操作成功")
                // Posted before finish so that subscribers on the Otto bus receive it while this
                // screen is closing.
                OttoManager.get().post(CreateInOutDanEvent())
                finish()
            }

            // On failure the screen stays open and unchanged.
            override fun onFailure(call: Call?, e: java.lang.Exception?) {
            }
        })
    }

    /**
     * Same flow as DanJuShenhe, but against the reverse-audit endpoints, and always with status
     * "0".
     */
    fun DanJuFanShenhe(shenHeBody: ShenHeBody) {
        var url = Url.antiAuditStockTransfer
        if (comeType == IntentKeyValue.InValue)//调拨入
        {
            url = Url.antiAuditStockTransferIn
        }
        NetWork.setCon(this, url, shenHeBody, object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject?) {
                ToastUtil.toastShow(this@InOutDanDetailActivity, "操作成功")
                OttoManager.get().post(CreateInOutDanEvent())
                finish()
            }

            override fun onFailure(call: Call?, e: java.lang.Exception?) {
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so the bus does not keep this activity after it
        // is destroyed.
        OttoManager.get().unregister(this)
    }
}
