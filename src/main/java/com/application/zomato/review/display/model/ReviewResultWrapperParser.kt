/*
 * Turns a JSON object that has a "type" member into a ReviewItemData. The result holds the shared
 * title, subtitle, background colour and pill config, plus a "data" payload whose Java type
 * depends on the type string. Anything that is not a JSON object, or that has no "type", yields
 * null. All parsing goes through JsonUtils.gson, not the supplied context.
 */
package com.application.zomato.review.display.model

import app.restaurant.actions2.ResPillConfig
import app.review.response.MultiRatingListType
import app.review.response.ResTabsHeaderType
import app.review.response.ReviewItemData
import app.review.response.ReviewSectionListType
import app.review.response.SearchSectionResponse
import app.review.response.TagPillListType
import app.callback3.AnalyticsJsonHelper.JsonUtils
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.zdatakit.restaurantModals.Review
import java.lang.reflect.Type

class ReviewResultWrapperParser : JsonDeserializer<Any?> {

    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): Any? {
        var returnType: Any? = null
        if (json is JsonObject) {
            if (json.has("type")) {
                val reviewItemData = ReviewItemData()
                // has() already guarantees the member exists, so !! cannot fail here. asString
                // still throws if "type" is an object or JSON null.
                reviewItemData.type = json.get("type")!!.asString
                // Gson returns null for a missing member, so each of these four fields is null
                // when its key is absent.
                reviewItemData.title = JsonUtils.gson.fromJson(json.get("title"), TextData::class.java)
                reviewItemData.subtitle = JsonUtils.gson.fromJson(json.get("subtitle"), TextData::class.java)
                reviewItemData.bgColor = JsonUtils.gson.fromJson(json.get("bg_color"), ColorData::class.java)
                reviewItemData.pillConfig = JsonUtils.gson.fromJson(json.get("pill_config"), ResPillConfig::class.java)

                // The "data" member is parsed according to the wrapper's type
                when (reviewItemData.type) {
                    "RH_SCORES" -> returnType = JsonUtils.gson.fromJson(json.get("data"), ReviewSectionListType().type)
                    "Review" -> returnType = JsonUtils.gson.fromJson(json.get("data"), Review::class.java)
                    "PAGE_HEADER" -> returnType = JsonUtils.gson.fromJson(json.get("data"), ResTabsHeaderType().type)
                    "MULTI_RATING" -> returnType = JsonUtils.gson.fromJson(json.get("data"), MultiRatingListType().type)
                    "TAGS_PILLS" -> returnType = JsonUtils.gson.fromJson(json.get("data"), TagPillListType().type)
                    "Ads" -> returnType = JsonUtils.gson.fromJson(json.get("data"), SearchSectionResponse::class.java)
                }
                // Type names are matched exactly and case-sensitively. An unmatched type such as
                // "review" leaves data null, but the wrapper is still returned.
                reviewItemData.data = returnType
                returnType = reviewItemData
            }
        }
        return returnType
    }
}
