/*
 * Handles the VoIP details API response for one tracked entity. A usable response subscribes the
 * service to the VoIP channels; anything else logs a failure and dismisses the entity.
 */
package app.foreground

import app.network.call.ApiCallback
import com.library.zomato.ordering.foreground.ForegroundTrackingService
import com.library.zomato.ordering.voip.VoipDetailsWrapper
import retrofit2.Call
import retrofit2.Response

class VoipDetailsCallback(private val service: ForegroundTrackingService,
                          private val model: ForegroundTrackingService.InitModel,
                          private val tabId: String)
    : ApiCallback<VoipDetailsWrapper?>() {

    override fun onFailureImpl(call: Call<VoipDetailsWrapper?>?, t: Throwable?) {
        ForegroundConstants.logVoipApiFailure(model.entityId,
                t?.message ?: "", call?.request()?.headers()?.toString() ?: "", tabId)
        service.dismissEntity(model, false)
    }

    override fun onResponseImpl(call: Call<VoipDetailsWrapper?>, response: Response<VoipDetailsWrapper?>) {
        // A body without voipDetails counts as a failure. It goes to onFailureImpl with a null
        // throwable, so the logged error message is empty.
        val body = response.body()?.takeIf { it.voipDetails != null }
        if (body != null) {
            ForegroundConstants.logVoipApiSuccess(model.entityId, body.toString())
            body.voipDetails?.let { ForegroundTrackingService.subscribeChannels(service, it, model) }
        } else {
            onFailureImpl(call, null)
        }
    }
}
