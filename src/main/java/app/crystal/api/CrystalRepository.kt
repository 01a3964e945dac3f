/*
 * Declares the network operations of the order-tracking screen, each taking a page value first;
 * most report back through an asynchronous callback, a few return nothing, and fetchBitmap
 * suspends and returns its result directly.
 */
package app.crystal.api

import android.graphics.Bitmap
import app.callback3.Callback
import app.tracking.crystal.ResponseCallback
import com.library.zomato.ordering.crystalrevolution.data.SendInstructionsCallback
import com.library.zomato.ordering.crystalrevolution.data.request.InstructionData
import com.library.zomato.ordering.trackorder.repository.data.MaskedNumberApiResponse

interface CrystalRepository {
    fun fetchCrystalStatus(page: String, showActions: Boolean, showTooltip: Boolean, pageId: String, orderId: String, callback: ResponseCallback)
    /**
     * Offers no callback, so callers learn nothing of the outcome.
     */
    fun updateStatus(page: String, status: Int, comments: String?)
    fun subscribeToUpdates(page: String, requestUrl: String, callback: ResponseCallback)
    fun acknowledgeItem(page: String, orderId: Int, callback: Callback<Void?>)
    fun updateCount(page: String, station: Int, count: String)
    fun updateCartItem(page: String, resId: String, itemId: String, count: Int)
    fun sendInstruction(page: String, instruction: InstructionData?, callback: SendInstructionsCallback)
    fun sendInstructions(page: String, instructions: List<InstructionData>?, callback: SendInstructionsCallback)
    fun fetchMaskedNumber(page: String, requestMethod: String, entityType: String, callback: Callback<MaskedNumberApiResponse?>)
    /**
     * The only suspending member: callers get the decoded image or null instead of a callback, so
     * it must be called from a coroutine.
     */
    suspend fun fetchBitmap(url: String): Bitmap?
    fun reportEvent(page: String, eventData: String)
    fun dismissAlert(page: String, alertId: String?, callback: Callback<Void?>)
}
