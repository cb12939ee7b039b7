// The replacement server's reports: asset summaries, consumable totals, fee ledgers, period settlement and the PDF share links.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import stubserver.LmsServer.ApiError;
import stubserver.LmsServer.Call;

import static stubserver.Documents.dbl;
import static stubserver.Documents.each;
import static stubserver.Documents.text;
import static stubserver.Store.num;
import static stubserver.Store.str;

public class Reports {
    /** Per holder kind: {table, line list, +1 out to the holder / −1 back, report column}. */
    static final String[][] LEASE = {{"stockSend", "stockSendDetailReqList", "1", "sendNum"}, {"stockReceipt", "stockReceiptDetailReqs", "-1", "receiptNum"},
            {"compensate", "stockCompensateDetailReqs", "-1", "compensateNum"}};
    static final String[][] TRANSFER = {{"transferOut", "stockTransferDetailReqs", "1", "transferOutNum"}, {"transferIn", "stockTransferDetailReqs", "-1", "transferInNum"}};
    static final String[][] TEMPORARY = {{"temporaryOut", "stockTemporaryDetailReqs", "1", "temporaryOutNum"}, {"temporaryIn", "stockTemporaryDetailReqs", "-1", "temporaryInNum"}};
    static final List<String> COLUMNS = List.of("sendNum", "receiptNum", "transferInNum", "transferOutNum", "temporaryInNum", "temporaryOutNum", "compensateNum");
    static final List<String> FEES = List.of("transportFee", "zxFee", "laborFee", "otherFee");

    /** One material line of an audited document: qty is signed (+ out to the holder). */
    record Move(String[] kind, JsonObject doc, long materialId, double qty) {
        String day() {
            return Contracts.day(str(doc, "transDate"));
        }
    }

    static void register(LmsServer s) {
        Store db = s.store;
        s.route("statement/getLeaseAssetsTotalList", c -> assets(db, c, LEASE, "contractId"));
        s.route("statement/getTransferAssetsTotalList", c -> assets(db, c, TRANSFER, "customerId"));
        s.route("statement/getTemporaryAssetsTotal", c -> assets(db, c, TEMPORARY, "customerId"));
        // Consumables in (进仓), out (出仓) and in stock up to the end of endDate's month ("" = all), in one warehouse or all.
        s.route("statement/getWarehouseTotalList", c -> {
            long mchId = c.login().mchId;
            String end = c.str("endDate");
            Map<String, double[]> totals = new LinkedHashMap<>();
            for (String way : List.of("warehouseIn", "warehouseOut")) {
                for (JsonObject d : db.where(way, r -> num(r, "mchId") == mchId && str(r, "status").equals("1")
                        && (c.num("depotId") <= 0 || num(r, "depotId") == c.num("depotId")) && (c.num("customerCode") <= 0 || num(r, "customerCode") == c.num("customerCode"))
                        && (end.isEmpty() || cut(str(r, "transDate"), end.length()).compareTo(end) <= 0))) {
                    for (JsonObject line : each(d.get("warehouseInoroutDetailDtoList"))) {
                        totals.computeIfAbsent(str(line, "id"), k -> new double[2])[way.equals("warehouseIn") ? 0 : 1] += dbl(str(line, "quantity"));
                    }
                }
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject item : db.all("consumable")) {
                double[] t = totals.getOrDefault(str(item, "code"), new double[2]);
                JsonObject o = new JsonObject();
                o.addProperty("code", str(item, "code"));
                o.addProperty("name", str(item, "name"));
                o.addProperty("unit", str(item, "unit"));
                o.addProperty("totalJc", text(t[0]));
                o.addProperty("totalCc", text(t[1]));
                o.addProperty("totalKc", text(t[0] - t[1]));
                out.add(o);
            }
            return out;
        });

        s.route("settle/leaseFeeTotal", c -> ledgers(db, c, true));
        s.route("settle/transFeeTotal", c -> ledgers(db, c, false));
        Crud settled = new Crud(s, "settlement");
        s.route("settle/settleMaterial", c -> settle(settled, c, true));
        s.route("settle/antiSettle", c -> settle(settled, c, false));

        String[][] orders = {{"share/getSendOrderFile", "stockSend", "stockSendDetailReqList", "send-order"}, {"share/getReceiptOrderFile", "stockReceipt", "stockReceiptDetailReqs", "receipt-order"},
                {"share/getTransferOutOrderFile", "transferOut", "stockTransferDetailReqs", "transfer-out-order"}, {"share/getTransferInOrderFile", "transferIn", "stockTransferDetailReqs", "transfer-in-order"}};
        for (String[] t : orders) {
            s.route(t[0], c -> {
                long mchId = c.login().mchId;
                JsonObject d = db.first(t[1], r -> num(r, "mchId") == mchId && (str(r, "id").equals(c.str("id")) || (!c.str("id").isEmpty() && str(r, "billNo").equals(c.str("id")))));
                if (d == null) throw new ApiError("1", "单据不存在或已删除");
                return share(s, t[3] + "-" + str(d, "billNo"), order(d, t[2], t[3]));
            });
        }
        s.route("share/getLeaseFeeDetailsFile", c -> feeFile(s, c, true));
        s.route("share/getTransferFeeDetailsFile", c -> feeFile(s, c, false));
    }

