// The replacement server's purchases: VIP/SVIP member orders, e-sign copy packages (sale orders), invoices and the copies they give.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import stubserver.LmsServer.ApiError;
import stubserver.LmsServer.Call;

import static stubserver.Store.num;
import static stubserver.Store.str;

public class Payments {
    static final Map<String, String> VIP_NAMES = Map.of("1", "普通会员", "2", "VIP会员", "3", "SVIP会员");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The paid services (Url: 11001 单据共享, 11002 共享报表): in a company's permission lists only once bought (buyService). */
    static final Set<String> SERVICES = Set.of("11001", "11002");

    static void register(LmsServer s) {
        Store db = s.store;
        db.insert("product", goods("VIP会员1年", "2", "1980", "员工3人升至10人，合同协议50份", 365));
        db.insert("product", goods("SVIP会员1年", "3", "3980", "员工50人，合同协议不限", 365));
        db.insert("eqbGoods", pack("10", "50", "80"));
        db.insert("eqbGoods", pack("50", "200", "400"));
        db.insert("eqbGoods", pack("100", "350", "800"));

        Crud members = new Crud(s, "memOrder");
        s.route("product/getGoodsInfoList", c -> db.all("product"));
        s.route("order/gotoAliPay", c -> alipay(memberOrder(db, members, c, 1)));
        s.route("order/wechatPay", c -> wechat(memberOrder(db, members, c, 2)));
        s.route("order/getMemOrderList", c -> {
            String from = c.str("beginDate"), to = c.str("endDate");
            return Crud.page(c, Crud.newestFirst(members.find(c, "=orderStatus", "=tradeStatus")).stream()
                    .filter(r -> from.isEmpty() || str(r, "gmtCreate").compareTo(from) >= 0)
                    .filter(r -> to.isEmpty() || str(r, "gmtCreate").substring(0, 10).compareTo(to) <= 0)
                    .collect(Collectors.toList()));
        });
        s.route("order/getOrderInfoDetail", c -> members.get(c, "orderId"));
        s.route("order/cancelOrder", c -> {
            JsonObject order = members.get(c, "orderNo");
            if (!str(order, "orderStatus").equals("0")) throw new ApiError("1", "该订单不能取消");
            order.addProperty("orderStatus", "9");
            order.addProperty("gmtModified", Store.now());
            return null;
        });
        s.route("order/saveInvoiceApply", c -> {
            JsonObject order = members.get(c, "orderId");
            if (!str(order, "orderStatus").equals("1")) throw new ApiError("1", "订单未支付，不能开票");
            if (!str(order, "invoiceStatus").equals("0")) throw new ApiError("1", "该订单已申请开票");
            new Crud(s, "invoice").create(c, Crud.data(c));
            order.addProperty("invoiceStatus", "1");
            order.addProperty("gmtModified", Store.now());
            return null;
        });

        Crud sales = new Crud(s, "saleOrder");
        s.route("eqbGoodsInfo/getEqbGoodsInfoList", c -> db.all("eqbGoods"));
        s.route("saleOrder/gotoAliPay", c -> alipay(saleOrder(db, sales, c, 1)));
        s.route("saleOrder/wechatPay", c -> wechat(saleOrder(db, sales, c, 2)));
        s.route("saleOrder/getSaleOrderList", c -> Crud.page(c, Crud.newestFirst(sales.mine(c))));
        s.route("saleOrder/getSaleOrderInfo", c -> sales.get(c, "orderId"));
        s.route("signOderFlow/getSignInfo", c -> {
            List<JsonObject> flows = flows(db, c.login().mchId);
            JsonObject o = new JsonObject();
            o.addProperty("totalCount", String.valueOf(sum(flows, "totals")));
            o.addProperty("usedCount", String.valueOf(sum(flows, "used")));
            o.addProperty("surplusCount", String.valueOf(sum(flows, "remaining")));
            o.addProperty("expireCount", String.valueOf(sum(flows, "expireCount")));
            JsonArray items = new JsonArray();
            if (!flows.isEmpty()) {
                JsonObject item = new JsonObject();
                item.addProperty("source", "1");
                item.addProperty("sourceName", "购买");
                item.addProperty("totalCount", String.valueOf(sum(flows, "totals")));
                item.addProperty("surplusCount", String.valueOf(sum(flows, "remaining")));
                items.add(item);
            }
            o.add("items", items);
            return o;
        });
        s.route("signOderFlow/getSignOrderFlow", c -> Crud.page(c, Crud.newestFirst(flows(db, c.login().mchId))));
    }

