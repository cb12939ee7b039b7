// The replacement server's documents (单据): send/receipt, transfer, temporary, consumable in/out, stops, compensation, inventory, and the home page stats.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import stubserver.LmsServer.ApiError;
import stubserver.LmsServer.Call;

import static stubserver.Store.num;
import static stubserver.Store.str;

public class Documents {
    static final List<String> IDS = List.of("contractId", "customerId", "mchDepotId", "carComId", "depotId", "customerCode", "transportType", "temporaryType", "isCharge");
    static final List<String> FEES = List.of("transportFee", "driverTransportFee", "zxFee", "laborFee", "otherFee");

    static void register(LmsServer s) {
        Store db = s.store;
        new Doc(s, "stockSend", "FL", "billNo", "stockReceiptDetailReqs", "stockReceiptRepairInfoReqs").view(r -> {
            project(db, r);
            place(db, r);
            r.add("stockSendDetailVOList", lines(db, r.remove("stockSendDetailReqList")));
            return r;
        }).save("bill/saveStockSend").edit("bill/updateStockSend").search("bill/getStockSendList").detail("bill/getStockSendDetailList", "orderNo")
                .remove("bill/delStockSend", "orderNo").audit("bill/auditStockSend").antiAudit("bill/antiAuditStockSend");
        new Doc(s, "stockReceipt", "SL", "billNo", "stockSendDetailReqList").view(r -> {
            project(db, r);
            place(db, r);
            r.add("stockReceiptDetailVOS", lines(db, r.remove("stockReceiptDetailReqs")));
            r.add("stockReceiptRepairInfoVOS", repairs(db, r, r.remove("stockReceiptRepairInfoReqs")));
            return r;
        }).save("bill/saveStockReceipt").edit("bill/updateStockReceipt").search("bill/getStockReceiptList").detail("bill/getStockReceiptDetailList", "orderNo")
                .remove("bill/delStockReceipt", "orderNo").audit("bill/auditStockReceipt").antiAudit("bill/antiAuditStockReceipt");

        String[][] byCustomer = {{"transferOut", "DC", "2"}, {"transferIn", "DR", "1"}, {"temporaryOut", "ZC", "2"}, {"temporaryIn", "HC", "1"}};
        List<Doc> docs = new ArrayList<>();
        for (String[] t : byCustomer) {
            boolean transfer = t[0].startsWith("transfer");
            docs.add(new Doc(s, t[0], t[1], "billNo").prep((c, r) -> {
                List<JsonObject> held = db.where("agreement", a -> num(a, "mchId") == c.login().mchId && num(a, "customerId") == num(r, "customerId"));
                r.addProperty("agreementId", held.isEmpty() ? 0 : num(held.get(held.size() - 1), "id"));
            }).view(r -> {
                // The edit screens pick materials by the agreement, read back as contractId.
                JsonObject a = db.byId("agreement", num(r, "agreementId"));
                r.addProperty("contractId", num(a, "id"));
                r.addProperty("markType", num(a, "markType"));
                r.addProperty(transfer ? "transferType" : "temporaryType", Integer.parseInt(t[2]));
                place(db, r);
                r.add(transfer ? "stockTransferDetailVOS" : "stockTemporaryDetailVOS", lines(db, r.remove(transfer ? "stockTransferDetailReqs" : "stockTemporaryDetailReqs")));
                return r;
            }));
        }
        docs.get(0).save("bill/saveStockTransferOut").edit("bill/updateStockTransferOut").search("bill/getStockTransferOutList")
                .detail("bill/getStockTransferOutDetailList", "orderNo").remove("bill/delStockTransferOut", "orderNo")
                .audit("bill/auditStockTransfer").antiAudit("bill/antiAuditStockTransfer");
        docs.get(1).save("bill/saveStockTransferIn").edit("bill/updateStockTransferIn").search("bill/getStockTransferInList")
                .detail("bill/getStockTransferDetailList", "orderNo").remove("bill/delStockTransferIn", "orderNo")
                .audit("bill/auditStockTransferIn").antiAudit("bill/antiAuditStockTransferIn");
        docs.get(2).save("bill/saveStockTemporaryOut").edit("bill/updateStockTemporaryOut").search("bill/getStockTemporaryOutList")
                .detail("bill/getStockTemporaryDetailList", "orderNo").remove("bill/delStockTemporaryOut", "orderNo")
                .audit("bill/auditStockTemporaryOut").antiAudit("bill/antiAuditStockTemporaryOut");
        docs.get(3).save("bill/saveStockTemporaryIn").edit("bill/updateStockTemporaryIn").search("bill/getStockTemporaryInList")
                .detail("bill/getStockTemporaryInDetailList", "orderNo").remove("bill/delStockTemporaryIn", "orderNo")
                .audit("bill/auditStockTemporaryIn").antiAudit("bill/antiAuditStockTemporaryIn");

        for (String way : List.of("Out", "In")) {
            new Doc(s, "warehouse" + way, way.equals("Out") ? "CK" : "RK", "inoroutSerialNo").view(r -> {
                JsonObject k = Crud.join(db, r, "htCode", "contract", "projectName");
                r.addProperty("markType", num(k, "markType"));
                Crud.join(db, r, "depotId", "depot", "depotName");
                JsonArray out = new JsonArray();
                for (JsonObject line : each(r.remove("warehouseInoroutDetailDtoList"))) {
                    JsonObject item = db.first("consumable", x -> str(x, "code").equals(str(line, "id")));
                    JsonObject o = new JsonObject();
                    o.addProperty("code", str(line, "id"));
                    o.addProperty("name", str(item, "name"));
                    o.addProperty("unit", str(item, "unit"));
                    o.addProperty("categoryId", num(item, "categoryId"));
                    o.addProperty("price", str(line, "price"));
                    o.addProperty("quantity", num(line, "quantity"));
                    o.addProperty("totalS", text(dbl(str(line, "quantity"))));
                    o.addProperty("totalM", str(line, "totalM"));
                    o.addProperty("totalAmt", dbl(str(line, "totalM")));
                    o.addProperty("inoroutSerialNo", str(r, "inoroutSerialNo"));
                    out.add(o);
                }
                r.add("warehouseInoroutDetailVOList", out);
                return r;
            }).save("storage/saveWarehouse" + way).edit("storage/updateWarehouse" + way).search("storage/getWarehouse" + way + "List")
                    .detail("storage/getWarehouse" + way + "DetailList", "orderNo").remove("storage/delWarehouse" + way, "orderNo")
                    .audit("storage/auditWarehouse" + way).antiAudit("storage/antiAuditWarehouse" + way);
        }

        new Doc(s, "contractStop", "BT", "billNo").view(r -> {
            Crud.join(db, r, "contractId", "contract", "contractName=projectName");
            return r;
        }).save("contract/stop/saveContractStop").edit("contract/stop/updateContractStop").search("contract/stop/getContractStopList")
                .remove("contract/stop/delContractStop", "id").audit("contract/stop/auditContractStop").antiAudit("contract/stop/antiAuditContractStop");

        Doc compensations = new Doc(s, "compensate", "PC", "billNo");
        compensations.view(r -> {
            Crud.join(db, r, "contractId", "contract", "projectName");
            Crud.join(db, r, "mchDepotId", "depot", "depotName");
            JsonArray out = new JsonArray();
            for (JsonObject line : each(r.remove("stockCompensateDetailReqs"))) {
                JsonObject o = owed(db, db.byId("material", num(line, "materialId")), str(line, "totalS"), str(line, "price"));
                o.addProperty("compensateId", str(r, "id"));
                o.addProperty("unit", str(line, "unit"));
                o.addProperty("amt", str(line, "amt"));
                out.add(o);
            }
            r.add("lines", out);
            return r;
        }).save("bill/saveStockCompensate").edit("bill/updateStockCompensate").search("bill/getStockCompensateList")
                .detail("bill/getStockCompensateDetailList", "id").remove("bill/delStockCompensate", "id")
                .audit("bill/auditStockCompensate").antiAudit("bill/antiAuditStockCompensate");
        compensations.out = r -> r.get("lines");
        // What the contract still owes on a date: audited sends minus receipts per material, priced by the contract version then in force.
        s.route("bill/getCompensateDetailInfo", c -> {
            long contractId = c.num("contractId");
            String date = c.str("transDate");
            if (new Crud(s, "contract").byId(c, contractId) == null) throw new ApiError("1", "合同不存在");
            Map<Long, Double> held = new LinkedHashMap<>();
            for (JsonObject m : moves(db, c.session.mchId)) {
                if (num(m, "contractId") == contractId && (date.isEmpty() || str(m, "transDate").compareTo(date) <= 0)) {
                    held.merge(num(m, "materialId"), m.get("qty").getAsDouble(), Double::sum);
                }
            }
            List<JsonObject> out = new ArrayList<>();
            held.forEach((id, qty) -> {
                JsonObject material = db.byId("material", id);
                if (qty > 0 && material != null) out.add(owed(db, material, text(qty), text(price(db, contractId, date, material))));
            });
            return out;
        });

        new Doc(s, "inventory", "QC", "billNo").view(r -> {
            Crud.join(db, r, "mchDepotId", "depot", "depotName");
            JsonArray out = new JsonArray();
            for (JsonObject line : each(r.remove("stockInventoryDetailReqs"))) {
                JsonObject o = material(db, line);
                o.addProperty("id", str(line, "materialId"));
                o.addProperty("inventoryId", str(r, "id"));
                o.addProperty("totalM", str(line, "totalM"));
                out.add(o);
            }
            r.add("stockInventoryDetailVOList", out);
            return r;
        }).save("bill/saveStockInventory").edit("bill/updateStockInventory").search("bill/getStockInventoryList")
                .detail("bill/getStockInventoryDetailList", "orderNo").remove("bill/delStockInventory", "orderNo")
                .audit("bill/auditStockInventory").antiAudit("bill/antiAuditStockInventory");

        s.route("others/getQiniuToken", c -> {
            c.login();
            JsonObject policy = new JsonObject();
            policy.addProperty("scope", "lms");
            policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
            Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
            // Unlike a real Qiniu upload token, whose middle part is the URL-safe Base64 of an
            // HMAC-SHA1 signature of the encoded put policy made with the account's secret key,
            // the middle part here is the Base64 of a random UUID. The last part follows the real
            // layout: a put policy with a scope and a deadline in Unix seconds one hour ahead.
            return "lms:" + b64.encodeToString(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8)) + ":"
                    + b64.encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
        });
        // totalFee: rent accrued up to today on the company's audited sends and receipts (negative = owed by the company).
        s.route("settle/getHomepageStats", c -> {
            long mchId = c.login().mchId;
            LocalDate today = LocalDate.now();
            double fee = 0;
            for (JsonObject m : moves(db, mchId)) {
                double qty = m.get("qty").getAsDouble();
                long days = Math.max(0, ChronoUnit.DAYS.between(LocalDate.parse(Contracts.day(str(m, "transDate"))), today) + (qty > 0 ? 1 : 0));
                fee += qty * days * price(db, num(m, "contractId"), str(m, "transDate"), db.byId("material", num(m, "materialId")));
            }
            JsonObject o = new JsonObject();
            o.addProperty("contractNum", String.valueOf(count(db, "contract", mchId)));
            o.addProperty("customerNum", String.valueOf(count(db, "customer", mchId)));
            o.addProperty("sendNum", String.valueOf(count(db, "stockSend", mchId)));
            o.addProperty("receiptNum", String.valueOf(count(db, "stockReceipt", mchId)));
            o.addProperty("totalFee", String.format("%.2f", fee));
            return o;
        });
    }

    /** A document type: the body stored as sent (ids and fees as numbers), a generated number, search over the shown rows. */
    static class Doc extends Crud {
        final String prefix;
        final String number;
        final List<String> drop;
        BiConsumer<Call, JsonObject> prep = (c, r) -> { };
        Function<JsonObject, Object> out = r -> r;

        Doc(LmsServer s, String table, String prefix, String number, String... drop) {
            super(s, table);
            this.prefix = prefix;
            this.number = number;
            this.drop = List.of(drop);
        }

        Doc prep(BiConsumer<Call, JsonObject> prep) {
            this.prep = prep;
            return this;
        }

        @Override
        public Doc view(Function<JsonObject, JsonObject> view) {
            super.view(view);
            return this;
        }

        JsonObject fields(Call c) {
            JsonObject d = data(c);
            drop.forEach(d::remove);
            for (String f : IDS) if (d.has(f) && d.get(f).isJsonPrimitive()) d.addProperty(f, num(d, f));
            for (String f : FEES) if (d.has(f) && d.get(f).isJsonPrimitive()) d.addProperty(f, dbl(str(d, f)));
            prep.accept(c, d);
            return d;
        }

        /** The record named by the body field key: its id, or its document number. */
        JsonObject named(Call c, String key) {
            String v = c.str(key);
            JsonObject r = mine(c).stream().filter(x -> str(x, "id").equals(v) || (!v.isEmpty() && str(x, number).equals(v))).findFirst().orElse(null);
            if (r == null) throw new ApiError("1", "单据不存在或已删除");
            return r;
        }

        static void open(JsonObject r, String refusal) {
            if (str(r, "status").equals("1")) throw new ApiError("1", refusal);
        }

        @Override
        public Doc save(String path) {
            server.route(path, c -> {
                JsonObject d = fields(c);
                String day = prefix + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
                int seq = mine(c).stream().map(r -> str(r, number)).filter(n -> n.startsWith(day))
                        .mapToInt(n -> Integer.parseInt(n.substring(day.length()))).max().orElse(0) + 1;
                d.addProperty(number, day + String.format("%03d", seq));
                return str(create(c, d), number);
            });
            return this;
        }

        @Override
        public Doc edit(String path) {
            server.route(path, c -> {
                JsonObject r = get(c, "id");
                open(r, "已审核的单据不能修改");
                update(r, fields(c));
                return null;
            });
            return this;
        }

        Doc search(String path) {
            server.route(path, c -> {
                String text = List.of("projectName", "customerName", "name").stream().map(c::str).filter(t -> !t.isBlank()).findFirst().orElse("").trim();
                return page(c, show(newestFirst(mine(c))).stream()
                        .filter(r -> c.str("status").isEmpty() || str(r, "status").equals(c.str("status")))
                        .filter(r -> str(r, "transDate").startsWith(c.str("transDate")))
                        .filter(r -> List.of("contractId", "customerId", "mchDepotId").stream().allMatch(f -> c.num(f) <= 0 || num(r, f) == c.num(f)))
                        .filter(r -> text.isEmpty() || List.of("projectName", "customerName", "name", "contractName").stream().anyMatch(f -> str(r, f).contains(text)))
                        .collect(Collectors.toList()));
            });
            return this;
        }

        Doc detail(String path, String key) {
            server.route(path, c -> out.apply(show(named(c, key))));
            return this;
        }

        Doc remove(String path, String key) {
            server.route(path, c -> {
                JsonObject r = named(c, key);
                open(r, "已审核的单据不能删除");
                db.all(table).remove(r);
                return null;
            });
            return this;
        }
    }

    /** Send/receipt joins from the contract: project, its customer, the lessee and the material kind. */
    static void project(Store db, JsonObject r) {
        JsonObject k = Crud.join(db, r, "contractId", "contract", "projectName", "customerName");
        r.addProperty("customerId", num(k, "customerId"));
        r.addProperty("markType", num(k, "markType"));
        r.addProperty("lesseeCusName", str(k == null ? null : db.byId("customer", num(k, "lesseeCusId")), "cusName"));
    }

    /** The warehouse and the driver's carrier. */
    static void place(Store db, JsonObject r) {
        Crud.join(db, r, "mchDepotId", "depot", "depotName");
        JsonObject driver = db.byId("driver", num(r, "carComId"));
        r.addProperty("comName", str(driver == null ? null : db.byId("carrier", num(driver, "comId")), "comName"));
    }

    /** Material lines as the detail screens read them: the line as sent plus the material's names and units. */
    static JsonArray lines(Store db, JsonElement lines) {
        JsonArray out = new JsonArray();
        for (JsonObject line : each(lines)) {
            JsonObject o = material(db, line);
            if (!str(line, "covertRatio").isEmpty()) o.addProperty("covertRatio", str(line, "covertRatio"));
            out.add(o);
        }
        return out;
    }

    static JsonObject material(Store db, JsonObject line) {
        JsonObject m = db.byId("material", num(line, "materialId"));
        JsonObject o = new JsonObject();
        o.addProperty("materialId", num(line, "materialId"));
        o.addProperty("materialName", str(m, "materialName"));
        o.addProperty("categoryId", str(m, "categoryId"));
        o.addProperty("categoryName", str(m == null ? null : db.byId("materialCategory", num(m, "categoryId")), "categoryName"));
        o.addProperty("accountUnit", str(m, "accountUnit"));
        o.addProperty("convertUnit", str(m, "convertUnit"));
        o.addProperty("covertRatio", str(m, "covertRatio"));
        o.addProperty("totalS", str(line, "totalS"));
        return o;
    }

    /** Receipt repair lines: receiptDetailId is the material the repair belongs to. */
    static JsonArray repairs(Store db, JsonObject r, JsonElement lines) {
        JsonArray out = new JsonArray();
        for (JsonObject line : each(lines)) {
            JsonObject o = new JsonObject();
            o.addProperty("materialId", num(line, "receiptDetailId"));
            o.addProperty("repairInfoId", str(line, "repairInfoId"));
            o.addProperty("repairName", str(db.byId("repairItem", num(line, "repairInfoId")), "repairName"));
            o.addProperty("repairAmount", num(line, "repairAmount"));
            o.addProperty("gmtCreate", str(r, "gmtCreate"));
            o.addProperty("gmtModified", str(r, "gmtModified"));
            out.add(o);
        }
        return out;
    }

    /** A compensation line: grouped (categoryId/Name) by the material's settlement category, counted in its compensation unit and ratio. */
    static JsonObject owed(Store db, JsonObject m, String totalS, String price) {
        JsonObject cat = m == null ? null : db.byId("settleCategory", num(m, "settlementCatetoryId"));
        String ratio = str(m, "compensateRatio").isEmpty() ? str(m, "covertRatio") : str(m, "compensateRatio");
        JsonObject o = new JsonObject();
        o.addProperty("id", str(m, "id"));
        o.addProperty("compensateId", "");
        o.addProperty("materialId", str(m, "id"));
        o.addProperty("materialName", str(m, "materialName"));
        o.addProperty("categoryId", str(cat, "id"));
        o.addProperty("categoryName", (str(cat, "categoryName") + " " + str(cat, "modelName")).trim());
        o.addProperty("unit", str(m, "compensateUnit").isEmpty() ? str(m, "accountUnit") : str(m, "compensateUnit"));
        o.addProperty("convertUnit", str(m, "convertUnit"));
        o.addProperty("covertRatio", ratio);
        o.addProperty("price", price);
        o.addProperty("totalS", totalS);
        o.addProperty("amt", text(dbl(totalS) * (ratio.isEmpty() ? 1 : dbl(ratio))));
        return o;
    }

    /** Every line of the company's audited sends (+totalS) and receipts (−totalS): {contractId, transDate, materialId, qty}. */
    public static List<JsonObject> moves(Store db, long mchId) {
        List<JsonObject> out = new ArrayList<>();
        for (String[] t : new String[][]{{"stockSend", "stockSendDetailReqList", "1"}, {"stockReceipt", "stockReceiptDetailReqs", "-1"}}) {
            for (JsonObject d : db.where(t[0], r -> num(r, "mchId") == mchId && str(r, "status").equals("1"))) {
                for (JsonObject line : each(d.get(t[1]))) {
                    JsonObject m = new JsonObject();
                    m.addProperty("contractId", num(d, "contractId"));
                    m.addProperty("transDate", str(d, "transDate"));
                    m.addProperty("materialId", num(line, "materialId"));
                    m.addProperty("qty", Integer.parseInt(t[2]) * dbl(str(line, "totalS")));
                    out.add(m);
                }
            }
        }
        return out;
    }

    /** The contract's price (rentalDay) for the material's settlement category in the version in force on date. */
    public static double price(Store db, long contractId, String date, JsonObject material) {
        JsonElement rent = Contracts.versionAt(db, contractId, date).get("rentinfoVOS");
        for (JsonObject line : each(rent)) {
            if (material != null && str(line, "materialId").equals(str(material, "settlementCatetoryId"))) return dbl(str(line, "rentalDay"));
        }
        return 0;
    }

    static List<JsonObject> each(JsonElement lines) {
        List<JsonObject> out = new ArrayList<>();
        if (lines != null && lines.isJsonArray()) for (JsonElement e : lines.getAsJsonArray()) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    static long count(Store db, String table, long mchId) {
        return db.where(table, r -> num(r, "mchId") == mchId).size();
    }

    static double dbl(String s) {
        try {
            return s.isBlank() ? 0 : Double.parseDouble(s.replace("￥", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A quantity without trailing zeros: 12.0 gives "12". */
    static String text(double d) {
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }
}
