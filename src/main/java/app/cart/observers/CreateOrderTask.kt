/*
 * Builds a create-order request from the current cart and the selected payment instrument, sends
 * it through the view model's orderCreator, and reports the outcome on createOrderResponse. Each
 * positive-quantity item in the non-empty cart groups becomes a CreateOrderItem. Any saved
 * last-initiated-order JSON is parsed into the request and then removed from SharedPrefs before
 * the call is made. On success, an order-created analytics event is dispatched with the order id,
 * the payment method type and a timestamp.
 */
package app.cart.observers

import com.library.tonguestun.faworderingsdk.cart.api.CreateOrderItem
import com.library.tonguestun.faworderingsdk.cart.api.CreateOrderRequestBody
import com.library.tonguestun.faworderingsdk.cart.api.CreateOrderResponse
import com.library.tonguestun.faworderingsdk.cart.api.LastInitiatedOrderDetails
import com.library.tonguestun.faworderingsdk.communicator.PrivoLiaSDK
import com.zomato.commons.network.Resource
import com.zomato.fawanalytics.base.FwEventName
import com.zomato.fawanalytics.base.FwEventProperties
import analytics.events.AnalyticsEvent
import analytics.events.EventProperty
import app.callback3.AnalyticsJsonHelper
import app.callback3.Callback
import app.privolia.menu.MenuInteractor
import app.resources3.ListUtils
import app.resources3.SharedPrefs

class CreateOrderTask(private val orderType: String,
                      private val viewModel: CartPaymentViewModel,
                      private val itemNames: HashMap<String, String>,
                      private val restaurantId: String) : Runnable {

    override fun run() {
        // The uid joins the epoch time in whole seconds with the stored user id: a clock of 5,000
        // ms and user id "u" give "5u". A missing user id leaves only the seconds.
        val uid = (System.currentTimeMillis() / 1000).toString() + SharedPrefs.getString("fw_user_id", "")
        val cartItems = MenuInteractor.getInstance().cartItems.filter { !ListUtils.isNullOrEmpty(it.items) }
        // When no group holds items, the error is posted and no request is sent.
        if (ListUtils.isNullOrEmpty(cartItems)) {
            viewModel.createOrderResponse.postValue(Resource.error())
            return
        }

        val items = mutableListOf<CreateOrderItem>()
        for (cartGroup in cartItems) {
            cartGroup.items?.forEach { it ->
                if (it.quantity > 0) {
                    // itemNames is keyed by the group's summary id, not the item id, so every item
                    // in a group gets the same name. An unknown id gives an empty string.
                    val createOrderItem = CreateOrderItem(it.id, it.quantity, itemNames[cartGroup.summary?.id] ?: "")
                    items.add(createOrderItem)
                }
            }
        }

        val paymentInstrument = viewModel.selectedPaymentInstrument.value
        // A null payment method id, session id or country name is sent as an empty string.
        val requestBody = CreateOrderRequestBody(null, paymentInstrument?.paymentMethodId
                ?: "", orderType, restaurantId, uid, PrivoLiaSDK.communicator.getSessionId() ?: "", PrivoLiaSDK.communicator.getCountryName() ?: "", items, null, getLastInitiatedOrder())
        // The saved details were already read into requestBody by getLastInitiatedOrder, so
        // clearing them here does not drop them from this request.
        SharedPrefs.remove("last_init_payment_details")
        viewModel.orderCreator.createOrder(requestBody, object : Callback<Any> {
            override fun onFailure(throwable: Throwable?) {
                viewModel.createOrderResponse.value = Resource.error(throwable?.message)
            }

            override fun onSuccess(response: Any) {
                // The cast assumes orderCreator returns a CreateOrderResponse; any other type
                // throws ClassCastException here.
                val orderResponse = response as CreateOrderResponse
                viewModel.createOrderResponse.value = Resource.success(orderResponse)

                orderResponse.let {
                    // A missing order id or payment method type is sent to analytics as an empty
                    // string.
                    val orderId = it.data?.id ?: ""
                    val paymentMethod = viewModel.selectedPaymentInstrument.value?.paymentMethodType
                            ?: ""
                    val event = AnalyticsEvent()
                    event.eventName = FwEventName.ORDER_CREATED.eventName
                    event.sendToAnalytics = true
                    event.sendToCleverTap = true
                    event.dispatch(listOf(
                            EventProperty.create(FwEventProperties.ORDER_ID, orderId),
                            EventProperty.create(FwEventProperties.PAYMENT_METHOD, paymentMethod),
                            EventProperty.create(FwEventProperties.TIMESTAMP, System.currentTimeMillis().toString())
                    ))
                }
            }
        })
    }

    // Details of the last initiated order stored as JSON, or null when none is saved
    private fun getLastInitiatedOrder(): LastInitiatedOrderDetails? {
        val json = SharedPrefs.getString("last_init_payment_details", "")
        return if (json.isNullOrEmpty()) null else AnalyticsJsonHelper.fromJson(json, LastInitiatedOrderDetails::class.java)
    }
}
