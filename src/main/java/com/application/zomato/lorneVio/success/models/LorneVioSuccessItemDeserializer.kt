/*
 * Turns one JSON page section into its model class. It reads the string "type" field, then hands
 * the whole element to the shared JsonUtils.gson instance to parse. A missing or unrecognised type
 * returns null rather than an error.
 */
package com.application.zomato.lorneVio.success.models

import app.callback3.AnalyticsJsonHelper.JsonUtils
import app.lornevio.success.model.PageSectionItem
import app.lornevio.success.model.PaySuccessItem
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class LorneVioSuccessItemDeserializer : JsonDeserializer<PageSectionItem?> {
    /**
     * json must be a JSON object, because asJsonObject throws otherwise.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext?): PageSectionItem? {
        val jsonObject = json.asJsonObject
        var data: PageSectionItem? = null
        // The "type" field selects the section model to parse into
        val elem: Class<*>? = when(jsonObject?.get("type")?.asString) {
            "ZOMATO_PAY_USER_SECTION" -> LorneVioSuccessUserPaySection::class.java
            "ZOMATO_PAY_RES_SECTION" -> LorneVioSuccessResInfoSection::class.java
            "ZOMATO_PAY_RATING_SECTION" -> LorneVioRatingSection::class.java
            "ZOMATO_PAY_ACTION_BUTTONS" -> PaySuccessItem::class.java
            else -> null
        }

        if(elem != null) {
            // The cast expects every class mapped above to implement PageSectionItem.
            data = JsonUtils.gson.fromJson(json, elem) as PageSectionItem?
        }

        return data
    }
}
