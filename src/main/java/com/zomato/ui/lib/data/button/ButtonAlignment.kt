package com.zomato.ui.lib.data.button

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Where a button sits in its row; alignment is the server's name for it. The order is meaningful:
 * ordinal 0 is start, 1 is centre, 2 is end.
 */
enum class ButtonAlignment(val alignment: String) {
    @Expose
    @SerializedName("left")
    LEFT("left"),

    @Expose
    @SerializedName("center")
    CENTER("center"),

    @Expose
    @SerializedName("right")
    RIGHT("right")
}
