/*
 * A section item variant whose data key holds a list of TYPE elements rather than a single one.
 */
package com.library.zomato.ordering.restaurant.data

import com.zomato.library.garsario.reviews.display.model.RestaurantSectionItem

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

open class RestaurantSectionMultipleItemData<TYPE: RestaurantSectionItem>: BaseRestaurantSectionItemData(){
    @c("data")
    @a
    var data: List<TYPE>? = null
}
