/*
 * Gson-mapped, Serializable phone verification details taken from a form submit response.
 */
package com.zomato.library.edition.form.basic.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All fields are nullable; the JSON key message fills verificationScreenTitle, and request_id and
 * otp_length are read as Ints.
 */
data class EditionPhoneVerificationModel(@SerializedName("country_id") @Expose val countryID: String?,
                                         @SerializedName("country_isd_code") @Expose val countryISDCode: String?,
                                         @SerializedName("phone_number") @Expose val phoneNumber: String?,
                                         @SerializedName("message") @Expose val verificationScreenTitle: String?,
                                         @SerializedName("request_id") @Expose val requestID: Int?,
                                         @SerializedName("otp_length") @Expose val otpLength: Int?) : Serializable
