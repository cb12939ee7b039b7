// The replacement server's company accounts: the user's companies, company info, password and closing, roles with permission resources, employees.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import stubserver.LmsServer.ApiError;
import stubserver.LmsServer.Call;

import static stubserver.Store.num;
import static stubserver.Store.str;

public class Staff {
    /** The permission-resource tree: one module per 应用 group, then its entries as "code name" (exactly Accounts.CODES). */
    static final String[][] TREE = {
            {"单据", "10301 发料单", "10302 收料单", "10303 调出单", "10304 调入单", "10308 提暂存单", "10307 暂存单", "10604 出仓单",
                    "10603 进仓单", "10309 赔偿单", "10503 报停单", "10312 期初单列表"},
            {"物资报表", "10701 租赁资产汇总", "10703 调拨资产汇总", "10705 暂存资产汇总", "10605 进出仓汇总"},
            {"财务报表", "10804 租赁费用总账", "10805 调拨资产总账"},
            {"客户合同", "104 客户管理", "105 合同管理", "10502 调拨协议管理", "10402 承运公司管理", "10504 单据结算"},
            {"权限管理", "10202 员工管理", "10201 角色管理"},
            {"电子签单管理", "11101 签单管理"},
            {"基础管理", "10106 维修项管理", "10602 仓库管理", "10108 盘扣模板管理", "10104 物资列表", "10105 物资信息管理", "10107 物资结算管理"}};
    /** Users a company may hold, by its level (Accounts.level). */
    static final Map<String, Integer> SEATS = Map.of("1", 3, "2", 10, "3", 50);

    static void register(LmsServer s) {
        Store db = s.store;
        for (int m = 0; m < TREE.length; m++) {
            db.insert("resource", node(String.valueOf(m + 1), "0", TREE[m][0], "1"));
            for (int i = 1; i < TREE[m].length; i++) {
                String[] entry = TREE[m][i].split(" ");
                db.insert("resource", node(entry[0], String.valueOf(m + 1), entry[1], "2"));
            }
        }

        s.route("getUserMerchantInfoList", c -> {
            LmsServer.Session session = c.login();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject link : db.where("userMch", l -> num(l, "userId") == session.userId)) {
                JsonObject o = new JsonObject();
                o.addProperty("userId", String.valueOf(session.userId));
                o.addProperty("mchId", str(link, "mchId"));
                o.addProperty("mchName", str(db.byId("merchant", num(link, "mchId")), "mchName"));
                o.addProperty("isDefault", num(link, "isDefault"));
                o.addProperty("isCurrent", num(link, "mchId") == session.mchId ? 1 : 0);
                o.addProperty("status", 1);
                o.addProperty("mchDeptId", num(link, "mchId"));
                out.add(o);
            }
            return out;
        });
        s.route("changeMerchant", c -> {
            c.login().mchId = num(myLink(db, c, c.num("mchId")), "mchId");
            return null;
        });
        s.route("setDefaultMerchant", c -> {
            JsonObject chosen = myLink(db, c, c.num("mchId"));
            db.where("userMch", l -> num(l, "userId") == c.session.userId).forEach(l -> l.addProperty("isDefault", l == chosen ? 1 : 0));
            return null;
        });
        s.route("admin/getMerchantInfo", c -> {
            JsonObject mch = db.byId("merchant", c.login().mchId);
            JsonObject o = new JsonObject();
            for (String name : new String[]{"mchName", "shortName", "linkman", "busType", "linkMobile"}) o.addProperty(name, str(mch, name));
            return o;
        });
        s.route("admin/updateMerchantInfo", c -> {
            JsonObject mch = db.byId("merchant", c.login().mchId);
            mch.addProperty("mchName", c.str("comName"));
            mch.addProperty("linkman", c.str("linkName"));
            mch.addProperty("busType", c.str("busType"));
            mch.addProperty("needFill", "0");
            mch.addProperty("gmtModified", Store.now());
            return null;
        });
        s.route("admin/updatePwd", c -> {
            JsonObject user = db.byId("user", c.login().userId);
            if (!str(user, "password").equals(c.str("oldPassword"))) throw new ApiError("1", "原密码错误");
            user.addProperty("password", c.str("newPassword"));
            return null;
        });
        // A closed account keeps its user record but belongs to no company, so login answers "账号已注销".
        s.route("admin/logOff", c -> {
            long userId = c.login().userId;
            db.delete("userMch", l -> num(l, "userId") == userId);
            db.delete("userRole", r -> num(r, "userId") == userId);
            s.sessions.values().removeIf(x -> x.userId == userId);
            return null;
        });

