/*
 * Names the login path, passed to the abstract entry points and LoginSourceListener.
 */
package com.zomato.loginkit

enum class LoginSource {

    GOOGLE, FACEBOOK, EMAIL_LOGIN, EMAIL_SIGN_UP, OTP
}
