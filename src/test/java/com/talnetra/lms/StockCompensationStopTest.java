/*
 * Robolectric tests for the opening-stock, compensation and stop-rent document screens, checked
 * against the server store. seed() signs in an admin and fills the shared fields: two materials, a
 * depot and a project whose contract version prices the pipe's settlement category at 0.5. Every
 * other helper reads those fields, so seed() must run first in each test. Each document type is
 * taken through creation with field-by-field validation, list, detail, edit and the status cycle 0
 * pending, 1 approved, back to 0 by anti-audit, and 2 rejected. Line arrays are built by lines()
 * with one entry, and line() reads that first entry back.
 */
package com.talnetra.lms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talnetra.lms.yingyong.btd.BaoTingDanListActivity;
import com.talnetra.lms.yingyong.btd.CreateBtdActivity;
import com.talnetra.lms.yingyong.pcd.CreatePcdActivity;
import com.talnetra.lms.yingyong.pcd.PcdWzHeDuiActivity;
import com.talnetra.lms.yingyong.pcd.PeiChangDanListActivity;
import com.talnetra.lms.yingyong.qichu.CreateQiChuActivity;
import com.talnetra.lms.yingyong.qichu.QiChuDetailActivity;
import com.talnetra.lms.yingyong.qichu.QiChuListActivity;
import com.talnetra.tools.dialog.PcdWzDialog;
import com.talnetra.tools.dialog.SelectValueDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** J40-J44: opening-stock (期初), compensation (赔偿) and stop-rent (报停) documents through their screens. */
public class StockCompensationStopTest extends ScreenTestBase {
    /**
     * Set by seed(); material is the pipe with ratio 6 and clamp the fitting with ratio 1.
     */
    private JsonObject material, clamp, depot, site;

    /** A signed-in company admin with a warehouse, two materials and a project whose contract prices the pipe at 0.5. */
    private void seed() throws Exception {
        account("13900000011", "secret", "甲公司");
        signIn("13900000011", "secret");
        // The company is found by its name and kept in mch for the records added below.
        mch = Store.num(server.store.first("merchant", m -> "甲公司".equals(Store.str(m, "mchName"))), "id");
        JsonObject customer = add("customer", "cusName", "客户甲", "cusType", 1, "status", "1");
        material = material("钢管", "钢管6米", "6");
        clamp = material("扣件", "直角扣件", "1");
        depot = add("depot", "depotName", "一号仓", "status", "1");
        // The project that every picker in these tests selects by name.
        site = add("contract", "projectName", "项目一", "customerId", id(customer), "markType", "0", "status", "1");
        // Versioned in 2000 so it covers every transaction date used here.
        JsonObject version = add("contractVersion", "contractId", id(site), "versionDate", "2000-01-01");
        version.add("rentinfoVOS", lines("materialId", Store.str(material, "settlementCatetoryId"), "rentalDay", "0.5"));
    }

    /**
     * Each material gets its own category and settlement category; covertRatio turns a piece count
     * into meters, so 12 pipes at ratio 6 give 72.0.
     */
    private JsonObject material(String category, String name, String ratio) {
        JsonObject cat = add("materialCategory", "categoryName", category, "parentId", "1", "status", "1", "accountFlag", "米");
        JsonObject settle = add("settleCategory", "categoryId", id(cat), "categoryName", category);
        return add("material", "materialName", name, "categoryId", id(cat), "settlementCatetoryId", id(settle),
                "accountUnit", "米", "convertUnit", "根", "covertRatio", ratio, "status", "1");
    }

    /** One document line of the given fields. */
    private static JsonArray lines(String... kv) {
        JsonObject line = new JsonObject();
        // Reads the arguments as key, value pairs; an odd count throws on kv[i + 1].
        for (int i = 0; i < kv.length; i += 2) line.addProperty(kv[i], kv[i + 1]);
        JsonArray a = new JsonArray();
        a.add(line);
        return a;
    }

    private static JsonObject line(JsonObject doc, String field) {
        // Reads the first element of the named array, the only line lines() ever builds.
        return doc.getAsJsonArray(field).get(0).getAsJsonObject();
    }

