/*
 * Menu item attributes inherited from MenuItemAttribute, with food_counter_id added so a search
 * hit carries the counter it belongs to.
 */
package com.library.tonguestun.faworderingsdk.globalsearch.api.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.tonguestun.faworderingsdk.menu.api.models.MenuItemAttribute

class SearchFoodItemAttribute : MenuItemAttribute() {
    @SerializedName("food_counter_id")
    @Expose
    var foodCounterId: String? = null
}
