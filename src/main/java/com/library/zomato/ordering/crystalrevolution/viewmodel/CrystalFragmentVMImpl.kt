/*
 * Drives a per-tab order-tracking screen. It turns the repository's order response, action
 * responses, instruction alerts and call-masking results into many LiveData streams for the
 * fragment, and turns taps, ratings and scrolls back into repository calls and analytics events.
 * The last loaded response, held in crystalResponseLiveData, is the shared state: list rebuilds,
 * snippet hiding and showing, and live tracking updates all read or change its objects in place.
 * Local ratings, section visibility and the install checker go to the curator on every list
 * rebuild. Gold-timer start times are kept in shared preferences, keyed by tab id, and pruned when
 * the model is cleared.
 */
package com.library.zomato.ordering.crystalrevolution.viewmodel

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.PersistableBundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.library.zomato.tracking.EventTracker
import analytics.SingleEvent
import analytics.SingleLiveEvent
import app.resources3.SharedPrefs as PreferencesManager
import app.callback3.ApiClient.instance as AppInfo
import app.network.util.NetworkUtils
import com.zomato.mqtt.request.MessageListener
import app.rv.data.RemoveItemData
import app.crystal.interaction.UrlInterceptor
import app.crystal.curation.source.CrystalDataSource
import app.scratchcard.job.JobSchedulerHolder
import app.tracking.crystal.CrystalInteractor
import app.analytics.AnalyticsTracker
import app.crystal.viewmodel.CrystalFragmentClickListener
import app.crystal.viewmodel.CrystalFragmentClickListenerAlt
import app.crystal.viewmodel.CrystalGoldViewModel
import app.tracking.TrackerHelper

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.library.zomato.ordering.common.OrderSDK
import com.library.zomato.ordering.crystal.v4.response.NextPageDataSelectPaymentMethod
import com.library.zomato.ordering.crystalrevolution.data.ActiveOrder
import com.library.zomato.ordering.crystalrevolution.data.AddItemToAdapterData
import com.library.zomato.ordering.crystalrevolution.data.AnnouncementData
import com.library.zomato.ordering.crystalrevolution.data.BusinessType
import com.library.zomato.ordering.crystalrevolution.data.CallMaskingData
import com.library.zomato.ordering.crystalrevolution.data.CrystalActionResponse
import com.library.zomato.ordering.crystalrevolution.data.CrystalResponse
import com.library.zomato.ordering.crystalrevolution.data.DeliveryBgData
import com.library.zomato.ordering.crystalrevolution.data.InstructionBottomSheetType
import com.library.zomato.ordering.crystalrevolution.data.InstructionsDataWrapper
import com.library.zomato.ordering.crystalrevolution.data.MapData
import com.library.zomato.ordering.crystalrevolution.data.MarkerData
import com.library.zomato.ordering.crystalrevolution.data.MqttCrystalTrackingMessagePayload
import com.library.zomato.ordering.crystalrevolution.data.OrderDetails
import com.library.zomato.ordering.crystalrevolution.data.OrderStatusData
import com.library.zomato.ordering.crystalrevolution.data.interactions.AddCookingInstructionAction
import com.library.zomato.ordering.crystalrevolution.data.interactions.AddDeliveryInstructionAction
import com.library.zomato.ordering.crystalrevolution.data.interactions.CallAction
import com.library.zomato.ordering.crystalrevolution.data.interactions.CrystalActionApiData
import com.library.zomato.ordering.crystalrevolution.data.interactions.DeliveryInstructionAction
import com.library.zomato.ordering.crystalrevolution.data.interactions.MaskCallAction
import com.library.zomato.ordering.crystalrevolution.data.interactions.OpenAppRatingAction
import com.library.zomato.ordering.crystalrevolution.data.interactions.RateDishAction
import com.library.zomato.ordering.crystalrevolution.data.interactions.UpdateSectionVisibilityAction
import com.library.zomato.ordering.crystalrevolution.data.request.InstructionData
import com.library.zomato.ordering.crystalrevolution.data.snippets.dishrating.DishRatingSnippetData
import com.library.zomato.ordering.crystalrevolution.data.snippets.gold.CrystalGoldPlanTimer
import com.library.zomato.ordering.crystalrevolution.data.snippets.gold.GoldSnippetDataType1
import com.library.zomato.ordering.crystalrevolution.data.snippets.gold.GoldSnippetType1State
import com.library.zomato.ordering.crystalrevolution.services.ScratchCardRevealJob
import com.library.zomato.ordering.crystalrevolution.snippets.type1.CrystalSnippetDataType1
import com.library.zomato.ordering.crystalrevolution.snippets.type33.CrystalSnippetDataType33
import com.zomato.commons.network.Resource
import com.zomato.library.garsario.model.AlertData
import com.zomato.mqtt.ZMqttClient
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.ads.admob.AdMobUtil
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ZImageTextSnippetType13
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import d.k.d.j.e.k.r0

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.net.URL

import kotlin.jvm.functions.Function0

/**
 * One instance serves one tabId. The repository supplies every LiveData source and takes every
 * outgoing request, and the curator turns raw response items into adapter rows.
 */
