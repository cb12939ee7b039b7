/*
 * Starts a payment for one order in the way chosen by a type string. setPay first sets the shared
 * static Url.isEqbGoods flag by checking whether payUrl is one of two eqb pay addresses. Type "1"
 * builds the Alipay handler and asks for permissions, type "2" builds the WeChat handler and
 * fetches payment data, and any other value does nothing.
 */
package com.talnetra.apppay;

import com.talnetra.apppay.alipay.MyAlipay;
import com.talnetra.apppay.wechat.MyWxPay;
import com.talnetra.base.BaseActivity;
import com.talnetra.url.Url;

@SuppressWarnings("all")
public class LmsPay {

    BaseActivity baseActivity;
    public final static String PAY_ALPAY = "1";//支付宝支付
    public final static String PAY_WEIXIN = "2";//微信支付
    String GoodsId = "";
    String ordersId = "";
    String payUrl = "";
    public MyAlipay aPay;
    public MyWxPay myWxPay;

    public LmsPay(BaseActivity activity, String id, String orderId, String url) {
        baseActivity = activity;
        GoodsId = id;
        ordersId = orderId;
        payUrl = url;
    }

    public void setPay(String type) {
        if (payUrl.equals(Url.eqb_wechatPay) || payUrl.equals(Url.eqb_gotoAliPay)) {
            Url.isEqbGoods = true;
        }else {
            Url.isEqbGoods = false;
        }
        switch (type) {
            case PAY_ALPAY://支付宝
                aPay = new MyAlipay(baseActivity, ordersId, GoodsId, payUrl);
                aPay.requestPermission();
                break;
            case PAY_WEIXIN://   微信
                myWxPay = new MyWxPay(baseActivity, ordersId, GoodsId, payUrl);
                myWxPay.getPayMsg();
                break;
        }
    }

    /**
     * Forwards the permission result to the Alipay handler, so it may only run after
     * setPay(PAY_ALPAY); otherwise aPay is null and this throws.
     */
    public void getPermission(int requestCode, String[] permissions,
                              int[] grantResults) {
        aPay.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
