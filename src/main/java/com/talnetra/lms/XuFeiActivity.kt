/*
 * Shows a renewal screen where the user picks a plan from a server-loaded list, picks a payment
 * channel and ticks the service agreement before paying. onCreate builds the views, wires the
 * click handlers and then requests the list. The list callback appends into mListData, which is
 * the same list object the adapter holds, so rows appear after notifyDataSetChanged. Item taps set
 * CurrentGoodsId, the channel rows set currentPayType and the notice icon toggles
 * currentNoticeType. The confirm button checks these three values and then hands payment to
 * LmsPay, which also receives permission results.
 */
package com.talnetra.lms

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.reflect.TypeToken
import com.talnetra.adapter.XuFeiAdapter
import com.talnetra.apppay.LmsPay
import com.talnetra.base.BaseActivity
import com.talnetra.bean.XuFeiListBean
import com.talnetra.body.BaseBody
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.ColorUtil
import com.talnetra.tools.ToastUtil
import com.talnetra.tools.dialog.SchemeUtil
import com.talnetra.tools.dialog.SpanUtil
import com.talnetra.url.HttpBaseList
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil

import okhttp3.Call

import org.json.JSONObject

class XuFeiActivity : BaseActivity() {
    var mListData: MutableList<XuFeiListBean>? = null
    var adapter: XuFeiAdapter? = null
    var mLmsPay: LmsPay? = null
    /**
     * Starts as "1", so the empty pay-type check on confirm passes even if no channel row was
     * tapped.
     */
    var currentPayType = "1"
    var CurrentGoodsId = ""
    /**
     * Agreement state: 0 means not ticked and 1 means ticked; no other value is ever set.
     */
    var currentNoticeType = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_xu_fei)
        // Must be created before findView, because the adapter keeps this same list instance and
        // the network callback later appends into it.
        mListData = ArrayList()
        findView()
        register()
        getXuFeiList()
    }

    fun findView() {
        findViewById<TextView>(R.id.tv_notice).text =
            SpanUtil.builder("开通前请阅读《会员服务协议》").make("《会员服务协议》")
                .foregroundColor(ColorUtil.getTextEmphasizeColor())
                .click(findViewById(R.id.tv_notice)) { v: View? ->
                    SchemeUtil.openAppBrowser(
                        this, "https://member-terms.example/member.html",
                        "示例会员服务协议"
                    )
                }.build()
        //获取rv对象
        val rv = findViewById<RecyclerView>(R.id.xufeilist)
        //布局管理器
        val layoutManager = LinearLayoutManager(this)
        rv.layoutManager = layoutManager
        //设置适配器
        adapter = XuFeiAdapter(R.layout.item_xufei_list, mListData!!, this, this.width)
        // Selection is single-choice: tapping position 2 of four rows leaves rows 0, 1 and 3
        // unselected, and the goods id is taken from the tapped row.
        adapter!!.setOnItemChildClickListener { _, _, position ->
            for (i in mListData!!.indices) {
                mListData!![i].isSelect = i == position
                CurrentGoodsId = mListData!![position].id
            }
            adapter!!.notifyDataSetChanged()
        }
        findViewById<RecyclerView>(R.id.xufeilist).adapter = adapter
    }

    fun register() {
        findViewById<ImageView>(R.id.xufei_back).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.xufei_liner_alipay).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.xufei_liner_wechat).setOnClickListener(this)
        findViewById<TextView>(R.id.xufei_ok).setOnClickListener(this)
        findViewById<ImageView>(R.id.xufei_notice).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.xufei_back -> finish()
            R.id.xufei_liner_alipay -> currentPayType = LmsPay.PAY_ALPAY
            R.id.xufei_liner_wechat -> currentPayType = LmsPay.PAY_WEIXIN
            // Each tap flips the state and swaps the icon to match it.
            R.id.xufei_notice -> when (currentNoticeType) {
                0 -> {
                    currentNoticeType = 1
                    findViewById<ImageView>(R.id.xufei_notice).setImageResource(R.mipmap.icon_select_2)
                }
                1 -> {
                    currentNoticeType = 0
                    findViewById<ImageView>(R.id.xufei_notice).setImageResource(R.mipmap.icon_select_1)
                }
            }
            // The checks run in order (plan, then pay type, then agreement), and only the first
            // failing one shows its toast before returning.
            R.id.xufei_ok -> if (TextUtils.isEmpty(CurrentGoodsId)) {
                ToastUtil.toastShow(this, "请选择续费套餐")
                return
            } else if (TextUtils.isEmpty(currentPayType)) {
                ToastUtil.toastShow(this, "请选择支付方式")
                return
            } else if (currentNoticeType == 0) {
                ToastUtil.toastShow(this, "请阅读并勾选会员服务协议")
                return
            } else {
                // The WeChat endpoint is used when the type equals PAY_WEIXIN, otherwise the
                // Alipay one. Each confirm replaces any earlier LmsPay instance.
                mLmsPay = LmsPay(this, CurrentGoodsId, "", if (currentPayType == LmsPay.PAY_WEIXIN) Url.GetWeChatPay else Url.gotoAliPay)
                mLmsPay!!.setPay(currentPayType)
            }
            else -> {}
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Does nothing until a confirm has created mLmsPay.
        mLmsPay?.getPermission(requestCode, permissions, grantResults)
    }

    //获取续费列表
    fun getXuFeiList() {
        NetWork.setCon(this, Url.getXuFeiList, BaseBody(), object : NetWork.DatabackUtil {
            public override fun onResponse(jsonObject: JSONObject?) {
                // Wraps the raw data text under a "list" key so it parses as HttpBaseList. For
                // example, data [{…},{…}] becomes {"list":[{…},{…}]}.
                val malljson =
                    "{\"list\":" + jsonObject!!.getString("data") + "}"
                val mallBean =
                    gsonUtil.getInstance().json2List(
                        malljson,
                        object : TypeToken<HttpBaseList<XuFeiListBean?>?>() {}.type
                    ) as HttpBaseList<XuFeiListBean>
                // An empty result leaves the screen unchanged.
                if (mallBean.list.size > 0) {
                    mListData!!.addAll(mallBean.list)
                    // Clears selection on every row, including rows added earlier, so no plan
                    // starts preselected.
                    for (listdata in mListData!!) {
                        listdata.isSelect = false
                    }
                    adapter!!.notifyDataSetChanged()
                }
            }

            // Failures are ignored, and the list simply stays as it was.
            override fun onFailure(call: Call?, e: Exception?) {}
        })
    }
}
