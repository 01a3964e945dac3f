/*
 * Handles the result of a sanitization button's API call. A success whose map body has status
 * "failed" is routed to onFailure with the map's message, and any other success does nothing here.
 */
package dine.welcome.bindings

import android.widget.Toast
import com.library.zomato.ordering.dine.commons.ApiActionDataWithState
import com.library.zomato.ordering.dine.welcome.data.DineTableStateButton
import com.library.zomato.ordering.dine.welcome.view.DineTableSanitizationBottomSheet
import app.ui.models.callback.ResultCallback

class SanitizationCallback(
        private val bottomSheet: DineTableSanitizationBottomSheet,
        private val buttonData: DineTableStateButton,
        private val states: ApiActionDataWithState
) : ResultCallback {
    override fun onSuccess(result: Any?) {
        (result as? LinkedHashMap<*, *>)?.let { linkedHashMap ->
            if (linkedHashMap["status"] == "failed") {
                // A missing message stays null, and the toast then shows the fallback text.
                onFailure(Exception(linkedHashMap["message"] as String?))
            }
        }
    }

    override fun onFailure(error: Throwable) {
        // Restyles the button with the variant stored under the failure state key; with no states
        // map or no such entry, styling is skipped but the toast still shows.
        buttonData.states?.get(states.failureState)?.let { bottomSheet.styleButton(it.buttonData) }
        if (bottomSheet.isAdded) {
            // The toast is shown only while the sheet is added and its activity is still alive.
            bottomSheet.activity?.let { activity ->
                if (!activity.isFinishing && !activity.isDestroyed) {
                    Toast.makeText(activity, error.message ?: "Api call failure", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