    private void pickProject(String name) {
        pick(SelectValueDialog.class, R.id.select_project_dialog_recycle, name);
    }

    private void pickDepot() {
        pick(SelectValueDialog.class, R.id.select_value_dialog_recycle, "一号仓");
    }

    /** Long-presses the list's row showing text; gives whether its delete control showed, tapping it if so. */
    private boolean longPressDelete(RecyclerView list, String text, int rel, int delete) {
        // The long press is meant to show the row's delete container when the document may be
        // deleted.
        row(list, text).performLongClick();
        idle();
        // After the long press the row is laid out and fetched again, since the view may have been
        // rebound.
        layOut(list);
        View row = row(list, text);
        // A hidden container means no delete was offered, as for audited documents; nothing is
        // tapped then.
        if (row.findViewById(rel).getVisibility() != View.VISIBLE) return false;
        click(row.findViewById(delete));
        return true;
    }

    /** On the material editor the app opened: the pipe's quantity, then OK. */
    private void editMaterial(int qty) {
        BianJIWuZiActivity edit = next(BianJIWuZiActivity.class);
        RecyclerView right = edit.findViewById(R.id.recyclerView_right);
        View row = row(right, "钢管6米");
        // The quantity is typed on the pipe's row in the right-hand pane; 0 counts as no material,
        // as the refusal test shows.
        type(row.findViewById(R.id.item_wuzi_right_input), String.valueOf(qty));
        click(edit.findViewById(R.id.bianjiwuzi_ok));
    }

    // ---------------------------------------------------------------- J40-J41 opening stock (期初单)

    private JsonObject inventory(String status) {
        // Every call uses the same bill number; lines carry 12 pieces and 72.0 meters, that is 12
        // times the ratio 6.
        JsonObject d = add("inventory", "billNo", "QC001", "transDate", "2024-05-06", "mchDepotId", id(depot), "status", status);
        d.add("stockInventoryDetailReqs", lines("materialId", Store.str(material, "id"), "totalS", "12", "totalM", "72.0"));
        return d;
    }

    @Test
    public void openingStockIsCreatedListedAndDeleted() throws Exception {
        seed();
        // An approved document (status 1) that the list shows but must refuse to delete.
        JsonObject audited = inventory("1");
        QiChuListActivity list = launch(QiChuListActivity.class);
        RecyclerView rows = list.findViewById(R.id.qichu_recycler);
        waitUntil(() -> count(rows) == 1);
        click(list.findViewById(R.id.qichu_create));
        CreateQiChuActivity create = next(CreateQiChuActivity.class);
        click(create.findViewById(R.id.create_qichu_riqi));
        pickDate(2024, 5, 6);
        click(create.findViewById(R.id.create_qichu_ck));
        pickDepot();
        click(create.findViewById(R.id.qichu_bjwz));
        editMaterial(12);
        assertNotNull(row(create.findViewById(R.id.qichu_recycle), "钢管6米"));
        click(create.findViewById(R.id.qichu_save));
        waitForToast("创建成功");
        assertTrue(create.isFinishing());
        // Index 1 is the screen-created document, stored after the seeded one.
        JsonObject doc = stored("inventory").get(1);
        assertEquals("2024-05-06", Store.str(doc, "transDate"));
        assertEquals(id(depot), Store.num(doc, "mchDepotId"));
        assertEquals("12", Store.str(line(doc, "stockInventoryDetailReqs"), "totalS"));
        // The app derived 72.0 meters from 12 pieces at ratio 6.
        assertEquals(72.0, line(doc, "stockInventoryDetailReqs").get("totalM").getAsDouble(), 1e-9);
        waitUntil(() -> count(rows) == 2);
        assertNotNull(row(rows, Store.str(doc, "id")));

        // The approved document offers no delete control.
        assertTrue(!longPressDelete(rows, Store.str(audited, "id"), R.id.item_qichu_rel_del, R.id.item_qichu_delete));
        // The new, pending document can be deleted.
        assertTrue(longPressDelete(rows, Store.str(doc, "id"), R.id.item_qichu_rel_del, R.id.item_qichu_delete));
        waitUntil(() -> stored("inventory").size() == 1);
        waitUntil(() -> count(rows) == 1);
    }

