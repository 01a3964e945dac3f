/*
 * Holds the chosen payment instrument and payment data for the cart's payment provider interface.
 * Every selection property and getter is derived from paymentInstrument when read, so assigning a
 * new instrument changes them all at once. isPaymentSet and creditsApplied are separate flags that
 * no method in this class reads or writes.
 */
package menucart.view.providers

import com.library.zomato.ordering.data.PaymentsData
import com.library.zomato.ordering.menucart.datafetcher.CartDataProvider
import com.zomato.library.payments.promos.ZVoucher
import payments.zomato.commons.paymentkitutils.PaymentInstrument

class PaymentDataImpl(
    var paymentInstrument: PaymentInstrument? = null
    , var paymentsData: PaymentsData? = null
) : CartDataProvider.PaymentDataProvider {

    var isPaymentSet = false
    var creditsApplied = false

    /**
     * True once any instrument is assigned, and false again if paymentInstrument is set back to
     * null.
     */
    val isPaymentSelected: Boolean
        get() = paymentInstrument != null

    val selectedInstrument: PaymentInstrument?
        get() = paymentInstrument

    val selectedPaymentInstrument: PaymentInstrument?
        get() = paymentInstrument

    // The cart reads these as properties; the provider's getters below keep the interface's form.
    val selectedPaymentName: String?
        @JvmName("selectedPaymentName") get() = getSelectedPaymentName()

    val selectedPaymentType: String?
        @JvmName("selectedPaymentType") get() = getSelectedPaymentType()
    override fun getPaymentMethodId(): String? {
        return paymentInstrument?.paymentMethodId
    }

    /**
     * Both the name getter and the type getter read paymentMethodType, so they return the same
     * value.
     */
    override fun getSelectedPaymentName(): String? {
        return paymentInstrument?.paymentMethodType
    }

    override fun getSelectedPaymentType(): String? {
        return paymentInstrument?.paymentMethodType
    }

    /**
     * Balance is a constant 0.0 and the voucher is always null, whatever instrument is set.
     */
    override fun getSelectedPaymentBalance(): Double {
        return 0.0
    }

    override fun getVoucher(): ZVoucher? {
        return null
    }
}
