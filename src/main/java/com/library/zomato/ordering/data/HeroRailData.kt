/*
 * Holds the tracking dish type, menu id, category id and item ids for a hero rail, all read from
 * JSON.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HeroRailData: Serializable, Cloneable {

    @Expose
    @SerializedName("tracking_dish_type")
    var trackingDishType: String? = null
        private set

    @Expose
    @SerializedName("menu_id")
    var menuId: String? = null
        private set

    @Expose
    @SerializedName("category_id")
    var categoryId: String? = null
        private set

    @Expose
    @SerializedName("item_ids")
    var itemIds: ArrayList<String>? = ArrayList()

    /**
     * super.clone() makes a shallow copy, so the clone shares this object's itemIds list. Changing
     * that list through either object shows in both.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
