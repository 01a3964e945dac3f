/*
 * Builds a RestaurantSectionModel from one JSON object by hand. It reads section_type and header,
 * parses section_items through JsonUtils as a list of BaseRestaurantSectionItemData, and then
 * derives sectionItemCount from the size of the parsed list. The count step must run after the
 * items are set, because it reads data.sectionItems. Any item_count key in the JSON is never read.
 */
package com.library.zomato.ordering.restaurant.data

import app.callback3.AnalyticsJsonHelper.JsonUtils

import com.library.zomato.ordering.restaurant.data.RestaurantSectionModel.Companion.SECTION_RES_BRUNCH
import com.library.zomato.ordering.restaurant.data.RestaurantSectionModel.Companion.SECTION_RES_BUFFET
import com.library.zomato.ordering.restaurant.data.RestaurantSectionModel.Companion.SECTION_RES_DAILY_MENU
import com.library.zomato.ordering.restaurant.data.RestaurantSectionModel.Companion.SECTION_RES_EVENTS
import com.library.zomato.ordering.restaurant.data.RestaurantSectionModel.Companion.SECTION_RES_POSTS

import com.google.gson.reflect.TypeToken as a
import com.google.gson.JsonDeserializationContext as n
import com.google.gson.JsonDeserializer as o
import com.google.gson.JsonElement as p
import com.google.gson.JsonObject as r

import java.lang.reflect.Type

class RestaurantSectionModelParser: o<RestaurantSectionModel> {

    /**
     * For capped types the count is the list size, at most SECTION_ITEMS_LIMIT (2), or 0 when the
     * list is null; e.g. 5 events give 2. Other types use the list size, or 0 when the list is null.
     */
    private fun getSectionItemsCount(sectionType: String, sectionItemCount: Int?) : Int {
        return when(sectionType){
            SECTION_RES_EVENTS, SECTION_RES_POSTS, SECTION_RES_BRUNCH, SECTION_RES_BUFFET, SECTION_RES_DAILY_MENU -> minOf(RestaurantSectionModel.SECTION_ITEMS_LIMIT, sectionItemCount ?: 0)
            else -> sectionItemCount?: 0
        }
    }

    override fun deserialize(json: p?, typeOfT: Type?, context: n?): RestaurantSectionModel {
        val data = RestaurantSectionModel()
        // The element must be a JSON object; anything else fails this cast.
        val jsonObject = json as r
        val headerJSON = jsonObject.get(RestaurantSectionModel.HEADER)
        // section_type is required: without it, get returns null and asString fails, so a section
        // with no type cannot be parsed.
        val sectionType = jsonObject.get(RestaurantSectionModel.SECTION_TYPE).asString
        data.sectionType = sectionType
        val headerModel: RestaurantSectionHeader? = JsonUtils.fromJson(headerJSON, object : a<RestaurantSectionHeader>() {}.type)
        data.header = headerModel

        //  Deserializing for section items
        val sectionItemsJSON = jsonObject.get(RestaurantSectionModel.SECTION_ITEMS)
        val sectionItems: List<BaseRestaurantSectionItemData>? = JsonUtils.fromJson(sectionItemsJSON, object : a<List<BaseRestaurantSectionItemData>>() {}.type)
        data.sectionItems = sectionItems

        // Because the list size is passed rather than a JSON field, an empty or missing list gives
        // 0, and an events section with 3 items stores 2.
        data.sectionItemCount = getSectionItemsCount(sectionType, data.sectionItems?.size)

        return data
    }

}
