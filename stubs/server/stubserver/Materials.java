// The replacement server's materials: categories, materials, settlement categories, repair items, pricing templates (盘扣模板) and consumables.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import stubserver.LmsServer.ApiError;
import stubserver.LmsServer.Call;

import static stubserver.Store.num;
import static stubserver.Store.str;

public class Materials {
    static void register(LmsServer s) {
        Store db = s.store;
        for (String[] item : new String[][]{{"HC001", "扎丝", "公斤", "8.5"}, {"HC002", "铁钉", "公斤", "7"}, {"HC003", "防锈漆", "桶", "120"}}) {
            JsonObject o = new JsonObject();
            o.addProperty("code", item[0]);
            o.addProperty("name", item[1]);
            o.addProperty("unit", item[2]);
            o.addProperty("price", item[3]);
            o.addProperty("categoryId", 1);
            o.addProperty("quantity", 0);
            db.insert("consumable", o);
        }
        s.route("base/getConsumableInfo", c -> {
            c.login();
            JsonObject group = new JsonObject();
            group.addProperty("categoryId", 1);
            group.addProperty("code", "1");
            group.addProperty("name", "耗材");
            group.addProperty("price", 0);
            group.addProperty("quantity", 0);
            group.addProperty("unit", "");
            group.add("childList", Crud.array(db.all("consumable")));
            return List.of(group);
        });

        Crud categories = new Crud(s, "materialCategory").view(r -> {
            r.addProperty("allowDelete", used(db, "categoryId", str(r, "id"), "material", "settleCategory", "repairItem") ? "0" : "1");
            return r;
        });
        s.route("base/getMaterialCategoryList", c -> categories.show(of(categories.find(c), kind(c))));
        s.route("base/getMaterialCategoryInfo", c -> categories.show(of(categories.find(c), "").stream()
                .filter(r -> str(r, "status").equals("1")).collect(Collectors.toList())));
        s.route("base/saveMerchantMaterialCategory", c -> {
            JsonObject d = Crud.data(c);
            d.addProperty("status", "1");
            d.addProperty("position", categories.mine(c).size() + 1);
            categories.create(c, d);
            return null;
        });
        // Category update sends materailId/materailName/accountUnit/convertUnit for id/categoryName/accountFlag/convertFlag.
        s.route("base/updateMerchantSettingMaterial", c -> {
            JsonObject d = new JsonObject();
            d.addProperty("categoryName", c.str("materailName"));
            d.addProperty("accountFlag", c.str("accountUnit"));
            d.addProperty("convertFlag", c.str("convertUnit"));
            d.addProperty("weightRatio", c.str("weightRatio"));
            categories.update(categories.get(c, "materailId"), d);
            return null;
        });
        s.route("base/delMerchantMaterialCategory", c -> delete(categories, c, "该物资类别已被使用，不能删除"));
        s.route("base/disableMaterialCategory", c -> status(categories, c, "0"));
        s.route("base/enableMaterialCategory", c -> status(categories, c, "1"));

        Crud materials = new Crud(s, "material").view(r -> {
            Crud.join(db, r, "categoryId", "materialCategory", "categoryName", "parentId");
            r.addProperty("allowDelete", used(db, "materialId", str(r, "id"), "pkTemplate") ? "0" : "1");
            return r;
        });
        materials.all("base/getMaterialInfoList", "=categoryId");
        s.route("base/saveMerchantMaterialInfo", c -> {
            JsonObject d = material(c);
            d.addProperty("status", "1");
            materials.create(c, d);
            return null;
        });
        s.route("base/updateMerchantSettingMaterialInfo", c -> {
            materials.update(materials.get(c, "materailId"), material(c));
            return null;
        });
        s.route("base/delMerchantMaterialInfo", c -> delete(materials, c, "该物资已被模板使用，不能删除"));
        s.route("base/disableMaterialInfo", c -> status(materials, c, "0"));
        s.route("base/enableMaterialInfo", c -> status(materials, c, "1"));
        s.route("base/getMaterialInfoAll", c -> groups(db, enabled(materials.show(materials.find(c)))));
        // Materials for a contract or agreement: those whose settlement category is priced in the version in force on transDate.
        s.route("base/getMaterialInfo", c -> {
            long id = c.num("contractId");
            JsonObject owner = db.byId("contract", id) != null ? db.byId("contract", id) : db.byId("agreement", id);
            if (owner == null || num(owner, "mchId") != c.login().mchId) throw new ApiError("1", "合同不存在");
            Set<String> priced = values(Contracts.versionAt(db, id, c.str("transDate")).getAsJsonArray("rentinfoVOS"), "materialId");
            JsonObject temp = db.byId("pkTemplate", num(owner, "tempId"));
            Set<String> inTemplate = str(owner, "markType").equals("1") && temp != null ? values(temp.getAsJsonArray("tempMaterialInfoDtos"), "materialId") : null;
            return groups(db, enabled(materials.show(materials.find(c))).stream()
                    .filter(m -> priced.contains(str(m, "settlementCatetoryId")) && (inTemplate == null || inTemplate.contains(str(m, "id"))))
                    .collect(Collectors.toList()));
        });

        Crud settles = new Crud(s, "settleCategory").view(r -> {
            r.addProperty("settlementCatetoryId", str(r, "id"));
            Crud.join(db, r, "categoryId", "materialCategory", "baseCategoryName=categoryName");
            r.addProperty("allowDelete", used(db, "settlementCatetoryId", str(r, "id"), "material")
                    || used(db, "materialId", str(r, "id"), "contractVersion", "agreementVersion") ? "0" : "1");
            return r;
        });
        s.route("base/getSettleMaterialCategory", c -> settles.show(of(settles.find(c, "=categoryId"), kind(c))));
        s.route("base/addSettlementMerchantCategory", c -> {
            JsonObject d = settle(c);
            d.addProperty("status", "1");
            d.addProperty("position", settles.mine(c).size() + 1);
            settles.create(c, d);
            return null;
        });
        s.route("base/updateSettlementMerchantCategory", c -> {
            settles.update(settles.get(c, "settlementCatetoryId"), settle(c));
            return null;
        });
        s.route("base/delSettlementMerchantCategory", c -> delete(settles, c, "该结算物资已被使用，不能删除"));

        Crud repairs = new Crud(s, "repairItem").view(r -> {
            Crud.join(db, r, "categoryId", "materialCategory", "categoryName");
            return r;
        });
        repairs.edit("merchant/updateRepairInfo");
        s.route("merchant/saveRepairInfo", c -> {
            JsonObject d = Crud.data(c);
            d.addProperty("status", "1");
            repairs.create(c, d);
            return null;
        });
        s.route("merchant/getRepairListByCategoryId", c -> repairsOf(repairs, c, List.of(c.str("categoryId").split(","))));
        s.route("bill/getBaseRepairInfoNormal", c -> {
            List<String> ids = new ArrayList<>();
            if (c.body.has("categoryIds") && c.body.get("categoryIds").isJsonArray()) c.body.getAsJsonArray("categoryIds").forEach(e -> ids.add(e.getAsString()));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject cat : categories.mine(c)) {
                List<JsonObject> items = repairsOf(repairs, c, List.of(str(cat, "id")));
                if (items.isEmpty() || (!ids.isEmpty() && !ids.contains(str(cat, "id")))) continue;
                JsonObject g = new JsonObject();
                g.addProperty("categoryId", str(cat, "id"));
                g.addProperty("categoryName", str(cat, "categoryName"));
                g.addProperty("mchId", str(cat, "mchId"));
                g.add("merchantRepairInfoVOS", Crud.array(items));
                out.add(g);
            }
            return out;
        });

