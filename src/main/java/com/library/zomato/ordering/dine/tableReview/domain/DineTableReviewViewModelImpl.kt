/*
 * Runs the table review screen: the page is fetched off the main thread and turned into tabs and a
 * floating bar by the mapper. The presenter receives them, and its page model is what the view
 * observes. Titles, alerts, bottom sheets, action items and strip item updates go out through
 * LiveData or one-shot events. When a load asks for polling, a PageDataPoller is started with this
 * object as its callback, so polled data comes back through onPageDataReceived. A bus subscription
 * made at construction runs killLambda on payment success, and onCleared removes it and stops the
 * poller.
 */
package com.library.zomato.ordering.dine.tableReview.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.internal.LinkedTreeMap
import com.library.zomato.ordering.R
import com.library.zomato.ordering.crystalrevolution.data.BlockerData
import com.library.zomato.ordering.crystalrevolution.data.BlockerType
import com.library.zomato.ordering.dine.commons.ApiActionDataWithState
import com.library.zomato.ordering.dine.commons.snippets.actionBarStrip.ZActionBarStripData
import com.library.zomato.ordering.dine.commons.snippets.bottomSheet.ZDineBottomSheetData
import com.library.zomato.ordering.dine.commons.snippets.suborderHeader.ZDineMenuSubOrderHeaderData
import com.library.zomato.ordering.dine.tableReview.data.DineTableReviewFloatingBarItemStateData
import com.library.zomato.ordering.dine.tableReview.data.DineTableReviewPageData
import com.library.zomato.ordering.dine.tableReview.data.DineTableReviewPageModel
import app.dine.tablereview.mvp.DineTableReviewInteraction
import app.dine.tablereview.mvp.PageContent as DineTableReviewPageContent
import app.dine.tablereview.mvp.PageDataFetcher
import app.dine.tablereview.mvp.PageDataPoller
import app.dine.tablereview.mvp.PollCallback
import app.dine.tablereview.mvp.TableReviewMapper
import app.dine.tablereview.mvp.TableReviewPresenter
import app.dine.tablereview.mvp.ViewState
import app.analytics2.CrystalCheckoutKey
import com.library.zomato.ordering.menucart.models.CallServerStates
import app.events.BusEvent
import app.events.EventBus
import analytics.SingleLiveEvent
import com.zomato.commons.logging.ZCrashLogger
import app.network.util.NetworkUtils
import app.resources3.ResourceUtils
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.action.ToastActionData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.ZV2ImageTextSnippetDataType7
import app.ui.models.callback.ResultCallback
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class DineTableReviewViewModelImpl(
    private val fetcher: PageDataFetcher,
    private val repo: TableReviewPresenter,
    private val curator: TableReviewMapper,
    private val killLambda: () -> Unit
) : ViewModel(), DineTableReviewInteraction, CoroutineScope, PageDataPoller.PollerCallback {

    /**
     * Last response kept for later calls: getQueryParams reads its postback params,
     * onServerCallStates its floating bar, and startPolling its poll delay.
     */
    var pageData: DineTableReviewPageData? = null
    /**
     * Checked by loadPage so that a reload while a load is still running is dropped rather than
     * started twice.
     */
    var loadJob: Job? = null
    var poller: PageDataPoller? = null

    /**
     * Coroutines are tied to viewModelScope, so they are cancelled when the ViewModel is cleared.
     * They run on Main, so presenter calls happen on the main thread and only the fetch in
     * loadPage is moved to IO.
     */
    override val coroutineContext: CoroutineContext = viewModelScope.coroutineContext + Dispatchers.Main

    override val pageModel: LiveData<DineTableReviewPageModel> = repo.pageModel

    private val titleData = MutableLiveData<Pair<ZTextData?, ZTextData?>>()
    override val titles: LiveData<Pair<ZTextData?, ZTextData?>>
        get() = titleData

    private val alertActionLiveData = SingleLiveEvent<AlertActionData>()
    override val alertData: SingleLiveEvent<AlertActionData>
        get() = alertActionLiveData

    private val bottomSheetLiveData = SingleLiveEvent<ZDineBottomSheetData>()
    override val bottomSheetData: SingleLiveEvent<ZDineBottomSheetData>
        get() = bottomSheetLiveData

    private val actionItemLiveData = SingleLiveEvent<ActionItemData>()
    override val actionItems: SingleLiveEvent<ActionItemData>
        get() = actionItemLiveData

    private val imageTextLiveData = SingleLiveEvent<Pair<Int, ZV2ImageTextSnippetDataType7>>()
    override val actionStripItems: SingleLiveEvent<Pair<Int, ZV2ImageTextSnippetDataType7>>
        get() = imageTextLiveData

    /**
     * Pause between the Empty request and the new tabs in onPageDataReceived.
     */
    private val actionDelayMillis = 500L
    /**
     * Fallback poll interval in seconds, used when pageData has no pollDelay; startPolling turns
     * 120 into 120000 ms.
     */
    private val pollDelaySeconds = 120L

    /**
     * Only String payloads are compared, and any other payload or string is ignored.
     */
    private val eventObserver = Observer<BusEvent> {
        (it.data as? String)?.also { eventValue ->
            if (eventValue == "dine_event_payment_success") killLambda()
        }
    }

    init {
        EventBus.subscribe(CrystalCheckoutKey, eventObserver)
    }

    /**
     * Does nothing for a null blocker or null type; blocker types other than ALERT and
     * BOTTOM_SHEET are ignored, as is a blocker missing its matching alert or sheet.
     */
    private fun handleBlocker(blockerData: BlockerData?) {
        blockerData?.type?.let { type ->
            when (type) {
                BlockerType.ALERT -> {
                    blockerData.alert?.let { data ->
                        alertActionLiveData.postValue(data)
                    }
                }
                BlockerType.BOTTOM_SHEET -> {
                    blockerData.bottomSheet?.let {
                        bottomSheetLiveData.postValue(ZDineBottomSheetData.fromBlockerData(it))
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun onPageDataReceived(data: DineTableReviewPageData?) {
        data?.also { pageData ->
            launch {
                // The blocker is shown before the refresh check, so it appears even when the page
                // is not re-rendered.
                handleBlocker(pageData.blockerData)
                
                // Any value other than 1 only stores the data, so later queries and call-server
                // states use it without redrawing the tabs.
                if (pageData.refreshRender != 1) {
                    this@DineTableReviewViewModelImpl.pageData = pageData
                    return@launch
                }
                val curatedTabs = curator.buildTabs(pageData, repo.pageModel.value)
                val floatingBarData = curator.buildActionBarStrip(pageData)
                // On empty tabs nothing is stored, so pageData keeps the previous response.
                if (curatedTabs.isEmpty()) return@launch
                // The page is first sent the Empty request, then the new tabs after the delay.
                // pageData is replaced only afterwards, so calls made during the delay still see
                // the old data.
                repo.handleActionRequest(DineTableReviewActionRequest.Empty)
                delay(actionDelayMillis)
                repo.handleActionResult(DineTableReviewPageContent.CuratedTabs(curatedTabs, floatingBarData))
                this@DineTableReviewViewModelImpl.pageData = pageData
            }
        }
    }

    override fun onPageSelected(index: Int) {
        repo.handleActionRequest(
            DineTableReviewActionRequest.SelectIndex(index)
        )
    }

    /**
     * Starts from a copy of the deeplink query map, so a deeplink key named postback_params is
     * overwritten; with no pageData yet the value is empty.
     */
    override fun getQueryParams(): MutableMap<String, String>
        {
            val params = HashMap<String, String>()
            params.putAll(repo.deeplinkQueryMap)
            params["postback_params"] = pageData?.postbackParams ?: ""
            return params
        }

    override fun reload() {
        loadPage()
    }

    /**
     * An "alert" action whose data is not AlertActionData is dropped; every other type goes to
     * actionItems unchanged.
     */
    override fun onActionClick(data: ActionItemData) {
        when (data.actionType) {
            "alert" -> {
                (data.actionData as? AlertActionData)?.run {
                    alertActionLiveData.postValue(this)
                }
            }
            else -> {
                actionItemLiveData.postValue(data)
            }
        }
    }

    /**
     * For each floating bar item of type CALL_SERVER_ACTION, the state keyed by the call state's
     * value is looked up. If found, it is sent with the item's position. Before the first load
     * pageData is null and nothing happens.
     */
    override fun onServerCallStates(callServerState: CallServerStates) {
        launch {
            pageData?.floatingBar?.items?.forEachIndexed { position, items ->
                items?.run {
                    if (type == "CALL_SERVER_ACTION") {
                        items.states?.get(callServerState.value)?.let {
                            repo.handleActionRequest(DineTableReviewActionRequest.UpdateFloatingBarData(position, it))
                        }
                    }
                }
            }
        }
    }

    private fun loadPage() {
        if (loadJob?.isActive == true) return
        // Any exception in the load, including the empty-tab one below, is logged and reported to
        // the presenter as an Idle error whose retry calls reload.
        loadJob = this.launch(CoroutineExceptionHandler { _, e ->
            ZCrashLogger.e(e)
            repo.handleActionError(ViewState.Idle) {
                reload()
            }
        }) {
            repo.handleActionRequest(DineTableReviewActionRequest.Empty)

            // Fetch data.
            val fetcherPostMap = mutableMapOf<String, String>()
            fetcherPostMap.putAll(getQueryParams())
            val response = withContext(Dispatchers.IO) { fetcher.getPageData(fetcherPostMap) }
            // Stored before the tab check, so postback params from this response are used even if
            // rendering then fails.
            pageData = response
            handleBlocker(response.blockerData)

            // Update configuration.
            val curatedTabs = curator.buildTabs(response, repo.pageModel.value)
            val floatingBarData = curator.buildActionBarStrip(response)

            // The load fails only when there are neither tabs nor a blocker; a blocker with no
            // tabs still posts empty CuratedTabs.
            if (curatedTabs.isEmpty() && response.blockerData == null) throw (Exception("Curated tab list is empty"))
            repo.handleActionResult(DineTableReviewPageContent.CuratedTabs(curatedTabs, floatingBarData))
            titleData.postValue(Pair(ZTextData.Companion.create(21, response.pageTitle, textColorRes = R.color.sushi_grey_400), ZTextData.Companion.create(25, response.pageSubtitle)))

            // Check for poll.
            if (response.pollingRequired == 1) {
                startPolling()
            }
        }
    }

    fun startPolling() {
        // The running poller is stopped before being replaced, so two never poll at once.
        poller?.explicitStop()
        // pollDelay is taken as seconds, so a value of 30 gives 30000 ms.
        val delay = (pageData?.pollDelay ?: pollDelaySeconds) * 1000 // Milli.
        poller = PageDataPoller(delay, fetcher, this)
        poller?.explicitStart(null, PollCallback(this), delay)
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.unsubscribe(CrystalCheckoutKey, eventObserver)
        poller?.explicitStop()
    }

    // Handles taps on the alert's buttons.
    override fun showAlert(action: String, data: AlertActionData) {
        // Action strings other than these two are ignored.
        when (action) {
            "action_pos_button_tap" -> {
                data.postivedialogActionItem?.clickActionItemData?.also { onActionClick(it) }
            }
            "action_neg_button_tap" -> {
                data.negativedialogActionItem?.clickActionItemData?.also { onActionClick(it) }
            }
        }
    }

    override fun onActionStripItemClick(index: Int, data: ActionItemData?, snippet: ZV2ImageTextSnippetDataType7?, stripData: ZActionBarStripData?) {
        // A null action data is dropped, and data that is not ApiActionDataWithState is passed on
        // as is.
        when (val actionData = data?.actionData) {

            // Show the success state, fire the call and fall back to the failure state if it fails.
            is ApiActionDataWithState -> {

                // Check first if network is okay.
                if (!NetworkUtils.isNetworkAvailable()) {
                    // Without a network only a toast is posted, and no state is changed or
                    // listener attached.
                    actionItemLiveData.postValue(
                        ActionItemData(
                            "show_toast",
                            ToastActionData(ResourceUtils.getString(R.string.no_internet_message)))
                    )
                    return
                }

                // Update with success state.
                var stateMap: Map<String, DineTableReviewFloatingBarItemStateData>? = null
                // The state map comes from the strip's network item at this index; an index out of
                // range leaves it null and skips both state updates.
                stripData?.networkItems?.getOrNull(index)?.states?.let { stateMap = it }
                // A null successState is looked up as an empty key.
                stateMap?.get(actionData.successState ?: "")?.also {
                    imageTextLiveData.postValue(Pair(index, ZActionBarStripData.createSnippetData(it)))
                }

                // Listen for the call's result.
                actionData.apiData?.completionListener = object : ResultCallback {
                    override fun onSuccess(result: Any?) {
                        // Check for a failed status.
                        (result as? LinkedTreeMap<String, String>)?.let {
                            // A map result with status "failed" is handled as a failure; any other
                            // result leaves the success state shown.
                            if (it["status"] == "failed") {
                                onFailure(Exception("Api call status failed"))
                            }
                        }
                    }

                    override fun onFailure(ex: Throwable) {
                        // Update with failure state, only if it exists.
                        stateMap?.get(actionData.failureState ?: "")?.also {
                            imageTextLiveData.postValue(Pair(index, ZActionBarStripData.createSnippetData(it)))
                        }
                    }
                }

                // Fire to bubble up.
                actionItemLiveData.postValue(ActionItemData("api", actionData.apiData))
            }

            // Pass any other action on as is.
            else -> if (actionData != null) actionItemLiveData.postValue(data)
        }
    }

    override fun onSubOrderHeaderClick(data: ZDineMenuSubOrderHeaderData?, position: Int, isExpanded: Boolean) {
        // A null header makes no request.
        data?.run {
            repo.handleActionRequest(
                DineTableReviewActionRequest.SubHeaderUpdate(this, position, isExpanded)
            )
        }
    }
}
