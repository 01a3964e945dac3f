package app.payment.model

/**
 * The event payment's status answer ("galvotro/paymentstatus") under the name its callers use:
 * the same body as GalvotroPaymentStatusResponse, whose "response" holds status, message,
 * retry_count and poll_interval.
 */
typealias PaymentStatusResponse = GalvotroPaymentStatusResponse
