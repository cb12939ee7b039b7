/*
 * Checks the report and settlement screens against records the tests write straight into the stub
 * server's store. seed() builds one merchant with a customer, a material priced per day both by a
 * contract and by the customer's agreement, and a warehouse. document() and consumables() then add
 * audited stock movements on chosen dates. Each test opens a report, picks its project or customer
 * and month through the app's dialogs, and compares the shown rows with totals worked out from
 * those dates and quantities. The fee-statement test also plays the system download service and
 * the permission load, and the settlement tests read back the settlement rows the screen wrote.
 */
package com.talnetra.lms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talnetra.body.BaseBody;
import com.talnetra.lms.caiwubaobiao.CaiWuActivity;
import com.talnetra.lms.wuzibaobiao.JinChuCangZiChanActivity;
import com.talnetra.lms.wuzibaobiao.ZiChanActivity;
import com.talnetra.lms.wuzibaobiao.ZiChanDetailActivity;
import com.talnetra.lms.yingyong.OrderSettlementActivity;
import com.talnetra.okhttp.NetWork;
import com.talnetra.tools.IntentKeyValue;
import com.talnetra.tools.dialog.SelectValueDialog;
import com.talnetra.url.Url;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.Payments;
import stubserver.Store;

/** J45-J49: asset summaries with drill-down, warehouse totals, fee ledgers, the fee-statement PDF and period settlement. */
public class ReportsTest extends ScreenTestBase {
    /**
     * Set by seed() and shared by the helpers, so seed() must run first in each test.
     */
    private JsonObject customer, material, contract, agreement, depot;

    /** A signed-in admin; 项目一 (contract, 0.5 a day) and 客户甲 (transfer agreement, 0.2 a day) pricing 钢管6米; warehouse 一号仓. */
    private void seed() throws Exception {
        account("13900000001", "secret", "甲公司");
        signIn("13900000001", "secret");
        // mch is kept as the merchant's numeric id, which the permission test later needs to find
        // the user's link and buy a service.
        mch = Store.num(server.store.first("merchant", m -> "甲公司".equals(Store.str(m, "mchName"))), "id");
        customer = add("customer", "cusName", "客户甲", "cusType", 1, "status", "1");
        JsonObject category = add("materialCategory", "categoryName", "钢管", "parentId", "1", "status", "1", "accountFlag", "米");
        JsonObject settle = add("settleCategory", "categoryId", id(category), "categoryName", "钢管");
        // Prices are keyed on the settlement category, not on the material. The material points to
        // that category, so the 0.5 and 0.2 rates reach 钢管6米.
        material = add("material", "materialName", "钢管6米", "categoryId", id(category), "settlementCatetoryId", id(settle),
                "accountUnit", "米", "convertUnit", "根", "covertRatio", "6", "status", "1");
        contract = add("contract", "projectName", "项目一", "customerId", id(customer), "markType", "0", "status", "1");
        price("contractVersion", "contractId", contract, settle, "0.5");
        agreement = add("agreement", "customerId", id(customer), "customerName", "客户甲", "markType", "0", "status", "1");
        price("agreementVersion", "agreementId", agreement, settle, "0.2");
        // Every document below is placed in this warehouse, apart from the consumables test's
        // second one.
        depot = add("depot", "depotName", "一号仓", "status", "1");
    }

    private void price(String table, String key, JsonObject owner, JsonObject settle, String perDay) {
        JsonArray rent = new JsonArray();
        JsonObject line = new JsonObject();
        line.addProperty("materialId", id(settle));
        line.addProperty("rentalDay", perDay);
        rent.add(line);
        // versionDate 2000-01-01 puts the price version before every document date used here, so
        // it applies to all of them.
        add(table, key, id(owner), "versionDate", "2000-01-01").add("rentinfoVOS", rent);
    }

