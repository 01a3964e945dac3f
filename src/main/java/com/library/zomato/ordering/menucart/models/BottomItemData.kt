/*
 * Gson-mapped model for one bottom row, holding an optional left icon, an optional button and
 * optional media, each read from its snake_case JSON key.
 */
package com.library.zomato.ordering.menucart.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.android.restaurantCarousel.Media
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.button.ButtonData

data class BottomItemData(
        @Expose
        @SerializedName("left_icon")
        val leftIcon: IconData?,

        @Expose
        @SerializedName("button")
        val buttonData: ButtonData?,

        @Expose
        @SerializedName("media")
        val media: Media?)
