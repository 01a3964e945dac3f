/*
 * Carries a phone number and resend count, which Gson writes as "phone_number" and "resend_count";
 * both are vars, so one instance can be updated in place.
 */
package com.zomato.library.edition.misc.models

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

data class EditionResendRequestModel(
        @c("phone_number")
        @a
        var phoneNumber: String?,
        @c("resend_count")
        @a
        var resendCount: Int) : Serializable
