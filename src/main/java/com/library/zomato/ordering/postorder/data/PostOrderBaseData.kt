/*
 * Shared base for post-order item models that holds a bottom separator setting.
 */
package com.library.zomato.ordering.postorder.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class PostOrderBaseData {
    /**
     * The getter returns 1 when the key was absent.
     */
    @SerializedName("bottom_separator")
    @Expose
    var showBottomSeparator: Int? = null
        get() = field ?: 1
}
