/*
 * Tests MainActivity after sign-in: its three tabs and location request, the home screen's stats,
 * shortcuts and links, editing the shortcuts, every tile of the apps tab, switching company and
 * the contact screen. Records are written straight into the server's store with row. openMain
 * signs in, grants location and keeps the activity controller in mainCtl, so closeMain can tear it
 * down after each test. shown finds a visible TextView by exact text, and tapTile clicks that
 * text's parent and hands back whatever was started.
 */
package com.talnetra.lms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talnetra.lms.caiwubaobiao.CaiWuActivity;
import com.talnetra.lms.diaoinout.InAndOutDanActivity;
import com.talnetra.lms.fashouliao.FaAndShouLiaoDanActivity;
import com.talnetra.lms.htcustomer.ChengYunCompanyManageActivity;
import com.talnetra.lms.htcustomer.CustomerManageActivity;
import com.talnetra.lms.htcustomer.diaobo.DiaoBoXieYiManageActivity;
import com.talnetra.lms.htcustomer.ht.HtManageActivity;
import com.talnetra.lms.jichuguanli.CangKuManageActivity;
import com.talnetra.lms.jichuguanli.PanKouModelListActivity;
import com.talnetra.lms.jichuguanli.WeiXiuXiangManageActivity;
import com.talnetra.lms.warehouse.WareJinChuDanListActivity;
import com.talnetra.lms.wuzibaobiao.JinChuCangZiChanActivity;
import com.talnetra.lms.wuzibaobiao.ZiChanActivity;
import com.talnetra.lms.yingyong.BianJiYingYongActivity;
import com.talnetra.lms.yingyong.OrderSettlementActivity;
import com.talnetra.lms.yingyong.btd.BaoTingDanListActivity;
import com.talnetra.lms.yingyong.dianziqiandanguanli.daiqianshu.DaiQianShuActivity;
import com.talnetra.lms.yingyong.dianziqiandanguanli.qiandan.DianZiQianDanListActivity;
import com.talnetra.lms.yingyong.dianziqiandanguanli.taocan.QianDanServiceNumActivity;
import com.talnetra.lms.yingyong.jueseguanli.RoleListActivity;
import com.talnetra.lms.yingyong.pcd.PeiChangDanListActivity;
import com.talnetra.lms.yingyong.qichu.QiChuListActivity;
import com.talnetra.lms.yingyong.quanxianguanli.RenZhengActivity;
import com.talnetra.lms.yingyong.wzjs.WzJieSuanActivity;
import com.talnetra.lms.yingyong.wzleibie.WuZiTypeActivity;
import com.talnetra.lms.yingyong.wzxx.WuZiManagerActivity;
import com.talnetra.lms.yingyong.yuangong.YuanGongListActivity;
import com.talnetra.lms.zancun.GetSaveDanActivity;
import com.talnetra.thirdview.RoundImageViewByBitmapShader;
import com.talnetra.tools.IntentKeyValue;
import com.talnetra.tools.ShrefUtil;
import com.talnetra.tools.UserMessage;
import com.talnetra.tools.dialog.ConpanyDialog;
import com.talnetra.tools.dialog.HideDialog;
import com.talnetra.url.Url;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J08-J13: the main screen's tabs and permissions, home, home-shortcut editing, the 应用 tab, company switch, contact us. */
public class MainScreenTest extends ScreenTestBase {
    /**
     * Kept so the teardown can end main's lifecycle, and so the editing test can stop and later
     * restart main around the edit screen.
     */
    private ActivityController<MainActivity> mainCtl;

