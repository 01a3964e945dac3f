/*
 * Wraps a category's item list under the data key, so the items JSON is an object holding a data
 * array.
 */
package com.library.tonguestun.faworderingsdk.menu.api.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MenuItemsContainer : Serializable {
    @SerializedName("data")
    @Expose
    var items: List<MenuItem>? = null
}
