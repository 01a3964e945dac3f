/*
 * Immutable value holding a hash, name and email for user creation.
 */
package auth.otp

data class CreateUserRequest(val hash: String, val name: String, val email: String) {

}
