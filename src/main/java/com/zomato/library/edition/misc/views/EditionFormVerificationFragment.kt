/*
 * Verification screen bound to a submit endpoint and a resend endpoint. It adds only the rule for
 * picking possible codes out of an incoming message.
 */
package com.zomato.library.edition.misc.views

import java.util.regex.Pattern

class EditionFormVerificationFragment : EditionVerificationFragment(
    "https://api.service.example/gw/edition/v1/ckyc/otp/submit",
    "https://api.service.example/gw/edition/v1/ckyc/otp/resend"
) {
    companion object {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Collects every 6-digit number found in the message
    override fun extractOtpCandidates(message: String?): ArrayList<String> {
        // A null message returns an empty list. The pattern matches each maximal run of digits, so
        // "code 123456, ref 42" yields only "123456", and a 7-digit run counts as one match, not a
        // 6-digit one.
        val matcher = message?.let {
            Pattern.compile("\\d+").matcher(it)
        } ?: return ArrayList()
        val candidates: MutableList<String> = mutableListOf()
        while (matcher.find()) {
            matcher.group().let { candidate ->
                if (candidate.trim().length == 6) candidates.add(matcher.group())
            }
        }
        return candidates as ArrayList<String>
    }
}
