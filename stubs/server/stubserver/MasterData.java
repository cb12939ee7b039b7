// The replacement server's master data: customers, carriers and drivers, warehouses, the plan quota and signer lookups.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import stubserver.LmsServer.Call;

import static stubserver.Store.num;
import static stubserver.Store.str;

public class MasterData {
    /** Contracts plus agreements a company may hold, by its level (Accounts.level); -1 is unlimited. */
    static final Map<String, Integer> LIMITS = Map.of("1", 5, "2", 50, "3", -1);

    static void register(LmsServer s) {
        Store db = s.store;
        Crud customers = new Crud(s, "customer");
        customers.list("customer/getCustomerList", "cusName").save("customer/saveCustomer").edit("customer/updateCustomer")
                .remove("customer/delCustomer").audit("customer/auditCustomer").antiAudit("customer/antiAuditCustomer");
        // The pickers read mchId as the customer's code (出入库 customerCode), so it carries the customer's id.
        s.route("customer/getAllCustomer", c -> customers.find(c, "cusName/searchKeyword").stream()
                .filter(r -> c.num("cusType") <= 0 || num(r, "cusType") == c.num("cusType"))
                .map(r -> {
                    JsonObject o = r.deepCopy();
                    o.addProperty("mchId", num(r, "id"));
                    return o;
                }).collect(Collectors.toList()));

        Crud carriers = new Crud(s, "carrier");
        carriers.list("company/getCompanyList", "comName").save("company/saveCompany");
        s.route("company/delCompany", c -> {
            JsonObject carrier = carriers.delete(c, "id");
            db.delete("driver", d -> str(d, "comId").equals(str(carrier, "id")));
            return null;
        });
        new Crud(s, "driver").view(r -> {
            Crud.join(db, r, "comId", "carrier", "comName");
            return r;
        }).list("company/getCompanyDetail", "=comId").save("company/saveCompanyDetail").remove("company/delCompanyDetail")
                .all("company/getCompanyInfoList");

        new Crud(s, "depot").list("merchant/merchantDepotList").save("merchant/saveDepot").remove("merchant/delDepot")
                .audit("merchant/auditDepot").antiAudit("merchant/antiAuditDepot").all("merchant/getMerchantDepotList");

        s.route("agreement/getAgreementAndContractLimit", c -> quota(db, c.login().mchId));

        s.route("signUser/getListSignerAccount", c -> named(c, people(db, c, "")));
        s.route("signUser/getListSignerOrgHandler", c -> named(c, people(db, c, c.str("orgId"))));
        s.route("signUser/getListSignerOrg", c -> {
            List<JsonObject> orgs = new ArrayList<>();
            JsonObject mch = db.byId("merchant", c.login().mchId);
            orgs.add(org(num(mch, "id"), str(mch, "mchName"), str(mch, "cusLicenceNo"), str(mch, "legalMobile"), str(mch, "orgStatus")));
            for (JsonObject cus : customers.mine(c)) orgs.add(org(num(cus, "id"), str(cus, "cusName"), "", str(cus, "cusTel"), ""));
            return named(c, orgs);
        });
        Contracts.register(s);
        Materials.register(s);
    }

    /** What the company may still create of contracts plus agreements: "-1" unlimited, "999" none, else how many. */
    static String quota(Store db, long mchId) {
        int limit = LIMITS.getOrDefault(Accounts.level(db.byId("merchant", mchId)), 5);
        if (limit < 0) return "-1";
        long used = db.where("contract", r -> num(r, "mchId") == mchId).size() + db.where("agreement", r -> num(r, "mchId") == mchId).size();
        return used >= limit ? "999" : String.valueOf(limit - used);
    }

    /** Signers: with no orgId the company's users and its customers' contacts; else the people of that company or customer.
     *  isInput (the app unlocks the signer's fields) is true where the server holds no ID number (for a company, no credit code). */
    static List<JsonObject> people(Store db, Call c, String orgId) {
        long mchId = orgId.isEmpty() ? c.login().mchId : Long.parseLong(orgId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject link : db.where("userMch", l -> num(l, "mchId") == mchId)) {
            JsonObject u = db.byId("user", num(link, "userId"));
            if (u != null) out.add(person(num(u, "id"), String.valueOf(num(u, "id")), str(u, "realName"), str(u, "idCardNo"), str(u, "mobile")));
        }
        JsonObject cus = db.byId("customer", mchId);
        List<JsonObject> contacts = orgId.isEmpty() ? db.where("customer", r -> num(r, "mchId") == mchId) : cus == null ? List.of() : List.of(cus);
        for (JsonObject r : contacts) if (!str(r, "linkman").isEmpty()) out.add(person(num(r, "id"), "", str(r, "linkman"), "", str(r, "cusTel")));
        return out;
    }

    static JsonObject person(long id, String userId, String name, String idNo, String mobile) {
        JsonObject p = new JsonObject();
        p.addProperty("id", String.valueOf(id));
        p.addProperty("userId", userId);
        p.addProperty("accountId", userId);
        p.addProperty("idcardName", name);
        p.addProperty("idcardNo", idNo);
        p.addProperty("idcardType", "CRED_PSN_CH_IDCARD");
        p.addProperty("mobile", mobile);
        p.addProperty("isInput", idNo.isEmpty());
        return p;
    }

    static JsonObject org(long id, String name, String licenceNo, String mobile, String verified) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(id));
        o.addProperty("orgId", String.valueOf(id));
        o.addProperty("mchId", String.valueOf(id));
        o.addProperty("idcardName", name);
        o.addProperty("idcardNo", licenceNo);
        o.addProperty("idcardType", "CRED_ORG_USCC");
        o.addProperty("legalMobile", mobile);
        o.addProperty("eqbVerify", verified.isEmpty() ? "0" : verified);
        o.addProperty("isInput", licenceNo.isEmpty());
        return o;
    }

    static List<JsonObject> named(Call c, List<JsonObject> rows) {
        String name = c.str("name").trim();
        return rows.stream().filter(r -> str(r, "idcardName").contains(name)).collect(Collectors.toList());
    }
}
