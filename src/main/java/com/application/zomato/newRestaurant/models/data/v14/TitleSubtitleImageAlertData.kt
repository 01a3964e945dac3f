/*
 * Restaurant section model that adds a serialized title to the multiple-item section base, whose
 * items are TSIAListItemData entries.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.restaurant.data.RestaurantSectionMultipleItemData
import com.zomato.ui.lib.data.text.TextData

class TitleSubtitleImageAlertData(@SerializedName("title") @Expose val title: TextData?) :
    RestaurantSectionMultipleItemData<TSIAListItemData>()
