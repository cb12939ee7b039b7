/*
 * Robolectric screen tests that drive the customer, carrier and driver, contract and
 * transfer-agreement activities by clicking and typing into their views, then check both the
 * toasts and text shown and the records left in the stub server's store. Each test starts signed
 * in through the @Before method and seeds what it needs straight into the store, or through api
 * calls that send the same bodies the create screens send. The private helpers at the end are what
 * make the steps wait: until, shown, dialogWith and dialogRow poll with idle time between checks,
 * so asynchronous server calls, loading dialogs and pickers have settled before the next click.
 * Callers must open a dialog before asking dialogRow for one of its rows.
 */
package com.talnetra.lms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talnetra.lms.fashouliao.CreateFaLiaoDanActivity;
import com.talnetra.lms.htcustomer.ChengYunCompanyManageActivity;
import com.talnetra.lms.htcustomer.ChengYunDetailActivity;
import com.talnetra.lms.htcustomer.CreateChengYunActivity;
import com.talnetra.lms.htcustomer.CreateCustomerActivity;
import com.talnetra.lms.htcustomer.CreateDriverActivity;
import com.talnetra.lms.htcustomer.CustomerDetailActivity;
import com.talnetra.lms.htcustomer.CustomerManageActivity;
import com.talnetra.lms.htcustomer.diaobo.CreateXieYiActivity;
import com.talnetra.lms.htcustomer.diaobo.DiaoBoXieYiManageActivity;
import com.talnetra.lms.htcustomer.diaobo.PanKouModelActivity;
import com.talnetra.lms.htcustomer.diaobo.PkWuZiPriceActivity;
import com.talnetra.lms.htcustomer.diaobo.SelectWuZiPriceActivity;
import com.talnetra.lms.htcustomer.ht.CreateHtActivity;
import com.talnetra.lms.htcustomer.ht.HtManageActivity;
import com.talnetra.lms.yingyong.dianziqiandanguanli.daiqianshu.SelectTypeActivity;
import com.talnetra.lms.yingyong.dianziqiandanguanli.qiandan.HtNewQianShuActivity;
import com.talnetra.timeselect.TimePickerDialog;
import com.talnetra.tools.IntentKeyValue;
import com.talnetra.tools.QiNiuUtil;
import com.talnetra.view.LoadingDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.Payments;
import stubserver.Store;

/** J50-J60: customers, carriers and drivers, contracts, transfer agreements, and starting a contract's e-signing. */
public class HtCustomerTest extends ScreenTestBase {
    /**
     * Account record returned by the setup call; the e-signing test adds an ID number and
     * personStatus to it and later expects that same ID number to appear on the signing screen.
     */
    private JsonObject user;

    /**
     * Creates the account, signs in with it and stores its merchant in the inherited mch field, so
     * every test runs as this one company.
     */
    @Before
    public void signedInAdmin() throws Exception {
        user = account("13900000008", "secret8", "甲租赁公司");
        signIn("13900000008", "secret8");
        mch = mchOf(user);
    }

    // J57
    @Test
    public void customerListPagesSearchesAndDeletesALongPressedPendingCustomer() {
        // Sixteen customers with the default status "1", then one pending customer seeded last;
        // the asserts below expect a first page of 16 rows that holds the pending one, and the
        // 17th row, the first seeded, to load only after scrolling to the end.
        for (int i = 1; i <= 16; i++) seed("customer", "cusName", "老客户" + i, "linkman", "李四", "cusType", "2");
        seed("customer", "cusName", "待删客户", "linkman", "赵六", "cusType", "1", "status", "0");
        CustomerManageActivity list = launch(CustomerManageActivity.class);
        RecyclerView rows = list.findViewById(R.id.kh_recycler);
        shown(rows, "客户名称：待删客户");
        assertEquals(16, rows.getAdapter().getItemCount());
        rows.scrollToPosition(15);
        shown(rows, "客户名称：老客户1");
        assertEquals(17, rows.getAdapter().getItemCount());

        // Searching by part of the name must narrow the list to the single pending customer.
        type(list.findViewById(R.id.kh_input), "待删");
        click(list.findViewById(R.id.kh_search));
        until(() -> rows.getAdapter().getItemCount() == 1);
        // A long press on the row must reveal its delete area before the delete button inside it
        // can be tapped.
        shown(rows, "客户名称：待删客户").performLongClick();
        until(() -> rows.getChildAt(0).findViewById(R.id.item_customer_rel_del).getVisibility() == View.VISIBLE);
        rows.getChildAt(0).findViewById(R.id.item_customer_delete).performClick();
        waitForToast("删除成功");
        // Deleting must remove the record from the store, not just hide the row.
        assertNull(server.store.first("customer", r -> Store.str(r, "cusName").equals("待删客户")));
        until(() -> rows.getAdapter().getItemCount() == 0);
    }

    // J58
    @Test
    public void anAddedCustomerIsStoredWithItsTypeAndListed() {
        CustomerManageActivity list = launch(CustomerManageActivity.class);
        click(list.findViewById(R.id.customer_add));
        CreateCustomerActivity create = next(CreateCustomerActivity.class);
        click(create.findViewById(R.id.create_customer_type_txt));
        // Picking this type in the dialog is expected to store cusType "5", as asserted below.
        click(dialogRow("项目客户"));
        type(create.findViewById(R.id.create_customer_name), "华建项目部");
        type(create.findViewById(R.id.create_customer_lianxiren), "王五");
        click(create.findViewById(R.id.create_customer_add));
        waitForToast("添加成功");
        JsonObject saved = server.store.first("customer", r -> Store.str(r, "cusName").equals("华建项目部"));
        assertEquals("5", Store.str(saved, "cusType"));
        assertEquals("王五", Store.str(saved, "linkman"));
        // The create screen must finish itself after a successful add, and the list must then show
        // the new customer without a manual refresh.
        assertTrue(create.isFinishing());
        shown(list.findViewById(R.id.kh_recycler), "客户名称：华建项目部");
    }

