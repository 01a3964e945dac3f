/*
 * Gson-mapped share settings, with a combined share string derived from link and text.
 */
package com.zomato.zdatakit.restaurantModals

import android.text.TextUtils
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

class ShareData : Serializable {
    @c("should_show")
    @a
    var shouldShow: Int? = null

    @c("link")
    @a
    var link: String? = null

    @c("text")
    @a
    var text: String? = null

    /**
     * Yields "text link" only when both parts are non-empty. If either is null or empty, the
     * result is null.
     */
    val sharableText: String?
        get() = if (!TextUtils.isEmpty(link) && !TextUtils.isEmpty(text)) {
            "$text $link"
        } else {
            null
        }
}
