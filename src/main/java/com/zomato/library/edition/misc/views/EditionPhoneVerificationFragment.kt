/*
 * Open verification screen bound to its own submit and resend endpoints, adding no behavior.
 */
package com.zomato.library.edition.misc.views

open class EditionPhoneVerificationFragment : EditionVerificationFragment(
    "https://api.service.example/gw/edition/v1/qde/otp/submit",
    "https://api.service.example/gw/edition/v1/qde/otp/resend"
) {

    companion object {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
