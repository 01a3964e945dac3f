/*
 * Serializable credits snapshot; balance is required, while currency and both display strings may
 * be null.
 */
package payments.zomato.commons.paymentkitutils

import java.io.Serializable

class ZomatoCreditsInfo(
    val balance: String,
    val currency: String?,
    val displayBalance: String?,
    val displayText: String?
) : Serializable
