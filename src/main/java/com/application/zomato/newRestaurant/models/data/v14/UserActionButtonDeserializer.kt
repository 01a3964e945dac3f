/*
 * Turns a JSON object into a UserActionButton by reading the type field first and then parsing the
 * data field into the payload class that type names. Gson calls it for UserActionButton through
 * the JsonAdapter annotation, and the nested payload is parsed by JsonUtils.gson rather than by
 * the context Gson passes in.
 */
package com.application.zomato.newRestaurant.models.data.v14

import app.callback3.AnalyticsJsonHelper.JsonUtils
import app.restaurant.actions2.BookmarkUserActionButtonDataType
import app.restaurant.actions2.CallUserActionDataType
import app.restaurant.actions2.DirectionActionButtonDataType
import app.restaurant.actions2.PhotoUserActionButtonDataType
import app.restaurant.actions2.ReportActionButtonDataType
import app.restaurant.actions2.ReviewUserActionButtonDataType
import app.restaurant.actions2.ShareUserActionButtonDataType
import com.application.zomato.newRestaurant.models.data.v14.UserActionButton.Companion.BOOKMARK_TYPE
import com.application.zomato.newRestaurant.models.data.v14.UserActionButton.Companion.CALL_TYPE
import com.application.zomato.newRestaurant.models.data.v14.UserActionButton.Companion.DATA_KEY
import com.application.zomato.newRestaurant.models.data.v14.UserActionButton.Companion.DIRECTION_TYPE
import com.application.zomato.newRestaurant.models.data.v14.UserActionButton.Companion.PHOTO_TYPE
import com.application.zomato.newRestaurant.models.data.v14.UserActionButton.Companion.REPORT_TYPE
import com.application.zomato.newRestaurant.models.data.v14.UserActionButton.Companion.REVIEW_TYPE
import com.application.zomato.newRestaurant.models.data.v14.UserActionButton.Companion.SHARE_TYPE
import com.application.zomato.newRestaurant.models.data.v14.UserActionButton.Companion.TYPE
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.lang.reflect.Type

class UserActionButtonDeserializer : JsonDeserializer<Any?> {
    /**
     * The element must be a JSON object; any other element fails the cast instead of returning
     * null.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?) = (json as JsonObject).run {
        // Without a type key the result is null, whatever the data field holds.
        val userActionButton = if(has(TYPE)) {
            // A missing data key gives a null element, which Gson's fromJson turns into a null
            // payload.
            val data = this[DATA_KEY]
            var dataType: BaseUserActionButtonData? = null
            val type = this[TYPE].asString
            // Matching is exact and case-sensitive, so "bookmark" hits no branch, and a type with
            // no branch, such as "FOO", still yields a button with type "FOO" and null data.
            when(type) {
                // Each DataType instance supplies the Type that fromJson decodes the data element
                // into.
                BOOKMARK_TYPE -> dataType = JsonUtils.gson.fromJson<BaseUserActionButtonData?>(data, BookmarkUserActionButtonDataType().type)
                REVIEW_TYPE -> dataType = JsonUtils.gson.fromJson<BaseUserActionButtonData?>(data, ReviewUserActionButtonDataType().type)
                PHOTO_TYPE -> dataType = JsonUtils.gson.fromJson<BaseUserActionButtonData?>(data, PhotoUserActionButtonDataType().type)
                DIRECTION_TYPE -> dataType = JsonUtils.gson.fromJson<BaseUserActionButtonData?>(data, DirectionActionButtonDataType().type)
                SHARE_TYPE -> dataType = JsonUtils.gson.fromJson<BaseUserActionButtonData?>(data, ShareUserActionButtonDataType().type)
                CALL_TYPE -> dataType = JsonUtils.gson.fromJson<BaseUserActionButtonData?>(data, CallUserActionDataType().type)
                REPORT_TYPE -> dataType = JsonUtils.gson.fromJson<BaseUserActionButtonData?>(data, ReportActionButtonDataType().type)
            }

            // The type string from the JSON is kept even when no payload was parsed.
            UserActionButton().apply {
                this.type = type
                this.data = dataType
            }
        } else null

        userActionButton
    }
}
