/*
 * On each scroll, compares the first visible position with the adapter's item count to tell when
 * the list is near its end, and only then reads the home view model's paging status and pagination
 * handler.
 */
package app.home.observers

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.tonguestun.faworderingsdk.home.FWHomeFragment
import com.zomato.commons.network.Resource

class ScrollListener(val fragment: FWHomeFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val firstVisibleItem = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        val totalItemCount = (recyclerView.layoutManager as? com.zomato.ui.android.helpers.LinearLayoutManager)?.itemCount ?: 0

        // End has been reached
        if (firstVisibleItem + 3 > totalItemCount) {
            val status = FWHomeFragment.getViewModelOf(fragment).pagingState.statusData.value?.status
            if (status != Resource.Status.LOADING && fragment.homeViewModel.paginationHandler == null) {
                throw NullPointerException()
            }
        }
    }
}
