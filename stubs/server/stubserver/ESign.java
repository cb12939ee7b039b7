// The replacement server's e-sign: personal and company real-name authentication and sign orders, answered from what the server stores (no outside service).
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.stream.Collectors;

import stubserver.LmsServer.ApiError;
import stubserver.LmsServer.Call;

import static stubserver.Store.num;
import static stubserver.Store.str;

/**
 * Serves the e-sign flows from the server's own store and pages, so every authentication or
 * signature is completed by opening a link this server serves, with no identity or signature check
 * anywhere in the file.
 */
public class ESign {
    /** Tables of the documents the app can sign (发料/收料, 调出/调入, 暂存/提暂存). */
    static final String[] DOCS = {"stockSend", "stockReceipt", "transferOut", "transferIn", "temporaryOut", "temporaryIn"};
    private static final Random RANDOM = new Random();

    static void register(LmsServer s) {
        Store db = s.store;
        s.route("es/getEbqVerifyInfo", c -> {
            JsonObject user = db.byId("user", c.login().userId);
            JsonObject mch = db.byId("merchant", c.session.mchId);
            JsonObject o = new JsonObject();
            o.addProperty("personStatus", status(user, "personStatus"));
            o.addProperty("personRealName", str(user, "personRealName"));
            o.addProperty("orgStatus", status(mch, "orgStatus"));
            o.addProperty("orgName", str(mch, "orgName"));
            o.addProperty("legalMobile", str(mch, "legalMobile"));
            o.addProperty("mchId", str(mch, "id"));
            return o;
        });
        s.route("es/telecom3Factors", c -> {
            JsonObject factors = new JsonObject();
            factors.addProperty("userId", c.login().userId);
            factors.addProperty("idCardNo", c.str("idCardNo"));
            factors.addProperty("idCardName", c.str("idCardName"));
            factors.addProperty("mobile", c.str("mobile"));
            db.insert("esFactors", factors);
            JsonObject sms = new JsonObject();
            sms.addProperty("mobile", c.str("mobile"));
            sms.addProperty("smsType", "esign");
            // The code is only stored in the sms table and is never sent; es/telecom3FactorsCheck
            // later compares the submitted authCode with it through Accounts.checkSms.
            sms.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
            db.insert("sms", sms);
            return null;
        });
        s.route("es/telecom3FactorsCheck", c -> {
            // Nothing here compares the name, id number and mobile with any outside record; the
            // user is marked authenticated (personStatus "1") with the latest stored factors once
            // the SMS code passes.
            List<JsonObject> sent = db.where("esFactors", f -> num(f, "userId") == c.login().userId);
            JsonObject factors = sent.isEmpty() ? null : sent.get(sent.size() - 1);
            Accounts.checkSms(db, str(factors, "mobile"), "esign", c.str("authCode"));
            authenticated(db.byId("user", c.session.userId), str(factors, "idCardName"), str(factors, "idCardNo"));
            return null;
        });
        // The face check is a page this server serves; opening its confirm link completes it.
        s.route("es/getAuthUrl", c -> {
            JsonObject user = db.byId("user", c.login().userId);
            String flowId = flowId();
            JsonObject face = new JsonObject();
            face.addProperty("userId", c.session.userId);
            face.addProperty("flowId", flowId);
            face.addProperty("idCardNo", c.str("idCardNo"));
            face.addProperty("idCardName", c.str("idCardName"));
            face.addProperty("faceauthMode", c.str("faceauthMode"));
            face.addProperty("status", "0");
            db.insert("faceAuth", face);
            user.addProperty("personStatus", "2");
            user.addProperty("personRealName", c.str("idCardName"));
            String page = "es/face/" + flowId + ".html";
            s.route(page, x -> html("人脸认证", "<p>" + str(face, "idCardName") + "</p><a href=\"" + s.baseUrl() + "es/face/" + flowId + "/done.html\">完成认证</a>"));
            s.route("es/face/" + flowId + "/done.html", x -> {
                face.addProperty("status", "1");
                authenticated(user, str(face, "idCardName"), str(face, "idCardNo"));
                return html("人脸认证", "<p>认证成功</p>");
            });
            JsonObject o = new JsonObject();
            o.addProperty("originalUrl", s.baseUrl() + page);
            o.addProperty("authUrl", s.baseUrl() + page);
            o.addProperty("flowId", flowId);
            o.addProperty("accountId", String.valueOf(c.session.userId));
            o.addProperty("expire", LocalDateTime.now().plusMinutes(30).format(Payments.TIME));
            return o;
        });
        // The licence name, licence number and legal person details are stored as given, without
        // any verification; only the match against the user's own authentication decides between
        // immediate success ("1") and a pending legal authorisation ("2").
        s.route("es/orgAuthV3", c -> {
            JsonObject user = db.byId("user", c.login().userId);
            if (!status(user, "personStatus").equals("1")) throw new ApiError("1", "请先完成个人认证");
            JsonObject mch = db.byId("merchant", c.session.mchId);
            // The user is the legal person when name and id number match the user's own authentication.
            boolean self = c.str("legalName").equals(str(user, "personRealName")) && c.str("legalNumber").equalsIgnoreCase(str(user, "idCardNo"));
            mch.addProperty("orgName", c.str("licenceName"));
            mch.addProperty("cusLicenceNo", c.str("cusLicenceNo"));
            mch.addProperty("legalName", c.str("legalName"));
            mch.addProperty("legalNumber", c.str("legalNumber"));
            mch.addProperty("legalMobile", c.str("mobile"));
            mch.addProperty("orgStatus", self ? "1" : "2");
            mch.addProperty("legalSignStatus", self ? "SIGNSUCCESS" : "SIGNING");
            if (!self) legalPage(s, mch);
            JsonObject o = new JsonObject();
            o.addProperty("status", str(mch, "orgStatus"));
            o.addProperty("mchId", str(mch, "id"));
            return o;
        });
        s.route("es/getLegalSignResult", c -> {
            JsonObject mch = db.byId("merchant", c.login().mchId);
            String status = str(mch, "legalSignStatus").isEmpty() ? "NOTSTART" : str(mch, "legalSignStatus");
            JsonObject o = new JsonObject();
            o.addProperty("status", status);
            o.addProperty("reSign", status.equals("SIGNFAILED") ? 1 : 0);
            o.addProperty("isGetSignUrl", status.equals("SIGNING") ? 1 : 0);
            o.addProperty("message", "");
            return o;
        });
        s.route("es/getLegalSignUrl", c -> {
            JsonObject mch = db.byId("merchant", c.login().mchId);
            if (!str(mch, "legalSignStatus").equals("SIGNING")) throw new ApiError("1", "当前无待签署的授权书");
            return s.baseUrl() + "es/legal/" + str(mch, "id") + ".html";
        });
        s.route("es/legalRepSignAuth", c -> {
            JsonObject mch = db.byId("merchant", c.login().mchId);
            if (!str(mch, "orgStatus").equals("2")) throw new ApiError("1", "企业无需法人授权");
            mch.addProperty("legalMobile", c.str("mobile"));
            mch.addProperty("legalSignStatus", "SIGNING");
            legalPage(s, mch);
            return null;
        });

        Crud orders = new Crud(s, "signOrder");
        s.route("sign/saveSignOrder", c -> {
            String docId = c.str("orderId");
            start(s, orders, c, "-2", docId.isEmpty() ? c.str("bindOrderId") : docId, signed(s, c, docId, DOCS));
            return null;
        });
        s.route("sign/saveSignContract", c -> {
            String id = c.str("projectId");
            start(s, orders, c, c.str("fromType").isEmpty() ? "-1" : c.str("fromType"), id, signed(s, c, id, "contract", "agreement"));
            return null;
        });
        s.route("sign/getOrderList", c -> Crud.page(c, orders.show(Crud.newestFirst(orders.find(c, "=status", "=transType").stream()
                .filter(r -> str(r, "projectName").contains(c.str("searchText").trim()) || str(r, "orderId").contains(c.str("searchText").trim()))
                .collect(Collectors.toList())))));
        // Both url and shortUrl point at the same page on this server, built by signPage when the
        // order was started; no outside signing service is involved.
        s.route("eSign/getSignUrl", c -> {
            JsonObject order = pending(orders, c);
            String party = party(order, c.session.userId);
            JsonObject o = new JsonObject();
            o.addProperty("url", s.baseUrl() + "eSign/page/" + str(order, "flowId") + "-" + party + ".html");
            o.addProperty("shortUrl", s.baseUrl() + "eSign/page/" + str(order, "flowId") + "-" + party + ".html");
            return o;
        });
        s.route("eSign/rushSign", c -> {
            pending(orders, c).addProperty("rushTime", Store.now());
            return null;
        });
        // The file served is a PDF built here from the order's summary lines (number, flow, start
        // and finish times), not the signed document itself, and it is only reachable after this
        // call registers its route.
        s.route("eSign/getSignDownloadUrl", c -> {
            JsonObject order = flow(orders, c);
            if (!str(order, "status").equals("2")) throw new ApiError("1", "签署尚未完成");
            String path = "eSign/file/" + str(order, "flowId") + ".pdf";
            JsonObject doc = db.byId(str(order, "targetTable"), num(order, "targetId"));
            List<String[]> pages = new ArrayList<>();
            pages.add(new String[]{"LMS signed document " + str(order, "orderId"), "Number: " + str(doc, "billNo"), "Flow: " + str(order, "flowId"),
                    "Started: " + str(order, "startTime"), "Finished: " + str(order, "finishDate")});
            byte[] pdf = pdf(pages);
            s.route(path, x -> pdf);
            return s.baseUrl() + path;
        });
        s.route("eSign/queryMySign", c -> {
            long userId = c.login().userId;
            return db.where("signOrder", r -> str(r, "status").equals("1") && waitsFor(r, userId)).stream().map(r -> {
                JsonObject o = new JsonObject();
                for (String name : new String[]{"flowId", "orderId", "projectName", "startTime", "transType"}) o.addProperty(name, str(r, name));
                o.addProperty("transTime", str(r, "startTime"));
                o.addProperty("flowStatus", "1");
                o.addProperty("signStatus", "1");
                return o;
            }).collect(Collectors.toList());
        });
    }

