/*
 * Drives the basic-management screens end to end through ScreenTestBase helpers. Each test
 * launches a screen, types into and clicks its views, waits for the result toast, and checks the
 * records left in the store. Before each test, logIn sets up an account and signs in with it. The
 * lifecycle tests walk one record through creation, status changes, editing and deletion. The
 * refusal tests press the submit view after each field is filled in turn, expecting a new message
 * each time and no stored record.
 */
package com.talnetra.lms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.talnetra.lms.jichuguanli.CangKuDetailActivity;
import com.talnetra.lms.jichuguanli.CangKuManageActivity;
import com.talnetra.lms.jichuguanli.CreateCangKuActivity;
import com.talnetra.lms.jichuguanli.CreatePkModelActivity;
import com.talnetra.lms.jichuguanli.PanKouModelListActivity;
import com.talnetra.lms.jichuguanli.WeiXiuXiangManageActivity;
import com.talnetra.lms.jichuguanli.WxxModifyActivity;
import com.talnetra.lms.yingyong.wzjs.CreateWzJsActivity;
import com.talnetra.lms.yingyong.wzjs.WzJieSuanActivity;
import com.talnetra.lms.yingyong.wzjs.WzjsDetailActivity;
import com.talnetra.lms.yingyong.wzleibie.CreateWzlbActivity;
import com.talnetra.lms.yingyong.wzleibie.WuZiTypeActivity;
import com.talnetra.lms.yingyong.wzleibie.WzlbDetailActivity;
import com.talnetra.lms.yingyong.wzxx.CreateWzChildActivity;
import com.talnetra.lms.yingyong.wzxx.WuZiManagerActivity;
import com.talnetra.lms.yingyong.wzxx.WzChildDetailActivity;

import org.junit.Before;
import org.junit.Test;

/** J61-J66: warehouses, repair items, 盘扣 templates, material categories, materials, settlement categories. */
public class BasicManagementTest extends ScreenTestBase {
    @Before
    public void logIn() throws Exception {
        // The phone number and password passed here are the ones signIn uses next, so the two
        // calls must agree.
        JsonObject user = account("13800000070", "secret70", "基础公司");
        mch = mchOf(user);
        signIn("13800000070", "secret70");
    }

    /** Waits for the toast and for any reload the answer started (the app keeps one callback for all calls). */
    private void done(String toast) {
        waitForToast(toast);
        quiet();
    }

    @Test
    public void warehouseIsCreatedAuditedAntiAuditedAndDeleted() {
        // The list screen stays open for the whole test, and its recycler is searched again after
        // each step, so every row check reflects what the last done call waited for.
        CangKuManageActivity list = launch(CangKuManageActivity.class);
        click(list.findViewById(R.id.ck_add));
        CreateCangKuActivity create = next(CreateCangKuActivity.class);
        type(create.findViewById(R.id.create_cangku_name), "一号仓");
        type(create.findViewById(R.id.create_cangku_lianxiren), "王五");
        type(create.findViewById(R.id.create_cangku_dangwei), "13900000001");
        type(create.findViewById(R.id.create_cangku_address), "东路1号");
        click(create.findViewById(R.id.create_cangku_add));
        done("创建成功");
        // depot is fetched once and read again after later steps, so the status checks below see a
        // change only if the stored object itself is updated.
        JsonObject depot = stored("depot").get(0);
        assertEquals("王五", depot.get("depotLinkman").getAsString());

        // Rows are found by their displayed label text, so the label must match the list item's
        // wording exactly.
        click(row(list.findViewById(R.id.ck_recycler), "仓库名称：一号仓"));
        CangKuDetailActivity detail = next(CangKuDetailActivity.class);
        assertEquals("东路1号", text(detail, R.id.cangku_detail_address));
        // The approval and its later reversal both start from this same detail button; the option
        // then picked, and the toast that follows, differ.
        click(detail.findViewById(R.id.cangku_detail_fanshenhe));
        pick("通过");
        done("操作成功");
        assertEquals("1", depot.get("status").getAsString());
        // After the status changes, the row is found by its status label, which proves the list
        // reloaded.
        row(list.findViewById(R.id.ck_recycler), "正常");

        click(row(list.findViewById(R.id.ck_recycler), "仓库名称：一号仓"));
        detail = next(CangKuDetailActivity.class);
        click(detail.findViewById(R.id.cangku_detail_fanshenhe));
        pick("确认");
        done("操作完成");
        assertEquals("0", depot.get("status").getAsString());
        row(list.findViewById(R.id.ck_recycler), "待审核");

        // Deletion goes through a long press on the row and then its delete view.
        longPressDelete(list.findViewById(R.id.ck_recycler), "仓库名称：一号仓", R.id.item_ck_delete);
        done("删除成功");
        // The store itself must be empty afterwards, not just the row gone.
        assertTrue(stored("depot").isEmpty());
    }

