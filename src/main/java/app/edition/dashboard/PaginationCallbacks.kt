/*
 * Drives load-more for the dashboard list. The adapter asks canLoadMore, which reads hasMore from
 * the fragment view model's uiState. Binding the loader row fires the next request, built from the
 * current uiState. That request first marks refreshResult as loading, and
 * SecondaryResponseCallback later posts success or error there.
 */
package app.edition.dashboard

import android.content.Context
import edition.viewholder.EditionLoaderViewHolder
import app.rv.holder.BindableRvViewHolder
import com.zomato.commons.network.Resource
import com.zomato.library.edition.dashboard.EditionDashboardFragment
import com.zomato.library.edition.dashboard.EditionDashboardRequestModel
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

class PaginationCallbacks(private val fragment: EditionDashboardFragment) : UniversalAdapter.LoadMoreListener {
    override fun createViewHolder(context: Context): BindableRvViewHolder {
        return EditionLoaderViewHolder(context, this)
    }

    override fun bindViewHolder(thisViewHolder: Any?) {
        EditionDashboardFragment.updateSwitchDisabledState(fragment, false, false)
        val fragmentViewModel = EditionDashboardFragment.getViewModelForFragment(fragment)
        val dashboardViewModel = fragmentViewModel.repository
        val params = fragmentViewModel.uiState
        // Each value is copied from uiState as it stands now; nothing here changes page or
        // hasMore, so a different request needs uiState to be updated first.
        val model = EditionDashboardRequestModel(null, params.searchText, params.hasMore, params.page, params.tabId,
                params.sectionId, params.cityId)
        dashboardViewModel.refreshResult.postValue(Resource.factory.loading())
        dashboardViewModel.repository.getLifecyclePage(model).enqueue(SecondaryResponseCallback(dashboardViewModel))
    }

    override fun canLoadMore(): Boolean {
        // A null hasMore counts as false, so loading more is refused until uiState sets it to
        // true.
        return EditionDashboardFragment.getViewModelForFragment(fragment).uiState.hasMore ?: false
    }
}