        Crud roles = new Crud(s, "role").view(r -> {
            r.addProperty("userCnt", String.valueOf(db.where("userRole", ur -> num(ur, "roleId") == num(r, "id")).size()));
            return r;
        });
        roles.list("adminRole/getRoleList", "name/roleName").edit("adminRole/updateRole");
        s.route("adminRole/saveRole", c -> {
            JsonObject d = Crud.data(c);
            d.addProperty("resourceIds", "");
            roles.create(c, d);
            return null;
        });
        s.route("adminRole/deleteRole", c -> {
            JsonObject role = roles.delete(c, "id");
            db.delete("userRole", ur -> num(ur, "roleId") == num(role, "id"));
            return null;
        });
        s.route("adminRole/getRoleDetail", c -> {
            JsonObject role = roles.show(roles.get(c, "id"));
            Set<String> codes = codes(role);
            JsonArray modules = new JsonArray();
            for (JsonObject m : db.where("resource", r -> str(r, "layer").equals("1"))) {
                boolean any = db.where("resource", r -> str(r, "pid").equals(str(m, "resId"))).stream().anyMatch(r -> codes.contains(str(r, "resId")));
                modules.add(view(m, any));
            }
            role.add("adminRoleResVOList", modules);
            role.remove("resourceIds");
            return role;
        });
        s.route("adminRole/getRoleResDetail", c -> {
            Set<String> codes = codes(roles.get(c, "id"));
            return db.where("resource", r -> str(r, "pid").equals(c.str("pid"))).stream().map(r -> {
                JsonObject o = view(r, codes.contains(str(r, "resId")));
                o.add("adminRoleRescVOList", new JsonArray());
                return o;
            }).collect(Collectors.toList());
        });
        // The app sends the checked codes of one module, so the role's codes in the other modules are kept.
        s.route("adminRole/saveRoleRescource", c -> {
            JsonObject role = roles.get(c, "roleId");
            List<String> ids = List.of(c.str("resourceIds").split(","));
            Set<String> modules = db.where("resource", r -> ids.contains(str(r, "resId"))).stream().map(r -> str(r, "pid")).collect(Collectors.toSet());
            Set<String> kept = new LinkedHashSet<>();
            for (String code : codes(role)) {
                JsonObject r = db.first("resource", x -> str(x, "resId").equals(code));
                if (r != null && !modules.contains(str(r, "pid"))) kept.add(code);
            }
            for (String id : ids) if (db.first("resource", r -> str(r, "resId").equals(id) && str(r, "layer").equals("2")) != null) kept.add(id);
            role.addProperty("resourceIds", String.join(",", kept));
            role.addProperty("gmtModified", Store.now());
            return null;
        });