    @Test
    public void warehouseCreateRefusesEachMissingField() {
        CreateCangKuActivity create = launch(CreateCangKuActivity.class);
        View add = create.findViewById(R.id.create_cangku_add);
        // refused presses the view and expects the given message. Each pass fills one more field,
        // so the sequence of messages also fixes the order in which the screen checks its fields.
        refused(add, "请输入仓库名称");
        type(create.findViewById(R.id.create_cangku_name), "一号仓");
        refused(add, "请输入联系人");
        type(create.findViewById(R.id.create_cangku_lianxiren), "王五");
        refused(add, "请输入联系电话");
        type(create.findViewById(R.id.create_cangku_dangwei), "13900000001");
        refused(add, "请输入地址");
        assertTrue(stored("depot").isEmpty());
    }

    @Test
    public void repairItemIsAddedToItsCategoryAndEdited() {
        // The category is seeded with parentId "1", the value stored when a category is created
        // with the rb_ct option in the category lifecycle test.
        add("materialCategory", "categoryName", "钢管", "parentId", "1", "status", "1");
        WeiXiuXiangManageActivity list = launch(WeiXiuXiangManageActivity.class);
        click(list.findViewById(R.id.wxx_leibie));
        pick("钢管");
        // quiet waits for any call the pick started before the add view is clicked.
        quiet();
        click(list.findViewById(R.id.wxx_add));
        WxxModifyActivity create = next(WxxModifyActivity.class);
        click(create.findViewById(R.id.create_wxx_wz));
        pick("钢管");
        type(create.findViewById(R.id.create_wxx_name), "校直");
        type(create.findViewById(R.id.create_wxx_price), "2.5");
        type(create.findViewById(R.id.create_wxx_unit), "根");
        click(create.findViewById(R.id.create_wxx_add));
        done("新建成功");

        // The edit screen is reached from the row's own modify view and must open with the chosen
        // material already filled in.
        click(row(list.findViewById(R.id.wxx_recycler), "校直").findViewById(R.id.item_wxx_modify));
        WxxModifyActivity edit = next(WxxModifyActivity.class);
        assertEquals("钢管", text(edit, R.id.create_wxx_wz));
        type(edit.findViewById(R.id.create_wxx_price), "3");
        click(edit.findViewById(R.id.create_wxx_add));
        done("修改成功");
        // Finding a row containing "3" confirms the list shows the new price.
        row(list.findViewById(R.id.wxx_recycler), "3");
        JsonObject item = stored("repairItem").get(0);
        assertEquals("3", item.get("price").getAsString());
        // Fields left untouched by the edit must keep their stored values.
        assertEquals("根", item.get("feeUnit").getAsString());
    }

    @Test
    public void repairItemCreateRefusesEachMissingField() {
        add("materialCategory", "categoryName", "钢管", "parentId", "1", "status", "1");
        WxxModifyActivity create = launch(WxxModifyActivity.class);
        View add = create.findViewById(R.id.create_wxx_add);
        refused(add, "选择所属物资");
        click(create.findViewById(R.id.create_wxx_wz));
        pick("钢管");
        refused(add, "请输入维修名称");
        type(create.findViewById(R.id.create_wxx_name), "校直");
        refused(add, "请输入单价");
        type(create.findViewById(R.id.create_wxx_price), "2.5");
        refused(add, "请输入单位");
        assertTrue(stored("repairItem").isEmpty());
    }

