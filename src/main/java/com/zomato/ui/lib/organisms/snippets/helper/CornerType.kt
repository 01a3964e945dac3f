/*
 * Gson reads and writes these constants as the lowercase strings rectangle, rounded and none.
 */
package com.zomato.ui.lib.organisms.snippets.helper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

enum class CornerType {
    @Expose
    @SerializedName("rectangle")
    RECTANGLE,

    @Expose
    @SerializedName("rounded")
    ROUNDED,

    @Expose
    @SerializedName("none")
    NONE
}
