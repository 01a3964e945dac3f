/*
 * Contract for sending a user's OTP and phone number, with the outcome reported through a
 * Callback.
 */
package app.otp.api

import app.callback3.Callback

interface OtpVerifier {
    fun sendOtp(
        userId: String?,
        otp: String?,
        phone: String?,
        callback: Callback<Any>
    )
}
