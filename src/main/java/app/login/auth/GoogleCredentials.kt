/*
 * Holds a Google ID token and an optional auth code.
 */
package app.login.auth

class GoogleCredentials(val idToken: String, val authCode: String?)
