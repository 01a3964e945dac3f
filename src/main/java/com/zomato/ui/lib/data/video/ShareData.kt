/*
 * Carries a share flag, text and link read from JSON; the setters are private, so the values come
 * only from deserialization.
 */
package com.zomato.ui.lib.data.video

import android.text.TextUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ShareData : Serializable {

    @SerializedName("should_show")
    @Expose
    var shouldShow: Int? = null
        private set

    @SerializedName("text")
    @Expose
    var text: String? = null
        private set

    @SerializedName("link")
    @Expose
    var link: String? = null
        private set

    /**
     * Returns text and link joined by one space only when both are non-null and non-empty,
     * otherwise null; for example, text "Watch" and link "L" give "Watch L". The ?: fallbacks are
     * there because smart casts don't apply to mutable properties.
     */
    fun getSharableText(): String? {
        if (!TextUtils.isEmpty(link) && !TextUtils.isEmpty(text)) {
            return "${text ?: ""} ${link ?: ""}"
        }
        return null
    }
}
