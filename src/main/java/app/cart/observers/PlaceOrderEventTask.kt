/*
 * Dispatches a place-order-button analytics event describing the current cart, and does nothing
 * when no group holds items. It counts cart entries, flags whether more than one group is present,
 * and reads the cart total and payment method type from the view model. Page id and order id are
 * sent as empty strings.
 */
package app.cart.observers

import com.library.tonguestun.faworderingsdk.baseclasses.MultipleCounterStatus
import com.zomato.fawanalytics.base.FwEventName
import com.zomato.fawanalytics.base.FwEventProperties
import analytics.events.AnalyticsEvent
import analytics.events.EventProperty
import app.privolia.menu.MenuInteractor
import app.resources3.ListUtils

class PlaceOrderEventTask(private val viewModel: CartPaymentViewModel) : Runnable {
    override fun run() {
        val cartItems = MenuInteractor.getInstance().cartItems.filter { !ListUtils.isNullOrEmpty(it.items) }
        if (!ListUtils.isNullOrEmpty(cartItems)) {
            var totalItems = 0
            // totalItems counts list entries, not quantities: groups with 2 and 1 entries give 3,
            // even if one entry has quantity 5.
            cartItems.forEach { it.items?.let { totalItems += it.size } }

            val totalItemsStr = totalItems.toString()
            // One non-empty group gives NO and two or more give YES; groups without items were
            // filtered out first and do not count.
            val multipleCounter = if (cartItems.size > 1) MultipleCounterStatus.YES.status else MultipleCounterStatus.NO.status
            // A missing total is sent as "0.0", the Double's toString.
            val cartAmount = viewModel.cartTotal.value?.totalAmount?.toString() ?: 0.0.toString()
            val paymentMethodId = viewModel.selectedPaymentInstrument.value?.paymentMethodType
                    ?: ""
            val paymentMethodType = viewModel.selectedPaymentInstrument.value?.paymentMethodType
                    ?: ""
            val event = AnalyticsEvent()
            event.eventName = FwEventName.PLACE_ORDER_BUTTON_CLICK.eventName
            event.sendToAnalytics = true
            event.sendToCleverTap = true
            event.dispatch(listOf(
                    EventProperty.create(FwEventProperties.PAGEID, ""),
                    EventProperty.create(FwEventProperties.ORDER_ID, ""),
                    EventProperty.create(FwEventProperties.NUMBER_OF_ITEMS_IN_CART, totalItemsStr),
                    EventProperty.create(FwEventProperties.MULTIPLE_COUNTER, multipleCounter),
                    EventProperty.create(FwEventProperties.CART_AMOUNT, cartAmount),
                    EventProperty.create(FwEventProperties.PAYMENT_METHOD_ID, paymentMethodId),
                    EventProperty.create(FwEventProperties.PAYMENT_METHOD_TYPE, paymentMethodType)
            ))
        }
    }
}
