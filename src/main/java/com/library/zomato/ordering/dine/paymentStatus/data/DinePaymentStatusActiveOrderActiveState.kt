/*
 * Gson model for the state shown on an active order: a text title paired with an icon.
 */
package com.library.zomato.ordering.dine.paymentStatus.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * Both fields default to null, so callers must handle a state that arrives with no title or no
 * icon.
 */
data class DinePaymentStatusActiveOrderActiveState(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("icon") @Expose val icon: IconData? = null
) : Serializable
