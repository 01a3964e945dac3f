/*
 * Holds Facebook login data; the two-argument form leaves id and profile data empty.
 */
package app.login.auth

class FacebookCredentials(
    val fbId: String,
    val fbData: String,
    val fbToken: String,
    val fbPermissions: String
) {
    constructor(fbToken: String, fbPermissions: String) : this(
        "",
        "",
        fbToken,
        fbPermissions
    )
}