    /** Test-only: the company has bought the paid service of that code (nothing in the app buys one). */
    public static void buyService(LmsServer s, long mchId, String code) {
        if (!SERVICES.contains(code)) throw new IllegalArgumentException("no paid service " + code);
        JsonObject bought = new JsonObject();
        bought.addProperty("mchId", mchId);
        bought.addProperty("code", code);
        s.store.insert("paidService", bought);
    }

    /** Test-only: marks a member or sale order paid as the payment notice would; a member order sets the company's level and extends its term. */
    public static void markPaid(LmsServer s, long orderId) {
        Store db = s.store;
        JsonObject order = db.byId("memOrder", orderId);
        boolean member = order != null;
        if (!member) order = db.byId("saleOrder", orderId);
        if (order == null || !str(order, "orderStatus").equals("0")) throw new IllegalStateException("no unpaid order " + orderId);
        String now = Store.now();
        order.addProperty("orderStatus", "1");
        order.addProperty("tradeStatus", "3");
        order.addProperty("payTime", now);
        order.addProperty("payTradeNo", UUID.randomUUID().toString().replace("-", "").substring(0, 28));
        order.addProperty("gmtModified", now);
        if (member) {
            JsonObject mch = db.byId("merchant", num(order, "mchId"));
            LocalDate end = LocalDate.parse(str(mch, "endDate"));
            if (end.isBefore(LocalDate.now())) end = LocalDate.now();
            mch.addProperty("vipTypeId", str(order, "goodsType"));
            mch.addProperty("endDate", end.plusDays(num(order, "validDays")).toString());
        } else {
            for (JsonElement e : order.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                item.addProperty("validDate", LocalDateTime.now().plusDays(num(item, "validDays")).format(TIME));
            }
        }
    }

    /** The paid purchase a new sign order takes its copy from (the one expiring first); refused when none is left. */
    static JsonObject takeCopy(Store db, long mchId) {
        return flows(db, mchId).stream().filter(f -> num(f, "remaining") > 0).min(Comparator.comparing(f -> str(f, "endDate")))
                .orElseThrow(() -> new ApiError("1", "电子签份数不足，请先购买签单套餐"));
    }

    /** One row per paid purchase item: its copies, those used by sign orders, those left and those expired. */
    static List<JsonObject> flows(Store db, long mchId) {
        List<JsonObject> out = new ArrayList<>();
        String now = Store.now();
        for (JsonObject order : db.where("saleOrder", o -> num(o, "mchId") == mchId && str(o, "orderStatus").equals("1"))) {
            for (JsonElement e : order.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                long totals = num(item, "signQuantity") * num(item, "goodsQuantity");
                long used = db.where("signOrder", so -> num(so, "copyOrderId") == num(order, "id")).size();
                boolean expired = str(item, "validDate").compareTo(now) < 0;
                JsonObject f = new JsonObject();
                f.addProperty("id", str(item, "id"));
                f.addProperty("mchId", str(order, "mchId"));
                f.addProperty("orderId", str(order, "id"));
                f.addProperty("source", "1");
                f.addProperty("sourceName", "购买");
                f.addProperty("beginDate", str(order, "payTime"));
                f.addProperty("endDate", str(item, "validDate"));
                f.addProperty("totals", String.valueOf(totals));
                f.addProperty("used", String.valueOf(used));
                f.addProperty("remaining", String.valueOf(expired ? 0 : totals - used));
                f.addProperty("expireCount", String.valueOf(expired ? totals - used : 0));
                f.addProperty("status", expired ? "0" : "1");
                f.addProperty("remark", str(order, "orderTitle"));
                f.addProperty("gmtCreate", str(order, "payTime"));
                f.addProperty("gmtModified", str(order, "gmtModified"));
                out.add(f);
            }
        }
        return out;
    }

    static long sum(List<JsonObject> rows, String name) {
        return rows.stream().mapToLong(r -> num(r, name)).sum();
    }

    /** PayBody: an existing unpaid order (orderId) is paid again with the chosen way, else a new UNPAID order of goodsId. */
    static JsonObject memberOrder(Store db, Crud members, Call c, int payType) {
        JsonObject order;
        if (!c.str("orderId").isEmpty()) {
            order = members.get(c, "orderId");
            if (!str(order, "orderStatus").equals("0")) throw new ApiError("1", "该订单不是待支付订单");
        } else {
            JsonObject goods = db.byId("product", c.num("goodsId"));
            if (goods == null) throw new ApiError("1", "商品不存在");
            JsonObject d = new JsonObject();
            d.addProperty("goodsId", str(goods, "id"));
            d.addProperty("goodsName", str(goods, "goodsName"));
            d.addProperty("goodsType", str(goods, "goodsType"));
            d.addProperty("validDays", num(goods, "validDays"));
            d.addProperty("totalAmount", str(goods, "price"));
            d.addProperty("payAmount", str(goods, "price"));
            d.addProperty("orderStatus", "0");
            d.addProperty("tradeStatus", "1");
            d.addProperty("invoiceStatus", "0");
            d.addProperty("payTradeNo", "");
            d.addProperty("payTime", "");
            d.addProperty("status", "0");
            order = members.create(c, d);
        }
        order.addProperty("payType", String.valueOf(payType));
        order.addProperty("outTradeNo", "M" + str(order, "id") + "T" + System.currentTimeMillis());
        order.addProperty("orderTitle", str(order, "goodsName"));
        return order;
    }