    /** An audited (status "1") document of qty 钢管6米 held by the contract (send/receipt) or the customer's agreement (others). */
    private JsonObject document(String table, String linesField, String date, double qty, Object... more) {
        // Tables starting with "stock" (send and receipt) belong to the contract, with agreementId
        // 0. All other tables belong to the customer and the agreement.
        boolean lease = table.startsWith("stock");
        JsonObject d = add(table, lease ? "contractId" : "customerId", lease ? id(contract) : id(customer), "agreementId", lease ? 0 : id(agreement),
                "billNo", table + date, "transDate", date, "mchDepotId", id(depot), "status", "1");
        // Extra name/value pairs are stored as strings and replace the defaults, so passing
        // "status", "0" turns the document back into an unaudited one.
        for (int i = 0; i < more.length; i += 2) d.addProperty((String) more[i], more[i + 1].toString());
        JsonArray lines = new JsonArray();
        JsonObject line = new JsonObject();
        line.addProperty("materialId", id(material));
        line.addProperty("totalS", qty);
        lines.add(line);
        d.add(linesField, lines);
        return d;
    }

    /** A consumables document of the warehouse: quantity of the consumable code. */
    private void consumables(String table, JsonObject store, String date, String code, double quantity) {
        // Keyed on depotId, unlike document(), which uses mchDepotId.
        JsonObject d = add(table, "depotId", id(store), "transDate", date, "status", "1");
        JsonArray lines = new JsonArray();
        JsonObject line = new JsonObject();
        line.addProperty("id", code);
        line.addProperty("quantity", quantity);
        lines.add(line);
        d.add("warehouseInoroutDetailDtoList", lines);
    }

    /** The texts of those views of the row, joined by "|". */
    private static String texts(View row, int... ids) {
        // The separator goes in only once something has been appended.
        StringBuilder b = new StringBuilder();
        for (int id : ids) b.append(b.length() == 0 ? "" : "|").append(((TextView) row.findViewById(id)).getText());
        return b.toString();
    }

    private void pickMonth(View opener, int year, int month) {
        click(opener);
        // The month pickers take a full date; day 1 is passed, and only the year and month matter.
        pickDate(year, month, 1);
    }

    /**
     * Column order of a summary row: unit, opening, sent, received, closing.
     */
    private static final int[] ASSET = {R.id.item_zichan_danwei, R.id.item_qichu_num, R.id.item_faliao_num, R.id.item_shouliao_num, R.id.item_qimo_num};

    private ZiChanActivity assets(String type) {
        Intent i = new Intent(app, ZiChanActivity.class);
        // The extra picks which asset report the shared screen shows: lease, transfer or
        // temporary.
        i.putExtra(IntentKeyValue.WuZiBaoBiao, type);
        return launch(ZiChanActivity.class, i);
    }

    // ---------------------------------------------------------------- J45 asset summaries

    @Test
    public void leaseAssetSummaryNeedsProjectAndMonthAndDrillsDownPerDocument() throws Exception {
        // In metres of 钢管6米: 100 sent in May, then in June 30 sent and 50 received. The unaudited
        // 7 on 06-25 must not count.
        seed();
        document("stockSend", "stockSendDetailReqList", "2024-05-10", 100);
        document("stockSend", "stockSendDetailReqList", "2024-06-05", 30);
        document("stockReceipt", "stockReceiptDetailReqs", "2024-06-20", 50);
        document("stockSend", "stockSendDetailReqList", "2024-06-25", 7, "status", "0");
        ZiChanActivity report = assets(IntentKeyValue.ZuLinZiChanValue);
        TextView empty = report.findViewById(R.id.list_null);
        RecyclerView rows = report.findViewById(R.id.recycler_zulin);
        assertEquals("请选择项目、交易月份", empty.getText().toString());
        click(report.findViewById(R.id.zichan_project));
        pick(SelectValueDialog.class, R.id.select_project_dialog_recycle, "项目一");
        idleFor(500);
        assertEquals(View.VISIBLE, empty.getVisibility());
        // A project alone is not enough: the list stays empty until a month is chosen as well.
        assertEquals(0, count(rows));
        pickMonth(report.findViewById(R.id.zichan_month), 2024, 6);
        View row = row(rows, "钢管6米");
        assertEquals(View.GONE, empty.getVisibility());
        // For June, the opening is May's 100, and the closing is 100 + 30 - 50 = 80. The status
        // "0" send of 7 is left out.
        assertEquals("单位(米)|100|30|50|80", texts(row, ASSET));

        click(row.findViewById(R.id.item_detail));
        ZiChanDetailActivity detail = next(ZiChanDetailActivity.class);
        RecyclerView moves = detail.findViewById(R.id.recycler_zulin_detail);
        waitUntil(() -> count(moves) == 2);
        layOut(moves);
        // The drill-down shows one row per June document, each opening on the last one's closing:
        // 100 + 30 = 130, then 130 - 50 = 80. Those rows have no further drill-down.
        assertEquals("单位(米)|100|30|0|130", texts(moves.getChildAt(0), ASSET));
        assertEquals("单位(米)|130|0|50|80", texts(moves.getChildAt(1), ASSET));
        assertEquals(View.GONE, moves.getChildAt(0).findViewById(R.id.item_detail).getVisibility());
    }

