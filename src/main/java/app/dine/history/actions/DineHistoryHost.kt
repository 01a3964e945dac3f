package app.dine.history.actions

import androidx.lifecycle.LiveData
import com.library.zomato.ordering.dine.history.orderDetails.data.DineHistoryPageModel

// --- HOST ---
interface DineHistoryHost {
    /**
     * Current page state, observed rather than pulled.
     */
    val pageModel: LiveData<DineHistoryPageModel>
    val deeplinkQueryMap: Map<String, String>

    // 1. Handles UI Requests (e.g., "User clicked toggle")
    fun handleActionRequest(action: SubOrderAction)

    // 2. Handles Network Results
    fun handleActionResult(result: DineHistoryResult)

    // 3. Handles Errors
    fun handleActionError(action: DineHistoryAction)

}
