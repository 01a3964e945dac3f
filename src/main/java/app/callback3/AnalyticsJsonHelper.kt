package app.callback3

import app.security.ConfigHolder
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.zomato.commons.network.certificatePinning.DHResponse
import okhttp3.Response
import java.lang.reflect.Type

/**
 * The app's shared JSON helper: one Gson for turning request params, tracking payloads and stored
 * values into JSON and back. Parsers extend it to reach [JsonUtils].
 */
open class AnalyticsJsonHelper {

    /**
     * JSON reading and writing for parsers that receive either a JSON text or an already parsed
     * element. Every read of a null input gives null.
     */
    object JsonUtils {

        @JvmField
        val gson: Gson = Gson()

        @JvmStatic
        fun <T> fromJson(json: JsonElement?, classOfT: Class<out T>): T? = gson.fromJson(json, classOfT)

        @JvmStatic
        fun <T> fromJson(json: JsonElement?, typeOfT: Type): T? = gson.fromJson<T>(json, typeOfT)

        @JvmStatic
        fun <T> fromJson(json: String?, classOfT: Class<out T>): T? = gson.fromJson(json, classOfT)

        @JvmStatic
        fun <T> fromJson(json: String?, typeOfT: Type): T? = gson.fromJson<T>(json, typeOfT)

        @JvmStatic
        fun toJson(src: Any?): String = gson.toJson(src)

        @JvmStatic
        fun <T> parse(json: JsonElement?, typeOfT: Type): T? = fromJson<T>(json, typeOfT)

        @JvmStatic
        fun <T> parseObject(json: JsonElement?, classOfT: Class<out T>): T? = fromJson(json, classOfT)

        /** A JSON string's text; any other element is given as its JSON text. */
        @JvmStatic
        fun parseString(json: JsonElement?): String? = when {
            json == null || json.isJsonNull -> null
            json.isJsonPrimitive -> json.asString
            else -> json.toString()
        }

        // Gson's own short names of fromJson(JsonElement, Class), fromJson(JsonElement, Type),
        // toJson(Object) and fromJson(String, Type), which some callers use.

        @JvmStatic
        fun <T> c(json: JsonElement?, classOfT: Class<out T>): T? = fromJson(json, classOfT)

        @JvmStatic
        fun <T> d(json: JsonElement?, typeOfT: Type): T? = fromJson<T>(json, typeOfT)

        @JvmStatic
        fun n(src: Any?): String = toJson(src)

        @JvmStatic
        fun <T> h(json: String?, typeOfT: Type): T? = fromJson<T>(json, typeOfT)
    }

    companion object {

        /** The helper object as a value (Java parsers pass it on). */
        @JvmField
        val JsonUtils: AnalyticsJsonHelper.JsonUtils = AnalyticsJsonHelper.JsonUtils

        @JvmField
        val jsonUtils: AnalyticsJsonHelper.JsonUtils = AnalyticsJsonHelper.JsonUtils

        /** The network parsers' Gson (GsonParser, OrderResponseParser): like the API client's, it reads @Expose fields only. */
        @JvmField
        val gson: Gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()

        /** Params taken from the last opened page's query, merged by [updateParams]. */
        @JvmField
        val params: MutableMap<String, String> = LinkedHashMap()

        @JvmStatic
        fun toJson(src: Any?): String = gson.toJson(src)

        @JvmStatic
        fun <T> fromJson(json: String?, classOfT: Class<out T>): T? = gson.fromJson(json, classOfT)

        @JvmStatic
        fun <T> parseJson(json: String?, classOfT: Class<out T>): T? = gson.fromJson(json, classOfT)

        /** Like [fromJson], but a text that is not valid JSON for the class gives null. */
        @JvmStatic
        fun <T> parse(json: String?, classOfT: Class<out T>): T? = try {
            gson.fromJson(json, classOfT)
        } catch (e: RuntimeException) {
            null
        }

        /** The map as a JSON object text; null for a null map. */
        @JvmStatic
        fun mapToJson(map: Map<*, *>?): String? = map?.let { gson.toJson(it) }

        @JvmStatic
        fun updateParams(newParams: Map<String, String>?) {
            if (newParams == null) return
            synchronized(params) { params.putAll(newParams) }
        }

        /** The page's data as JSON text, for analytics events that carry the response. */
        @JvmStatic
        fun getResponseDataAnalyticsJson(data: Any?): String = gson.toJson(data)

        @JvmStatic
        fun parseDhResponse(response: Response): DHResponse? =
            response.body()?.use { gson.fromJson(it.charStream(), DHResponse::class.java) }

        @JvmStatic
        fun parseConfigHolder(response: Response): ConfigHolder? =
            response.body()?.use { gson.fromJson(it.charStream(), ConfigHolder::class.java) }
    }
}
