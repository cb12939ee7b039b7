/*
 * Drives the app's stock-document screens against a stub server store for three families:
 * transfer, temporary and warehouse documents. Each family runs the same five flows. A document is
 * created through the screens and its row is found in the list. The list's paging, filters, search
 * and long-press delete are exercised, and the create screen is shown to refuse incomplete input.
 * A stored document is edited from its detail, and the detail is audited, anti-audited and
 * rejected, with each test calling seed first to fill the shared fields that the builders and
 * assertions read.
 */
package com.talnetra.lms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talnetra.lms.diaoinout.CreateInOutDanActivity;
import com.talnetra.lms.diaoinout.InAndOutDanActivity;
import com.talnetra.lms.diaoinout.InOutDanDetailActivity;
import com.talnetra.lms.warehouse.CreateJinChuDanActivity;
import com.talnetra.lms.warehouse.JInChuDetailActivity;
import com.talnetra.lms.warehouse.WareJinChuDanListActivity;
import com.talnetra.lms.yingyong.dianziqiandanguanli.daiqianshu.DanJuQianShuActivity;
import com.talnetra.lms.zancun.CreateGetSaveDanActivity;
import com.talnetra.lms.zancun.GetSaveDanActivity;
import com.talnetra.lms.zancun.GetSaveDanDetailActivity;
import com.talnetra.tools.IntentKeyValue;
import com.talnetra.tools.dialog.SelectValueDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.Payments;
import stubserver.Store;

/** J31-J39: transfer (调出/调入), temporary (暂存/提暂存) and warehouse (进仓/出仓) documents: list, create/edit, detail with audit. */
public class StockDocumentsTest extends ScreenTestBase {
    /**
     * Set by seed at the start of every test; the document builders link stored rows to these, and
     * the assertions compare stored ids against them.
     */
    private JsonObject customer, material, agreement, depot;

    /** A signed-in company admin with a customer, its transfer agreement pricing one material, and a warehouse. */
    private void seed() throws Exception {
        // The account is created and signed in before anything is stored; the company's merchant
        // id is then looked up into mch, which the share flow passes to Payments.buyService.
        account("13900000001", "secret", "甲公司");
        signIn("13900000001", "secret");
        mch = Store.num(server.store.first("merchant", m -> "甲公司".equals(Store.str(m, "mchName"))), "id");
        customer = add("customer", "cusName", "客户甲", "cusType", 1, "status", "1");
        // The material points at both the category and the settlement category made from it.
        JsonObject category = add("materialCategory", "categoryName", "钢管", "parentId", "1", "status", "1", "accountFlag", "米");
        JsonObject settle = add("settleCategory", "categoryId", id(category), "categoryName", "钢管");
        material = add("material", "materialName", "钢管6米", "categoryId", id(category), "settlementCatetoryId", id(settle),
                "accountUnit", "米", "convertUnit", "根", "covertRatio", "6", "status", "1");
        agreement = add("agreement", "customerId", id(customer), "customerName", "客户甲", "markType", "0", "status", "1");
        JsonArray rent = new JsonArray();
        JsonObject line = new JsonObject();
        // The agreement's price line refers to the settlement category's id, not the material's,
        // so the material reaches the agreement through its settlementCatetoryId.
        line.addProperty("materialId", id(settle));
        line.addProperty("rentalDay", "0.5");
        rent.add(line);
        // The rent lines are attached to the version after add, the same way customerDocument
        // attaches its detail lines.
        JsonObject version = add("agreementVersion", "agreementId", id(agreement), "versionDate", "2000-01-01");
        version.add("rentinfoVOS", rent);
        // The only warehouse, and the one every create and edit flow expects to see as 一号仓.
        depot = add("depot", "depotName", "一号仓", "status", "1");
    }

