/*
 * Shows lease-fee or transfer-fee totals, depending on the intent extra read into comeType. The
 * user picks a project (lease) or a customer (transfer) and a settlement month. Each pick writes
 * into the shared caiWuBody and calls refreshList, which clears the list and queries the server
 * only once an id and a month are both set. A response fills the adapter only if its captured
 * sequence number still equals requestSeq. Tapping an item child, when permission 11002 is held,
 * fetches a PDF share link for the current filters and opens PdfShareActivity.
 */
package com.talnetra.lms.caiwubaobiao

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.reflect.TypeToken
import com.talnetra.adapter.CaiWuListAdapter
import com.talnetra.base.BaseActivity
import com.talnetra.bean.CaiWuBaoBiaoBean
import com.talnetra.bean.CustomerBean
import com.talnetra.bean.ProjectListBean
import com.talnetra.body.CaiWuBody
import com.talnetra.body.GetShareUrlBody
import com.talnetra.lms.PdfShareActivity
import com.talnetra.lms.R
import com.talnetra.okhttp.NetWork
import com.talnetra.timeselect.TimePickerDialog
import com.talnetra.tools.IntentKeyValue
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SelectValueDialog
import com.talnetra.url.HttpBaseList
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil

import okhttp3.Call

import org.json.JSONException
import org.json.JSONObject

