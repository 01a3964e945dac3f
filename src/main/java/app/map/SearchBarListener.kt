/*
 * Connects the auto-suggestion search bar to its fragment. The left icon goes back, and queries of
 * two or more characters fetch suggestions. Clearing the text logs a clear event and shows the
 * blank-state items. Cancelling a pending search restarts search tracking, hides the loading
 * indicator and cancels the previous request.
 */
package app.map

import app.analytics3.JumboFacade
import app.location.LocationController
import app.view.ids.ViewIds
import com.library.zomato.ordering.searchv14.AutoSuggestionV14Fragment
import com.zomato.ui.lib.molecules.VSearchBar
import org.json.JSONObject

class SearchBarListener(private val fragment: AutoSuggestionV14Fragment) : VSearchBar.OnTextChangeListener {

    override fun onLeftIconClicked() {
        fragment.activity?.onBackPressed()
    }

    override fun onSearchQueried(text: String) {
        // Single-character and empty queries are ignored, so neither searchText nor the
        // suggestions change; for example, "pi" fetches suggestions and "p" does not.
        if (text.length > 1) {
            fragment.searchText = text
            fragment.autoSuggestViewModel.getAutoSuggestData(text)
        }
    }

    override fun onSearchCleared(clearedText: String) {
        // Marks the next query as a first search again.
        fragment.firstSearch = true
        val searchId = fragment.searchId
        val pageType = fragment.trackingInitModel?.pageType
        val location = LocationController.getLocationType()
        val jsonObject = JSONObject()
        jsonObject.put("location_type", location)
        jsonObject.put("location_id", LocationController.getLocationId().toString())
        jsonObject.put("app_type", "zomato_android_v2")
        // The entity fields and page_type are always sent as empty strings in this event.
        jsonObject.put("entity_id", "")
        jsonObject.put("entity_type", "")
        jsonObject.put("page_type", "")
        
        // search_id is left out of the event entirely when the fragment has no search id.
        if (searchId != null) {
            jsonObject.put("search_id", searchId)
        }
        
        jsonObject.put("keyword", clearedText)
        jsonObject.put("action", "clear")
        JumboFacade.sendEvent("zautosuggestion_events_log", jsonObject)
        
        val blankData = fragment.autoSuggestViewModel.blankStateDataProvider.value
        // Blank-state items replace the list only when the provider holds non-empty data;
        // otherwise the list is emptied.
        if (blankData != null && !blankData.data.isNullOrEmpty()) {
            fragment.autoSuggestAdapter.setItems(blankData.data!!)
        } else {
            fragment.autoSuggestAdapter.clearItems()
        }
    }

    override fun onPendingSearchCancelled() {
        fragment.trackSearchBegin()
        // requireView throws if the fragment's view has not been created.
        fragment.requireView().findViewById<VSearchBar>(ViewIds.search_edit_text).setLoading(false)
        fragment.autoSuggestViewModel.cancelPreviousCall()
    }
}