        Crud templates = new Crud(s, "pkTemplate");
        templates.list("base/getTempMaterialBaseList", "tempName", "=status").save("base/saveTempMaterial").edit("base/updateTempMaterial")
                .audit("base/auditTempMaterial").antiAudit("base/antiAuditTempMaterial").remove("base/delTempMaterial");
        s.route("base/getEditBasePkMaterialList", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject cat : of(categories.find(c), "2")) {
                List<JsonObject> items = enabled(materials.show(materials.find(c))).stream()
                        .filter(m -> str(m, "categoryId").equals(str(cat, "id"))).collect(Collectors.toList());
                if (!str(cat, "status").equals("1") || items.isEmpty()) continue;
                JsonObject g = new JsonObject();
                g.addProperty("categoryId", str(cat, "id"));
                g.addProperty("categoryName", str(cat, "categoryName"));
                g.add("materialInfoVOList", Crud.array(items));
                out.add(g);
            }
            return out;
        });
        // Template lines are written with materialId/convertRatio and read back as id/covertRatio.
        s.route("base/getTempMaterialDetails", c -> {
            JsonObject t = templates.get(c, "tempId");
            JsonArray lines = t.has("tempMaterialInfoDtos") ? t.getAsJsonArray("tempMaterialInfoDtos") : new JsonArray();
            Set<String> categoryIds = values(lines, "categoryId");
            JsonArray types = new JsonArray();
            for (String id : categoryIds) {
                JsonObject type = new JsonObject();
                type.addProperty("categoryId", id);
                Crud.join(db, type, "categoryId", "materialCategory", "categoryName");
                type.addProperty("price", "");
                types.add(type);
            }
            JsonArray infos = new JsonArray();
            for (JsonElement e : lines) {
                JsonObject line = e.getAsJsonObject().deepCopy();
                line.add("id", line.remove("materialId"));
                line.add("covertRatio", line.remove("convertRatio"));
                line.addProperty("tempId", str(t, "id"));
                Crud.join(db, line, "categoryId", "materialCategory", "categoryName");
                Crud.join(db, line, "id", "material", "compensateRatio", "compensateUnit", "status");
                infos.add(line);
            }
            JsonObject o = new JsonObject();
            o.add("materialTypeVOS", types);
            o.add("materialInfoVOS", infos);
            o.add("merchantRepairInfoVOS", Crud.array(repairsOf(repairs, c, new ArrayList<>(categoryIds))));
            return o;
        });
    }

    /** The category kind asked for: isPk "0" is parentId "1" (normal), "1" is "2" (盘扣); anything else is both. */
    static String kind(Call c) {
        return c.str("isPk").equals("0") ? "1" : c.str("isPk").equals("1") ? "2" : "";
    }

    static List<JsonObject> of(List<JsonObject> rows, String parentId) {
        return rows.stream().filter(r -> parentId.isEmpty() || str(r, "parentId").equals(parentId)).collect(Collectors.toList());
    }

    static List<JsonObject> enabled(List<JsonObject> rows) {
        return rows.stream().filter(r -> str(r, "status").equals("1")).collect(Collectors.toList());
    }

    static List<JsonObject> repairsOf(Crud repairs, Call c, List<String> categoryIds) {
        return repairs.show(repairs.find(c).stream().filter(r -> categoryIds.contains(str(r, "categoryId"))).collect(Collectors.toList()));
    }

    /** Material create/update sends materailName/settlementCategoryId/markType for materialName/settlementCatetoryId/parentId. */
    static JsonObject material(Call c) {
        JsonObject d = Crud.data(c);
        d.remove("materailId");
        d.add("materialName", d.remove("materailName"));
        d.add("settlementCatetoryId", d.remove("settlementCategoryId"));
        d.add("parentId", d.remove("markType"));
        return d;
    }

    /** Settlement category create/update: the picked category comes as rfCategoryId, the record's own id as settlementCatetoryId. */
    static JsonObject settle(Call c) {
        JsonObject d = Crud.data(c);
        d.remove("settlementCatetoryId");
        if (!c.str("rfCategoryId").isEmpty()) d.addProperty("categoryId", c.str("rfCategoryId"));
        return d;
    }

    static Object status(Crud crud, Call c, String status) {
        JsonObject r = crud.get(c, "id");
        r.addProperty("status", status);
        r.addProperty("gmtModified", Store.now());
        return null;
    }

    static Object delete(Crud crud, Call c, String refusal) {
        if (!str(crud.show(crud.get(c, "id")), "allowDelete").equals("1")) throw new ApiError("1", refusal);
        crud.delete(c, "id");
        return null;
    }

    /** Whether any record of the tables, or any line in a record's arrays, has field equal to value. */
    static boolean used(Store db, String field, String value, String... tables) {
        Predicate<JsonObject> hit = new Predicate<>() {
            public boolean test(JsonObject o) {
                if (str(o, field).equals(value)) return true;
                for (String k : o.keySet()) {
                    if (!o.get(k).isJsonArray()) continue;
                    for (JsonElement e : o.getAsJsonArray(k)) if (e.isJsonObject() && test(e.getAsJsonObject())) return true;
                }
                return false;
            }
        };
        for (String t : tables) if (db.first(t, hit) != null) return true;
        return false;
    }

    static Set<String> values(JsonArray lines, String field) {
        Set<String> out = new LinkedHashSet<>();
        if (lines != null) for (JsonElement e : lines) out.add(str(e.getAsJsonObject(), field));
        return out;
    }

    /** Materials grouped by category as the line pickers read them (code = id, pcode = parent id). */
    static List<JsonObject> groups(Store db, List<JsonObject> materials) {
        List<JsonObject> out = new ArrayList<>();
        for (String categoryId : values(Crud.array(materials), "categoryId")) {
            JsonObject cat = db.first("materialCategory", x -> str(x, "id").equals(categoryId));
            JsonObject g = new JsonObject();
            g.addProperty("code", num(cat, "id"));
            g.addProperty("pcode", num(cat, "parentId"));
            g.addProperty("name", str(cat, "categoryName"));
            g.addProperty("accountFlag", str(cat, "accountFlag"));
            g.addProperty("convertFlag", str(cat, "convertFlag"));
            g.addProperty("covertRatio", str(cat, "weightRatio"));
            JsonArray children = new JsonArray();
            for (JsonObject m : materials) {
                if (!str(m, "categoryId").equals(categoryId)) continue;
                JsonObject w = new JsonObject();
                w.addProperty("code", num(m, "id"));
                w.addProperty("pcode", num(cat, "id"));
                w.addProperty("name", str(m, "materialName"));
                w.addProperty("accountFlag", str(m, "accountUnit"));
                w.addProperty("convertFlag", str(m, "convertUnit"));
                w.addProperty("covertRatio", str(m, "covertRatio"));
                children.add(w);
            }
            g.add("childList", children);
            out.add(g);
        }
        return out;
    }
}
