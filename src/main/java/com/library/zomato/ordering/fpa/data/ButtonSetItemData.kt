/*
 * Holds up to three optional buttons (primary, secondary and tertiary), each read by Gson from its
 * own snake_case JSON key and left null when that key is absent.
 */
package com.library.zomato.ordering.fpa.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.button.ButtonData
import java.io.Serializable

data class ButtonSetItemData(
    @SerializedName("primary_button") @Expose val primaryButton: ButtonData? = null,
    @SerializedName("secondary_button") @Expose val secondaryButton: ButtonData? = null,
    @SerializedName("tertiary_button") @Expose val tertiaryButton: ButtonData? = null
) : Serializable
