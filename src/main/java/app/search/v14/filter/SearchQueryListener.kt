/*
 * Filters the filter dialog's checkbox and radio rows as the user types, and shows the matches in
 * the fragment's paramDataAdapter. Clearing the search puts the full list back.
 */
package app.search.v14.filter

import com.library.zomato.ordering.searchv14.filterv14.FilterV14Fragment
import com.library.zomato.ordering.searchv14.filterv14.renderers.FilterCheckBoxItemRenderer
import com.library.zomato.ordering.searchv14.filterv14.renderers.FilterRadioButtonItemRenderer
import com.zomato.ui.lib.molecules.VSearchBar
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

internal class SearchQueryListener(
    private val fragment: FilterV14Fragment,
    private val items: ArrayList<UniversalRvData>
) : VSearchBar.OnTextChangeListener {

    /**
     * Keeps only checkbox and radio rows whose text contains the query, ignoring case; every other
     * row type is dropped. Query "veg" keeps "Pure Veg". An empty query matches every checkbox and
     * radio row that has text, but still drops the other rows.
     */
    override fun onSearchQueried(text: String) {
        val filterList = ArrayList<UniversalRvData>()
        for (renderer in items) {
            if (renderer is FilterCheckBoxItemRenderer.Data &&
                renderer.paramData?.textData?.text?.contains(text, true) == true) {
                filterList.add(renderer);
            } else if (renderer is FilterRadioButtonItemRenderer.Data &&
                renderer.paramData?.textData?.text?.contains(text, true) == true) {
                filterList.add(renderer);
            }
        }
        // No matches empties the adapter through clearItems instead of passing it an empty list.
        if (filterList.isEmpty()) {
            fragment.paramDataAdapter.clearItems()
        } else {
            fragment.paramDataAdapter.setItems(filterList)
        }
    }

    /**
     * Restores the list given at construction, including the row types that filtering drops.
     */
    override fun onSearchCleared(clearedText: String) {
        fragment.paramDataAdapter.setItems(items);
    }
    override fun onLeftIconClicked() {}
    override fun onPendingSearchCancelled() {}
}
