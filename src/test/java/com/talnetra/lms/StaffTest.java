/*
 * Robolectric tests for the employee, role and permission screens and for the App-tab tiles those
 * permissions allow. admin() must run first: it signs in the company admin and records the company
 * in mch, which employee() uses to link new users. Roles carry comma-separated permission codes in
 * resourceIds and link to users through userRole rows. tapTile signs a user in, waits for the main
 * screen to load that user's codes, and taps a tile, letting assertOpens and assertRefused check
 * the started screen or the refusal toast.
 */
package com.talnetra.lms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static stubserver.Store.num;
import static stubserver.Store.str;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talnetra.fragment.YingYongFragment;
import com.talnetra.lms.htcustomer.ht.HtManageActivity;
import com.talnetra.lms.yingyong.jueseguanli.CreateRoleActivity;
import com.talnetra.lms.yingyong.jueseguanli.QuanXianActivity;
import com.talnetra.lms.yingyong.jueseguanli.RoleDetailActivity;
import com.talnetra.lms.yingyong.jueseguanli.RoleListActivity;
import com.talnetra.lms.yingyong.wzleibie.WuZiTypeActivity;
import com.talnetra.lms.yingyong.yuangong.CreateYuanGongActivity;
import com.talnetra.lms.yingyong.yuangong.YGongJueSeActivity;
import com.talnetra.lms.yingyong.yuangong.YuanGongDetailActivity;
import com.talnetra.lms.yingyong.yuangong.YuanGongListActivity;
import com.talnetra.tools.UserMessage;
import com.talnetra.url.Url;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** J67-J70: employees (add, edit, delete, lock, roles), roles and their permission codes, and the tiles those codes open. */
public class StaffTest extends ScreenTestBase {
    /** A signed-in company admin (vipTypeId 1: three seats). */
    private void admin() throws Exception {
        // The Javadoc's three seats are what fourthEmployeeRefused relies on: the admin plus two
        // employees fill them.
        account("13900000001", "pass01", "员工公司");
        signIn("13900000001", "pass01");
        // Records the admin's company in mch for employee() to link new users to.
        mch = id(merchant());
    }

    /** An employee of the company, as the server's saveAppUser keeps one. */
    private JsonObject employee(String mobile, String password, String name) {
        // status "1" is the active state; locking in anEmployeeIsLockedUnlockedAndGivenRoles sets
        // it to "0".
        JsonObject u = server.store.insert("user", fields("loginName", mobile, "mobile", mobile, "password", password, "realName", name, "status", "1"));
        // Links the user to the admin's company as a non-admin with it as the default company.
        server.store.insert("userMch", fields("userId", id(u), "mchId", mch, "isAdmin", "0", "isDefault", 1));
        return u;
    }

    private JsonObject role(String name, String code, String resourceIds, JsonObject... users) {
        JsonObject r = add("role", "name", name, "code", code, "resourceIds", resourceIds);
        // Each given user gets one userRole row to the new role; with no users the role is
        // unassigned.
        for (JsonObject u : users) server.store.insert("userRole", fields("userId", id(u), "roleId", id(r)));
        return r;
    }

    private boolean linked(JsonObject user) {
        // True while any userMch row names the user; deleting an employee is checked by this link
        // vanishing.
        return server.store.first("userMch", l -> num(l, "userId") == num(user, "id")) != null;
    }

    private void waitForRows(RecyclerView list, int n) {
        waitUntil(() -> count(list) == n);
    }

