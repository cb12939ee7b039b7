/*
 * Shows the details of one renewal order, named by the goodsId and orderId intent extras, and lets
 * the user cancel it, pay for it or request an invoice. onCreate registers with the Otto bus,
 * copies the extras into jiaoFeiDetailBody, wires the buttons and calls getDetail, which posts
 * that body and renders the parsed result into mJiaoFeiJiLuDetailBean and the views. The cancel,
 * pay and invoice buttons do nothing until a load has set that bean. A XuFeiDetailModifyEvent
 * reloads the details, and a cancel response posts DelXuFeiOrderEvent and closes the screen.
 */
package com.talnetra.lms

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.squareup.otto.Subscribe
import com.talnetra.base.BaseActivity
import com.talnetra.bean.JiaoFeiJiLuDetailBean
import com.talnetra.body.CancelXuFeiOrderBody
import com.talnetra.body.JiaoFeiDetailBody
import com.talnetra.event.DelXuFeiOrderEvent
import com.talnetra.event.XuFeiDetailModifyEvent
import com.talnetra.manager.OttoManager
import com.talnetra.okhttp.NetWork
import com.talnetra.tools.dialog.ViewUtil
import com.talnetra.url.Url
import com.talnetra.url.gsonUtil
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject

/**
 * 续费详情
 * */
class XuFeiDetailActivity :BaseActivity(){

