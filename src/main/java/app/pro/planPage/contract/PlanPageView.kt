/*
 * View contract that exposes the page model as LiveData and one-shot events for init, actions,
 * gold plans and closing, plus calls that show errors, toggle the overlay, set refreshing and
 * reload.
 */
package app.pro.planPage.contract

import androidx.lifecycle.LiveData
import analytics.SingleLiveEvent
import com.application.zomato.pro.homepage.view.ProHomePageInitModel
import com.library.zomato.ordering.menucart.gold.data.GoldPlanResult
import com.zomato.ui.lib.data.action.ActionItemData

interface PlanPageView {
    val pageModel: LiveData<ProPlanPageModel>
    val isPageLoading: Boolean
    val initEvent: SingleLiveEvent<ProHomePageInitModel>
    val actionEvent: SingleLiveEvent<ActionItemData>
    val goldPlanEvent: SingleLiveEvent<GoldPlanResult>
    val closeEvent: SingleLiveEvent<Void?>

    fun showPageError()
    fun showOverlay()
    fun dismissOverlay()
    /**
     * Defaults to false, so a call with no argument stops refreshing.
     */
    fun setRefreshing(isRefreshing: Boolean = false)
    fun reloadPage()
}