        s.route("admin/getUserList", c -> {
            String key = c.str("userName").trim();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject link : db.where("userMch", l -> num(l, "mchId") == c.login().mchId)) {
                JsonObject u = db.byId("user", num(link, "userId"));
                if (u == null || !(str(u, "realName").contains(key) || str(u, "loginName").contains(key))) continue;
                rows.add(employee(db, u, link));
            }
            return Crud.page(c, rows);
        });
        s.route("admin/saveAppUser", c -> {
            long mchId = c.login().mchId;
            JsonObject mch = db.byId("merchant", mchId);
            if (db.where("userMch", l -> num(l, "mchId") == mchId).size() >= SEATS.getOrDefault(Accounts.level(mch), 3)) return "999";
            JsonObject user = Accounts.user(db, c.str("loginName"));
            if (user != null && db.first("userMch", l -> num(l, "userId") == num(user, "id") && num(l, "mchId") == mchId) != null) {
                throw new ApiError("1", "该手机号已是本企业员工");
            }
            JsonObject added = user;
            if (added == null) {
                added = new JsonObject();
                added.addProperty("loginName", c.str("loginName"));
                added.addProperty("mobile", c.str("mobile"));
                added.addProperty("password", c.str("password"));
                added.addProperty("realName", c.str("realName"));
                added.addProperty("status", "1");
                db.insert("user", added);
            }
            long userId = num(added, "id");
            Accounts.link(db, userId, mch, "0", db.first("userMch", l -> num(l, "userId") == userId) == null ? 1 : 0);
            return String.valueOf(userId);
        });
        s.route("admin/updateUser", c -> {
            JsonObject user = employeeUser(db, c);
            JsonObject other = Accounts.user(db, c.str("loginName"));
            if (other != null && other != user) throw new ApiError("1", "该手机号已被其他账号使用");
            for (String name : new String[]{"loginName", "realName", "mobile", "password"}) if (!c.str(name).isEmpty()) user.addProperty(name, c.str(name));
            user.addProperty("gmtModified", Store.now());
            return null;
        });
        s.route("admin/deleteUser", c -> {
            JsonObject user = employeeUser(db, c);
            long mchId = c.session.mchId;
            JsonObject link = db.first("userMch", l -> num(l, "userId") == num(user, "id") && num(l, "mchId") == mchId);
            if ("1".equals(str(link, "isAdmin"))) throw new ApiError("1", "企业管理员不能删除");
            db.all("userMch").remove(link);
            db.delete("userRole", ur -> num(ur, "userId") == num(user, "id") && num(db.byId("role", num(ur, "roleId")), "mchId") == mchId);
            return null;
        });
        s.route("admin/lockUser", c -> {
            employeeUser(db, c).addProperty("status", "0");
            return null;
        });
        s.route("admin/unLockUser", c -> {
            employeeUser(db, c).addProperty("status", "1");
            return null;
        });
        s.route("admin/getUserRoleList", c -> {
            long userId = num(employeeUser(db, c), "id");
            return roles.mine(c).stream().map(r -> {
                JsonObject o = new JsonObject();
                o.addProperty("roleId", str(r, "id"));
                o.addProperty("roleName", str(r, "name"));
                o.addProperty("checked", db.first("userRole", ur -> num(ur, "userId") == userId && num(ur, "roleId") == num(r, "id")) != null ? "1" : "0");
                return o;
            }).collect(Collectors.toList());
        });
        s.route("admin/saveUserRoles", c -> {
            long userId = num(employeeUser(db, c), "id");
            List<JsonObject> mine = roles.mine(c);
            db.delete("userRole", ur -> num(ur, "userId") == userId && mine.stream().anyMatch(r -> num(r, "id") == num(ur, "roleId")));
            for (String id : c.str("roleIds").split(",")) {
                if (id.isEmpty() || roles.byId(c, Long.parseLong(id)) == null) continue;
                JsonObject ur = new JsonObject();
                ur.addProperty("userId", userId);
                ur.addProperty("roleId", Long.parseLong(id));
                db.insert("userRole", ur);
            }
            return null;
        });
    }

    static JsonObject node(String id, String pid, String name, String layer) {
        JsonObject r = new JsonObject();
        r.addProperty("resId", id);
        r.addProperty("pid", pid);
        r.addProperty("name", name);
        r.addProperty("layer", layer);
        return r;
    }

    static JsonObject view(JsonObject resource, boolean checked) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(resource, "resId"));
        o.addProperty("pid", str(resource, "pid"));
        o.addProperty("name", str(resource, "name"));
        o.addProperty("layer", str(resource, "layer"));
        o.addProperty("checked", checked ? "1" : "0");
        return o;
    }

    static Set<String> codes(JsonObject role) {
        return new LinkedHashSet<>(List.of(str(role, "resourceIds").split(",")));
    }

    /** The session user's link to company mchId; refused when the user is not in it. */
    static JsonObject myLink(Store db, Call c, long mchId) {
        long userId = c.login().userId;
        JsonObject link = db.first("userMch", l -> num(l, "userId") == userId && num(l, "mchId") == mchId);
        if (link == null) throw new ApiError("1", "您不属于该企业");
        return link;
    }

    /** The user named by the body's userId, refused unless it is an employee of the session's company. */
    static JsonObject employeeUser(Store db, Call c) {
        long mchId = c.login().mchId;
        JsonObject user = db.byId("user", c.num("userId"));
        if (user == null || db.first("userMch", l -> num(l, "userId") == num(user, "id") && num(l, "mchId") == mchId) == null) {
            throw new ApiError("1", "员工不存在");
        }
        return user;
    }

    static JsonObject employee(Store db, JsonObject user, JsonObject link) {
        JsonObject mch = db.byId("merchant", num(link, "mchId"));
        JsonObject o = new JsonObject();
        o.addProperty("id", str(user, "id"));
        o.addProperty("loginName", str(user, "loginName"));
        o.addProperty("loginPwd", str(user, "password"));
        o.addProperty("realName", str(user, "realName"));
        o.addProperty("mobile", str(user, "mobile"));
        o.addProperty("mchId", str(link, "mchId"));
        o.addProperty("status", str(user, "status"));
        o.addProperty("personStatus", str(user, "personStatus").isEmpty() ? "0" : str(user, "personStatus"));
        o.addProperty("isAdmin", str(link, "isAdmin"));
        o.addProperty("vipTypeId", str(mch, "vipTypeId"));
        o.addProperty("vipTypeName", Payments.VIP_NAMES.getOrDefault(str(mch, "vipTypeId"), ""));
        o.addProperty("beginDate", str(link, "gmtCreate"));
        o.addProperty("endDate", str(mch, "endDate"));
        o.addProperty("isExpired", LocalDate.parse(str(mch, "endDate")).isBefore(LocalDate.now()) ? "1" : "0");
        o.addProperty("accountId", "");
        o.addProperty("printTempType", "");
        return o;
    }
}