    /** Asset summary of a contract or customer for transDate's month: level "0" a row per material, "1" a row per document of material materialCategoryId. */
    static Object assets(Store db, Call c, String[][] kinds, String holderField) {
        long mchId = c.login().mchId;
        long holder = c.num(holderField);
        String month = cut(c.str("transDate"), 7);
        List<Move> moves = moves(db, mchId, kinds, holderField, holder);
        List<JsonObject> rows = new ArrayList<>();
        if (c.str("level").equals("1")) {
            long materialId = c.num("materialCategoryId");
            double balance = moves.stream().filter(m -> m.materialId() == materialId && cut(m.day(), 7).compareTo(month) < 0).mapToDouble(Move::qty).sum();
            for (Move m : moves) {
                if (m.materialId() != materialId || !cut(m.day(), 7).equals(month)) continue;
                JsonObject o = assetRow(db, db.byId("material", materialId), holderField, holder, balance, List.of(m));
                o.addProperty("orderId", str(m.doc(), "billNo"));
                o.addProperty("orderType", m.kind()[0]);
                o.addProperty("transDate", str(m.doc(), "transDate"));
                o.addProperty("mchDepotId", str(m.doc(), "mchDepotId"));
                o.addProperty("depotName", str(db.byId("depot", num(m.doc(), "mchDepotId")), "depotName"));
                rows.add(o);
                balance += m.qty();
            }
        } else {
            Map<Long, List<Move>> byMaterial = new TreeMap<>();
            for (Move m : moves) if (cut(m.day(), 7).compareTo(month) <= 0) byMaterial.computeIfAbsent(m.materialId(), k -> new ArrayList<>()).add(m);
            byMaterial.forEach((id, list) -> {
                double begin = list.stream().filter(m -> cut(m.day(), 7).compareTo(month) < 0).mapToDouble(Move::qty).sum();
                List<Move> now = list.stream().filter(m -> cut(m.day(), 7).equals(month)).collect(Collectors.toList());
                if (begin != 0 || !now.isEmpty()) rows.add(assetRow(db, db.byId("material", id), holderField, holder, begin, now));
            });
        }
        rows.forEach(o -> {
            o.addProperty("level", c.str("level").equals("1") ? "1" : "0");
            if (!o.has("transDate")) o.addProperty("transDate", month);
        });
        return Crud.page(c, rows);
    }

    static JsonObject assetRow(Store db, JsonObject material, String holderField, long holder, double begin, List<Move> moves) {
        JsonObject o = new JsonObject();
        o.addProperty("materialId", str(material, "id"));
        o.addProperty("materialCategoryId", str(material, "categoryId"));
        o.addProperty("materialName", str(material, "materialName"));
        o.addProperty("accountUnit", str(material, "accountUnit"));
        if (holderField.equals("contractId")) {
            JsonObject k = db.byId("contract", holder);
            o.addProperty("contractId", String.valueOf(holder));
            o.addProperty("projectName", str(k, "projectName"));
            o.addProperty("customerId", str(k, "customerId"));
        } else {
            o.addProperty("customerId", String.valueOf(holder));
            o.addProperty("cusName", str(db.byId("customer", holder), "cusName"));
        }
        Map<String, Double> nums = new LinkedHashMap<>();
        COLUMNS.forEach(n -> nums.put(n, 0.0));
        for (Move m : moves) nums.merge(m.kind()[3], Math.abs(m.qty()), Double::sum);
        o.addProperty("beginNum", text(begin));
        nums.forEach((n, v) -> o.addProperty(n, text(v)));
        o.addProperty("endNum", text(begin + moves.stream().mapToDouble(Move::qty).sum()));
        return o;
    }