    @Test
    public void employeesAreAddedListedEditedAndDeleted() throws Exception {
        admin();
        JsonObject wang = employee("13900000002", "pass02", "王五");
        YuanGongListActivity list = launch(YuanGongListActivity.class);
        RecyclerView rows = list.findViewById(R.id.yuangong_recycler);
        // Two rows: the admin and the seeded employee.
        waitForRows(rows, 2);

        click(list.findViewById(R.id.yuangong_create));
        CreateYuanGongActivity create = open(CreateYuanGongActivity.class);
        click(create.findViewById(R.id.create_yuangong_ok));
        // An empty form is refused first on the real name.
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        type(create.findViewById(R.id.create_yuangong_realname), "赵六");
        type(create.findViewById(R.id.create_yuangong_mobile), "13900000003");
        type(create.findViewById(R.id.create_yuangong_psd), "pass03");
        click(create.findViewById(R.id.create_yuangong_ok));
        waitForToast("添加成功");
        assertTrue(create.isFinishing());
        waitForRows(rows, 3);
        assertNotNull(findText(row(rows, "赵六"), "13900000003"));
        // Signing in as the new employee proves the password was stored; the admin signs back in
        // before going on.
        signIn("13900000003", "pass03");
        assertEquals("赵六", UserMessage.newInstance().getUser(app).realName);
        signIn("13900000001", "pass01");

        click(row(rows, "赵六"));
        YuanGongDetailActivity detail = open(YuanGongDetailActivity.class);
        assertEquals("13900000003", text(detail, R.id.yuangong_detail_mobile));
        click(detail.findViewById(R.id.yuangong_detail_modify));
        CreateYuanGongActivity edit = open(CreateYuanGongActivity.class);
        assertEquals("修改员工信息", text(edit, R.id.create_yuangong_title));
        assertEquals("赵六", text(edit, R.id.create_yuangong_realname));
        type(edit.findViewById(R.id.create_yuangong_psd), "pass03b");
        click(edit.findViewById(R.id.create_yuangong_ok));
        waitForToast("修改成功");
        // Saving an edit closes both the editor and the detail screen under it, leaving the list
        // open.
        assertTrue(edit.isFinishing() && detail.isFinishing());
        assertTrue(!list.isFinishing());

        longPressDelete(rows, "王五", R.id.item_yuangong_delete);
        // Only the company link is checked after deletion; the user record itself is not asserted.
        waitUntil(() -> !linked(wang));
        waitForRows(rows, 2);

        // The edited password works for log-in.
        signIn("13900000003", "pass03b");
        assertEquals("赵六", UserMessage.newInstance().getUser(app).realName);
    }

