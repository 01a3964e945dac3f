/*
 * Part of the stand-in API server (see ApiServer): building and reading the JSON of replies and of the data file.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

public final class Json {

    private Json() {
    }

    /** An object of name, value pairs; a value may be a string, number, boolean, JSON element, map, iterable or null. */
    public static JsonObject obj(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) object.add((String) pairs[i], of(pairs[i + 1]));
        return object;
    }

    /** An array of the values. */
    public static JsonArray arr(Object... values) {
        JsonArray array = new JsonArray();
        for (Object value : values) array.add(of(value));
        return array;
    }

    public static JsonElement of(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement) return (JsonElement) value;
        if (value instanceof String) return new JsonPrimitive((String) value);
        if (value instanceof Number) return new JsonPrimitive((Number) value);
        if (value instanceof Boolean) return new JsonPrimitive((Boolean) value);
        if (value instanceof Map) {
            JsonObject object = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) object.add(String.valueOf(e.getKey()), of(e.getValue()));
            return object;
        }
        if (value instanceof Iterable) {
            JsonArray array = new JsonArray();
            for (Object item : (Iterable<?>) value) array.add(of(item));
            return array;
        }
        return new JsonPrimitive(String.valueOf(value));
    }

    /** The object of the array whose "id" is the given one (compared as text), or null. */
    public static JsonObject byId(JsonArray array, Object id) {
        if (array == null || id == null) return null;
        for (JsonElement item : array) {
            JsonObject object = item.getAsJsonObject();
            if (object.has("id") && object.get("id").getAsString().equals(String.valueOf(id))) return object;
        }
        return null;
    }

    /** A string member, or the default when it is absent or null. */
    public static String str(JsonObject object, String name, String fallback) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() ? fallback : value.getAsString();
    }
}
