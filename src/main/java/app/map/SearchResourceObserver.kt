/*
 * Turns each emitted search Resource into list or overlay updates on SearchV14Fragment. The status
 * ordinal picks success, failure or loading. For failure and loading, the view model's requestType
 * ordinal decides whether the whole list is reset behind the overlay or only the adapter's
 * load-more footer changes.
 */
package app.map

import androidx.lifecycle.Observer
import app.home.adapter.OverlayPayload
import app.view.ids.ViewIds
import com.library.zomato.ordering.searchv14.SearchV14Fragment
import com.zomato.commons.network.Resource
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import app.ui.util.`_$_findCachedViewById`

class SearchResourceObserver(private val fragment: SearchV14Fragment) : Observer<Resource<List<Any>>> {

    override fun onChanged(resource: Resource<List<Any>>?) {
        // Null resources and null statuses are ignored, and an ordinal above 2 matches no branch.
        resource ?: return
        val status = resource.status ?: return
        when (status.ordinal) {
            0 -> fragment.onSearchResultsReceived(resource.data!!)
            1 -> onFailure(resource.message)
            2 -> onLoading()
        }
    }

    /**
     * The overlay view is looked up again on each call rather than stored.
     */
    private fun overlay() = fragment.`_$_findCachedViewById`(ViewIds.searchCyraVio) as CyraVio<*>

    private fun onLoading() {
        when (fragment.searchViewModel.requestType.ordinal) {
            // Ordinal 0 wipes both adapters and the last sticky list hash before showing overlay
            // type 3. Ordinal 1 only sets overlay type 0 and keeps the existing items.
            0 -> {
                fragment.lastStickyListHash = null
                fragment.stickyAdapter?.clearItems()
                fragment.searchAdapter.clearItems()
                overlay().setOverlayType(3)
            }
            1 -> {
                overlay().setOverlayType(0)
            }
            // Ordinals 2 and 3 mark load-more as started, with a shimmer in the page background
            // colour.
            2, 3 -> fragment.searchAdapter.updateLoadMoreState(
                UniversalAdapter.LoadMoreRequestState.STARTED,
                OverlayPayload.ShimmerPayload(fragment.pageBackgroundColor))
        }
    }

    private fun onFailure(message: String?) {
        when (fragment.searchViewModel.requestType.ordinal) {
            // A failure on request type 0 or 1 shows overlay type 1. Types 2 and 3 set the
            // load-more error state, and only type 3 carries the error message, through
            // FilterErrorPayload.
            0, 1 -> overlay().setOverlayType(1)
            2 -> fragment.searchAdapter.updateLoadMoreState(
                UniversalAdapter.LoadMoreRequestState.ERROR,
                OverlayPayload.ShimmerPayload(fragment.pageBackgroundColor))
            3 -> fragment.searchAdapter.updateLoadMoreState(
                UniversalAdapter.LoadMoreRequestState.ERROR,
                OverlayPayload.FilterErrorPayload(message))
        }
    }
}
