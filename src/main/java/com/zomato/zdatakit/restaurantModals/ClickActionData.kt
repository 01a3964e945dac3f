/*
 * Gson-mapped click action: a type string plus an optional nested deep link carrying a URL. Both
 * classes are Serializable.
 */
package com.zomato.zdatakit.restaurantModals

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

class ClickActionData : Serializable {
    @c("deeplink")
    @a
    var deeplink: DeepLinkData? = null

    @c("type")
    @a
    var type: String? = null

    class DeepLinkData : Serializable {
        @c("url")
        @a
        var url: String? = null
    }
}