    /** The company's audited documents of the kinds held by holder (holderField), as signed material lines, oldest first. */
    static List<Move> moves(Store db, long mchId, String[][] kinds, String holderField, long holder) {
        List<Move> out = new ArrayList<>();
        for (Move d : docs(db, mchId, kinds, holderField, holder)) {
            for (JsonObject line : each(d.doc().get(d.kind()[1]))) out.add(new Move(d.kind(), d.doc(), num(line, "materialId"), Integer.parseInt(d.kind()[2]) * dbl(str(line, "totalS"))));
        }
        return out;
    }

    /** The audited documents themselves (materialId 0, qty 0), oldest first. */
    static List<Move> docs(Store db, long mchId, String[][] kinds, String holderField, long holder) {
        List<Move> out = new ArrayList<>();
        for (String[] kind : kinds) {
            for (JsonObject d : db.where(kind[0], r -> num(r, "mchId") == mchId && str(r, "status").equals("1") && num(r, holderField) == holder)) out.add(new Move(kind, d, 0, 0));
        }
        out.sort(Comparator.comparing((Move m) -> str(m.doc(), "transDate")).thenComparing(m -> num(m.doc(), "id")));
        return out;
    }

    /** Fee rows of settleMonth ("" = this month) for the contract (lease) or customer (transfer), or for all of them when the id is 0. */
    static Object ledgers(Store db, Call c, boolean lease) {
        long mchId = c.login().mchId;
        String month = c.str("settleMonth").isEmpty() ? YearMonth.now().toString() : cut(c.str("settleMonth"), 7);
        long id = c.num(lease ? "contractId" : "customerId");
        List<Long> holders = id > 0 ? List.of(id) : db.where(lease ? "contract" : "agreement", r -> num(r, "mchId") == mchId).stream()
                .map(r -> num(r, lease ? "id" : "customerId")).distinct().collect(Collectors.toList());
        return holders.stream().map(h -> fees(db, mchId, lease, h, month, new ArrayList<>())).collect(Collectors.toList());
    }

