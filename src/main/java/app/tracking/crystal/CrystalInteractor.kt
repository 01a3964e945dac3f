/*
 * Declares the contract a tracking screen uses to reach its order-tracking data layer. Commands
 * keyed by a tab ID, such as refresh, ratings, instructions, offer claims and number masking,
 * return Unit. Their outcomes arrive later on the LiveData streams exposed by the getters, so
 * results are read by observing those streams. loadBitmap is the only suspending member and the
 * only one that hands back its result directly.
 */
package app.tracking.crystal

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import com.library.zomato.ordering.crystalrevolution.data.CallMaskingData
import com.library.zomato.ordering.crystalrevolution.data.CrystalActionResponse
import com.library.zomato.ordering.crystalrevolution.data.CrystalResponse
import com.library.zomato.ordering.crystalrevolution.data.MqttCrystalTrackingMessagePayload
import com.library.zomato.ordering.crystalrevolution.data.interactions.MaskCallType
import com.library.zomato.ordering.crystalrevolution.data.request.InstructionData
import com.zomato.commons.network.Resource
import com.zomato.library.garsario.model.AlertData

interface CrystalInteractor {
    fun getCrystalResponse(): LiveData<Resource<CrystalResponse>>

    fun logAction(tabID: String, actionType: String)

    fun sendCrystalActions(postbackParams: String, getParams: String)

    fun getActionResponses(): LiveData<CrystalActionResponse>

    fun submitFeedback(tabID: String, rating: Int, review: String)

    fun submitOrderRating(tabID: String, rating: Int, feedback: String?)

    fun submitDeliveryFeedback(tabID: String, rating: Int)

    /**
     * The refreshed tracking data arrives on getCrystalResponse rather than as a return value.
     */
    fun refreshCrystal(tabID: String, dismissAppRatingBlocker: Boolean, interactionSource: String)

    /**
     * Returns whether the message type was recognised and its update pushed to a stream;
     * unrecognised types yield false.
     */
    fun handleMqttMessage(type: String, mqttUpdate: String?, tabID: String): Boolean

    suspend fun loadBitmap(imageUrl: String?): Bitmap?

    fun claimOtofOffer(tabID: String, offerName: String?)

    fun getInstructionAlerts(): LiveData<Resource<AlertData>>

    fun rateDish(tabID: String, dishID: Int, restaurantID: Int, rating: Int)

    fun getOrderStatusUpdates(): LiveData<Boolean>

    fun addInstructions(tabID: String, data: InstructionData?)

    fun addInstructionList(tabID: String, data: List<InstructionData>?)

    fun getTrackingPayloads(): LiveData<MqttCrystalTrackingMessagePayload>

    fun getCallMaskingData(): LiveData<CallMaskingData>

    fun maskPhoneNumber(tabID: String, phoneNumber: String, maskCallType: MaskCallType)
}