    @Test
    public void theSeatQuotaRefusesAnotherEmployeeAndOffersTheUpgrade() throws Exception {
        admin();
        CreateYuanGongActivity create = fourthEmployeeRefused();
        assertTrue(!create.isFinishing());
        click(findText(latestDialogView(), "立即升级"));
        // The upgrade button starts CustomerActivity.
        assertEquals(CustomerActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    /** With three users (the base level's seats), adding a fourth through the screen gets the upgrade prompt and stores nobody. */
    private CreateYuanGongActivity fourthEmployeeRefused() {
        // With the admin, these two employees take all three seats of the base level.
        employee("13900000002", "pass02", "王五");
        employee("13900000003", "pass03", "赵六");
        CreateYuanGongActivity create = launch(CreateYuanGongActivity.class);
        type(create.findViewById(R.id.create_yuangong_realname), "孙七");
        type(create.findViewById(R.id.create_yuangong_mobile), "13900000004");
        type(create.findViewById(R.id.create_yuangong_psd), "pass04");
        click(create.findViewById(R.id.create_yuangong_ok));
        waitUntil(() -> findText(latestDialogView(), "您的当前会员等级端口使用数量已达上限，即刻续费升级，解锁更多权益。") != null);
        // No user with the fourth phone number reached the store.
        assertNull(server.store.first("user", u -> str(u, "mobile").equals("13900000004")));
        return create;
    }

    @Test
    public void aLapsedVipHasTheBaseLevelsSeatsAndContracts() throws Exception {
        admin();
        // A higher VIP level whose end date was yesterday, so the app should fall back to
        // base-level limits.
        merchant().addProperty("vipTypeId", "2");
        merchant().addProperty("endDate", LocalDate.now().minusDays(1).toString());
        fourthEmployeeRefused();
        // With five contracts stored, the add button brings the contract-limit prompt instead of a
        // create screen.
        for (int i = 1; i <= 5; i++) add("contract", "projectName", "工地" + i);
        click(launch(HtManageActivity.class).findViewById(R.id.ht_add));
        waitUntil(() -> findText(latestDialogView(), "您的当前会员等级合同创建数量达到上限，即刻续费升级，解锁更多权益。") != null);
    }

    @Test
    public void anEmployeeIsLockedUnlockedAndGivenRoles() throws Exception {
        admin();
        JsonObject wang = employee("13900000002", "pass02", "王五");
        // Only the keeper role is assigned; the clerk role starts unassigned.
        JsonObject keeper = role("仓管", "CG", "10602", wang);
        JsonObject clerk = role("单据员", "DJ", "10301");
        YuanGongListActivity list = launch(YuanGongListActivity.class);
        RecyclerView rows = list.findViewById(R.id.yuangong_recycler);

        click(row(rows, "王五"));
        YuanGongDetailActivity detail = open(YuanGongDetailActivity.class);
        // While active, the lock button is labelled to disable.
        assertEquals("禁用", text(detail, R.id.yuangong_detail_jinzhi));
        click(detail.findViewById(R.id.yuangong_detail_jinzhi));
        waitForToast("禁用成功");
        assertEquals("0", str(wang, "status"));
        assertTrue(detail.isFinishing());

        click(row(rows, "王五"));
        YuanGongDetailActivity locked = open(YuanGongDetailActivity.class);
        assertEquals("启用", text(locked, R.id.yuangong_detail_jinzhi));
        // The modify button is hidden while the employee is locked.
        assertEquals(View.GONE, locked.findViewById(R.id.yuangong_detail_modify).getVisibility());
        click(locked.findViewById(R.id.yuangong_detail_jinzhi));
        waitForToast("启用成功");
        assertEquals("1", str(wang, "status"));

        click(row(rows, "王五"));
        click(open(YuanGongDetailActivity.class).findViewById(R.id.yuangong_detail_juese));
        YGongJueSeActivity roles = open(YGongJueSeActivity.class);
        RecyclerView roleRows = roles.findViewById(R.id.yuangong_juese_recycler);
        waitForRows(roleRows, 2);
        // Each row tap toggles its role: keeper off, clerk on; the checks below confirm exactly
        // that swap.
        click(row(roleRows, "仓管"));
        click(row(roleRows, "单据员"));
        click(roles.findViewById(R.id.yuangong_juese_save));
        waitForToast("保存成功");
        assertTrue(roles.isFinishing());
        assertNull(server.store.first("userRole", ur -> num(ur, "roleId") == num(keeper, "id")));
        assertEquals(num(wang, "id"), num(server.store.first("userRole", ur -> num(ur, "roleId") == num(clerk, "id")), "userId"));
    }

    @Test
    public void rolesAreCreatedRenamedAndDeleted() throws Exception {
        admin();
        role("仓管", "CG", "");
        RoleListActivity list = launch(RoleListActivity.class);
        RecyclerView rows = list.findViewById(R.id.role_recycler);
        waitForRows(rows, 1);

        click(list.findViewById(R.id.role_create));
        CreateRoleActivity create = open(CreateRoleActivity.class);
        // Validation refuses the missing name first, then the missing code.
        click(create.findViewById(R.id.create_role_ok));
        assertEquals("请输入角色名称", ShadowToast.getTextOfLatestToast());
        type(create.findViewById(R.id.create_role_name), "财务");
        click(create.findViewById(R.id.create_role_ok));
        assertEquals("请输入角色编码", ShadowToast.getTextOfLatestToast());
        type(create.findViewById(R.id.create_role_num), "CW");
        click(create.findViewById(R.id.create_role_ok));
        waitForToast("添加成功");
        assertTrue(create.isFinishing());
        waitForRows(rows, 2);
        assertNotNull(findText(row(rows, "财务"), "CW"));

        click(row(rows, "财务"));
        RoleDetailActivity detail = open(RoleDetailActivity.class);
        waitUntil(() -> "CW".equals(text(detail, R.id.roledetail_code)));
        type(detail.findViewById(R.id.roledetail_name), "财务主管");
        click(detail.findViewById(R.id.roledetail_modify));
        waitForToast("保存成功");
        assertTrue(detail.isFinishing());
        // Asserts the renamed row is in the list after the detail closes.
        row(rows, "财务主管");

        longPressDelete(rows, "仓管", R.id.item_role_delete);
        // Deleting the old role leaves one role, the renamed one.
        waitUntil(() -> server.store.all("role").size() == 1);
        waitForRows(rows, 1);
        assertEquals("财务主管", str(server.store.all("role").get(0), "name"));
    }

    @Test
    public void aRolesPermissionsAreSetPerGroup() throws Exception {
        admin();
        JsonObject keeper = role("仓管", "CG", "10602");
        Intent intent = new Intent(app, RoleDetailActivity.class);
        // The role id is passed as a string extra named "id".
        intent.putExtra("id", str(keeper, "id"));
        RoleDetailActivity detail = launch(RoleDetailActivity.class, intent);
        RecyclerView groups = detail.findViewById(R.id.roledetail_recycler);
        // The role detail lists seven permission groups.
        waitForRows(groups, 7);
        click(row(groups, "权限管理"));
        QuanXianActivity qx = open(QuanXianActivity.class);
        RecyclerView codes = qx.findViewById(R.id.quanxian_recycler);
        waitForRows(codes, 2);
        // Saving with nothing ticked in this group is refused, though the role already holds a
        // code from another group.
        click(qx.findViewById(R.id.quanxian_save));
        assertEquals("请选择需要的权限", ShadowToast.getTextOfLatestToast());
        click(row(codes, "员工管理").findViewById(R.id.item_qx_select));
        click(qx.findViewById(R.id.quanxian_save));
        waitForToast("保存成功");
        assertTrue(qx.isFinishing());
        // The role's existing 10602 is kept and the chosen code, 10202, appended after it.
        assertEquals("10602,10202", str(keeper, "resourceIds"));
    }

    /** Signs the user in, opens the main screen and its 应用 tab, and taps the tile named name. */
    private void tapTile(String mobile, String name) throws Exception {
        // Every employee in these tests uses the password pass02.
        signIn(mobile, "pass02");
        // Clearing the cached codes lets the wait below pass only once MainActivity has loaded
        // this user's codes.
        Url.CurrentQuanXianValues = "";
        MainActivity main = launch(MainActivity.class);
        waitUntil(() -> !Url.CurrentQuanXianValues.isEmpty());
        click(main.findViewById(R.id.rel_yingyong));
        View tab = null;
        // Keeps the view of the App-tab fragment; if several match, the last one wins.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof YingYongFragment) tab = f.getView();
        layOut(tab);
        View v = findText(tab, name);
        while (!(v.getParent() instanceof RecyclerView && ((View) v.getParent()).getId() == R.id.item_recycle)) v = (View) v.getParent();
        // Clears old toasts so assertRefused reads only the toast from this tap.
        ShadowToast.reset();
        // Drains intents queued before the tap, so the next nextIntent() returns only what the
        // tile started.
        while (nextIntent() != null) {
            // the screens started before the tap
        }
        click(v);
    }

    private void assertOpens(String mobile, String name, Class<?> screen) throws Exception {
        tapTile(mobile, name);
        Intent next = nextIntent();
        assertNotNull(name + " did not open", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    private void assertRefused(String mobile, String name) throws Exception {
        tapTile(mobile, name);
        assertEquals("请联系管理员开通权限", ShadowToast.getTextOfLatestToast());
        assertNull(nextIntent());
    }

    /**
     * The user holds two roles; a tile opens if any role carries its code.
     */
    @Test
    public void aUsersTilesFollowTheUnionOfItsRolesCodes() throws Exception {
        admin();
        allowLocation();
        JsonObject wang = employee("13900000002", "pass02", "王五");
        JsonObject staff = role("人事", "RS", "10202,10201", wang);
        role("物资", "WZ", "10104", wang);
        assertOpens("13900000002", "员工管理", YuanGongListActivity.class);
        assertOpens("13900000002", "物资列表", WuZiTypeActivity.class);

        // Edits the role in the store directly; the next tapTile signs in again and reloads the
        // codes.
        staff.addProperty("resourceIds", "10201");
        // With 10202 gone from every role the staff tile is refused, while 10201 still opens role
        // management.
        assertRefused("13900000002", "员工管理");
        assertOpens("13900000002", "角色管理", RoleListActivity.class);
        assertOpens("13900000002", "物资列表", WuZiTypeActivity.class);
    }
}
