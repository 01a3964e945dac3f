/*
 * Defines the single result type, carrying non-null page data with the optional active orders
 * model.
 */
package app.dine.paymentstatus.contract

import com.library.zomato.ordering.dine.paymentStatus.data.DinePaymentStatusPageData

/**
 * Results passed to [PaymentStatusViewContract.handleActionResult].
 */
sealed class PaymentStatusResult {
    class PageDataResult(val pageData: DinePaymentStatusPageData, val extra: ActiveOrdersUiModel?) : PaymentStatusResult()
}
