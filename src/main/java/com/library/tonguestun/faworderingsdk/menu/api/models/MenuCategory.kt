/*
 * One menu section, with a category name and its items one level down under items.data. isExpanded
 * is a nullable Boolean, so a missing key stays distinct from false.
 */
package com.library.tonguestun.faworderingsdk.menu.api.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MenuCategory : Serializable {
    @SerializedName("category")
    @Expose
    var category: String? = null

    @SerializedName("items")
    @Expose
    var itemsContainer: MenuItemsContainer? = null

    @SerializedName("is_expanded")
    @Expose
    var isExpanded: Boolean? = null
}
