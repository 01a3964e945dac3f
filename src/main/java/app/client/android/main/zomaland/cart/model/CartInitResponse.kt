package app.client.android.main.zomaland.cart.model

import app.payment.model.CartSection
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.payments.paymentdetails.PaymentMethodsDetails

/**
 * The events ticket cart's first response: the payment details, the user's phone state and the
 * cart's sections (promos, tickets, texts).
 */
class CartInitResponse(
    @Expose @SerializedName("payment_methods_details") val paymentMethodsDetails: PaymentMethodsDetails? = null,
    @Expose @SerializedName("user_details") val userDetails: UserDetails? = null,
    @Expose @SerializedName("cart_sections") val cartSections: List<CartSection>? = null,
) {
    /** isPhoneVerified is 1 for a verified phone, 0 otherwise. */
    class UserDetails(
        @Expose @SerializedName("is_phone_verified") val isPhoneVerified: Int? = null,
        @Expose @SerializedName("phone") val phone: String? = null,
        @Expose @SerializedName("country_isd_code") val countryIsdCode: String? = null,
        @Expose @SerializedName("country_id") val countryId: Int? = null,
    )
}
