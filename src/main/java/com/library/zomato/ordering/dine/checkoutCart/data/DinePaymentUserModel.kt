/*
 * Maps a user's contact details from Gson-keyed JSON and passes them to
 * DelegatingCartPayments.createBundle to build a Bundle. Null or unparsable values are replaced
 * with defaults first, so createBundle always receives non-null arguments.
 */
package com.library.zomato.ordering.dine.checkoutCart.data

import android.os.Bundle
import app.cart.payments.DelegatingCartPayments
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DinePaymentUserModel(@Expose @SerializedName("user_name") val userName: String?,
                                @Expose @SerializedName("user_email") val userEmail: String?,
                                @Expose @SerializedName("is_phone_verified") val isPhoneVerified: Int?,
                                @Expose @SerializedName("country_id") val countryID: Int?,
                                @Expose @SerializedName("country_isd_code") val countryISDCode: String?,
                                @Expose @SerializedName("phone") val phoneNumber: String?) : Serializable {

    /**
     * The suppressions cover the !! asserts below, which cannot throw because each value is
     * defaulted first.
     */
    @Suppress("UNNECESSARY_SAFE_CALL", "UNNECESSARY_NOT_NULL_ASSERTION")
    fun getPhoneVerificationBundle(baseCartHelper: DelegatingCartPayments): Bundle {
        // A missing country id becomes 0.
        val countryId = if (countryID == null) 0 else countryID
        // A missing or non-numeric ISD code falls back to 0
        val countryIsdCode =
                if (countryISDCode?.toIntOrNull() == null) 0 else countryISDCode.toInt()
        // Null phone and name become empty strings, so phone null with name "A" passes "" and "A".
        val phoneNumberSafe = if (phoneNumber == null) "" else phoneNumber
        val name = if (userName == null) "" else userName
        // Arguments go after the fixed "dine_master_cart" tag in the order country id, ISD code,
        // phone, name, and must stay in the order createBundle expects; for example, an ISD code
        // of "abc" is sent as 0.
        return baseCartHelper.createBundle(
                "dine_master_cart",
                countryId!!,
                countryIsdCode,
                phoneNumberSafe!!,
                name!!
        )
    }
}
