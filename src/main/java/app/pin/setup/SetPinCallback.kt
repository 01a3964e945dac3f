/*
 * Writes the set-PIN outcome into repository.pinResult for PinViewModel to observe.
 */
package app.pin.setup

import app.callback3.Callback
import com.library.tonguestun.faworderingsdk.support.api.models.DataMessageResponse
import com.zomato.commons.network.Resource

class SetPinCallback(
    val repository: PinRepository
) : Callback<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(response: Any) {
        // The cast throws ClassCastException if the response is not a DataMessageResponse.
        repository.pinResult.value = Resource.success(response as DataMessageResponse)
    }

    override fun onFailure(throwable: Throwable?) {
        repository.pinResult.value = Resource.error(throwable?.message)
    }
}