    /** A month's fees: rent = Σ days (but audited stop days) Σ materials held at day's end × the contract's (or document's agreement's) price then;
     * plus the documents' fees, receipt repairs (amount × contract repair price), compensations (price × amt); the PDF's lines go to detail. */
    static JsonObject fees(Store db, long mchId, boolean lease, long holder, String month, List<String> detail) {
        List<Move> moves = moves(db, mchId, lease ? LEASE : TRANSFER, lease ? "contractId" : "customerId", holder);
        Map<String, Double> usage = new TreeMap<>();
        LocalDate first = YearMonth.parse(month).atDay(1);
        for (LocalDate d = first; d.getMonthValue() == first.getMonthValue(); d = d.plusDays(1)) {
            String day = d.toString();
            if (lease && db.first("contractStop", r -> num(r, "mchId") == mchId && num(r, "contractId") == holder && str(r, "status").equals("1")
                    && Contracts.day(str(r, "beginDate")).compareTo(day) <= 0 && Contracts.day(str(r, "endDate")).compareTo(day) >= 0) != null) continue;
            Map<String, Double> held = new TreeMap<>();
            for (Move m : moves) if (m.day().compareTo(day) <= 0) held.merge((lease ? holder : num(m.doc(), "agreementId")) + " " + m.materialId(), m.qty(), Double::sum);
            held.forEach((key, qty) -> {
                String[] k = key.split(" ");
                double price = Documents.price(db, Long.parseLong(k[0]), day, db.byId("material", Long.parseLong(k[1])));
                if (qty > 0) usage.merge(k[1] + " " + text(price), qty, Double::sum);
            });
        }
        detail.add(lease ? "LMS lease fee statement (zu lin fei yong)" : "LMS transfer fee statement (diao bo fei yong)");
        detail.add((lease ? "Contract id: " : "Customer id: ") + holder + "    Month: " + month);
        detail.add("");
        detail.add("Rent: material id / price per day / quantity x days / fee");
        double rent = 0;
        for (Map.Entry<String, Double> e : usage.entrySet()) {
            String[] k = e.getKey().split(" ");
            double fee = e.getValue() * dbl(k[1]);
            rent += fee;
            detail.add("  " + k[0] + " / " + k[1] + " / " + text(e.getValue()) + " / " + money(fee));
        }
        Map<String, Double> sums = new LinkedHashMap<>();
        FEES.forEach(f -> sums.put(f, 0.0));
        detail.add("Documents: number / date / transport / zx / labour / other");
        double repair = 0;
        double redress = 0;
        for (Move m : docs(db, mchId, lease ? LEASE : TRANSFER, lease ? "contractId" : "customerId", holder)) {
            JsonObject d = m.doc();
            if (!cut(str(d, "transDate"), 7).equals(month)) continue;
            if (m.kind() == LEASE[2]) {
                for (JsonObject line : each(d.get("stockCompensateDetailReqs"))) {
                    double amt = dbl(str(line, str(line, "amt").isEmpty() ? "totalS" : "amt")) * dbl(str(line, "price"));
                    redress += amt;
                    detail.add("  compensation " + str(d, "billNo") + " material " + str(line, "materialId") + " qty " + str(line, "totalS") + " fee " + money(amt));
                }
                continue;
            }
            FEES.forEach(f -> sums.merge(f, dbl(str(d, f)), Double::sum));
            detail.add("  " + str(d, "billNo") + " / " + Contracts.day(str(d, "transDate")) + FEES.stream().map(f -> " / " + money(dbl(str(d, f)))).collect(Collectors.joining()));
            for (JsonObject line : each(d.get("stockReceiptRepairInfoReqs"))) {
                double price = 0;
                for (JsonObject p : each(Contracts.versionAt(db, holder, Contracts.day(str(d, "transDate"))).get("repairinfoVOS"))) {
                    if (str(p, "mchRepairId").equals(str(line, "repairInfoId"))) price = dbl(str(p, "price"));
                }
                repair += dbl(str(line, "repairAmount")) * price;
                detail.add("  repair " + str(d, "billNo") + " item " + str(line, "repairInfoId") + " amount " + str(line, "repairAmount") + " fee " + money(dbl(str(line, "repairAmount")) * price));
            }
        }
        JsonObject o = new JsonObject();
        JsonObject k = lease ? db.byId("contract", holder) : null;
        long customerId = lease ? num(k, "customerId") : holder;
        o.addProperty("id", String.valueOf(holder));
        o.addProperty("contractId", lease ? String.valueOf(holder) : "");
        o.addProperty("projectName", str(k, "projectName"));
        o.addProperty("customerId", customerId);
        o.addProperty("cusName", str(db.byId("customer", customerId), "cusName"));
        o.addProperty("mchId", mchId);
        o.addProperty("htType", lease ? 1 : 2);
        o.addProperty("settleMonth", month);
        o.addProperty("creattime", Store.now());
        o.addProperty("rentFee", money(lease ? rent : 0));
        o.addProperty("transferFee", money(lease ? 0 : rent));
        sums.forEach((f, v) -> o.addProperty(f, money(v)));
        o.addProperty("repairFee", money(repair));
        o.addProperty("redressFee", money(redress));
        double total = rent + repair + redress + sums.values().stream().mapToDouble(Double::doubleValue).sum();
        o.addProperty("totalFee", money(total));
        o.addProperty("dueFee", money(total));
        o.addProperty("receivedFee", money(0));
        detail.add("");
        for (String f : List.of("rentFee", "transferFee", "transportFee", "zxFee", "laborFee", "otherFee", "repairFee", "redressFee", "totalFee")) detail.add(f + ": " + str(o, f));
        return o;
    }