    @Test
    public void pkTemplateIsCreatedWithTickedMaterialsAuditedAntiAuditedAndDeleted() {
        // This category uses parentId "2", and the material seeded under it must appear in the
        // template screen's right-hand list.
        JsonObject cat = add("materialCategory", "categoryName", "盘扣立杆", "parentId", "2", "status", "1");
        JsonObject material = add("material", "categoryId", cat.get("id").getAsString(), "materialName", "立杆1.5m", "accountUnit", "根", "status", "1");
        PanKouModelListActivity list = launch(PanKouModelListActivity.class);
        click(list.findViewById(R.id.pklist_add));
        CreatePkModelActivity create = next(CreatePkModelActivity.class);
        // Each material line has its own weight input and tick. The weight is typed before
        // ticking, because a tick without a weight is refused, as the next test shows.
        View line = row(create.findViewById(R.id.right_recycler), "立杆1.5m");
        type(line.findViewById(R.id.item_pk_wuzi_right_input), "8.5");
        click(line.findViewById(R.id.item_pk_right_select));
        type(create.findViewById(R.id.create_pkmodel_name), "标准架");
        click(create.findViewById(R.id.create_pkmodel_submit));
        // Expected toasts in this test are partly written as Unicode escapes and are matched by
        // exact text.
        done("\u521b\u5efa\u6210\u529f");
        JsonObject template = stored("pkTemplate").get(0);
        // The ticked line is stored as the first entry of tempMaterialInfoDtos, keyed by the
        // material's id, with the typed weight as convertRatio.
        JsonObject saved = template.getAsJsonArray("tempMaterialInfoDtos").get(0).getAsJsonObject();
        assertEquals(material.get("id").getAsString(), saved.get("materialId").getAsString());
        assertEquals("8.5", saved.get("convertRatio").getAsString());

        click(row(list.findViewById(R.id.pklist_recycler), "模板名称：标准架"));
        // Opening an existing template reuses the create screen, which must list the saved
        // material again.
        CreatePkModelActivity detail = next(CreatePkModelActivity.class);
        row(detail.findViewById(R.id.right_recycler), "立杆1.5m");
        click(detail.findViewById(R.id.create_pkmodel_shenhe));
        pick("\u5ba1\u6838\u901a\u8fc7");
        done("\u64cd\u4f5c\u6210\u529f");
        // The template status goes to "1" after the audit pick and back to "0" after the reversal,
        // matching the warehouse flow.
        assertEquals("1", template.get("status").getAsString());

        click(row(list.findViewById(R.id.pklist_recycler), "正常"));
        detail = next(CreatePkModelActivity.class);
        click(detail.findViewById(R.id.create_pkmodel_fanshenhe));
        pick("\u786e\u8ba4");
        done("\u64cd\u4f5c\u5b8c\u6210");
        assertEquals("0", template.get("status").getAsString());

        // Here the long press and the delete click are done as separate steps. idle lets the long
        // click settle before the row is looked up again and its delete view clicked.
        row(list.findViewById(R.id.pklist_recycler), "审核中").performLongClick();
        idle();
        click(row(list.findViewById(R.id.pklist_recycler), "模板名称：标准架").findViewById(R.id.item_pklist_delete));
        done("删除成功");
        assertTrue(stored("pkTemplate").isEmpty());
    }

    @Test
    public void pkTemplateCreateRefusesNoNameNoTickAndATickWithoutWeight() {
        JsonObject cat = add("materialCategory", "categoryName", "盘扣立杆", "parentId", "2", "status", "1");
        add("material", "categoryId", cat.get("id").getAsString(), "materialName", "立杆1.5m", "status", "1");
        Intent intent = new Intent(app, CreatePkModelActivity.class);
        // Launched directly, with the isCanClick extra set to an empty string, rather than from
        // the list.
        intent.putExtra("isCanClick", "");
        CreatePkModelActivity create = launch(CreatePkModelActivity.class, intent);
        View line = row(create.findViewById(R.id.right_recycler), "立杆1.5m");
        View submit = create.findViewById(R.id.create_pkmodel_submit);
        refused(submit, "\u8bf7\u8f93\u5165\u6a21\u677f\u540d\u79f0");
        type(create.findViewById(R.id.create_pkmodel_name), "标准架");
        refused(submit, "\u8bf7\u52fe\u9009\u6a21\u677f\u7269\u8d44");
        // Ticking a line whose weight is empty is refused by the tick itself, not by the submit
        // view.
        refused(line.findViewById(R.id.item_pk_right_select), "\u8bf7\u8f93\u5165\u5355\u91cd");
        assertTrue(stored("pkTemplate").isEmpty());
    }

