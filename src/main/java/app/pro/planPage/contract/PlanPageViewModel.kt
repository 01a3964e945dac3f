/*
 * View-model contract that publishes the page model and receives page events, loaded states and
 * action errors.
 */
package app.pro.planPage.contract

import androidx.lifecycle.LiveData
import com.application.zomato.pro.planPage.domain.ProPlanPageActionError

interface PlanPageViewModel {
    val pageModel: LiveData<ProPlanPageModel>
    fun onEvent(event: PageEvent)
    fun onState(state: PageState)
    fun onActionError(actionError: ProPlanPageActionError)
}