class CaiWuActivity : BaseActivity() {
    /**
     * Backing list shared by reference with the adapter, so clearing or adding here and then
     * calling notifyDataSetChanged redraws the rows; it is created in onCreate before findView,
     * which the !! in findView relies on.
     */
    var mListData: MutableList<CaiWuBaoBiaoBean>? = null
    var adapter: CaiWuListAdapter? = null
    /**
     * Current filters; 0L ids and an empty settleMonth mean unset. The same values also feed the
     * share-link requests.
     */
    var caiWuBody = CaiWuBody()
    var comeType = ""
    /**
     * Bumped by each refreshList and captured by each request. Example: with a month set, picking
     * project A sends request 1, then project B sends request 2; if A's reply arrives last, 1 !=
     * 2, so it is dropped and only B's rows show.
     */
    private var requestSeq = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_caiwu)
        mListData = ArrayList<CaiWuBaoBiaoBean>()
        // Prefixing "" makes comeType non-null; any value other than ZuLinCaiWuValue takes the
        // transfer-fee branch everywhere in this class.
        comeType = "" + intent.getStringExtra(IntentKeyValue.CaiWuAmount)
        findView()
        register()
    }

    fun findView() {
        // No filters are set yet, so the empty-state label starts visible.
        findViewById<TextView>(R.id.caiwu_list_null).visibility = View.VISIBLE
        if (comeType.equals(IntentKeyValue.ZuLinCaiWuValue)) {
            findViewById<TextView>(R.id.caiwu_title).text = resources.getString(R.string.zulinfeiyongamount)
        } else {
            findViewById<TextView>(R.id.caiwu_title).text = resources.getString(R.string.diaobozichanamount)
        }
        findViewById<RecyclerView>(R.id.recycler_caiwu).layoutManager = LinearLayoutManager(this)
        adapter = CaiWuListAdapter(R.layout.item_caiwu_list, mListData!!, this, comeType)
        // The share body is built from the screen's current filters, not from the row at position,
        // so every row sends the same request.
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            val quanxianList = Url.CurrentQuanXianValues!!
            //分享权限
            if (!quanxianList.contains("11002")) {
                ToastUtil.toastShow(this@CaiWuActivity, "请联系管理员开通权限")
                return@setOnItemChildClickListener
            }
            // Skips positions beyond the list, such as a tap that lands after refreshList has just
            // cleared it.
            if (mListData!!.size > position) {
                //分享
                val shareUrlBody = GetShareUrlBody()
                // Unset ids become the text "0" here, because the Long fields are converted with
                // toString.
                shareUrlBody.contractId = caiWuBody.contractId.toString()
                shareUrlBody.customerId = caiWuBody.customerId.toString()
                shareUrlBody.settleMonth = caiWuBody.settleMonth.toString()
                if (comeType.equals(IntentKeyValue.ZuLinCaiWuValue)) {
                    //租赁费用账单
                    getLeaseFeeDetailsFile(shareUrlBody)
                } else {
                    //调拨费用账单
                    getTransferFeeDetailsFile(shareUrlBody)
                }
            }
        }
        findViewById<RecyclerView>(R.id.recycler_caiwu).adapter = adapter
    }

    fun register() {
        findViewById<ImageView>(R.id.caiwu_back).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.caiwu_project).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.caiwu_month).setOnClickListener(this)
        findViewById<TextView>(R.id.chongzhi).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The base handler runs first; the when below handles only this screen's four views.
        super.onClick(v)
        when (v?.id) {
            R.id.caiwu_back -> {
                finish()
            }
            R.id.caiwu_project -> {
                //选择项目
                var mDialog: SelectValueDialog? = null
                // Lease mode selects a project and fills contractId; transfer mode selects a
                // customer and fills customerId. Each mode uses its own callback type.
                if (comeType.equals(IntentKeyValue.ZuLinCaiWuValue)) {
                    mDialog =
                        SelectValueDialog(
                            this@CaiWuActivity,
                            "",
                            34,
                            width,
                            object : SelectValueDialog.SelectStatusBCallback {
                                override fun finish(projectListBean: ProjectListBean?) {
                                    findViewById<TextView>(R.id.caiwu_project_txt).text =
                                        projectListBean!!.projectName
                                    findViewById<TextView>(R.id.caiwu_project_txt).setTextColor(resources.getColor(R.color.yellow))
                                    findViewById<ImageView>(R.id.caiwu_project_jiantou).setImageResource(R.mipmap.icon_yellow_up)
                                    // Only contractId changes; customerId keeps its value, and
                                    // refreshList needs just one of the two to be non-zero.
                                    caiWuBody.contractId = projectListBean.id
                                    refreshList()
                                }
                            })
                } else {
                    mDialog =
                        SelectValueDialog(
                            this@CaiWuActivity,
                            "",
                            102,
                            width,
                            object : SelectValueDialog.SelectStatusFCallback {
                                override fun finish(goodField: CustomerBean?) {
                                    findViewById<TextView>(R.id.caiwu_project_txt).text =
                                        goodField!!.customerName
                                    findViewById<TextView>(R.id.caiwu_project_txt).setTextColor(resources.getColor(R.color.yellow))
                                    findViewById<ImageView>(R.id.caiwu_project_jiantou).setImageResource(R.mipmap.icon_yellow_up)
                                    caiWuBody.customerId =
                                        goodField.customerId.toLong()
                                    refreshList()
                                }
                            })
                }

                // Both branches assign mDialog, so it is set by the time show is called.
                mDialog!!.show()
            }
            R.id.caiwu_month -> {
                //选择月份
                TimePickerDialog(
                    this@CaiWuActivity,
                    false,
                    object : TimePickerDialog.DatapickHener {
                        override fun DataPicher(message: String) {
                            findViewById<TextView>(R.id.caiwu_month_txt).text = message
                            findViewById<TextView>(R.id.caiwu_month_txt).setTextColor(resources.getColor(R.color.yellow))
                            findViewById<ImageView>(R.id.caiwu_month_jiantou).setImageResource(R.mipmap.icon_yellow_up)
                            // The picker's text is stored verbatim as settleMonth and sent with
                            // the next request.
                            caiWuBody.settleMonth = message
                            refreshList()
                        }
                    }).show()
            }
            // Reset clears both ids and the month. The following refreshList bumps requestSeq, so
            // any request still in flight is ignored and the empty label shows.
            R.id.chongzhi -> {
                findViewById<TextView>(R.id.caiwu_project_txt).text =
                    resources.getText(R.string.create_faliao_projectname)
                findViewById<TextView>(R.id.caiwu_project_txt).setTextColor(resources.getColor(R.color.black))
                findViewById<ImageView>(R.id.caiwu_project_jiantou).setImageResource(R.mipmap.icon_black_down)
                caiWuBody.contractId = 0L
                caiWuBody.customerId = 0L
                findViewById<TextView>(R.id.caiwu_month_txt).text =
                    resources.getText(R.string.jiaoyiyuefen)
                findViewById<TextView>(R.id.caiwu_month_txt).setTextColor(resources.getColor(R.color.black))
                findViewById<ImageView>(R.id.caiwu_month_jiantou).setImageResource(R.mipmap.icon_black_down)
                caiWuBody.settleMonth = ""
                refreshList()
            }
            else -> {
            }
        }
    }

    private fun refreshList() {
        // The sequence is bumped before the filter checks, so even a refresh that sends nothing
        // invalidates pending responses.
        requestSeq++
        if (mListData!!.size > 0) {
            mListData!!.clear()
        }
        if (adapter != null) {
            adapter!!.notifyDataSetChanged()
        }
        // Needs a project or a customer. Example: both ids are 0L, so the label shows and no
        // request is sent.
        if ((caiWuBody.contractId == 0L) && (caiWuBody.customerId == 0L)) {
            findViewById<TextView>(R.id.caiwu_list_null).visibility = View.VISIBLE
            return
        }
        // Needs a month. Example: contractId = 5 with settleMonth "" also stops here without a
        // request.
        if (TextUtils.isEmpty(caiWuBody.settleMonth)) {
            findViewById<TextView>(R.id.caiwu_list_null).visibility = View.VISIBLE
            return
        }
        getListValues(caiWuBody)
    }

    //获取数据
    fun getListValues(caiWuBody: CaiWuBody) {
        var url = ""
        // Captures this request's sequence number for the staleness check in onResponse.
        val seq = requestSeq
        if (comeType.equals(IntentKeyValue.ZuLinCaiWuValue)) {
            url = Url.leaseFeeTotal
        } else {
            url = Url.transFeeTotal
        }
        NetWork.setCon(
            this, url,
            caiWuBody, object : NetWork.DatabackUtil {
                override fun onResponse(jsonObject: JSONObject?) {
                    // Drops a reply to an outdated filter, so its rows never mix into the current
                    // list.
                    if (seq != requestSeq) return
                    // The empty-state label is shown before parsing and hidden only when rows
                    // arrive, so it stays visible when the parsed list turns out null or empty.
                    findViewById<TextView>(R.id.caiwu_list_null).visibility = View.VISIBLE
                    try {
                        // The raw "data" text is wrapped so Gson can read it into HttpBaseList.
                        // Example: data [{...}] becomes {"list":[{...}]}.
                        val s = "{\"list\":" + jsonObject!!.getString("data") + "}"
                        val httpBaseList = gsonUtil.getInstance().json2List(
                            s,
                            object : TypeToken<HttpBaseList<CaiWuBaoBiaoBean?>?>() {}.type
                        ) as HttpBaseList<CaiWuBaoBiaoBean>
                        // Only a non-empty result hides the label and appends rows. The list was
                        // already cleared in refreshList, so the new rows replace the old ones.
                        if (httpBaseList.list != null && httpBaseList.list.size > 0) {
                            findViewById<TextView>(R.id.caiwu_list_null).visibility = View.GONE
                            mListData!!.addAll(httpBaseList.list)
                            adapter!!.notifyDataSetChanged()
                        }
                    } catch (e: JSONException) {
                    }
                }

                // A failed request changes nothing on screen.
                override fun onFailure(call: Call?, e: Exception?) {}
            })
    }

    //云文件-获取租赁费用账单pdf的分享链接
    fun getLeaseFeeDetailsFile(getShareUrlBody: GetShareUrlBody) {
        // Posts the current filters to the lease share endpoint and opens data.shareLink from the
        // reply as the "fileUrl" extra of PdfShareActivity.
        NetWork.setCon(
            this, "share/getLeaseFeeDetailsFile",
            getShareUrlBody, object : NetWork.DatabackUtil {
                override fun onResponse(response: JSONObject?) {
                    // Any exception, including a missing data object or shareLink, is swallowed,
                    // so no screen opens.
                    try {
                        val intent = Intent(this@CaiWuActivity, PdfShareActivity::class.java)
                        intent.putExtra(
                            "fileUrl",
                            response!!.getJSONObject("data").getString("shareLink")
                        )
                        startActivity(intent)
                    } catch (e: Exception) {
                    }
                }

                override fun onFailure(call: Call?, e: Exception?) {}
            })
    }

    //云文件-获取调拨费用账单pdf的分享链接
    fun getTransferFeeDetailsFile(getShareUrlBody: GetShareUrlBody) {
        // Same flow as getLeaseFeeDetailsFile; only the endpoint path differs.
        NetWork.setCon(
            this, "share/getTransferFeeDetailsFile",
            getShareUrlBody, object : NetWork.DatabackUtil {
                override fun onResponse(response: JSONObject?) {
                    // As in the lease variant, a reply without data.shareLink leaves the user on
                    // this screen with no message.
                    try {
                        val intent = Intent(this@CaiWuActivity, PdfShareActivity::class.java)
                        intent.putExtra(
                            "fileUrl",
                            response!!.getJSONObject("data").getString("shareLink")
                        )
                        startActivity(intent)
                    } catch (e: Exception) {
                    }
                }

                override fun onFailure(call: Call?, e: Exception?) {}
            })
    }
}
