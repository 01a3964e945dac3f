package core.base.data.json.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The shared Gson of the data layer, for JSON round trips (deep copies of offers and configs),
 * request bodies and payloads. Only fields marked @Expose are written and read: the offers rely on
 * it (their unmarked working fields, such as BaseOfferData.type or AbsoluteOffer.discountApplied,
 * are reset by a clone).
 */
public class BaseGsonParser {

    public static final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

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
