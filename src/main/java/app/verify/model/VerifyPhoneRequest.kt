/*
 * Mutable holder mirroring the five form fields that verifyPhone sends.
 */
package app.verify.model

data class VerifyPhoneRequest(
        var verificationType: String = "",
        var phone: String = "",
        var countryId: String = "",
        var resId: String = "",
        var packageName: String = ""
)