class CrystalFragmentVMImpl(
    private val tabId: String,
    internal val repository: CrystalInteractor,
    private val curator: CrystalDataSource,
    private val mqttClient: ZMqttClient,
    private val interactionSource: String,
    private var appInstallationChecker: UrlInterceptor?
) : ViewModel(), CrystalGoldViewModel {

    /**
     * Starts false, and setExpanded stores the inverse of its argument here. While false, a
     * LOADING status shows the full loader and applyResponse emits the tip-visibility event. Once
     * a setExpanded(false) refresh has run, later loads update quietly.
     */
    private var canRefresh = false
    /**
     * Set by updateScroll and multiplied with peekRatio. With the ratio at 0.5 and a range of
     * 2000, both the peek height and the marker position come out as 1000.
     */
    private var scrollRange = 0
    private var primaryText: TextData? = null
    private var secondaryText: TextData? = null
    /**
     * Holds the publish of the latest map data. SUCCESS assigns it before the empty-response
     * check. It runs at once if the map is already interactive, otherwise when setMapInteractive
     * is called, and is then cleared.
     */
    private var pendingAction: (() -> Unit)? = null
    /**
     * Set only by setMapInteractive and only to true, so after the first call map data is
     * published as soon as each response arrives.
     */
    private var isMapInteractive = false
    /**
     * Flipped by onBackPressed after that method has emitted the sheet and extra-info values from
     * the previous state.
     */
    private var isExpanded = false
    /**
     * Set by reloadData, which returns early once it is true. It also decides which gold state is
     * tracked and the timer status that updateGoldState sends.
     */
    private var goldPlanActive = false
    /**
     * Zero until getPlanRemainingTime loads it from preferences. onCleared writes a non-zero value
     * back for a waiting gold snippet.
     */
    private var goldTimerStartMillis: Long = 0
    /**
     * Makes the gold impression in updateItemScroll happen at most once for this model.
     */
    private var goldImpressionLogged = false
    /**
     * The restaurant rating from addInstruction, where 0 means not rated. onRetry submits it only
     * when non-zero, and updateRatingState counts it toward enabling the tip amount.
     */
    private var restaurantRating = 0
    /**
     * Chat and call flags are reported across: a call event sends whether chat was opened, and a
     * chat event sends whether a call was made, each as "1" or "0".
     */
    private var chatSupportOpened = false
    private var riderCallMade = false
    private var tabSwitchFlag = false
    private var peekRatio = 0.5
    /**
     * Event names already sent, so the gold "viewed" event is sent once per model however often
     * the impression path runs.
     */
    private val viewedEvents: HashSet<String> = HashSet()
    /**
     * Handed to every curator.buildItems call together with the other local state.
     */
    private val dismissedSnippetIds: HashSet<String> = HashSet()
    /**
     * Cached shouldHide per section identifier, filled only for sections that ask to be cached. It
     * is cast to a non-null map for the curator and emptied by setExpanded(true).
     */
    private val sectionVisibility: MutableMap<String?, Boolean?> = LinkedHashMap()
    /**
     * A gold snippet counts as seen once its reported scroll position reaches this value: 49.9
     * does nothing and 50.0 triggers the impression.
     */
    private val impressionThreshold = 50.0f
    /**
     * Driver rating with its tags text. A first value of 0 means not rated, and onRetry then skips
     * submitting it.
     */
    private var driverRating: Pair<Int, String> = Pair(0, "")
    /**
     * Dish id to rating, in insertion order for onRetry. Dishes whose action has no item id all
     * share key 0, so the last such rating wins.
     */
    private val dishRatings: MutableMap<Int, Int> = LinkedHashMap()
    /**
     * Comment text from showMessage. It goes to submitFeedback and to every list rebuild.
     */
    private var feedbackComment: String = ""
    /**
     * Banner rows built by curator.buildSnippetItems for this tab, exposed as rvItemsWithMap.
     */
    private val snippetItems: MutableLiveData<List<UniversalRvData?>> = MutableLiveData()
    private val deliveryBg: MutableLiveData<DeliveryBgData> = MutableLiveData()
    /**
     * Written only through pendingAction, so observers of mapData see a response's map only after
     * the map is interactive.
     */
    private val _mapData: MutableLiveData<MapData> = MutableLiveData()
    /**
     * Map data paired with the marker ids the view reports as visible. Tracking updates republish
     * the same map object and keep the previous id list.
     */
    private val mapDataWithIds: MutableLiveData<Pair<MapData?, ArrayList<Int>>> = MutableLiveData()
    private val driverRatingVisible: MutableLiveData<Boolean> = MutableLiveData()
    private val markerEvent: MutableLiveData<SingleEvent<MarkerData>> = MutableLiveData()

    init {
        // this instance is never stored
        MutableLiveData<Any>()
    }

    /**
     * Carries a non-empty masked number from the call-masking result, exposed as errorMessage.
     */
    private val maskedNumberEvent: MutableLiveData<SingleEvent<String>> = MutableLiveData()
    private val maskCallEvent: MutableLiveData<SingleEvent<MaskCallAction>> = MutableLiveData()
    /**
     * The main adapter rows. applyResponse, startTimer and removeItem replace them, and reloadData
     * and onCleared search them for the gold snippet.
     */
    private val _rvItems: MutableLiveData<List<UniversalRvData?>> = MutableLiveData()
    /**
     * Status card and announcement, set directly by applyResponse and posted by tracking updates.
     */
    private val orderStatusEvent: MutableLiveData<SingleEvent<Pair<AnnouncementData?, OrderStatusData?>>> =
        MutableLiveData()
    private val bundleEvent: MutableLiveData<SingleEvent<Bundle>> = MutableLiveData()
    /**
     * Exposed writable as scrollOffsetFlow, so the view writes the sheet's slide offset here and
     * getAlphaOverlayLD derives the overlay from it.
     */
    private val bottomSheetOffset: MutableLiveData<Float> = MutableLiveData()
    private val paymentEvent: MutableLiveData<SingleEvent<ActionItemData?>> = MutableLiveData()
    private val instructionEvent: MutableLiveData<SingleEvent<InstructionsDataWrapper>> =
        MutableLiveData()
    private val deliveryInstructionEvent: MutableLiveData<SingleEvent<DeliveryInstructionAction?>> =
        MutableLiveData()
    /**
     * Stays null until onBackPressed collapses an expanded sheet. An ERROR response checks it to
     * choose which overlay shows the error.
     */
    private val textPairEvent: MutableLiveData<Pair<TextData?, TextData?>?> = MutableLiveData()
    private val _activeOrders: MutableLiveData<List<ActiveOrder>> = MutableLiveData()
    /**
     * Fed by a successful instruction alert, by showAlert and by AlertData actions.
     */
    private val alertEvent: MutableLiveData<SingleEvent<AlertData?>> = MutableLiveData()
    /**
     * Set to true when the instruction-alert request fails, exposed as loadingState.
     */
    private val ratingSnippetEvent: MutableLiveData<SingleEvent<Boolean>> = MutableLiveData()
    private val addItemEvent: MutableLiveData<SingleEvent<AddItemToAdapterData>> = MutableLiveData()
    private val ratingWidgetEvent: MutableLiveData<SingleEvent<RemoveItemData>> = MutableLiveData()
    private val bannerClosedEvent: MutableLiveData<UniversalRvData?> = MutableLiveData()
    private val goldSnippetEvent: MutableLiveData<SingleEvent<UniversalRvData?>> = MutableLiveData()
    private val bannerDismissed: MutableLiveData<Boolean> = MutableLiveData()
    private val primaryOverlay: MutableLiveData<CyraVioData> = MutableLiveData()
    private val secondaryOverlay: MutableLiveData<CyraVioData> = MutableLiveData()
    /**
     * True while the first load runs and false after a response is applied or an error arrives,
     * exposed as goldEnabled.
     */
    private val progressVisible: MutableLiveData<Boolean> = MutableLiveData()
    private val actionCompleted: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Exposed as goldSubscribed, and written by onBackPressed with the inverse of the sheet state
     * before the toggle.
     */
    private val sheetExpanded: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Written by onBackPressed and cancelTimer, exposed as timerActive.
     */
    private val extraInfoVisible: MutableLiveData<Boolean> = MutableLiveData()
    private val tabLoading: MutableLiveData<Boolean> = MutableLiveData()
    private val loadingBannerVisible: MutableLiveData<SingleEvent<Boolean>> = MutableLiveData()
    private val orderDetailsEvent: MutableLiveData<SingleEvent<OrderDetails>> = MutableLiveData()
    /**
     * Bundle for the "order for someone else" flow, exposed as resultBundle.
     */
    private val obriRaEvent: MutableLiveData<SingleEvent<Bundle>> = MutableLiveData()
    /**
     * Raised for an empty response and by showMessage, exposed as navigationEvents.
     */
    private val feedbackRequested: MutableLiveData<SingleEvent<Boolean>> = MutableLiveData()
    private val ratingSubmitted: MutableLiveData<SingleEvent<Boolean>> = MutableLiveData()
    /**
     * Whether the sheet opens over the page on first load, exposed as ctaEvents and read back by
     * selectTab.
     */
    private val tipVisible: MutableLiveData<SingleEvent<Boolean>> = MutableLiveData()
    /**
     * True when a restaurant or driver rating is set. onRetry reads it to decide whether to track
     * the done tap, and it is exposed as progressVisibility.
     */
    private val tipAmountEnabled: MutableLiveData<SingleEvent<Boolean>> = MutableLiveData()
    private val alertActionEvent: MutableLiveData<SingleEvent<AlertActionData?>> = MutableLiveData()
    /**
     * Emptied by dismissOverlay and exposed as dismissEvents.
     */
    private val sharedEvent: SingleLiveEvent<Void?> = SingleLiveEvent()
    private val tabTitleEvent: MutableLiveData<SingleEvent<String>> = MutableLiveData()
    private val feedbackVisible: MutableLiveData<SingleEvent<Boolean>> = MutableLiveData()
    private val secondaryEvent: MutableLiveData<SingleEvent<Boolean>> = MutableLiveData()
    private val tabChangeEvent: MutableLiveData<SingleEvent<String>> = MutableLiveData()
    private val deliveryPromptEvent: MutableLiveData<SingleEvent<Boolean>> = MutableLiveData()
    /**
     * Observers and listener are kept in fields so onCleared and clearState can detach the same
     * instances they attached.
     */
    private var visibilityObserver: Observer<Boolean>? = null
    private var trackingObserver: Observer<MqttCrystalTrackingMessagePayload>? = null
    private var mqttHandler: MessageListener? = null

    init {
        // An update carrying true from the repository's order status triggers a quiet refresh
        // through setExpanded(false).
        visibilityObserver = Observer<Boolean> {
            if (it == true) setExpanded(false)
        }
        visibilityObserver?.let {
            // observeForever ignores lifecycle, so this registration lasts until onCleared removes
            // it.
            repository.getOrderStatusUpdates().observeForever(it)
        }

        // Patches the cached response's status card in place from a tracking payload. A field
        // present in the payload overwrites the existing text or creates a TextData for it. A
        // missing field blanks any existing text. With no cached status data, nothing is patched
        // and the event still goes out with a null status.
        trackingObserver = Observer<MqttCrystalTrackingMessagePayload> {
            val response = crystalResponseLiveData.value
            val statusData = response?.orderStatusData

            // For example, a payload title "Arriving" sets the card title text to "Arriving",
            // while a payload without a title turns the current title text into an empty string.
            it.orderStatusTitle?.let { title ->
                if (statusData?.title != null && statusData.title != null) statusData.title!!.text =
                    title
                else statusData?.title = TextData(title)
            } ?: statusData?.title?.let { title ->
                title.text = ""
            }

            it.orderStatusSubtitle1?.let { title ->
                if (statusData?.subtitle1 != null && statusData.subtitle1 != null) statusData.subtitle1!!.text =
                    title
                else statusData?.subtitle1 = TextData(title)
            } ?: statusData?.subtitle1?.let { subtitle ->
                subtitle.text = ""
            }

            it.orderStatusSubtitle2?.let { title ->
                if (statusData?.subtitle2 != null && statusData.subtitle2 != null) statusData.subtitle2!!.text =
                    title
                else statusData?.subtitle2 = TextData(title)
            } ?: statusData?.subtitle2?.let { subtitle ->
                subtitle.text = ""
            }

            it.orderStatusSubtitle3?.let { title ->
                if (statusData?.subtitle3 != null && statusData.subtitle3 != null) statusData.subtitle3!!.text =
                    title
                else statusData?.subtitle3 = TextData(title)
            } ?: statusData?.subtitle3?.let { subtitle ->
                subtitle.text = ""
            }

            // A payload progress becomes the bar's total progress as an Int. Without one the
            // progress bar data is dropped from the card.
            it.progress?.let { progress ->
                statusData?.progressBarData?.totalProgress = progress.toInt()
            } ?: statusData?.let { data ->
                data.progressBarData = null
            }

            // The pair reuses the same status object held by the cached response, so the card and
            // later readers of crystalResponse see the patched text.
            orderStatusEvent.postValue(
                SingleEvent(
                    Pair(
                        crystalResponseLiveData.value?.announcementData,
                        statusData
                    )
                )
            )
            // The current map object is changed in place and is not set again on _mapData; the
            // change reaches the view only through mapDataWithIds.
            val oldMaps = _mapData.value
            it.shouldEnableSmoothening?.let { smoothen ->
                oldMaps?.shouldSmoothenMap = smoothen
            }

            // Positions are matched by marker type. Every stored marker of a matching type takes
            // the new coordinates, and incoming markers whose type is not stored are ignored.
            it.markers?.forEach { seekMaker ->
                oldMaps?.markers?.forEach { oldMarker ->
                    if (oldMarker.type == seekMaker.type) {
                        oldMarker.latitude = seekMaker.latitude
                        oldMarker.longitude = seekMaker.longitude
                    }
                }
            }

            // Paths are matched by type in the same way, and each matching stored path takes the
            // new polyline.
            it.paths?.forEach { pathData ->
                oldMaps?.paths?.forEach { seekPath ->
                    if (seekPath.type == pathData.type) {
                        seekPath.polyline = pathData.polyline
                    }
                }
            }

            // Keeps the visible-id list from the last setVisibleMarkers call, or an empty list if
            // there is none, so a position update does not reset marker visibility.
            mapDataWithIds.postValue(
                Pair(
                    oldMaps, mapDataWithIds.value?.second
                        ?: arrayListOf()
                )
            )
        }
        // Created once per model and handed to mqttClient.unsubscribe in clearState.
        mqttHandler = MqttMessageHandler()
    }

    /**
     * Merges action results into the cached response. Each returned snippet replaces the first
     * stored item with the same non-null identifier, and a snippet with no match is dropped. For
     * example, stored [A, B, C] and returned [B'] leave [A, B', C]. The mapping runs only while
     * something observes crystalActionResponse, and it passes the action response through
     * unchanged.
     */
    private val actionResponseLiveData: LiveData<CrystalActionResponse> =
        Transformations.map(repository.getActionResponses()) { crystalActionResponse ->
            var hasReplaced = false
            val crystalResponse = crystalResponseLiveData.value
            val snippets = crystalResponse?.items
            crystalActionResponse?.items?.forEach { snippet ->
                if (snippets != null) {
                    var i2 = 0
                    for (stored in snippets) {
                        val storedIdentifier = stored?.snippetConfig?.identifier
                        if (storedIdentifier != null && storedIdentifier == snippet?.snippetConfig?.identifier) {
                            (snippets as MutableList)[i2] = snippet
                            hasReplaced = true
                            break
                        }
                        i2++
                    }
                }
            }
            if (hasReplaced) {
                crystalResponseLiveData.value?.items = crystalResponse?.items
                // Rebuilds the adapter rows from the changed items so the replacement appears on
                // screen.
                startTimer()
            }
            crystalActionResponse
        }

    /**
     * Maps each resource status to view state and caches the data as its value.
     * Transformations.map runs only while the fragment observes crystalResponse, so these side
     * effects and the cache depend on that observer. A LOADING or ERROR resource without data sets
     * the cached value to null, and methods that read it then act on no response.
     */
    private val crystalResponseLiveData: LiveData<CrystalResponse> =
        Transformations.map(repository.getCrystalResponse()) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    pendingAction = {
                        _mapData.value = it.data?.mapData
                    }
                    // A response with no order details, no map and no items, such as an empty item
                    // list, only requests feedback. The pending map publish stays set, and the
                    // loader is not hidden here.
                    if (it.data?.orderDetails == null && it.data?.mapData == null && (it.data?.items?.size ?: 0) < 1) {
                        feedbackRequested.value = SingleEvent(true)
                        return@map it.data
                    }
                    // Once the map is interactive, the map data is published at once. Otherwise
                    // setMapInteractive publishes it later.
                    if (isMapInteractive) {
                        pendingAction?.invoke()
                        pendingAction = null
                    }
                    applyResponse(it.data)
                }
                // The error overlay goes to overlayData until onBackPressed has stored a header
                // text pair, and to infoOverlay afterwards. Either way the loader is hidden.
                Resource.Status.ERROR -> {
                    if (textPairEvent.value == null) secondaryOverlay.value =
                        buildNcvOverlay()
                    else primaryOverlay.value = buildNcvOverlay()
                    progressVisible.value = false
                }
                // Only a first or reset load (canRefresh false) clears both overlays and shows the
                // loader and loading banner. Quiet refreshes leave the current screen in place.
                Resource.Status.LOADING -> if (!canRefresh) {
                    primaryOverlay.value = buildHiddenOverlay()
                    secondaryOverlay.value = buildHiddenOverlay()
                    loadingBannerVisible.value = SingleEvent(true)
                    progressVisible.value = true
                }
                else -> Unit
            }
            it.data
        }

    /**
     * Registered only after crystalResponseLiveData is initialized, because observeForever may
     * deliver an existing payload at once and the tracking observer reads that field.
     */
    init {
        trackingObserver?.let {
            repository.getTrackingPayloads().observeForever(it)
        }
    }

    /**
     * A successful instruction alert shows the alert and starts a quiet refresh, and a failure
     * raises the rating-snippet event. Like the other maps, this runs only while alertData is
     * observed.
     */
    private val alertLiveData: LiveData<AlertData> =
        Transformations.map(repository.getInstructionAlerts()) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    alertEvent.value = SingleEvent(it.data)
                    setExpanded(false)
                }
                Resource.Status.ERROR -> {
                    ratingSnippetEvent.value = SingleEvent(true)
                }
                else -> Unit
            }
            it.data
        }

    /**
     * An empty masked number counts as missing. For example, "" falls back to a mask-call action
     * with the default number and type, while "98xxx" is sent as a masked-number event.
     */
    private val callMaskingLiveData: LiveData<CallMaskingData> =
        Transformations.map(repository.getCallMaskingData()) {
            val maskedNumber: String? = it.callMaskingData?.maskedNumber?.let { number ->
                if (number.length > 0) {
                    number
                } else null
            }
            if (maskedNumber != null) {
                maskedNumberEvent.value = SingleEvent(maskedNumber)
            } else {
                maskCallEvent.value = SingleEvent(
                    MaskCallAction(
                        it.defaultNumber, it.maskCallType
                    )
                )
            }
            it
        }

    /**
     * Applies the rest of a loaded response (what the left-out CrystalResponseLiveDataAction did): the sheet opened,
     * the header texts, the order switcher, the status card, the snippet list, the banners and the background; the
     * loader goes; an order to be shown as its summary opens it.
     */
    private fun applyResponse(r: CrystalResponse?) {
        // On a first load the sheet opens over the page when there is neither a map nor a background to show.
        if (!canRefresh) tipVisible.value = SingleEvent(r?.mapData == null && r?.deliveryBgData == null)
        // Kept so onBackPressed can restore these texts when the sheet collapses.
        primaryText = r?.headerData?.title
        secondaryText = r?.headerData?.subtitle
        // The order switcher shows only for two or more active orders, so a single order gives
        // null.
        _activeOrders.value = r?.headerData?.activeOrders?.takeIf { it.size > 1 }
        orderStatusEvent.value = SingleEvent(r?.announcementData to r?.orderStatusData)
        // The curator gets all local rating, comment, visibility and dismissal state, so choices
        // made on screen survive a reload.
        _rvItems.value = r?.items?.let {
            curator.buildItems(it, dismissedSnippetIds, appInstallationChecker, sectionVisibility as Map<String, Boolean>,
                driverRating, dishRatings, feedbackComment, restaurantRating)
        }
        snippetItems.value = r?.banners?.let { curator.buildSnippetItems(tabId, it) }
        // The delivery background shows only when the response has no map.
        deliveryBg.value = if (r?.mapData != null) null else r?.deliveryBgData
        progressVisible.value = false
        // showOrderSummary true emits the order details once for the screen to open the summary.
        if (r?.orderDetails?.showOrderSummary == true) orderDetailsEvent.value = SingleEvent(r.orderDetails)
    }

    /**
     * A connection, as seen by NetworkUtils, selects type 1 with the primary refresh listener.
     * Without one, type 0 gets the alternate listener. Both take this model so a retry can reach
     * it.
     */
    private fun buildNcvOverlay(): CyraVioData {
        val cyraVioData = CyraVioData()
        if (NetworkUtils.isNetworkAvailable()) {
            cyraVioData.ncvType = 1
            cyraVioData.ncvRefreshClickListener = CrystalFragmentClickListener(this)
        } else {
            cyraVioData.ncvType = 0
            cyraVioData.ncvRefreshClickListener = CrystalFragmentClickListenerAlt(this)
        }
        cyraVioData.sizeType = 5
        cyraVioData.overlayType = 1
        return cyraVioData
    }

    /**
     * Used during a first load to clear both overlays, with overlayType 0 as the only field set.
     */
    fun buildHiddenOverlay(): CyraVioData {
        return CyraVioData().apply { overlayType = 0 }
    }

    /**
     * For example, tab "123" gives "GoldPlanTimerStartTimestamp-123". onCleared prunes every key
     * that has this prefix.
     */
    fun goldPlanTimerKey(): String {
        return "GoldPlanTimerStartTimestamp-$tabId"
    }

    /**
     * Checks only that the key exists, not how old the stored time is.
     */
    fun isGoldTimerRunning(): Boolean {
        return PreferencesManager.contains(goldPlanTimerKey())
    }

    /**
     * Runs once per model: it emits the first gold snippet in the list, if any, marks the plan
     * active and starts a quiet refresh.
     */
    override fun reloadData() {
        if (goldPlanActive) return
        val snippet = _rvItems.value?.firstOrNull {
            it is GoldSnippetDataType1
        }
        snippet?.let {
            goldSnippetEvent.value = SingleEvent(it)
        }
        goldPlanActive = true
        setExpanded(false)
    }

    override val orderDetails: LiveData<SingleEvent<OrderDetails>> get() {
        return orderDetailsEvent
    }

    fun getTabChangeEvents(): LiveData<SingleEvent<String>> {
        return tabChangeEvent
    }

    /**
     * For each identifier, every stored item with that identifier is marked hidden and produces
     * its own removal event, carrying its separator flags. An identifier with no match does
     * nothing. Several matching items cause several events, each replacing the previous value.
     */
    fun hideSnippets(list: List<String?>) {
        list.forEach {
            this.crystalResponseLiveData.value?.items?.let { items ->
                for (i in items) {
                    if (i.snippetConfig?.identifier == it) {
                        val isTopSeparatorPresent = i.snippetConfig?.topSeparator != null
                        val isBottomSeparatorPresent = i.snippetConfig?.bottomSeparator != null
                        i.snippetConfig?.shouldHide = true
                        // Dismissing the app-rating snippet also records the current app version
                        // code under a preference key.
                        if (it == "APP_RATING") {
                            PreferencesManager.putInt(
                                "app_rating_dismiss_version",
                                AppInfo.versionCode
                            )
                        }
                        // Ad snippets are turned into their ad row through AdMobUtil. Other items
                        // are sent with their own snippet data, which is null when that data is
                        // not an adapter row.
                        ratingWidgetEvent.value =
                            SingleEvent(
                                RemoveItemData(
                                    if (AdMobUtil.isAdDataApplicable(i)) {
                                        AdMobUtil.getAdDataRvItem(
                                            i.snippetData as SnippetItemListResponse<*>,
                                            i.layoutConfig?.snippetType, i.snippetConfig
                                        )
                                    } else {
                                        i.snippetData as? UniversalRvData
                                    }, isTopSeparatorPresent, isBottomSeparatorPresent
                                )
                            )
                    }
                }
            }
        }
    }

    /**
     * Only the restaurant and driver ratings count, and dish ratings do not. For example,
     * restaurant 0 and driver 3 emit true, while both 0 emit false.
     */
    fun updateRatingState() {
        if (restaurantRating == 0 && driverRating.first == 0) {
            tipAmountEnabled.value = SingleEvent(false)
        } else {
            tipAmountEnabled.value = SingleEvent(true)
        }
    }

    override val maskCallActions: LiveData<SingleEvent<MaskCallAction>> get() {
        return maskCallEvent
    }

    /**
     * Runs in two passes over the same list: first caching flagged sections, then splitting them
     * into show and hide lists. Hidden identifiers go to hideSnippets. For example, [{A,
     * shouldHide false}, {B, shouldHide null}] re-adds A and hides B.
     */
    fun updateSectionVisibility(action: UpdateSectionVisibilityAction?, rvDataSender: UniversalRvData?) {
        val showList = ArrayList<String?>()
        val hideList = ArrayList<String?>()

        action?.sectionVisibilityList?.forEach { section ->
            if (section.shouldCacheVisibility == true && !section.identifier.isNullOrBlank()) {
                // Cached only when caching is requested and the identifier is not blank. A null
                // shouldHide is stored as false here, while the second pass puts that section on
                // the hide list.
                sectionVisibility[section.identifier] = section.shouldHide ?: false
            }
        }
        action?.sectionVisibilityList?.forEach { section ->
            when (section.shouldHide) {
                false -> showList.add(section.identifier)
                else -> hideList.add(section.identifier)
            }
        }

        // Only items currently hidden are re-added, each as top separator, then data, then bottom
        // separator. The sender row goes with them so the adapter can place them next to it.
        showList.takeIf { it.isNotEmpty() }?.let { list ->
            val items = ArrayList<UniversalRvData>()
            list.forEach { id ->
                crystalResponseLiveData.value?.items?.forEach { response ->
                    if (response.snippetConfig?.identifier == id && response.snippetConfig?.shouldHide == true) {
                        response.snippetConfig?.topSeparator?.snippetConfigSeparatorType?.let {
                            items.add(
                                it
                            )
                        }
                        (response.snippetData as? UniversalRvData)?.let {
                            items.add(it)
                            // The hidden flag is cleared only when the snippet data is an adapter
                            // row, so an item without one stays marked hidden.
                            response.snippetConfig?.shouldHide = false
                        }
                        response.snippetConfig?.bottomSeparator?.snippetConfigSeparatorType?.let {
                            items.add(
                                it
                            )
                        }
                    }
                }
            }

            // Emitted even if nothing matched, in which case the event carries an empty item list.
            addItemEvent.value = SingleEvent(AddItemToAdapterData(items, rvDataSender))
        }

        hideList.takeIf { it.isNotEmpty() }?.let { list ->
            hideSnippets(list)
        }
    }

    override val isMapLoading: LiveData<Boolean> get() {
        return driverRatingVisible
    }

    fun getLoadingBannerEvents(): LiveData<SingleEvent<Boolean>> {
        return loadingBannerVisible
    }

    override val markerEvents: LiveData<SingleEvent<MarkerData>> get() {
        return markerEvent
    }

    override val timerActive: LiveData<Boolean> get() {
        return extraInfoVisible
    }

    override val rvDataEvents: LiveData<SingleEvent<UniversalRvData?>> get() {
        return goldSnippetEvent
    }

    /**
     * A null comment is stored as empty text. The comment is then used by onRetry and by every
     * list rebuild.
     */
    override fun showMessage(text: String?) {
        feedbackComment = text ?: ""
        feedbackRequested.value = SingleEvent(true)
    }

    /**
     * Emits values from the state before the toggle. From collapsed, sheetExpanded and
     * extraInfoVisible become true. From expanded, both become false and the stored header texts
     * are restored, and then the state flips.
     */
    override fun onBackPressed() {
        sheetExpanded.value = !isExpanded
        extraInfoVisible.value = !isExpanded
        if (isExpanded) textPairEvent.value =
            Pair(primaryText, secondaryText)
        isExpanded = !isExpanded
    }

    override val dismissEvents: LiveData<Void?> get() {
        return sharedEvent
    }

    override val instructionsEvents: LiveData<SingleEvent<InstructionsDataWrapper>> get() {
        return instructionEvent
    }

    /**
     * Requires a flexible update that is available and enabled in the SDK. A missing
     * "in_app_shown_time" reads as 0, so the first prompt is never held back by the time check.
     */
    override fun isCompatible(appUpdateInfo: AppUpdateInfo?): Boolean {
        // an in-app update prompt is shown at most once every 2 hours
        return appUpdateInfo != null &&
                appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) &&
                OrderSDK.getInstance().communicator.isInAppUpdateEnabled() &&
                System.currentTimeMillis() - PreferencesManager.getLong("in_app_shown_time", 0L) > 7200000L
    }

    override val overlayData: LiveData<CyraVioData> get() {
        return secondaryOverlay
    }

    /**
     * A rating of 0 also clears every dish rating, both in the dish snippets of the cached
     * response and in the local map. The tip state is then recomputed.
     */
    override fun addInstruction(rating: Int, feedback: String?, ids: List<Int>?) {
        restaurantRating = rating
        if (rating == 0) {
            crystalResponseLiveData.value?.items?.forEach { item ->
                if (item?.type == "dish_rating_snippet") {
                    val data = item.snippetData as? DishRatingSnippetData
                    data?.rating?.value = 0
                }
            }
            dishRatings.clear()
        }
        updateRatingState()
    }

    override val resultBundle: LiveData<SingleEvent<Bundle>> get() {
        return obriRaEvent
    }

    override val deliveryInstructionActions: LiveData<SingleEvent<DeliveryInstructionAction?>> get() {
        return deliveryInstructionEvent
    }

    override val loadingState: LiveData<SingleEvent<Boolean>> get() {
        return ratingSnippetEvent
    }

    override val rvItems: LiveData<List<UniversalRvData?>> get() {
        return _rvItems
    }

    /**
     * Same formula as markerCount and scrollPosition. With a range of 2000 and the ratio at 0.5,
     * it gives 1000.
     */
    override val selectedMarkerIndex: Int get() {
        return ((1 - peekRatio) * scrollRange).toInt()
    }

    override val progressVisibility: LiveData<SingleEvent<Boolean>> get() {
        return tipAmountEnabled
    }

    override val announcementAndStatus: LiveData<SingleEvent<Pair<AnnouncementData?, OrderStatusData?>>> get() {
        return orderStatusEvent
    }

    override fun addPendingIds(list: List<String?>) {
        hideSnippets(list)
    }

    override val goldEnabled: LiveData<Boolean> get() {
        return progressVisible
    }

    override val textPair: LiveData<Pair<TextData?, TextData?>?> get() {
        return textPairEvent
    }

    /**
     * If the tapped index differs from that position while the tip is hidden, the hidden value is
     * emitted again as a new event.
     */
    override fun selectTab(index: Int) {
        if (index != ((1 - peekRatio) * scrollRange).toInt() && tipVisible.value?.content == false)
            tipVisible.value = SingleEvent(false)
    }

    override val mapAndIndices: LiveData<Pair<MapData?, ArrayList<Int>>> get() {
        return mapDataWithIds
    }

    /**
     * Each rating is submitted only if set. For example, restaurant 4, driver 0 and dishes {12: 5}
     * send submitFeedback and rateDish once each and skip the order rating. The done tap is
     * tracked only when the last tip-amount event was true, which here holds because the
     * restaurant rating is non-zero.
     */
    override fun onRetry() {
        driverRating.first.takeIf { it != 0 }?.let { ratingAmount ->
            repository.submitOrderRating(
                tabId, ratingAmount, driverRating.second
            )
        }
        restaurantRating.takeIf { it != 0 }?.let {
            repository.submitFeedback(tabId, restaurantRating, feedbackComment)
        }
        // Each dish goes out with the cached response's restaurant id, or 0 when no response is
        // cached.
        dishRatings.forEach { (dishId, rating) ->
            repository.rateDish(
                tabId,
                crystalResponseLiveData.value?.orderDetails?.resId ?: 0,
                dishId,
                rating
            )
        }
        if (tipAmountEnabled.value?.content == true) {
            val orderState = crystalResponseLiveData.value?.orderDetails?.status?.name
            val changeSource = tabId
            val resId = crystalResponseLiveData.value?.orderDetails?.resId
            val restaurantRatingValue = restaurantRating
            val driverRatingValue = driverRating.first
            val keyValues = HashMap<String, Any>().apply {
                put("Order_Status", orderState ?: "")
                put("TAB_ID", changeSource)
                put("Restaurant_ID", resId ?: "")
                put("Restaurant_Rating", restaurantRatingValue)
                put("Driver_Rating", driverRatingValue)
                put("Page", "Crystal")
            }
            val event = TrackerHelper.getClevertapEvent("Crystal_Screen_Done_Tapped")
            event.addProperties(keyValues)
            EventTracker.instance.track(event)
        }
    }

    /**
     * Returns true when the click is fully handled here. Deeplink, call and API actions fall
     * through to false after their side effects, so the caller still processes them. Without
     * actionData, the action type string picks among four known types, and any other type returns
     * false.
     */
    override fun handleActionItemClick(
        actionItemData: ActionItemData?,
        widgetData: UniversalRvData?
    ): Boolean {
        if (actionItemData?.actionData != null)
            when (actionItemData.actionData) {
                is UpdateSectionVisibilityAction -> {
                    updateSectionVisibility(
                        actionItemData.actionData as? UpdateSectionVisibilityAction,
                        widgetData
                    )
                    return true
                }
                is NextPageDataSelectPaymentMethod -> {
                    paymentEvent.postValue(
                        SingleEvent(actionItemData)
                    )
                    AnalyticsTracker.sendEvent(
                        "O2CrystalPayOnlineImpression",
                        tabId,
                        (crystalResponseLiveData.value?.orderDetails?.resId ?: 0).toString(),
                        crystalResponseLiveData.value?.orderDetails?.status?.name ?: "",
                        (actionItemData.actionData as? NextPageDataSelectPaymentMethod)?.amount
                            ?.toString() ?: ""
                    )
                    return true
                }
                is AddDeliveryInstructionAction -> {
                    (actionItemData.actionData as? AddDeliveryInstructionAction)?.let {
                        instructionEvent.value =
                            SingleEvent(curator.addDeliveryInstruction(it))
                    }
                    return true
                }
                is AddCookingInstructionAction -> {
                    (actionItemData.actionData as? AddCookingInstructionAction)?.let {
                        instructionEvent.value =
                            SingleEvent(curator.addCookingInstruction(it))
                    }
                    return true
                }
                is MaskCallAction -> {
                    maskCall(actionItemData.actionData as? MaskCallAction)
                    return true
                }
                is OpenAppRatingAction -> {
                    val sectionVisibilityAction =
                        actionItemData.actionData.updateSectionAction?.actionData as? UpdateSectionVisibilityAction
                    updateSectionVisibility(
                        sectionVisibilityAction,
                        widgetData
                    )
                    ratingSubmitted.value = SingleEvent(true)
                    return true
                }
                is AlertActionData -> {
                    alertActionEvent.value = SingleEvent(actionItemData.actionData as? AlertActionData)
                    return true
                }
                is DeeplinkActionData -> {
                    // Only the chat-support snippet whose data equals the clicked row counts. The
                    // event name depends on whether the order is takeaway.
                    crystalResponseLiveData.value?.items?.forEach {
                        if (it.snippetConfig?.identifier == "CHAT_SUPPORT" && it.snippetData == widgetData) {
                            chatSupportOpened = true
                            AnalyticsTracker.sendEvent(
                                if (BusinessType.TAKEAWAY == crystalResponseLiveData.value?.orderDetails?.businessType) "PUCrystalChatButtonTapped" else "O2CrystalChatButtonTapped",
                                tabId,
                                crystalResponseLiveData.value?.orderDetails?.resId.toString(),
                                (if (riderCallMade) 1 else 0).toString(),
                                crystalResponseLiveData.value?.orderDetails?.status?.name ?: ""
                            )
                        }
                    }
                }
                is CallAction -> {
                    // The call type comes from which info snippet holds the clicked row, and the
                    // last match in the list wins. A row that matches neither rider nor restaurant
                    // sends no events.
                    val snippet = widgetData as? CrystalSnippetDataType1
                    if (snippet != null) {
                        var type: String? = null
                        crystalResponseLiveData.value?.items?.forEach {
                            if (it.snippetConfig?.identifier == "RIDER_INFO" && it.snippetData is CrystalSnippetDataType1 && it.snippetData == snippet) {
                                type = "RIDER"
                            } else if (it.snippetConfig?.identifier == "RES_INFO" && it.snippetData is CrystalSnippetDataType1 && it.snippetData == snippet) {
                                type = "MERCHANT"
                            }
                        }

                        type?.let { callType ->
                            riderCallMade = true
                            val orderStatus = crystalResponseLiveData.value?.orderDetails?.status?.name
                            val resId = crystalResponseLiveData.value?.orderDetails?.resId

                            AnalyticsTracker.sendEvent(
                                if (BusinessType.TAKEAWAY == crystalResponseLiveData.value?.orderDetails?.businessType) "PUCrystalCallButtonTapped" else "O2CrystalCallButtonTapped",
                                tabId,
                                resId.toString(),
                                (if (chatSupportOpened) 1 else 0).toString(),
                                orderStatus ?: "",
                                callType
                            )

                            AnalyticsTracker.trackEvent("Crystal_Restaurant_Call_Tapped", HashMap<String, Any>().apply {
                                put("Restaurant_ID", resId ?: "")
                                put("Order_Status", orderStatus ?: "")
                                put("Page", "Crystal")
                            })
                        }
                    }
                }
                is CrystalActionApiData -> {
                    // Forwards the action's postback and get parameters to the repository, and the
                    // result arrives through crystalActionResponse.
                    actionItemData.actionData.let {
                        repository.sendCrystalActions(it.postbackParams, it.getParams)
                    }
                }
                is AlertData -> {
                    alertEvent.value = SingleEvent(actionItemData.actionData as? AlertData)
                    return true
                }
                is DeliveryInstructionAction -> {
                    deliveryInstructionEvent.value =
                        SingleEvent(actionItemData.actionData as? DeliveryInstructionAction)
                    return true
                }
            }
        else
            when (actionItemData?.actionType) {
                "donate_otof" -> {
                    // Both offer types go to the same repository call, told apart only by the type
                    // string.
                    repository.claimOtofOffer(tabId, "donate_otof")
                    return true
                }
                "claim_otof" -> {
                    repository.claimOtofOffer(tabId, "claim_otof")
                    return true
                }
                "order_for_someone_else" -> {
                    // The bundle carries the tab, a fixed source and the order's restaurant id and
                    // postback params. The restaurant id becomes 0 without a cached response.
                    val bundle = Bundle()
                    bundle.putString("tab_id", tabId)
                    bundle.putString("source", "O2_CRYSTAL")
                    bundle.putInt("res_id", crystalResponseLiveData.value?.orderDetails?.resId ?: 0)
                    bundle.putString(
                        "postback_params", crystalResponseLiveData.value?.orderDetails?.postbackParams
                    )
                    obriRaEvent.value = SingleEvent(bundle)
                    return true
                }
                "mark_order_delivered" -> {
                    // Sends delivery feedback for this tab with the value 1.
                    repository.submitDeliveryFeedback(tabId, 1)
                    return true
                }
            }
        return false
    }

    override val refreshState: LiveData<SingleEvent<Boolean>> get() {
        return ratingSubmitted
    }

    override val alertActions: LiveData<SingleEvent<AlertActionData?>> get() {
        return alertActionEvent
    }

    override val actionEvents: LiveData<SingleEvent<ActionItemData?>> get() {
        return paymentEvent
    }

    /**
     * Only sends analytics. A missing restaurant id goes out as the text "null", because toString
     * is called on a nullable Int.
     */
    override fun setAddressLabels(addressType: String?, address: String?) {
        AnalyticsTracker.sendEvent(
            if (BusinessType.TAKEAWAY == crystalResponseLiveData.value?.orderDetails?.businessType) "PUCrystalMapCurrentLocationTapped" else "O2CrystalMapCurrentLocationTapped",
            tabId,
            crystalResponseLiveData.value?.orderDetails?.resId.toString(),
            crystalResponseLiveData.value?.orderDetails?.status?.name ?: "",
            addressType,
            address
        )
    }

    override val goldSubscribed: LiveData<Boolean> get() {
        return sheetExpanded
    }

    override val markerCount: Int get() {
        return ((1 - peekRatio) * scrollRange).toInt()
    }

    /**
     * Publishes any deferred map data, marks the map interactive for later responses, and signals
     * that the map is ready.
     */
    override fun setMapInteractive(b: Boolean) {
        isMapInteractive = true
        pendingAction?.invoke()
        pendingAction = null
        mapReady.value = SingleEvent(true)
    }

    /**
     * Builds the bundle for the tip flow. A null timer becomes a 0.0 amount, and it is posted so
     * it can be called off the main thread.
     */
    override fun setTimerValue(timer: Double?) {
        val bundle = Bundle()
        bundle.putString("tabId", tabId)
        bundle.putDouble("tipamount", timer ?: 0.0)
        bundle.putInt("res_id", crystalResponseLiveData.value?.orderDetails?.resId ?: 0)
        bundle.putString(
            "order_status",
            crystalResponseLiveData.value?.orderDetails?.status?.toString() ?: ""
        )
        bundleEvent.postValue(SingleEvent(bundle))
    }

    override val alertData: LiveData<AlertData> get() {
        return alertLiveData
    }

    override val errorMessage: LiveData<SingleEvent<String>> get() {
        return maskedNumberEvent
    }

    override val crystalActionResponse: LiveData<CrystalActionResponse> get() {
        return actionResponseLiveData
    }

    /**
     * Runs only for the first gold snippet scroll that reaches the threshold. It logs the snippet
     * action (a blank action type logs "mark_widget_shown"), stores the timer start if none is
     * saved, emits the snippet and tracks the impression.
     */
    override fun updateItemScroll(data: UniversalRvData, scrollPosition: Float) {
        if (data is GoldSnippetDataType1 && !goldImpressionLogged && scrollPosition >= impressionThreshold) {
            val snippetData = data as? GoldSnippetDataType1
            repository.logAction(
                tabId, if (snippetData?.actionType.isNullOrBlank()) {
                    "mark_widget_shown"
                } else {
                    r0.O2(snippetData?.actionType)
                }
            )
            goldImpressionLogged = true
            if (!isGoldTimerRunning()) {
                PreferencesManager.putLong(goldPlanTimerKey(), System.currentTimeMillis())
            }
            goldSnippetEvent.value = SingleEvent(data)
            val stateForTracking =
                if (snippetData?.fallbackState != null && snippetData.currentState?.header?.timer != null && goldPlanActive) {
                    snippetData.fallbackState
                } else {
                    snippetData?.currentState
                }
            updateGoldState("impression", stateForTracking)
        }
    }

    override val mapData: LiveData<MapData> get() {
        return _mapData
    }

    private val cameraMoved: MutableLiveData<SingleEvent<Boolean>> = MutableLiveData()
    private val mapReady: MutableLiveData<SingleEvent<Boolean>> = MutableLiveData()
    override val cameraEvents: LiveData<SingleEvent<Boolean>> get() = cameraMoved
    override val mapReadyEvents: LiveData<SingleEvent<Boolean>> get() = mapReady
    override val recenterEvents: LiveData<SingleEvent<Boolean?>> = MutableLiveData()
    override val isMapVisible: LiveData<Boolean> = MutableLiveData()
    override val showPlanEvents: LiveData<SingleEvent<Boolean>> = MutableLiveData()
    override val statusMessage: LiveData<SingleEvent<String>?> = MutableLiveData()

    /** The bottom sheet is being dragged: the timer stops showing as active. */
    override fun cancelTimer() {
        extraInfoVisible.value = false
    }

    /** Drops the list row at the given position. */
    override fun removeItem(id: Int) {
        // Drops the row at that position. For example, [a, b, c] with 1 leaves [a, c]. An
        // out-of-range position keeps every row, and a null list stays null.
        _rvItems.value = _rvItems.value?.filterIndexed { index, _ -> index != id }
    }

    /**
     * Only stored here. The peek height and position getters compute from it when read.
     */
    override fun updateScroll(d: Int) {
        scrollRange = d
    }

    /** The sheet's share of the available height: 0.5 of 1800 px gives 900. */
    override fun getBottomSheetPeekHeight(): Int? = (peekRatio * scrollRange).toInt()

    /**
     * Stops tracking messages for this tab's listener. The LiveData observers are detached
     * separately in onCleared.
     */
    override fun clearState() {
        mqttHandler?.let { handler ->
            mqttClient.unsubscribe(handler)
        }
    }

    override val dishRatingEvents: LiveData<SingleEvent<RemoveItemData>> get() {
        return ratingWidgetEvent
    }

    override val navigationEvents: LiveData<SingleEvent<Boolean>> get() {
        return feedbackRequested
    }

    /**
     * Opens and decodes the image on the IO dispatcher and returns to the main dispatcher for the
     * callback. Any exception, including a null or malformed URL, gives null, and the callback is
     * called only for a decoded bitmap. viewModelScope cancels pending loads when the model is
     * cleared.
     */
    override fun fetchBitmapOverNetwork(imageUrl: String?, callback: ZImageTextSnippetType13.BitmapCallback?) {
        viewModelScope.launch(Dispatchers.IO) {
            val bitmap = try {
                URL(imageUrl).openStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
            withContext(Dispatchers.Main) {
                bitmap?.let { callback?.onBitmapLoaded(it) }
            }
        }
    }

    override val mapSnippet: LiveData<UniversalRvData?> get() {
        return bannerClosedEvent
    }

    override val buttonEnabled: LiveData<Boolean> get() {
        return actionCompleted
    }

    override fun getTabId(): String = tabId

    /**
     * Falls back to "0" when no response or restaurant id is cached.
     */
    override val resId: String get() {
        return crystalResponseLiveData.value?.orderDetails?.resId?.toString() ?: "0"
    }

    /**
     * The timer status is null when the state has no header timer, and goldPlanActive otherwise.
     * The timer flag is sent as "1" or "0".
     */
    override fun updateGoldState(eventType: String, stateData: GoldSnippetType1State?) {
        val resId = crystalResponseLiveData.value?.orderDetails?.resId ?: 0
        val status = crystalResponseLiveData.value?.orderDetails?.status?.name ?: ""
        val hasTimer = stateData?.header?.timer != null
        val isTimerRunning = if (stateData?.header?.timer != null) goldPlanActive else null
        when (eventType) {
            "impression" -> {
                // The viewed event goes out once per model, whichever path reports the impression.
                if (!viewedEvents.contains("O2CrystalGoldSnippetViewed")) {
                    AnalyticsTracker.sendEvent(
                        "O2CrystalGoldSnippetViewed", tabId, resId.toString(),
                        status,
                        if (hasTimer) "1" else "0",
                        AnalyticsTracker.statusFor(isTimerRunning)
                    )
                    viewedEvents.add("O2CrystalGoldSnippetViewed")
                }
            }
            "click" -> {
                // Only the "success" state maps to the explore event, and every other state, null
                // included, maps to the buy event.
                val eventName = when (stateData?.state) {
                    "success" -> "O2CrystalGoldResExplore"
                    "waiting", "failed", "failed_transaction" -> "O2CrystalGoldBuyTapped"
                    else -> "O2CrystalGoldBuyTapped"
                }
                AnalyticsTracker.sendEvent(
                    eventName,
                    tabId,
                    resId.toString(),
                    status,
                    if (hasTimer) "1" else "0",
                    AnalyticsTracker.statusFor(isTimerRunning),
                    r0.O2(r0.O2(stateData?.header?.title?.text))
                )
            }
        }
    }

    fun getFeedbackVisible(): LiveData<SingleEvent<Boolean>> {
        return feedbackVisible
    }

    fun getTrackingValues(): LiveData<SingleEvent<Boolean>> {
        return secondaryEvent
    }

    fun getDeliveryPromptEvent(): LiveData<SingleEvent<Boolean>> {
        return deliveryPromptEvent
    }

    /**
     * Returns the stored start time in epoch millis rather than a remaining duration. It is loaded
     * from preferences once, while the field is still 0, and stays 0 when no timer is stored.
     */
    override fun getPlanRemainingTime(timer: CrystalGoldPlanTimer?): Long {
        if (goldTimerStartMillis == 0L && isGoldTimerRunning()) {
            goldTimerStartMillis = PreferencesManager.getLong(
                goldPlanTimerKey(),
                System.currentTimeMillis()
            )
        }
        return goldTimerStartMillis
    }

    override val callMaskingData: LiveData<CallMaskingData> get() {
        return callMaskingLiveData
    }

    /**
     * Needs both a mask type and a number, and otherwise does nothing. The result comes back
     * through callMaskingData.
     */
    override fun maskCall(action: MaskCallAction?) {
        if (action?.maskCallType != null && action.number != null)
            repository.maskPhoneNumber(tabId, action.number, action.maskCallType)
    }

    /**
     * Later list rebuilds pass a null install checker to the curator.
     */
    override fun refreshOrder() {
        appInstallationChecker = null
    }

    override val scrollOffsetFlow: MutableLiveData<Float> get() {
        return bottomSheetOffset
    }

    /**
     * Sends the null value that dismissEvents observers react to.
     */
    override fun dismissOverlay() {
        sharedEvent.value = null
    }

    /**
     * Same toggle as onBackPressed.
     */
    fun toggleSheet() {
        onBackPressed()
    }

    override val infoOverlay: LiveData<CyraVioData> get() {
        return primaryOverlay
    }

    /**
     * true marks a full reload: it shows the loader on LOADING and forgets cached section
     * visibility. false refreshes quietly. The app-rating flag is true when no time is stored or
     * the stored one is past the validity window.
     */
    override fun setExpanded(b: Boolean) {
        canRefresh = !b
        if (b) sectionVisibility.clear()
        val currentTimeMillis = System.currentTimeMillis()
        val timeStamp = PreferencesManager.getLong(
            "app_rating_validity", 0L
        )
        // app rating stays valid for 120 days
        repository.refreshCrystal(
            tabId,
            timeStamp == 0L || currentTimeMillis - timeStamp > 10368000000L,
            interactionSource
        )
    }

    override val scrollPosition: Int get() {
        return ((1 - peekRatio) * scrollRange).toInt()
    }

    /**
     * Null tags are stored as empty text. The tip state is recomputed, and the driver tap is
     * tracked with the order status and restaurant id, using empty text when missing.
     */
    override fun submitInstructions(rating: Int, tags: String?, ids: List<Int>?) {
        driverRating = Pair(rating, tags ?: "")
        updateRatingState()
        val orderState = crystalResponseLiveData.value?.orderDetails?.status?.name
        val changeSource = tabId
        val resId = crystalResponseLiveData.value?.orderDetails?.resId
        val driverRatingValue = rating
        val keyValues = HashMap<String, Any>().apply {
            put("Order_Status", orderState ?: "")
            put("TAB_ID", changeSource)
            put("Restaurant_ID", resId ?: "")
            put("Driver_Rating", driverRatingValue)
            put("Page", "Crystal")
        }
        val event = TrackerHelper.getClevertapEvent("Crystal_Driver_Rating_Tapped")
        event.addProperties(keyValues)
        EventTracker.instance.track(event)
    }

    override val zoomEnabled: LiveData<Boolean> get() {
        return bannerDismissed
    }

    override val addItemEvents: LiveData<SingleEvent<AddItemToAdapterData>> get() {
        return addItemEvent
    }

    /**
     * Copies the ids into a new list and pairs them with the current map, posting so it can be
     * called from any thread.
     */
    override fun setVisibleMarkers(visibleIds: IntArray) {
        mapDataWithIds.postValue(
            Pair(
                _mapData.value,
                ArrayList(visibleIds.toList())
            )
        )
    }

    override val crystalResponse: LiveData<CrystalResponse> get() {
        return crystalResponseLiveData
    }

    /**
     * Another tab id emits a tab change. For the same tab id, the inner let yields null and the
     * elvis falls through, so onBackPressed runs, just as for an order without a tab id.
     */
    override fun setActiveOrder(activeOrder: ActiveOrder) {
        activeOrder.orderDetails?.tabId?.let {
            val newTabId = if (it != tabId) {
                it
            } else null

            newTabId?.let {
                tabChangeEvent.value = SingleEvent(newTabId)
            }
        } ?: onBackPressed()
    }

    /**
     * Detaches both forever-observers first, because observeForever would otherwise keep this
     * model referenced after it is cleared.
     */
    override fun onCleared() {
        if (repository.getOrderStatusUpdates().hasObservers())
            visibilityObserver?.let {
                repository.getOrderStatusUpdates().removeObserver(it)
            }

        if (repository.getTrackingPayloads().hasObservers()) trackingObserver?.let {
            repository.getTrackingPayloads().removeObserver(it)
        }

        super.onCleared()

        // Keeps the timer only when the first gold snippet is in the "waiting" state and a start
        // time was loaded. Otherwise this tab's timer key is removed.
        val isGoldVisible = _rvItems.value
            ?.find { it is GoldSnippetDataType1 }
            ?.takeIf { it is GoldSnippetDataType1 }
            ?.let {
                it as? GoldSnippetDataType1
            }?.currentState?.state == "waiting"
        if (isGoldVisible && goldTimerStartMillis > 0L) {
            PreferencesManager.putLong(goldPlanTimerKey(), goldTimerStartMillis)
        } else {
            PreferencesManager.remove(goldPlanTimerKey())
        }

        // timer entries older than 3 days are dropped
        PreferencesManager.getPrefs().all?.keys?.forEach { key ->
            if (key.startsWith(
                    "GoldPlanTimerStartTimestamp"
                ) && System.currentTimeMillis() - PreferencesManager.getLong(
                    key, 0L
                ) > 259200000
            ) {
                PreferencesManager.remove(key)
            }
        }
    }

    /**
     * Tracks the pan with takeaway or delivery naming and signals the camera move to observers.
     */
    override fun onMapMoved() {
        AnalyticsTracker.sendEvent(
            if (BusinessType.TAKEAWAY == crystalResponseLiveData.value?.orderDetails?.businessType) "PUCrystalMapMoved" else "O2CrystalMapMoved",
            tabId,
            crystalResponseLiveData.value?.orderDetails?.resId.toString(),
            crystalResponseLiveData.value?.orderDetails?.status?.name ?: ""
        )
        cameraMoved.value = SingleEvent(true)
    }

    override val titleEvents: LiveData<SingleEvent<String>> get() {
        return tabTitleEvent
    }

    override val bundleEvents: LiveData<SingleEvent<Bundle>> get() {
        return bundleEvent
    }

    /**
     * Records the closed banner as "tab:id" in a shared string set. For example, tab "55" and
     * banner "9" add "55:9". A banner without an id is emitted but not recorded.
     */
    override fun addMapSnippet(data: CrystalSnippetDataType33) {
        bannerClosedEvent.value = data
        data.id?.let {
            val prefs = PreferencesManager.getStringSet(
                "closed_banner_tab_ids",
                hashSetOf<String>()
            )
            prefs.add("$tabId:$it")
            PreferencesManager.putStringSet("closed_banner_tab_ids", prefs)
        }
        bannerDismissed.value = true
    }

    /**
     * Delivery instructions send only the first entry and nothing for an empty or null list.
     * Cooking instructions send the whole list as given. Any other type is ignored.
     */
    override fun updateInstructions(type: String?, list: List<InstructionData>?) {
        if (type == InstructionBottomSheetType.DELIVERY_INSTRUCTION_BOTTOM_SHEET.value) {
            list?.let {
                val data = it.getOrNull(0)
                data?.let {
                    repository.addInstructions(tabId, data)
                }
            }
        } else if (type == InstructionBottomSheetType.COOKING_INSTRUCTION_BOTTOM_SHEET.value) {
            repository.addInstructionList(tabId, list)
        }
    }

    /**
     * Despite the name, it only rebuilds the adapter rows from the cached items with the current
     * local state. With no response or no items it does nothing.
     */
    override fun startTimer() {
        crystalResponseLiveData.value?.let {
            it.items?.let { items ->
                _rvItems.value =
                    curator.buildItems(
                        items,
                        dismissedSnippetIds,
                        appInstallationChecker,
                        sectionVisibility as Map<String, Boolean>,
                        driverRating,
                        dishRatings,
                        feedbackComment,
                        restaurantRating
                    )
            }
        }
    }

    override val subtitle: String get() {
        return tabId
    }

    override val isDeliveryPending: Boolean get() {
        return isGoldTimerRunning()
    }

    override val rvItemsWithMap: LiveData<List<UniversalRvData?>> get() {
        return snippetItems
    }

    /**
     * Refreshes quietly once per item with the purchase widget identifier, so several such items
     * cause several refreshes.
     */
    override fun hideSpinner() {
        this.crystalResponseLiveData.value?.items?.forEach {
            if (it.snippetConfig?.identifier == "purchase_widget_snippet_1")
                setExpanded(false)
        }
    }

    override val isGoldBannerVisible: LiveData<Boolean> get() {
        return tabLoading
    }

    /**
     * Same tip-flow bundle as setTimerValue but with a 0.0 amount and the default-tip flag. A null
     * flag becomes false.
     */
    override fun setHelpVisible(b: Boolean?) {
        val bundle = Bundle()
        bundle.putString("tabId", tabId)
        bundle.putDouble("tipamount", 0.0)
        bundle.putBoolean("defaultTipFlag", b ?: false)
        bundle.putInt("res_id", crystalResponseLiveData.value?.orderDetails?.resId ?: 0)
        bundleEvent.postValue(SingleEvent(bundle))
    }

    /**
     * A full reload: it shows the loader and clears cached section visibility.
     */
    override fun showEmptyState() {
        setExpanded(true)
    }

    /**
     * A dish without an item id is stored under 0, and a missing rating is stored and tracked as
     * 0.
     */
    override fun submitDishRating(data: DishRatingSnippetData) {
        val dishId = (data.clickAction?.actionData as? RateDishAction)?.itemId ?: 0
        dishRatings[dishId] = data.rating?.value ?: 0
        val orderState = crystalResponseLiveData.value?.orderDetails?.status?.name
        val changeSource = tabId
        val resId = crystalResponseLiveData.value?.orderDetails?.resId
        val dishRatingValue = data.rating?.value ?: 0
        val keyValues = HashMap<String, Any>().apply {
            put("Order_Status", orderState ?: "")
            put("TAB_ID", changeSource)
            put("Restaurant_ID", resId ?: "")
            put("Dish_ID", dishId)
            put("Food_Rating", dishRatingValue)
            put("Page", "Crystal")
        }
        val event = TrackerHelper.getClevertapEvent("Crystal_Food_Rating_Tapped")
        event.addProperties(keyValues)
        EventTracker.instance.track(event)
    }

    /**
     * Shows the alert and, when asked, starts a quiet refresh.
     */
    override fun showAlert(alertData: AlertData?, dismissDialog: Boolean) {
        alertEvent.value = SingleEvent(alertData)
        if (dismissDialog) setExpanded(false)
    }

    override val ctaEvents: LiveData<SingleEvent<Boolean>> get() {
        return tipVisible
    }

    override val alertEvents: LiveData<SingleEvent<AlertData?>> get() {
        return alertEvent
    }

    override val deliveryBgData: LiveData<DeliveryBgData> get() {
        return deliveryBg
    }

    override val activeOrders: LiveData<List<ActiveOrder>> get() {
        return _activeOrders
    }

    /**
     * Schedules the scratch-card reveal job for this order. The holder gets tabId when it parses
     * as an integer, otherwise the cached restaurant id as text. The job id comes from the
     * holder's tab id, and scheduling again with the same id replaces the pending job. The
     * override deadline lets the job run after 32 seconds even if its network requirement is not
     * met.
     */
    override fun attachContext(context: Context) {
        val id = if (tabId.toIntOrNull() == null) {
            crystalResponseLiveData.value?.orderDetails?.resId.toString()
        } else tabId

        val jobSchedulerHolder = JobSchedulerHolder(context, id)
        jobSchedulerHolder.jobScheduler =
            jobSchedulerHolder.context?.getSystemService("jobscheduler") as JobScheduler
        val extras = PersistableBundle()
        extras.putString("tabId", jobSchedulerHolder.tabId)
        // a tab id that is not a number falls back to a fixed job id
        val jobId = jobSchedulerHolder.tabId.toIntOrNull() ?: 1062
        ScratchCardRevealJob()
        jobSchedulerHolder.jobScheduler?.schedule(
            JobInfo.Builder(jobId, ComponentName(jobSchedulerHolder.context, ScratchCardRevealJob::class.java))
                .setExtras(extras)
                .setBackoffCriteria(2000L, 1)
                .setOverrideDeadline(32000L)
                .setRequiredNetworkType(1)
                .build()
        )
    }

    private val appUpdateEvent: MutableLiveData<SingleEvent<Boolean>> = MutableLiveData()
    private var appUpdateRequested = false

    /**
     * Stays empty until onBottomSheetAnimationEnd emits its single request.
     */
    override fun getAppUpdateLD(): LiveData<SingleEvent<Boolean>> = appUpdateEvent

    /** The overlay follows the sheet: its alpha is the sheet's slide offset, shown while above 0. */
    override fun getAlphaOverlayLD(): LiveData<Pair<Float, Boolean>> =
        Transformations.map(bottomSheetOffset) { offset -> Pair(offset, offset > 0f) }

    /** The toolbar shows the response's header title and subtitle. */
    override fun getToolbarHeaderLD(): LiveData<Pair<TextData?, TextData?>> =
        Transformations.map(crystalResponseLiveData) { response -> Pair(response?.headerData?.title, response?.headerData?.subtitle) }

    /** Once the sheet has settled the first time, the screen checks for an in-app update (once). */
    override fun onBottomSheetAnimationEnd() {
        // The flag turns every later call into a no-op for this model.
        if (!appUpdateRequested) {
            appUpdateRequested = true
            appUpdateEvent.value = SingleEvent(true)
        }
    }

    /**
     * Passes tracking messages to the repository. Processed payloads come back through
     * getTrackingPayloads to trackingObserver.
     */
    inner class MqttMessageHandler : MessageListener {
        /**
         * Every message goes to the repository along with this tab id.
         */
        override fun onMessageReceived(topic: String, message: String) {
            topic?.let {
                repository.handleMqttMessage(topic, message, tabId)
            }
        }
    }

    /**
     * Builds this model with the given dependencies for the provider. The checker is non-null here
     * even though the model's field accepts null.
     */
    class ViewModelFactory(
        private val tabId: String,
        private val repository: CrystalInteractor,
        private val curator: CrystalDataSource,
        private val mqttClient: ZMqttClient,
        private val interactionSource: String,
        private val appInstallationChecker: UrlInterceptor
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Any class that CrystalFragmentVMImpl is not assignable to is rejected with
         * IllegalArgumentException. The cast to T is unchecked.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return if (modelClass.isAssignableFrom(CrystalFragmentVMImpl::class.java))
                CrystalFragmentVMImpl(
                    tabId,
                    repository,
                    curator,
                    mqttClient,
                    interactionSource,
                    appInstallationChecker
                ) as T
            else throw IllegalArgumentException("Unknown Class Name!")
        }
    }
}
