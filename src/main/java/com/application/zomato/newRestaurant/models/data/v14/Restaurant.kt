/*
 * Holds a restaurant page parsed by Gson: metadata, toolbar buttons, tabs and a list of sections,
 * with a lookup of one section by its type.
 */
package com.application.zomato.newRestaurant.models.data.v14

import app.restaurant.actions2.UserActionButtonDataWrapper
import com.application.zomato.newRestaurant.tabs.RestaurantTabData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.restaurant.data.RestaurantSectionModel
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.io.Serializable

class Restaurant : UniversalRvData, Serializable {
    @SerializedName("meta_data")
    @Expose
    var metaData: RestaurantMetaData? = null

    @SerializedName("toolbar")
    @Expose
    var userActionButton: UserActionButtonDataWrapper? = null
        /**
         * The private setter means outside code can only read what Gson fills in.
         */
        private set

    @SerializedName("tabs")
    @Expose
    var tabs: List<RestaurantTabData>? = null
        private set

    @SerializedName("sections")
    @Expose
    var sections: List<RestaurantSectionModel>? = null

    /**
     * Returns the first section whose sectionType equals the argument, so with two matches the
     * earlier one wins. Returns null if sections is null or nothing matches.
     */
    fun findSection(section: String): RestaurantSectionModel? = sections?.firstOrNull { it.sectionType == section }
}