    @Test
    public void openingStockCreateRefusesWhatIsMissing() throws Exception {
        seed();
        CreateQiChuActivity create = launch(CreateQiChuActivity.class);
        View save = create.findViewById(R.id.qichu_save);
        // Refusals come in form order: date, then depot, then materials.
        refused(save, "请选择交易日期");
        click(create.findViewById(R.id.create_qichu_riqi));
        pickDate(2024, 5, 6);
        refused(save, "请选择仓库");
        click(create.findViewById(R.id.create_qichu_ck));
        pickDepot();
        refused(save, "请编辑物资信息");
        click(create.findViewById(R.id.qichu_bjwz));
        // Saving materials with quantity 0 still leaves the form without materials.
        editMaterial(0);
        refused(save, "请编辑物资信息");
        assertTrue(stored("inventory").isEmpty());
    }

    private QiChuDetailActivity openInventory(QiChuListActivity list, JsonObject doc) {
        // Opens the list row showing the document id and waits until the detail displays that same
        // id.
        pick(list.getWindow().getDecorView(), R.id.qichu_recycler, Store.str(doc, "id"));
        QiChuDetailActivity detail = next(QiChuDetailActivity.class);
        waitUntil(() -> Store.str(doc, "id").equals(text(detail, R.id.qichu_detail_orderid)));
        return detail;
    }

    @Test
    public void openingStockDetailIsEditedAuditedAndAntiAudited() throws Exception {
        seed();
        JsonObject doc = inventory("0");
        QiChuListActivity list = launch(QiChuListActivity.class);
        RecyclerView rows = list.findViewById(R.id.qichu_recycler);
        QiChuDetailActivity detail = openInventory(list, doc);
        assertEquals("2024-05-06", text(detail, R.id.qichu_detail_riqi));
        assertEquals("一号仓", text(detail, R.id.qichu_detail_ck));
        assertNotNull(row(detail.findViewById(R.id.qichu_detail_recycle), "钢管6米"));
        // The anti-audit button is hidden while the document is pending.
        assertEquals(View.GONE, detail.findViewById(R.id.qichu_detail_fanshenhe).getVisibility());
        click(detail.findViewById(R.id.qichu_detail_modify));
        CreateQiChuActivity edit = next(CreateQiChuActivity.class);
        assertEquals("修改期初单", text(edit, R.id.qichu_title));
        assertEquals("2024-05-06", text(edit, R.id.create_qichu_riqi));
        assertEquals("一号仓", text(edit, R.id.create_qichu_ck));
        click(edit.findViewById(R.id.qichu_bjwz));
        // 20 pieces at ratio 6 should be saved as 120.0 meters.
        editMaterial(20);
        click(edit.findViewById(R.id.qichu_save));
        waitForToast("修改成功");
        assertEquals("20", Store.str(line(doc, "stockInventoryDetailReqs"), "totalS"));
        assertEquals(120.0, line(doc, "stockInventoryDetailReqs").get("totalM").getAsDouble(), 1e-9);
        // A saved edit closes both the editor and the detail under it.
        assertTrue(edit.isFinishing() && detail.isFinishing());

        click(openInventory(list, doc).findViewById(R.id.qichu_detail_shenhe));
        // Approving sets status "1", and the list row then shows the approved label.
        pick("审核通过");
        waitForToast("操作成功");
        assertEquals("1", Store.str(doc, "status"));
        assertNotNull(row(rows, "审核通过"));
        QiChuDetailActivity audited = openInventory(list, doc);
        // Once approved, the detail's edit bar is hidden.
        assertEquals(View.GONE, audited.findViewById(R.id.qichu_detail_liner).getVisibility());
        // Anti-audit returns the document to "0" and closes the detail.
        click(audited.findViewById(R.id.qichu_detail_fanshenhe));
        pick("确认");
        waitUntil(audited::isFinishing);
        assertEquals("0", Store.str(doc, "status"));
        click(openInventory(list, doc).findViewById(R.id.qichu_detail_shenhe));
        // Rejecting sets status "2".
        pick("审核不通过");
        waitUntil(() -> "2".equals(Store.str(doc, "status")));
    }