    /** Creates a sign order in progress (status "1") using one copy, and marks the signed record's signStatus "1". */
    static void start(LmsServer s, Crud orders, Call c, String transType, String orderId, String[] target) {
        JsonObject copy = Payments.takeCopy(s.store, c.login().mchId);
        JsonObject d = Crud.data(c);
        d.addProperty("transType", transType);
        d.addProperty("orderId", orderId);
        d.addProperty("flowId", flowId());
        d.addProperty("status", "1");
        d.addProperty("startTime", Store.now());
        d.addProperty("finishDate", "");
        d.addProperty("fromSigned", "0");
        d.addProperty("toSigned", "0");
        d.addProperty("copyOrderId", num(copy, "orderId"));
        d.addProperty("targetTable", target[0]);
        d.addProperty("targetId", target[1]);
        JsonObject order = orders.create(c, d);
        JsonObject record = s.store.byId(target[0], num(order, "targetId"));
        if (record != null) record.addProperty("signStatus", "1");
        for (String party : new String[]{"from", "to"}) signPage(s, order, party);
    }

    /** The sign page of one party (from = our side, to = the other side), with links to sign or refuse. */
    static void signPage(LmsServer s, JsonObject order, String party) {
        String base = s.baseUrl() + "eSign/page/" + str(order, "flowId") + "-" + party;
        s.route("eSign/page/" + str(order, "flowId") + "-" + party + ".html", x -> html("签署", "<p>" + str(order, "projectName") + " " + str(order, "orderId")
                + "</p>" + (str(order, "status").equals("1") && str(order, party + "Signed").equals("0")
                ? "<a href=\"" + base + "/sign.html\">签署</a> <a href=\"" + base + "/refuse.html\">拒签</a>" : "<p>无需签署</p>")));
        s.route("eSign/page/" + str(order, "flowId") + "-" + party + "/sign.html", x -> {
            if (!str(order, "status").equals("1")) return html("签署", "<p>签署流程已结束</p>");
            order.addProperty(party + "Signed", "1");
            if (str(order, "fromSigned").equals("1") && str(order, "toSigned").equals("1")) finish(s.store, order, "2", "2");
            return html("签署", "<p>签署成功</p>");
        });
        s.route("eSign/page/" + str(order, "flowId") + "-" + party + "/refuse.html", x -> {
            if (!str(order, "status").equals("1")) return html("签署", "<p>签署流程已结束</p>");
            finish(s.store, order, "7", "0");
            return html("签署", "<p>已拒签</p>");
        });
    }

