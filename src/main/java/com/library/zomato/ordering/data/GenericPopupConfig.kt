/*
 * Holds popup display settings that Gson reads from JSON: a numeric title flag, the bottom
 * button's text and its alignment. Each field is null when its key is absent.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.button.ButtonAlignment
import java.io.Serializable

data class GenericPopupConfig(
        @Expose
        @SerializedName("show_title")
        val showTitle: Int? = null,

        @Expose
        @SerializedName("bottom_button_text")
        val bottomButtonText: String? = null,

        @Expose
        @SerializedName("button_alignment")
        val buttonAlignment: ButtonAlignment? = null
) : Serializable
