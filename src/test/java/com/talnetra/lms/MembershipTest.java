/*
 * Drives the member centre, renewal, order history, order detail, payment choice, invoice and
 * payment-success screens against the stub server, then checks the server's memOrder, merchant and
 * invoice records to see what each screen did. Payment outcomes come from static test hooks on the
 * Alipay PayTask and the WeChat WXAPIFactory. Each test sets a hook just before the click that
 * pays. Orders are made either through the screens or directly with order(), and Payments.markPaid
 * turns one into a paid order when a test needs one. Every test first signs in the same admin
 * account.
 */
package com.talnetra.lms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Store.str;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.talnetra.lms.vip.VipHistoryActivity;
import com.talnetra.tools.UserMessage;
import com.talnetra.url.Url;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;

import java.util.List;

import stubserver.Payments;

/** J19-J24: member centre, renewal, member orders (list, detail, cancel, pay, invoice) and the payment result. */
public class MembershipTest extends ScreenTestBase {
    /**
     * The two payment hooks are static, so a canned result would otherwise carry into the next
     * test. Null and false put both back to a state where no payment succeeds.
     */
    @After
    public void resetBilling() {
        PayTask.setTestResultStatus(null);
        WXAPIFactory.setTestSendReqResult(false);
    }

    /**
     * Creates the account with its merchant, then signs in, so each test starts with a stored user
     * and session for that merchant.
     */
    private void signedInAdmin() throws Exception {
        account("13900000001", "pass01", "会员公司");
        signIn("13900000001", "pass01");
    }

    /** An unpaid member order of the goods of that type, placed as the app places it (order/gotoAliPay). */
    private JsonObject order(String goodsType) throws Exception {
        // Takes the first product whose goodsType matches. The tests show type "2" is the 1980 VIP
        // year and type "3" is the 3980 SVIP year.
        JsonObject goods = server.store.first("product", g -> goodsType.equals(str(g, "goodsType")));
        JsonObject body = new JsonObject();
        body.addProperty("goodsId", str(goods, "id"));
        body.addProperty("orderId", "");
        post(Url.gotoAliPay, body);
        // The endpoint records the new order on the server, so the newest memOrder row is the one
        // just placed.
        return lastOrder();
    }

    private JsonObject lastOrder() {
        List<JsonObject> orders = server.store.all("memOrder");
        // The store keeps rows in insertion order, so the last row is the newest order. An empty
        // table gives null, which lets callers poll until an order appears.
        return orders.isEmpty() ? null : orders.get(orders.size() - 1);
    }

    private XuFeiDetailActivity detail(JsonObject order) {
        Intent intent = new Intent(app, XuFeiDetailActivity.class);
        intent.putExtra("goodsId", str(order, "goodsId"));
        intent.putExtra("orderId", str(order, "id"));
        // The detail screen needs both the goods id and the order id.
        XuFeiDetailActivity d = launch(XuFeiDetailActivity.class, intent);
        // The order number appears only once the screen's server load has finished, so tests wait
        // for it before asserting on the other fields.
        waitUntil(() -> str(order, "id").equals(text(d, R.id.xufei_detail_no)));
        return d;
    }

    @Test
    public void memberCentreBuysSvipWithAlipay() throws Exception {
        signedInAdmin();
        CustomerActivity centre = launch(CustomerActivity.class);
        TextView buy = centre.findViewById(R.id.vip_add);
        // The price button first offers the VIP year; the wait covers the goods list arriving from
        // the server.
        waitUntil(() -> "1980元续费VIP会员1年".contentEquals(buy.getText()));
        assertEquals("普通会员", text(centre, R.id.customer_type));
        // Choosing SVIP swaps the button to the SVIP price at once, with no further server call,
        // so the assert runs straight away.
        click(centre.findViewById(R.id.cus_svip));
        assertEquals("3980元续费SVIP会员1年", buy.getText().toString());
        // Set before the click, because the click goes straight into the Alipay call, which
        // returns this canned status.
        PayTask.setTestResultStatus("9000");
        click(buy);
        // Payment starts only after the permission request is answered, so the grant comes after
        // the click.
        allowPermissions(centre);
        started(PaySuccessActivity.class);
        JsonObject order = lastOrder();
        assertEquals("SVIP会员1年", str(order, "goodsName"));
        // Alipay was used by default with no method chosen, and it records payType "1".
        assertEquals("1", str(order, "payType"));
        // The order stays at "0" even though the app reached the success screen; only the server's
        // own marking, as done by Payments.markPaid elsewhere, would change it.
        assertEquals("0", str(order, "orderStatus"));
    }

