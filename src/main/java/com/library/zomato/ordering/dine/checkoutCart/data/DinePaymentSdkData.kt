/*
 * Holds the payment data for a dine checkout as Gson-mapped fields, all nullable with null
 * defaults, so JSON missing any key still builds an instance. Serializable lets the whole object,
 * including the nested user details, go through Java serialization, for example into a Bundle.
 */
package com.library.zomato.ordering.dine.checkoutCart.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DinePaymentSdkData(@Expose @SerializedName("user_details") val userDetails : DinePaymentUserModel? = null,
                              @Expose @SerializedName("country_id") val countryID : Int? = null,
                              @Expose @SerializedName("cart") val cartJson : String? = null,
                              @Expose @SerializedName("dining_order_id") val diningOrderId : String? = null,
                              @Expose @SerializedName("amount") val amount : String? = null,
                              @Expose @SerializedName("online_payments_flag") val onlinePaymentFlag : String? = null,
                              @Expose @SerializedName("criteria") val criteria : String? = null,
                              @Expose @SerializedName("additional_params") val additonalParams : String? = null,
                              @Expose @SerializedName("price_text") val priceText : String? = null,
                              @Expose @SerializedName("price_subtext") val priceSubtext : String? = null,
                              @Expose @SerializedName("purchase_text") val purchaseText : String? = null,
                              @Expose @SerializedName("processing_payment_text") val processingPaymentText : String? = null) :
        Serializable
