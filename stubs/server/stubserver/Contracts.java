// The replacement server's contracts (projects) and transfer agreements, each with dated versions of its rent, repair and fee terms.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import stubserver.LmsServer.ApiError;
import stubserver.LmsServer.Call;

import static stubserver.Store.num;
import static stubserver.Store.str;

/**
 * Registers the contract and agreement routes: each save or update moves the rent, repair and
 * settlement terms out of the body into a version row keyed by record id and date, and each detail
 * read picks the version in force on the requested versionDate.
 */
public class Contracts {
    static void register(LmsServer s) {
        Store db = s.store;
        Crud contracts = new Crud(s, "contract").view(r -> {
            Crud.join(db, r, "lesseeCusId", "customer", "lesseeCusName=cusName");
            return r;
        });
        contracts.list("contract/getContractList", "projectName").audit("contract/auditContract").antiAudit("contract/antiAuditContract")
                .all("contract/getContractBaseList", "projectName/searchKeyword");
        Versions cv = new Versions(db, "contractVersion", "contractId");
        s.route("contract/saveContract", c -> {
            full(db, c, "合同");
            JsonObject d = Crud.data(c);
            JsonObject terms = cv.terms(d, "rentInfoListDto", "repairInfoListDto", "settlementDto");
            JsonObject r = contracts.create(c, d);
            cv.put(r, day(str(r, "beginDate")), terms);
            return null;
        });
        s.route("contract/updateContract", c -> cv.update(c, contracts, "rentInfoListDto", "repairInfoListDto", "settlementDto"));
        s.route("contract/getContractVersionList", c -> cv.list(contracts.get(c, "id")));
        s.route("contract/getContractInfoDetails", c -> {
            JsonObject r = contracts.get(c, "contractId");
            JsonObject v = cv.at(num(r, "id"), c.str("versionDate"));
            JsonObject base = contracts.show(r);
            base.addProperty("versionDate", str(v, "versionDate"));
            JsonObject o = new JsonObject();
            o.add("contractBaseVO", base);
            o.add("rentinfoVOS", rentView(db, v.getAsJsonArray("rentinfoVOS"), new JsonObject()));
            o.add("repairinfoVOS", v.get("repairinfoVOS"));
            o.add("settlementVO", v.get("settlementVO"));
            return o;
        });

        Crud agreements = new Crud(s, "agreement");
        agreements.list("agreement/getAgreementList", "customerName").audit("agreement/auditAgreement").antiAudit("agreement/antiAuditAgreement")
                .all("agreement/getAgreementBaseList", "customerName/searchKeyword");
        Versions av = new Versions(db, "agreementVersion", "agreementId");
        s.route("agreement/saveAgreement", c -> {
            full(db, c, "协议");
            JsonObject d = Crud.data(c);
            JsonObject terms = av.terms(d, "rentInfoDto", "", "settlementDto");
            JsonObject r = agreements.create(c, d);
            av.put(r, day(str(r, "gmtCreate")), terms);
            return null;
        });
        s.route("agreement/updateAgreement", c -> av.update(c, agreements, "rentInfoDto", "", "settlementDto"));
        s.route("agreement/getAgreementVersionList", c -> av.list(agreements.get(c, "id")));
        s.route("agreement/getAgreementInfoDetails", c -> {
            JsonObject r = agreements.get(c, "agreementId");
            JsonObject v = av.at(num(r, "id"), c.str("versionDate"));
            JsonObject period = new JsonObject();
            period.addProperty("agreementId", str(r, "id"));
            period.addProperty("versionSdate", str(v, "versionDate"));
            period.addProperty("versionEdate", av.end(v));
            JsonObject settlement = v.getAsJsonObject("settlementVO").deepCopy();
            period.entrySet().forEach(e -> settlement.add(e.getKey(), e.getValue()));
            JsonObject o = new JsonObject();
            o.add("agreementBaseVO", agreements.show(r));
            o.add("settlementVO", settlement);
            o.add("rentinfoVOS", rentView(db, v.getAsJsonArray("rentinfoVOS"), period));
            return o;
        });
    }

    /** Refuses a new contract or agreement past the company's quota, with the app's own prompt. */
    static void full(Store db, Call c, String what) {
        if (MasterData.quota(db, c.login().mchId).equals("999")) throw new ApiError("1", "您的当前会员等级" + what + "创建数量达到上限，即刻续费升级，解锁更多权益。");
    }

