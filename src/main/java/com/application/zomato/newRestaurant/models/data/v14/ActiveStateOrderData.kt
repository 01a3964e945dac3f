/*
 * Gson-mapped section holding the title and subtitle for an active order state, typed as a
 * restaurant section whose items are OrderStateActiveItemData.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.application.zomato.newRestaurant.models.models_v14.rendererdata.OrderStateActiveItemData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.restaurant.data.RestaurantSectionSingleItemData
import com.zomato.ui.lib.data.text.TextData

data class ActiveStateOrderData(
    @SerializedName("title") @Expose val title: TextData?,
    @SerializedName("subtitle") @Expose val subtitle: TextData?
) : RestaurantSectionSingleItemData<OrderStateActiveItemData>()
