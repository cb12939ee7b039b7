// The replacement server's accounts: users, companies (merchants), SMS codes, sessions and permission codes.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

import stubserver.LmsServer.ApiError;
import stubserver.LmsServer.Call;

import static stubserver.Store.num;
import static stubserver.Store.str;

/**
 * Serves the sign-in side of the replacement server: register() seeds one banner and binds each
 * account route to a handler that reads and writes the shared Store, while the public helpers also
 * let tests make users directly. A user reaches a company only through a userMch row; login picks
 * one, starts a session, and later routes take user and company from that session through
 * c.login(). SMS codes are kept as sms rows and checked against the newest one for the same mobile
 * and type, so sendSms must come before register, checkCodeLogin or restPwd. Failures are thrown
 * as ApiError with the code and message the app shows.
 */
public class Accounts {
    /** Every permission code the app tests for but the paid services (Payments.SERVICES); a company's admin holds them all. */
    public static final String[] CODES = {"104", "105", "10104", "10105", "10106", "10107", "10108", "10201", "10202",
            "10301", "10302", "10303", "10304", "10307", "10308", "10309", "10312", "10402", "10502", "10503", "10504",
            "10602", "10603", "10604", "10605", "10701", "10703", "10705", "10804", "10805", "11101"};
    /**
     * One generator shared by every sendSms call.
     */
    private static final Random RANDOM = new Random();

    static void register(LmsServer s) {
        Store db = s.store;
        JsonObject banner = new JsonObject();
        banner.addProperty("picUrl", "");
        banner.addProperty("title", "欢迎使用");
        banner.addProperty("linkUrl", "about:blank");
        banner.addProperty("sortNo", 1);
        banner.addProperty("skipType", 0);
        banner.addProperty("scene", 1);
        db.insert("banner", banner);

        s.route("notify/sendSms", c -> {
            JsonObject sms = new JsonObject();
            sms.addProperty("mobile", c.str("mobile"));
            sms.addProperty("smsType", c.str("smsType"));
            // Zero-padded to six digits, so a draw of 42 gives "000042". Each send adds a row
            // rather than replacing one, and checkSms accepts only the newest, so a resend makes
            // the earlier code fail.
            sms.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
            db.insert("sms", sms);
            return null;
        });
        s.route("checkMobileReg", c -> {
            if (user(db, c.str("loginName")) == null) throw new ApiError("10003", "该手机号未注册");
            return null;
        });
        s.route("register", c -> {
            String mobile = c.str("regMobile");
            // The code is checked before the duplicate test, so a wrong code is reported even for
            // a mobile that is already registered.
            checkSms(db, mobile, "1", c.str("checkRegCode"));
            if (user(db, mobile) != null) throw new ApiError("1", "该手机号已注册");
            createAccount(db, mobile, c.str("regPwd"), c.str("comName"), c.str("linkName"));
            return null;
        });
        s.route("login", c -> {
            JsonObject user = user(db, c.str("loginName"));
            // The user row holds the plain password while the app sends it 3DES-encoded, so the
            // stored one is encoded here and the two compared; a missing user gives the same
            // message as a wrong password.
            if (user == null || !des3(str(user, "password")).equals(c.str("password"))) {
                throw new ApiError("1", "账号或密码错误");
            }
            return login(c, user);
        });
        s.route("checkCodeLogin", c -> {
            checkSms(db, c.str("loginName"), "4", c.str("checkCode"));
            JsonObject user = user(db, c.str("loginName"));
            if (user == null) throw new ApiError("1", "该手机号未注册");
            return login(c, user);
        });
        s.route("localMobileLogin", c -> {
            // Only a token already put into the carrierToken table signs in.
            JsonObject token = db.first("carrierToken", t -> str(t, "token").equals(c.str("accessToken")));
            if (token == null) throw new ApiError("1", "一键登录失败");
            JsonObject user = user(db, str(token, "mobile"));
            // An unknown mobile gets a fresh account with an empty password and the mobile as
            // company name; the empty contact name marks that company needFill "1" and makes the
            // mobile its realName.
            if (user == null) user = createAccount(db, str(token, "mobile"), "", str(token, "mobile"), "");
            return login(c, user);
        });
        s.route("restPwd", c -> {
            checkSms(db, c.str("mobile"), "2", c.str("checkCode"));
            JsonObject user = user(db, c.str("mobile"));
            if (user == null) throw new ApiError("1", "该手机号未注册");
            user.addProperty("password", c.str("newPwd"));
            return null;
        });
        s.route("getUserInfo", c -> userBean(db, c.login()));
        s.route("banner/getBannerList", c -> {
            c.login();
            return db.all("banner");
        });
        s.route("logout", c -> {
            // Removes the map entry whose value is this session object, so later calls with it no
            // longer pass c.login().
            s.sessions.values().remove(c.login());
            return null;
        });
        s.route("admin/getUserPermissionList", c -> permissions(db, c.login()));
    }

