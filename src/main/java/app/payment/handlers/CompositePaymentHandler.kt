/*
 * Combines four separately supplied handlers into one object that implements all four payment
 * interfaces, forwarding each interface's calls through Kotlin class delegation to the matching
 * constructor argument.
 */
package app.payment.handlers

import payments.method.callback.PaymentCompletionHandler
import payments.method.callback.PaymentProcessor
import payments.method.callback.PaymentRequestBuilder
import payments.method.callback.PaymentUrlBuilder

/**
 * The delegates stay public properties, so callers can still reach one directly; the class body
 * overrides nothing, so changing behaviour means passing a different instance.
 */
class CompositePaymentHandler(
    val defaultPaymentMethodHandler: PaymentProcessor,
    val processPaymentHandler: PaymentCompletionHandler,
    val paymentInformationHandler: PaymentUrlBuilder,
    val eligibilityForPaymentHandler: PaymentRequestBuilder
) :
    PaymentProcessor by defaultPaymentMethodHandler,
    PaymentCompletionHandler by processPaymentHandler,
    PaymentUrlBuilder by paymentInformationHandler,
    PaymentRequestBuilder by eligibilityForPaymentHandler