    // ---------------------------------------------------------------- J42-J43 compensation (赔偿单)

    /** Audited sends and receipts on the project: 20 pipes and 10 clamps out, 8 pipes and 10 clamps back by 2024-06-01. */
    private void moves() {
        // Pipe owed on 2024-06-01: 20 sent minus 8 back on 05-10 gives 12; the 05-20 receipt of 5
        // is unapproved and the 06-10 receipt of 3 is after the date, so neither counts. Clamps:
        // 10 out, 10 back, none owed.
        String pipe = Store.str(material, "id"), clamps = Store.str(clamp, "id");
        add("stockSend", "contractId", id(site), "transDate", "2024-05-01", "status", "1").add("stockSendDetailReqList", lines("materialId", pipe, "totalS", "20"));
        add("stockSend", "contractId", id(site), "transDate", "2024-05-01", "status", "1").add("stockSendDetailReqList", lines("materialId", clamps, "totalS", "10"));
        add("stockReceipt", "contractId", id(site), "transDate", "2024-05-10", "status", "1").add("stockReceiptDetailReqs", lines("materialId", pipe, "totalS", "8"));
        add("stockReceipt", "contractId", id(site), "transDate", "2024-05-10", "status", "1").add("stockReceiptDetailReqs", lines("materialId", clamps, "totalS", "10"));
        add("stockReceipt", "contractId", id(site), "transDate", "2024-05-20", "status", "0").add("stockReceiptDetailReqs", lines("materialId", pipe, "totalS", "5"));
        add("stockReceipt", "contractId", id(site), "transDate", "2024-06-10", "status", "1").add("stockReceiptDetailReqs", lines("materialId", pipe, "totalS", "3"));
    }

    /** Fills the create screen's header and goes on to the material check. */
    private PcdWzHeDuiActivity fillCompensation(CreatePcdActivity create) {
        // Header fields in form order: project, date, payer, checker, depot; then the OK button
        // opens the material check.
        click(create.findViewById(R.id.create_pcd_xm_name));
        pickProject("项目一");
        click(create.findViewById(R.id.create_pcd_transdate));
        pickDate(2024, 6, 1);
        type(create.findViewById(R.id.create_pcd_peichangren), "李赔");
        type(create.findViewById(R.id.create_pcd_yanshouren), "王验");
        click(create.findViewById(R.id.create_pcd_cangku));
        pickDepot();
        click(create.findViewById(R.id.create_pcd_ok));
        return next(PcdWzHeDuiActivity.class);
    }

    /** In the compensation line editor of the row showing text: quantity and price, then OK. */
    private void editLine(RecyclerView lines, String text, String qty, String price) {
        click(row(lines, text).findViewById(R.id.item_modify));
        // Waits for the line-edit dialog the row's modify button opens.
        PcdWzDialog d = dialog(PcdWzDialog.class);
        type(d.findViewById(R.id.dialog_pcd_num), qty);
        type(d.findViewById(R.id.dialog_pcd_price), price);
        click(d.findViewById(R.id.dialog_pcd_ok));
    }

