/*
 * Implements the interactor as a thin adapter over CrystalRepository. Each command forwards its
 * arguments to one repository call. This object acts as both ResponseCallback and
 * SendInstructionsCallback and turns the asynchronous replies into values on private
 * MutableLiveData fields, which the getters expose read-only. Tracking data and action results
 * share one callback path, split by the runtime type of the response. Instruction results, masked
 * numbers and MQTT messages each feed their own stream. claimOtofOffer and submitDeliveryFeedback
 * report success only by posting true to the order-status stream.
 */
package app.tracking.crystal

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.tracking.TrackerHelper
import app.analytics.AnalyticsTracker
import app.crystal.api.CrystalRepository
import analytics.CleverTapManager
import app.callback3.AnalyticsJsonHelper
import app.callback3.Callback
import app.callback3.ApiEndpoints
import app.resources3.SharedPrefs
import com.library.zomato.ordering.crystalrevolution.data.CallMaskingData
import com.library.zomato.ordering.crystalrevolution.data.CrystalActionResponse
import com.library.zomato.ordering.crystalrevolution.data.CrystalResponse
import com.library.zomato.ordering.crystalrevolution.data.MqttCrystalTrackingMessage
import com.library.zomato.ordering.crystalrevolution.data.MqttCrystalTrackingMessagePayload
import com.library.zomato.ordering.crystalrevolution.data.SendInstructionsCallback
import com.library.zomato.ordering.crystalrevolution.data.interactions.MaskCallType
import com.library.zomato.ordering.crystalrevolution.data.request.InstructionData
import com.library.zomato.ordering.trackorder.repository.data.MaskedNumberApiResponse
import com.zomato.commons.network.Resource
import com.zomato.library.garsario.model.AlertData
import java.io.Serializable