    @Test
    public void materialCategoryIsCreatedDisabledEnabledEditedAndDeleted() {
        WuZiTypeActivity list = launch(WuZiTypeActivity.class);
        click(list.findViewById(R.id.wzlb_create));
        CreateWzlbActivity create = next(CreateWzlbActivity.class);
        // The rb_ct option decides the stored parentId, which is checked right after creation.
        click(create.findViewById(R.id.rb_ct));
        type(create.findViewById(R.id.create_wzlb_name), "钢管");
        type(create.findViewById(R.id.create_wzlb_jzdw), "米");
        type(create.findViewById(R.id.create_wzlb_hsdw), "吨");
        type(create.findViewById(R.id.create_wzlb_dwxs), "0.00384");
        click(create.findViewById(R.id.create_wzlb_ok));
        done("添加成功");
        JsonObject cat = stored("materialCategory").get(0);
        assertEquals("1", cat.get("parentId").getAsString());

        click(row(list.findViewById(R.id.wzlb_recycler), "钢管"));
        WzlbDetailActivity detail = next(WzlbDetailActivity.class);
        assertEquals("米", text(detail, R.id.wzlbdetail_jzdw));
        // The same status view toggles: the first tap disables the category (status "0") and the
        // second enables it again ("1").
        click(detail.findViewById(R.id.wzlbdetail_status));
        done("\u7981\u7528\u6210\u529f");
        assertEquals("0", cat.get("status").getAsString());
        click(detail.findViewById(R.id.wzlbdetail_status));
        done("\u542f\u7528\u6210\u529f");
        assertEquals("1", cat.get("status").getAsString());

        click(detail.findViewById(R.id.wzlbdetail_modify));
        CreateWzlbActivity edit = next(CreateWzlbActivity.class);
        type(edit.findViewById(R.id.create_wzlb_name), "钢管φ48");
        type(edit.findViewById(R.id.create_wzlb_jzdw), "根");
        click(edit.findViewById(R.id.create_wzlb_ok));
        done("修改成功");
        assertEquals("钢管φ48", cat.get("categoryName").getAsString());
        // The jzdw field is stored as accountFlag, so that is where the edit shows up.
        assertEquals("根", cat.get("accountFlag").getAsString());

        click(row(list.findViewById(R.id.wzlb_recycler), "钢管φ48"));
        detail = next(WzlbDetailActivity.class);
        click(detail.findViewById(R.id.wzlbdetail_delete));
        pick("\u786e\u8ba4");
        done("\u5220\u9664\u6210\u529f");
        assertTrue(stored("materialCategory").isEmpty());
    }

    @Test
    public void materialCategoryCreateRefusesEachMissingField() {
        CreateWzlbActivity create = launch(CreateWzlbActivity.class);
        View ok = create.findViewById(R.id.create_wzlb_ok);
        // The first refusal comes before any option is chosen; this test then uses rb_pk rather
        // than rb_ct.
        refused(ok, "请选择物资类型");
        click(create.findViewById(R.id.rb_pk));
        refused(ok, "请输入物资名称");
        type(create.findViewById(R.id.create_wzlb_name), "盘扣立杆");
        refused(ok, "请输入记账单位");
        type(create.findViewById(R.id.create_wzlb_jzdw), "根");
        refused(ok, "请输入换算单位");
        type(create.findViewById(R.id.create_wzlb_hsdw), "吨");
        refused(ok, "请输入吨位换算系数");
        assertTrue(stored("materialCategory").isEmpty());
    }

