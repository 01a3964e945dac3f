/*
 * Gson deserializer that turns a review-section JSON object into a ReviewSectionItem, using the
 * object's "type" string to choose the target type for its "data" payload. Input that is not a
 * JSON object, or an object without "type", yields null. A known type has its "data" parsed with
 * the matching type token. An unknown type still returns an item that keeps its type string but
 * has no data. "items" is parsed as a section list whenever it is present, whatever the type.
 */
package com.zomato.library.garsario.reviews

import app.callback3.AnalyticsJsonHelper
import reviews.typetoken.DeliveryOrderItemDataToken
import reviews.typetoken.LabelDataToken
import reviews.typetoken.LottieLargeImageDataToken
import reviews.typetoken.PageHeaderDataToken
import reviews.typetoken.RatingItemDataToken
import reviews.typetoken.RatingPageItemDataToken
import reviews.typetoken.ReviewHeaderItemDataToken
import reviews.typetoken.ReviewSectionListToken
import reviews.typetoken.ReviewTagItemDataToken
import reviews.typetoken.ReviewTextSectionItemDataToken
import reviews.typetoken.ReviewToastSectionItemDataToken
import reviews.typetoken.SubmitButtonItemDataToken
import reviews.typetoken.TagQuestionItemDataToken
import reviews.typetoken.ToggleItemDataToken
import reviews.model.ReviewItemData
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zomato.library.garsario.reviews.api.model.ReviewSectionItem
import java.lang.reflect.Type

class ReviewSectionItemParser : JsonDeserializer<Any?> {
  override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): Any? {
    return when {
      // Null input, JsonNull, arrays and primitives all fall through to null here.
      json !is JsonObject -> null
      json.has("type") -> json.get("type").asString.let { t ->
          var token: Type? = null
          // The type string is matched exactly, case included, and any string not listed leaves
          // token null.
          when (t) {
              "UNRATED_O2_ORDER" -> token = DeliveryOrderItemDataToken().type
              "TAG_QUESTION" -> token = TagQuestionItemDataToken().type
              "PAGE_HEADER" -> token = PageHeaderDataToken().type
              "TAP_TO_RATE" -> token = RatingItemDataToken().type
              "RATING_SCALE" -> token = RatingPageItemDataToken().type
              "LOTTIE_IMAGE" -> token = LottieLargeImageDataToken().type
              "REVIEW_TEXT" -> token = ReviewTextSectionItemDataToken().type
              "LABEL" -> token = LabelDataToken().type
              "TAG" -> token = ReviewTagItemDataToken().type
              "SUBMIT_BUTTON" -> token = SubmitButtonItemDataToken().type
              "TOGGLE_OBJECT" -> token = ToggleItemDataToken().type
              "TOAST" -> token = ReviewToastSectionItemDataToken().type
              "MEDIA" -> token = ReviewHeaderItemDataToken().type
          }
          ReviewSectionItem().apply {
            this.type = t
            // Data is filled only when both the type is known and "data" is present. For example,
            // {"type":"LABEL","data":{...}} is parsed with LabelDataToken, while
            // {"type":"FOO","data":{...}} gives an item with type FOO and no data.
            if (token != null && json.has("data")) {
              data = AnalyticsJsonHelper.JsonUtils.parse(json.get("data"), token) as ReviewItemData?
            }
            if (json.has("items")) {
              // Child items are parsed independently of the type, so a section of unknown type
              // still keeps its items.
              items = AnalyticsJsonHelper.JsonUtils.parse(json.get("items"), ReviewSectionListToken().type)
            }
          }
      }
      else -> null
    }
  }
}
