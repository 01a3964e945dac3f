/*
 * Turns an attempt count into a View visibility constant, with kind choosing the rule. The
 * companion holds one shared instance per rule for Transformations.map.
 */
package com.application.zomato.phoneverification.viewmodel

import android.view.View
import androidx.arch.core.util.Function

internal class VisibilityMapper(private val kind: Int) : Function<Int?, Int> {
    override fun apply(attempt: Int?): Int {
        return when (kind) {
            // At count 4 the call text and call button are VISIBLE, OTP entry and retry are GONE,
            // and resend is INVISIBLE. Retry shows only for counts 2 and 3.
            0 -> if (attempt!! > 3) View.VISIBLE else View.INVISIBLE
            1 -> if (attempt != null && attempt == 4) View.INVISIBLE else View.VISIBLE
            2 -> if (attempt!! > 3) View.VISIBLE else View.GONE
            3 -> if (attempt!! > 3) View.GONE else View.VISIBLE
             else -> if (attempt!! > 1 && attempt <= 3) View.VISIBLE else View.GONE
        }
    }

    companion object {
        val callMapper: Function<Int?, Int> = VisibilityMapper(0)
        val callButtonMapper: Function<Int?, Int> = VisibilityMapper(2)
        val otpMapper: Function<Int?, Int> = VisibilityMapper(3)
        val retryMapper: Function<Int?, Int> = VisibilityMapper(4)
        val resendMapper: Function<Int?, Int> = VisibilityMapper(1)
    }
}
