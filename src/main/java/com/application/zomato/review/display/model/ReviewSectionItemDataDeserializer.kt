/*
 * Chooses the concrete BaseReviewSectionItemData subclass for a JSON object from its "type" string
 * and parses the whole object as that type. Unknown types, objects without "type" and non-objects
 * all give null.
 */
package com.application.zomato.review.display.model

import app.review.response.RHScoreItemWrapperType
import app.review.response.RestaurantMultiRatingWrapperType
import app.review.response.TagPillWrapperType
import app.callback3.AnalyticsJsonHelper.JsonUtils
import com.application.zomato.review.display.model.BaseReviewSectionItemData.BaseReviewSectionItemDataTypes
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class ReviewSectionItemDataDeserializer : JsonDeserializer<Any?> {
    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): BaseReviewSectionItemData? {
        var data: BaseReviewSectionItemData? = null
        if (json is JsonObject) {
            if (json.has("type")) {
                val responseType = json.get("type")!!.asString
                // For example, "TAG_PILL" selects TagPillWrapperType, so the result has whatever
                // type that wrapper describes. The match is exact and case-sensitive.
                val returnType = when (responseType) {
                    BaseReviewSectionItemDataTypes.TYPE_RH_SCORE.type -> RHScoreItemWrapperType().type
                    BaseReviewSectionItemDataTypes.TYPE_TAG_PILL.type -> TagPillWrapperType().type
                    BaseReviewSectionItemDataTypes.TYPE_RESTAURANT_RATING.type -> RestaurantMultiRatingWrapperType().type
                    else -> null
                }
                if (returnType != null) {
                    // The full object, including its "type" member, is parsed rather than a nested
                    // "data" member. Parsing uses JsonUtils.gson instead of the supplied context.
                    data = JsonUtils.gson.fromJson(json, returnType)
                }
            }
        }
        return data
    }
}
