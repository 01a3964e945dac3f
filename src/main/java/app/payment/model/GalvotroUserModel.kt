/*
 * Describes a user's phone, country and currency details as Gson parses them from JSON, with every
 * property nullable.
 */
package app.payment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Phone verification arrives as an Int flag, not a Boolean, and the ISD code, phone number,
 * currency and currency affix are kept as separate strings.
 */
data class GalvotroUserModel(

    @Expose
    @SerializedName("is_phone_verified") val isPhoneVerified: Int?,

    @Expose
    @SerializedName("country_id") val countryID: Int?,

    @Expose
    @SerializedName("country_isd_code") val countryISDCode: String?,

    @Expose
    @SerializedName("phone") val phoneNumber: String?,

    @Expose
    @SerializedName("currency") val currency: String?,

    @Expose
    @SerializedName("currency_affix") val currencyAffix: String?,

    @Expose
    @SerializedName("email") val email: String?
)
