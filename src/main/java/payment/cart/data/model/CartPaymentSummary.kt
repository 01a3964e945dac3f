package payment.cart.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The pay cart user's contact details that the payment step checks and hands to the phone
 * verification screen (read by the new-SDK payment helper and PaymentCartPresenter):
 * isPhoneVerified is 1 when verified; countryIsdCode is numeric text.
 */
class CartPaymentSummary(
    @Expose @SerializedName("country_isd_code") val countryIsdCode: String? = null,
    @Expose @SerializedName("is_phone_verified") val isPhoneVerified: Int? = null,
    @Expose @SerializedName("phone") val phone: String? = null,
    @Expose @SerializedName("user_name") val userName: String? = null,
    @Expose @SerializedName("country_id") val countryId: Int? = null
) : Serializable
