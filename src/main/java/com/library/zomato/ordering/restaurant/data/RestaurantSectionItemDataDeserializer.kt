/*
 * Turns one section item JSON object into a concrete BaseRestaurantSectionItemData subtype chosen
 * at run time. The object's type-key string is looked up through the TypeTokenProvider that
 * OrderSDK's order handler supplies, and JsonUtils then parses the whole object into that type.
 */
package com.library.zomato.ordering.restaurant.data

import com.library.zomato.ordering.common.OrderSDK

import app.callback3.AnalyticsJsonHelper.JsonUtils

import com.google.gson.JsonDeserializationContext as n
import com.google.gson.JsonDeserializer as o
import com.google.gson.JsonElement as p
import com.google.gson.JsonObject as r

import java.lang.reflect.Type

class RestaurantSectionItemDataDeserializer : o<BaseRestaurantSectionItemData> {

    override fun deserialize(json: p, typeOfT: Type, context: n): BaseRestaurantSectionItemData? {
        if(json is r) {
            val jsonObject: r = json
            if (jsonObject.has(BaseRestaurantSectionItemData.TYPE)) {
                val typeString = jsonObject.get(BaseRestaurantSectionItemData.TYPE).asString
                val typeTokenProvider = OrderSDK.getInstance().orderHandler?.getTypeTokenProvider()
                val objectType: Type? = typeTokenProvider?.getTypeToken(typeString)
                objectType?.let {
                    // The whole object, type key included, is parsed into the looked-up type.
                    return (JsonUtils.fromJson(json, objectType))

                }
            }
        }
        // Null results from a non-object element, a missing key, an absent handler or provider, or
        // a type string the provider does not know.
        return null
    }
}