    @Test
    public void createCustomerRefusesAMissingNameOrContact() {
        // Validation runs in order: the name is checked before the contact, and a refused submit
        // stores nothing.
        CreateCustomerActivity create = launch(CreateCustomerActivity.class);
        click(create.findViewById(R.id.create_customer_add));
        assertEquals("请输入客户名称", ShadowToast.getTextOfLatestToast());
        type(create.findViewById(R.id.create_customer_name), "华建项目部");
        click(create.findViewById(R.id.create_customer_add));
        assertEquals("请输入联系人名称", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.all("customer").isEmpty());
    }

    // J59
    @Test
    public void customerDetailEditsAuditsAntiAuditsAndDeletes() {
        // Seeded as pending (status "0") so the detail screen offers editing and auditing.
        seed("customer", "cusName", "华建项目部", "linkman", "王五", "cusType", "1", "status", "0");
        CustomerManageActivity list = launch(CustomerManageActivity.class);
        RecyclerView rows = list.findViewById(R.id.kh_recycler);
        CustomerDetailActivity detail = openCustomer(rows, "华建项目部");
        assertEquals("待审核", text(detail, R.id.customer_detail_status));
        // Type text is remembered so the first save, which changes only the name, can be checked
        // not to reset the type.
        String type = text(detail, R.id.customer_detail_type_txt);
        click(detail.findViewById(R.id.customer_detail_bianji));
        type(detail.findViewById(R.id.customer_detail_name), "华建项目一部");
        click(detail.findViewById(R.id.customer_detail_save));
        waitForToast("保存成功");
        assertEquals(type, text(detail, R.id.customer_detail_type_txt));
        // Clears recorded toasts so the second wait for the same save toast can only be met by the
        // second save.
        ShadowToast.reset();
        click(detail.findViewById(R.id.customer_detail_bianji));
        type(detail.findViewById(R.id.customer_detail_name), "华建项目二部");
        click(detail.findViewById(R.id.customer_detail_type_txt));
        click(dialogRow("担保公司"));
        click(detail.findViewById(R.id.customer_detail_save));
        waitForToast("保存成功");
        // Only one customer exists, so any record matches; the later status checks read this
        // object again without fetching it anew.
        JsonObject stored = server.store.first("customer", r -> true);
        assertEquals("华建项目二部", Store.str(stored, "cusName"));
        // Choosing this type in the dialog is expected to store cusType "4", and the screen must
        // stay on its detail title after saving.
        assertEquals("4", Store.str(stored, "cusType"));
        assertEquals("客户详情", text(detail, R.id.customer_detail_title));

        click(detail.findViewById(R.id.customer_detail_shenhe));
        // Approving must set status "1"; the detail is reopened from the list afterwards, where
        // status "1" shows as 正常.
        click(dialogRow("审核通过"));
        waitForToast("操作成功");
        assertEquals("1", Store.str(stored, "status"));

        detail = openCustomer(rows, "华建项目二部");
        assertEquals("正常", text(detail, R.id.customer_detail_status));
        click(detail.findViewById(R.id.customer_detail_fanshenhe));
        // Anti-audit needs a confirmation and returns the status to "0", which makes delete
        // possible on the next opening.
        click(dialogRow("确认"));
        waitForToast("操作完成");
        assertEquals("0", Store.str(stored, "status"));

        detail = openCustomer(rows, "华建项目二部");
        click(detail.findViewById(R.id.customer_detail_del));
        click(dialogRow("确认"));
        waitForToast("删除成功");
        assertTrue(server.store.all("customer").isEmpty());
    }

    // J60
    @Test
    public void aCarrierAndItsDriverReachTheDocumentsCarrierPicker() {
        // A carrier is created from its list, then a driver is added from that carrier's detail
        // screen.
        ChengYunCompanyManageActivity list = launch(ChengYunCompanyManageActivity.class);
        click(list.findViewById(R.id.cygs_add));
        CreateChengYunActivity carrier = next(CreateChengYunActivity.class);
        type(carrier.findViewById(R.id.create_cygs_name), "顺达物流");
        click(carrier.findViewById(R.id.cygs_add));
        waitForToast("添加成功");
        click(shown(list.findViewById(R.id.cy_recycler), "承运公司名：顺达物流"));
        ChengYunDetailActivity detail = next(ChengYunDetailActivity.class);
        click(detail.findViewById(R.id.chengyun_detail_addsiji));
        CreateDriverActivity driver = next(CreateDriverActivity.class);
        type(driver.findViewById(R.id.create_driver_name), "张师傅");
        type(driver.findViewById(R.id.create_driver_carno), "苏A12345");
        click(driver.findViewById(R.id.create_driver_add));
        waitForToast("添加成功");
        // The driver appears in the carrier's driver list by plate number.
        shown(detail.findViewById(R.id.siji_recycler), "车牌号：苏A12345");

        // Opens the material document screen in its sending mode, whose carrier picker must list
        // the new driver by plate.
        Intent faLiao = new Intent(app, CreateFaLiaoDanActivity.class).putExtra(IntentKeyValue.FaShouLiaoKey, IntentKeyValue.FaLiaoValue);
        CreateFaLiaoDanActivity doc = launch(CreateFaLiaoDanActivity.class, faLiao);
        // Waits until QiNiuUtil reports a non-empty upload token for the app before touching the
        // document screen.
        until(() -> !TextUtils.isEmpty(new QiNiuUtil().getQiNiuToken(app)));
        click(doc.findViewById(R.id.create_project_yunshugs_liner));
        // Picking the plate row must fill both the carrier name and the driver name on the
        // document.
        click(dialogRow("苏A12345"));
        assertEquals("顺达物流", text(doc, R.id.create_project_yunshugs));
        assertEquals("张师傅", text(doc, R.id.create_project_yunshu_driver));
    }

    @Test
    public void createCarrierRefusesAMissingName() {
        // The carrier name is the only field checked here, and a refused submit stores no carrier.
        CreateChengYunActivity carrier = launch(CreateChengYunActivity.class);
        click(carrier.findViewById(R.id.cygs_add));
        assertEquals("请输入承运公司", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.all("carrier").isEmpty());
    }

