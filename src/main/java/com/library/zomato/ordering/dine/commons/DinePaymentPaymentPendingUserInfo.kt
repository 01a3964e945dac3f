/*
 * Holds the payment-pending block for a user (a title, bill header items, user items and a
 * button), which Gson reads from the matching JSON keys.
 */
package com.library.zomato.ordering.dine.commons

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * Every parameter defaults to null, so a missing JSON key leaves its field null and Kotlin emits a
 * no-argument constructor.
 */
data class DinePaymentPaymentPendingUserInfo(
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("top_items") val topItems: List<DinePaymentHeaderResBillInfoItem>? = null,
        @Expose @SerializedName("items") val items: List<DineUserItem>? = null,
        @Expose @SerializedName("button") val button: ButtonData? = null
) : Serializable
