package app.payments.selection

import payments.zomato.commons.paymentkitutils.PaymentInstrument
import payments.zomato.commons.paymentkitutils.ZomatoCreditsInfo

/**
 * A class that contains information of [PaymentInstrument] and [ZomatoCreditsInfo]
 */
open class PaymentSelection(
    val instrument: PaymentInstrument?,
    val creditsInfo: ZomatoCreditsInfo?,
    val creditsApplied: Boolean
)
