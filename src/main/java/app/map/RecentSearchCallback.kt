/*
 * Callback for a chosen recent search. It delivers the search text plus optional recent-search
 * data and action items, either of which may be null.
 */
package app.map

import com.library.zomato.ordering.searchv14.data.AutoSuggestData
import com.zomato.ui.lib.data.action.ActionItemData

interface RecentSearchCallback {
    fun onRecentSearchSelected(searchText: String,
                               recentSearchData: AutoSuggestData.RecentSearchData?,
                               actionItemData: List<ActionItemData>?)
}
