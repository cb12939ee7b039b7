/*
 * Shows one temporary-storage document fetched by order number and lets the user audit it, reverse
 * its audit, start a signing flow or open it for editing. onCreate reads the intent extras and
 * wires the click handlers and the item list. It then calls getDetail, whose response fills
 * mDanJuDetailBean and is bound to the views by setXmlValues. Every action handler does nothing
 * until mDanJuDetailBean is set. The comeType extra, compared with IntentKeyValue.GetValue, picks
 * which of each pair of server endpoints is called and which handler label is shown.
 */
package com.talnetra.lms.zancun

import android.content.Intent
import android.os.Bundle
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
import com.talnetra.body.ShenHeBody
import com.talnetra.event.CreateGetSaveDanEvent
import com.talnetra.lms.R
import com.talnetra.lms.yingyong.dianziqiandanguanli.daiqianshu.DanJuQianShuActivity
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.IntentKeyValue
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.ViewUtil
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil

import java.io.Serializable

import okhttp3.Call

import org.json.JSONException
import org.json.JSONObject

class GetSaveDanDetailActivity : BaseActivity() {
    /**
     * Built in findView over the same mListData instance, so appending to mListData and notifying
     * this adapter is how rows appear.
     */
    var adapter: DanJuDetailWuZiListAdapter? = null
    var mListData: MutableList<DanJuDetailWuZiBean>? = null
    /**
     * Name of the intent extra that carries the order number copied into mDanJuDetailBody.
     */
    var key = "orderNo"
    /**
     * Request body for the detail call; only orderNo is set here.
     */
    var mDanJuDetailBody = DanJuDetailBody()
    /**
     * Compared against IntentKeyValue.GetValue in findView, getDetail, setXmlValues and both audit
     * calls, and passed on to the edit screen.
     */
    var comeType: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_getsave_detail)
        // Appending "" turns a missing extra into the text "null", so comeType is never null and
        // that case takes the non-GetValue endpoints.
        comeType = intent.getStringExtra(IntentKeyValue.GetSaveKey) + ""
        // Must exist before findView, which passes it to the adapter with a non-null assertion.
        mListData = ArrayList()
        register()
        // A missing order number is sent as an empty string rather than null.
        mDanJuDetailBody.orderNo = if ((intent.getStringExtra(key) != null)) intent.getStringExtra(key) else ""
        findView()
        getDetail()
    }

    /**
     * Runs after setContentView, so every lookup resolves against activity_getsave_detail.
     */
    fun findView() {
        findViewById<RecyclerView>(R.id.danju_detail_getsave_recycle).layoutManager = LinearLayoutManager(this)
        adapter = DanJuDetailWuZiListAdapter(R.layout.item_bijian_wuzi, mListData!!, this)
        findViewById<RecyclerView>(R.id.danju_detail_getsave_recycle).adapter = adapter
        // The handler label is chosen once from comeType and is not changed after the detail
        // loads.
        findViewById<TextView>(R.id.detail_zancun_jinbanren).text = if (comeType == IntentKeyValue.GetValue) resources.getString(R.string.tizancundanjinbanren) else resources.getString(R.string.zancundanjinbanren)
    }

    fun register() {
        findViewById<ImageView>(R.id.danju_detail_back).setOnClickListener(this)
        findViewById<TextView>(R.id.danju_detail_getsave_tijiao).setOnClickListener(this)
        // Audit dialog: the first listener sends status "2" and the second sends status "1", both
        // for the loaded document id. These are the same codes setXmlValues shows in red and
        // green.
        SchemeUtil.setOnClick(findViewById<TextView>(R.id.danju_detail_getsave_shenhe)) {
                    // Taps before getDetail succeeds are ignored.
                    if (mDanJuDetailBean != null) {
                        ViewUtil.showConfirm2(this, "确认审核", "审核不通过", "审核通过",
                                View.OnClickListener {
                                    var body = ShenHeBody()
                                    body.id = mDanJuDetailBean!!.id.toString()
                                    body.status = "2"
                                    DanJuShenhe(body)
                                },
                                View.OnClickListener {
                                    var body = ShenHeBody()
                                    body.id = mDanJuDetailBean!!.id.toString()
                                    body.status = "1"
                                    DanJuShenhe(body)
                                })
                    }
                }
        // Reverse-audit dialog: only the second listener acts, sending status "0", which is the
        // state where setXmlValues shows the audit bar again.
        SchemeUtil.setOnClick(findViewById<TextView>(R.id.danju_detail_getsave_fanshenhe)) {
                    if (mDanJuDetailBean != null) {
                        ViewUtil.showConfirm(this, "是否反审核此单据", "取消", "确认",
                                View.OnClickListener {

                                },
                                View.OnClickListener {
                                    var body = ShenHeBody()
                                    body.id = mDanJuDetailBean!!.id.toString()
                                    body.status = "0"
                                    DanJuFanShenhe(body)
                                })
                    }
                }
        // Signing entry. A signStatus of "1" only shows a toast. "2" asks for confirmation before
        // opening DanJuQianShuActivity. Any other value, including null, opens it at once with the
        // same extras; customerOrgId is always sent empty.
        SchemeUtil.setOnClick(findViewById<TextView>(R.id.danju_detail_zancun_qianshu)) {
                    mDanJuDetailBean?.let {
                        when (it.signStatus) {
                            "1" -> ToastUtil.toastShow(this, "本单据正在签署流程中，无需重新创建")
                            "2" -> {
                                ViewUtil.showConfirm(this, "此单据已签署完毕，确认是否创建新的签署", "暂不创建", "确认创建",
                                        View.OnClickListener {

                                        },
                                        View.OnClickListener {
                                            var intent = Intent(this, DanJuQianShuActivity::class.java)
                                            intent.putExtra("orderId", mDanJuDetailBean!!.id.toString())
                                            intent.putExtra("transDate", mDanJuDetailBean!!.transDate)
                                            intent.putExtra("projectId", mDanJuDetailBean!!.agreementId.toString())
                                            intent.putExtra("projectName", mDanJuDetailBean!!.customerName)
                                            intent.putExtra("customerOrgId", "")
                                            intent.putExtra("mchId", mDanJuDetailBean!!.toMchId)
                                            startActivity(intent)
                                        })
                            }
                            else -> {
                                var intent = Intent(this, DanJuQianShuActivity::class.java)
                                intent.putExtra("orderId", it.id.toString())
                                intent.putExtra("transDate", it.transDate)
                                intent.putExtra("projectId", it.agreementId.toString())
                                intent.putExtra("projectName", it.customerName)
                                intent.putExtra("customerOrgId", "")
                                intent.putExtra("mchId", it.toMchId)

                                startActivity(intent)
                            }
                        }
                    }
                }
    }

    /**
     * BaseActivity's handler runs first, then the back and edit taps defined here are handled.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.danju_detail_back -> finish()
            // Opens the edit screen with the loaded bean and the same comeType; before the detail
            // arrives the tap does nothing.
            R.id.danju_detail_getsave_tijiao -> if (mDanJuDetailBean != null) {
                var intent = Intent(this, CreateGetSaveDanActivity::class.java)
                intent.putExtra(CreateGetSaveDanActivity().KEY, mDanJuDetailBean as Serializable)
                intent.putExtra(IntentKeyValue.GetSaveKey, comeType)
                startActivity(intent)
            }
            else -> {
            }
        }
    }

    /**
     * Posts mDanJuDetailBody to the detail endpoint chosen by comeType and parses the response's
     * "data" field into DanJuDetailBean with gson. A JSONException or a network failure is
     * swallowed, so the screen keeps its layout defaults and every action stays inert.
     */
    fun getDetail() {
        NetWork.setCon(this, if (comeType == IntentKeyValue.GetValue) Url.getStockTemporaryDetailList else Url.getStockTemporaryInDetailList, mDanJuDetailBody, object : NetWork.DatabackUtil {
            override fun onResponse(jsonObject: JSONObject?) {
                try {
                    mDanJuDetailBean = gsonUtil.getInstance().json2Bean(jsonObject!!.getString("data"), DanJuDetailBean::class.java)
                    setXmlValues(mDanJuDetailBean!!)
                } catch (e: JSONException) {
                }
            }

            override fun onFailure(call: Call?, e: Exception?) {}
        })
    }

    /**
     * Null until getDetail succeeds; every click handler checks it before acting.
     */
    var mDanJuDetailBean: DanJuDetailBean? = null

    /**
     * Binds one loaded document to the screen. Status 0 shows the audit bar
     * (danju_detail_getsave_liner) and hides reverse audit. Status 1 hides the bar and shows both
     * reverse audit and the signing button. Status 2 hides the bar and shows reverse audit,
     * leaving the signing button as the layout has it. Any other status changes none of these
     * views.
     */
    fun setXmlValues(bean: DanJuDetailBean) {
        findViewById<TextView>(R.id.danju_detail_num).text = bean.id.toString()
        when (bean.status) {
            0 -> {
                findViewById<TextView>(R.id.danju_detail_status).text = resources.getString(R.string.faliaodan_status_0)
                findViewById<TextView>(R.id.danju_detail_status).setTextColor(resources.getColor(R.color.yellow))
                findViewById<LinearLayout>(R.id.danju_detail_getsave_liner).visibility = View.VISIBLE
                findViewById<TextView>(R.id.danju_detail_getsave_fanshenhe).visibility = View.GONE
            }
            1 -> {
                findViewById<TextView>(R.id.danju_detail_status).text = resources.getString(R.string.faliaodan_status_1)
                findViewById<TextView>(R.id.danju_detail_status).setTextColor(resources.getColor(R.color.green))
                findViewById<LinearLayout>(R.id.danju_detail_getsave_liner).visibility = View.GONE
                findViewById<TextView>(R.id.danju_detail_getsave_fanshenhe).visibility = View.VISIBLE
                findViewById<TextView>(R.id.danju_detail_zancun_qianshu).visibility = View.VISIBLE
            }
            2 -> {
                findViewById<TextView>(R.id.danju_detail_status).text = resources.getString(R.string.faliaodan_status_2)
                findViewById<TextView>(R.id.danju_detail_status).setTextColor(resources.getColor(R.color.red))
                findViewById<LinearLayout>(R.id.danju_detail_getsave_liner).visibility = View.GONE
                findViewById<TextView>(R.id.danju_detail_getsave_fanshenhe).visibility = View.VISIBLE
            }
            else -> {
            }
        }
        findViewById<TextView>(R.id.danju_detail_getsave_name).text = bean.customerName
        findViewById<TextView>(R.id.danju_detail_getsave_riqi).text = bean.transDate
        // Signing codes 1, 2, 3, 5 and 7 get their own labels. A null or unlisted code, such as
        // "4", falls back to the 待创建签署 label.
        if (bean.signStatus != null) {
            when (bean.signStatus) {
                "1" -> findViewById<TextView>(R.id.danju_detail_project_qianshu_status).text = "签署中"
                "2" -> findViewById<TextView>(R.id.danju_detail_project_qianshu_status).text = "完成"
                "3" -> findViewById<TextView>(R.id.danju_detail_project_qianshu_status).text = "撤销"
                "5" -> findViewById<TextView>(R.id.danju_detail_project_qianshu_status).text = "过期"
                "7" -> findViewById<TextView>(R.id.danju_detail_project_qianshu_status).text = "拒签"
                else -> findViewById<TextView>(R.id.danju_detail_project_qianshu_status).text = "待创建签署"
            }
        } else {
            findViewById<TextView>(R.id.danju_detail_project_qianshu_status).text = "待创建签署"
        }
        findViewById<TextView>(R.id.danju_detail_getsave_faliaoren).text = bean.mchUserName
        findViewById<TextView>(R.id.danju_detail_getsave_shouliaoren).text = bean.customerUserName
        findViewById<TextView>(R.id.danju_detail_getsave_cangku).text = bean.depotName
        findViewById<TextView>(R.id.danju_detail_getsave_beizhu).text = bean.remark
        // The fee fields are joined to the currency sign by string concatenation, so they are
        // shown as received without number formatting.
        findViewById<TextView>(R.id.danju_detail_getsave_rengong).text = "￥" + bean.laborFee
        findViewById<TextView>(R.id.danju_detail_getsave_zafei).text = "￥" + bean.otherFee
        findViewById<TextView>(R.id.danju_detail_getsave_zhuangxieprice).text = "￥" + bean.zxFee
        if (comeType == IntentKeyValue.GetValue) {
            // Items are appended rather than replacing the list, which starts empty from onCreate,
            // and an empty or null detail list leaves the adapter untouched.
            if (bean.stockTemporaryDetailVOS != null && bean.stockTemporaryDetailVOS.size > 0) {
                mListData!!.addAll(bean.stockTemporaryDetailVOS)
                adapter!!.notifyDataSetChanged()
            }
        } else {
            if (bean.stockTemporaryDetailVOS != null && bean.stockTemporaryDetailVOS.size > 0) {
                mListData!!.addAll(bean.stockTemporaryDetailVOS)
                adapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Sends the audit body to the out or in audit endpoint by comeType. On a response it toasts,
     * posts CreateGetSaveDanEvent through OttoManager and closes this screen. A failure is silent
     * and the screen stays open.
     */
    fun DanJuShenhe(shenHeBody: ShenHeBody) {
        NetWork.setCon(this, if (comeType == IntentKeyValue.GetValue) Url.auditStockTemporaryOut else Url.auditStockTemporaryIn, shenHeBody, object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject?) {
                ToastUtil.toastShow(this@GetSaveDanDetailActivity, "操作成功")
                OttoManager.get().post(CreateGetSaveDanEvent())
                finish()
            }

            override fun onFailure(call: Call?, e: Exception?) {}
        })
    }

    /**
     * Same flow as DanJuShenhe but against the reverse-audit endpoints, reached only from the
     * reverse-audit dialog with status "0".
     */
    fun DanJuFanShenhe(shenHeBody: ShenHeBody) {
        NetWork.setCon(this, if (comeType == IntentKeyValue.GetValue) Url.antiAuditStockTemporaryOut else Url.antiAuditStockTemporaryIn, shenHeBody, object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject?) {
                ToastUtil.toastShow(this@GetSaveDanDetailActivity, "操作成功")
                OttoManager.get().post(CreateGetSaveDanEvent())
                finish()
            }

            override fun onFailure(call: Call?, e: Exception?) {}
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches this activity from the OttoManager bus when it is destroyed.
        OttoManager.get().unregister(this)
    }

}
