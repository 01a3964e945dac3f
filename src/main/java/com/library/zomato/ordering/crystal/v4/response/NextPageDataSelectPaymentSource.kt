/*
 * Lists the payment-method sources Gson accepts, and each constant keeps its JSON name in value.
 */
package com.library.zomato.ordering.crystal.v4.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

enum class NextPageDataSelectPaymentSource(val value : String) {
    @SerializedName("delivery_instructions")
    @Expose
    DELIVERY_INSTRUCTIONS("delivery_instructions"),
}