    @After
    public void closeMain() {
        if (mainCtl != null) {
            try {
                // A RuntimeException from any of these steps is swallowed, so teardown cannot
                // replace the test's own result.
                mainCtl.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
    }

    /** Logs in and opens the main screen as a log-in does, the location permissions granted earlier. */
    private MainActivity openMain(String mobile) throws Exception {
        // The password is fixed at "pw", so every account opened this way must have been created
        // with that password.
        signIn(mobile, "pw");
        // Without this grant, main waits on a permission answer before showing home, as the first
        // test shows.
        allowLocation();
        mainCtl = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainCtl.get();
        // Home is treated as ready once "常用应用" is visible.
        waitUntil(() -> shown(main, "常用应用") != null);
        return main;
    }

    private static TextView shown(android.app.Activity a, String text) {
        // It searches only this activity's window, so text inside a dialog is not found. Dialogs
        // use the View overload on latestDialogView().
        return shown(a.getWindow().getDecorView(), text);
    }

    private static TextView shown(View root, String text) {
        // The match is exact (contentEquals, with no trimming). isShown also rejects a view whose
        // ancestor is hidden, in which case the search moves on to later siblings.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        // The search is depth-first and returns the first match in child order, so with duplicate
        // texts the earlier one in the tree wins.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = shown(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps the app tile with that name (its row holds the click) and returns what it started, or null. */
    private Intent tapTile(View root, String name) {
        TextView t = shown(root, name);
        // The tile name is the failure message, so a missing tile is named in the report.
        assertNotNull(name, t);
        click((View) t.getParent());
        // A tile refused for lack of permission starts nothing, so this is null, which the role
        // test relies on.
        return nextIntent();
    }

    /** Puts a record of name/value pairs straight into the server's store. */
    private JsonObject row(String table, Object... nameValues) {
        // The stored record is returned, so callers can read its generated "id" to link other
        // rows.
        return server.store.insert(table, fields(nameValues));
    }

    @Test
    public void mainLoadsThePermissionListAndShowsTheThreeTabsEvenWhenLocationIsDenied() throws Exception {
        account("13800000081", "pw", "甲公司");
        signIn("13800000081", "pw");
        mainCtl = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainCtl.get();
        // Main has asked for permissions by the time this passes, and the permission list is
        // checked next.
        waitUntil(() -> shadowOf(main).getLastRequestedPermission() != null);
        // The permission list is stored as JSON text, and only the presence of two codes is
        // checked.
        assertTrue(Url.CurrentQuanXianValues.startsWith("{") && Url.CurrentQuanXianValues.contains("\"10301\"")
                && Url.CurrentQuanXianValues.contains("\"11101\""));
        // Home stays hidden while the permission request is unanswered.
        assertNull(shown(main, "常用应用"));
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // One denial per requested permission, so the results array matches the request's length.
        int[] denied = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        idle();
        // Home appears even when every permission was denied.
        assertNotNull(shown(main, "常用应用"));
        // Each tab click swaps the visible content: the apps tab hides home, and the me tab shows
        // the contact entry and the company name.
        click(main.findViewById(R.id.rel_yingyong));
        assertNull(shown(main, "常用应用"));
        assertNotNull(shown(main, "单据"));
        click(main.findViewById(R.id.rel_myself));
        assertNotNull(shown(main, "联系人"));
        assertNotNull(shown(main, "甲公司"));
        click(main.findViewById(R.id.rel_home));
        assertNotNull(shown(main, "常用应用"));
    }

    @Test
    public void aTileOpensOnlyWhenTheUsersRoleGrantsItsCode() throws Exception {
        JsonObject admin = account("13800000082", "pw", "甲公司");
        // The clerk is a separate user who is not an admin of the same merchant, with that
        // merchant as the default.
        JsonObject clerk = row("user", "loginName", "13800000083", "mobile", "13800000083", "password", "pw",
                "realName", "库管", "status", "1");
        row("userMch", "userId", clerk.get("id").getAsLong(), "mchId", mchOf(admin), "isAdmin", "0", "isDefault", 1);
        // The role grants only these three codes, and the clerk gets them through the userRole
        // link below.
        JsonObject role = row("role", "mchId", mchOf(admin), "roleName", "发料员", "resourceIds", "10301,10402,10502");
        row("userRole", "userId", clerk.get("id").getAsLong(), "roleId", role.get("id").getAsLong());

        MainActivity main = openMain("13800000083");
        View home = main.findViewById(R.id.home_recycler);
        // Under the clerk's role this tile opens, with the extra marking a 发料单.
        Intent opened = tapTile(home, "发料单");
        assertEquals(FaAndShouLiaoDanActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(IntentKeyValue.FaLiaoValue, opened.getStringExtra(IntentKeyValue.FaShouLiaoKey));
        // Launching the target with the received intent checks that the screen opens from it.
        launch(FaAndShouLiaoDanActivity.class, opened);
        for (String refused : new String[]{"收料单", "客户管理", "合同管理"}) {
            // The toast is reset first, so the toast read below comes from this tap and not from
            // an earlier one.
            ShadowToast.reset();
            assertNull(refused, tapTile(home, refused));
            assertEquals("请联系管理员开通权限", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void homeShowsBannerStatsAndShortcutsAndItsButtonsOpenTheirScreens() throws Exception {
        JsonObject admin = account("13800000084", "pw", "甲公司");
        // Two customers and one contract for the admin's merchant, so home should show "合作客户 2"
        // and "在租项目 1".
        for (String table : new String[]{"customer", "customer", "contract"}) row(table, "mchId", mchOf(admin));
        MainActivity main = openMain("13800000084");
        // The stats arrive after home first shows, hence the wait.
        waitUntil(() -> shown(main, "合作客户 2") != null);
        assertNotNull(shown(main, "在租项目 1"));
        assertNotNull(shown(main, "租金应收"));
        assertNotNull(shown(main, "0.00"));

        RecyclerView grid = main.findViewById(R.id.home_recycler);
        // The default home holds exactly twelve shortcuts, the same limit the editing test runs
        // into.
        assertEquals(12, grid.getAdapter().getItemCount());
        for (String name : new String[]{"收料单", "发料单", "客户管理", "合同管理", "单据结算", "租赁费用总账", "调出单", "调入单",
                "调拨资产总账", "租赁资产汇总", "调拨资产汇总", "调拨协议管理"}) {
            assertNotNull(name, shown(grid, name));
        }
        // The 收料单 tile opens the same screen as 发料单, told apart only by the extra value.
        Intent opened = tapTile(grid, "收料单");
        assertEquals(IntentKeyValue.ShoueLiaoValue, opened.getStringExtra(IntentKeyValue.FaShouLiaoKey));
        launch(FaAndShouLiaoDanActivity.class, opened);

        ViewGroup banner = main.findViewById(R.id.home_lunbo);
        // The banner's image view is added later, so the click waits for it.
        waitUntil(() -> findView(banner, RoundImageViewByBitmapShader.class) != null);
        click(findView(banner, RoundImageViewByBitmapShader.class));
        H5Activity h5 = next(H5Activity.class);
        // The banner opens a web screen whose title field reads "欢迎使用".
        assertEquals("欢迎使用", ((TextView) h5.findViewById(R.id.h5web_title)).getText().toString());

        // The renewal link and the edit button each start their own screen.
        click(main.findViewById(R.id.home_txt_xufei));
        next(XuFeiActivity.class);
        click(main.findViewById(R.id.home_bianji));
        next(BianJiYingYongActivity.class);
    }

    /** Taps the 添加/移除 label of an app on the edit screen. */
    private void toggle(BianJiYingYongActivity edit, String name) {
        // The name's parent row also holds the status label that is clicked.
        TextView t = shown(edit, name);
        assertNotNull(name, t);
        click(((View) t.getParent()).findViewById(R.id.item_biyy_status));
    }

    @Test
    public void editingAppsSwapsAHomeShortcutAndKeepsTheLimitOfTwelve() throws Exception {
        account("13800000085", "pw", "甲公司");
        MainActivity main = openMain("13800000085");
        click(main.findViewById(R.id.home_bianji));
        // Stopping main as the edit screen covers it means restart().resume() later takes main
        // through its resume path again.
        mainCtl.pause().stop();
        BianJiYingYongActivity edit = next(BianJiYingYongActivity.class);
        // Home is already full at twelve, so adding one more is refused with this toast.
        toggle(edit, "暂存单");
        assertEquals("最多添加12个应用", ShadowToast.getTextOfLatestToast());
        // Removing 发料单 frees a slot, so the second try at 暂存单 succeeds and the count stays twelve.
        toggle(edit, "发料单");
        toggle(edit, "暂存单");
        // The edit screen stores the home list under this shared-preferences key, and the check
        // reads it as text.
        String home = ShrefUtil.getInstance(app).readString("xxs_YingYongHomeKey");
        assertTrue(home.contains("暂存单") && !home.contains("发料单"));
        click(edit.findViewById(R.id.bjyy_back));
        assertTrue(edit.isFinishing());
        // After the restart the grid shows the saved list: still twelve items, with 暂存单 in and 发料单
        // out.
        mainCtl.restart().resume();
        idle();
        RecyclerView grid = main.findViewById(R.id.home_recycler);
        assertEquals(12, grid.getAdapter().getItemCount());
        assertNotNull(shown(grid, "暂存单"));
        assertNull(shown(grid, "发料单"));
    }

    @Test
    public void theAppsTabListsEveryGroupAndEachTileOpensItsScreen() throws Exception {
        account("13800000086", "pw", "甲公司");
        MainActivity main = openMain("13800000086");
        click(main.findViewById(R.id.rel_yingyong));
        // Each group holds its title and its tiles. A tile lists its name and expected screen, and
        // optionally the extra's key and expected value.
        Object[][] groups = {
                {"单据", new Object[][]{
                        {"发料单", FaAndShouLiaoDanActivity.class, IntentKeyValue.FaShouLiaoKey, IntentKeyValue.FaLiaoValue},
                        {"收料单", FaAndShouLiaoDanActivity.class, IntentKeyValue.FaShouLiaoKey, IntentKeyValue.ShoueLiaoValue},
                        {"调出单", InAndOutDanActivity.class, IntentKeyValue.InOutKey, IntentKeyValue.OutValue},
                        {"调入单", InAndOutDanActivity.class, IntentKeyValue.InOutKey, IntentKeyValue.InValue},
                        {"提暂存单", GetSaveDanActivity.class, IntentKeyValue.GetSaveKey, IntentKeyValue.GetValue},
                        {"暂存单", GetSaveDanActivity.class, IntentKeyValue.GetSaveKey, IntentKeyValue.SaveValue},
                        {"出仓单", WareJinChuDanListActivity.class, IntentKeyValue.JinChuKey, IntentKeyValue.ChuValue},
                        {"进仓单", WareJinChuDanListActivity.class, IntentKeyValue.JinChuKey, IntentKeyValue.JinValue},
                        {"赔偿单", PeiChangDanListActivity.class},
                        {"报停单", BaoTingDanListActivity.class},
                        {"期初单列表", QiChuListActivity.class}}},
                {"物资报表", new Object[][]{
                        {"租赁资产汇总", ZiChanActivity.class, IntentKeyValue.WuZiBaoBiao, IntentKeyValue.ZuLinZiChanValue},
                        {"调拨资产汇总", ZiChanActivity.class, IntentKeyValue.WuZiBaoBiao, IntentKeyValue.DiaoBoZiChanValue},
                        {"暂存资产汇总", ZiChanActivity.class, IntentKeyValue.WuZiBaoBiao, IntentKeyValue.ZanCunZiChanValue},
                        {"进出仓汇总", JinChuCangZiChanActivity.class}}},
                {"财务报表", new Object[][]{
                        {"租赁费用总账", CaiWuActivity.class, IntentKeyValue.CaiWuAmount, IntentKeyValue.ZuLinCaiWuValue},
                        {"调拨资产总账", CaiWuActivity.class, IntentKeyValue.CaiWuAmount, IntentKeyValue.DiaoBoCaiWuValue}}},
                {"客户合同", new Object[][]{
                        {"客户管理", CustomerManageActivity.class},
                        {"合同管理", HtManageActivity.class},
                        {"调拨协议管理", DiaoBoXieYiManageActivity.class},
                        {"承运公司管理", ChengYunCompanyManageActivity.class},
                        {"单据结算", OrderSettlementActivity.class}}},
                {"权限管理", new Object[][]{
                        {"员工管理", YuanGongListActivity.class},
                        {"角色管理", RoleListActivity.class},
                        {"认证管理", RenZhengActivity.class}}},
                {"电子签单管理", new Object[][]{
                        {"待签署管理", DaiQianShuActivity.class},
                        {"签单管理", DianZiQianDanListActivity.class},
                        {"套餐使用情况", QianDanServiceNumActivity.class}}},
                {"基础管理", new Object[][]{
                        {"维修项管理", WeiXiuXiangManageActivity.class},
                        {"仓库管理", CangKuManageActivity.class},
                        {"盘扣模板管理", PanKouModelListActivity.class},
                        {"物资列表", WuZiTypeActivity.class},
                        {"物资信息管理", WuZiManagerActivity.class},
                        {"物资结算管理", WzJieSuanActivity.class}}}};
        RecyclerView list = main.findViewById(R.id.yy_recycler);
        // The list has one row per group, seven in all.
        assertEquals(groups.length, list.getAdapter().getItemCount());
        for (int g = 0; g < groups.length; g++) {
            // The row is scrolled into place and laid out first, since findViewByPosition returns
            // null for a position that has no view.
            list.scrollToPosition(g);
            idleFor(100);
            View row = list.getLayoutManager().findViewByPosition(g);
            assertNotNull(shown(row, (String) groups[g][0]));
            for (Object[] tile : (Object[][]) groups[g][1]) {
                Intent opened = tapTile(row, (String) tile[0]);
                assertNotNull((String) tile[0], opened);
                assertEquals((String) tile[0], ((Class<?>) tile[1]).getName(), opened.getComponent().getClassName());
                // Only four-entry tiles check an extra, and the extra's key is read from the
                // tile's third entry.
                if (tile.length > 2) assertEquals((String) tile[0], tile[3], opened.getStringExtra((String) tile[2]));
                // Each target is launched with its intent, so a screen that fails on that intent
                // fails the test.
                launch((Class<? extends android.app.Activity>) tile[1], opened);
            }
        }
        click(main.findViewById(R.id.yy_txt_xufei));
        next(XuFeiActivity.class);
    }

    @Test
    public void switchingCompanyOnTheMeTabShowsTheNewCompany() throws Exception {
        JsonObject user = account("13800000087", "pw", "甲公司");
        // A second merchant that the user belongs to but that is not the default. Its vip type and
        // end date drive the texts checked after the switch.
        JsonObject other = row("merchant", "mchName", "乙公司", "vipTypeId", "3", "endDate", "2099-12-31", "needFill", "0");
        row("userMch", "userId", user.get("id").getAsLong(), "mchId", other.get("id").getAsLong(), "isAdmin", "0", "isDefault", 0);

        MainActivity main = openMain("13800000087");
        click(main.findViewById(R.id.rel_myself));
        click(main.findViewById(R.id.me_custome_company));
        // The company button opens a ConpanyDialog listing the user's merchants.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ConpanyDialog);
        View dialog = latestDialogView();
        // The current company's row shows the selection mark.
        View current = (View) shown(dialog, "甲公司").getParent();
        assertEquals(View.VISIBLE, current.findViewById(R.id.item_company_select).getVisibility());
        // Tapping the other company's row switches to it.
        click((View) shown(dialog, "乙公司").getParent());
        waitUntil(() -> shown(main, "乙公司") != null);
        // The stored user's mchName follows the switch, and the membership label and expiry text
        // come from the new merchant.
        assertEquals("乙公司", UserMessage.newInstance().getUser(app).mchName);
        assertNotNull(shown(main, "SVIP会员"));
        assertNotNull(shown(main, "会员有效期至2099-12-31"));
        // The dialog closes once the switch is done.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void contactUsDialsShowsAndSavesTheQrImage() throws Exception {
        account("13800000088", "pw", "甲公司");
        MainActivity main = openMain("13800000088");
        click(main.findViewById(R.id.rel_myself));
        click(main.findViewById(R.id.me_liner_lianxi));
        ContactUsActivity contact = next(ContactUsActivity.class);

        click(contact.findViewById(R.id.contact_liner_phone));
        // Tapping the phone row shows a HideDialog and also asks for CALL_PHONE.
        assertTrue(ShadowDialog.getLatestDialog() instanceof HideDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowActivity.PermissionsRequest asked = shadowOf(contact).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // The permission is granted both on the app and in the delivered result, so the code can
        // go on to dial.
        contact.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        // After the grant the dialog closes and a dial intent, not a call, is started with the
        // number as a tel: URI.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent dial = nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());

        // This tap reveals the QR area.
        click(contact.findViewById(R.id.contactus_show_wechat));
        assertTrue(contact.findViewById(R.id.contactus_liner_wechat).isShown());
        // Storage is granted in advance, so saving proceeds straight to the success toast.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(contact.findViewById(R.id.contactus_save_img));
        assertEquals("已保存，请到相册查看", ShadowToast.getTextOfLatestToast());
        // Tapping the outer layout hides the QR area again.
        click(contact.findViewById(R.id.contactus_rel));
        assertFalse(contact.findViewById(R.id.contactus_liner_wechat).isShown());
    }
}