    @Test
    public void compensationIsCreatedFromWhatTheProjectStillOwes() throws Exception {
        seed();
        moves();
        PeiChangDanListActivity list = launch(PeiChangDanListActivity.class);
        click(list.findViewById(R.id.pcd_create));
        CreatePcdActivity create = next(CreatePcdActivity.class);
        PcdWzHeDuiActivity check = fillCompensation(create);
        RecyclerView categories = check.findViewById(R.id.hedui_recycle);
        // Only the pipe's category is offered, as the clamps are all back; the 30 typed here
        // becomes the line price.
        type(row(categories, "钢管").findViewById(R.id.item_hedui_input), "30");
        assertEquals(1, count(categories));
        click(check.findViewById(R.id.pcd_wz_hedui_ok));
        assertTrue(check.isFinishing());
        assertEquals("提交", text(create, R.id.create_pcd_ok));
        RecyclerView lines = create.findViewById(R.id.create_pcd_recycle);
        View owed = row(lines, "钢管6米");
        // Owed quantity 12, from the receipts traced in moves().
        assertEquals("12", ((TextView) owed.findViewById(R.id.item_num)).getText().toString());
        assertEquals("30", ((TextView) owed.findViewById(R.id.item_price)).getText().toString());
        // Lowers the quantity to 10 at price 30.
        editLine(lines, "钢管6米", "10", "30");
        assertNotNull(findText(row(lines, "钢管6米"), "10"));
        click(create.findViewById(R.id.create_pcd_ok));
        waitForToast("新建成功");
        assertTrue(create.isFinishing());
        JsonObject doc = stored("compensate").get(0);
        assertEquals(id(site), Store.num(doc, "contractId"));
        assertEquals("2024-06-01", Store.str(doc, "transDate"));
        assertEquals(id(depot), Store.num(doc, "mchDepotId"));
        assertEquals("李赔", Store.str(doc, "customerUserName"));
        assertEquals("王验", Store.str(doc, "mchUserName"));
        JsonObject sent = line(doc, "stockCompensateDetailReqs");
        assertEquals(Store.str(material, "id"), Store.str(sent, "materialId"));
        assertEquals("10", Store.str(sent, "totalS"));
        assertEquals("30", Store.str(sent, "price"));
        assertEquals("米", Store.str(sent, "unit"));
        // amt is 60.0, the 10 pipes times the ratio of 6; the price 30 is stored separately.
        assertEquals(60.0, sent.get("amt").getAsDouble(), 1e-9);

        RecyclerView rows = list.findViewById(R.id.pcd_recycler);
        waitUntil(() -> count(rows) == 1);
        // The compensation list rows reuse the item_btd layout ids.
        assertTrue(longPressDelete(rows, "项目一", R.id.item_btd_rel_del, R.id.item_btd_delete));
        waitUntil(() -> stored("compensate").isEmpty());
        waitUntil(() -> count(rows) == 0);
    }

    @Test
    public void compensationCreateRefusesWhatIsMissing() throws Exception {
        seed();
        moves();
        CreatePcdActivity create = launch(CreatePcdActivity.class);
        View next = create.findViewById(R.id.create_pcd_ok);
        // Refusals come in header order: project, date, payer, checker, depot.
        refused(next, "请选择项目名称");
        click(create.findViewById(R.id.create_pcd_xm_name));
        pickProject("项目一");
        refused(next, "请选择交易日期");
        click(create.findViewById(R.id.create_pcd_transdate));
        pickDate(2024, 6, 1);
        refused(next, "请输入赔偿人");
        type(create.findViewById(R.id.create_pcd_peichangren), "李赔");
        refused(next, "请输入验收人");
        type(create.findViewById(R.id.create_pcd_yanshouren), "王验");
        refused(next, "请选择仓库");
        click(create.findViewById(R.id.create_pcd_cangku));
        pickDepot();
        click(next);
        PcdWzHeDuiActivity check = next(PcdWzHeDuiActivity.class);
        row(check.findViewById(R.id.hedui_recycle), "钢管");
        // No price is typed in the check, so the line takes the contract's 0.5.
        click(check.findViewById(R.id.pcd_wz_hedui_ok));
        RecyclerView lines = create.findViewById(R.id.create_pcd_recycle);
        assertEquals("0.5", ((TextView) row(lines, "钢管6米").findViewById(R.id.item_price)).getText().toString());
        // Clearing the price makes submission refused until one is set.
        editLine(lines, "钢管6米", "12", "");
        refused(next, "请设置价格后重新提交");
        assertTrue(stored("compensate").isEmpty());
    }

    private CreatePcdActivity openCompensation(PeiChangDanListActivity list) {
        pick(list.getWindow().getDecorView(), R.id.pcd_recycler, "项目一");
        CreatePcdActivity detail = next(CreatePcdActivity.class);
        assertEquals("赔偿单详情", text(detail, R.id.create_pcd_title));
        // This tab shows the document's lines, which are then checked for the pipe.
        click(detail.findViewById(R.id.create_pcd_tv_peichang));
        row(detail.findViewById(R.id.create_pcd_recycle), "钢管6米");
        return detail;
    }

