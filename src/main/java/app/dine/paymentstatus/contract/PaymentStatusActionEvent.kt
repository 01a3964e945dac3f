/*
 * Defines two requests: a bare dismiss, or a result carrying page data and active orders, either
 * of which may be null.
 */
package app.dine.paymentstatus.contract

import com.library.zomato.ordering.dine.paymentStatus.data.DinePaymentStatusPageData

/**
 * Requests passed to [PaymentStatusViewContract.handleActionRequest].
 */
sealed class PaymentStatusActionEvent {

    object DismissEvent : PaymentStatusActionEvent()

    class ResultActionEvent(val pageData: DinePaymentStatusPageData?, val extra: ActiveOrdersUiModel?) : PaymentStatusActionEvent()
}
