/*
 * Immutable value holding only an email.
 */
package auth.otp

data class OtpData(val email: String) {

}
