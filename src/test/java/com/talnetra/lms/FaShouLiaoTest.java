/*
 * Drives the issue (发料单) and receipt (收料单) document screens end to end under Robolectric, against
 * the stub server that ScreenTestBase exposes as server. Records are either stored directly with
 * rec/add or posted through api with the body the app itself sends. Activities are then launched
 * and tapped, and assertions read both the views and the stored JSON. Every test calls seed first,
 * which fills the contractId, depotId and materialId fields that saveSend, contract and the
 * pickers depend on. quiet or idle follows each action so that pending server replies are applied
 * before anything is checked.
 */
package com.talnetra.lms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talnetra.base.BaseApplication;
import com.talnetra.lms.fashouliao.CreateFaLiaoDanActivity;
import com.talnetra.lms.fashouliao.DanJuDetailActivity;
import com.talnetra.lms.fashouliao.FaAndShouLiaoDanActivity;
import com.talnetra.lms.fashouliao.WeiXiuWuZiActivity;
import com.talnetra.lms.yingyong.dianziqiandanguanli.daiqianshu.DanJuQianShuActivity;
import com.talnetra.tools.IntentKeyValue;
import com.talnetra.tools.dialog.SelectQianShuMessageDialog;
import com.talnetra.tools.dialog.SelectValueDialog;
import com.talnetra.tools.dialog.ShareDialog;
import com.talnetra.view.LoadingDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.LocalDate;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.Payments;
import stubserver.Store;

/** J25-J30: 发料单/收料单 list, create and edit with their pickers, detail and audit, PDF share, e-signing. */
public class FaShouLiaoTest extends ScreenTestBase {
    /**
     * Ids of the seeded records, set by seed and reused by the later helpers; they stay zero in a
     * test that skips seed.
     */
    private long contractId, depotId, materialId;
    /**
     * Date of the test run in yyyy-MM-dd form; fillRequired picks today in the date picker, so a
     * document saved through the screen is expected to carry exactly this string as transDate.
     */
    private final String today = LocalDate.now().toString();

    /** A company admin signed in, with a priced contract, a warehouse, a carrier's driver, a material and a repair item. */
    private void seed() throws Exception {
        JsonObject user = account("13900000001", "pw0001", "甲公司");
        // The identity number is set on the account record before signing in.
        user.addProperty("idCardNo", "110101199001011234");
        signIn("13900000001", "pw0001");
        // mch belongs to the base class; the PDF and e-sign tests pass it to Payments.
        mch = mchOf(user);
        long customer = rec("customer", "cusName", "乙方建设", "cusType", 1, "linkman", "钱经理", "cusTel", "13700000000");
        long category = rec("materialCategory", "categoryName", "钢管", "parentId", "1", "status", "1", "accountFlag", "根");
        long settle = rec("settleCategory", "categoryId", category, "categoryName", "钢管", "status", "1");
        // The material links both the category and the settle category, with covertRatio 3 between
        // its account unit and its convert unit.
        materialId = rec("material", "categoryId", category, "materialName", "钢管3米", "accountUnit", "根", "convertUnit", "米",
                "covertRatio", "3", "settlementCatetoryId", settle, "status", "1");
        rec("repairItem", "categoryId", category, "repairName", "校直", "status", "1");
        // As the only contract, this is row 0 of the project picker; fillRequired relies on that,
        // and the send test checks that the saved contractId equals it.
        contractId = contract("东区工地", customer, settle);
        // The single warehouse is row 0 of the warehouse picker, so the saved mchDepotId is
        // expected to equal depotId.
        depotId = rec("depot", "depotName", "一号仓库", "status", "1");
        long carrier = rec("carrier", "comName", "顺达运输");
        // The carrier's only driver supplies the plate number that the create screen shows once
        // the carrier is picked.
        rec("driver", "comId", carrier, "carName", "王师傅", "carNo", "京A12345", "mobile", "13600000000");
    }

    /**
     * Stores a contract whose customer and lessee are the same record and returns its id. Adds one
     * version row whose rentinfoVOS array holds a single line pricing the given id at a daily
     * rental of 0.5.
     */
    private long contract(String name, long customer, long settle) {
        long id = rec("contract", "projectName", name, "customerId", customer, "lesseeCusId", customer, "markType", "0", "status", "1");
        JsonObject line = new JsonObject();
        line.addProperty("materialId", settle);
        line.addProperty("rentalDay", "0.5");
        JsonArray rent = new JsonArray();
        rent.add(line);
        add("contractVersion", "contractId", id, "versionDate", "2020-01-01").add("rentinfoVOS", rent);
        return id;
    }

