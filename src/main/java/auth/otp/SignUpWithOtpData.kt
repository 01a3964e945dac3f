/*
 * Immutable value pairing an email with a name.
 */
package auth.otp

data class SignUpWithOtpData(val email: String, val name: String) {

}
