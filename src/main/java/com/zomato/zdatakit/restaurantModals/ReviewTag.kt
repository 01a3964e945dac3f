/*
 * Gson-mapped review tag whose equality and hash depend only on its text, plus a check for whether
 * tapping it leads anywhere.
 */
package com.zomato.zdatakit.restaurantModals

import android.text.TextUtils
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

open class ReviewTag : Serializable {
    @c("post_key")
    @a
    var postKey: String? = null

    @c("id")
    @a
    var tagId: Int? = null

    @c("text")
    @a
    var text: String? = null

    @c("click_action")
    @a
    var clickAction: ClickActionData? = null

    override fun equals(other: Any?): Boolean {
        // An identity match returns early. Otherwise two tags with equal text are equal whatever
        // their id, postKey or clickAction.
        if (super.equals(other))
            return true

        if (other !is ReviewTag)
            return false

        return other.text == text
    }

    override fun hashCode(): Int {
        val prime = 31
        var result = prime
        // Uses text alone to stay consistent with equals. A null text yields 31*31 = 961.
        result = prime * result + (if (text == null) 0 else text.hashCode())
        return result
    }

    fun isClickable(): Boolean {
        // True when the click action has a type or postKey is non-empty.
        return clickAction?.type != null || !TextUtils.isEmpty(postKey)
    }
}
