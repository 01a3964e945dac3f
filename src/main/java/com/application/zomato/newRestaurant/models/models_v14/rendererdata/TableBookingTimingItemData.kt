/*
 * Holds one booking time slot, read by Gson from the keys text and is_slot_enabled.
 */
package com.application.zomato.newRestaurant.models.models_v14.rendererdata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * The slot flag is a var, so it can be changed after parsing.
 */
data class TableBookingTimingItemData(
    @SerializedName("text") @Expose val time: String?,
    @SerializedName("is_slot_enabled") @Expose var isSlotDisabled: Boolean?,
) : UniversalRvData
