/*
 * Recycled-view factory hooks for the page: binding a holder makes the view model show its page
 * error. canLoadMore is true only while the page is loading.
 */
package app.pro.planpage.wiring

import app.home.adapter.HomeRecycledViewFactory
import com.application.zomato.pro.planPage.view.ProPlanPageFragment

class PlanPageCallback(private val fragment: ProPlanPageFragment) : HomeRecycledViewFactory() {
    override fun bindViewHolder(holder: Any?) {
        fragment.viewModel?.showPageError()
    }

    override fun canLoadMore(): Boolean {
        val viewModel = fragment.viewModel
        return viewModel != null && viewModel.isPageLoading
    }
}