    /**
     * Shorthand that stores a record from alternating key/value pairs and returns the new id.
     */
    private long rec(String table, Object... kv) {
        return id(add(table, kv));
    }

    /** A 发料单 saved over HTTP with the body the create screen sends; its billNo. */
    private String saveSend(long contract, String date, String imgUrl) throws Exception {
        // Mirrors the create screen's request: transportType 0, driver fee 120, labour fee 30,
        // other fee 10, and the given imgUrl, so tests can seed a document with or without a
        // photo.
        JsonObject body = fields("contractId", contract, "transDate", date, "mchUserName", "张三", "customerUserName", "李四",
                "destination", "东区三号门", "mchDepotId", depotId, "transportType", 0, "transportFee", "0", "driverTransportFee", "120",
                "laborFee", "30", "otherFee", "10", "imgUrl", imgUrl);
        JsonArray lines = new JsonArray();
        // One detail line for the seeded material, totalS 8 at ratio 3; the edit test later checks
        // that this 8 survives an edit that only changes the destination.
        lines.add(fields("id", materialId, "materialId", materialId, "totalS", "8", "covertRatio", "3"));
        body.add("stockSendDetailReqList", lines);
        // The reply's data field is the new billNo, which send() and audit() use to find the
        // record.
        return api("bill/saveStockSend", body).get("data").getAsString();
    }

    private JsonObject send(String billNo) {
        // Looks up the stored issue document by billNo, taking the first match in the store.
        return server.store.first("stockSend", r -> Store.str(r, "billNo").equals(billNo));
    }

    private void audit(String billNo) throws Exception {
        // Audits by the record's numeric id with status 1, the status that the list and detail
        // display as faliaodan_status_1.
        api("bill/auditStockSend", fields("id", Store.num(send(billNo), "id"), "status", "1"));
    }

    private Intent listIntent(String kind) {
        // One list activity serves both kinds; this extra chooses issue (FaLiaoValue) or receipt
        // (ShoueLiaoValue), which also changes the screen title.
        return new Intent(app, FaAndShouLiaoDanActivity.class).putExtra(IntentKeyValue.FaShouLiaoKey, kind);
    }

