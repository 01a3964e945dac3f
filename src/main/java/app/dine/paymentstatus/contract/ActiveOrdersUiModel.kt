package app.dine.paymentstatus.contract

/**
 * The active orders of the payment status header, as the page's contract names them.
 */
typealias ActiveOrdersUiModel = ZDinePaymentStatusActiveOrders
