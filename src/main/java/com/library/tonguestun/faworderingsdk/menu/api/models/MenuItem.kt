/*
 * Pairs an item id with its MenuItemAttribute details, which Gson reads from the nested attributes
 * object.
 */
package com.library.tonguestun.faworderingsdk.menu.api.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MenuItem : Serializable {
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("attributes")
    @Expose
    var attributes: MenuItemAttribute? = null
}
