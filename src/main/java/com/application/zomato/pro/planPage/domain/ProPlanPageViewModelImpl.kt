/*
 * Drives a plan page screen. It loads page data on the IO dispatcher through the fetcher, reports
 * loading and result states to the repository, and turns button taps into one-shot events.
 * setRefreshing does the first load, or a forced fetch after login, and keeps the first loaded
 * data for bottom-button tracking. showPageError fetches further data using the postback params of
 * the latest load, because each load overwrites pageData and buildRequestParams reads it. Load
 * failures go to coroutine exception handlers, which log the error and send an action error to the
 * repository.
 */
package com.application.zomato.pro.planPage.domain

import analytics.SingleLiveEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pro.planPage.contract.PageDataSource
import app.pro.planPage.contract.PageEvent
import app.pro.planPage.contract.PageState
import app.pro.planPage.contract.ProPlanPageModel as PlanPageModel
import app.pro.planPage.contract.PlanPageView
import app.pro.planPage.contract.PlanPageViewModel
import com.application.zomato.pro.common.ProTrackingHelper
import com.application.zomato.pro.common.data.ProOrderBuyProResult
import com.application.zomato.pro.homepage.view.ProHomePageInitModel
import com.application.zomato.pro.planPage.data.ProHomePageData
import com.library.zomato.ordering.menucart.gold.data.GoldPlanResult
import com.library.zomato.ordering.uikit.UIKitDataTrackerProviderImpl
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.AuthActionData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.utils.trackZuiEvents
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProPlanPageViewModelImpl(
    private val initModel: ProHomePageInitModel,
    private val initialPageData: ProHomePageData?,
    private val repository: PlanPageViewModel,
    private val fetcher: PageDataSource
) : ViewModel(), PlanPageView, CoroutineScope {

    /**
     * Taken straight from the repository, so every onEvent and onState call below shows up to
     * observers here.
     */
    override val pageModel: LiveData<PlanPageModel> = repository.pageModel

    override val actionEvent = SingleLiveEvent<ActionItemData>()

    override val goldPlanEvent = SingleLiveEvent<GoldPlanResult>()

    override val initEvent = SingleLiveEvent<ProHomePageInitModel>()

    override val closeEvent = SingleLiveEvent<Void?>()

    /**
     * Launches become children of viewModelScope's job, so they are cancelled when the ViewModel
     * is cleared, and they run on Dispatchers.Default unless switched to IO.
     */
    override val coroutineContext: CoroutineContext = viewModelScope.coroutineContext + Dispatchers.Default

    private var pageData: ProHomePageData? = null    // the latest loaded plan page data
    private var initialData: ProHomePageData? = null // the first loaded page data, used for tracking the bottom buttons

    // more data can be loaded when loadMore is 1
    override val isPageLoading: Boolean get() {
        // Before any load has finished, pageData is null and this returns false.
        return pageData?.loadMore == 1
    }

    override fun dismissOverlay() {
        // Passing true skips initialPageData, so the page is always fetched, and the login branch
        // runs on success.
        setRefreshing(true)
    }

    override fun showOverlay() {
        val data = initialData
        // Tracking uses the first loaded page, not the latest one; it is null if no load has
        // succeeded yet.
        ProTrackingHelper.trackBottomContainerButton1Tap(data)
        val buttonData = pageModel.value?.headerData?.bottomContainer?.button
        trackButtonClick(buttonData)
        handleAction(pageModel.value?.headerData?.bottomContainer?.button?.clickAction)
    }

    override fun reloadPage() {
        val data = initialData
        ProTrackingHelper.trackBottomContainerButton2Tap(data)
        val buttonData = pageModel.value?.headerData?.bottomContainer?.button2
        trackButtonClick(buttonData)
        handleAction(buttonData?.clickAction)
    }

    override fun showPageError() {
        val viewModel = this
        viewModel.launch(LoadMoreExceptionHandler(viewModel)) {
            // show loader for more data
            repository.onEvent(PageEvent.LoadMore)

            // Placeholder only. If the fetch throws, Ready is never sent and
            // LoadMoreExceptionHandler reports the error.
            var pageData = ProHomePageData()
            withContext(Dispatchers.IO) {
                // The request is built from the previous pageData, so its postback params chain
                // this fetch to the last one loaded.
                pageData = fetcher.fetchPageData(viewModel.buildRequestParams())
                viewModel.pageData = pageData
            }

            repository.onState(PageState.Ready(pageData))
        }
    }

    override fun setRefreshing(isAfterLogin: Boolean) {
        val viewModel = this
        viewModel.launch(
            object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
                // Unlike the load-more handler, this one also tracks the failure, and its error
                // gives a retry that calls setRefreshing again.
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    // tracking
                    ProTrackingHelper.trackPageLoadFailure(initModel)
                    // logging
                    ZCrashLogger.e(exception)
                    // UX
                    repository.onActionError(ProPlanPageActionError.LoadPageError { setRefreshing() })
                }
            }
        ) {
            // show page loader
            repository.onEvent(PageEvent.Initial)

            var pageData = ProHomePageData()
            withContext(Dispatchers.IO) {
                // using passed model, else load page using api; after login the page is always fetched
                pageData = (if (isAfterLogin) null else initialPageData) ?: fetcher.fetchPageData(viewModel.buildRequestParams())

                // Only the first successful load sets this, so later refreshes keep the original
                // data for button tracking.
                if (viewModel.initialData == null) {
                    viewModel.initialData = pageData
                }

                ProTrackingHelper.trackPageLoadSuccess(pageData)

                viewModel.pageData = pageData
            }

            val pageLoaded = PageState.Success(pageData)

            if (isAfterLogin) {
                // if successfully logged in, check if user has red powers
                val redConfig = pageData.redConfig
                // If red is enabled, only initEvent fires and the repository gets no Success
                // state; otherwise the close event is posted and the page is shown.
                if (redConfig?.getIsUserRedEnabled() == true) initEvent.postValue(initModel)
                else {
                    // red is disabled: close and show the loaded page
                    closeEvent.postValue(null)
                    repository.onState(pageLoaded)
                }
            } else {
                repository.onState(pageLoaded)
            }
        }
    }

    /**
     * Used by showPageError; it logs the error and reports UnknownError but records no tracking
     * event.
     */
    private class LoadMoreExceptionHandler(val viewModel: ProPlanPageViewModelImpl) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // logging
            ZCrashLogger.e(exception)
            // UX
            viewModel.repository.onActionError(ProPlanPageActionError.UnknownError)
        }
    }

    /**
     * For example, deeplink params {a=1} and postback "x" give {a=1, postback_params=x}; a
     * deeplink key named postback_params is overwritten.
     */
    private fun buildRequestParams() = HashMap<String, String>().apply {
        initModel.deeplinkParams?.run { putAll(this) }
        pageData?.postbackParams?.run { put("postback_params", this) }
    }

    /**
     * Posts the clicked action. A buy-pro action is returned as a plan result
     * instead when the page was started for result.
     **/
    private fun handleAction(actionItemData: ActionItemData?) {

        actionItemData ?: return

        when (val action = actionItemData.actionData) {
            is AuthActionData -> {
                // This changes the action object itself, and the code then falls through to post
                // it on actionEvent.
                action.ignorePostLoginLambda = true
            }
            is ProOrderBuyProResult -> {
                if (initModel.startedForResult == true) {
                    // A missing planId becomes 0 and a missing cost becomes 0.0. The return means
                    // only goldPlanEvent fires; when the page was not started for result, the
                    // action is posted below as usual.
                    action.run { GoldPlanResult(planId ?: 0, planCost?.toDouble() ?: 0.0) }.let(goldPlanEvent::postValue)
                    return
                }
            }
        }

        actionEvent.postValue(actionItemData)
    }

    private fun trackButtonClick(buttonData: ButtonData?) {
        // A null buttonData passes two nulls to the tracker.
        UIKitDataTrackerProviderImpl.trackZuiEvents(buttonData?.trackingDataList, buttonData?.cleverTapTrackingDataList)
    }
}
