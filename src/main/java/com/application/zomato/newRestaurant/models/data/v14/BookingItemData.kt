/*
 * Serializable Gson model of one booking, giving the provider name and numeric order id, each null
 * when its JSON key is absent.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BookingItemData(
    @SerializedName("booking_provider_name") @Expose val providerName: String?,
    @SerializedName("order_id") @Expose val orderId: Int?
) : Serializable
