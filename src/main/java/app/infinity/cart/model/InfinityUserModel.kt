/*
 * User details from the cart response: a phone-verification flag carried as an Int, country id and
 * ISD code, phone number, and currency with its affix.
 */
package app.infinity.cart.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InfinityUserModel(
    @SerializedName("is_phone_verified")
    @Expose
    val isPhoneVerified: Int?,
    @SerializedName("country_id")
    @Expose
    val countryID: Int?,
    @SerializedName("country_isd_code")
    @Expose
    val countryISDCode: String?,
    @SerializedName("phone")
    @Expose
    val phoneNumber: String?,
    @SerializedName("currency")
    @Expose
    val currency: String?,
    @SerializedName("currency_affix")
    @Expose
    val currencyAffix: String?
)
