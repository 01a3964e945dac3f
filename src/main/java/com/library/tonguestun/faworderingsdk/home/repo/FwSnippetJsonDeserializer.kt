/*
 * A Gson deserializer for canteen home snippets that maps the object's type string, one of the
 * companion constants, to a model class. It then lets the Gson context read the data element into
 * that class, and returns the type and the result together in a JsonGenericData.
 */
package com.library.tonguestun.faworderingsdk.home.repo

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.library.tonguestun.faworderingsdk.globalsearch.api.models.GlobalSearchResponseContainer
import com.library.tonguestun.faworderingsdk.home.models.FoodCounterData
import com.library.tonguestun.faworderingsdk.home.models.HomeBanners
import com.library.tonguestun.faworderingsdk.home.models.JsonGenericData
import com.library.tonguestun.faworderingsdk.home.models.SectionHeaderData
import com.library.tonguestun.faworderingsdk.home.models.SnippetCafeData
import com.library.tonguestun.faworderingsdk.home.models.SnippetDividerData
import com.library.tonguestun.faworderingsdk.home.models.SnippetSearchData
import java.lang.reflect.Type

/**
 * Reads one snippet of the canteen home: its "type" names the model that its "data" is read
 * into; an unknown or missing type leaves the data null, so the home list skips the snippet.
 */
class FwSnippetJsonDeserializer : JsonDeserializer<JsonGenericData> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): JsonGenericData? {
        // A null or non-object element gives null rather than a JsonGenericData, so the caller
        // gets a null entry, not an empty snippet.
        val jsonObject = if (json != null && json.isJsonObject) json.asJsonObject else return null
        val typeElement = jsonObject.get(JsonGenericData.TYPE_KEY)
        // A number or boolean type is read as its string form, e.g. 5 becomes "5", which matches
        // no constant; an object, array or JSON null type counts as missing.
        val type = if (typeElement != null && typeElement.isJsonPrimitive) typeElement.asString else null
        val dataClass: Class<*>? = when (type) {
            TYPE_FOOD_COUNTERS -> FoodCounterData::class.java
            TYPE_SEARCH -> SnippetSearchData::class.java
            TYPE_BANNERS -> HomeBanners::class.java
            TYPE_CAFE -> SnippetCafeData::class.java
            TYPE_DIVIDER -> SnippetDividerData::class.java
            TYPE_QUICK_ORDER -> GlobalSearchResponseContainer::class.java
            TYPE_SECTION_HEADER -> SectionHeaderData::class.java
            else -> null
        }
        val dataElement = jsonObject.get(JsonGenericData.DATA_KEY)
        // For example {"type":"divider","data":{...}} gives a SnippetDividerData; with no data
        // element or no context the data stays null even for a known type.
        val data: Any? = if (dataClass != null && dataElement != null && context != null) {
            context.deserialize<Any>(dataElement, dataClass)
        } else null
        // The type string is kept even when it is unknown, so the result still shows what was
        // sent.
        return JsonGenericData(type, data)
    }

    companion object {
        const val TYPE_FOOD_COUNTERS = "food_counters"
        const val TYPE_SEARCH = "search"
        const val TYPE_BANNERS = "banners"
        const val TYPE_CAFE = "selected_cafe"
        const val TYPE_DIVIDER = "divider"
        const val TYPE_QUICK_ORDER = "quick_order"
        const val TYPE_SECTION_HEADER = "section_header"
    }
}