    @Test
    public void materialIsAddedUnderItsCategoryDisabledEditedAndDeleted() {
        JsonObject cat = add("materialCategory", "categoryName", "钢管", "parentId", "1", "status", "1");
        // A settlement category tied to the material category is seeded so the create screen has
        // an entry to pick.
        add("settleCategory", "categoryId", cat.get("id").getAsString(), "categoryName", "钢管结算", "parentId", "1", "status", "1");
        WuZiManagerActivity list = launch(WuZiManagerActivity.class);
        click(list.findViewById(R.id.wzxx_create));
        CreateWzChildActivity create = next(CreateWzChildActivity.class);
        // Opened from the list, the create screen shows the only seeded category already filled
        // in.
        assertEquals("钢管", text(create, R.id.create_wzchild_dalei));
        click(create.findViewById(R.id.create_wzchild_jsdl));
        // quiet waits for the choice list's call to finish before picking from it.
        quiet();
        pick("钢管结算");
        type(create.findViewById(R.id.create_wzchild_name), "钢管3m");
        type(create.findViewById(R.id.create_wzchild_jzdw), "根");
        type(create.findViewById(R.id.create_wzchild_hsdw), "米");
        type(create.findViewById(R.id.create_wzchild_dwxs), "3");
        type(create.findViewById(R.id.create_wzchild_pcdw), "根");
        type(create.findViewById(R.id.create_wzchild_pcxs), "1");
        click(create.findViewById(R.id.create_wzchild_ok));
        done("添加成功");
        JsonObject material = stored("material").get(0);
        assertEquals("钢管3m", material.get("materialName").getAsString());

        // The tick view on the row disables the material straight from the list, with no
        // confirmation step.
        click(row(list.findViewById(R.id.wzxx_recycler_right), "钢管3m").findViewById(R.id.item_wuzi_right_check));
        done("禁用成功");
        assertEquals("0", material.get("status").getAsString());

        click(row(list.findViewById(R.id.wzxx_recycler_right), "钢管3m"));
        WzChildDetailActivity detail = next(WzChildDetailActivity.class);
        assertEquals("3", text(detail, R.id.wzchild_detail_hsxs));
        click(detail.findViewById(R.id.wzchild_detail_modify));
        CreateWzChildActivity edit = next(CreateWzChildActivity.class);
        type(edit.findViewById(R.id.create_wzchild_name), "钢管6m");
        type(edit.findViewById(R.id.create_wzchild_dwxs), "6");
        click(edit.findViewById(R.id.create_wzchild_ok));
        done("修改成功");
        assertEquals("钢管6m", material.get("materialName").getAsString());
        // The dwxs field is stored under the key covertRatio, spelled as it stands.
        assertEquals("6", material.get("covertRatio").getAsString());

        click(row(list.findViewById(R.id.wzxx_recycler_right), "钢管6m"));
        detail = next(WzChildDetailActivity.class);
        click(detail.findViewById(R.id.wzchild_detail_delete));
        pick("确认");
        done("删除成功");
        assertTrue(stored("material").isEmpty());
    }

    @Test
    public void materialCreateRefusesEachMissingField() {
        JsonObject cat = add("materialCategory", "categoryName", "钢管", "parentId", "1", "status", "1");
        add("settleCategory", "categoryId", cat.get("id").getAsString(), "categoryName", "钢管结算", "parentId", "1", "status", "1");
        // Launched directly, so the category id, markType and category name go in as extras.
        Intent intent = new Intent(app, CreateWzChildActivity.class);
        intent.putExtra("categoryId", cat.get("id").getAsString());
        intent.putExtra("markType", "1");
        intent.putExtra("categoryName", "钢管");
        CreateWzChildActivity create = launch(CreateWzChildActivity.class, intent);
        View ok = create.findViewById(R.id.create_wzchild_ok);
        refused(ok, "请选择结算物资类");
        click(create.findViewById(R.id.create_wzchild_jsdl));
        quiet();
        pick("钢管结算");
        refused(ok, "请输入物资名称");
        type(create.findViewById(R.id.create_wzchild_name), "钢管3m");
        refused(ok, "请输入记账单位");
        type(create.findViewById(R.id.create_wzchild_jzdw), "根");
        refused(ok, "请输入换算单位");
        type(create.findViewById(R.id.create_wzchild_hsdw), "米");
        refused(ok, "请输入换算系数");
        type(create.findViewById(R.id.create_wzchild_dwxs), "3");
        refused(ok, "请输入赔偿单位");
        type(create.findViewById(R.id.create_wzchild_pcdw), "根");
        refused(ok, "请输入赔偿系数");
        assertTrue(stored("material").isEmpty());
    }