class CrystalInteractorImpl(private val dataFetcher: CrystalRepository) : CrystalInteractor, ResponseCallback,
    SendInstructionsCallback {

    /**
     * Holds loading, success or error states for the main tracking response; refreshCrystal also
     * reads the last success back from it.
     */
    private val crystalResponse: MutableLiveData<Resource<CrystalResponse>> = MutableLiveData()
    private val actionResponse: MutableLiveData<CrystalActionResponse> = MutableLiveData()
    private val orderStatusUpdated: MutableLiveData<Boolean> = MutableLiveData()
    private val alertData: MutableLiveData<Resource<AlertData>> = MutableLiveData()
    private val callMaskingData: MutableLiveData<CallMaskingData> = MutableLiveData()
    private val trackingPayload: MutableLiveData<MqttCrystalTrackingMessagePayload> = MutableLiveData()

    override fun getActionResponses(): LiveData<CrystalActionResponse> = actionResponse

    override fun getInstructionAlerts(): LiveData<Resource<AlertData>> = alertData

    override fun getOrderStatusUpdates(): LiveData<Boolean> = orderStatusUpdated

    override fun getCallMaskingData(): LiveData<CallMaskingData> = callMaskingData

    override fun logAction(tabID: String, actionType: String) {
        dataFetcher.reportEvent(tabID, actionType)
    }

    override suspend fun loadBitmap(imageUrl: String?): Bitmap? {
        // A null URL returns null at once through the elvis return, so the repository is never
        // asked to fetch it.
        return dataFetcher.fetchBitmap(imageUrl ?: return null)
    }

    override fun submitFeedback(tabID: String, rating: Int, review: String) {
        dataFetcher.updateCount(tabID, rating, review)
    }

    /**
     * The runtime type decides the target stream; any other type, including null, is dropped
     * without touching either stream.
     */
    override fun onResponse(response: Serializable?) {
        if (response is CrystalResponse) {
            crystalResponse.value = Resource.factory.success(response)
        } else if (response is CrystalActionResponse) {
            actionResponse.value = response
        }
    }

    override fun onError(error: Throwable?) {
        // Every error from this callback lands on the tracking response stream, including failures
        // of requests started by sendCrystalActions. It carries only the message, which is null
        // when the error or its message is null.
        crystalResponse.value = Resource.factory.error(error?.message)
    }

    override fun getCrystalResponse(): LiveData<Resource<CrystalResponse>> = crystalResponse

    override fun sendCrystalActions(postbackParams: String, getParams: String) {
        dataFetcher.subscribeToUpdates(postbackParams, getParams, this)
    }

    override fun rateDish(tabID: String, dishID: Int, restaurantID: Int, rating: Int) {
        // IDs reach the repository as decimal strings, e.g. 42 becomes "42".
        dataFetcher.updateCartItem(tabID, dishID.toString(), restaurantID.toString(), rating)
    }

    /**
     * Uses postValue, so it may be called off the main thread. A tracking update counts as handled
     * only when the payload is non-null and Gson parses it into a non-null message. Otherwise it
     * falls through to false, like voip_call and any unknown type. The analytics event is sent
     * before parsing, with an empty string when the update is null.
     */
    override fun handleMqttMessage(type: String, mqttUpdate: String?, tabID: String): Boolean {
        when (type) {
            "order_status_updated" -> {
                orderStatusUpdated.postValue(true)
                return true
            }
            "order_tracking_updated" -> {
                AnalyticsTracker.sendEvent("riderTracking", tabID, "SAMPLEAPP_ANDROID_MQTT", mqttUpdate ?: "")
                mqttUpdate?.let {
                    val message = AnalyticsJsonHelper.gson.fromJson(mqttUpdate, MqttCrystalTrackingMessage::class.java)
                    if (message != null) {
                        trackingPayload.postValue(message.mqttCrystalTrackingMessagePayload)
                        return true
                    }
                }
            }
            "voip_call" -> {
                return false
            }
        }
        return false
    }

    override fun claimOtofOffer(tabID: String, offerName: String?) {
        // Failure is ignored, so observers see nothing; on success the order-status stream gets
        // true and an analytics event is pushed.
        dataFetcher.dismissAlert(tabID, offerName, object : Callback<Void?> {
            override fun onFailure(error: Throwable?) {
            }
            override fun onSuccess(response: Void?) {
                orderStatusUpdated.postValue(true)
                CleverTapManager.instance.pushEvent(TrackerHelper.getClevertapEvent("O2_OTOF_CLAIM_SUCCESSFUL"))
            }
        })
    }

    override fun onSendInstructionsSuccess(response: AlertData?) {
        // Uses value rather than postValue, which LiveData allows only on the main thread, so
        // these callbacks must arrive there.
        alertData.value = Resource.factory.success(response)
    }

    override fun onSendInstructionsFail(error: Throwable?) {
        alertData.value = Resource.factory.error(error?.message)
    }

    override fun submitOrderRating(tabID: String, rating: Int, feedback: String?) {
        dataFetcher.updateStatus(tabID, rating, feedback)
    }

    override fun addInstructions(tabID: String, data: InstructionData?) {
        dataFetcher.sendInstruction(tabID, data, this)
    }

    override fun addInstructionList(tabID: String, data: List<InstructionData>?) {
        dataFetcher.sendInstructions(tabID, data, this)
    }

    override fun refreshCrystal(tabID: String, dismissAppRatingBlocker: Boolean, interactionSource: String) {
        // Read before the loading value replaces the last response, so its params are sent; an
        // empty string is sent when the last value carries none.
        val postbackParams = crystalResponse.value?.data?.orderDetails?.postbackParams ?: ""
        crystalResponse.value = Resource.factory.loading()
        // True only when the stored dismiss version equals the current rating version. With
        // nothing stored, the default 0 is compared, so e.g. a current version of 3 gives false.
        val userHasRatedAppCurrentVersion = (SharedPrefs.getInt("app_rating_dismiss_version", 0) == ApiEndpoints.currentRatingVersion)
        dataFetcher.fetchCrystalStatus(tabID, dismissAppRatingBlocker, userHasRatedAppCurrentVersion, interactionSource, postbackParams, this)
    }

    override fun getTrackingPayloads(): LiveData<MqttCrystalTrackingMessagePayload> = trackingPayload

    override fun submitDeliveryFeedback(tabID: String, rating: Int) {
        dataFetcher.acknowledgeItem(tabID, rating, object : Callback<Void?> {
            override fun onFailure(error: Throwable?) {
            }
            override fun onSuccess(response: Void?) {
                orderStatusUpdated.postValue(true)
            }
        })
    }

    override fun maskPhoneNumber(tabID: String, phoneNumber: String, maskCallType: MaskCallType) {
        dataFetcher.fetchMaskedNumber(tabID, phoneNumber, maskCallType.name, object : Callback<MaskedNumberApiResponse?> {
            override fun onSuccess(response: MaskedNumberApiResponse?) {
                // Success and failure both emit a CallMaskingData for the same number and call
                // type; failure is marked only by its null response.
                callMaskingData.value = CallMaskingData(phoneNumber, response, maskCallType)
            }
            override fun onFailure(error: Throwable?) {
                callMaskingData.value = CallMaskingData(phoneNumber, null, maskCallType)
            }
        })
    }
}
