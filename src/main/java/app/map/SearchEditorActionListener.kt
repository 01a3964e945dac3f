/*
 * Only the done action is handled. The event payload mixes location values from LocationController
 * with fixed strings, and the keyword sent to the logger is the same one handed to
 * SearchV14Activity.
 */
package app.map

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.analytics3.JumboFacade as EventLogger
import app.location.LocationController
import app.resources3.KeyboardPaddingHelper
import app.view.ids.ViewIds
import com.library.zomato.ordering.searchv14.AutoSuggestionV14Fragment
import com.library.zomato.ordering.searchv14.SearchV14Activity
import com.zomato.ui.lib.molecules.VSearchBar
import org.json.JSONObject
import app.ui.util.`_$_findCachedViewById`

/**
 * On the IME done action, logs a search event, hides the keyboard and opens the results of the keyword.
 */
class SearchEditorActionListener(private val fragment: AutoSuggestionV14Fragment) : TextView.OnEditorActionListener {

    override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        // Any other action returns false below, which leaves the default editor handling in place.
        // Returning true for done marks the event as consumed.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val searchId = fragment.searchId
            fragment.trackingInitModel?.pageType
            // The nullable cast lets a missing search bar yield null text. That drops the keyword
            // from the event and opens the results with a null keyword.
            val search = (fragment.`_$_findCachedViewById`(ViewIds.search_edit_text) as VSearchBar?)?.text
            val eventFamily = "zautosuggestion_events_log"
            val data = JSONObject()
            data.put("location_type", LocationController.instance.locationType)
            data.put("location_id", LocationController.instance.locationId.toString())
            data.put("app_type", "example_android_v2")
            // The entity and page type fields are always sent, as empty strings.
            data.put("entity_id", "")
            data.put("entity_type", "")
            data.put("page_type", "")
            // search_id and keyword are added only when present, so the event may lack either key.
            if (searchId != null) data.put("search_id", searchId)
            if (search != null) data.put("keyword", search)
            data.put("action", "search")
            EventLogger.sendEvent(eventFamily, data)
            // The keyboard is hidden after logging and before the results screen starts. With no
            // context, the activity is simply not started.
            KeyboardPaddingHelper.hideSoftKeyboard(fragment.activity)
            // The submitted keyword opens the search results.
            fragment.context?.let { it.startActivity(SearchV14Activity.createIntent(it, SearchV14Activity.InitModel(search?.toString()))) }
            return true
        }
        return false
    }
}