    public static JsonObject user(Store db, String loginName) {
        // The isEmpty check makes an empty loginName match no row, even one stored with an empty
        // name.
        return db.first("user", u -> str(u, "loginName").equals(loginName) && !loginName.isEmpty());
    }

    /** A new company with its first user, who is the company's admin. */
    public static JsonObject createAccount(Store db, String mobile, String password, String comName, String linkName) {
        JsonObject mch = new JsonObject();
        mch.addProperty("mchName", comName);
        mch.addProperty("linkman", linkName);
        mch.addProperty("busType", "");
        mch.addProperty("vipTypeId", "1");
        // New companies start on vipTypeId "1" with an endDate one year from today, so they are
        // not expired when made.
        mch.addProperty("endDate", LocalDate.now().plusYears(1).toString());
        mch.addProperty("needFill", linkName.isEmpty() ? "1" : "0");
        db.insert("merchant", mch);
        JsonObject user = new JsonObject();
        user.addProperty("loginName", mobile);
        user.addProperty("mobile", mobile);
        user.addProperty("password", password);
        user.addProperty("realName", linkName.isEmpty() ? mobile : linkName);
        user.addProperty("status", "1");
        db.insert("user", user);
        // The founding user joins as admin ("1") with this company as default (1), the row login
        // prefers.
        link(db, num(user, "id"), mch, "1", 1);
        return user;
    }

    /** Joins a user to a company; isAdmin "1" gives every permission code there. */
    static void link(Store db, long userId, JsonObject mch, String isAdmin, int isDefault) {
        JsonObject link = new JsonObject();
        link.addProperty("userId", userId);
        link.addProperty("mchId", num(mch, "id"));
        link.addProperty("isAdmin", isAdmin);
        link.addProperty("isDefault", isDefault);
        db.insert("userMch", link);
    }

    static void checkSms(Store db, String mobile, String type, String code) {
        List<JsonObject> sent = db.where("sms", m -> str(m, "mobile").equals(mobile) && str(m, "smsType").equals(type));
        // Refused when the code is empty, none was sent for that mobile and type, or it differs
        // from the newest one sent; the routes use type "1" for register, "2" for password reset
        // and "4" for code login.
        if (code.isEmpty() || sent.isEmpty() || !str(sent.get(sent.size() - 1), "code").equals(code)) {
            throw new ApiError("1", "验证码错误");
        }
    }

    static Object login(Call c, JsonObject user) {
        // Status "0" blocks sign-in; a user with no userMch rows is refused as closed.
        if ("0".equals(str(user, "status"))) throw new ApiError("1", "账号已被禁用");
        long userId = num(user, "id");
        List<JsonObject> links = c.server.store.where("userMch", l -> num(l, "userId") == userId);
        if (links.isEmpty()) throw new ApiError("1", "账号已注销");
        // The row with isDefault 1 wins, else the first row the store returns.
        JsonObject link = links.stream().filter(l -> num(l, "isDefault") == 1).findFirst().orElse(links.get(0));
        c.startSession(userId, num(link, "mchId"));
        return userBean(c.server.store, c.session);
    }