    static void finish(Store db, JsonObject order, String status, String signStatus) {
        order.addProperty("status", status);
        order.addProperty("finishDate", Store.now());
        order.addProperty("gmtModified", Store.now());
        JsonObject target = db.byId(str(order, "targetTable"), num(order, "targetId"));
        if (target != null) target.addProperty("signStatus", signStatus);
    }

    /** The party the user signs as: the side whose signer account is the user and has not signed, else the first unsigned side. */
    static String party(JsonObject order, long userId) {
        String me = String.valueOf(userId);
        if (str(order, "accountId").equals(me) && str(order, "fromSigned").equals("0")) return "from";
        if (str(order, "customerAccountId").equals(me) && str(order, "toSigned").equals("0")) return "to";
        return str(order, "fromSigned").equals("0") ? "from" : "to";
    }

    static boolean waitsFor(JsonObject order, long userId) {
        String me = String.valueOf(userId);
        return str(order, "accountId").equals(me) && str(order, "fromSigned").equals("0")
                || str(order, "customerAccountId").equals(me) && str(order, "toSigned").equals("0");
    }

    static JsonObject flow(Crud orders, Call c) {
        JsonObject order = orders.mine(c).stream().filter(r -> str(r, "flowId").equals(c.str("signFlowId"))).findFirst().orElse(null);
        if (order == null) throw new ApiError("1", "签署流程不存在");
        return order;
    }