    @Test
    public void aCancelledPaymentLeavesTheOrderUnpaidAndTheLevelAsItWas() throws Exception {
        signedInAdmin();
        String endDate = str(merchant(), "endDate");
        CustomerActivity centre = launch(CustomerActivity.class);
        TextView buy = centre.findViewById(R.id.vip_add);
        // The label has loaded once it starts with the VIP price.
        waitUntil(() -> buy.getText().toString().startsWith("1980"));
        click(buy);
        allowPermissions(centre);
        // With PayTask's status null from resetBilling, Alipay yields no success. The order is
        // still created first, so its appearance shows the call was made.
        waitUntil(() -> lastOrder() != null);
        // Gives any follow-on screen half a second to start, so the null check below is meaningful
        // and not just early.
        idleFor(500);
        assertNull(nextScreen());
        assertTrue(!centre.isFinishing());
        // Switching to WeChat, whose send hook is false here, gives a second order that also leads
        // nowhere.
        click(centre.findViewById(R.id.xufei_liner_wechatpay));
        click(buy);
        waitUntil(() -> server.store.all("memOrder").size() == 2);
        idleFor(500);
        assertNull(nextScreen());
        for (JsonObject order : server.store.all("memOrder")) assertEquals("0", str(order, "orderStatus"));
        // The second order records WeChat as payType "2", against the Alipay "1" of the first.
        assertEquals("2", str(lastOrder(), "payType"));
        // Neither failed payment may change the merchant's level or its expiry date, which were
        // read before any click.
        assertEquals("1", str(merchant(), "vipTypeId"));
        assertEquals(endDate, str(merchant(), "endDate"));
        assertEquals("普通会员", text(centre, R.id.customer_type));
    }

    @Test
    public void renewPaysTheChosenPackage() throws Exception {
        signedInAdmin();
        XuFeiActivity renew = launch(XuFeiActivity.class);
        RecyclerView list = renew.findViewById(R.id.xufeilist);
        // Waits for two package rows. Row 1 is the SVIP package, as the goodsName checked later
        // shows.
        rows(list, 2);
        click(list.getChildAt(1).findViewById(R.id.item_xufei_liner));
        // xufei_notice is the agreement tick. The refusal test shows that paying without it is
        // blocked.
        click(renew.findViewById(R.id.xufei_notice));
        click(renew.findViewById(R.id.xufei_liner_wechat));
        click(renew.findViewById(R.id.xufei_ok));
        // WeChat with its hook false still creates an order, with payType "2", before the payment
        // fails.
        waitUntil(() -> lastOrder() != null);
        assertEquals("2", str(lastOrder(), "payType"));
        // The second attempt, now with Alipay and a canned status, reaches the success screen.
        // lastOrder is then the one this attempt made.
        click(renew.findViewById(R.id.xufei_liner_alipay));
        PayTask.setTestResultStatus("9000");
        click(renew.findViewById(R.id.xufei_ok));
        allowPermissions(renew);
        started(PaySuccessActivity.class);
        assertEquals("SVIP会员1年", str(lastOrder(), "goodsName"));
        assertEquals("0", str(lastOrder(), "orderStatus"));
    }

    @Test
    public void renewRefusesWithoutAPackageOrTheAgreement() throws Exception {
        signedInAdmin();
        XuFeiActivity renew = launch(XuFeiActivity.class);
        RecyclerView list = renew.findViewById(R.id.xufeilist);
        rows(list, 2);
        // Checks run in this order: package first, then agreement. Each refusal shows its own
        // toast.
        click(renew.findViewById(R.id.xufei_ok));
        waitForToast("请选择续费套餐");
        click(list.getChildAt(0).findViewById(R.id.item_xufei_liner));
        click(renew.findViewById(R.id.xufei_ok));
        waitForToast("请阅读并勾选会员服务协议");
        // No permission request and no memOrder row prove both refusals stopped before payment
        // began.
        assertNull(shadowOf(renew).getLastRequestedPermission());
        assertTrue(server.store.all("memOrder").isEmpty());
    }

