/*
 * Checks the current cart against the server and writes the outcome back into
 * CartPaymentViewModel. run() turns the menu's non-empty cart groups into CartItem entries, builds
 * a request with the selected payment type, and passes it to the view model's orderCreator with a
 * callback. On success it stores the returned attributes, cart total, access key and checkout
 * options, marks payment ready and refreshes the submit state. On failure it still posts a
 * checkout result that allows the transaction, then logs an analytics event.
 */
package app.cart.observers

import analytics.events.AnalyticsEvent
import analytics.events.EventProperty
import cart.model.CartRequestOptions
import app.privolia.menu.MenuInteractor
import com.library.tonguestun.faworderingsdk.baseclasses.MultipleCounterStatus
import com.library.tonguestun.faworderingsdk.cart.api.CartItem
import com.library.tonguestun.faworderingsdk.cart.api.ValidateCartItemRequestBody
import com.library.tonguestun.faworderingsdk.cart.api.ValidateCartItemsResponse
import com.library.tonguestun.faworderingsdk.cart.rv.items.carttotal.SnippetCartTotalData
import com.zomato.commons.network.Resource
import com.zomato.fawanalytics.base.FwEventName
import com.zomato.fawanalytics.base.FwEventProperties
import app.callback3.Callback
import app.resources3.ListUtils

class CartValidator(@JvmField val viewModel: CartPaymentViewModel) : Runnable {
    override fun run() {
        // Groups whose item list is null or empty are skipped before flattening.
        val cartGroups =
            MenuInteractor.getInstance().cartItems.filter { !ListUtils.isNullOrEmpty(it.items) }
        val cartItems = arrayListOf<CartItem>()
        cartGroups.forEach { cartGroup ->
            cartGroup.items?.forEach { item ->
                val quantity = item.quantity
                // Items with zero or negative quantity are left out; each kept item takes its
                // group's summary id, which is null when the group has no summary.
                if (quantity > 0)
                    cartItems.add(
                        CartItem(
                            item.id,
                            quantity,
                            cartGroup.summary?.id
                        )
                    )
            }
        }
        // A missing payment instrument sends an empty type; both flags are !isPaymentReady, so
        // they are true until payment is ready and false afterwards.
        val requestBody = ValidateCartItemRequestBody(
            viewModel.selectedPaymentInstrument.value?.paymentMethodType ?: "",
            cartItems,
            !viewModel.isPaymentReady,
            !viewModel.isPaymentReady
        )
        viewModel.orderCreator.validateCartItems(requestBody, object : Callback<ValidateCartItemsResponse> {
            override fun onSuccess(validateCartItemsResponse: ValidateCartItemsResponse) {
                viewModel.validateCartItemsAttributes = validateCartItemsResponse.data?.attributes
                // Missing price strings become empty and a missing rupee total becomes 0.0, so the
                // total snippet is replaced even when the response is partial.
                viewModel.cartTotal.value = SnippetCartTotalData(
                    validateCartItemsResponse.data?.attributes?.basePrice ?: "",
                    validateCartItemsResponse.data?.attributes?.totalTaxes ?: "",
                    grandTotal = validateCartItemsResponse.data?.attributes?.grandTotal ?: "",
                    totalAmount = validateCartItemsResponse.data?.attributes?.grandTotalInRupees ?: 0.00
                )
                viewModel.accessKey =
                    validateCartItemsResponse.data?.attributes?.paymentConfig?.additionalParamsAsString
                // Only the last option is filled; if the response omits isTransactionAllowed it
                // defaults to true.
                viewModel.checkoutResult.value =
                    Resource.success(
                        CartRequestOptions(
                            null,
                            null,
                            null,
                            null,
                            validateCartItemsResponse.data?.attributes?.isTransactionAllowed
                                ?: true
                        )
                    )
                // Once set, later runs send false for both request flags.
                if (!viewModel.isPaymentReady) {
                    viewModel.isPaymentReady = true
                }
                viewModel.updateSubmitState()

            }

            override fun onFailure(throwable: Throwable?) {
                // A failed validation still posts a success Resource allowing the transaction, so
                // checkout is not held back by the error.
                viewModel.checkoutResult.value =
                    Resource.success(CartRequestOptions(null, null, null, null, true))
                // Counts request entries, not quantities: two items of quantity 3 give "2".
                val numberOfItemsInCart = cartItems.size.toString()
                // Uses the view model's cart list size: two or more entries give YES, one, none or
                // null give NO.
                val multipleCounterEnabled =
                    (if (viewModel.cartItems.value?.data?.size ?: 0 > 1) MultipleCounterStatus.YES else MultipleCounterStatus.NO).status
                // Reads the total stored by the last successful validation, or 0.0 if none exists.
                val cartAmount = (viewModel.cartTotal.value?.totalAmount ?: 0.0).toString()
                val paymentMethod = viewModel.selectedPaymentInstrument.value?.paymentMethodId ?: ""
                AnalyticsEvent.create(FwEventName.CART_VALIDATION_FAILURE.eventName, true, true)
                    .track(
                        listOf(
                            EventProperty.of(FwEventProperties.NUMBER_OF_ITEMS_IN_CART, numberOfItemsInCart),
                            EventProperty.of(FwEventProperties.MULTIPLE_COUNTER, multipleCounterEnabled),
                            EventProperty.of(FwEventProperties.CART_AMOUNT, cartAmount),
                            EventProperty.of(FwEventProperties.PAYMENT_METHOD, paymentMethod)
                        )
                    )
            }
        })
    }
}
