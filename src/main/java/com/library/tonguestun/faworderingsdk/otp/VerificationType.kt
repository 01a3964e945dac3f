/*
 * Lists the purposes an OTP verification can serve; USER_CREATION is the default.
 */
package com.library.tonguestun.faworderingsdk.otp

enum class VerificationType {
    USER_CREATION,
    FORGOT_PASSWORD,
    PAYMENT,
    CHANGE_PASSWORD,
    SET_PIN
}