    static JsonObject saleOrder(Store db, Crud sales, Call c, int payType) {
        JsonObject order;
        if (!c.str("orderId").isEmpty()) {
            order = sales.get(c, "orderId");
            if (!str(order, "orderStatus").equals("0")) throw new ApiError("1", "该订单不是待支付订单");
        } else {
            JsonObject goods = db.byId("eqbGoods", c.num("goodsId"));
            if (goods == null) throw new ApiError("1", "商品不存在");
            JsonObject d = new JsonObject();
            d.addProperty("orderTitle", "电子签" + str(goods, "goodsNum") + "份");
            d.addProperty("mchName", str(db.byId("merchant", c.login().mchId), "mchName"));
            d.addProperty("userId", String.valueOf(c.session.userId));
            d.addProperty("totalAmount", str(goods, "price"));
            d.addProperty("payAmount", str(goods, "price"));
            d.addProperty("orderStatus", "0");
            d.addProperty("tradeStatus", "1");
            d.addProperty("invoiceStatus", "0");
            d.addProperty("payTradeNo", "");
            d.addProperty("payTime", "");
            d.addProperty("closeTime", "");
            d.addProperty("status", "0");
            order = sales.create(c, d);
            JsonObject item = new JsonObject();
            item.addProperty("id", str(order, "id"));
            item.addProperty("orderId", str(order, "id"));
            item.addProperty("goodsId", str(goods, "id"));
            item.addProperty("goodsName", str(order, "orderTitle"));
            item.addProperty("goodsQuantity", "1");
            item.addProperty("signQuantity", str(goods, "goodsNum"));
            item.addProperty("validDays", str(goods, "validDays"));
            item.addProperty("validDate", "");
            JsonArray items = new JsonArray();
            items.add(item);
            order.add("items", items);
        }
        order.addProperty("payType", String.valueOf(payType));
        order.addProperty("outTradeNo", "S" + str(order, "id") + "T" + System.currentTimeMillis());
        return order;
    }

    /** What the Alipay SDK is given: the app's order string. */
    static String alipay(JsonObject order) {
        // The sign is the fixed text LMS, not the RSA2 signature over these parameters that Alipay
        // requires when sign_type is RSA2, and app_id is also a fixed value. Alipay would
        // therefore reject this order string; it serves only where nothing submits it to Alipay.
        return "app_id=LMS&method=alipay.trade.app.pay&charset=utf-8&sign_type=RSA2&timestamp=" + Store.now().replace(' ', '+')
                + "&biz_content={\"out_trade_no\":\"" + str(order, "outTradeNo") + "\",\"total_amount\":\"" + str(order, "payAmount")
                + "\",\"subject\":\"" + str(order, "orderTitle") + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}&sign=LMS";
    }

    /** The PayReq fields the app reads for WeChat Pay. */
    static JsonObject wechat(JsonObject order) {
        // appid, partnerId and sign are fixed values, and prepayId is built from outTradeNo rather
        // than taken from a WeChat Pay unified order. WeChat Pay would therefore refuse this
        // PayReq. Only nonceStr and timestamp take the form WeChat expects: a random string, and
        // seconds since the epoch.
        JsonObject o = new JsonObject();
        o.addProperty("appid", "wxLMS");
        o.addProperty("partnerId", "LMS");
        o.addProperty("prepayId", "wx" + str(order, "outTradeNo"));
        o.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
        o.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        o.addProperty("packageVal", "Sign=WXPay");
        o.addProperty("sign", "LMS");
        return o;
    }

    static JsonObject goods(String name, String type, String price, String remark, int days) {
        JsonObject g = new JsonObject();
        g.addProperty("goodsName", name);
        g.addProperty("goodsType", type);
        g.addProperty("price", price);
        g.addProperty("remark", remark);
        g.addProperty("validDays", days);
        return g;
    }

    static JsonObject pack(String num, String price, String oldPrice) {
        JsonObject g = new JsonObject();
        g.addProperty("goodsNum", num);
        g.addProperty("price", price);
        g.addProperty("oldPrice", oldPrice);
        g.addProperty("validDays", 365);
        return g;
    }
}
