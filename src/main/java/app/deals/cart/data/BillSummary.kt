/*
 * Gson model for the cart's bill summary: the total amount, the price texts shown with it, the
 * place-order label and a no-payment-required flag.
 */
package app.deals.cart.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * price has no default, so there is no no-arg constructor. Gson then skips the Kotlin defaults,
 * and missing keys stay null.
 */
class BillSummary (
    @SerializedName("total_amount") @Expose val totalAmount: Double? = 0.0,
    @SerializedName("price") @Expose val price: String?,
    @SerializedName("price_footer") @Expose val priceFooter: String?,
    @SerializedName("place_order") @Expose val placeOrder: String?,
    @SerializedName("no_payment_required") @Expose val noPaymentRequired: Int? = 0
)