    @Test
    public void orderHistoryListsOrdersAndOpensTheDetail() throws Exception {
        signedInAdmin();
        // The unpaid VIP order is placed first, so it is the older of the two. Only the SVIP order
        // is then marked paid.
        JsonObject unpaid = order("2");
        JsonObject paid = order("3");
        Payments.markPaid(server, id(paid));
        CustomerActivity centre = launch(CustomerActivity.class);
        click(centre.findViewById(R.id.customer_history));
        VipHistoryActivity history = next(VipHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.vip_history_recycle);
        rows(list, 2);
        // The history lists newest first, so the paid SVIP order is row 0 and the unpaid VIP order
        // is row 1.
        View newest = list.getChildAt(0);
        assertNotNull(findText(newest, "单号:" + str(paid, "id")));
        assertNotNull(findText(newest, "续费产品:SVIP会员1年"));
        assertNotNull(findText(newest, "已支付"));
        assertNotNull(findText(list.getChildAt(1), "单号:" + str(unpaid, "id")));
        assertNotNull(findText(list.getChildAt(1), "待支付"));
        click(newest);
        XuFeiDetailActivity d = next(XuFeiDetailActivity.class);
        waitUntil(() -> str(paid, "id").equals(text(d, R.id.xufei_detail_no)));
        assertEquals("3980", text(d, R.id.xufei_detail_price));
        assertEquals("续费产品: SVIP会员1年", text(d, R.id.xufei_detail_goods_time));
        // A paid order created through order() shows Alipay as its way of payment, plus the trade
        // number that marking it paid stored.
        assertEquals("支付宝", text(d, R.id.xufei_detail_payway));
        assertEquals(str(paid, "payTradeNo"), text(d, R.id.xufei_detail_liushuihao));
        assertEquals("已支付", text(d, R.id.xifei_detail_status));
        // A paid order offers the invoice request and hides the cancel/pay bar. The unpaid case in
        // the next test shows the reverse.
        assertEquals(View.VISIBLE, d.findViewById(R.id.kaipiao_rel).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.xufei_detail_liner).getVisibility());
    }

    @Test
    public void cancellingAnUnpaidOrderClosesIt() throws Exception {
        signedInAdmin();
        JsonObject order = order("2");
        VipHistoryActivity history = launch(VipHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.vip_history_recycle);
        rows(list, 1);
        click(list.getChildAt(0));
        XuFeiDetailActivity d = next(XuFeiDetailActivity.class);
        // The status text "待支付" marks the server's answer as loaded. Only then is the cancel/pay
        // bar checked.
        waitUntil(() -> "待支付".equals(text(d, R.id.xifei_detail_status)));
        assertEquals(View.VISIBLE, d.findViewById(R.id.xufei_detail_liner).getVisibility());
        click(d.findViewById(R.id.xufei_detail_cancel));
        assertNotNull(findText(latestDialogView(), "是否取消订单？"));
        // Cancelling needs the confirmation dialog's "是" button. The dialog text is checked first
        // so the right dialog is clicked.
        click(findText(latestDialogView(), "是"));
        waitUntil(d::isFinishing);
        // Status "9" is what a cancelled order holds in the store.
        assertEquals("9", str(order, "orderStatus"));
        // The history screen beneath reloads when the detail closes. It still has one row, now
        // shown as closed ("已关闭").
        waitUntil(() -> list.getChildCount() == 1 && findText(list.getChildAt(0), "已关闭") != null);
    }

    @Test
    public void payingAnUnpaidOrderAsksForAWayThenPays() throws Exception {
        signedInAdmin();
        JsonObject order = order("2");
        XuFeiDetailActivity d = detail(order);
        click(d.findViewById(R.id.xufei_detail_pay));
        SelectPayActivity pay = next(SelectPayActivity.class);
        // The payment-choice screen shows the VIP order's price and goods name, passed on from the
        // detail screen.
        assertEquals("1980", text(pay, R.id.select_pay_price));
        assertEquals("续费产品: VIP会员1年", text(pay, R.id.select_pay_goods_time));
        // Paying with no method chosen stops at the toast.
        click(pay.findViewById(R.id.select_pay_pay));
        waitForToast("请选择支付方式");
        // With the WeChat send hook true, the request counts as sent. The order records payType
        // "2" but stays unpaid, since no payment result comes back.
        WXAPIFactory.setTestSendReqResult(true);
        click(pay.findViewById(R.id.select_pay_liner_wechat));
        click(pay.findViewById(R.id.select_pay_pay));
        waitUntil(() -> "2".equals(str(order, "payType")));
        assertEquals("0", str(order, "orderStatus"));
        PayTask.setTestResultStatus("9000");
        // Alipay with the canned status then completes, and the same order switches to payType
        // "1".
        click(pay.findViewById(R.id.select_pay_liner_alipay));
        click(pay.findViewById(R.id.select_pay_pay));
        allowPermissions(pay);
        started(PaySuccessActivity.class);
        assertEquals("1", str(order, "payType"));
        // Still one memOrder row: paying from the detail reuses the existing order and makes no
        // new one.
        assertEquals(1, server.store.all("memOrder").size());
    }

    @Test
    public void invoiceRequestNeedsEachFieldAndIsStored() throws Exception {
        signedInAdmin();
        JsonObject order = order("3");
        Payments.markPaid(server, id(order));
        XuFeiDetailActivity d = detail(order);
        click(d.findViewById(R.id.shenqing_kaipiao));
        KaiPiaoActivity kp = next(KaiPiaoActivity.class);
        View submit = kp.findViewById(R.id.kp_submit);
        // Each prompt is paired with the value that clears it, in the order the screen checks its
        // fields: title, tax number, address, email.
        String[][] fields = {{"请输入开票抬头", "LMS测试公司"}, {"请输入开票税号", "91110000TEST"},
                {"请输入寄送地址", "北京市测试路1号"}, {"请输入邮箱地址", "kp@example.com"}};
        int[] ids = {R.id.kp_taitou, R.id.kp_shuihao, R.id.kp_address, R.id.kp_email};
        // On pass i, fields 0..i-1 are filled, so submitting stops at field i's prompt. For
        // example, on pass 2 the title and tax number are set and the address prompt shows. The
        // field is then filled.
        for (int i = 0; i < ids.length; i++) {
            click(submit);
            waitForToast(fields[i][0]);
            type(kp.findViewById(ids[i]), fields[i][1]);
        }
        ((RadioButton) kp.findViewById(R.id.rb_company)).setChecked(true);
        // The company radio button gives orgType "1" in the stored invoice. All four fields are
        // filled by now, so submit succeeds.
        click(submit);
        waitForToast("提交成功");
        JsonObject invoice = server.store.all("invoice").get(0);
        assertEquals(str(order, "id"), str(invoice, "orderId"));
        assertEquals("1", str(invoice, "orgType"));
        assertEquals("LMS测试公司", str(invoice, "orgName"));
        assertEquals("kp@example.com", str(invoice, "consigneeEmail"));
        assertTrue(kp.isFinishing());
        // Once the invoice is stored, the detail screen hides its request button. Waiting for that
        // checks the screen refreshes after the invoice screen finishes.
        waitUntil(() -> d.findViewById(R.id.kaipiao_rel).getVisibility() == View.GONE);
    }

    @Test
    public void paySuccessReloadsTheUserAndReturnsToTheMemberCentre() throws Exception {
        signedInAdmin();
        CustomerActivity centre = launch(CustomerActivity.class);
        // The centre opens before the payment so the test can later check that it refreshes on
        // return.
        assertEquals("普通会员", text(centre, R.id.customer_type));
        JsonObject order = order("2");
        Payments.markPaid(server, id(order));
        // A static flag the success screen reads. With it false, the screen offers the way back to
        // member management, as the label asserted below shows.
        Url.isEqbGoods = false;
        PaySuccessActivity done = launch(PaySuccessActivity.class);
        // The success screen reloads the stored user and the permission string. The wait ends when
        // both show the paid VIP level ("2") and include resource 10104.
        waitUntil(() -> "2".equals(UserMessage.newInstance().getUser(app).vipTypeId) && Url.CurrentQuanXianValues.contains("10104"));
        assertEquals("返回至会员管理", text(done, R.id.pay_success_back_customer));
        click(done.findViewById(R.id.pay_success_back_customer));
        assertTrue(done.isFinishing());
        assertEquals("VIP会员", text(centre, R.id.customer_type));
        // The expiry line ends with the merchant's end date as the server now holds it.
        assertTrue(text(centre, R.id.customer_youxiaoqi).endsWith(str(merchant(), "endDate")));
    }
}
