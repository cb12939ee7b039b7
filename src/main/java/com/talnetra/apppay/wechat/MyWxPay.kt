/*
 * Fetches payment parameters for one order from a server and uses them to start a WeChat payment.
 * The four-argument constructor stores the context and URL, and puts the order id and goods id
 * into body. getPayMsg sends body to payUrl through NetWork.setCon, copies the response's "data"
 * object into a PayReq, then creates, registers and calls an IWXAPI built from the returned appid.
 * A transport failure or a JSON read error goes to PayFail.
 */
package com.talnetra.apppay.wechat

import android.content.Context
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.talnetra.body.PayBody
import com.talnetra.okhttp.NetWork
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject

class MyWxPay {
    constructor()

    constructor(context: Context, wx_orde: String, goodsid: String, url: String) : this() {
        mContext = context
        payUrl = url
        body.goodsId = goodsid
        body.orderId = wx_orde
    }

    private var payUrl = ""
    internal var api: IWXAPI? = null
    var body: PayBody = PayBody()
    internal var mContext: Context? = null

    fun getPayMsg() {
        NetWork.setCon(mContext, payUrl, body, object : NetWork.DatabackUtil {
            override fun onFailure(call: Call?, e: java.lang.Exception?) {
                PayFail()
            }

            override fun onResponse(response: JSONObject?) {
                try {
                    // getJSONObject throws JSONException when "data" or any later key is missing,
                    // so such a response ends in the catch and calls PayFail.
                    if (response!!.getJSONObject("data") != null) {
                        val jsonObject = response.getJSONObject("data")
                        val req = PayReq()
                        req.appId = jsonObject.getString("appid")
                        req.partnerId = jsonObject.getString("partnerId");
                        req.prepayId = jsonObject.getString("prepayId");
                        req.nonceStr = jsonObject.getString("nonceStr");
                        req.timeStamp = jsonObject.getString("timestamp");
                        req.packageValue = jsonObject.getString("packageVal");
                        req.sign = jsonObject.getString("sign");
                        // The IWXAPI is built for each response with the appid the server
                        // returned, and registerApp runs before sendReq.
                        api = WXAPIFactory.createWXAPI(mContext, req.appId)
                        api!!.registerApp(req.appId)
                        api!!.sendReq(req);
                    }
                } catch (e: JSONException) {
                    PayFail()
                }
            }
        })
    }

    fun PayFail() {

    }
}
