/*
 * Observes the sheet's row list and replaces the adapter's items with each list that is posted.
 */
package app.bookmarks.collection.sheet

import androidx.lifecycle.Observer
import com.application.zomato.bookmarks.views.actionsheets.BottomSheetBookmarkCollectionAction
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/** Puts the sheet's rows into its adapter. */
internal class ListObserver(
    private val action: BottomSheetBookmarkCollectionAction
) : Observer<List<UniversalRvData>?> {
    override fun onChanged(items: List<UniversalRvData>?) {
        // A null post becomes an empty list, so the rows are cleared rather than left as they
        // were.
        action.adapter.setItems(items ?: emptyList())
    }
}