    /** J40, J42: 16 rows a page; scrolling to the end of either list asks for the next page, down to the oldest document. */
    @Test
    public void openingStockAndCompensationListsPageOnAsTheUserScrolls() throws Exception {
        // First of each document type inserted, so the last in each list.
        seed();
        JsonObject oldestQc = inventory("0"), oldestPc = add("compensate", "contractId", id(site), "transDate", "2024-06-01", "status", "0");
        // 17 more of each make 18: one full page of 16 plus 2 on the second page.
        for (int i = 1; i < 18; i++) {
            inventory("0");
            add("compensate", "contractId", id(site), "transDate", "2024-06-01", "status", "0");
        }
        scrollToOldest(launch(QiChuListActivity.class).findViewById(R.id.qichu_recycler), oldestQc);
        scrollToOldest(launch(PeiChangDanListActivity.class).findViewById(R.id.pcd_recycler), oldestPc);
    }

    private void scrollToOldest(RecyclerView rows, JsonObject oldest) {
        // The first page holds 16 rows.
        waitUntil(() -> count(rows) == 16);
        layOut(rows);
        // Up to five long swipes, stopping once more rows arrive; quiet() lets each request
        // finish.
        for (int swipe = 0; swipe < 5 && count(rows) == 16; swipe++) {
            rows.scrollBy(0, 4000);
            quiet();
        }
        // 16 + 2 rows after the second page.
        assertEquals(18, count(rows));
        // Scrolls to the last position, 17, so the oldest document's row is bound.
        rows.scrollToPosition(17);
        assertNotNull(row(rows, Store.str(oldest, "id")));
    }

    @Test
    public void compensationDetailIsEditedAuditedAndAntiAudited() throws Exception {
        seed();
        // A pending document with one pipe line of 12 at price 30.
        JsonObject doc = add("compensate", "billNo", "PC001", "contractId", id(site), "transDate", "2024-06-01", "mchDepotId", id(depot),
                "customerUserName", "李赔", "mchUserName", "王验", "remark", "", "status", "0");
        doc.add("stockCompensateDetailReqs", lines("materialId", Store.str(material, "id"), "totalS", "12", "price", "30", "unit", "米", "amt", "72"));
        PeiChangDanListActivity list = launch(PeiChangDanListActivity.class);
        RecyclerView rows = list.findViewById(R.id.pcd_recycler);
        pick(list.getWindow().getDecorView(), R.id.pcd_recycler, "项目一");
        CreatePcdActivity detail = next(CreatePcdActivity.class);
        assertEquals(Store.str(doc, "id"), text(detail, R.id.create_pcd_id));
        assertEquals("项目一", text(detail, R.id.create_pcd_xm_name));
        assertEquals("2024-06-01", text(detail, R.id.create_pcd_transdate));
        assertEquals("李赔", text(detail, R.id.create_pcd_peichangren));
        assertEquals("一号仓", text(detail, R.id.create_pcd_cangku));
        // The save bar is hidden when the screen opens an existing document.
        assertEquals(View.GONE, detail.findViewById(R.id.create_pcd_rel_save).getVisibility());
        click(detail.findViewById(R.id.create_pcd_tv_peichang));
        RecyclerView lines = detail.findViewById(R.id.create_pcd_recycle);
        // Changes only the price, to 35.
        editLine(lines, "钢管6米", "12", "35");
        click(detail.findViewById(R.id.create_pcd_modify));
        waitForToast("修改成功");
        assertEquals("35", Store.str(line(doc, "stockCompensateDetailReqs"), "price"));
        // Editing updates the document in place rather than adding one.
        assertEquals(1, stored("compensate").size());

        click(openCompensation(list).findViewById(R.id.create_pcd_shenhe));
        pick("审核通过");
        waitForToast("操作成功");
        assertEquals("1", Store.str(doc, "status"));
        assertNotNull(row(rows, "审核通过"));
        CreatePcdActivity audited = openCompensation(list);
        // Once approved: anti-audit is shown, the bottom bar is gone and the line's edit button is
        // invisible.
        assertEquals(View.VISIBLE, audited.findViewById(R.id.create_pcd_fanshenhe).getVisibility());
        assertEquals(View.GONE, audited.findViewById(R.id.create_pcd_liner_bottom).getVisibility());
        assertEquals(View.INVISIBLE, row(audited.findViewById(R.id.create_pcd_recycle), "钢管6米").findViewById(R.id.item_modify).getVisibility());
        click(audited.findViewById(R.id.create_pcd_fanshenhe));
        pick("确认");
        waitUntil(audited::isFinishing);
        assertEquals("0", Store.str(doc, "status"));
        click(openCompensation(list).findViewById(R.id.create_pcd_shenhe));
        pick("审核不通过");
        waitUntil(() -> "2".equals(Store.str(doc, "status")));
    }