    @Test
    public void transferAndTemporaryAssetSummariesArePerCustomer() throws Exception {
        seed();
        // Transfers out and in count as the report's sent and received columns for the customer.
        document("transferOut", "stockTransferDetailReqs", "2024-06-03", 20);
        document("transferIn", "stockTransferDetailReqs", "2024-06-15", 5);
        document("temporaryOut", "stockTemporaryDetailReqs", "2024-05-08", 12);
        document("temporaryIn", "stockTemporaryDetailReqs", "2024-06-09", 2);
        ZiChanActivity transfer = assets(IntentKeyValue.DiaoBoZiChanValue);
        TextView empty = transfer.findViewById(R.id.list_null);
        assertEquals("请选客户名称、交易月份", empty.getText().toString());
        pickMonth(transfer.findViewById(R.id.zichan_month), 2024, 6);
        idleFor(500);
        // For these reports a month without a customer still leaves the list empty.
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(0, count(transfer.findViewById(R.id.recycler_zulin)));
        click(transfer.findViewById(R.id.zichan_project));
        pick(SelectValueDialog.class, R.id.select_project_dialog_recycle, "客户甲");
        // Nothing moved before June, so the opening is 0, and the closing is 0 + 20 - 5 = 15.
        assertEquals("单位(米)|0|20|5|15", texts(row(transfer.findViewById(R.id.recycler_zulin), "钢管6米"), ASSET));

        ZiChanActivity temporary = assets(IntentKeyValue.ZanCunZiChanValue);
        pickMonth(temporary.findViewById(R.id.zichan_month), 2024, 6);
        click(temporary.findViewById(R.id.zichan_project));
        pick(SelectValueDialog.class, R.id.select_project_dialog_recycle, "客户甲");
        // The May temporary-out of 12 is the June opening; the June return of 2 leaves 12 - 2 =
        // 10.
        assertEquals("单位(米)|12|0|2|10", texts(row(temporary.findViewById(R.id.recycler_zulin), "钢管6米"), ASSET));
    }

    // ---------------------------------------------------------------- J46 warehouse totals

    @Test
    public void warehouseTotalsAreForTheChosenWarehouseUpToTheMonth() throws Exception {
        seed();
        JsonObject other = add("depot", "depotName", "二号仓", "status", "1");
        // HC001 is 10 in and 4 out at 一号仓, and 100 in at 二号仓. The July HC002 lies after the chosen
        // month.
        consumables("warehouseIn", depot, "2024-06-02", "HC001", 10);
        consumables("warehouseOut", depot, "2024-06-10", "HC001", 4);
        consumables("warehouseIn", other, "2024-06-03", "HC001", 100);
        consumables("warehouseIn", depot, "2024-07-01", "HC002", 9);
        JinChuCangZiChanActivity report = launch(JinChuCangZiChanActivity.class);
        RecyclerView rows = report.findViewById(R.id.recycler_zulin_jinchu);
        int[] totals = {R.id.item_jinchu_danwei, R.id.item_jincang_num, R.id.item_chucang_num, R.id.item_kucun_num};
        // Before a warehouse or month is picked, the totals cover both warehouses: 10 + 100 = 110
        // in, 4 out, 110 - 4 = 106 in stock.
        assertEquals("单位(公斤)|110|4|106", texts(row(rows, "扎丝"), totals));
        click(report.findViewById(R.id.jinchu_zichan_cangku));
        pick(SelectValueDialog.class, R.id.select_value_dialog_recycle, "一号仓");
        pickMonth(report.findViewById(R.id.jinchu_zichan_month), 2024, 6);
        // With 一号仓 and June chosen, 二号仓's 100 drops out: 10 in, 4 out, 6 left.
        waitUntil(() -> "单位(公斤)|10|4|6".equals(texts(row(rows, "扎丝"), totals)));
        // The July receipt falls after June, so this row reads all zeros.
        assertEquals("单位(公斤)|0|0|0", texts(row(rows, "铁钉"), totals));
    }

