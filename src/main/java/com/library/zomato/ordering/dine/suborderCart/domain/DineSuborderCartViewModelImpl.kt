package com.library.zomato.ordering.dine.suborderCart.domain

import app.view.ids.StringRes
import app.dine.suborder.cart.presenter.CartEvent
import app.network.util.NetworkUtils
import app.resources3.ResourceUtils
import com.library.zomato.ordering.dine.suborderCart.data.DineSuborderCartPlaceOrderResponse
import com.library.zomato.ordering.dine.tableReview.view.DineTableReviewInitModel
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.action.DialogActionItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DineSuborderCartViewModelImpl {

    /**
     * Clears the cart before the request is sent, so a failed order still leaves the cart cleared;
     * only a success also clears the selected items.
     */
    private suspend fun placeOrder() {
            repository.handleActionRequest(CartEvent.ClearCartEvent)
            var placeOrderResponse: DineSuborderCartPlaceOrderResponse = DineSuborderCartPlaceOrderResponse()
            // Built on the calling thread; only the network call below moves to the IO dispatcher.
            val requestMap = buildRequestMap(null)

            withContext(Dispatchers.IO) {
                placeOrderResponse = pageFetcher.placeOrder(requestMap)
            }

            // Reset before the status check, so the busy flag is cleared on both success and
            // failure.
            isBusy = false

            // Only the exact string "success" counts as placed; any other status, including an
            // absent one, takes the error path.
            if (placeOrderResponse.status == "success") {
                // Runs only after the order is accepted, so a failed order keeps the user's
                // selection.
                clearSelectedItems(this)
                tableReviewInit.postValue(
                    DineTableReviewInitModel(
                        NetworkUtils.getQueryMap(
                            repository.deeplinkPostbackParams
                        )
                    )
                )
            } else {
                // The matching dialog, blocker or snackbar is posted before the throw, so the user
                // sees it even though the coroutine then fails.
                handleSendOrderErrorCodes(placeOrderResponse)
                // Not a DineSuborderNewUserInteractionException, so the refresh handler logs it
                // and offers a retry.
                throw Exception(placeOrderResponse.message)
            }
    }

    // Shows the error dialog (or blocker / snackbar) that matches the failure code of the order
    private fun handleSendOrderErrorCodes(response: DineSuborderCartPlaceOrderResponse) {
                // Codes 2, 3 and 4 build the same non-cancelable dialog whose confirm refreshes
                // the cart.
                when (response.code) {
                    2 -> {
                        val alertItemData = response.message
                        errorDialogData.postValue(
                            DineSuborderCartErrorDialogData(
                                data = AlertActionData(
                                    message = alertItemData,
                                    button = DialogActionItem(title = ResourceUtils.getString(StringRes.ok)),
                                    isCancelable = false
                                ),
                                action1 = { onCartUpdated() },
                                action2 = {}
                            )
                        )
                    }
                    4, 3 -> {
                        errorDialogData.postValue(
                            DineSuborderCartErrorDialogData(
                                data = AlertActionData(
                                    message = response.message,
                                    button = DialogActionItem(title = ResourceUtils.getString(StringRes.ok)),
                                    isCancelable = false
                                ),
                                action1 = { onCartUpdated() },
                                action2 = {}
                            )
                        )
                    }
                    // No actions are passed here, so dismissing this dialog does not refresh the
                    // cart.
                    6,7,9 -> {
                        errorDialogData.postValue(
                            DineSuborderCartErrorDialogData(
                                data = AlertActionData(
                                    message = response.message,
                                    button = DialogActionItem(title = ResourceUtils.getString(StringRes.ok)),
                                    isCancelable = false
                                )
                            )
                        )
                    }
                    11 -> {
                        errorDialogData.postValue(
                            DineSuborderCartErrorDialogData(
                                data = AlertActionData(
                                    message = response.message,
                                    button = DialogActionItem(title = ResourceUtils.getString(StringRes.ok)),
                                    negativeButton = DialogActionItem(title = ResourceUtils.getString(StringRes.cancel)),
                                    isCancelable = false
                                ),
                                action1 = { onCartUpdated() },
                                action2 = {}
                            )
                        )
                    }
                    // Both actions refresh the cart, so either choice reloads it.
                    15 -> {
                        errorDialogData.postValue(
                            DineSuborderCartErrorDialogData(
                                data = AlertActionData(
                                    message = response.message,
                                    button = DialogActionItem(title = ResourceUtils.getString(StringRes.ok)),
                                    isCancelable = false
                                ),
                                action1 = { onCartUpdated() },
                                action2 = { onCartUpdated() }
                            )
                        )
                    }
                    else -> {
                        // Unlisted codes show a blocker when the response carries one, otherwise a
                        // generic snackbar.
                        val blockerData = response.blockerData
                        if (blockerData != null) {
                            handleBlocker(blockerData)
                        } else {
                            snackbarText.postValue(ResourceUtils.getString(StringRes.order_place_error_msg))
                        }
                    }
                }
    }
}