    // ---------------------------------------------------------------- J44 stop-rent notice (报停单)

    @Test
    public void stopNoticeIsCreatedListedSearchedAndDeleted() throws Exception {
        seed();
        // A second project with an approved stop notice, used by the search and status filter
        // below.
        JsonObject other = add("contract", "projectName", "项目二", "markType", "0", "status", "1");
        add("contractStop", "billNo", "BT001", "contractId", id(other), "beginDate", "2024-03-01", "endDate", "2024-03-05", "totalDays", "5", "status", "1");
        BaoTingDanListActivity list = launch(BaoTingDanListActivity.class);
        RecyclerView rows = list.findViewById(R.id.btd_recycler);
        waitUntil(() -> count(rows) == 1);
        click(list.findViewById(R.id.btd_create));
        CreateBtdActivity create = next(CreateBtdActivity.class);
        click(create.findViewById(R.id.create_btd_ht));
        pickProject("项目一");
        click(create.findViewById(R.id.create_btd_riqi_begin));
        pickDate(2024, 7, 1);
        click(create.findViewById(R.id.create_btd_riqi_end));
        pickDate(2024, 7, 10);
        // 1 July to 10 July counts both ends: 10 days.
        assertEquals("10", text(create, R.id.create_btd_datenum));
        click(create.findViewById(R.id.create_btd_ok));
        waitForToast("创建成功");
        assertTrue(create.isFinishing());
        // Index 1 is the notice created through the screen.
        JsonObject doc = stored("contractStop").get(1);
        assertEquals(id(site), Store.num(doc, "contractId"));
        assertEquals("2024-07-01", Store.str(doc, "beginDate"));
        assertEquals("2024-07-10", Store.str(doc, "endDate"));
        assertEquals("10", Store.str(doc, "totalDays"));
        waitUntil(() -> count(rows) == 2);
        // The row shows the stop period as begin and end joined by a dash.
        assertNotNull(row(rows, "2024-07-01 — 2024-07-10"));

        // Searching by project name leaves only that project's notice; a blank search brings back
        // both.
        type(list.findViewById(R.id.btd_input), "项目二");
        click(list.findViewById(R.id.btd_search));
        waitUntil(() -> count(rows) == 1);
        assertNotNull(row(rows, "项目二"));
        type(list.findViewById(R.id.btd_input), "");
        click(list.findViewById(R.id.btd_search));
        waitUntil(() -> count(rows) == 2);
        click(list.findViewById(R.id.btd_liner_status));
        // Filtering on the pending status leaves only the new notice.
        pick(latestDialogView(), R.id.select_value_dialog_recycle, "待审核");
        waitUntil(() -> count(rows) == 1);
        assertNull(findText(rows, "项目二"));
        assertTrue(longPressDelete(rows, "项目一", R.id.item_btd_rel_del, R.id.item_btd_delete));
        waitUntil(() -> stored("contractStop").size() == 1);
        waitUntil(() -> count(rows) == 0);
    }