    // ---------------------------------------------------------------- J47 fee ledgers

    private static final int[] FEES = {R.id.item_caiwu_zulin_price, R.id.item_caiwu_yunshu_price, R.id.item_caiwu_rengong_price, R.id.item_caiwu_zongji};

    private CaiWuActivity ledger(String type) {
        Intent i = new Intent(app, CaiWuActivity.class);
        // The extra picks the lease, transfer or temporary fee ledger.
        i.putExtra(IntentKeyValue.CaiWuAmount, type);
        return launch(CaiWuActivity.class, i);
    }

    @Test
    public void leaseFeeLedgerChargesQuantityTimesPriceTimesDaysHeld() throws Exception {
        seed();
        // transportFee and laborFee ride on the documents as extra fields and show up unchanged as
        // the row's transport and labour fees.
        document("stockSend", "stockSendDetailReqList", "2024-06-01", 100, "transportFee", 50);
        document("stockReceipt", "stockReceiptDetailReqs", "2024-06-21", 40, "laborFee", 20);
        CaiWuActivity report = ledger(IntentKeyValue.ZuLinCaiWuValue);
        TextView empty = report.findViewById(R.id.caiwu_list_null);
        RecyclerView rows = report.findViewById(R.id.recycler_caiwu);
        pickMonth(report.findViewById(R.id.caiwu_month), 2024, 6);
        // A month alone leaves the ledger empty, as with the asset summaries.
        idleFor(500);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(0, count(rows));
        click(report.findViewById(R.id.caiwu_project));
        pick(SelectValueDialog.class, R.id.select_project_dialog_recycle, "项目一");
        waitUntil(() -> count(rows) == 1);
        // Row columns are rent, transport, labour and total. The total is 1300 + 50 + 20 = 1370.
        layOut(rows);
        // 20 days x 100 + 10 days x 60, at 0.5 a day
        assertEquals("￥1300.00|￥50.00|￥20.00|￥1370.00", texts(rows.getChildAt(0), FEES));
        // A lease row hides the transfer-fee part of the row.
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.item_liner_diaobo).getVisibility());
        assertEquals(View.GONE, empty.getVisibility());
        // Reset clears both the rows and the choices, so the empty notice shows again.
        click(report.findViewById(R.id.chongzhi));
        assertEquals(0, count(rows));
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    // ---------------------------------------------------------------- J48 fee statement PDF

    /** Loads the permission list as MainActivity does. */
    private void loadPermissions(Activity on) {
        // A one-slot array lets the anonymous callback hand its result back to the test thread.
        String[] got = new String[1];
        NetWork.setCon(on, "admin/getUserPermissionList", new BaseBody(), new NetWork.DatabackUtil() {
            @Override
            public void onResponse(JSONObject response) {
                // The screens read permissions from this static string, so replacing it changes
                // what the report allows on its next click.
                Url.CurrentQuanXianValues = response.toString();
                got[0] = Url.CurrentQuanXianValues;
            }

            @Override
            public void onFailure(okhttp3.Call call, Exception e) {
            }
        });
        // Nothing is recorded on failure, so the wait ends only once a response has arrived.
        waitUntil(() -> got[0] != null);
    }

    @Test
    public void transferFeeStatementIsSharedAsPdfOnlyWithTheSharePermission() throws Exception {
        seed();
        document("transferOut", "stockTransferDetailReqs", "2024-06-11", 10, "transportFee", 15);
        // The signed-in user's link to the merchant is made non-admin, and given a role with
        // resources 10805 and 11002.
        JsonObject link = server.store.first("userMch", l -> Store.num(l, "mchId") == mch);
        link.addProperty("isAdmin", "0");
        add("userRole", "userId", Store.num(link, "userId"), "roleId", id(add("role", "resourceIds", "10805,11002")));
        CaiWuActivity report = ledger(IntentKeyValue.DiaoBoCaiWuValue);
        loadPermissions(report);
        RecyclerView rows = report.findViewById(R.id.recycler_caiwu);
        click(report.findViewById(R.id.caiwu_project));
        pick(SelectValueDialog.class, R.id.select_project_dialog_recycle, "客户甲");
        pickMonth(report.findViewById(R.id.caiwu_month), 2024, 6);
        waitUntil(() -> count(rows) == 1);
        layOut(rows);
        // The transfer row's total is 40 rent + 15 transport = 55.
        View row = rows.getChildAt(0);
        // 20 days x 10 at 0.2 a day
        assertEquals("￥40.00|￥15.00|￥55.00", texts(row, R.id.item_caiwu_diaobo_price, R.id.item_caiwu_yunshu_price, R.id.item_caiwu_zongji));
        // A transfer row hides the lease-fee part of the row.
        assertEquals(View.GONE, row.findViewById(R.id.item_liner_zuling).getVisibility());

        click(row.findViewById(R.id.item_caiwu_share));
        // Holding 11002 in a role is not enough. Sharing is refused until the merchant has bought
        // the service and the permission list has been loaded again.
        assertEquals("请联系管理员开通权限", ShadowToast.getTextOfLatestToast());
        assertNull(nextIntent());
        Payments.buyService(server, mch, "11002");
        loadPermissions(report);
        click(row.findViewById(R.id.item_caiwu_share));
        Intent share = started(PdfShareActivity.class);
        // The PDF screen writes to public Downloads, so the storage permission is granted before
        // it launches.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PdfShareActivity pdf = launch(PdfShareActivity.class, share);
        // The test searches the served bytes as text for the customer and month line and for the
        // two fee amounts.
        String served = completeDownload();
        assertTrue(served.contains("(Customer id: " + id(customer) + "    Month: 2024-06)"));
        assertTrue(served.contains("(transferFee: 40.00)"));
        assertTrue(served.contains("(totalFee: 55.00)"));
        TextView pages = pdf.findViewById(R.id.pdfcount);
        // The page counter reads "1 / 1" once the downloaded file has been opened.
        waitUntil(() -> "1 / 1".equals(pages.getText().toString()));
        File saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles()[0];
        click(pdf.findViewById(R.id.pdf_back));
        // A file this screen downloaded itself is deleted when the screen is left.
        assertTrue(!saved.exists());
        // A file of that name already in Downloads is shown as it is and kept on leaving.
        Files.write(saved.toPath(), served.getBytes(StandardCharsets.US_ASCII));
        // The same intent is used again, so the screen finds the same file name already present in
        // Downloads.
        PdfShareActivity own = launch(PdfShareActivity.class, share);
        waitUntil(() -> "1 / 1".equals(text(own, R.id.pdfcount)));
        click(own.findViewById(R.id.pdf_back));
        assertTrue(saved.exists());
    }

    /** Does what the system's download service does for the one queued request: fetches it to its destination, then broadcasts completion. */
    private String completeDownload() throws Exception {
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        long id;
        try (Cursor c = manager.query(new DownloadManager.Query())) {
            // Exactly one request is expected; the first row of the query is taken as it.
            assertTrue(c.moveToFirst());
            id = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_ID));
        }
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(id));
        byte[] body;
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(request.getUri().toString()).build()).execute()) {
            // The request's URI is fetched from the stub server directly; nothing in the emulated
            // download service does this.
            body = r.body().bytes();
        }
        File file = new File(request.getDestination().getPath());
        // The destination folder may not exist yet under Robolectric, so it is created before
        // writing.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), body);
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // Status is set to successful before the broadcast, so the screen's receiver finds a
        // finished download when it queries by this id.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        idle();
        // The bytes are read as ASCII so the test can search them for text.
        return new String(body, StandardCharsets.US_ASCII);
    }

    // ---------------------------------------------------------------- J49 settlement

    private java.util.List<JsonObject> settled() {
        // Rows come back in insertion order, so get(0) is the earliest month settled.
        return server.store.all("settlement");
    }

    @Test
    public void periodIsSettledThenReverseSettled() throws Exception {
        seed();
        OrderSettlementActivity screen = launch(OrderSettlementActivity.class);
        // June to July, inclusive.
        pickMonth(screen.findViewById(R.id.order_settle_begin_tv), 2024, 6);
        pickMonth(screen.findViewById(R.id.order_settle_end_tv), 2024, 7);
        click(screen.findViewById(R.id.order_settle_xiangmu));
        pick(SelectValueDialog.class, R.id.select_project_dialog_recycle, "项目一");
        assertEquals("项目一", ((TextView) screen.findViewById(R.id.order_settle_xiangmu)).getText().toString());
        click(screen.findViewById(R.id.order_settle_jiesuan));
        waitForToast("结算成功");
        assertTrue(screen.isFinishing());
        // One settlement row is written per month in the range, here June and July.
        assertEquals(2, settled().size());
        assertEquals("2024-06", Store.str(settled().get(0), "settleMonth"));
        assertEquals("2024-07", Store.str(settled().get(1), "settleMonth"));
        assertEquals(id(contract), Store.num(settled().get(0), "contractId"));

        OrderSettlementActivity again = launch(OrderSettlementActivity.class);
        pickMonth(again.findViewById(R.id.order_settle_begin_tv), 2024, 7);
        pickMonth(again.findViewById(R.id.order_settle_end_tv), 2024, 7);
        click(again.findViewById(R.id.order_settle_xiangmu));
        pick(SelectValueDialog.class, R.id.select_project_dialog_recycle, "项目一");
        click(again.findViewById(R.id.order_settle_jiesuan));
        // Settling July again is refused by name, and the store is left as it was.
        waitForToast("2024-07 已结算，不能重复结算");
        click(again.findViewById(R.id.order_settle_fanjiesuan));
        waitForToast("反结算成功");
        // Reversing the July-only range removes just July's row, so June stays settled.
        assertEquals(1, settled().size());
        assertEquals("2024-06", Store.str(settled().get(0), "settleMonth"));
    }

    @Test
    public void settlementRefusesAnEndMonthBeforeTheStart() throws Exception {
        seed();
        OrderSettlementActivity screen = launch(OrderSettlementActivity.class);
        TextView end = screen.findViewById(R.id.order_settle_end_tv);
        click(end);
        // The end month cannot be opened before a start month is chosen.
        assertEquals("请先选择开始日期", ShadowToast.getTextOfLatestToast());
        click(screen.findViewById(R.id.order_settle_jiesuan));
        // With no start month, settling is refused first.
        assertEquals("请选择开始月份", ShadowToast.getTextOfLatestToast());
        pickMonth(screen.findViewById(R.id.order_settle_begin_tv), 2024, 6);
        pickMonth(end, 2024, 5);
        // An end before the start is refused, and the field is cleared, not left holding May.
        assertEquals("结束日期要晚于开始日期", ShadowToast.getTextOfLatestToast());
        assertEquals("", end.getText().toString());
        click(screen.findViewById(R.id.order_settle_fanjiesuan));
        // Reversing checks the end month in turn once a start is set.
        assertEquals("请选择结束月份", ShadowToast.getTextOfLatestToast());
        pickMonth(end, 2024, 6);
        assertEquals("2024-06", end.getText().toString());
        // None of the refusals, nor merely choosing valid months, writes a settlement row.
        assertTrue(settled().isEmpty());
    }
}