    /** Rent lines as read back: the settlement category's name (and model) joined from materialId, plus extra fields. */
    static JsonArray rentView(Store db, JsonArray lines, JsonObject extra) {
        JsonArray out = new JsonArray();
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject().deepCopy();
            JsonObject cat = Crud.join(db, line, "materialId", "settleCategory", "rfCategoryId=categoryId");
            line.addProperty("categoryName", (str(cat, "categoryName") + " " + str(cat, "modelName")).trim());
            extra.entrySet().forEach(x -> line.add(x.getKey(), x.getValue()));
            out.add(line);
        }
        return out;
    }

    /** The version of a contract or agreement in force on a date ("" = the latest); empty when it has none. */
    static JsonObject versionAt(Store db, long id, String date) {
        JsonObject v = new Versions(db, "contractVersion", "contractId").at(id, date);
        return v.has("versionDate") ? v : new Versions(db, "agreementVersion", "agreementId").at(id, date);
    }

    static String day(String date) {
        return date.length() >= 10 ? date.substring(0, 10) : LocalDate.now().toString();
    }

    /** Dated versions of one kind of record: {mchId, key, versionDate, rentinfoVOS, repairinfoVOS, settlementVO}. */
    static class Versions {
        final Store db;
        final String table;
        final String key;

        Versions(Store db, String table, String key) {
            this.db = db;
            this.table = table;
            this.key = key;
        }

        /** Takes the versioned terms out of a create/update body (the app writes other names than it reads). */
        JsonObject terms(JsonObject body, String rent, String repair, String settlement) {
            JsonObject t = new JsonObject();
            t.add("rentinfoVOS", body.has(rent) && body.get(rent).isJsonArray() ? body.remove(rent) : new JsonArray());
            t.add("repairinfoVOS", body.has(repair) && body.get(repair).isJsonArray() ? body.remove(repair) : new JsonArray());
            t.add("settlementVO", body.has(settlement) && body.get(settlement).isJsonObject() ? body.remove(settlement) : new JsonObject());
            body.remove("versionDate");
            body.remove("newBeginDate");
            return t;
        }

        List<JsonObject> of(long id) {
            return db.where(table, v -> num(v, key) == id).stream()
                    .sorted(Comparator.comparing((JsonObject v) -> str(v, "versionDate")).reversed()).collect(Collectors.toList());
        }

        JsonObject at(long id, String date) {
            List<JsonObject> all = of(id);
            if (all.isEmpty()) return new JsonObject();
            if (date.isEmpty()) return all.get(0);
            return all.stream().filter(v -> str(v, "versionDate").compareTo(date) <= 0).findFirst().orElse(all.get(all.size() - 1));
        }

        /** The day before the next version begins, or "" for the latest. */
        String end(JsonObject v) {
            List<JsonObject> all = of(num(v, key));
            int i = all.indexOf(v);
            return i <= 0 ? "" : LocalDate.parse(str(all.get(i - 1), "versionDate")).minusDays(1).toString();
        }

        void put(JsonObject record, String date, JsonObject terms) {
            long id = num(record, "id");
            JsonObject v = db.first(table, x -> num(x, key) == id && str(x, "versionDate").equals(date));
            if (v == null) {
                v = new JsonObject();
                v.addProperty("mchId", num(record, "mchId"));
                v.addProperty(key, id);
                v.addProperty("versionDate", date);
                db.insert(table, v);
            }
            for (String name : terms.keySet()) v.add(name, terms.get(name));
            v.addProperty("gmtModified", Store.now());
        }

        /** Same-version edit (versionDate) or, with newBeginDate, a new version from that day; the base fields change in both. */
        Object update(Call c, Crud records, String rent, String repair, String settlement) {
            JsonObject r = records.get(c, "id");
            String newBegin = c.str("newBeginDate");
            String date = newBegin.isEmpty() ? str(at(num(r, "id"), c.str("versionDate")), "versionDate") : newBegin;
            JsonObject d = Crud.data(c);
            JsonObject terms = terms(d, rent, repair, settlement);
            records.update(r, d);
            put(r, date.isEmpty() ? LocalDate.now().toString() : date, terms);
            return null;
        }

        List<JsonObject> list(JsonObject record) {
            return of(num(record, "id")).stream().map(v -> {
                JsonObject o = new JsonObject();
                String end = end(v);
                o.addProperty("versionDate", str(v, "versionDate"));
                o.addProperty("versionDesc", str(v, "versionDate") + (end.isEmpty() ? " 至今" : " 至 " + end));
                return o;
            }).collect(Collectors.toList());
        }
    }
}