    @Test
    public void stopNoticeCreateRefusesWhatIsMissingAndAnEndNotAfterTheStart() throws Exception {
        seed();
        CreateBtdActivity create = launch(CreateBtdActivity.class);
        View submit = create.findViewById(R.id.create_btd_ok);
        refused(submit, "请选择合同");
        click(create.findViewById(R.id.create_btd_ht));
        pickProject("项目一");
        refused(submit, "请选择报停开始日期");
        // The end-date field is refused until a start date is chosen.
        refused(create.findViewById(R.id.create_btd_riqi_end), "请先选择报停开始日期");
        click(create.findViewById(R.id.create_btd_riqi_begin));
        pickDate(2024, 7, 10);
        refused(submit, "请选择报停结束日期");
        click(create.findViewById(R.id.create_btd_riqi_end));
        // An end equal to the start is refused and the end field is cleared.
        pickDate(2024, 7, 10);
        assertEquals("结束日期要晚于开始日期", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(create, R.id.create_btd_riqi_end));
        refused(submit, "请选择报停结束日期");
        click(create.findViewById(R.id.create_btd_riqi_end));
        pickDate(2024, 7, 20);
        click(create.findViewById(R.id.create_btd_riqi_begin));
        // Moving the start to the 25th, after the chosen end on the 20th, clears the end again.
        pickDate(2024, 7, 25);
        assertEquals("", text(create, R.id.create_btd_riqi_end));
        refused(submit, "请选择报停结束日期");
        assertTrue(stored("contractStop").isEmpty());
    }

    private CreateBtdActivity openStop(BaoTingDanListActivity list) {
        pick(list.getWindow().getDecorView(), R.id.btd_recycler, "项目一");
        CreateBtdActivity detail = next(CreateBtdActivity.class);
        assertEquals("报停单详情", text(detail, R.id.create_btd_title));
        return detail;
    }

    @Test
    public void stopNoticeIsEditedAuditedAndAntiAudited() throws Exception {
        seed();
        JsonObject doc = add("contractStop", "billNo", "BT001", "contractId", id(site), "beginDate", "2024-07-01", "endDate", "2024-07-10",
                "totalDays", "10", "status", "0");
        BaoTingDanListActivity list = launch(BaoTingDanListActivity.class);
        RecyclerView rows = list.findViewById(R.id.btd_recycler);
        CreateBtdActivity detail = openStop(list);
        assertEquals(Store.str(doc, "id"), text(detail, R.id.create_btd_id));
        assertEquals("项目一", text(detail, R.id.create_btd_ht));
        assertEquals("10", text(detail, R.id.create_btd_datenum));
        assertEquals(View.GONE, detail.findViewById(R.id.create_btd_rel_save).getVisibility());
        click(detail.findViewById(R.id.create_btd_riqi_end));
        pickDate(2024, 7, 20);
        // Extending the end to the 20th recomputes the length as 20 days.
        assertEquals("20", text(detail, R.id.create_btd_datenum));
        click(detail.findViewById(R.id.create_btd_modify));
        waitForToast("修改成功");
        assertEquals("2024-07-20", Store.str(doc, "endDate"));
        assertEquals("20", Store.str(doc, "totalDays"));

        click(openStop(list).findViewById(R.id.create_btd_shenhe));
        pick("审核通过");
        waitForToast("操作成功");
        assertEquals("1", Store.str(doc, "status"));
        assertNotNull(row(rows, "审核通过"));
        CreateBtdActivity audited = openStop(list);
        assertEquals(View.VISIBLE, audited.findViewById(R.id.create_btd_fanshenhe).getVisibility());
        // The latest dialog is noted so the end-date tap on an approved notice can be shown to
        // open none.
        Dialog shown = ShadowDialog.getLatestDialog();
        click(audited.findViewById(R.id.create_btd_riqi_end));
        assertEquals(shown, ShadowDialog.getLatestDialog());
        click(audited.findViewById(R.id.create_btd_fanshenhe));
        pick("确认");
        waitUntil(audited::isFinishing);
        assertEquals("0", Store.str(doc, "status"));
        click(openStop(list).findViewById(R.id.create_btd_shenhe));
        pick("审核不通过");
        waitUntil(() -> "2".equals(Store.str(doc, "status")));
    }
}