    /** What the app stores as its user: the user joined with the session's company. */
    static JsonObject userBean(Store db, LmsServer.Session session) {
        // deepCopy leaves the stored row and its password untouched while the copy drops the
        // password and takes the company's fields.
        JsonObject user = db.byId("user", session.userId).deepCopy();
        JsonObject mch = db.byId("merchant", session.mchId);
        JsonObject link = db.first("userMch", l -> num(l, "userId") == session.userId && num(l, "mchId") == session.mchId);
        user.remove("password");
        user.addProperty("userId", session.userId);
        user.addProperty("mchId", session.mchId);
        user.addProperty("mchName", str(mch, "mchName"));
        user.addProperty("isAdmin", str(link, "isAdmin"));
        user.addProperty("vipTypeId", str(mch, "vipTypeId"));
        user.addProperty("endDate", str(mch, "endDate"));
        // isExpired is "1" only once endDate lies before today: an endDate of yesterday gives "1",
        // one of today still "0".
        user.addProperty("isExpired", LocalDate.parse(str(mch, "endDate")).isBefore(LocalDate.now()) ? "1" : "0");
        user.addProperty("needFill", str(mch, "needFill"));
        return user;
    }

    /** The level the company's quotas follow: its vipTypeId, or the base level "1" once its endDate has passed. */
    static String level(JsonObject mch) {
        // Uses the same test as isExpired, so a company whose endDate is today keeps its own
        // vipTypeId.
        return LocalDate.parse(str(mch, "endDate")).isBefore(LocalDate.now()) ? "1" : str(mch, "vipTypeId");
    }

    /** The codes of the session's user in its company: all for the admin, else the union of the user's roles; the paid services the company bought. */
    static JsonArray permissions(Store db, LmsServer.Session session) {
        JsonObject link = db.first("userMch", l -> num(l, "userId") == session.userId && num(l, "mchId") == session.mchId);
        // LinkedHashSet keeps first-seen order and drops duplicates: admin codes first, then role
        // codes, then bought services.
        Set<String> codes = new LinkedHashSet<>();
        if ("1".equals(str(link, "isAdmin"))) codes.addAll(List.of(CODES));
        for (JsonObject ur : db.where("userRole", r -> num(r, "userId") == session.userId)) {
            JsonObject role = db.byId("role", num(ur, "roleId"));
            // A role counts only in its own company, so a role the user holds elsewhere adds
            // nothing to this session's codes.
            if (role != null && num(role, "mchId") == session.mchId) {
                // Empty pieces from a list such as "10201,,10202" are dropped, and paid-service
                // codes are skipped here so they come only from paidService rows.
                for (String code : str(role, "resourceIds").split(",")) if (!code.isEmpty() && !Payments.SERVICES.contains(code)) codes.add(code);
            }
        }
        for (JsonObject bought : db.where("paidService", p -> num(p, "mchId") == session.mchId)) codes.add(str(bought, "code"));
        JsonArray out = new JsonArray();
        new ArrayList<>(codes).forEach(out::add);
        return out;
    }

    /** The app's password encoding (3DES/CBC, Base64), so a stored password can be compared with what it sends. */
    static String des3(String plain) throws Exception {
        // Key and IV are fixed, so the same text always encodes to the same Base64 string, which
        // is what lets login compare encodings; DESedeKeySpec takes only the first 24 bytes of the
        // key.
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE,
                SecretKeyFactory.getInstance("desede").generateSecret(new DESedeKeySpec("REPLACE_WITH_3DES_SECRET_KEY_24_BYTES_MIN".getBytes())),
                new IvParameterSpec("01234567".getBytes()));
        return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes("utf-8")));
    }
}