    /** The view with that id in the screen, by the id's name (the three list screens name theirs prefix_recycler, ...). */
    private <T extends View> T view(Activity a, String name) {
        // getIdentifier resolves the id by name at run time, so one helper serves all three list
        // layouts from a prefix.
        return a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()));
    }

    /**
     * A list screen (prefix inoutdan, getsave or jinchu) over 12 stored documents, of which the last is dated 2024-03-01,
     * audited and shown as other: pages of 10, paging at the bottom, search, status and date filters, reset, long-press delete.
     */
    private void exerciseList(Activity list, String prefix, String table, String name, String other) {
        // The first page holds 10 rows; scrolling to the last of them makes the list load the next
        // page, which holds the remaining 2 of the 12 stored documents.
        RecyclerView rows = view(list, prefix + "_recycler");
        waitUntil(() -> count(rows) == 10);
        rows.smoothScrollToPosition(9);
        waitUntil(() -> count(rows) == 12);

        // Filtering by faliaodan_status_1 leaves only the twelfth document, the one stored with
        // status "1".
        click(view(list, prefix + "_liner_status"));
        pick(latestDialogView(), R.id.select_value_dialog_recycle, app.getString(R.string.faliaodan_status_1));
        waitUntil(() -> count(rows) == 1);
        assertEquals(app.getString(R.string.faliaodan_status_1), ((TextView) view(list, prefix + "_status_txt")).getText().toString());
        // Reset must bring back the first page of 10 before the next filter, so each filter is
        // measured from the full list.
        click(list.findViewById(R.id.chongzhi));
        waitUntil(() -> count(rows) == 10);
        // Only the twelfth document is dated 2024-03-01; the other eleven fall in May (see
        // storeDocuments), so one row remains.
        click(view(list, prefix + "_liner_riqi"));
        pickDate(2024, 3, 1);
        waitUntil(() -> count(rows) == 1);
        assertEquals("2024-03-01", ((TextView) view(list, prefix + "_riqi_txt")).getText().toString());
        click(list.findViewById(R.id.chongzhi));
        waitUntil(() -> count(rows) == 10);

        // With the input still empty, search is expected to be refused with the search_hint toast.
        refused(view(list, prefix + "_search"), app.getString(R.string.search_hint));
        type(view(list, prefix + "_input"), other);
        click(view(list, prefix + "_search"));
        waitUntil(() -> count(rows) == 1);
        // Layout is forced so the row's views exist before findText looks in them.
        layOut(rows);
        assertNotNull(findText(rows, other));

        // Row 0 is now the audited document, so the delete is refused with a toast and the table
        // keeps all 12 entries.
        longPressDelete(rows, 0);
        waitForToast("已审核的单据不能删除");
        assertEquals(12, stored(table).size());
        // Searching the pending name matches the 11 other documents, which fill a first page of
        // 10.
        type(view(list, prefix + "_input"), name);
        click(view(list, prefix + "_search"));
        waitUntil(() -> count(rows) == 10);
        // After one is deleted, 11 documents remain in the table and 10 still match the name, so
        // the page is again exactly full.
        longPressDelete(rows, 0);
        waitUntil(() -> stored(table).size() == 11);
        waitUntil(() -> count(rows) == 10);
    }

    /**
     * Long-presses the row at adapter position i, checks that its delete panel appears and clicks
     * the delete button in it; the caller checks the outcome.
     */
    private void longPressDelete(RecyclerView rows, int i) {
        // findViewHolderForAdapterPosition only finds holders that are laid out, so layout runs
        // before each lookup.
        layOut(rows);
        rows.findViewHolderForAdapterPosition(i).itemView.performLongClick();
        // The holder is fetched again after idle and a fresh layout, so the row checked is the one
        // showing the delete panel after the long click.
        idle();
        layOut(rows);
        View row = rows.findViewHolderForAdapterPosition(i).itemView;
        // The delete panel must be visible before the button inside it is clicked.
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_faliaodan_rel_del).getVisibility());
        click(row.findViewById(R.id.item_faliaodan_delete));
    }

    /** 12 documents of the company in table: 11 pending on 2024-05-0x, the last audited on 2024-03-01 under the other name. */
    private void storeDocuments(String table, String nameField, String name, String other, String numberField) {
        // The day is i % 9 + 1, so i = 1 gives 2024-05-02, i = 8 gives 2024-05-09, i = 9 wraps to
        // 2024-05-01 and i = 11 gives 2024-05-03; every pending day stays one digit after the "0",
        // and none equals 2024-03-01. Numbers run NO1 to NO12.
        for (int i = 1; i <= 12; i++) {
            add(table, nameField, i == 12 ? other : name, "transDate", i == 12 ? "2024-03-01" : "2024-05-0" + (i % 9 + 1),
                    "status", i == 12 ? "1" : "0", numberField, "NO" + i);
        }
    }

    // ---------------------------------------------------------------- J31-J33 transfer documents

    private Intent transferList(String way) {
        // The InOutKey extra picks which direction the shared list screen shows, InValue or
        // OutValue.
        Intent i = new Intent(app, InAndOutDanActivity.class);
        i.putExtra(IntentKeyValue.InOutKey, way);
        return i;
    }

    /** Picks the customer agreement, date, warehouse and the material quantity on the transfer create screen. */
    private void fillTransfer(CreateInOutDanActivity create, int qty) {
        // The customer is chosen first because the material editor button is refused until it and
        // the date are set, as transferCreateRefusesWhatIsMissing checks.
        click(create.findViewById(R.id.create_transfer_name_liner));
        pick(SelectValueDialog.class, R.id.select_project_dialog_recycle, "客户甲");
        click(create.findViewById(R.id.create_transfer_riqi_liner));
        pickDate(2024, 5, 6);
        click(create.findViewById(R.id.create_transfer_cangku_liner));
        pick(SelectValueDialog.class, R.id.select_value_dialog_recycle, "一号仓");
        // The material editor is opened last, after customer, date and warehouse are set.
        click(create.findViewById(R.id.create_transfer_bianjiwuzi));
        editMaterial(qty);
    }

    /** On the material editor the app opened: the first material's quantity, then OK. */
    private void editMaterial(int qty) {
        // next takes the activity the app just started instead of launching one, so this must
        // follow a click on a material editor button.
        BianJIWuZiActivity edit = next(BianJIWuZiActivity.class);
        RecyclerView right = edit.findViewById(R.id.recyclerView_right);
        // The loop lays out the right-hand list again on each check until the row named 钢管6米 has
        // appeared.
        waitUntil(() -> {
            layOut(right);
            return findText(right, "钢管6米") != null;
        });
        // Only the first row of the right-hand list gets the quantity; the seeded company has the
        // one material.
        type(right.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_wuzi_right_input), String.valueOf(qty));
        click(edit.findViewById(R.id.bianjiwuzi_ok));
    }

    /** A pending transfer or temporary document as the create screens store it: 12 of the material to 客户甲. */
    private JsonObject customerDocument(String table, String lines) {
        // Status "0" makes the document pending, the state every detail test starts from; laborFee
        // 10 is what the screens later show as "￥10.0".
        JsonObject d = add(table, "billNo", "DOC001", "customerId", id(customer), "customerName", "客户甲", "agreementId", id(agreement),
                "transDate", "2024-05-06", "mchDepotId", id(depot), "destination", "工地一", "mchUserName", "张发", "customerUserName", "李收",
                "laborFee", 10, "otherFee", 5, "zxFee", 3, "transportFee", 0, "driverTransportFee", 0, "status", "0");
        // The detail array's field name differs by table (stockTransferDetailReqs or
        // stockTemporaryDetailReqs), hence the lines parameter; the single line asks for 12 of the
        // material.
        JsonArray a = new JsonArray();
        JsonObject line = new JsonObject();
        line.addProperty("materialId", id(material));
        line.addProperty("totalS", "12");
        line.addProperty("covertRatio", "6");
        a.add(line);
        // The lines are attached after add; the edit tests later wait on this same object to see
        // the server's changes, so it is treated as the stored document.
        d.add(lines, a);
        return d;
    }

    @Test
    public void transferOutIsCreatedThroughTheScreensAndListed() throws Exception {
        seed();
        // The out list is launched first so that leaving the success screen returns to it.
        InAndOutDanActivity list = launch(InAndOutDanActivity.class, transferList(IntentKeyValue.OutValue));
        click(list.findViewById(R.id.inoutdan_create));
        CreateInOutDanActivity create = next(CreateInOutDanActivity.class);
        // The create_danju_out title shows the list passed OutValue on to the create screen.
        assertEquals(app.getString(R.string.create_danju_out), text(create, R.id.in_out_title));
        // Carrier and driver are stored after the create screen opened but before the driver
        // dialog is opened, so the dialog can list them.
        JsonObject carrier = add("carrier", "comName", "顺达物流");
        JsonObject driver = add("driver", "comId", id(carrier), "carNo", "京A12345", "carName", "老王");
        fillTransfer(create, 12);
        click(create.findViewById(R.id.create_transfer_yunshugs_liner));
        // Picking the driver by plate fills in both the carrier name and the driver name, as the
        // next two checks show.
        pick(SelectValueDialog.class, R.id.select_driver_dialog_recycle, "京A12345");
        assertEquals("顺达物流", text(create, R.id.create_transfer_yunshugs));
        assertEquals("老王", text(create, R.id.create_transfer_yunshu_driver));
        type(create.findViewById(R.id.create_transfer_mudidi), "工地一");
        type(create.findViewById(R.id.create_transfer_faliaoren), "张发");
        type(create.findViewById(R.id.create_transfer_rengong), "10");
        type(create.findViewById(R.id.create_transfer_zafei), "5");
        type(create.findViewById(R.id.create_transfer_zhuangxie_price), "3");
        click(create.findViewById(R.id.create_transfer_tijiao));
        CreateSuccessActivity done = open(CreateSuccessActivity.class);
        // The success screen shows the billNo the server assigned, so the expected text is built
        // from the stored document rather than typed in.
        JsonObject doc = stored("transferOut").get(0);
        assertEquals("单据编号:" + Store.str(doc, "billNo"), text(done, R.id.create_success_faliao_num));
        assertEquals(app.getString(R.string.back_outdan_list), text(done, R.id.create_success_back_faliao));
        assertEquals(id(customer), Store.num(doc, "customerId"));
        assertEquals(id(agreement), Store.num(doc, "agreementId"));
        assertEquals("2024-05-06", Store.str(doc, "transDate"));
        assertEquals(id(depot), Store.num(doc, "mchDepotId"));
        // The stored carComId is expected to equal the driver record's id.
        assertEquals(id(driver), Store.num(doc, "carComId"));
        assertEquals("京A12345", Store.str(doc, "carNo"));
        // The quantity typed in the material editor reaches the stored line as the string "12".
        assertEquals("12", Store.str(doc.getAsJsonArray("stockTransferDetailReqs").get(0).getAsJsonObject(), "totalS"));
        // Back on the list, the new document is its only row.
        click(done.findViewById(R.id.create_success_back_faliao));
        RecyclerView rows = list.findViewById(R.id.inoutdan_recycler);
        waitUntil(() -> count(rows) == 1);
        layOut(rows);
        assertNotNull(findText(rows, "客户甲"));
    }

    @Test
    public void transferInListSearchesFiltersPagesAndDeletesOnLongPress() throws Exception {
        seed();
        // Eleven pending rows for 客户甲 and one audited row for 客户乙, laid out as storeDocuments
        // describes.
        storeDocuments("transferIn", "customerName", "客户甲", "客户乙", "billNo");
        InAndOutDanActivity list = launch(InAndOutDanActivity.class, transferList(IntentKeyValue.InValue));
        // The home_drd_list title confirms InValue selects the in list.
        assertEquals(app.getString(R.string.home_drd_list), text(list, R.id.inoutdan_title));
        exerciseList(list, "inoutdan", "transferIn", "客户甲", "客户乙");
    }

    @Test
    public void transferCreateRefusesWhatIsMissing() throws Exception {
        seed();
        // Launched directly with InValue, so the screen starts empty with nothing carried over
        // from a list.
        Intent intent = new Intent(app, CreateInOutDanActivity.class);
        intent.putExtra(IntentKeyValue.InOutKey, IntentKeyValue.InValue);
        CreateInOutDanActivity create = launch(CreateInOutDanActivity.class, intent);
        View submit = create.findViewById(R.id.create_transfer_tijiao);
        // Before a customer is chosen, the material editor is refused with the customer hint while
        // submit is refused with the date hint; the two buttons check different fields first.
        refused(create.findViewById(R.id.create_transfer_bianjiwuzi), app.getString(R.string.create_danju_customer_name_hint));
        refused(submit, app.getString(R.string.riqi_hint));
        click(create.findViewById(R.id.create_transfer_name_liner));
        pick(SelectValueDialog.class, R.id.select_project_dialog_recycle, "客户甲");
        // Once the customer is set, the material editor moves on to the date hint.
        refused(create.findViewById(R.id.create_transfer_bianjiwuzi), app.getString(R.string.riqi_hint));
        click(create.findViewById(R.id.create_transfer_riqi_liner));
        pickDate(2024, 5, 6);
        // After the date, submit asks for the mudidi field; filling it and faliaoren moves the
        // refusal on to the shouliaoren hint.
        refused(submit, app.getString(R.string.create_faliao_mudidi_hint));
        type(create.findViewById(R.id.create_transfer_mudidi), "工地一");
        type(create.findViewById(R.id.create_transfer_faliaoren), "张发");
        refused(submit, app.getString(R.string.create_faliao_shouliaoren_hint));
        type(create.findViewById(R.id.create_transfer_shouliaoren), "李收");
        refused(submit, app.getString(R.string.create_faliao_cangkun_hint));
        click(create.findViewById(R.id.create_transfer_cangku_liner));
        pick(SelectValueDialog.class, R.id.select_value_dialog_recycle, "一号仓");
        refused(submit, "请输入人工费");
        // A lone ￥ in the rengong field is refused with the same toast as an empty field.
        type(create.findViewById(R.id.create_transfer_rengong), "￥");
        refused(submit, "请输入人工费");
        type(create.findViewById(R.id.create_transfer_rengong), "10");
        refused(submit, "请输入杂费");
        type(create.findViewById(R.id.create_transfer_zafei), "5");
        refused(submit, "请输入装卸费");
        type(create.findViewById(R.id.create_transfer_zhuangxie_price), "3");
        // With every field but the materials set, submit is still refused and nothing reaches the
        // transferIn table.
        refused(submit, app.getString(R.string.create_faliao_wuzi_bianji_hint));
        assertTrue(stored("transferIn").isEmpty());
    }

    @Test
    public void transferInIsEditedFromItsDetail() throws Exception {
        seed();
        // A second agreement for the same customer under another name and with markType "1",
        // unlike the document's markType "0" agreement; picking it later must be rejected.
        add("agreement", "customerId", id(customer), "customerName", "客户丙", "markType", "1", "status", "1");
        JsonObject doc = customerDocument("transferIn", "stockTransferDetailReqs");
        InAndOutDanActivity list = launch(InAndOutDanActivity.class, transferList(IntentKeyValue.InValue));
        RecyclerView rows = list.findViewById(R.id.inoutdan_recycler);
        // Clicking the list row that shows 客户甲 opens that document's detail.
        pick(list.getWindow().getDecorView(), R.id.inoutdan_recycler, "客户甲");
        InOutDanDetailActivity detail = next(InOutDanDetailActivity.class);
        // Waiting for the destination confirms the detail has loaded before its edit button is
        // clicked.
        waitUntil(() -> "工地一".equals(text(detail, R.id.danju_detail_inout_mudidi)));
        click(detail.findViewById(R.id.danju_detail_inout_tijiao));
        CreateInOutDanActivity edit = next(CreateInOutDanActivity.class);
        // The modify_danju_in title shows the create screen reopened in edit mode and prefilled
        // from the document.
        assertEquals(app.getString(R.string.modify_danju_in), text(edit, R.id.in_out_title));
        assertEquals("客户甲", text(edit, R.id.create_transfer_name));
        assertEquals("一号仓", text(edit, R.id.create_transfer_cangku));
        // laborFee 10 is displayed as "￥10.0".
        assertEquals("￥10.0", text(edit, R.id.create_transfer_rengong));
        click(edit.findViewById(R.id.create_transfer_name_liner));
        pick(SelectValueDialog.class, R.id.select_project_dialog_recycle, "客户丙");
        // The other agreement is refused with a toast and the customer field keeps 客户甲.
        assertEquals("您所选与单据不符，请重新选择", ShadowToast.getTextOfLatestToast());
        assertEquals("客户甲", text(edit, R.id.create_transfer_name));
        type(edit.findViewById(R.id.create_transfer_mudidi), "工地二");
        click(edit.findViewById(R.id.create_transfer_bianjiwuzi));
        editMaterial(20);
        // Saving writes back to the same stored document: destination and quantity change and no
        // second transferIn is created.
        click(edit.findViewById(R.id.create_transfer_tijiao));
        waitUntil(() -> "工地二".equals(Store.str(doc, "destination")));
        assertEquals("20", Store.str(doc.getAsJsonArray("stockTransferDetailReqs").get(0).getAsJsonObject(), "totalS"));
        assertEquals(1, stored("transferIn").size());
        // The edit screen closes after saving, and the list then shows its single row again.
        waitUntil(edit::isFinishing);
        waitUntil(() -> count(rows) == 1);
    }

    @Test
    public void transferOutDetailIsAuditedAntiAuditedSharedAndSigned() throws Exception {
        seed();
        JsonObject doc = customerDocument("transferOut", "stockTransferDetailReqs");
        InAndOutDanActivity list = launch(InAndOutDanActivity.class, transferList(IntentKeyValue.OutValue));
        RecyclerView rows = list.findViewById(R.id.inoutdan_recycler);
        pick(list.getWindow().getDecorView(), R.id.inoutdan_recycler, "客户甲");
        InOutDanDetailActivity detail = next(InOutDanDetailActivity.class);
        waitUntil(() -> "客户甲".equals(text(detail, R.id.danju_detail_inout_name)));
        assertEquals(app.getString(R.string.faliaodan_status_0), text(detail, R.id.danju_detail_status));
        assertEquals("一号仓", text(detail, R.id.danju_detail_inout_cangku));
        // A fresh document shows 待创建签署 as its signing state.
        assertEquals("待创建签署", text(detail, R.id.danju_detail_project_qianshu_status));
        RecyclerView lines = detail.findViewById(R.id.danju_detail_inout_recycle);
        layOut(lines);
        assertNotNull(findText(lines, "钢管6米"));
        // Choosing 审核通过 sets status "1", the detail finishes itself, and the list row then shows
        // faliaodan_status_1.
        click(detail.findViewById(R.id.danju_detail_inout_shenhe));
        pick("审核通过");
        waitForToast("操作成功");
        assertEquals("1", Store.str(doc, "status"));
        assertTrue(detail.isFinishing());
        waitUntil(() -> {
            layOut(rows);
            return findText(rows, app.getString(R.string.faliaodan_status_1)) != null;
        });

        pick(list.getWindow().getDecorView(), R.id.inoutdan_recycler, "客户甲");
        InOutDanDetailActivity audited = next(InOutDanDetailActivity.class);
        // Once audited, the anti-audit button is shown and the danju_detail_inou_liner group is
        // hidden.
        waitUntil(() -> audited.findViewById(R.id.danju_detail_inout_fanshenhe).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, audited.findViewById(R.id.danju_detail_inou_liner).getVisibility());
        // Share is refused with a permission toast until the company has bought service 11001 and
        // permissions are reloaded; it then starts PdfShareActivity with a fileUrl ending in .pdf.
        click(audited.findViewById(R.id.danju_detail_inout_share));
        assertEquals("请联系管理员开通权限", ShadowToast.getTextOfLatestToast());
        Payments.buyService(server, mch, "11001");
        loadPermissions();
        click(audited.findViewById(R.id.danju_detail_inout_share));
        Intent pdf = started(PdfShareActivity.class);
        assertTrue(pdf.getStringExtra("fileUrl").endsWith(".pdf"));
        // The signing screen gets the document id as orderId and the agreement's id, not a project
        // record, as projectId.
        click(audited.findViewById(R.id.danju_detail_inout_qianshu));
        Intent sign = started(DanJuQianShuActivity.class);
        assertEquals(Store.str(doc, "id"), sign.getStringExtra("orderId"));
        assertEquals(String.valueOf(id(agreement)), sign.getStringExtra("projectId"));
        assertEquals("客户甲", sign.getStringExtra("projectName"));
        assertEquals("2024-05-06", sign.getStringExtra("transDate"));
        // Anti-audit, confirmed with 确认, finishes the detail and sets status back to "0".
        click(audited.findViewById(R.id.danju_detail_inout_fanshenhe));
        pick("确认");
        waitUntil(audited::isFinishing);
        assertEquals("0", Store.str(doc, "status"));

        // Pending again, the detail shows its danju_detail_inou_liner group, and 审核不通过 sets status
        // "2".
        pick(list.getWindow().getDecorView(), R.id.inoutdan_recycler, "客户甲");
        InOutDanDetailActivity pending = next(InOutDanDetailActivity.class);
        waitUntil(() -> pending.findViewById(R.id.danju_detail_inou_liner).getVisibility() == View.VISIBLE);
        click(pending.findViewById(R.id.danju_detail_inout_shenhe));
        pick("审核不通过");
        waitUntil(pending::isFinishing);
        assertEquals("2", Store.str(doc, "status"));
    }

    // ---------------------------------------------------------------- J34-J36 temporary documents

    private Intent temporaryList(String way) {
        // GetSaveKey chooses between the SaveValue and GetValue lists.
        Intent i = new Intent(app, GetSaveDanActivity.class);
        i.putExtra(IntentKeyValue.GetSaveKey, way);
        return i;
    }

    @Test
    public void temporarySaveIsCreatedThroughTheScreensAndListed() throws Exception {
        seed();
        // SaveValue documents are stored in the temporaryIn table, as the check after submitting
        // shows.
        GetSaveDanActivity list = launch(GetSaveDanActivity.class, temporaryList(IntentKeyValue.SaveValue));
        assertEquals(app.getString(R.string.home_zcd_list), text(list, R.id.getsave_title));
        click(list.findViewById(R.id.getsave_create));
        CreateGetSaveDanActivity create = next(CreateGetSaveDanActivity.class);
        assertEquals(app.getString(R.string.create_zancundan), text(create, R.id.get_save_title));
        assertEquals(app.getString(R.string.zancundanjinbanren), text(create, R.id.zancun_jinbanren));
        click(create.findViewById(R.id.create_getsave_name_liner));
        pick(SelectValueDialog.class, R.id.select_project_dialog_recycle, "客户甲");
        click(create.findViewById(R.id.create_getsave_riqi_liner));
        pickDate(2024, 5, 7);
        click(create.findViewById(R.id.create_getsave_cangku_liner));
        pick(SelectValueDialog.class, R.id.select_value_dialog_recycle, "一号仓");
        click(create.findViewById(R.id.create_getsave_bianjiwuzi));
        // Unlike the transfer flow, the materials are chosen before the text fields are filled.
        editMaterial(8);
        type(create.findViewById(R.id.create_getsave_faliaoren), "王经办");
        type(create.findViewById(R.id.create_getsave_shouliaoren), "李收");
        type(create.findViewById(R.id.create_getsave_rengong), "6");
        type(create.findViewById(R.id.create_getsave_zafei), "0");
        type(create.findViewById(R.id.create_getsave_zhuangxie_price), "2");
        click(create.findViewById(R.id.create_getsave_tijiao));
        CreateSuccessActivity done = open(CreateSuccessActivity.class);
        JsonObject doc = stored("temporaryIn").get(0);
        assertEquals("单据编号:" + Store.str(doc, "billNo"), text(done, R.id.create_success_faliao_num));
        assertEquals(app.getString(R.string.back_save_list), text(done, R.id.create_success_back_faliao));
        // Created save documents carry temporaryType "1"; the edited get document in
        // temporaryGetIsEditedFromItsDetail carries "2".
        assertEquals("1", Store.str(doc, "temporaryType"));
        // The faliaoren field is stored as mchUserName.
        assertEquals("王经办", Store.str(doc, "mchUserName"));
        assertEquals("8", Store.str(doc.getAsJsonArray("stockTemporaryDetailReqs").get(0).getAsJsonObject(), "totalS"));
        click(done.findViewById(R.id.create_success_back_faliao));
        RecyclerView rows = list.findViewById(R.id.getsave_recycler);
        waitUntil(() -> count(rows) == 1);
        layOut(rows);
        assertNotNull(findText(rows, "客户甲"));
    }

    @Test
    public void temporaryGetListSearchesFiltersPagesAndDeletesOnLongPress() throws Exception {
        seed();
        // Same layout of 12 rows as the transferIn list test, in the temporaryOut table.
        storeDocuments("temporaryOut", "customerName", "客户甲", "客户乙", "billNo");
        GetSaveDanActivity list = launch(GetSaveDanActivity.class, temporaryList(IntentKeyValue.GetValue));
        assertEquals(app.getString(R.string.home_tzcd_list), text(list, R.id.getsave_title));
        exerciseList(list, "getsave", "temporaryOut", "客户甲", "客户乙");
    }

    @Test
    public void temporaryCreateRefusesWhatIsMissing() throws Exception {
        seed();
        Intent intent = new Intent(app, CreateGetSaveDanActivity.class);
        intent.putExtra(IntentKeyValue.GetSaveKey, IntentKeyValue.GetValue);
        // GetValue gives the create_ti_zancundan title.
        CreateGetSaveDanActivity create = launch(CreateGetSaveDanActivity.class, intent);
        assertEquals(app.getString(R.string.create_ti_zancundan), text(create, R.id.get_save_title));
        View submit = create.findViewById(R.id.create_getsave_tijiao);
        refused(create.findViewById(R.id.create_getsave_bianjiwuzi), app.getString(R.string.create_danju_customer_name_hint));
        // Here submit asks for project_hint first, then the date, then tizancundanjinbanren_hint,
        // the warehouse and the three fees in turn.
        refused(submit, app.getString(R.string.project_hint));
        click(create.findViewById(R.id.create_getsave_name_liner));
        pick(SelectValueDialog.class, R.id.select_project_dialog_recycle, "客户甲");
        refused(submit, app.getString(R.string.riqi_hint));
        refused(create.findViewById(R.id.create_getsave_bianjiwuzi), app.getString(R.string.riqi_hint));
        click(create.findViewById(R.id.create_getsave_riqi_liner));
        pickDate(2024, 5, 7);
        refused(submit, app.getString(R.string.tizancundanjinbanren_hint));
        type(create.findViewById(R.id.create_getsave_faliaoren), "王经办");
        refused(submit, app.getString(R.string.create_faliao_cangkun_hint));
        click(create.findViewById(R.id.create_getsave_cangku_liner));
        pick(SelectValueDialog.class, R.id.select_value_dialog_recycle, "一号仓");
        refused(submit, "请输入人工费");
        type(create.findViewById(R.id.create_getsave_rengong), "6");
        refused(submit, "请输入杂费");
        type(create.findViewById(R.id.create_getsave_zafei), "0");
        refused(submit, "请输入装卸费");
        type(create.findViewById(R.id.create_getsave_zhuangxie_price), "2");
        refused(submit, app.getString(R.string.create_faliao_wuzi_bianji_hint));
        click(create.findViewById(R.id.create_getsave_bianjiwuzi));
        // A quantity of 0 counts as no material, so submit is still refused.
        editMaterial(0);
        refused(submit, app.getString(R.string.create_faliao_wuzi_bianji_hint));
        click(create.findViewById(R.id.create_getsave_bianjiwuzi));
        editMaterial(5);
        // Choosing the customer again after materials were set leaves submit refused with the
        // material hint, so the materials chosen before no longer count.
        click(create.findViewById(R.id.create_getsave_name_liner));
        pick(SelectValueDialog.class, R.id.select_project_dialog_recycle, "客户甲");
        // Clearing the recorded toasts means the toast checked next can only come from the submit,
        // not from the customer pick.
        ShadowToast.reset();
        refused(submit, app.getString(R.string.create_faliao_wuzi_bianji_hint));
        assertTrue(stored("temporaryOut").isEmpty());
    }

    @Test
    public void temporaryGetIsEditedFromItsDetail() throws Exception {
        seed();
        // The same mismatching agreement as in the transfer edit test.
        add("agreement", "customerId", id(customer), "customerName", "客户丙", "markType", "1", "status", "1");
        JsonObject doc = customerDocument("temporaryOut", "stockTemporaryDetailReqs");
        GetSaveDanActivity list = launch(GetSaveDanActivity.class, temporaryList(IntentKeyValue.GetValue));
        RecyclerView rows = list.findViewById(R.id.getsave_recycler);
        pick(list.getWindow().getDecorView(), R.id.getsave_recycler, "客户甲");
        GetSaveDanDetailActivity detail = next(GetSaveDanDetailActivity.class);
        // The detail shows mchUserName 张发 in its faliaoren view once loaded.
        waitUntil(() -> "张发".equals(text(detail, R.id.danju_detail_getsave_faliaoren)));
        click(detail.findViewById(R.id.danju_detail_getsave_tijiao));
        CreateGetSaveDanActivity edit = next(CreateGetSaveDanActivity.class);
        assertEquals(app.getString(R.string.modify_ti_zancundan), text(edit, R.id.get_save_title));
        assertEquals("客户甲", text(edit, R.id.create_getsave_name));
        assertEquals("张发", text(edit, R.id.create_getsave_faliaoren));
        click(edit.findViewById(R.id.create_getsave_name_liner));
        pick(SelectValueDialog.class, R.id.select_project_dialog_recycle, "客户丙");
        assertEquals("您所选与单据不符，请重新选择", ShadowToast.getTextOfLatestToast());
        // The faliaoren field maps to mchUserName, as the wait below shows.
        type(edit.findViewById(R.id.create_getsave_faliaoren), "王经办");
        click(edit.findViewById(R.id.create_getsave_bianjiwuzi));
        editMaterial(20);
        click(edit.findViewById(R.id.create_getsave_tijiao));
        waitUntil(() -> "王经办".equals(Store.str(doc, "mchUserName")));
        // The edited quantity replaces the stored 12 with 20 in the same line.
        assertEquals("20", Store.str(doc.getAsJsonArray("stockTemporaryDetailReqs").get(0).getAsJsonObject(), "totalS"));
        assertEquals("2", Store.str(doc, "temporaryType"));
        waitUntil(edit::isFinishing);
        waitUntil(() -> count(rows) == 1);
    }

    @Test
    public void temporarySaveDetailIsAuditedAntiAuditedAndSigned() throws Exception {
        seed();
        JsonObject doc = customerDocument("temporaryIn", "stockTemporaryDetailReqs");
        GetSaveDanActivity list = launch(GetSaveDanActivity.class, temporaryList(IntentKeyValue.SaveValue));
        RecyclerView rows = list.findViewById(R.id.getsave_recycler);
        pick(list.getWindow().getDecorView(), R.id.getsave_recycler, "客户甲");
        GetSaveDanDetailActivity detail = next(GetSaveDanDetailActivity.class);
        waitUntil(() -> "客户甲".equals(text(detail, R.id.danju_detail_getsave_name)));
        // The save direction shows the zancundanjinbanren label on the detail too.
        assertEquals(app.getString(R.string.zancundanjinbanren), text(detail, R.id.detail_zancun_jinbanren));
        assertEquals(app.getString(R.string.faliaodan_status_0), text(detail, R.id.danju_detail_status));
        // laborFee 10 is shown as "￥10.0", as on the transfer edit screen.
        assertEquals("￥10.0", text(detail, R.id.danju_detail_getsave_rengong));
        RecyclerView lines = detail.findViewById(R.id.danju_detail_getsave_recycle);
        layOut(lines);
        assertNotNull(findText(lines, "钢管6米"));
        click(detail.findViewById(R.id.danju_detail_getsave_shenhe));
        pick("审核通过");
        waitForToast("操作成功");
        assertEquals("1", Store.str(doc, "status"));
        waitUntil(() -> {
            layOut(rows);
            return findText(rows, app.getString(R.string.faliaodan_status_1)) != null;
        });

        pick(list.getWindow().getDecorView(), R.id.getsave_recycler, "客户甲");
        GetSaveDanDetailActivity audited = next(GetSaveDanDetailActivity.class);
        // The sign button on a temporary detail is only waited for after auditing; its intent
        // carries the same ids as in the transfer flow.
        waitUntil(() -> audited.findViewById(R.id.danju_detail_zancun_qianshu).getVisibility() == View.VISIBLE);
        click(audited.findViewById(R.id.danju_detail_zancun_qianshu));
        Intent sign = started(DanJuQianShuActivity.class);
        assertEquals(Store.str(doc, "id"), sign.getStringExtra("orderId"));
        assertEquals(String.valueOf(id(agreement)), sign.getStringExtra("projectId"));
        assertEquals("客户甲", sign.getStringExtra("projectName"));
        click(audited.findViewById(R.id.danju_detail_getsave_fanshenhe));
        pick("确认");
        waitUntil(audited::isFinishing);
        assertEquals("0", Store.str(doc, "status"));

        pick(list.getWindow().getDecorView(), R.id.getsave_recycler, "客户甲");
        GetSaveDanDetailActivity pending = next(GetSaveDanDetailActivity.class);
        // Pending again, the danju_detail_getsave_liner group is visible, and 审核不通过 sets status
        // "2".
        waitUntil(() -> pending.findViewById(R.id.danju_detail_getsave_liner).getVisibility() == View.VISIBLE);
        click(pending.findViewById(R.id.danju_detail_getsave_shenhe));
        pick("审核不通过");
        waitUntil(pending::isFinishing);
        assertEquals("2", Store.str(doc, "status"));
    }

    // ---------------------------------------------------------------- J37-J39 warehouse (consumables) documents

    private Intent warehouseList(String way) {
        // JinChuKey selects JinValue (warehouseIn) or ChuValue (warehouseOut).
        Intent i = new Intent(app, WareJinChuDanListActivity.class);
        i.putExtra(IntentKeyValue.JinChuKey, way);
        return i;
    }

    private JsonObject project(String name) {
        // Projects are contract rows; stored documents refer to them by id as a string in htCode.
        return add("contract", "projectName", name, "markType", "0", "status", "1");
    }

    /** On the consumables editor the app opened: quantity and price of the named consumables, then OK. */
    private void editConsumables(String... namesQuantitiesPrices) {
        // The arguments come in triples of name, quantity and price; each named consumable is
        // picked in the list, then its quantity and price are typed into the shared inputs below
        // it.
        XiaoHaoBianJIWuZiActivity edit = open(XiaoHaoBianJIWuZiActivity.class);
        for (int i = 0; i < namesQuantitiesPrices.length; i += 3) {
            pick(edit.getWindow().getDecorView(), R.id.recyclerView_xhbjwz, namesQuantitiesPrices[i]);
            type(edit.findViewById(R.id.xhbjwz_num_input), "12345678901");
            type(edit.findViewById(R.id.xhbjwz_num_input), namesQuantitiesPrices[i + 1]);
            type(edit.findViewById(R.id.xhbjwz_price_input), namesQuantitiesPrices[i + 2]);
        }
        // OK hands the chosen lines back to the create screen.
        click(edit.findViewById(R.id.xhbjwz_ok));
    }

    @Test
    public void warehouseInIsCreatedWithConsumablesAndTheChargeSwitch() throws Exception {
        seed();
        // A supplier with cusType 2 and a purchaser with cusType 3; the warehouse-in department
        // dialog lists only the supplier, as assertNull checks.
        JsonObject supplier = add("customer", "cusName", "供应商甲", "cusType", 2, "status", "1");
        add("customer", "cusName", "采购商甲", "cusType", 3, "status", "1");
        JsonObject site = project("项目一");
        WareJinChuDanListActivity list = launch(WareJinChuDanListActivity.class, warehouseList(IntentKeyValue.JinValue));
        assertEquals(app.getString(R.string.home_jcd_list), text(list, R.id.jinchu_title));
        click(list.findViewById(R.id.jinchu_create));
        CreateJinChuDanActivity create = next(CreateJinChuDanActivity.class);
        assertEquals(app.getString(R.string.create_jincangdan), text(create, R.id.jinchu_title));
        click(create.findViewById(R.id.create_jinchu_tihuobumen_liner));
        View departments = dialog(SelectValueDialog.class).getWindow().getDecorView();
        pick(departments, R.id.select_project_dialog_recycle, "供应商甲");
        assertNull(findText(departments, "采购商甲"));
        click(create.findViewById(R.id.create_jinchu_name_liner));
        pick(SelectValueDialog.class, R.id.select_project_dialog_recycle, "项目一");
        click(create.findViewById(R.id.create_jinchu_riqi_liner));
        pickDate(2024, 6, 1);
        click(create.findViewById(R.id.create_jinchu_cangku_liner));
        pick(SelectValueDialog.class, R.id.select_value_dialog_recycle, "一号仓");
        type(create.findViewById(R.id.create_jinchu_shouliaoren), "赵收");
        // Clicking the jiaofei switch once makes the stored isCharge "1".
        click(create.findViewById(R.id.jinchu_jiaofei_img_liner));
        click(create.findViewById(R.id.create_jinchu_bianjiwuzi));
        // 扎丝 3 at 8.5 and 铁钉 2 at 7 are complete; 防锈漆 has an empty price, and only two lines reach
        // the create screen, so the priceless one is dropped.
        editConsumables("扎丝", "3", "8.5", "铁钉", "2", "7", "防锈漆", "1", "");
        RecyclerView chosen = create.findViewById(R.id.create_jinchu_recycle);
        waitUntil(() -> count(chosen) == 2);
        click(create.findViewById(R.id.create_jinchu_tijiao));
        CreateSuccessActivity done = open(CreateSuccessActivity.class);
        JsonObject doc = stored("warehouseIn").get(0);
        // Warehouse documents are numbered in inoroutSerialNo rather than billNo.
        assertEquals("单据编号:" + Store.str(doc, "inoroutSerialNo"), text(done, R.id.create_success_faliao_num));
        assertEquals(app.getString(R.string.back_jin_list), text(done, R.id.create_success_back_faliao));
        assertEquals("供应商甲", Store.str(doc, "name"));
        // The department choice is stored both as name and as customerCode holding the customer's
        // id; htCode holds the project id as a string.
        assertEquals(id(supplier), Store.num(doc, "customerCode"));
        assertEquals(String.valueOf(id(site)), Store.str(doc, "htCode"));
        assertEquals(id(depot), Store.num(doc, "depotId"));
        assertEquals("1", Store.str(doc, "isCharge"));
        JsonArray lines = doc.getAsJsonArray("warehouseInoroutDetailDtoList");
        assertEquals(2, lines.size());
        // The first line is expected to carry id HC001, the id consumablesDocument also uses for
        // 扎丝.
        assertEquals("HC001", Store.str(lines.get(0).getAsJsonObject(), "id"));
        // totalM is quantity times price: 3 × 8.5 = 25.5 and 2 × 7 = 14.0, compared within 1e-9.
        assertEquals(25.5, lines.get(0).getAsJsonObject().get("totalM").getAsDouble(), 1e-9);
        assertEquals(14.0, lines.get(1).getAsJsonObject().get("totalM").getAsDouble(), 1e-9);
        click(done.findViewById(R.id.create_success_back_faliao));
        RecyclerView rows = list.findViewById(R.id.jinchu_recycler);
        waitUntil(() -> count(rows) == 1);
        layOut(rows);
        assertNotNull(findText(rows, "项目一"));
    }

    @Test
    public void warehouseOutListSearchesFiltersPagesAndDeletesOnLongPress() throws Exception {
        seed();
        // htCode holds project ids as strings, yet exerciseList searches and finds rows by project
        // name, so the list shows names resolved from those ids.
        storeDocuments("warehouseOut", "htCode", Store.str(project("项目一"), "id"), Store.str(project("项目二"), "id"), "inoroutSerialNo");
        WareJinChuDanListActivity list = launch(WareJinChuDanListActivity.class, warehouseList(IntentKeyValue.ChuValue));
        assertEquals(app.getString(R.string.home_ccd_list), text(list, R.id.jinchu_title));
        exerciseList(list, "jinchu", "warehouseOut", "项目一", "项目二");
    }

    @Test
    public void warehouseCreateRefusesWhatIsMissing() throws Exception {
        seed();
        // Only a purchaser is stored; the warehouse-out department dialog lists it.
        add("customer", "cusName", "采购商甲", "cusType", 3, "status", "1");
        Intent intent = new Intent(app, CreateJinChuDanActivity.class);
        intent.putExtra(IntentKeyValue.JinChuKey, IntentKeyValue.ChuValue);
        CreateJinChuDanActivity create = launch(CreateJinChuDanActivity.class, intent);
        assertEquals(app.getString(R.string.create_chucangdan), text(create, R.id.jinchu_title));
        View submit = create.findViewById(R.id.create_jinchu_tijiao);
        // Submit asks first for the department (tihuobumen_hint2), then the date, then
        // songhuoren_hint once shouliaoren is typed, the warehouse, and finally the consumables.
        refused(submit, app.getString(R.string.tihuobumen_hint2));
        click(create.findViewById(R.id.create_jinchu_tihuobumen_liner));
        pick(SelectValueDialog.class, R.id.select_project_dialog_recycle, "采购商甲");
        refused(submit, app.getString(R.string.riqi_hint));
        click(create.findViewById(R.id.create_jinchu_riqi_liner));
        pickDate(2024, 6, 2);
        type(create.findViewById(R.id.create_jinchu_shouliaoren), "赵收");
        refused(submit, app.getString(R.string.songhuoren_hint));
        type(create.findViewById(R.id.create_jinchu_faliaoren), "钱送");
        refused(submit, app.getString(R.string.create_faliao_cangkun_hint));
        click(create.findViewById(R.id.create_jinchu_cangku_liner));
        pick(SelectValueDialog.class, R.id.select_value_dialog_recycle, "一号仓");
        refused(submit, app.getString(R.string.create_faliao_wuzi_bianji_hint));
        click(create.findViewById(R.id.create_jinchu_bianjiwuzi));
        // 扎丝 with quantity 3 but an empty price gives no usable line, so submit is still refused
        // and the table stays empty.
        editConsumables("扎丝", "3", "");
        refused(submit, app.getString(R.string.create_faliao_wuzi_bianji_hint));
        assertTrue(stored("warehouseOut").isEmpty());
    }

    /** A pending consumables document: 3 扎丝 at 8.5 for 采购商甲 on 项目一. */
    private JsonObject consumablesDocument(String table) {
        // The purchaser and the 项目一 project are both created here, so the document's name,
        // customerCode and htCode match records the screens can show.
        JsonObject buyer = add("customer", "cusName", "采购商甲", "cusType", 3, "status", "1");
        // outOperatorId and inOperatorId hold the names 钱送 and 赵收 as plain strings; isCharge
        // starts at 0.
        JsonObject d = add(table, "inoroutSerialNo", "CK20240602001", "name", "采购商甲", "customerCode", id(buyer),
                "htCode", Store.str(project("项目一"), "id"), "depotId", id(depot), "transDate", "2024-06-02", "outOperatorId", "钱送",
                "inOperatorId", "赵收", "isCharge", 0, "remark", "", "status", "0");
        JsonArray a = new JsonArray();
        JsonObject line = new JsonObject();
        line.addProperty("id", "HC001");
        line.addProperty("price", 8.5);
        line.addProperty("quantity", 3.0);
        // 25.5 is 3.0 × 8.5, the same total the screens compute.
        line.addProperty("totalM", 25.5);
        a.add(line);
        d.add("warehouseInoroutDetailDtoList", a);
        return d;
    }

    @Test
    public void warehouseOutIsEditedFromItsDetail() throws Exception {
        seed();
        JsonObject doc = consumablesDocument("warehouseOut");
        WareJinChuDanListActivity list = launch(WareJinChuDanListActivity.class, warehouseList(IntentKeyValue.ChuValue));
        RecyclerView rows = list.findViewById(R.id.jinchu_recycler);
        pick(list.getWindow().getDecorView(), R.id.jinchu_recycler, "项目一");
        JInChuDetailActivity detail = next(JInChuDetailActivity.class);
        // The detail shows outOperatorId in its songhuoren view once loaded.
        waitUntil(() -> "钱送".equals(text(detail, R.id.jinchu_detail_songhuoren)));
        click(detail.findViewById(R.id.jinchu_detail_modify));
        CreateJinChuDanActivity edit = next(CreateJinChuDanActivity.class);
        assertEquals(app.getString(R.string.modify_chucangdan), text(edit, R.id.jinchu_title));
        assertEquals("采购商甲", text(edit, R.id.create_jinchu_tihuobumen));
        assertEquals("项目一", text(edit, R.id.create_jinchu_name));
        assertEquals("一号仓", text(edit, R.id.create_jinchu_cangku));
        type(edit.findViewById(R.id.create_jinchu_faliaoren), "孙送");
        // Clicking the switch flips isCharge from the stored 0 to 1.
        click(edit.findViewById(R.id.jinchu_jiaofei_img_liner));
        click(edit.findViewById(R.id.create_jinchu_bianjiwuzi));
        // Raising 扎丝 to 4 at 8.5 makes totalM 4 × 8.5 = 34.0.
        editConsumables("扎丝", "4", "8.5");
        click(edit.findViewById(R.id.create_jinchu_tijiao));
        // The faliaoren field maps to outOperatorId, as this wait shows.
        waitUntil(() -> "孙送".equals(Store.str(doc, "outOperatorId")));
        assertEquals("1", Store.str(doc, "isCharge"));
        assertEquals(34.0, doc.getAsJsonArray("warehouseInoroutDetailDtoList").get(0).getAsJsonObject().get("totalM").getAsDouble(), 1e-9);
        assertEquals(1, stored("warehouseOut").size());
        waitUntil(edit::isFinishing);
        waitUntil(() -> count(rows) == 1);
    }

    @Test
    public void warehouseInDetailIsAuditedAndAntiAudited() throws Exception {
        seed();
        JsonObject doc = consumablesDocument("warehouseIn");
        WareJinChuDanListActivity list = launch(WareJinChuDanListActivity.class, warehouseList(IntentKeyValue.JinValue));
        RecyclerView rows = list.findViewById(R.id.jinchu_recycler);
        pick(list.getWindow().getDecorView(), R.id.jinchu_recycler, "项目一");
        JInChuDetailActivity detail = next(JInChuDetailActivity.class);
        // Waiting for the serial number confirms the detail has loaded from the stored document.
        waitUntil(() -> "CK20240602001".equals(text(detail, R.id.jinchu_detail_no)));
        assertEquals("采购商甲", text(detail, R.id.jinchu_detail_tihuobumen));
        assertEquals("项目一", text(detail, R.id.jinchu_detail__projectname));
        assertEquals("一号仓", text(detail, R.id.jinchu_detail_cangku));
        assertEquals(app.getString(R.string.faliaodan_status_0), text(detail, R.id.jinchu_detail_status));
        RecyclerView lines = detail.findViewById(R.id.jinchu_detail_recycle);
        layOut(lines);
        assertNotNull(findText(lines, "扎丝"));
        // Auditing works as for transfer documents, without the share and sign steps.
        click(detail.findViewById(R.id.jinchu_detail_shenhe));
        pick("审核通过");
        waitForToast("操作成功");
        assertEquals("1", Store.str(doc, "status"));
        waitUntil(() -> {
            layOut(rows);
            return findText(rows, app.getString(R.string.faliaodan_status_1)) != null;
        });

        pick(list.getWindow().getDecorView(), R.id.jinchu_recycler, "项目一");
        JInChuDetailActivity audited = next(JInChuDetailActivity.class);
        waitUntil(() -> audited.findViewById(R.id.jinchu_detail_fanshenhe).getVisibility() == View.VISIBLE);
        // The jinchu_detail_liner group is hidden while audited and visible again once the
        // document is pending.
        assertEquals(View.GONE, audited.findViewById(R.id.jinchu_detail_liner).getVisibility());
        click(audited.findViewById(R.id.jinchu_detail_fanshenhe));
        pick("确认");
        waitUntil(audited::isFinishing);
        assertEquals("0", Store.str(doc, "status"));

        pick(list.getWindow().getDecorView(), R.id.jinchu_recycler, "项目一");
        JInChuDetailActivity pending = next(JInChuDetailActivity.class);
        waitUntil(() -> pending.findViewById(R.id.jinchu_detail_liner).getVisibility() == View.VISIBLE);
        click(pending.findViewById(R.id.jinchu_detail_shenhe));
        pick("审核不通过");
        waitUntil(pending::isFinishing);
        assertEquals("2", Store.str(doc, "status"));
    }
}
