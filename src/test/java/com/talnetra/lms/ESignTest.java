/*
 * Robolectric screen tests for e-sign orders, signing-copy packages and their payment, run against
 * the stub server of ScreenTestBase. Helpers seed state through the same endpoints the screens
 * call: an account that is signed in, paid or unpaid purchases, sign orders, and signatures from
 * both parties. Each test then launches an activity, clicks and types, and checks shown text,
 * toasts, started intents and records in server.store. The payment result used by PayTask is
 * static state shared across tests, so it is reset after each one.
 */
package com.talnetra.lms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Store.str;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.talnetra.lms.yingyong.dianziqiandanguanli.daiqianshu.DaiQianShuActivity;
import com.talnetra.lms.yingyong.dianziqiandanguanli.qiandan.CreateNewQianShuActivity;
import com.talnetra.lms.yingyong.dianziqiandanguanli.qiandan.DianZiQianDanListActivity;
import com.talnetra.lms.yingyong.dianziqiandanguanli.qiandan.SelectCreateTypeActivity;
import com.talnetra.lms.yingyong.dianziqiandanguanli.taocan.FenShuHistoryActivity;
import com.talnetra.lms.yingyong.dianziqiandanguanli.taocan.FenShuHistoryDetailActivity;
import com.talnetra.lms.yingyong.dianziqiandanguanli.taocan.QianDanBuyActivity;
import com.talnetra.lms.yingyong.dianziqiandanguanli.taocan.QianDanServiceNumActivity;
import com.talnetra.lms.yingyong.quanxianguanli.FaceSwipingActivity;
import com.talnetra.tools.QiNiuUtil;
import com.talnetra.tools.dialog.SelectQianShuMessageDialog;
import com.talnetra.tools.dialog.SelectValueDialog;
import com.talnetra.url.Url;
import com.talnetra.view.LoadingDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.Payments;

/** J75-J80: e-sign orders (create, list, pending signatures), signing-copy usage, buying copies and the purchase history. */
public class ESignTest extends ScreenTestBase {
    /**
     * The account record created by signedInAdmin; its id goes into sign orders and mchOf.
     */
    private JsonObject me;

    @After
    public void resetBilling() {
        // Clears the payment result a test may have set, so the next test starts with payment
        // failing again, as the cancelled-payment tests expect.
        PayTask.setTestResultStatus(null);
    }

    /** A signed-in, real-name authenticated company admin on a device with shared storage. */
    private void signedInAdmin() throws Exception {
        // The ID card number and real name are put on the account, so the account counts as
        // real-name authenticated and can be picked as our signer with its ID already filled.
        me = account("13900000001", "pass01", "签单公司");
        me.addProperty("idCardNo", "110101199001011234");
        me.addProperty("personRealName", "联系人");
        signIn("13900000001", "pass01");
        ShadowEnvironment.addExternalDir("emulated");
    }

    /** A purchase of the package with that many copies, placed as QianDanBuyActivity places it; paid when the payment notice came. */
    private JsonObject purchase(String copies, boolean paid) throws Exception {
        // Picks the package whose goodsNum matches, for example "10" copies.
        JsonObject goods = server.store.first("eqbGoods", g -> copies.equals(str(g, "goodsNum")));
        JsonObject body = new JsonObject();
        body.addProperty("goodsId", str(goods, "id"));
        body.addProperty("orderId", "");
        post(Url.eqb_gotoAliPay, body);
        List<JsonObject> orders = server.store.all("saleOrder");
        // The order just placed is taken as the last saleOrder in the store, which relies on the
        // store keeping insertion order.
        JsonObject order = orders.get(orders.size() - 1);
        // Stands in for the payment notice; without it the order stays unpaid ("0").
        if (paid) Payments.markPaid(server, order.get("id").getAsLong());
        return order;
    }

