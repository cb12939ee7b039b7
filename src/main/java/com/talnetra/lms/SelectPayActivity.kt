/*
 * Lets the user pick one of two payment methods for an order and then start the payment. onCreate
 * shows the price and remark from the intent and keeps the goods and order IDs. Tapping a method
 * row only records the choice and swaps the check icons. The pay button needs a choice first, then
 * builds an LmsPay with both IDs and the endpoint that matches the choice. The LmsPay is kept in a
 * field so permission results can be passed back to it later.
 */
package com.talnetra.lms

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.talnetra.apppay.LmsPay
import com.talnetra.base.BaseActivity
import com.talnetra.tools.ToastUtil
import com.talnetra.url.Url
import kotlinx.android.synthetic.main.activity_select_pay.*

class SelectPayActivity : BaseActivity() {

    // The empty default is what makes the pay button refuse to start until a row has been tapped;
    // the same code string is later passed to setPay.
    var currentPayType = "" // 选择的支付方式 空：未选择，1：支付宝，2：微信

    var GoodsId = ""
    var OrdersId = ""
    var mLmsPay: LmsPay? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_pay)

        select_pay_price.text = intent.getStringExtra("goodsPrice")
        select_pay_goods_time.text = intent.getStringExtra("goodsRemark")
        // Both IDs are kept as strings and handed unchanged to LmsPay when pay is tapped.
        GoodsId = "" + intent.getStringExtra("GoodsId")
        OrdersId = "" + intent.getStringExtra("OrdersId")

        findView()
        register()
    }

    fun register() {
        select_pay_back.setOnClickListener(this)
        select_pay_liner_alipay.setOnClickListener(this)
        select_pay_liner_wechat.setOnClickListener(this)
        select_pay_pay.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.select_pay_back -> finish()
            R.id.select_pay_liner_alipay -> {
                currentPayType = "1"
                // check_38_2 marks the chosen row and check_38_1 the other, so only one method
                // looks selected at a time.
                select_pay_check_alipay.setImageResource(R.mipmap.check_38_2)
                select_pay_check_wechat.setImageResource(R.mipmap.check_38_1)
            }
            R.id.select_pay_liner_wechat -> {
                currentPayType = "2"
                select_pay_check_alipay.setImageResource(R.mipmap.check_38_1)
                select_pay_check_wechat.setImageResource(R.mipmap.check_38_2)
            }
            R.id.select_pay_pay -> {
                // With no choice made, a toast is shown and the method returns before any LmsPay
                // is built.
                if (TextUtils.isEmpty(currentPayType)) {
                    ToastUtil.toastShow(this, "请选择支付方式")
                    return
                }
                var url = Url.gotoAliPay
                // "1" selects gotoAliPay; any other non-empty value, which here can only be "2",
                // selects GetWeChatPay.
                if ("1" == currentPayType) {
                    url = Url.gotoAliPay
                } else {
                    url = Url.GetWeChatPay
                }
                // Each tap on pay builds a new LmsPay that replaces the previous one in the field.
                mLmsPay = LmsPay(this, GoodsId, OrdersId, url)
                mLmsPay!!.setPay(currentPayType)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Does nothing if pay was never tapped, because mLmsPay is still null.
        mLmsPay?.getPermission(requestCode, permissions, grantResults)
    }

    fun findView() {

    }

}
