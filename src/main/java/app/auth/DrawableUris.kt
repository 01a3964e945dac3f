package app.auth

import app.R

object DrawableUris {

    /**
     * The value is fixed once at class load; JvmField exposes it as a plain static field to Java.
     */
    @JvmField
    val QR_CODE = StringBuilder("drawable://")
        .append(R.drawable.ic_qr_code)
        .toString()

    @JvmField
    val PAY_ONLINE = StringBuilder("drawable://")
        .append(R.drawable.ic_pay_online)
        .toString()

    @JvmField
    val EMAIL_VERIFY = StringBuilder("drawable://")
        .append(R.drawable.ic_email_verify)
        .toString()

    @JvmField
    val SELECT_CAFE = StringBuilder("drawable://")
        .append(R.drawable.ic_select_cafe)
        .toString()

    @JvmField
    val INVALID_COMPANY = StringBuilder("drawable://")
        .append(R.drawable.ic_invalid_company)
        .toString()
}