    /** Marks (or unmarks) each month of [beginDate, endDate] settled for the body's contract and customer; refused as a whole when any month already is (or is not). */
    static Object settle(Crud settled, Call c, boolean on) {
        if (c.str("beginDate").isEmpty() || c.str("endDate").isEmpty()) throw new ApiError("1", "请选择结算月份");
        YearMonth from = YearMonth.parse(cut(c.str("beginDate"), 7));
        YearMonth to = YearMonth.parse(cut(c.str("endDate"), 7));
        if (to.isBefore(from)) throw new ApiError("1", "结束日期要晚于开始日期");
        long contractId = c.num("contractId");
        long customerId = c.num("customerId");
        List<JsonObject> mine = settled.mine(c);
        List<Object[]> months = new ArrayList<>();
        for (YearMonth m = from; !m.isAfter(to); m = m.plusMonths(1)) {
            String month = m.toString();
            JsonObject r = mine.stream().filter(x -> num(x, "contractId") == contractId && num(x, "customerId") == customerId && str(x, "settleMonth").equals(month)).findFirst().orElse(null);
            if (on && r != null) throw new ApiError("1", month + " 已结算，不能重复结算");
            if (!on && r == null) throw new ApiError("1", month + " 未结算，不能反结算");
            months.add(new Object[]{month, r});
        }
        for (Object[] m : months) {
            if (!on) {
                settled.db.all(settled.table).remove((JsonObject) m[1]);
                continue;
            }
            JsonObject r = new JsonObject();
            r.addProperty("contractId", contractId);
            r.addProperty("customerId", customerId);
            r.addProperty("settleMonth", (String) m[0]);
            r.addProperty("status", "1");
            settled.create(c, r);
        }
        return null;
    }

    static Object feeFile(LmsServer s, Call c, boolean lease) {
        long mchId = c.login().mchId;
        long holder = c.num(lease ? "contractId" : "customerId");
        if (holder <= 0) throw new ApiError("1", lease ? "请选择项目" : "请选择客户");
        String month = c.str("settleMonth").isEmpty() ? YearMonth.now().toString() : cut(c.str("settleMonth"), 7);
        List<String> lines = new ArrayList<>();
        fees(s.store, mchId, lease, holder, month, lines);
        return share(s, (lease ? "lease-fee-" : "transfer-fee-") + holder + "-" + month, lines);
    }

    /** A document's ASCII lines: numbers, dates, ids, fees and its material (and repair) lines. */
    static List<String> order(JsonObject d, String linesField, String title) {
        List<String> out = new ArrayList<>();
        out.add("LMS " + title.replace('-', ' '));
        out.add("Number: " + str(d, "billNo") + "    Id: " + str(d, "id"));
        out.add("Date: " + str(d, "transDate") + "    Status: " + str(d, "status"));
        for (String f : List.of("contractId", "customerId", "agreementId", "mchDepotId", "carComId", "carNo")) if (d.has(f)) out.add(f + ": " + str(d, f));
        out.add(FEES.stream().map(f -> f + " " + money(dbl(str(d, f)))).collect(Collectors.joining("  ")));
        out.add("");
        out.add("Material id / quantity / ratio");
        for (JsonObject line : each(d.get(linesField))) out.add("  " + str(line, "materialId") + " / " + str(line, "totalS") + " / " + str(line, "covertRatio"));
        JsonElement repairs = d.get("stockReceiptRepairInfoReqs");
        if (repairs != null && !each(repairs).isEmpty()) {
            out.add("Repairs: item id / material id / amount");
            for (JsonObject line : each(repairs)) out.add("  " + str(line, "repairInfoId") + " / " + str(line, "receiptDetailId") + " / " + str(line, "repairAmount"));
        }
        out.add("");
        out.add("Created: " + str(d, "gmtCreate") + "    Audited: " + str(d, "auditingTime"));
        return out;
    }

    /** Makes the PDF (36 lines a page), serves it at files/<name>-<time>.pdf and gives {shareLink}. */
    static JsonObject share(LmsServer s, String name, List<String> lines) {
        List<String[]> pages = new ArrayList<>();
        for (int i = 0; i < Math.max(1, lines.size()); i += 36) pages.add(lines.subList(i, Math.min(lines.size(), i + 36)).toArray(new String[0]));
        byte[] pdf = ESign.pdf(pages);
        String path = "files/" + name + "-" + System.currentTimeMillis() + ".pdf";
        s.route(path, x -> pdf);
        JsonObject o = new JsonObject();
        o.addProperty("shareLink", s.baseUrl() + path);
        return o;
    }

    static String cut(String s, int n) {
        return s.length() > n ? s.substring(0, n) : s;
    }

    static String money(double d) {
        return String.format("%.2f", d);
    }
}
