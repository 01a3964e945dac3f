/*
 * Captures a multiple-item section of RestaurantVideoData, element type kept, for
 * TYPE_VIDEO_HORIZONTAL_LIST keys.
 */
package app.restaurant.actions2

import com.application.zomato.newRestaurant.models.data.v14.RestaurantVideoData
import com.google.gson.reflect.TypeToken
import com.library.zomato.ordering.restaurant.data.RestaurantSectionMultipleItemData

class VideoListTypeToken : TypeToken<RestaurantSectionMultipleItemData<RestaurantVideoData>>()
