/*
 * Gson model for the reply that makeOrder gets from DineApi.postMakePayment. Every field is
 * nullable, so any key missing from the JSON is left null. Blocker data comes back as a
 * BlockerData payload.
 */
package com.library.zomato.ordering.dine.checkoutCart.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.crystalrevolution.data.BlockerData
import java.io.Serializable

data class DineCheckoutCartMakePaymentResponse(
    @SerializedName("status") @Expose val status: String?,
    @SerializedName("message") @Expose val message: String?,
    @SerializedName("order_id") @Expose val orderID: String?,
    @SerializedName("payments_hash") @Expose val paymentHash: String?,
    @SerializedName("blocker_data") @Expose val blockerData: BlockerData?
) : Serializable