    /**
     * Stays null until getDetail parses a response, so every action in onClick is ignored before
     * the first successful load.
     */
    var mJiaoFeiJiLuDetailBean: JiaoFeiJiLuDetailBean?=null
    /**
     * The same body is reused on every reload, and its ids are passed on to the invoice and
     * payment screens.
     */
    var jiaoFeiDetailBody = JiaoFeiDetailBody()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_xufei_detail)
        // Needed for the @Subscribe method below to receive events, and paired with the unregister
        // call in onDestroy.
        OttoManager.get().register(this)
        // getStringExtra returns null when the extra is absent, and the request is then sent with
        // a null id.
        jiaoFeiDetailBody.goodsId = intent.getStringExtra("goodsId")
        jiaoFeiDetailBody.orderId = intent.getStringExtra("orderId")
        register()
        getDetail()
    }

    /**
     * All four buttons go to this activity's onClick, which tells them apart by view id.
     */
    fun register () {
        findViewById<ImageView>(R.id.xfdetail_back).setOnClickListener (this)
        findViewById<TextView>(R.id.xufei_detail_cancel).setOnClickListener (this)
        findViewById<TextView>(R.id.xufei_detail_pay).setOnClickListener (this)
        findViewById<TextView>(R.id.shenqing_kaipiao).setOnClickListener (this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id){
            R.id.xfdetail_back->finish()
            R.id.shenqing_kaipiao ->{
                if (mJiaoFeiJiLuDetailBean != null){
                    val intent = Intent(this,KaiPiaoActivity::class.java)
                    // The invoice screen receives only the order id taken from the intent, not
                    // data from the loaded bean.
                    intent.putExtra("ordersId",jiaoFeiDetailBody.orderId)
                    startActivity(intent)
                }
            }
            R.id.xufei_detail_cancel ->{//取消订单
                if (mJiaoFeiJiLuDetailBean != null){
                    // The cancel request is sent only on the first button; the second callback is
                    // empty, so declining just closes the dialog.
                    ViewUtil.showConfirm(this,"是否取消订单？","是","否",{
                        var cancelXuFeiOrderBody = CancelXuFeiOrderBody()
                        // The order number sent is the id from the loaded details, not the orderId
                        // extra.
                        cancelXuFeiOrderBody.orderNo = mJiaoFeiJiLuDetailBean!!.id.toString()
                        delDetail(cancelXuFeiOrderBody)
                    },{

                    })
                }
            }
            R.id.xufei_detail_pay ->{//立即支付
                if (mJiaoFeiJiLuDetailBean != null){
                    val intent = Intent(this,SelectPayActivity::class.java)
                    // The remark uses the same "续费产品: " prefix and goods name that getDetail shows
                    // on screen.
                    intent.putExtra("goodsPrice",mJiaoFeiJiLuDetailBean!!.totalAmount.toString())
                    intent.putExtra("goodsRemark", "续费产品: " + mJiaoFeiJiLuDetailBean!!.goodsName)
                    intent.putExtra("OrdersId",jiaoFeiDetailBody.orderId)
                    intent.putExtra("GoodsId",jiaoFeiDetailBody.goodsId)
                    startActivity(intent)
                }
            }

        }
    }

    fun getDetail () {
        NetWork.setCon(this, Url.getOrderInfoDetail, jiaoFeiDetailBody, object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject?) {
                try {
                    // Only JSONException is caught, for example when "data" is missing, and it
                    // leads to the retry prompt below.
                    mJiaoFeiJiLuDetailBean = gsonUtil.getInstance().json2Bean(response!!.getString("data"), JiaoFeiJiLuDetailBean::class.java)
                    findViewById<TextView>(R.id.xufei_detail_no).setText(mJiaoFeiJiLuDetailBean!!.id.toString())
                    findViewById<TextView>(R.id.xufei_detail_ctime).setText(mJiaoFeiJiLuDetailBean!!.gmtCreate.toString())
                    findViewById<TextView>(R.id.xufei_detail_etime).setText(mJiaoFeiJiLuDetailBean!!.gmtModified.toString())
                    findViewById<TextView>(R.id.xufei_detail_price).setText(mJiaoFeiJiLuDetailBean!!.totalAmount.toString())
                    findViewById<TextView>(R.id.xufei_detail_goods_time).setText("续费产品: " + mJiaoFeiJiLuDetailBean!!.goodsName)
                    // A payType of 1 or 2 selects one of two payment-method strings; any other
                    // value leaves the field as the layout set it.
                    when(mJiaoFeiJiLuDetailBean!!.payType){
                        1 ->{
                            findViewById<TextView>(R.id.xufei_detail_payway).setText(resources.getString(R.string.order_zfb))
                        }
                        2 ->{
                            findViewById<TextView>(R.id.xufei_detail_payway).setText(resources.getString(R.string.order_wechat))
                        }
                    }
                    findViewById<TextView>(R.id.xufei_detail_liushuihao).setText(mJiaoFeiJiLuDetailBean!!.payTradeNo.toString())
                    // Status 0 shows the action bar and hides the invoice row, 1 hides the bar, 9
                    // also hides the payment section, and any other status leaves the views
                    // unchanged.
                    when(mJiaoFeiJiLuDetailBean?.orderStatus){
                        0 ->{   //待支付
                            findViewById<TextView>(R.id.xifei_detail_status).setText(resources.getString(R.string.order_daizhifu))
                            findViewById<TextView>(R.id.xifei_detail_status).setTextColor(resources.getColor(R.color.yellow))
                            findViewById<LinearLayout>(R.id.xufei_detail_liner).setVisibility(View.VISIBLE)
                            findViewById<RelativeLayout>(R.id.kaipiao_rel).setVisibility(View.GONE)
                        }
                        1->{    //已支付
                            findViewById<TextView>(R.id.xifei_detail_status).setText(resources.getString(R.string.order_complete))
                            findViewById<TextView>(R.id.xifei_detail_status).setTextColor(resources.getColor(R.color.black))
                            findViewById<LinearLayout>(R.id.xufei_detail_liner).setVisibility(View.GONE)
                            // The invoice row appears only for a paid order whose invoiceStatus is
                            // 0; for example, invoiceStatus 1 hides it.
                            if (mJiaoFeiJiLuDetailBean != null && mJiaoFeiJiLuDetailBean!!.invoiceStatus == 0){
                                findViewById<RelativeLayout>(R.id.kaipiao_rel).setVisibility(View.VISIBLE)
                            }else{
                                findViewById<RelativeLayout>(R.id.kaipiao_rel).setVisibility(View.GONE)
                            }

                        }
                        9->{    //已关闭
                            findViewById<TextView>(R.id.xifei_detail_status).setText(resources.getString(R.string.order_closed))
                            findViewById<TextView>(R.id.xifei_detail_status).setTextColor(resources.getColor(R.color.bghui_text))
                            findViewById<LinearLayout>(R.id.xufei_detail_liner).setVisibility(View.GONE)
                            findViewById<RelativeLayout>(R.id.kaipiao_rel).setVisibility(View.GONE)
                            findViewById<TextView>(R.id.xufei_detail_pay_title).setVisibility(View.GONE)
                            findViewById<LinearLayout>(R.id.xufei_detail_pay_liner).setVisibility(View.GONE)
                        }
                    }
                } catch (e: JSONException) {
                    // Choosing the first button repeats the same request with the unchanged body.
                    ViewUtil.showConfirm(this@XuFeiDetailActivity,"加载失败，是否重试？","是","否",{
                        getDetail()
                    },{

                    })
                }
            }

            // Network failures are ignored, so the views keep whatever they showed before.
            override fun onFailure(call: Call?, e: Exception?) {

            }
        })
    }

    fun delDetail (cancelXuFeiOrderBody: CancelXuFeiOrderBody) {
        NetWork.setCon(this, Url.cancelOrder, cancelXuFeiOrderBody, object : NetWork.DatabackUtil {
            override fun onResponse(response: JSONObject?) {
                // The response body is not inspected; any call to onResponse is treated as a
                // successful cancel and tells other subscribers before this screen closes.
                OttoManager.get().post(DelXuFeiOrderEvent())
                finish()
            }

            override fun onFailure(call: Call?, e: Exception?) {

            }
        })
    }

    /**
     * Otto finds this handler through the annotation, not its name, and it reloads the details
     * with the same body.
     */
    @Subscribe
    fun XuFeiDetailModifyEvent(event : XuFeiDetailModifyEvent){
        getDetail()
    }

    override fun onDestroy() {
        super.onDestroy()
        OttoManager.get().unregister(this)
    }
}
