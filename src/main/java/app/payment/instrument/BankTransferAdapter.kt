/*
 * Wraps a ZBank as a PaymentInstrument typed "bank_transfer", copying its display fields and
 * attaching the bank itself as the instrument's object.
 */
package app.payment.instrument

import app.payments.contracts.BankInstrumentContract
import payments.zomato.commons.paymentkitutils.PaymentInstrument
import com.zomato.library.payments.banks.ZBank

class BankTransferAdapter : BankInstrumentContract {

    /**
     * The bank id and status are both turned into strings for the instrument.
     */
    override fun createInstrument(data: ZBank): PaymentInstrument {
        return PaymentInstrument(
            data.name,
            data.imageUrl,
            "bank_transfer",
            data.id.toString(),
            data.subtitle,
            data.subtitleColor,
            data.description,
            data.descriptionColor,
            data.status.toString(),
            data,
            "bank_transfer"
        )
    }
}
