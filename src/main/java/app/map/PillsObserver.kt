/*
 * Shows the auto-suggestion pills list when its LiveData emits items and hides it when the list is
 * null or empty. The sticky adapter's contents are kept in step with the list.
 */
package app.map

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.resources3.ListUtils
import app.view.ids.ViewIds
import com.library.zomato.ordering.searchv14.AutoSuggestionV14Fragment
import app.ui.util.`_$_findCachedViewById`
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class PillsObserver(private val fragment: AutoSuggestionV14Fragment) : Observer<List<UniversalRvData>> {

    override fun onChanged(items: List<UniversalRvData>?) {
        if (ListUtils.isNullOrEmpty(items)) {
            // The adapter is cleared only when it has items, so an already empty adapter is left
            // untouched. The list view then becomes GONE and takes up no space.
            if (fragment.stickyAdapter.itemCount > 0) fragment.stickyAdapter.clearItems()
            (fragment.`_$_findCachedViewById`(ViewIds.pills_recyclerview) as RecyclerView).visibility = View.GONE
        } else {
            // items is non-null here because the null-or-empty check failed.
            fragment.stickyAdapter.submitItems(items!!)
            (fragment.`_$_findCachedViewById`(ViewIds.pills_recyclerview) as RecyclerView).visibility = View.VISIBLE
        }
    }
}
