/*
 * Maps a JSON color theme for a customisation bottom sheet onto nested nullable data classes: the
 * sheet background, header, option groups, menu items and checkout view. The checkout view key
 * reuses CheckoutViewColorConfig, so the same snackbar and stepper color schema applies inside the
 * sheet. Each shown class is a Serializable data class whose properties default to null.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import java.io.Serializable

data class CustomisationBottomSheetColorConfig(
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,

    @SerializedName("header")
    @Expose
    val headerColorConfig: HeaderColorConfig? = null,

    @SerializedName("group")
    @Expose
    val groupColorConfig: GroupColorConfig? = null,

    @SerializedName("menu_item")
    @Expose
    val menuItemColorConfig: MenuItemColorConfig? = null,

    @SerializedName("checkout_view")
    @Expose
    val checkoutViewColorConfig: CheckoutViewColorConfig? = null
) : Serializable {

    /**
     * Group colors use the same HeaderColorConfig type as the sheet-level header key, so one
     * header schema styles both the sheet and each group.
     */
    data class GroupColorConfig(
        @SerializedName("bg_color")
        @Expose
        val bgColor: ColorData? = null,

        @SerializedName("header")
        @Expose
        val headerColorConfig: HeaderColorConfig? = null,

        @SerializedName("item")
        @Expose
        val itemColorConfig: ItemColorConfig? = null
    ) : Serializable {

        /**
         * Each item has one background plus two text colors, one for the active state and one for
         * the inactive state.
         */
        data class ItemColorConfig(
            @SerializedName("bg_color")
            @Expose
            val bgColor: ColorData? = null,

            @SerializedName("active_text_color")
            @Expose
            val activeTextColor: ColorData? = null,

            @SerializedName("inactive_text_color")
            @Expose
            val inactiveTextColor: ColorData? = null
        ) : Serializable
    }
}
