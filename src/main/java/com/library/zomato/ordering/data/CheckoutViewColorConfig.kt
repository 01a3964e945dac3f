/*
 * Describes Gson-mapped colors for a checkout view: a background, a snackbar color set and a
 * stepper color set. Every property is nullable and defaults to null, so a JSON key that is absent
 * leaves that color unset.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import java.io.Serializable

data class CheckoutViewColorConfig(
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,

    @SerializedName("snack_bar")
    @Expose
    val snackbarColorConfig: SnackbarColorConfig? = null,

    @SerializedName("stepper")
    @Expose
    val stepperColorConfig: StepperColorConfig? = null
) : Serializable {
    /**
     * Snackbar colors come in three groups: the v2_sb text and background pair, and default and
     * active variants of both text and background. Choosing which group applies is left to whoever
     * reads this object, and it is Serializable so it can sit inside the Serializable parent.
     */
    data class SnackbarColorConfig(
        @SerializedName("v2_sb_text_color")
        @Expose
        val textColor: ColorData? = null,

        @SerializedName("v2_sb_bg_color")
        @Expose
        val bgColor: ColorData? = null,

        @SerializedName("default_bg_color")
        @Expose
        val defaultBgColor: ColorData? = null,

        @SerializedName("active_bg_color")
        @Expose
        val activeBgColor: ColorData? = null,

        @SerializedName("default_text_color")
        @Expose
        val defaultTextColor: ColorData? = null,

        @SerializedName("active_text_color")
        @Expose
        val activeTextColor: ColorData? = null
    ) : Serializable
}