    /** The list's rows on screen (a list in a window not laid out yet is laid out 1080x4000 px). */
    private List<View> rows(RecyclerView list) {
        // Runs posted main-looper work first, so adapter updates are applied before children are
        // counted.
        idle();
        // A RecyclerView with zero height binds no children, so getChildCount would be 0 and every
        // get(i) would fail; forcing a 1080x4000 layout makes it bind as many rows as fit.
        if (list.getHeight() == 0) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
        }
        List<View> out = new java.util.ArrayList<>();
        // Only the attached children are returned, not the adapter's whole data set, so rows
        // beyond the 4000 px area are left out.
        for (int i = 0; i < list.getChildCount(); i++) out.add(list.getChildAt(i));
        return out;
    }

    private List<View> listRows(Activity list) {
        return rows(list.findViewById(R.id.faliaodan_recycler));
    }

    /** Picks row i of the list in the dialog of that type, once its data has come. */
    private void pick(Class<? extends Dialog> cls, int i) {
        // The dialog's rows come from the server; waiting first ensures row i exists before it is
        // clicked.
        quiet();
        Dialog d = dialog(cls);
        // Finds the RecyclerView inside the dialog's decor view and clicks the chosen row, which
        // fires the dialog's selection handling as a real tap would.
        click(rows(findView(d.getWindow().getDecorView(), RecyclerView.class)).get(i));
    }

    /** The app started after the privacy consent (its Qiniu client made) on a device with shared storage, where the user allowed camera, storage and all-files access. */
    private void allowPhotos() {
        BaseApplication.get().inintMessage();
        // Registers an external storage directory so the camera's output URI and
        // getExternalFilesDir in the album test resolve to real paths.
        ShadowEnvironment.addExternalDir("emulated");
        // Granted up front so that no permission request is queued ahead of the camera or gallery
        // intent that nextIntent is expected to return.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    /** The upload's own failure path: Qiniu's server can't be had (or refuses the token), so the document keeps no photo. */
    private void uploadFails() {
        // Either toast text is accepted; both leave the document without a photo, and the send
        // test then asserts an empty imgUrl.
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).matches("(图片上传失败|获取Token失败).*"));
        // Lets any remaining reply finish before the form is submitted.
        quiet();
    }

    private void toast(int res) {
        // Waits for a toast whose text equals the given string resource.
        waitForToast(app.getString(res));
    }

    /** A photo file as the camera or the gallery leaves it. */
    private static void writeJpeg(OutputStream out) throws Exception {
        // A small 64x48 single-colour bitmap, JPEG-compressed at quality 90, which is enough to be
        // a decodable image.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        // Closes the stream itself, so callers pass a stream they no longer need; for the camera
        // case this flushes the bytes into the content URI.
        out.close();
    }

    /** Fills what every document needs on the create screen: project, date, person, warehouse, freight, fees, materials. */
    private void fillRequired(CreateFaLiaoDanActivity create, int personField) {
        // Row 0 of each picker is the only seeded record: first the contract, later the warehouse.
        click(create.findViewById(R.id.create_project_name_liner));
        pick(SelectValueDialog.class, 0);
        click(create.findViewById(R.id.create_project_riqi_liner));
        // Today's date, so the stored transDate is expected to match the today field.
        pickDate(LocalDate.now().getYear(), LocalDate.now().getMonthValue(), LocalDate.now().getDayOfMonth());
        // personField is the issuer field for an issue document and the receiver field for a
        // receipt; the validation test shows that each kind checks only its own field.
        type(create.findViewById(personField), "张三");
        click(create.findViewById(R.id.create_project_cangku_liner));
        pick(SelectValueDialog.class, 0);
        // The freight standard is set on a separate screen, whose save closes it and returns the
        // values to the create screen.
        click(create.findViewById(R.id.create_project_yunshu_biaozhun_liner));
        YunFeiActivity yunFei = next(YunFeiActivity.class);
        click(yunFei.findViewById(R.id.yunfei_biaozhun_liner));
        // Row 1 of the standard picker; in the send test it is stored as transportType "2" and
        // shown as yunfeibiaozhun2, with the project price 200 rendered as ￥200.0.
        pick(SelectValueDialog.class, 1);
        type(yunFei.findViewById(R.id.yunfei_xiangmu), "200");
        type(yunFei.findViewById(R.id.yunfei_siji), "150");
        click(yunFei.findViewById(R.id.yunfei_save));
        assertTrue(yunFei.isFinishing());
        type(create.findViewById(R.id.create_project_rengong), "50");
        type(create.findViewById(R.id.create_project_zafei), "20");
        click(create.findViewById(R.id.create_project_bianjiwuzi));
        BianJIWuZiActivity wuZi = next(BianJIWuZiActivity.class);
        quiet();
        List<View> materials = rows(wuZi.findViewById(R.id.recyclerView_right));
        assertEquals("钢管3米", text(materials.get(0), R.id.item_wuzi_right_name));
        // The saved line's totalS is "12", so only the second entry reaches the document, not the
        // long first one.
        type(materials.get(0).findViewById(R.id.item_wuzi_right_input), "12345678901");
        type(materials.get(0).findViewById(R.id.item_wuzi_right_input), "12");
        // Confirming carries the chosen materials back to the create screen; the detail screen
        // later lists them.
        click(wuZi.findViewById(R.id.bianjiwuzi_ok));
    }

    /** Opens the first row of the list screen: the document's detail. */
    private DanJuDetailActivity openFirst(Activity list) {
        // Clicking a row opens that document's detail; quiet waits for its fetch so the views are
        // filled before the caller reads them.
        click(listRows(list).get(0));
        DanJuDetailActivity detail = next(DanJuDetailActivity.class);
        quiet();
        return detail;
    }

    @Test
    public void sendListPagesFiltersSearchesAndDeletesOnLongPress() throws Exception {
        seed();
        // A second contract, made with customer and settle both 0, holds the one audited document
        // so that its project name differs from the rest.
        long west = contract("西区工地", 0, 0);
        // Eleven unaudited documents on the seeded contract plus one audited on the second
        // contract: 12 in all, more than one page.
        for (int i = 0; i < 11; i++) saveSend(contractId, "2024-03-05", "");
        audit(saveSend(west, "2024-04-10", ""));
        FaAndShouLiaoDanActivity list = launch(FaAndShouLiaoDanActivity.class, listIntent(IntentKeyValue.FaLiaoValue));
        quiet();
        assertEquals(app.getString(R.string.home_fld_list), text(list.getWindow().getDecorView(), R.id.faliaodan_title));
        // The first page holds 10 of the 12.
        assertEquals(10, list.getMAdapter().getItemCount());
        // The audited document, saved last and dated later, heads the list.
        assertEquals("西区工地", text(listRows(list).get(0), R.id.item_faliaodan_name));
        RecyclerView recycler = list.findViewById(R.id.faliaodan_recycler);
        // Scrolls until the next page arrives, at most five times; after that load the adapter
        // holds 10 + 2 = 12.
        for (int swipe = 0; swipe < 5 && list.getMAdapter().getItemCount() == 10; swipe++) {
            recycler.smoothScrollBy(0, 2000);
            idleFor(2000);
            quiet();
        }
        assertEquals(12, list.getMAdapter().getItemCount());

        click(list.findViewById(R.id.faliaodan_liner_status));
        // Status row 1 keeps only audited documents, which leaves exactly one row.
        pick(SelectValueDialog.class, 1);
        quiet();
        assertEquals(1, list.getMAdapter().getItemCount());
        assertEquals(app.getString(R.string.faliaodan_status_1), text(listRows(list).get(0), R.id.item_faliaodan_status));
        click(list.findViewById(R.id.faliaodan_liner_riqi));
        // A date filter on the day the eleven unaudited documents share, combined with the
        // audited-only filter, leaves 0 rows, because the audited document has another date.
        pickDate(2024, 3, 5);
        quiet();
        assertEquals(0, list.getMAdapter().getItemCount());
        // Reset clears both filters and reloads a first page of 10.
        click(list.findViewById(R.id.chongzhi));
        quiet();
        assertEquals(10, list.getMAdapter().getItemCount());

        type(list.findViewById(R.id.faliaodan_input), "东区");
        click(list.findViewById(R.id.faliaodan_search));
        quiet();
        View first = listRows(list).get(0);
        assertEquals("东区工地", text(first, R.id.item_faliaodan_name));
        // The number text is a label followed by the record id, so stripping the label gives the
        // id to look up in the store.
        String id = text(first, R.id.item_faliaodan_no).replace(app.getString(R.string.faliaodan_item_2), "");
        // A long press shows the row's delete panel; the row is read again because the adapter
        // rebinds it.
        first.performLongClick();
        first = listRows(list).get(0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.item_faliaodan_rel_del).getVisibility());
        click(first.findViewById(R.id.item_faliaodan_delete));
        quiet();
        // Deleting removes the record from the store, taking 12 down to 11. The reloaded list
        // still shows a full page of 10, and its first row is now a different document.
        assertNull(server.store.byId("stockSend", Long.parseLong(id)));
        assertEquals(11, server.store.all("stockSend").size());
        assertEquals(10, list.getMAdapter().getItemCount());
        assertFalse(text(listRows(list).get(0), R.id.item_faliaodan_no).endsWith(id));
    }

    @Test
    public void sendDocumentIsCreatedWithItsPickersAndCameraPhotoThenListedAndShown() throws Exception {
        seed();
        allowPhotos();
        FaAndShouLiaoDanActivity list = launch(FaAndShouLiaoDanActivity.class, listIntent(IntentKeyValue.FaLiaoValue));
        quiet();
        click(list.findViewById(R.id.faliaodan_create));
        CreateFaLiaoDanActivity create = next(CreateFaLiaoDanActivity.class);
        quiet();
        // Fills every required field, putting the person's name in the issuer field.
        fillRequired(create, R.id.create_project_faliaoren);
        type(create.findViewById(R.id.create_project_mudidi), "东区三号门");
        type(create.findViewById(R.id.create_project_shouliaoren), "李四");
        // Picking the carrier fills the plate number from that carrier's single driver.
        click(create.findViewById(R.id.create_project_yunshugs_liner));
        pick(SelectValueDialog.class, 0);
        assertEquals("京A12345", text(create.getWindow().getDecorView(), R.id.create_project_yunshu_chepai));

        click(create.findViewById(R.id.create_add_img));
        // The bottom sheet offers camera or album; this taps the camera entry by its label.
        click(findText(dialog(com.google.android.material.bottomsheet.BottomSheetDialog.class).getWindow().getDecorView(), "拍照"));
        Intent camera = nextIntent();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The capture intent names the URI where the photo should go. The test writes the JPEG
        // there, as a camera app would, then returns RESULT_OK with null data, because a capture
        // result arrives through that URI.
        writeJpeg(app.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)));
        shadowOf(create).receiveResult(camera, Activity.RESULT_OK, null);
        uploadFails();

        click(create.findViewById(R.id.create_project_tijiao));
        quiet();
        // Submitting saves the document and moves to the success screen, which shows the stored
        // billNo after the label.
        CreateSuccessActivity success = next(CreateSuccessActivity.class);
        JsonObject saved = server.store.all("stockSend").get(0);
        assertEquals("单据编号:" + Store.str(saved, "billNo"), text(success.getWindow().getDecorView(), R.id.create_success_faliao_num));
        assertEquals(contractId, Store.num(saved, "contractId"));
        assertEquals(depotId, Store.num(saved, "mchDepotId"));
        assertEquals(today, Store.str(saved, "transDate"));
        assertEquals("2", Store.str(saved, "transportType"));
        assertEquals("", Store.str(saved, "imgUrl"));
        // The materials line carries the 12 entered in fillRequired.
        assertEquals("12", Store.str(saved.getAsJsonArray("stockSendDetailReqList").get(0).getAsJsonObject(), "totalS"));

        TextView back = success.findViewById(R.id.create_success_back_faliao);
        assertEquals(app.getString(R.string.back_faliaodan_list), back.getText().toString());
        click(back);
        // The back button on the success screen closes both the success screen and the create
        // screen, returning to the list, which then shows the new document.
        assertTrue(create.isFinishing() && success.isFinishing());
        quiet();
        DanJuDetailActivity detail = openFirst(list);
        View root = detail.getWindow().getDecorView();
        assertEquals("东区工地", text(root, R.id.danju_detail_project_name));
        // A new document starts unaudited, status text faliaodan_status_0.
        assertEquals(app.getString(R.string.faliaodan_status_0), text(root, R.id.danju_detail_status));
        assertEquals("一号仓库", text(root, R.id.danju_detail_project_cangku));
        assertEquals("顺达运输", text(root, R.id.danju_detail_project_yunshugs));
        assertEquals(app.getString(R.string.yunfeibiaozhun2), text(root, R.id.danju_detail_project_yunshu_biaozhun));
        assertEquals("￥200.0", text(root, R.id.danju_detail_project_yunshu_price));
        assertEquals("钢管3米", text(rows(detail.findViewById(R.id.danju_detail_project_recycle)).get(0), R.id.item_bianji_wuzi_name));
    }

    @Test
    public void receiptDocumentIsCreatedWithRepairsAndAlbumPhotoThenListedAndShown() throws Exception {
        seed();
        allowPhotos();
        FaAndShouLiaoDanActivity list = launch(FaAndShouLiaoDanActivity.class, listIntent(IntentKeyValue.ShoueLiaoValue));
        quiet();
        // The receipt extra switches the list title to home_sld_list.
        assertEquals(app.getString(R.string.home_sld_list), text(list.getWindow().getDecorView(), R.id.faliaodan_title));
        click(list.findViewById(R.id.faliaodan_create));
        CreateFaLiaoDanActivity create = next(CreateFaLiaoDanActivity.class);
        quiet();
        // Receipts require the receiver field instead of the issuer field.
        fillRequired(create, R.id.create_project_shouliaoren);
        // Receipts also carry repair items; the seeded repair item is the editor's first row.
        click(create.findViewById(R.id.create_project_bianji_weixiu));
        WeiXiuWuZiActivity weiXiu = next(WeiXiuWuZiActivity.class);
        quiet();
        List<View> repairs = rows(weiXiu.findViewById(R.id.wx_recyclerView_right));
        assertEquals("校直", text(repairs.get(0), R.id.item_wuzi_right_name));
        type(repairs.get(0).findViewById(R.id.item_wuzi_right_input), "12345678901");
        // As with materials, only the last entry is kept: the stored repairAmount is "3".
        type(repairs.get(0).findViewById(R.id.item_wuzi_right_input), "3");
        click(weiXiu.findViewById(R.id.weixiu_wuzi_ok));

        click(create.findViewById(R.id.create_add_img));
        click(findText(dialog(com.google.android.material.bottomsheet.BottomSheetDialog.class).getWindow().getDecorView(), "从相册选择"));
        Intent album = nextIntent();
        // Album picking uses ACTION_GET_CONTENT; the result carries a file URI to a JPEG written
        // under the app's external files directory.
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        File picture = new File(app.getExternalFilesDir(null), "picked.jpg");
        writeJpeg(new FileOutputStream(picture));
        shadowOf(create).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        uploadFails();

        click(create.findViewById(R.id.create_project_tijiao));
        quiet();
        CreateSuccessActivity success = next(CreateSuccessActivity.class);
        JsonObject saved = server.store.all("stockReceipt").get(0);
        // The stored receipt's billNo begins with SL.
        assertTrue(Store.str(saved, "billNo").startsWith("SL"));
        assertEquals("单据编号:" + Store.str(saved, "billNo"), text(success.getWindow().getDecorView(), R.id.create_success_faliao_num));
        assertEquals("3", Store.str(saved.getAsJsonArray("stockReceiptRepairInfoReqs").get(0).getAsJsonObject(), "repairAmount"));
        TextView back = success.findViewById(R.id.create_success_back_faliao);
        assertEquals(app.getString(R.string.back_shouliaodan_list), back.getText().toString());
        click(back);
        quiet();
        DanJuDetailActivity detail = openFirst(list);
        View root = detail.getWindow().getDecorView();
        // The detail shows the receiver entered in fillRequired and a repair row with amount 3.
        assertEquals("张三", text(root, R.id.danju_detail_project_shouliaoren));
        View repair = rows(detail.findViewById(R.id.danju_detail_weixiu_recycle)).get(0);
        assertEquals("校直", text(repair, R.id.item_weixiu_wuzi_name));
        assertEquals("3", text(repair, R.id.item_weixiu_wuzi_num));
    }

    @Test
    public void createScreenRefusesWithoutProjectDatePersonWarehouseFreightFeesOrMaterials() throws Exception {
        seed();
        CreateFaLiaoDanActivity create = launch(CreateFaLiaoDanActivity.class,
                new Intent(app, CreateFaLiaoDanActivity.class).putExtra(IntentKeyValue.FaShouLiaoKey, IntentKeyValue.FaLiaoValue));
        quiet();
        View submit = create.findViewById(R.id.create_project_tijiao);
        // The materials editor refuses to open before a project is chosen, with the same hint that
        // submit shows.
        click(create.findViewById(R.id.create_project_bianjiwuzi));
        toast(R.string.project_hint);
        click(submit);
        toast(R.string.project_hint);
        click(create.findViewById(R.id.create_project_name_liner));
        pick(SelectValueDialog.class, 0);
        click(submit);
        toast(R.string.riqi_hint);
        click(create.findViewById(R.id.create_project_riqi_liner));
        pickDate(2024, 5, 6);
        // On an issue document, filling only the receiver does not pass the person check; the
        // faliaoren hint clears once the issuer field is filled.
        type(create.findViewById(R.id.create_project_shouliaoren), "李四");
        click(submit);
        toast(R.string.create_faliao_faliaoren_hint);
        type(create.findViewById(R.id.create_project_faliaoren), "张三");
        click(submit);
        toast(R.string.create_faliao_cangkun_hint);
        click(create.findViewById(R.id.create_project_cangku_liner));
        pick(SelectValueDialog.class, 0);
        click(submit);
        toast(R.string.create_faliao_yunshufeibiaozhun_hint);
        click(create.findViewById(R.id.create_project_yunshu_biaozhun_liner));
        YunFeiActivity yunFei = next(YunFeiActivity.class);
        click(yunFei.findViewById(R.id.yunfei_biaozhun_liner));
        // Standard row 2 with only a driver fee passes the freight check; the next refusal
        // concerns the labour fee.
        pick(SelectValueDialog.class, 2);
        type(yunFei.findViewById(R.id.yunfei_siji), "90");
        click(yunFei.findViewById(R.id.yunfei_save));
        click(submit);
        waitForToast("请输入人工费");
        // "0" counts as entered, for the labour fee and for the misc fee alike.
        type(create.findViewById(R.id.create_project_rengong), "0");
        click(submit);
        waitForToast("请输入杂费");
        type(create.findViewById(R.id.create_project_zafei), "0");
        click(submit);
        toast(R.string.create_faliao_wuzi_bianji_hint);
        // Tapping the repair editor on this issue screen shows the same materials hint.
        click(create.findViewById(R.id.create_project_bianji_weixiu));
        toast(R.string.create_faliao_wuzi_bianji_hint);

        // A fresh receipt screen with project, date and issuer filled: its required person is the
        // receiver, so submit stops at the shouliaoren hint.
        CreateFaLiaoDanActivity receipt = launch(CreateFaLiaoDanActivity.class,
                new Intent(app, CreateFaLiaoDanActivity.class).putExtra(IntentKeyValue.FaShouLiaoKey, IntentKeyValue.ShoueLiaoValue));
        quiet();
        click(receipt.findViewById(R.id.create_project_name_liner));
        pick(SelectValueDialog.class, 0);
        click(receipt.findViewById(R.id.create_project_riqi_liner));
        pickDate(2024, 5, 6);
        type(receipt.findViewById(R.id.create_project_faliaoren), "张三");
        click(receipt.findViewById(R.id.create_project_tijiao));
        toast(R.string.create_faliao_shouliaoren_hint);
        // No refusal reached the server, so neither store has any document.
        assertTrue(server.store.all("stockSend").isEmpty() && server.store.all("stockReceipt").isEmpty());
    }

    @Test
    public void detailShowsPhotoIsEditedAuditedAndAntiAudited() throws Exception {
        seed();
        // Seeded with one photo URL, so the detail shows an image and the viewer counts 1/1.
        String billNo = saveSend(contractId, "2024-03-05", "http://uploads.example/order/img/2024/0305/1.jpg");
        FaAndShouLiaoDanActivity list = launch(FaAndShouLiaoDanActivity.class, listIntent(IntentKeyValue.FaLiaoValue));
        quiet();
        DanJuDetailActivity detail = openFirst(list);
        View root = detail.getWindow().getDecorView();
        assertEquals("东区三号门", text(root, R.id.danju_detail_project_mudidi));
        // Anti-audit stays hidden while the document is unaudited.
        assertEquals(View.GONE, detail.findViewById(R.id.danju_detail_project_fanshenhe).getVisibility());
        click(detail.findViewById(R.id.danju_detail_img));
        ImgShowActivity img = next(ImgShowActivity.class);
        assertEquals("1/1", text(img.getWindow().getDecorView(), R.id.imgshow_txt));

        // On an unaudited document this button opens the create screen in edit mode, titled
        // modify_faliao_title and pre-filled with the material line.
        click(detail.findViewById(R.id.danju_detail_project_tijiao));
        CreateFaLiaoDanActivity edit = next(CreateFaLiaoDanActivity.class);
        quiet();
        assertEquals(app.getString(R.string.modify_faliao_title), text(edit.getWindow().getDecorView(), R.id.faliao_shouliao_title));
        assertEquals("钢管3米", text(rows(edit.findViewById(R.id.create_project_recycle)).get(0), R.id.item_bianji_wuzi_name));
        type(edit.findViewById(R.id.create_project_mudidi), "西门");
        click(edit.findViewById(R.id.create_project_tijiao));
        quiet();
        // Saving an edit closes both the edit screen and the now stale detail, so the list row is
        // opened again to see fresh data.
        assertTrue(edit.isFinishing() && detail.isFinishing());
        assertEquals("西门", Store.str(send(billNo), "destination"));
        // Only the destination changed; the material amount of 8 from saveSend is kept.
        assertEquals("8", Store.str(send(billNo).getAsJsonArray("stockSendDetailReqList").get(0).getAsJsonObject(), "totalS"));

        detail = openFirst(list);
        assertEquals("西门", text(detail.getWindow().getDecorView(), R.id.danju_detail_project_mudidi));
        click(detail.findViewById(R.id.danju_detail_project_shenhe));
        // Audit is chosen in a dialog; afterwards status is "1" both in the store and on the list
        // row.
        click(findText(latestDialogView(), "审核通过"));
        waitForToast("操作成功");
        quiet();
        assertEquals("1", Store.str(send(billNo), "status"));
        assertEquals(app.getString(R.string.faliaodan_status_1), text(listRows(list).get(0), R.id.item_faliaodan_status));

        detail = openFirst(list);
        assertEquals(app.getString(R.string.faliaodan_status_1), text(detail.getWindow().getDecorView(), R.id.danju_detail_status));
        click(detail.findViewById(R.id.danju_detail_project_fanshenhe));
        // Anti-audit, once confirmed, closes the detail and sets the stored status back to "0".
        click(findText(latestDialogView(), "确认"));
        quiet();
        assertTrue(detail.isFinishing());
        assertEquals("0", Store.str(send(billNo), "status"));
    }

    @Test
    public void auditedDocumentPdfIsDownloadedShownPageByPageAndSharedWithoutWeChat() throws Exception {
        seed();
        // Permissions are loaded while the company has bought nothing, so the share tap is refused
        // with a toast and opens no screen.
        loadPermissions();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        audit(saveSend(contractId, "2024-03-05", ""));
        FaAndShouLiaoDanActivity list = launch(FaAndShouLiaoDanActivity.class, listIntent(IntentKeyValue.FaLiaoValue));
        quiet();
        DanJuDetailActivity detail = openFirst(list);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.danju_detail_project_share).getVisibility());
        click(detail.findViewById(R.id.danju_detail_project_share));
        waitForToast("请联系管理员开通权限");
        assertNull(nextIntent());
        // After buying the service and reloading permissions, the same button opens the PDF
        // screen.
        Payments.buyService(server, mch, "11001");
        loadPermissions();
        click(detail.findViewById(R.id.danju_detail_project_share));
        quiet();
        PdfShareActivity pdf = next(PdfShareActivity.class);

        // Robolectric's download manager only records requests, so the test performs the download
        // itself: it fetches the request's URL from the stub server, writes the body to the
        // requested destination, marks the request successful and broadcasts completion.
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        // Count minus one is taken as the id of the request just enqueued; the completion
        // broadcast carries this id.
        long id = downloads.getRequestCount() - 1;
        DownloadManager.Request request = downloads.getRequest(id);
        File target = new File(shadowOf(request).getDestination().getPath());
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(shadowOf(request).getUri().toString()).build()).execute();
             OutputStream out = new FileOutputStream(target)) {
            assertEquals("application/pdf", served.header("Content-Type"));
            out.write(served.body().bytes());
        }
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // A one-page PDF shows the page counter 1 / 1 once it is rendered.
        waitUntil(() -> text(pdf.getWindow().getDecorView(), R.id.pdfcount).equals("1 / 1"));

        click(pdf.findViewById(R.id.pdf_share));
        click(dialog(ShareDialog.class).findViewById(R.id.dialog_share_wechat));
        // Sharing through the dialog's wechat button is refused with a toast when that app is not
        // installed.
        waitForToast("请先安装微信后分享");
        click(pdf.findViewById(R.id.pdf_back));
        assertTrue(pdf.isFinishing());
        // Leaving the PDF screen deletes the downloaded file.
        assertFalse(target.exists());
    }

    @Test
    public void auditedDocumentStartsESigningOnceAPurchasedCopyIsThere() throws Exception {
        seed();
        String billNo = saveSend(contractId, "2024-03-05", "");
        audit(billNo);
        // The first eqbGoods record is ordered through the payment API and then marked paid,
        // giving the company a purchased copy that allows signing.
        JsonObject goods = server.store.all("eqbGoods").get(0);
        api("saleOrder/gotoAliPay", fields("goodsId", Store.num(goods, "id")));
        Payments.markPaid(server, Store.num(server.store.all("saleOrder").get(0), "id"));
        FaAndShouLiaoDanActivity list = launch(FaAndShouLiaoDanActivity.class, listIntent(IntentKeyValue.FaLiaoValue));
        quiet();
        DanJuDetailActivity detail = openFirst(list);
        // The document is audited and paid for, but no signing has been created yet.
        assertEquals("待创建签署", text(detail.getWindow().getDecorView(), R.id.danju_detail_project_qianshu_status));
        click(detail.findViewById(R.id.danju_detail_project_qianshu));
        DanJuQianShuActivity sign = next(DanJuQianShuActivity.class);

        click(sign.findViewById(R.id.liner_bf_person_name));
        SelectQianShuMessageDialog own = dialog(SelectQianShuMessageDialog.class);
        // The keyword narrows the own-side signer list to one row; picking it fills the own-side
        // mobile with the signed-in account's number.
        type(own.findViewById(R.id.dialog_edt_key), "联系");
        waitUntil(() -> rows(own.findViewById(R.id.dialog_recycle)).size() == 1);
        click(rows(own.findViewById(R.id.dialog_recycle)).get(0));
        assertEquals("13900000001", text(sign.getWindow().getDecorView(), R.id.bf_edt_mobile));
        click(sign.findViewById(R.id.bf_select_liner_person));

        click(sign.findViewById(R.id.liner_df_person_name));
        SelectQianShuMessageDialog other = dialog(SelectQianShuMessageDialog.class);
        type(other.findViewById(R.id.dialog_edt_key), "赵六");
        // The other side's signer is typed rather than picked: the keyword is confirmed as the
        // name, then a mobile number is entered.
        click(other.findViewById(R.id.dialog_edtkey_ok));
        type(sign.findViewById(R.id.df_edt_mobile), "13500000000");
        // Submitting without the other side's identity number is refused; once it is entered, the
        // sign order is created and the screen closes.
        click(sign.findViewById(R.id.order_qianshu_ok));
        waitForToast("请填写对方签署人证件号");
        type(sign.findViewById(R.id.df_edt_sfz), "110101198001011111");
        click(sign.findViewById(R.id.order_qianshu_ok));
        waitForToast("创建成功");
        assertTrue(sign.isFinishing());
        JsonObject order = server.store.all("signOrder").get(0);
        assertEquals("赵六", Store.str(order, "customerUserName"));
        // The stored sign order has the typed name and a non-empty accountId, and the document's
        // signStatus becomes "1".
        assertFalse(Store.str(order, "accountId").isEmpty());
        assertEquals("1", Store.str(send(billNo), "signStatus"));

        // Back closes the detail, so the reopened one shows the new signing status.
        click(detail.findViewById(R.id.danju_detail_back));
        detail = openFirst(list);
        assertEquals("签署中", text(detail.getWindow().getDecorView(), R.id.danju_detail_project_qianshu_status));
        click(detail.findViewById(R.id.danju_detail_project_qianshu));
        // A document already in signing refuses a second start with a toast and opens no screen.
        waitForToast("本单据正在签署流程中，无需重新创建");
        assertNull(nextIntent());
    }
}