    static JsonObject pending(Crud orders, Call c) {
        JsonObject order = flow(orders, c);
        if (!str(order, "status").equals("1")) throw new ApiError("1", "签署流程已结束");
        return order;
    }

    static void legalPage(LmsServer s, JsonObject mch) {
        String base = s.baseUrl() + "es/legal/" + str(mch, "id");
        s.route("es/legal/" + str(mch, "id") + ".html", x -> html("企业认证授权书", "<p>" + str(mch, "orgName") + " " + str(mch, "legalName") + "</p>"
                + (str(mch, "legalSignStatus").equals("SIGNING") ? "<a href=\"" + base + "/sign.html\">签署授权书</a> <a href=\"" + base + "/refuse.html\">拒签</a>" : "")));
        s.route("es/legal/" + str(mch, "id") + "/sign.html", x -> {
            if (!str(mch, "legalSignStatus").equals("SIGNING")) return html("企业认证授权书", "<p>无待签署的授权书</p>");
            mch.addProperty("legalSignStatus", "SIGNSUCCESS");
            mch.addProperty("orgStatus", "1");
            return html("企业认证授权书", "<p>签署成功，企业认证完成</p>");
        });
        s.route("es/legal/" + str(mch, "id") + "/refuse.html", x -> {
            if (!str(mch, "legalSignStatus").equals("SIGNING")) return html("企业认证授权书", "<p>无待签署的授权书</p>");
            mch.addProperty("legalSignStatus", "SIGNFAILED");
            return html("企业认证授权书", "<p>已拒签</p>");
        });
    }

    static void authenticated(JsonObject user, String name, String idCardNo) {
        user.addProperty("personStatus", "1");
        user.addProperty("personRealName", name);
        user.addProperty("idCardNo", idCardNo);
    }

    static String status(JsonObject o, String name) {
        return str(o, name).isEmpty() ? "0" : str(o, name);
    }

    /** {table, id} of the session company's record with that id in one of the tables; {"", ""} when there is none. */
    static String[] signed(LmsServer s, Call c, String id, String... tables) {
        for (String t : tables) if (!id.isEmpty() && new Crud(s, t).byId(c, Long.parseLong(id)) != null) return new String[]{t, id};
        return new String[]{"", ""};
    }

    static String flowId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static byte[] html(String title, String body) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + title
                + "</title></head><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** A minimal PDF with one page per entry, each entry's lines in Helvetica (ASCII text only). */
    static byte[] pdf(List<String[]> pages) {
        int n = pages.size();
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < n; i++) kids.append(4 + 2 * i).append(" 0 R ");
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + n + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int i = 0; i < n; i++) {
            StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 780 Td 20 TL");
            for (String line : pages.get(i)) text.append(" (").append(line.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
            text.append(" ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + 2 * i) + " 0 R >>");
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format("%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