    @Test
    public void settlementCategoryIsCreatedEditedAndDeleted() {
        JsonObject cat = add("materialCategory", "categoryName", "钢管", "parentId", "1", "status", "1");
        WzJieSuanActivity list = launch(WzJieSuanActivity.class);
        click(list.findViewById(R.id.wzjs_create));
        CreateWzJsActivity create = next(CreateWzJsActivity.class);
        // A type must be chosen before the category field is tapped, since without one the field
        // itself is refused, as the next test shows.
        click(create.findViewById(R.id.wzjs_rb_ct));
        click(create.findViewById(R.id.create_wzjs_dl_name));
        quiet();
        pick("钢管");
        type(create.findViewById(R.id.create_wzjs_name), "钢管结算");
        type(create.findViewById(R.id.create_wzjs_jzdw), "米");
        type(create.findViewById(R.id.create_wzjs_hsdw), "吨");
        type(create.findViewById(R.id.create_wzjs_dwxs), "0.00384");
        click(create.findViewById(R.id.create_wzjs_ok));
        done("添加成功");
        JsonObject settle = stored("settleCategory").get(0);
        // The settlement record links to the picked material category by its id.
        assertEquals(cat.get("id").getAsString(), settle.get("categoryId").getAsString());

        click(row(list.findViewById(R.id.wzjs_recycler), "钢管结算"));
        WzjsDetailActivity detail = next(WzjsDetailActivity.class);
        // The detail screen shows the linked category's name.
        assertEquals("钢管", text(detail, R.id.wzjs_detail_dalei_name));
        click(detail.findViewById(R.id.wzjs_detail_modify));
        CreateWzJsActivity edit = next(CreateWzJsActivity.class);
        type(edit.findViewById(R.id.create_wzjs_name), "钢管租赁");
        click(edit.findViewById(R.id.create_wzjs_ok));
        done("修改成功");
        assertEquals("钢管租赁", settle.get("categoryName").getAsString());

        click(row(list.findViewById(R.id.wzjs_recycler), "钢管租赁"));
        detail = next(WzjsDetailActivity.class);
        click(detail.findViewById(R.id.wzjs_detail_delete));
        pick("确认");
        done("删除成功");
        assertTrue(stored("settleCategory").isEmpty());
    }

    @Test
    public void settlementCategoryCreateRefusesEachMissingField() {
        add("materialCategory", "categoryName", "盘扣立杆", "parentId", "2", "status", "1");
        CreateWzJsActivity create = launch(CreateWzJsActivity.class);
        View ok = create.findViewById(R.id.create_wzjs_ok);
        refused(ok, "请选择物资类型");
        // Tapping the category field before any type is chosen is refused with its own message.
        refused(create.findViewById(R.id.create_wzjs_dl_name), "请先选择物资类型");
        click(create.findViewById(R.id.wzjs_rb_pk));
        refused(ok, "请选择物资大类");
        click(create.findViewById(R.id.create_wzjs_dl_name));
        quiet();
        pick("盘扣立杆");
        refused(ok, "请输入物资名称");
        type(create.findViewById(R.id.create_wzjs_name), "立杆");
        refused(ok, "请输入记账单位");
        type(create.findViewById(R.id.create_wzjs_jzdw), "根");
        refused(ok, "请输入换算单位");
        type(create.findViewById(R.id.create_wzjs_hsdw), "吨");
        refused(ok, "请输入吨位换算系数");
        type(create.findViewById(R.id.create_wzjs_dwxs), "0.01");
        // With rb_pk, one more field is still demanded after the tonnage factor, a field the rb_ct
        // path in the lifecycle test never filled.
        refused(ok, "请输入型号");
        assertTrue(stored("settleCategory").isEmpty());
    }
}
