/*
 * On click, passes the query, the recent-search data and the secondary click actions to the
 * holder's actionListener. The click is dropped when no listener is set.
 */
package app.search.autosuggest.holders

import android.view.View
import com.library.zomato.ordering.searchv14.renderers.AutoSuggestDeeplinkRenderer

internal class DeeplinkClickListener2(val query: String, val holder: AutoSuggestDeeplinkViewHolder, val data: AutoSuggestDeeplinkRenderer.Data) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        holder.actionListener?.onRecentSearchSelected(
            query,
            data.data.recentSearchData,
            data.data.secondaryClickActions
        )
    }
}
