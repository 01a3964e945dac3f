/*
 * Gson model for a single active order in the payment status response, carrying its title, current
 * state and postback parameters.
 */
package com.library.zomato.ordering.dine.paymentStatus.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON leaves that
 * property null.
 */
data class DinePaymentStatusActiveOrder(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("active_state") @Expose val activeState: DinePaymentStatusActiveOrderActiveState? = null,
    @SerializedName("postback_params") @Expose val postbackParams: String? = null
) : Serializable
