/*
 * Pairs two optional maps from string keys to ErrorData, read from the allowed_payment_method and
 * disallowed_payment_method JSON keys. Either map may be null, so readers must check it before a
 * lookup.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

data class PaymentsErrorMap(
    @a
    @c("allowed_payment_method")
    val allowedPaymentMethod: HashMap<String, ErrorData>?,

    @a
    @c("disallowed_payment_method")
    val disallowedPaymentMethod: HashMap<String, ErrorData>?
) : Serializable {

    override fun toString(): String {
        return "PaymentsErrorMap(allowedPaymentMethod=$allowedPaymentMethod, " +
                "disallowedPaymentMethod=$disallowedPaymentMethod)"
    }
}
