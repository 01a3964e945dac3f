package core.base.data.json.gson;

import app.callback3.AnalyticsJsonHelper;
import com.google.gson.Gson;

/**
 * The shared Gson of the data layer, for JSON round trips (deep copies of offers and configs),
 * request bodies and payloads. It is the app's one Gson (AnalyticsJsonHelper's), so every part
 * reads and writes JSON alike.
 */
public class BaseGsonParser {

    public static final Gson gson = AnalyticsJsonHelper.gson;

    public static Gson getGson() {
        return gson;
    }

    public static String toJson(Object src) {
        return gson.toJson(src);
    }

    /** Malformed JSON throws (JsonSyntaxException); callers catch it. */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    /** A JSON text read as the given class; malformed JSON throws. */
    public static <T> T convertJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    /** The object as JSON text. */
    public static String convertObjectToString(Object src) {
        return gson.toJson(src);
    }
}
