// Shared record handling for the replacement server: company-scoped create, list (paging, search, filters), update, delete, audit and joins.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import stubserver.LmsServer.ApiError;
import stubserver.LmsServer.Call;

import static stubserver.Store.num;
import static stubserver.Store.str;

public class Crud {
    /** Body fields every request carries that are no record data. */
    static final Set<String> BASE = Set.of("requestTime", "sign", "appVersion", "latitude", "longitude", "platform", "ip", "page", "rows", "id");

    public final LmsServer server;
    public final Store db;
    public final String table;
    private Function<JsonObject, JsonObject> view = r -> r;

    public Crud(LmsServer server, String table) {
        this.server = server;
        this.db = server.store;
        this.table = table;
    }

    /** How a record is shown (joins); it is given a copy, so the stored record never changes. */
    public Crud view(Function<JsonObject, JsonObject> view) {
        this.view = view;
        return this;
    }

    public JsonObject show(JsonObject record) {
        return view.apply(record.deepCopy());
    }

    public List<JsonObject> show(List<JsonObject> records) {
        return records.stream().map(this::show).collect(Collectors.toList());
    }

    /** The session company's records, oldest first. */
    public List<JsonObject> mine(Call c) {
        long mchId = c.login().mchId;
        return db.where(table, r -> num(r, "mchId") == mchId);
    }

    /** mine() narrowed by non-empty body values: "field[/bodyField]" contains the text (any one suffices), "=field[/bodyField]" equals it. */
    public List<JsonObject> find(Call c, String... filters) {
        List<String[]> texts = new ArrayList<>();
        List<String[]> equals = new ArrayList<>();
        for (String f : filters) {
            boolean eq = f.startsWith("=");
            String[] names = (eq ? f.substring(1) : f).split("/");
            String value = c.str(names.length > 1 ? names[1] : names[0]).trim();
            if (!value.isEmpty()) (eq ? equals : texts).add(new String[]{names[0], value});
        }
        return mine(c).stream()
                .filter(r -> equals.stream().allMatch(e -> str(r, e[0]).equals(e[1])))
                .filter(r -> texts.isEmpty() || texts.stream().anyMatch(t -> str(r, t[0]).contains(t[1])))
                .collect(Collectors.toList());
    }

    /** The paged reply {rows, total, page, pages, isLastPage}; rows<=0 means everything on page 1. */
    public static JsonObject page(Call c, List<JsonObject> rows) {
        int page = (int) Math.max(1, c.num("page"));
        int size = (int) c.num("rows");
        if (size <= 0) size = Math.max(1, rows.size());
        int pages = Math.max(1, (rows.size() + size - 1) / size);
        JsonArray out = new JsonArray();
        rows.stream().skip((long) (page - 1) * size).limit(size).forEach(out::add);
        JsonObject o = new JsonObject();
        o.add("rows", out);
        o.addProperty("total", rows.size());
        o.addProperty("page", page);
        o.addProperty("pages", pages);
        o.addProperty("isLastPage", page >= pages);
        return o;
    }

    public static <T> List<T> newestFirst(List<T> rows) {
        List<T> copy = new ArrayList<>(rows);
        Collections.reverse(copy);
        return copy;
    }

    /** The company's record whose id is in the body field idField; refused when there is none. */
    public JsonObject get(Call c, String idField) {
        JsonObject r = byId(c, c.num(idField));
        if (r == null) throw new ApiError("1", "记录不存在或已删除");
        return r;
    }

    public JsonObject byId(Call c, long id) {
        long mchId = c.login().mchId;
        JsonObject r = db.byId(table, id);
        return r != null && num(r, "mchId") == mchId ? r : null;
    }

    /** The body without the fields every request carries. */
    public static JsonObject data(Call c) {
        JsonObject d = new JsonObject();
        for (Map.Entry<String, JsonElement> e : c.body.entrySet()) if (!BASE.contains(e.getKey())) d.add(e.getKey(), e.getValue());
        return d;
    }

    /** Stores fields as a new record of the session company, pending ("0") unless a status is given. */
    public JsonObject create(Call c, JsonObject fields) {
        String signed = str(fields, "gmtCreate");
        fields.addProperty("mchId", c.login().mchId);
        fields.addProperty("createUserId", c.session.userId);
        fields.addProperty("createUserName", userName(c));
        if (!fields.has("status")) fields.addProperty("status", "0");
        db.insert(table, fields);
        if (!signed.isEmpty()) fields.addProperty("gmtCreate", signed);
        return fields;
    }

    public JsonObject update(JsonObject record, JsonObject fields) {
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            if (!BASE.contains(e.getKey()) && !e.getKey().equals("mchId")) record.add(e.getKey(), e.getValue());
        }
        record.addProperty("gmtModified", Store.now());
        return record;
    }

    /** ShenHeBody{id, status}: "1" passes, "2" rejects; the auditing user and time are kept. */
    public JsonObject audit(Call c) {
        JsonObject r = get(c, "id");
        String status = c.str("status");
        if (!status.equals("1") && !status.equals("2")) throw new ApiError("1", "审核状态错误");
        r.addProperty("status", status);
        r.addProperty("auditingUserId", c.session.userId);
        r.addProperty("auditingUserName", userName(c));
        r.addProperty("auditingTime", Store.now());
        return r;
    }

    public JsonObject antiAudit(Call c) {
        JsonObject r = get(c, "id");
        r.addProperty("status", "0");
        r.addProperty("gmtModified", Store.now());
        return r;
    }

    public JsonObject delete(Call c, String idField) {
        JsonObject r = get(c, idField);
        db.all(table).remove(r);
        return r;
    }

    public Crud list(String path, String... filters) {
        server.route(path, c -> page(c, show(newestFirst(find(c, filters)))));
        return this;
    }

    public Crud all(String path, String... filters) {
        server.route(path, c -> show(find(c, filters)));
        return this;
    }

    public Crud save(String path) {
        server.route(path, c -> {
            create(c, data(c));
            return null;
        });
        return this;
    }

    public Crud edit(String path) {
        server.route(path, c -> {
            update(get(c, "id"), data(c));
            return null;
        });
        return this;
    }

    public Crud remove(String path) {
        server.route(path, c -> {
            delete(c, "id");
            return null;
        });
        return this;
    }

    public Crud audit(String path) {
        server.route(path, c -> {
            audit(c);
            return null;
        });
        return this;
    }

    public Crud antiAudit(String path) {
        server.route(path, c -> {
            antiAudit(c);
            return null;
        });
        return this;
    }

    /** Copies names ("name" or "to=from") into row from the record of table whose id is row's idField; gives that record. */
    public static JsonObject join(Store db, JsonObject row, String idField, String table, String... names) {
        JsonObject ref = str(row, idField).isEmpty() ? null : db.byId(table, num(row, idField));
        for (String name : names) {
            String[] n = name.split("=");
            row.addProperty(n[0], str(ref, n.length > 1 ? n[1] : n[0]));
        }
        return ref;
    }

    public static String userName(Call c) {
        return str(c.server.store.byId("user", c.login().userId), "realName");
    }

    public static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }
}
