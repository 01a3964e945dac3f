package app.payments.contracts

import payments.zomato.commons.paymentkitutils.PaymentInstrument
import com.zomato.library.payments.banks.ZBank

/**
 * Bank instrument operations.
 */
interface BankInstrumentContract {
    /**
     * Create a bank payment instrument.
     */
    fun createInstrument(bank: ZBank): PaymentInstrument
}
