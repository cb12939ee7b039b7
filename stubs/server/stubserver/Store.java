// The replacement server's data: one collection of JSON records per entity, kept in memory.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class Store {
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private long nextId = 1000;

    public List<JsonObject> all(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> test) {
        return all(table).stream().filter(test).collect(Collectors.toList());
    }

    public JsonObject first(String table, Predicate<JsonObject> test) {
        return all(table).stream().filter(test).findFirst().orElse(null);
    }

    public JsonObject byId(String table, long id) {
        return first(table, r -> r.has("id") && r.get("id").getAsLong() == id);
    }

    /** Adds the record with a new numeric id and its creation time. */
    public JsonObject insert(String table, JsonObject record) {
        record.addProperty("id", nextId++);
        record.addProperty("gmtCreate", now());
        record.addProperty("gmtModified", now());
        all(table).add(record);
        return record;
    }

    public void delete(String table, Predicate<JsonObject> test) {
        all(table).removeIf(test);
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static long num(JsonObject o, String name) {
        String s = str(o, name);
        try {
            return s.isEmpty() ? 0 : (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