    @Test
    public void createDriverRefusesAMissingNameOrPlate() {
        // Supplies an "id" extra to the driver screen; the name is checked before the plate and no
        // driver is stored.
        CreateDriverActivity driver = launch(CreateDriverActivity.class, new Intent(app, CreateDriverActivity.class).putExtra("id", "1"));
        click(driver.findViewById(R.id.create_driver_add));
        assertEquals("请输入司机名称", ShadowToast.getTextOfLatestToast());
        type(driver.findViewById(R.id.create_driver_name), "张师傅");
        click(driver.findViewById(R.id.create_driver_add));
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.all("driver").isEmpty());
    }

    // J50
    @Test
    public void contractListOpensPendingRowsEditableAndAuditedRowsReadOnlyAndSearches() {
        // A pending contract (status "0") and an audited one (default "1").
        JsonObject pending = seed("contract", "projectName", "一号工地", "status", "0");
        seed("contract", "projectName", "二号工地", "status", "1");
        HtManageActivity list = launch(HtManageActivity.class);
        RecyclerView rows = list.findViewById(R.id.ht_recycler);
        click(shown(rows, "合同名称：一号工地"));
        Intent open = nextIntent();
        assertEquals(CreateHtActivity.class.getName(), open.getComponent().getClassName());
        // The list passes the contract id and an empty isCanClick to open a pending contract
        // editable.
        assertEquals(Store.str(pending, "id"), open.getStringExtra("contractId"));
        assertEquals("", open.getStringExtra("isCanClick"));

        type(list.findViewById(R.id.ht_input), "二号");
        click(list.findViewById(R.id.ht_search));
        until(() -> rows.getAdapter().getItemCount() == 1);
        click(shown(rows, "合同名称：二号工地"));
        // An audited contract opens with isCanClick "false", the read-only mode.
        assertEquals("false", nextIntent().getStringExtra("isCanClick"));
    }

    // J51
    @Test
    public void aNewContractIsSavedWithPricedMaterialsAndTheirRepairItems() {
        // A lessee customer and the pipe settlement category with its repair item, which the new
        // contract needs in its pickers.
        seed("customer", "cusName", "华建项目部", "linkman", "王五", "cusType", "5");
        JsonObject pipe = pipeCategory();
        HtManageActivity list = launch(HtManageActivity.class);
        click(list.findViewById(R.id.ht_add));
        CreateHtActivity ht = open(CreateHtActivity.class);
        // Taken before filling so the stored end date can be checked as one year after it.
        LocalDate today = LocalDate.now();
        fillNewContract(ht, "三号工地");

        ((TabLayout) ht.findViewById(R.id.ht_tabs)).getTabAt(1).select();
        shown(ht.findViewById(R.id.ht_wxx_recycler), "弯曲校直");
        changePrice(shown(ht.findViewById(R.id.ht_wuzi_recycler), "钢管"), "0.04");
        click(ht.findViewById(R.id.ht_create_submit));
        waitForToast("合同创建成功");

        JsonObject saved = server.store.first("contract", r -> Store.str(r, "projectName").equals("三号工地"));
        // markType "0" is what the 传统 choice made in fillNewContract saves.
        assertEquals("0", Store.str(saved, "markType"));
        assertEquals(today.plusYears(1).toString(), Store.str(saved, "endDate"));
        // Prices are stored on a separate version record linked by contractId, with rent lines
        // keyed by the settlement category's id.
        JsonObject version = server.store.first("contractVersion", v -> Store.num(v, "contractId") == Store.num(saved, "id"));
        JsonObject rent = version.getAsJsonArray("rentinfoVOS").get(0).getAsJsonObject();
        assertEquals(Store.str(pipe, "id"), Store.str(rent, "materialId"));
        assertEquals("0.04", Store.str(rent, "rentalDay"));
        assertEquals("弯曲校直", Store.str(version.getAsJsonArray("repairinfoVOS").get(0).getAsJsonObject(), "repairName"));
        shown(list.findViewById(R.id.ht_recycler), "合同名称：三号工地");
    }

    @Test
    public void theNewContractShortcutOfTheProjectPickerIsRefusedPastThePlansLimit() {
        // Five contracts already exist, so the sixth is refused by the plan's limit.
        seed("customer", "cusName", "华建项目部", "linkman", "王五", "cusType", "5");
        pipeCategory();
        for (int i = 1; i <= 5; i++) seed("contract", "projectName", "工地" + i);
        Intent faLiao = new Intent(app, CreateFaLiaoDanActivity.class).putExtra(IntentKeyValue.FaShouLiaoKey, IntentKeyValue.FaLiaoValue);
        // The contract screen is reached through the project picker's 新建合同 row on the material
        // document screen, not from the contract list.
        click(launch(CreateFaLiaoDanActivity.class, faLiao).findViewById(R.id.create_project_name_liner));
        click(dialogRow("新建合同"));
        CreateHtActivity ht = open(CreateHtActivity.class);
        fillNewContract(ht, "六号工地");
        click(ht.findViewById(R.id.ht_create_submit));
        waitForToast("您的当前会员等级合同创建数量达到上限，即刻续费升级，解锁更多权益。");
        // The refused contract must not be stored, leaving the count at five.
        assertEquals(5, server.store.all("contract").size());
    }

    @Test
    public void createContractRefusesMissingFields() {
        seed("customer", "cusName", "华建项目部", "linkman", "王五", "cusType", "5");
        pipeCategory();
        CreateHtActivity ht = launch(CreateHtActivity.class);
        View submit = ht.findViewById(R.id.ht_create_submit);
        click(submit);
        assertEquals("请补充基本信息里的项目名称", ShadowToast.getTextOfLatestToast());
        type(ht.findViewById(R.id.ht_name_et), "三号工地");
        click(submit);
        assertEquals("请补充基本信息里的签订日期", ShadowToast.getTextOfLatestToast());
        pickDate(ht.findViewById(R.id.ht_qianding_date), LocalDate.now());
        pickDate(ht.findViewById(R.id.ht_start_date), LocalDate.now());
        pickDate(ht.findViewById(R.id.ht_end_date), LocalDate.now().plusYears(1));
        click(submit);
        assertEquals("请补充基本信息里的承租单位", ShadowToast.getTextOfLatestToast());
        click(ht.findViewById(R.id.ht_company));
        click(dialogRow("华建项目部"));
        click(submit);
        assertEquals("请补充杂费信息里的上车费", ShadowToast.getTextOfLatestToast());
        fillContractFees(ht);
        click(ht.findViewById(R.id.create_xieyi_liner_chuangtong));
        click(ht.findViewById(R.id.ht_bianjiwuzi));
        // Saving the material picker without typing a price still leaves the contract without
        // materials, so the last refusal is about them.
        click(next(SelectWuZiPriceActivity.class).findViewById(R.id.save));
        click(submit);
        assertEquals("请补充租费信息里的材料", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.all("contract").isEmpty());
    }

    @Test
    public void atThePlansLimitNewContractsAndAgreementsOfferTheUpgrade() {
        // Five contracts put the account at its limit, so the add buttons show the upgrade dialog
        // instead of a create screen.
        for (int i = 1; i <= 5; i++) seed("contract", "projectName", "工地" + i);
        HtManageActivity contracts = launch(HtManageActivity.class);
        click(contracts.findViewById(R.id.ht_add));
        dialogRow("您的当前会员等级合同创建数量达到上限，即刻续费升级，解锁更多权益。");
        click(dialogRow("立即升级"));
        // 立即升级 must lead to CustomerActivity.
        assertEquals(CustomerActivity.class.getName(), nextIntent().getComponent().getClassName());

        // No agreements are seeded, yet the test expects the agreement screen to show its own
        // limit dialog with only these five contracts in the store.
        DiaoBoXieYiManageActivity agreements = launch(DiaoBoXieYiManageActivity.class);
        click(agreements.findViewById(R.id.dbxy_add));
        dialogRow("您的当前会员等级协议创建数量达到上限，即刻续费升级，解锁更多权益。");
        click(dialogRow("稍后再说"));
        // 稍后再说 must close the dialog without starting any screen.
        assertNull(nextIntent());
    }

    // J52
    @Test
    public void contractDetailSavesANewVersionThenAuditsAndAntiAudits() throws Exception {
        JsonObject pipe = pipeCategory();
        // First day of the month two months back; the new version starts on the first of the
        // current month.
        LocalDate begin = LocalDate.now().minusMonths(2).withDayOfMonth(1);
        LocalDate newBegin = LocalDate.now().withDayOfMonth(1);
        long id = contract("四号工地", begin, pipe);
        HtManageActivity list = launch(HtManageActivity.class);
        RecyclerView rows = list.findViewById(R.id.ht_recycler);
        CreateHtActivity ht = openContract(rows, "四号工地");
        assertEquals("合同详情", text(ht, R.id.create_ht_title));
        assertEquals("华建项目部", text(ht, R.id.ht_company));
        type(ht.findViewById(R.id.ht_name_et), "四号工地二期");
        ((TabLayout) ht.findViewById(R.id.ht_tabs)).getTabAt(1).select();
        // The row text joins category and model names; the price is changed before choosing how to
        // save.
        changePrice(shown(ht.findViewById(R.id.ht_wuzi_recycler), "钢管 Φ48"), "0.05");
        click(ht.findViewById(R.id.ht_modify));
        // Saves as a new version starting in the chosen month, so the old price stays in force
        // before that month.
        click(ht.findViewById(R.id.ht_rb_new));
        click(ht.findViewById(R.id.ht_yearmonth));
        // The month picker rows are year-month text, the first seven characters of the ISO date.
        click(dialogRow(newBegin.toString().substring(0, 7)));
        click(ht.findViewById(R.id.ht_submit));
        waitForToast("合同修改成功");
        JsonObject stored = server.store.byId("contract", id);
        assertEquals("四号工地二期", Store.str(stored, "projectName"));
        List<JsonObject> versions = server.store.where("contractVersion", v -> Store.num(v, "contractId") == id);
        // Two versions: the original at 0.03 from begin and the new one at 0.05 from newBegin.
        assertEquals(2, versions.size());
        assertEquals("0.03", rentOf(versions, begin));
        assertEquals("0.05", rentOf(versions, newBegin));

        ht = openContract(rows, "四号工地二期");
        click(ht.findViewById(R.id.ht_shenhe));
        click(dialogRow("审核通过"));
        waitForToast("操作成功");
        assertEquals("1", Store.str(stored, "status"));

        ht = openContract(rows, "四号工地二期");
        assertEquals("正常", text(ht, R.id.ht_status));
        click(ht.findViewById(R.id.ht_banben));
        // The old version's row ends the day before the new one starts; with newBegin on the 1st
        // it ends on the last day of the previous month.
        click(dialogRow(begin + " 至 " + newBegin.minusDays(1)));
        ((TabLayout) ht.findViewById(R.id.ht_tabs)).getTabAt(1).select();
        // Selecting the old version must show its own 0.03 price in the materials tab.
        shown(ht.findViewById(R.id.ht_wuzi_recycler), "0.03");
        click(ht.findViewById(R.id.ht_fanshenhe));
        click(dialogRow("确认"));
        waitForToast("操作完成");
        assertEquals("0", Store.str(stored, "status"));
    }

    // J53
    @Test
    public void agreementListOpensPendingRowsEditableAndAuditedRowsReadOnlyAndSearches() {
        // Status "2" is shown as 未通过 in the agreement detail, and the second check expects such a
        // rejected row to open read-only too.
        JsonObject pending = seed("agreement", "customerName", "恒通租赁", "status", "0");
        seed("agreement", "customerName", "宏达建材", "status", "2");
        DiaoBoXieYiManageActivity list = launch(DiaoBoXieYiManageActivity.class);
        RecyclerView rows = list.findViewById(R.id.dbxy_recycler);
        click(shown(rows, "客户名称：恒通租赁"));
        Intent open = nextIntent();
        assertEquals(CreateXieYiActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(Store.str(pending, "id"), open.getStringExtra("agreementId"));
        assertEquals("", open.getStringExtra("isCanClick"));

        type(list.findViewById(R.id.dbxy_input), "宏达");
        click(list.findViewById(R.id.dbxy_search));
        until(() -> rows.getAdapter().getItemCount() == 1);
        click(shown(rows, "客户名称：宏达建材"));
        assertEquals("false", nextIntent().getStringExtra("isCanClick"));
    }

    // J54
    @Test
    public void aNewAgreementTakesItsPricesFromAPanKouTemplate() {
        seed("customer", "cusName", "恒通租赁", "linkman", "孙八", "cusType", "1");
        // A 盘扣 material category, its settlement category and one material, which a template line
        // then points to.
        JsonObject cat = seed("materialCategory", "categoryName", "盘扣立杆", "parentId", "2");
        JsonObject settle = seed("settleCategory", "categoryId", Store.str(cat, "id"), "categoryName", "盘扣立杆", "parentId", "2", "accountFlag", "根");
        JsonObject pole = seed("material", "categoryId", Store.str(cat, "id"), "materialName", "立杆1.5m", "settlementCatetoryId", Store.str(settle, "id"),
                "accountUnit", "根", "covertRatio", "9.1");
        // One template line copied from the material, added to the template's tempMaterialInfoDtos
        // array.
        JsonObject line = new JsonObject();
        for (String[] kv : new String[][]{{"materialId", Store.str(pole, "id")}, {"categoryId", Store.str(cat, "id")}, {"materialName", "立杆1.5m"},
                {"settlementCatetoryId", Store.str(settle, "id")}, {"accountUnit", "根"}, {"convertRatio", "9.1"}, {"settlementModes", "0"}}) {
            line.addProperty(kv[0], kv[1]);
        }
        JsonObject template = seed("pkTemplate", "tempName", "标准盘扣模板");
        template.add("tempMaterialInfoDtos", new JsonArray());
        template.getAsJsonArray("tempMaterialInfoDtos").add(line);

        DiaoBoXieYiManageActivity list = launch(DiaoBoXieYiManageActivity.class);
        click(list.findViewById(R.id.dbxy_add));
        CreateXieYiActivity xy = open(CreateXieYiActivity.class);
        click(xy.findViewById(R.id.create_xieyi_kehu));
        click(dialogRow("恒通租赁"));
        pickDate(xy.findViewById(R.id.create_xieyi_date), LocalDate.now());
        type(xy.findViewById(R.id.create_xieyi_jiesuan_tianshu), "3");
        type(xy.findViewById(R.id.create_xieyi_jiesuan_suilv), "9");
        click(xy.findViewById(R.id.create_xieyi_liner_pankou));
        click(xy.findViewById(R.id.create_xieyi_bianjiwuzi));
        PanKouModelActivity templates = next(PanKouModelActivity.class);
        // Each template row has its own next button; tapping it opens the price screen for that
        // template.
        click(shown(templates.findViewById(R.id.pk_model_recycler), "模板名称：标准盘扣模板").findViewById(R.id.item_pk_model_next));
        PkWuZiPriceActivity prices = next(PkWuZiPriceActivity.class);
        // Prices are typed per settlement category row, here 0.02 a day.
        type(shown(prices.findViewById(R.id.pk_wz_price_recycler), "盘扣立杆").findViewById(R.id.item_pkwuzi_input), "0.02");
        click(prices.findViewById(R.id.pk_wuzi_price_save));
        waitForToast("设置完成");
        // Saving the prices must close both the template screen and the price screen, returning to
        // the agreement.
        assertTrue(templates.isFinishing() && prices.isFinishing());

        ((TabLayout) xy.findViewById(R.id.tabs)).getTabAt(2).select();
        shown(xy.findViewById(R.id.create_xieyi_recycler), "立杆1.5m");
        click(xy.findViewById(R.id.create_xieyi_submit));
        waitForToast("调拨协议创建成功");
        JsonObject saved = server.store.first("agreement", r -> Store.str(r, "customerName").equals("恒通租赁"));
        // A template-priced agreement saves markType "1" and the template's id as tempId.
        assertEquals("1", Store.str(saved, "markType"));
        assertEquals(Store.str(template, "id"), Store.str(saved, "tempId"));
        JsonObject version = server.store.first("agreementVersion", v -> Store.num(v, "agreementId") == Store.num(saved, "id"));
        JsonObject rent = version.getAsJsonArray("rentinfoVOS").get(0).getAsJsonObject();
        // The rent line is keyed by the settlement category, not by the material.
        assertEquals(Store.str(settle, "id"), Store.str(rent, "materialId"));
        assertEquals("0.02", Store.str(rent, "rentalDay"));
        shown(list.findViewById(R.id.dbxy_recycler), "客户名称：恒通租赁");
    }

    @Test
    public void createAgreementRefusesMissingFields() {
        // Validation order for agreements: customer, signing date, confirm days, tax rate, then
        // rent info.
        seed("customer", "cusName", "恒通租赁", "linkman", "孙八", "cusType", "1");
        CreateXieYiActivity xy = launch(CreateXieYiActivity.class);
        View submit = xy.findViewById(R.id.create_xieyi_submit);
        click(submit);
        assertEquals("请补充基本信息里面的调拨客户", ShadowToast.getTextOfLatestToast());
        click(xy.findViewById(R.id.create_xieyi_kehu));
        click(dialogRow("恒通租赁"));
        click(submit);
        assertEquals("请补充基本信息里面的签订日期", ShadowToast.getTextOfLatestToast());
        pickDate(xy.findViewById(R.id.create_xieyi_date), LocalDate.now());
        click(submit);
        assertEquals("请补充杂费信息里面的确认天数", ShadowToast.getTextOfLatestToast());
        type(xy.findViewById(R.id.create_xieyi_jiesuan_tianshu), "3");
        click(submit);
        assertEquals("请补充杂费信息里面的开票税率", ShadowToast.getTextOfLatestToast());
        type(xy.findViewById(R.id.create_xieyi_jiesuan_suilv), "9");
        click(submit);
        assertEquals("请补充租费信息", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.all("agreement").isEmpty());
    }

    // J55
    @Test
    public void agreementDetailSavesThisVersionThenRejectsAndAntiAudits() throws Exception {
        JsonObject pipe = pipeCategory();
        // A pending agreement with confirm days 3 and tax rate 9, so the edits below are real
        // changes.
        long id = agreement("恒通租赁", pipe);
        DiaoBoXieYiManageActivity list = launch(DiaoBoXieYiManageActivity.class);
        RecyclerView rows = list.findViewById(R.id.dbxy_recycler);
        CreateXieYiActivity xy = openAgreement(rows);
        assertEquals("协议详情", text(xy, R.id.xieyi_title));
        click(xy.findViewById(R.id.create_xieyi_time));
        // Choosing 每月1号 is expected to store settleDay "1".
        click(dialogRow("每月1号"));
        type(xy.findViewById(R.id.create_xieyi_jiesuan_tianshu), "7");
        type(xy.findViewById(R.id.create_xieyi_jiesuan_suilv), "13");
        // Saving this version, unlike the contract's new-version path, must leave a single
        // agreementVersion record.
        click(xy.findViewById(R.id.xieyi_save));
        click(xy.findViewById(R.id.modify_xieyi_submit));
        waitForToast("调拨协议修改成功");
        JsonObject stored = server.store.byId("agreement", id);
        assertEquals("1", Store.str(stored, "settleDay"));
        assertEquals("7", Store.str(stored, "confirmDays"));
        assertEquals("13", Store.str(stored, "taxRate"));
        assertEquals(1, server.store.where("agreementVersion", v -> Store.num(v, "agreementId") == id).size());

        xy = openAgreement(rows);
        click(xy.findViewById(R.id.xieyi_shenhe));
        // Rejecting sets status "2", shown as 未通过 on the next opening.
        click(dialogRow("审核不通过"));
        waitForToast("操作成功");
        assertEquals("2", Store.str(stored, "status"));

        xy = openAgreement(rows);
        assertEquals("未通过", text(xy, R.id.create_xieyi_status));
        click(xy.findViewById(R.id.xieyi_fanshenhe));
        click(dialogRow("确认"));
        waitForToast("操作完成");
        assertEquals("0", Store.str(stored, "status"));
    }

    // J56
    @Test
    public void anAuditedContractStartsItsESigningWithAnUploadedPdf() throws Exception {
        // The signing screen fills this ID number for the own-side signer, and the test expects it
        // back in the ID field.
        user.addProperty("idCardNo", "320102198801011234");
        user.addProperty("personStatus", "1");
        // Places an order for the first e-signing goods record and marks it paid through the stub
        // payments helper.
        api("saleOrder/gotoAliPay", fields("goodsId", Store.str(server.store.first("eqbGoods", g -> true), "id")));
        Payments.markPaid(server, Store.num(server.store.first("saleOrder", o -> true), "id"));
        long id = contract("五号工地", LocalDate.now().withDayOfMonth(1), pipeCategory());
        // The contract is audited through the api, so the detail screen shows the signing button.
        api("contract/auditContract", fields("id", String.valueOf(id), "status", "1"));
        uploadsToServer();
            HtManageActivity list = launch(HtManageActivity.class);
            CreateHtActivity ht = openContract(list.findViewById(R.id.ht_recycler), "五号工地");
            // The signing button only becomes visible after the detail has loaded.
            until(() -> ht.findViewById(R.id.ht_detail_qianshu).getVisibility() == View.VISIBLE);
            click(ht.findViewById(R.id.ht_detail_qianshu));
            SelectTypeActivity kind = next(SelectTypeActivity.class);
            // Chooses the type where this company itself starts the signing.
            click(kind.findViewById(R.id.create_ht_qs_type_self));
            HtNewQianShuActivity sign = next(HtNewQianShuActivity.class);
            until(() -> !TextUtils.isEmpty(new QiNiuUtil().getQiNiuToken(app)));

            click(sign.findViewById(R.id.liner_bf_person_name));
            // The own-side signer is found by searching the key text in the signer dialog's list.
            View signers = dialogWith("本方签署人");
            type(signers.findViewById(R.id.dialog_edt_key), "联系人");
            click(shown(signers.findViewById(R.id.dialog_recycle), "联系人"));
            assertEquals("320102198801011234", text(sign, R.id.bf_edt_sfz));
            click(sign.findViewById(R.id.liner_df_person_name));
            View others = dialogWith("对方签署人");
            type(others.findViewById(R.id.dialog_edt_key), "钱七");
            // The other side is typed in and confirmed with the dialog's OK button rather than
            // picked from the list.
            click(others.findViewById(R.id.dialog_edtkey_ok));
            type(sign.findViewById(R.id.df_edt_mobile), "13700000009");
            type(sign.findViewById(R.id.df_edt_sfz), "320102199001015678");
            click(sign.findViewById(R.id.create_ht_qianshu_create));
            // Everything but the file is filled, so the only refusal left is the missing file.
            assertEquals("请选择上传文件", ShadowToast.getTextOfLatestToast());

            // Storage read permission is granted before the screen's file picker is answered.
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
            pickFile(sign, "notes.txt");
            // pickFile writes the same bytes for every name, so this file is refused by its name
            // alone.
            assertEquals("仅支持pdf，docx，doc格式的文件", ShadowToast.getTextOfLatestToast());
            pickFile(sign, "lease.pdf");
            // Waits for the stub server to hold the uploaded file.
            until(() -> server.store.all("upload").stream().anyMatch(u -> Store.str(u, "key").endsWith("/lease.pdf")));
            // The stored upload can exist before the screen holds the file's URL, so create is
            // pressed on every poll until it stops asking for a file; each press clears the toasts
            // first, so the check reads that press's toast.
            until(() -> {
                ShadowToast.reset();
                click(sign.findViewById(R.id.create_ht_qianshu_create));
                return !"请选择上传文件".equals(ShadowToast.getTextOfLatestToast());
            });
            waitForToast("创建成功");
        // Exactly one sign order despite repeated presses of create.
        assertEquals(1, server.store.all("signOrder").size());
        JsonObject order = server.store.first("signOrder", o -> true);
        assertEquals(String.valueOf(id), Store.str(order, "projectId"));
        assertEquals("-1", Store.str(order, "fromType"));
        assertEquals("钱七", Store.str(order, "customerUserName"));
        assertTrue(Store.str(order, "fileUrl").endsWith("/lease.pdf"));
        // The upload's form carries the text pickFile wrote into the file.
        assertTrue(server.store.all("upload").stream().anyMatch(u -> Store.str(u, "form").contains("LMS lease contract")));
        // Starting the signing marks the contract's signStatus "1".
        assertEquals("1", Store.str(server.store.byId("contract", id), "signStatus"));

        CreateHtActivity again = openContract(launch(HtManageActivity.class).findViewById(R.id.ht_recycler), "五号工地");
        until(() -> again.findViewById(R.id.ht_detail_qianshu).getVisibility() == View.VISIBLE);
        click(again.findViewById(R.id.ht_detail_qianshu));
        // Reopening the contract and pressing sign again must be refused while signing is under
        // way.
        assertEquals("本合同正在签署流程中，无需重新创建", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    /** A record of the signed-in company put straight into the server's store (status "1" unless given). */
    private JsonObject seed(String table, String... kv) {
        JsonObject o = add(table, (Object[]) kv);
        // Lists and details here treat "1" as audited, so seeded rows open read-only unless a
        // status such as "0" is passed.
        if (!o.has("status")) o.addProperty("status", "1");
        return o;
    }

    /** A 传统 settlement category 钢管 Φ48 with one repair item on its material category. */
    private JsonObject pipeCategory() {
        // parentId "1" is used for the 传统 category, while the 盘扣 test seeds parentId "2".
        JsonObject cat = seed("materialCategory", "categoryName", "钢管", "parentId", "1");
        // The repair item hangs off the material category's id, which the contract helper later
        // uses to find it.
        seed("repairItem", "categoryId", Store.str(cat, "id"), "repairName", "弯曲校直", "price", "2", "feeUnit", "根");
        // Returns the settlement category; its id keys rent lines, and its weightRatio matches the
        // tonQantity the helpers send.
        return seed("settleCategory", "categoryId", Store.str(cat, "id"), "categoryName", "钢管", "modelName", "Φ48", "parentId", "1",
                "accountFlag", "米", "convertFlag", "吨", "weightRatio", "260");
    }

    /** A pending 传统 contract saved as CreateHtActivity saves one: 钢管 at 0.03 a day, its repair item, fees. */
    private long contract(String name, LocalDate begin, JsonObject settle) throws Exception {
        // Each call seeds a new lessee customer of type "5".
        JsonObject lessee = seed("customer", "cusName", "华建项目部", "linkman", "王五", "cusType", "5");
        // settle must be a category made by pipeCategory, otherwise no repair item matches and the
        // next lines fail on a null record.
        JsonObject repair = server.store.first("repairItem", r -> Store.str(r, "categoryId").equals(Store.str(settle, "categoryId")));
        // Begin, creation date and end one year later are sent as ISO strings; markType "0" is the
        // 传统 mode.
        JsonObject b = fields("projectName", name, "gmtCreate", begin.toString(), "beginDate", begin.toString(), "endDate", begin.plusYears(1).toString(),
                "lesseeCusId", Store.str(lessee, "id"), "customerId", Store.str(lessee, "id"), "customerName", "华建项目部", "settleDay", "0", "markType", "0");
        // Fee values are the same ones fillContractFees types on the screen.
        b.add("settlementDto", fields("zxfeeBelong", "1", "transportfeeBelong", "1", "otherfeeBelong", "1", "settlementType", "1", "transportType", "1",
                "getonFee", "1", "getoffFee", "1", "sendTransportFee", "100", "receiveTransportFee", "100", "lateFee", "0.5", "deposit", "5000"));
        b.add("rentInfoListDto", new JsonArray());
        // 0.03 a day is the price the new-version test expects to stay on the original version.
        b.getAsJsonArray("rentInfoListDto").add(fields("materialId", Store.str(settle, "id"), "quantity", "0", "rentalDay", "0.03", "tonQantity", "260",
                "unit", "米", "settlementModes", "0", "settleConvert", "", "settleUnit", ""));
        b.add("repairInfoListDto", new JsonArray());
        b.getAsJsonArray("repairInfoListDto").add(fields("repairName", "弯曲校直", "categoryName", "钢管", "materialId", Store.str(settle, "categoryId"),
                "mchRepairId", Store.str(repair, "id"), "price", "2", "unit", "根"));
        api("contract/saveContract", b);
        // The id is found again by project name, so names must be unique within a test.
        return Store.num(server.store.first("contract", r -> Store.str(r, "projectName").equals(name)), "id");
    }

    /** A pending 传统 agreement saved as CreateXieYiActivity saves one: 钢管 at 0.02 a day. */
    private long agreement(String customer, JsonObject settle) throws Exception {
        JsonObject cus = seed("customer", "cusName", customer, "linkman", "孙八", "cusType", "1");
        // confirmDays 3 and taxRate 9 are the values the agreement detail test later changes.
        JsonObject b = fields("customerId", Store.str(cus, "id"), "customerName", customer, "gmtCreate", LocalDate.now().toString(), "settleDay", "0",
                "markType", "0", "confirmDays", "3", "taxRate", "9");
        b.add("settlementDto", fields("settlementType", "1"));
        b.add("rentInfoDto", new JsonArray());
        b.getAsJsonArray("rentInfoDto").add(fields("materialId", Store.str(settle, "id"), "quantity", "0", "rentalDay", "0.02", "tonQantity", "260",
                "unit", "米", "settlementModes", "0", "settleConvert", "", "settleUnit", ""));
        api("agreement/saveAgreement", b);
        // The id is found by customer name, so each agreement needs its own customer name in a
        // test.
        return Store.num(server.store.first("agreement", r -> Store.str(r, "customerName").equals(customer)), "id");
    }

    /**
     * Finds the version whose versionDate equals the date's ISO text and returns its first rent
     * line's rentalDay; with no match get() throws and the test fails.
     */
    private static String rentOf(List<JsonObject> versions, LocalDate date) {
        JsonObject v = versions.stream().filter(x -> Store.str(x, "versionDate").equals(date.toString())).findFirst().get();
        return Store.str(v.getAsJsonArray("rentinfoVOS").get(0).getAsJsonObject(), "rentalDay");
    }

    /** Fills a new contract from today for a year: lessee 华建项目部, fees, 传统 钢管 at 0.03 a day. */
    private void fillNewContract(CreateHtActivity ht, String name) {
        // Fills the basic fields, lessee, fees and the 传统 material in the order the screen checks
        // them.
        type(ht.findViewById(R.id.ht_name_et), name);
        LocalDate today = LocalDate.now();
        pickDate(ht.findViewById(R.id.ht_qianding_date), today);
        pickDate(ht.findViewById(R.id.ht_start_date), today);
        pickDate(ht.findViewById(R.id.ht_end_date), today.plusYears(1));
        click(ht.findViewById(R.id.ht_company));
        click(dialogRow("华建项目部"));
        fillContractFees(ht);
        click(ht.findViewById(R.id.create_xieyi_liner_chuangtong));
        click(ht.findViewById(R.id.ht_bianjiwuzi));
        SelectWuZiPriceActivity prices = next(SelectWuZiPriceActivity.class);
        // Waits for the pipe row to load before typing the price on the picker.
        shown(prices.findViewById(R.id.select_wuzi_recycler), "钢管");
        type(prices.findViewById(R.id.select_wuzi_price), "0.03");
        click(prices.findViewById(R.id.save));
    }

    private void fillContractFees(CreateHtActivity ht) {
        // Same fee values the contract helper sends in settlementDto: 1 to load, 1 to unload, 100
        // each way for transport, 0.5 late fee and 5000 deposit.
        type(ht.findViewById(R.id.ht_shangche_price_et), "1");
        type(ht.findViewById(R.id.ht_xiache_price_et), "1");
        type(ht.findViewById(R.id.ht_faliao_yunshufei_et), "100");
        type(ht.findViewById(R.id.ht_shouliao_yunshufei_et), "100");
        type(ht.findViewById(R.id.ht_zhina_price_et), "0.5");
        type(ht.findViewById(R.id.ht_yajin_et), "5000");
    }

    /** Changes a material row's daily price through its 修改 dialog (WuZiModifyDialog). */
    private void changePrice(View row, String price) {
        // The row passed in must be the list row returned by shown, since the modify button is
        // looked up inside it.
        click(row.findViewById(R.id.item_xy_modify));
        View dialog = dialogWith("修改物资");
        type(dialog.findViewById(R.id.wuzi_price), price);
        click(dialog.findViewById(R.id.wuzi_ok));
    }

    private CustomerDetailActivity openCustomer(RecyclerView rows, String name) {
        // Opens a customer's detail from its list row and returns the next started screen.
        click(shown(rows, "客户名称：" + name));
        return next(CustomerDetailActivity.class);
    }

    private CreateHtActivity openContract(RecyclerView rows, String name) {
        // The detail loads asynchronously, so the helper waits for the name field and the version
        // text to be filled before returning; edits made earlier could be overwritten by the load.
        click(shown(rows, "合同名称：" + name));
        CreateHtActivity ht = next(CreateHtActivity.class);
        until(() -> name.equals(text(ht, R.id.ht_name_et)) && !text(ht, R.id.ht_banben_txt).isEmpty());
        return ht;
    }

    private CreateXieYiActivity openAgreement(RecyclerView rows) {
        // Always opens the agreement of 恒通租赁, the only customer the agreement tests use here.
        click(shown(rows, "客户名称：恒通租赁"));
        CreateXieYiActivity xy = next(CreateXieYiActivity.class);
        until(() -> !text(xy, R.id.create_xieyi_status).isEmpty() && !text(xy, R.id.create_xieyi_banben_time).isEmpty());
        return xy;
    }

    /** Answers the system file picker the screen opened with a file of that name. */
    private void pickFile(Activity screen, String name) throws Exception {
        // The file goes into the app's cache directory and is handed to the screen's file button.
        File file = new File(app.getCacheDir(), name);
        // Always writes a short PDF header plus a marker text, whatever the name.
        Files.write(file.toPath(), "%PDF-1.4 LMS lease contract".getBytes(StandardCharsets.US_ASCII));
        chooseFile(screen, R.id.create_ht_qianshu_file, file);
    }

    /** Waits (letting the app's frames and server calls run) until done. */
    private void until(BooleanSupplier done) {
        // Runs idleFor(20) before every check, so each poll sees the work queued since the last
        // one.
        waitUntil(() -> {
            idleFor(20);
            return done.getAsBoolean();
        });
    }

    /** Waits until text shows under root and no server call is loading; gives its list row when it is in a list, else the text view. */
    private View shown(View root, String text) {
        // One-element array so the lambda can hand back the text view it found.
        TextView[] found = new TextView[1];
        // Also waits until no LoadingDialog is showing, so the screen's server call has finished
        // before the caller acts.
        until(() -> (found[0] = findText(root, text)) != null
                && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));
        View v = found[0];
        while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // Outside any list the climb ends at the top view, and the text view itself is returned.
        return v.getParent() instanceof RecyclerView ? v : found[0];
    }

    /** The window of the newest showing dialog that shows text. */
    private View dialogWith(String text) {
        // One-element array holding the decor view found inside the lambda.
        View[] window = new View[1];
        until(() -> {
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            // Scans from the newest dialog back, so a dialog opened on top of another wins when
            // both show the text.
            for (int i = dialogs.size() - 1; i >= 0; i--) {
                // Dialogs that have been dismissed are skipped.
                View decor = dialogs.get(i).isShowing() ? dialogs.get(i).getWindow().getDecorView() : null;
                if (decor != null && findText(decor, text) != null) {
                    window[0] = decor;
                    return true;
                }
            }
            return false;
        });
        return window[0];
    }

    /** What a user taps to choose text in a showing dialog: its list row, or the text itself. */
    private View dialogRow(String text) {
        // Finds the showing dialog that holds the text, then the row or text view inside it.
        return shown(dialogWith(text), text);
    }

    private void pickDate(View field, LocalDate date) {
        // The field must open the project's TimePickerDialog; the overload then picks year, month
        // 1 to 12 and day.
        click(field);
        assertTrue(ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        pickDate(date.getYear(), date.getMonthValue(), date.getDayOfMonth());
    }
}
