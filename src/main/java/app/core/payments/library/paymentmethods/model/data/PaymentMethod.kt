package app.core.payments.library.paymentmethods.model.data

import com.zomato.library.payments.paymentmethods.model.data.PaymentMethodType

/**
 * A saved payment method of the payments library (a UPI app, a UPI address, ...); each kind
 * reports which one it is through methodType.
 */
interface PaymentMethod {
    val methodType: PaymentMethodType
}
