/*
 * Gson-mapped header for the CFT details section: a title, typed as a restaurant section whose
 * items are CFTDetailsSectionItemData.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.restaurant.data.RestaurantSectionSingleItemData
import com.zomato.ui.lib.data.text.TextData

data class CFTDetailsData(
    @SerializedName("title") @Expose var title: TextData?
) : RestaurantSectionSingleItemData<CFTDetailsSectionItemData>()
