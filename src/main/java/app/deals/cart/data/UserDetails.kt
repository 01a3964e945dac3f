/*
 * Gson model of the user shown in the cart: name, email, phone-verified flag, country id, ISD code
 * and phone.
 */
package app.deals.cart.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so Gson creates the object without the constructor and any missing
 * key is left null.
 */
class UserDetails(
    @SerializedName("user_name") @Expose val userName: String?,
    @SerializedName("user_email") @Expose val userEmail: String?,
    @SerializedName("is_phone_verified") @Expose val isPhoneVerified: Int?,
    @SerializedName("country_id") @Expose val countryId: Int?,
    @SerializedName("country_isd_code") @Expose val countryIsdCode: String?,
    @SerializedName("phone") @Expose val phone: String?,
)
