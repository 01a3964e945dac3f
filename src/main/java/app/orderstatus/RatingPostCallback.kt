/*
 * Turns a successful rate-order response into an OrderRatedEvent with a null payload on EventBus;
 * on failure nothing is published and the throwable is discarded.
 */
package app.orderstatus

import com.library.tonguestun.faworderingsdk.events.OrderRatedEvent
import com.library.tonguestun.faworderingsdk.orderstatus.models.RateOrderResponse
import app.events.BusEvent
import app.events.EventBus
import app.callback3.Callback

class RatingPostCallback(private val repository: OrderStatusRepository) : Callback<RateOrderResponse> {

    override fun onSuccess(response: RateOrderResponse) {
        EventBus.publish(BusEvent(OrderRatedEvent, null))
    }

    override fun onFailure(t: Throwable?) {
    }
}
