/*
 * Hands each observed page model, together with the fragment, to the fragment's static
 * handleViewState.
 */
package app.pro.planpage.wiring

import androidx.lifecycle.Observer
import app.pro.planPage.contract.ProPlanPageModel as PlanPageModel
import com.application.zomato.pro.planPage.view.ProPlanPageFragment

class PageModelObserver(private val fragment: ProPlanPageFragment) : Observer<PlanPageModel> {
    override fun onChanged(pageModel: PlanPageModel) {
        ProPlanPageFragment.handleViewState(fragment, pageModel)
    }
}
