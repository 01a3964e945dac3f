/*
 * Top-level Gson model of the deals cart response. It joins the optional header, the polymorphic
 * sections, the payment methods, the user details and the bill summary read from "cart_button".
 */
package app.deals.cart.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.payments.paymentdetails.PaymentMethodsDetails

/**
 * All parameters default, so Gson builds through the no-arg constructor and shouldRecalculate
 * stays 1 when the key is missing. Each entry in sections goes through CartSectionBase's adapter.
 */
class CartResponse2 (
    @SerializedName("optional_info") @Expose val optionalInfo: CartHeader? = null,
    @SerializedName("sections") @Expose val sections: List<CartSectionBase>? = null,
    @SerializedName("payment_methods_details") @Expose val paymentMethodsDetails: PaymentMethodsDetails? = null,
    @SerializedName("user_details") @Expose val userDetails: UserDetails? = null,
    @SerializedName("cart_button") @Expose val cartButton: BillSummary? = null,
    @SerializedName("should_recalculate") @Expose val shouldRecalculate: Int? = 1
)
