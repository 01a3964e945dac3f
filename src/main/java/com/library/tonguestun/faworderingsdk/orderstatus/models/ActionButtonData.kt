/*
 * Holds the icons, link, text and type of a tappable button read from JSON; every field defaults
 * to null, so a missing key leaves it unset.
 */
package com.library.tonguestun.faworderingsdk.orderstatus.models

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

data class ActionButtonData (
    @c("suffix_icon")
    @a
    var suffixIcon: String? = null ,
    @c("prefix_icon")
    @a
    var prefixIcon: String? = null,

    @c("link")
    @a
    var link: String? = null,

    @c("button_text")
    @a
    var buttonText: String? = null,

    @c("button_type")
    @a
    var buttonType: String? = null

) : Serializable