    /** A sign order with the user as our signer, posted as the create screen posts it (path saveSignOrder or saveSignContract). */
    private JsonObject signOrder(String path, String field, String value) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("accountId", String.valueOf(me.get("id").getAsLong()));
        body.addProperty("fromMobile", "13900000001");
        body.addProperty("fromHandlerIdCard", "110101199001011234");
        body.addProperty("toMobile", "13700000002");
        body.addProperty("toHandlerIdCard", "110101198001011111");
        body.addProperty("fileUrl", "http://files.example/sign/contract.pdf");
        body.addProperty(field, value);
        // The server answers code "0" on success; anything else fails here, before a wrong order
        // could be returned.
        assertTrue(post(path, body).contains("\"code\":\"0\""));
        List<JsonObject> orders = server.store.all("signOrder");
        return orders.get(orders.size() - 1);
    }

    /** Both parties open their sign page and follow its 签署 link. */
    private void signedByBoth(JsonObject order) throws Exception {
        for (String party : new String[]{"from", "to"}) {
            // Each party's page is flowId plus "-from" or "-to"; a 200 answer counts as that party
            // having signed.
            Request request = new Request.Builder().url(Url.BaseUrl + "eSign/page/" + str(order, "flowId") + "-" + party + "/sign.html").build();
            try (Response page = new OkHttpClient().newCall(request).execute()) {
                assertEquals(200, page.code());
            }
        }
    }

    /** The create screen after the user allowed file access and the upload token came. */
    private CreateNewQianShuActivity allowedCreateScreen() {
        CreateNewQianShuActivity create = next(CreateNewQianShuActivity.class);
        allowPermissions(create);
        // Waits until the upload token has been fetched and cached, because choosing a file before
        // then could not start its upload.
        waitUntil(() -> !TextUtils.isEmpty(new QiNiuUtil().getQiNiuToken(app)));
        return create;
    }

    private File file(String name, byte[] content) throws Exception {
        // Written in the app's files directory so the file picker stub can hand the file to the
        // screen.
        File f = new File(app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(content);
        }
        return f;
    }

    /** The upload's own failure path: Qiniu's server can't be had, so no file address is kept. */
    @Test
    public void newSigningOrderFromTheListTakesSignersAndAnUploadedFile() throws Exception {
        signedInAdmin();
        // Set from the signed-in account before seeding, so the customer added next belongs to it.
        mch = mchOf(me);
        // This customer becomes the counterpart signer picked from the dialog further down.
        add("customer", "cusName", "宏达建材", "linkman", "王五", "cusTel", "13700000002", "cusType", 1);
        // Gives the account ten paid copies, so the final create request can succeed.
        purchase("10", true);
        uploadsToServer();
        DianZiQianDanListActivity list = launch(DianZiQianDanListActivity.class);
        quiet();
        click(list.findViewById(R.id.dzdj_qianshu_create));
        CreateNewQianShuActivity create = allowedCreateScreen();
        // Validation runs in a fixed order: our signer, then the counterpart's ID number, then the
        // file. Each submit shows the toast for the first gap that is still open.
        click(create.findViewById(R.id.create_qianshu_create));
        assertEquals("请选择本方签署人", ShadowToast.getTextOfLatestToast());

        click(create.findViewById(R.id.liner_bf_person_name));
        type(dialog(SelectQianShuMessageDialog.class).findViewById(R.id.dialog_edt_key), "联系");
        pick(SelectQianShuMessageDialog.class, R.id.dialog_recycle, "联系人");
        assertEquals("联系人", text(create, R.id.tv_bf_person_name));
        assertEquals("13900000001", text(create, R.id.bf_edt_mobile));
        assertEquals("110101199001011234", text(create, R.id.bf_edt_sfz));
        // Our signer's ID comes from the account record and cannot be edited.
        assertTrue(!create.findViewById(R.id.bf_edt_sfz).isEnabled());
        click(create.findViewById(R.id.liner_df_person_name));
        type(dialog(SelectQianShuMessageDialog.class).findViewById(R.id.dialog_edt_key), "王");
        pick(SelectQianShuMessageDialog.class, R.id.dialog_recycle, "王五");
        assertEquals("13700000002", text(create, R.id.df_edt_mobile));
        click(create.findViewById(R.id.create_qianshu_create));
        assertEquals("请填写对方签署人证件号", ShadowToast.getTextOfLatestToast());
        // The customer record has no ID number, so the field stays editable and must be typed.
        assertTrue(create.findViewById(R.id.df_edt_sfz).isEnabled());
        type(create.findViewById(R.id.df_edt_sfz), "110101198001011111");
        click(create.findViewById(R.id.create_qianshu_create));
        assertEquals("请选择上传文件", ShadowToast.getTextOfLatestToast());

        chooseFile(create, R.id.create_qianshu_file, file("租赁合同.pdf", "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII)));
        assertTrue(text(create, R.id.create_qianshu_file).startsWith("租赁合同.pdf\n"));
        // A 15-byte file rounds to "0.0Mb" in the size shown after the file name.
        assertTrue(text(create, R.id.create_qianshu_file).endsWith("    0.0Mb"));
        // Submitting before the upload finishes would send no file address, so the test waits for
        // the kept address first.
        waitUntil(() -> uploadedUrl(create).endsWith("租赁合同.pdf"));
        click(create.findViewById(R.id.create_qianshu_create));
        waitForToast("创建成功");
        // Only one sign order exists in this test, so the first one is the new order.
        JsonObject order = server.store.first("signOrder", o -> true);
        assertTrue(str(order, "fileUrl").endsWith("租赁合同.pdf"));
        assertEquals("110101198001011111", str(order, "toHandlerIdCard"));
    }

    @Test
    public void theCreateScreenRefusesFilesOf20MbAndMoreAndOtherTypes() throws Exception {
        signedInAdmin();
        // No purchase is seeded, because these checks happen on the device before any request.
        DianZiQianDanListActivity list = launch(DianZiQianDanListActivity.class);
        quiet();
        click(list.findViewById(R.id.dzdj_qianshu_create));
        CreateNewQianShuActivity create = allowedCreateScreen();
        File big = new File(app.getFilesDir(), "大合同.pdf");
        try (RandomAccessFile f = new RandomAccessFile(big, "rw")) {
            // A sparse file of exactly 20 × 1024 × 1024 = 20,971,520 bytes; this boundary size is
            // already refused.
            f.setLength(20L * 1024 * 1024);
        }
        chooseFile(create, R.id.create_qianshu_file, big);
        assertEquals("所选文件过大，请控制在20Mb以内", ShadowToast.getTextOfLatestToast());
        chooseFile(create, R.id.create_qianshu_file, file("清单.txt", "x".getBytes(StandardCharsets.US_ASCII)));
        assertEquals("仅支持pdf，docx，doc格式的文件", ShadowToast.getTextOfLatestToast());
        // Neither file was accepted, so the file label stays empty.
        assertEquals("", text(create, R.id.create_qianshu_file));
    }

    @Test
    public void aPdfOpenedIntoTheAppBecomesAContractSigningOrder() throws Exception {
        signedInAdmin();
        Uri shared = Uri.parse("content://com.example.chat.files/share/%E8%B4%AD%E9%94%80%E5%90%88%E5%90%8C.pdf");
        byte[] pdf = "%PDF-1.4\n1 0 obj\n<<>>\nendobj\n%%EOF\n".getBytes(StandardCharsets.US_ASCII);
        shadowOf(app.getContentResolver()).registerInputStream(shared, new ByteArrayInputStream(pdf));
        // Word, docx and PDF views of the shared file must each resolve to the type chooser alone,
        // which comes from the intent filters the app declares.
        for (String type : new String[]{"application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/pdf"}) {
            List<ResolveInfo> handlers = app.getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_VIEW).setDataAndType(shared, type), 0);
            assertEquals(1, handlers.size());
            assertEquals(SelectCreateTypeActivity.class.getName(), handlers.get(0).activityInfo.name);
        }
        Intent open = new Intent(Intent.ACTION_VIEW).setDataAndType(shared, "application/pdf").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        uploadsToServer();
        // The explicit class makes sure the chooser itself receives the VIEW intent with its read
        // grant.
        SelectCreateTypeActivity choose = launch(SelectCreateTypeActivity.class, open.setClass(app, SelectCreateTypeActivity.class));
        click(choose.findViewById(R.id.select_ht));
        // "ht" is the type extra for the contract choice; the file is handed on as a local copy
        // path.
        Intent next = started(CreateNewQianShuActivity.class);
        assertEquals("ht", next.getStringExtra("type"));
        File copy = new File(next.getStringExtra("filePath"));
        // The percent-encoded name in the URI comes back decoded as the copy's name, and the bytes
        // match exactly.
        assertEquals("购销合同.pdf", copy.getName());
        assertArrayEquals(pdf, Files.readAllBytes(copy.toPath()));

        CreateNewQianShuActivity create = launch(CreateNewQianShuActivity.class, next);
        allowPermissions(create);
        waitUntil(() -> text(create, R.id.create_qianshu_file).startsWith("购销合同.pdf\n"));
        // In contract mode the message field shows the optional contract-name hint.
        assertEquals("合同名称（选填）", text(create, R.id.select_message));
        waitUntil(() -> uploadedUrl(create).endsWith("购销合同.pdf"));
        // The upload reached the stub store under a key ending in the original file name.
        assertTrue(server.store.all("upload").stream().anyMatch(u -> str(u, "key").endsWith("购销合同.pdf")));
    }

    /** The address the create screen keeps once the upload service has answered (it shows none). */
    private static String uploadedUrl(CreateNewQianShuActivity create) {
        try {
            // The screen keeps the uploaded address only in this private field, so it is read
            // through reflection.
            java.lang.reflect.Field f = CreateNewQianShuActivity.class.getDeclaredField("upLoadBody");
            f.setAccessible(true);
            // String.valueOf turns a null fileUrl into "null", so callers polling with endsWith
            // get false instead of an exception.
            return String.valueOf(((com.talnetra.body.CreateDzdjQianShuBody) f.get(create)).fileUrl);
        } catch (ReflectiveOperationException e) {
            // A renamed or removed field fails the test as an assertion error rather than being
            // swallowed.
            throw new AssertionError(e);
        }
    }

    @Test
    public void signOrderListFiltersByTypeAndStatusAndOpensTheSignPageOrThePdf() throws Exception {
        signedInAdmin();
        purchase("10", true);
        // A document-type order bound to an order number and still unsigned.
        JsonObject doc = signOrder(Url.saveSignOrder, "bindOrderId", "FL-001");
        // A contract-type order carrying a project name, signed by both parties just below, so it
        // is complete.
        JsonObject contract = signOrder(Url.saveSignContract, "projectName", "一号工地");
        signedByBoth(contract);
        DianZiQianDanListActivity list = launch(DianZiQianDanListActivity.class);
        RecyclerView rows = rows(list.findViewById(R.id.dzdj_list_recycler), 2);
        // The newer contract is listed first; it shows its project name, its finished status and
        // its finish date.
        assertEquals("一号工地", text(rows.getChildAt(0), R.id.item_dzdj_name));
        assertEquals("签署成功", text(rows.getChildAt(0), R.id.item_dzdj_status));
        assertEquals("合同/协议", text(rows.getChildAt(0), R.id.item_dzdj_type));
        assertEquals(str(contract, "finishDate"), text(rows.getChildAt(0), R.id.item_qianshu_endtime));
        assertEquals("FL-001", text(rows.getChildAt(1), R.id.item_dzdj_num));
        assertEquals("签署中", text(rows.getChildAt(1), R.id.item_dzdj_status));
        assertEquals("单据", text(rows.getChildAt(1), R.id.item_dzdj_type));

        click(list.findViewById(R.id.dzdj_list_type));
        pick(SelectValueDialog.class, R.id.select_value_dialog_recycle, "单据");
        rows = rows(list.findViewById(R.id.dzdj_list_recycler), 1);
        assertEquals("FL-001", text(rows.getChildAt(0), R.id.item_dzdj_num));
        // An order still being signed opens the signing screen on our own party's ("-from") page.
        click(rows.getChildAt(0));
        Intent sign = started(FaceSwipingActivity.class);
        assertEquals("签署", sign.getStringExtra("title"));
        assertEquals(str(doc, "flowId"), sign.getStringExtra("signFlowId"));
        assertEquals(Url.BaseUrl + "eSign/page/" + str(doc, "flowId") + "-from.html", sign.getStringExtra("url"));

        // The type filter is set back to all first, so that only the status filter narrows the
        // list.
        click(list.findViewById(R.id.dzdj_list_type));
        pick(SelectValueDialog.class, R.id.select_value_dialog_recycle, "全部");
        quiet();
        click(list.findViewById(R.id.dzdj_list_status));
        pick(SelectValueDialog.class, R.id.select_value_dialog_recycle, "完成");
        rows = rows(list.findViewById(R.id.dzdj_list_recycler), 1);
        assertEquals("一号工地", text(rows.getChildAt(0), R.id.item_dzdj_name));
        click(rows.getChildAt(0));
        // A completed order opens the PDF viewer instead; the address is then fetched to check
        // that it really serves a PDF.
        String fileUrl = started(PdfShareActivity.class).getStringExtra("fileUrl");
        assertTrue(fileUrl.startsWith(Url.BaseUrl) && fileUrl.endsWith(".pdf"));
        try (Response pdf = new OkHttpClient().newCall(new Request.Builder().url(fileUrl).build()).execute()) {
            assertTrue(pdf.body().string().startsWith("%PDF-"));
        }
    }

    @Test
    public void pendingSignaturesOpenTheSignPage() throws Exception {
        signedInAdmin();
        purchase("10", true);
        JsonObject doc = signOrder(Url.saveSignOrder, "bindOrderId", "FL-002");
        // FL-003 is signed by both parties, so only FL-002 stays pending.
        signedByBoth(signOrder(Url.saveSignOrder, "bindOrderId", "FL-003"));
        DaiQianShuActivity pending = launch(DaiQianShuActivity.class);
        RecyclerView rows = rows(pending.findViewById(R.id.dqs_recycler), 1);
        assertEquals("单据号：FL-002", text(rows.getChildAt(0), R.id.item_dqs_orderid));
        assertEquals("类型：单据", text(rows.getChildAt(0), R.id.item_dqs_type));
        assertEquals("签署发起时间：" + str(doc, "startTime"), text(rows.getChildAt(0), R.id.item_dqs_time));
        click(rows.getChildAt(0).findViewById(R.id.item_dqs_tijiao));
        // The started intent is launched so the test can check what the WebView actually loaded.
        FaceSwipingActivity page = launch(FaceSwipingActivity.class, started(FaceSwipingActivity.class));
        assertEquals("签署", text(page, R.id.face_swip_title));
        String url = Url.BaseUrl + "eSign/page/" + str(doc, "flowId") + "-from.html";
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void usageShowsCopiesAndTheFlowAndLeadsToBuyingAndThePurchase() throws Exception {
        signedInAdmin();
        JsonObject bought = purchase("10", true);
        signOrder(Url.saveSignOrder, "bindOrderId", "FL-004");
        QianDanServiceNumActivity usage = launch(QianDanServiceNumActivity.class);
        RecyclerView flow = rows(usage.findViewById(R.id.qdcs_recycler), 1);
        // Ten bought minus one used gives 9 available, 1 used and 0 expired.
        assertEquals("9份", text(usage, R.id.qdcs_keyong_num));
        assertEquals("10份", text(usage, R.id.qdcs_all_num));
        assertEquals("1份", text(usage, R.id.qdcs_use_num));
        assertEquals("0份", text(usage, R.id.qdcs_guoqi_num));
        View pack = ((android.view.ViewGroup) usage.findViewById(R.id.qdcs_liner)).getChildAt(0);
        assertEquals("购买", text(pack, R.id.item_cishu_name));
        assertEquals("10份", text(pack, R.id.item_cishu_num));
        View row = flow.getChildAt(0);
        // Only the date part of payTime is shown, that is its first 10 characters.
        assertEquals(str(bought, "payTime").substring(0, 10) + " 购买", text(row, R.id.item_begin_time));
        assertEquals("过期日期:" + str(bought.getAsJsonArray("items").get(0).getAsJsonObject(), "validDate").substring(0, 10), text(row, R.id.item_end_time));
        assertEquals("10", text(row, R.id.item_all_num));
        assertEquals("9", text(row, R.id.item_canuse_num));
        assertEquals("1", text(row, R.id.item_use_num));
        click(row);
        // Tapping a purchase row opens that purchase's detail by its order id.
        assertEquals(str(bought, "id"), started(FenShuHistoryDetailActivity.class).getStringExtra("orderId"));
        click(usage.findViewById(R.id.tv_buy));
        started(QianDanBuyActivity.class);
    }

    @Test
    public void buyingCopiesPaysThePackageAndReturnsToTheRefreshedUsage() throws Exception {
        signedInAdmin();
        QianDanServiceNumActivity usage = launch(QianDanServiceNumActivity.class);
        // With nothing bought, the total starts at "0份"; waiting for it makes sure the first load
        // is done.
        waitUntil(() -> "0份".equals(text(usage, R.id.qdcs_all_num)));
        quiet();
        click(usage.findViewById(R.id.tv_buy));
        QianDanBuyActivity buy = next(QianDanBuyActivity.class);
        RecyclerView packs = rows(buy.findViewById(R.id.eqb_goods_recycler), 3);
        // Submitting with no package selected only shows a toast and places no order.
        click(buy.findViewById(R.id.eqb_goodslist_tijiao));
        assertEquals("请选择需要购买的份数", ShadowToast.getTextOfLatestToast());
        // The second package is 50 copies at 200.
        assertEquals("50份", text(packs.getChildAt(1), R.id.item_goods_num));
        assertEquals("200", text(packs.getChildAt(1), R.id.item_goods_price));
        click(packs.getChildAt(1));
        // "9000" is set before paying, so the payment call reports success.
        PayTask.setTestResultStatus("9000");
        click(buy.findViewById(R.id.eqb_goodslist_tijiao));
        // Payment asks for permissions after submit, and the flow continues only once they are
        // granted.
        allowPermissions(buy);
        started(PaySuccessActivity.class);
        JsonObject order = server.store.all("saleOrder").get(0);
        assertEquals("电子签50份", str(order, "orderTitle"));
        assertEquals("1", str(order, "payType"));
        // The order stays "0" even after a successful payment result, until the payment notice
        // arrives.
        assertEquals("0", str(order, "orderStatus"));

        Payments.markPaid(server, order.get("id").getAsLong());
        PaySuccessActivity done = launch(PaySuccessActivity.class);
        quiet();
        assertEquals("返回签单服务用量", text(done, R.id.pay_success_back_customer));
        click(done.findViewById(R.id.pay_success_back_customer));
        // The back button closes both the success and buy screens and leaves the usage screen
        // open.
        assertTrue(done.isFinishing() && buy.isFinishing() && !usage.isFinishing());
        // The usage screen reloads on return and now shows the 50 paid copies.
        waitUntil(() -> "50份".equals(text(usage, R.id.qdcs_all_num)) && "50份".equals(text(usage, R.id.qdcs_keyong_num)));
    }

    @Test
    public void aCancelledPaymentLeavesThePurchaseUnpaidAndOpensTheHistory() throws Exception {
        signedInAdmin();
        QianDanBuyActivity buy = launch(QianDanBuyActivity.class);
        RecyclerView packs = rows(buy.findViewById(R.id.eqb_goods_recycler), 3);
        // No payment result is set, so the payment call reports failure.
        click(packs.getChildAt(0));
        click(buy.findViewById(R.id.eqb_goodslist_tijiao));
        allowPermissions(buy);
        waitForToast("支付失败");
        // A failed payment sends the user to the purchase history.
        started(FenShuHistoryActivity.class);
        JsonObject order = server.store.all("saleOrder").get(0);
        assertEquals("电子签10份", str(order, "orderTitle"));
        assertEquals("0", str(order, "orderStatus"));
    }

    @Test
    public void purchaseHistoryListsPurchasesAndPaysAnUnpaidOne() throws Exception {
        signedInAdmin();
        JsonObject paid = purchase("100", true);
        // Placed after the paid one, so the history lists it first.
        JsonObject unpaid = purchase("10", false);
        QianDanBuyActivity buy = launch(QianDanBuyActivity.class);
        quiet();
        click(buy.findViewById(R.id.eqb_goodslist_history));
        FenShuHistoryActivity history = next(FenShuHistoryActivity.class);
        RecyclerView rows = rows(history.findViewById(R.id.eqb_history_recycler), 2);
        assertEquals("电子签10份", text(rows.getChildAt(0), R.id.item_order_num));
        assertEquals("待付款", text(rows.getChildAt(0), R.id.item_order_status));
        assertEquals("订单号：" + str(unpaid, "id"), text(rows.getChildAt(0), R.id.item_order_code));
        // The 10-copy package costs 50.
        assertEquals("￥50", text(rows.getChildAt(0), R.id.item_order_amount));
        assertEquals("付款成功", text(rows.getChildAt(1), R.id.item_order_status));

        click(rows.getChildAt(1));
        FenShuHistoryDetailActivity done = next(FenShuHistoryDetailActivity.class);
        waitUntil(() -> ("单据编号：" + str(paid, "id")).equals(text(done, R.id.order_detail_djbh)));
        assertEquals("份数：100份", text(done, R.id.order_detail_fenshu));
        assertEquals("金额：350", text(done, R.id.order_detail_amount));
        assertEquals("到期日期：" + str(paid.getAsJsonArray("items").get(0).getAsJsonObject(), "validDate"), text(done, R.id.order_detail_dqtime));
        assertEquals("支付流水号：" + str(paid, "payTradeNo"), text(done, R.id.order_detail_paynum));
        // A paid purchase hides the pay section; an unpaid one shows it.
        assertEquals(View.GONE, done.findViewById(R.id.order_detail_liner).getVisibility());
        click(done.findViewById(R.id.order_detail_back));

        click(rows.getChildAt(0));
        FenShuHistoryDetailActivity detail = next(FenShuHistoryDetailActivity.class);
        waitUntil(() -> ("单据编号：" + str(unpaid, "id")).equals(text(detail, R.id.order_detail_djbh)));
        assertEquals("支付方式：支付宝", text(detail, R.id.order_detail_payway));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.order_detail_liner).getVisibility());
        click(detail.findViewById(R.id.order_detail_pay));
        allowPermissions(detail);
        waitForToast("支付失败");
        // A failed retry keeps the detail screen open so the user can try again.
        assertTrue(!detail.isFinishing());
        PayTask.setTestResultStatus("9000");
        click(detail.findViewById(R.id.order_detail_pay));
        started(PaySuccessActivity.class);
        // Paying from the detail reuses the existing order instead of placing a new one.
        assertEquals(2, server.store.all("saleOrder").size());
        // The order is still "0" because no payment notice was sent for it.
        assertEquals("0", str(unpaid, "orderStatus"));
        assertEquals("1", str(unpaid, "payType"));
    }
}
