/*
 * Backs a generic bottom sheet. It decides whether to show the snippet items already held in its
 * GenericBottomSheetData or to load them from the data's API endpoint. It publishes the result
 * through three LiveData streams: the page list, the bottom button and a loading/error overlay.
 * loadBottomSheetContent is the entry point, and the remote path goes through
 * fetchBottomSheetData. That method posts a loading overlay, runs the call, converts the untyped
 * response into a typed ApiResponse through Gson, and replaces the held bottomSheetData with the
 * returned payload. Error overlays carry a refresh listener that calls fetchBottomSheetData again,
 * and every snippet interaction override passes its arguments unchanged to the injected
 * BaseSnippetInteractionProvider.
 */
package com.library.zomato.ordering.views.genericbottomsheet

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.callback3.Callback
import app.commons.data.utils.JsonEngine
import app.network.util.NetworkUtils
import app.snippets.multicarousel.MultiCarouselRvDataItem
import core.ui.kit.lib.widgets.snippets.gallery.carousel.TypedItemHolder
import app.view.ids.DimenRes
import app.ordering.lib.core.data.api.model.response.ApiResponse
import app.analytics2.ApiCallActionHandler
import app.analytics2.TrackingEventSender
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

import com.library.zomato.ordering.data.GenericBottomSheetData
import com.library.zomato.ordering.home.BaseSnippetInteractionProvider
import com.library.zomato.ordering.home.data.SnippetClickHandlerData
import com.library.zomato.ordering.location.search.LocationSearchSource
import com.library.zomato.ordering.searchv14.source.curators.SearchResultCurator
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.commons.network.Resource
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.form.type1.ZFormSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.RailItemsData
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutItemDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2.ZTagLayoutItemDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3.TagLayoutItemDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type11.ImageTextSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ZImageTextSnippetType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.type18.ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.type2.ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.type21.ImageTextSnippetDataType21
import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.type23.ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.type25.ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.type28.ImageTextSnippetDataType28
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.type39.ImageTextSnippetDataType39
import com.zomato.ui.lib.organisms.snippets.imagetext.type4.ImageTextSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.type41.ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.type42.ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type6.ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.type7.ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.type9.ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ZHorizontalListActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.V2ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type3.V2ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type6.ZV2ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.ZV2ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.V2ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.V2ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.V2ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ZV2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import com.zomato.ui.lib.organisms.snippets.savings.type1.ZSavingSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.share.type1.ZShareSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.obdetor.ZObdeTorSnippetData
import com.zomato.ui.lib.uitracking.TrackingData
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR

import java.lang.ref.WeakReference

/**
 * bottomSheetData starts as the caller's data and is overwritten by the payload of a successful
 * fetch, so later reads see the latest server response. The `by snippetInteractionProvider` clause
 * already delegates each BaseSnippetInteractionProvider member. The explicit overrides below call
 * the provider with the same arguments, so they behave as that delegation would. Any member they
 * do not cover still reaches the provider through the clause.
 */
class GenericBottomSheetVMImpl(
    private var bottomSheetData: GenericBottomSheetData?,
    val snippetInteractionProvider: BaseSnippetInteractionProvider
) : ViewModel(), BaseSnippetInteractionProvider by snippetInteractionProvider, GenericBottomSheetVM {
    /**
     * Curated snippet list for the sheet. It stays unset when there are neither local items nor an
     * API url, and a failed fetch leaves its previous value in place.
     */
    override val pageContent: MutableLiveData<List<UniversalRvData>> = MutableLiveData()
    /**
     * Set together with pageContent in both the local and the remote path. It is posted as null
     * when the data carries no bottom button.
     */
    override val bottomButtonLD: MutableLiveData<ButtonData> = MutableLiveData()
    /**
     * Each post is a fresh object from buildOverlayData, so observers never see an earlier overlay
     * instance change.
     */
    override val overlayLiveData: MutableLiveData<CyraVioData> = MutableLiveData()

    /**
     * Image loading for type-13 snippets is left entirely to the provider, including when
     * bitmapCallback is null.
     */
    override fun fetchBitmapOverNetwork(signedUrl: String, bitmapCallback: ZImageTextSnippetType13.BitmapCallback?) {
        snippetInteractionProvider.fetchBitmapOverNetwork(signedUrl, bitmapCallback)
    }

    /**
     * Read-only view of the mutable backing field. After a successful fetch it returns the server
     * payload, which is null when the response carried no body.
     */
    override val getBottomSheetData: GenericBottomSheetData?
        get() = bottomSheetData

    /**
     * Button clicks from any snippet reach the provider with the same ActionItemData; nothing is
     * recorded here.
     */
    override fun handleButtonClickInteraction(actionItemData: ActionItemData) {
        snippetInteractionProvider.handleButtonClickInteraction(actionItemData)
    }

    override fun handleFormField(formField: FormFieldData) {
        snippetInteractionProvider.handleFormField(formField)
    }

    /**
     * A non-empty API url always wins over local items; local items are used only when the url is
     * null or empty. Example: items=[a,b] with url=null shows the two curated items at once.
     * items=[a] with a url set ignores a and fetches. No items and no url leaves every LiveData
     * untouched.
     */
    override fun loadBottomSheetContent() {
        // Local items are shown directly when no API url is given; otherwise the content is fetched.
        if (!bottomSheetData?.items.isNullOrEmpty() && bottomSheetData?.apiData?.url.isNullOrEmpty()) {
            // The curator turns raw items into renderer data, with null as its second argument, as
            // in the remote path. Its result is nullable; when it is null, the loop is skipped and
            // null is posted as the content.
            val snippetsList = SearchResultCurator.curate(bottomSheetData?.items, null)
            // Spacing is injected only for two renderer types, and every other item passes through
            // as the curator returned it. New LayoutConfigData objects are assigned, so any layout
            // config the item already had is replaced rather than merged.
            snippetsList?.forEach { data ->
                if(data is ZTextViewItemRendererData){
                    // Title and subtitle each get their own LayoutConfigData instance, so later
                    // changes to one do not affect the other. A part that is absent is skipped.
                    data.textViewItemData?.let { textViewItemData ->
                        val layoutConfigData = LayoutConfigData()
                        // Start, end and top all use the same page-side dimension resource; the
                        // bottom spacing stays at the LayoutConfigData default.
                        layoutConfigData.paddingStart = DimenRes.sushi_spacing_page_side
                        layoutConfigData.paddingEnd = DimenRes.sushi_spacing_page_side
                        layoutConfigData.marginTop = DimenRes.sushi_spacing_page_side
                        textViewItemData.layoutConfigData = layoutConfigData
                    }
                    data.subtitleTextViewItemData?.let { subtitleTextViewItemData ->
                        val layoutConfigData = LayoutConfigData()
                        layoutConfigData.paddingStart = DimenRes.sushi_spacing_page_side
                        layoutConfigData.paddingEnd = DimenRes.sushi_spacing_page_side
                        layoutConfigData.marginTop = DimenRes.sushi_spacing_page_side
                        subtitleTextViewItemData.layoutConfigData = layoutConfigData
                    }
                }else if(data is V2ImageTextSnippetDataType14){
                    // Type-14 items get the page-side value as padding on all four sides, with no
                    // top margin, unlike the text items above.
                    val layoutConfiguration: LayoutConfigData? = LayoutConfigData().apply {
                        paddingTop = DimenRes.sushi_spacing_page_side
                        paddingBottom = DimenRes.sushi_spacing_page_side
                        paddingEnd = DimenRes.sushi_spacing_page_side
                        paddingStart = DimenRes.sushi_spacing_page_side
                    }
                    layoutConfiguration?.let { data.layoutConfig = it }
                }
            }
            // Content is posted after the spacing pass, so observers receive already-configured
            // items. LiveData's value setter only accepts main-thread calls, so this path needs
            // loadBottomSheetContent to be called on the main thread.
            pageContent.value = snippetsList
            // No overlay is posted on the local path, so overlayLiveData keeps whatever it last
            // held.
            bottomButtonLD.value = bottomSheetData?.bottomButton
        } else if (!bottomSheetData?.apiData?.url.isNullOrEmpty()) {
            // Reached whenever the url is non-empty, whatever the items are. The url check
            // guarantees that apiData is non-null for the `!!` in fetchBottomSheetData.
            fetchBottomSheetData()
        }
    }

    /**
     * All four arguments go through unchanged; trackingData is non-null in this signature, and the
     * others may be null.
     */
    override fun onActionButtonClicked(
        actionType: String?,
        trackingData: String,
        bottomDiscountText: String?,
        actionItemData: ActionItemData?
    ) {
        snippetInteractionProvider.onActionButtonClicked(actionType, trackingData, bottomDiscountText, actionItemData)
    }

    override fun onActionItemClicked(actionItemData: ActionItemData, selection: Boolean) {
        snippetInteractionProvider.onActionItemClicked(actionItemData, selection)
    }

    override fun onCarouselGalleryItemClicked(item: TypedItemHolder) {
        snippetInteractionProvider.onCarouselGalleryItemClicked(item)
    }

    /**
     * inputFieldText and the nullable button view are passed through; the ViewModel keeps no
     * reference to the view.
     */
    override fun onFormActionButtonClicked(
        data: ZFormSnippetDataType1?,
        inputFieldText: CharSequence,
        button: View?
    ) {
        snippetInteractionProvider.onFormActionButtonClicked(data, inputFieldText, button)
    }

    override fun onFullScreenClicked(
        data: BaseVideoData,
        playbackInfo: PlaybackInfo?
    ) {
        snippetInteractionProvider.onFullScreenClicked(data, playbackInfo)
    }

    /**
     * The item view may be null; impression handling for horizontal rails is entirely the
     * provider's.
     */
    override fun onHorizontalRailImpression(horizontalRvData: HorizontalRvData, itemView: View?) {
        snippetInteractionProvider.onHorizontalRailImpression(horizontalRvData, itemView)
    }

    override fun onImageTextType16Click(dataType16: ImageTextSnippetDataType16) {
        snippetInteractionProvider.onImageTextType16Click(dataType16)
    }

    override fun onItemClicked(item: MultiCarouselRvDataItem) {
        snippetInteractionProvider.onItemClicked(item)
    }

    override fun onSnippetClicked(data: ImageTextSnippetDataType12) {
        snippetInteractionProvider.onSnippetClicked(data)
    }

    override fun onTextSnippetType2Clicked(actionItemData: ActionItemData) {
        snippetInteractionProvider.onTextSnippetType2Clicked(actionItemData)
    }

    override fun onToggleInteracted(data: ToggleButtonData?, sourceId: String) {
        snippetInteractionProvider.onToggleInteracted(data, sourceId)
    }

    /**
     * The view arrives already wrapped in a WeakReference and is forwarded without being
     * unwrapped, so this call adds no strong reference to it.
     */
    override fun onType39ViewImpression(view: WeakReference<View>, data: ImageTextSnippetDataType39?) {
        snippetInteractionProvider.onType39ViewImpression(view, data)
    }

    /**
     * The four tab callbacks for the two snippet families pass tabId and the optional tabText
     * unchanged.
     */
    override fun onZLanroMexSnippetType2ButtonTapped(data: ActionItemData, tabId: String, tabText: String?) {
        snippetInteractionProvider.onZLanroMexSnippetType2ButtonTapped(data, tabId, tabText)
    }

    override fun onZLanroMexSnippetType2ItemSelected(tabId: String, tabText: String?) {
        snippetInteractionProvider.onZLanroMexSnippetType2ItemSelected(tabId, tabText)
    }

    override fun onZViewPagerSnippetType2ButtonTapped(data: ActionItemData, tabId: String, tabText: String?) {
        snippetInteractionProvider.onZViewPagerSnippetType2ButtonTapped(data, tabId, tabText)
    }

    override fun onZViewPagerSnippetType2ItemSelected(tabId: String, tabText: String?) {
        snippetInteractionProvider.onZViewPagerSnippetType2ItemSelected(tabId, tabText)
    }

    override fun titleButtonClicked(item: TitleRvData) {
        snippetInteractionProvider.titleButtonClicked(item)
    }

    override fun trackError(data: BaseVideoData) {
        snippetInteractionProvider.trackError(data)
    }

    /**
     * Sends the page_success tracking event and then sets isTracked, so a later call with the same
     * object sends nothing while the flag stays set. Null input does nothing. Only the remote
     * success path calls it, with the freshly parsed payload.
     */
    fun trackImpression(data: BaseTrackingData?) {
        data?.let {
            if (!it.isTracked) {
                // The event is sent before the flag is set, so if sendTrackingEvents throws, the
                // flag stays false and a later call sends again.
                TrackingEventSender.sendTrackingEvents(it, "page_success")
                it.isTracked = true
            }
        }
    }

    /**
     * Pause and play tracking pass all five values straight through; this class adds no
     * deduplication.
     */
    override fun trackPause(videoData: BaseVideoData, playPauseSource: Long, duration: Long, isUserInteracted: Boolean, isPlaybackEnded: Boolean) {
        snippetInteractionProvider.trackPause(videoData, playPauseSource, duration, isUserInteracted, isPlaybackEnded)
    }

    override fun trackPlay(videoData: BaseVideoData, playPauseSource: Long, duration: Long, isUserInteracted: Boolean, isPlaybackEnded: Boolean) {
        snippetInteractionProvider.trackPlay(videoData, playPauseSource, duration, isUserInteracted, isPlaybackEnded)
    }

    override fun trackSoundToggle(data: BaseVideoData, isMuted: Boolean, playPauseSource: Long) {
        snippetInteractionProvider.trackSoundToggle(data, isMuted, playPauseSource)
    }

    /**
     * duration and resolution are forwarded without checks.
     */
    override fun trackVideoLag(data: BaseVideoData, duration: Long, resolution: String) {
        snippetInteractionProvider.trackVideoLag(data, duration, resolution)
    }

    /**
     * Runs one remote load. It posts the loading overlay, then issues the call described by
     * bottomSheetData.apiData. The `!!` requires apiData to be non-null: loadBottomSheetContent
     * calls this only after checking the url, and the retry listeners call it again with the data
     * held at that moment.
     */
    fun fetchBottomSheetData() {
        // LOADING is posted before the call starts; the later success or error post replaces it.
        overlayLiveData.value = buildOverlayData(Resource.Status.LOADING)
        val apiData = bottomSheetData?.apiData
        // The third argument is false. The anonymous callback refers to this ViewModel's LiveData
        // fields, so it holds the ViewModel until the call completes.
        ApiCallActionHandler.executeApiCall(apiData!!, object : Callback<Any?> {
            override fun onSuccess(response: Any?) {
                // SUCCESS is posted before parsing. A response that fails to parse therefore shows
                // the success overlay briefly before the ERROR overlay below replaces it.
                overlayLiveData.value = buildOverlayData(Resource.Status.SUCCESS)
                var apiResponse = try {
                    // The TypeToken captures the full generic type ApiResponse<String?,
                    // GenericBottomSheetData?>, which Gson needs to build the typed nested
                    // payload.
                    val type = object : TypeToken<ApiResponse<String?, GenericBottomSheetData?>?>() {}.type
                    // The response arrives as Any?, so it is turned into a JSON tree and then read
                    // back as the typed model. asJsonObject throws when the tree is not an object,
                    // for example a null response that becomes JsonNull, and the catch below
                    // handles that.
                    val responseObj: JsonElement = JsonEngine.gsonParser.toJsonTree(response)
                    JsonEngine.gsonParser.fromJson<ApiResponse<String?, GenericBottomSheetData?>?>(responseObj.asJsonObject, type)
                } catch (e: Exception) {
                    // Any parse failure is logged and becomes null, so it takes the same ERROR
                    // path as a null result.
                    ZCrashLogger.e(e)
                    null
                }
                if (apiResponse != null) {
                    // Content is posted before bottomSheetData is replaced. A null payload or null
                    // item list reaches the curator as null.
                    pageContent.value = SearchResultCurator.curate(apiResponse.response?.items, null)
                    // Later calls to loadBottomSheetContent decide again, using this payload's
                    // items and url.
                    bottomSheetData = apiResponse.response
                    bottomButtonLD.value = apiResponse.response?.bottomButton
                    // Tracking fires only on this success path, after the content and the button
                    // are posted.
                    trackImpression(apiResponse.response)
                } else {
                    // Reached when parsing threw or returned null; pageContent, bottomButtonLD and
                    // bottomSheetData keep their previous values.
                    overlayLiveData.value = buildOverlayData(Resource.Status.ERROR)
                }
            }

            override fun onFailure(throwable: Throwable?) {
                // Transport failures show the same error overlay as parse failures; the throwable
                // is not logged here.
                overlayLiveData.value = buildOverlayData(Resource.Status.ERROR)
            }
        }, false)
    }

    /**
     * Builds a new overlay object for a status. SUCCESS sets overlayType 0, and LOADING sets
     * overlayType 2. Every other status takes the error branch with overlayType 1, sizeType 5, an
     * ncvType chosen by connectivity and a refresh listener. Example: ERROR while offline gives
     * ncvType 0, and ERROR while online gives ncvType 1.
     */
    fun buildOverlayData(status: Resource.Status): CyraVioData{
        val overlayData = CyraVioData()
        when (status) {
            Resource.Status.SUCCESS -> {
                overlayData.overlayType = 0
            }
            Resource.Status.LOADING -> {
                overlayData.overlayType = 2
            }
            else -> {
                // Network call view with a retry action
                if(NetworkUtils.isNetworkAvailable()){
                    // Connectivity is checked once, when the overlay is built, not when it is
                    // shown or tapped. Both branches attach the same refresh listener and differ
                    // only in ncvType.
                    overlayData.ncvType = 1
                    // The listener reruns fetchBottomSheetData, which posts LOADING and so
                    // replaces this overlay. The lambda captures the ViewModel.
                    overlayData.setNcvRefreshClickListener {
                        fetchBottomSheetData()
                    }
                }else{
                    overlayData.ncvType = 0
                    overlayData.setNcvRefreshClickListener {
                        fetchBottomSheetData()
                    }
                }
                // sizeType and overlayType are set after the connectivity branch, so they apply
                // online and offline alike.
                overlayData.sizeType = 5
                overlayData.overlayType = 1
            }
        }
        return overlayData
    }

    /**
     * Builds the ViewModel from the two values captured at construction. modelClass is not
     * consulted, so every request returns a GenericBottomSheetVMImpl, cast unchecked to T.
     */
    class GenericBottomSheetVMFactory(private val bottomSheetData: GenericBottomSheetData?,
                                      private val snippetInteractionProvider: BaseSnippetInteractionProvider
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * ViewModelProvider keeps the created instance in the owner's ViewModelStore. The captured
         * bottomSheetData is therefore used only when no instance exists there yet.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return GenericBottomSheetVMImpl(bottomSheetData, snippetInteractionProvider) as T
        }
    }

    /**
     * Kotlin picks the onSnippetClicked overload by the argument's static type, so type-12, 13, 15
     * and 24 clicks each reach the provider's matching overload.
     */
    override fun onSnippetClicked(data: ImageTextSnippetDataType13) {
        snippetInteractionProvider.onSnippetClicked(data)
    }

    /**
     * The deeplink may be null and is passed as is.
     */
    override fun fireDeeplink(deeplink: String?) {
        snippetInteractionProvider.fireDeeplink(deeplink)
    }

    /**
     * Forwards to the provider's getter.
     */
    override fun getLocationSearchSource(): LocationSearchSource? {
        return snippetInteractionProvider.getLocationSearchSource()
    }

    /**
     * item is untyped, and trackingData may be null; both reach the provider unchanged.
     */
    override fun handleClickActionEvent(item: Any?, trackingData: SnippetClickHandlerData?) {
        snippetInteractionProvider.handleClickActionEvent(item, trackingData)
    }

    override fun handleV2ImageTextSnippetType16Tap(type16: ZV2ImageTextSnippetDataType16?) {
        snippetInteractionProvider.handleV2ImageTextSnippetType16Tap(type16)
    }

    override fun onActionItem1Clicked(item: ActionItemData?) {
        snippetInteractionProvider.onActionItem1Clicked(item)
    }

    override fun onActionItem2Clicked(item: ActionItemData?) {
        snippetInteractionProvider.onActionItem2Clicked(item)
    }

    override fun onActionSnippetType3ButtonClick(item: ActionItemData?) {
        snippetInteractionProvider.onActionSnippetType3ButtonClick(item)
    }

    /**
     * Ad callbacks for click, close, fetch, impression and open all hand their tracking lists to
     * the provider unchanged, nulls included.
     */
    override fun onAdClicked(onAdClickActions: List<TrackingData>?) {
        snippetInteractionProvider.onAdClicked(onAdClickActions)
    }

    override fun onAdClosed(onAdCloseActions: List<TrackingData>?) {
        snippetInteractionProvider.onAdClosed(onAdCloseActions)
    }

    /**
     * isAdImpressionTriggered is passed through unchanged; no impression state is kept in this
     * class.
     */
    override fun onAdFetched(isAdImpressionTriggered: Boolean, onAdImpressionActions: List<TrackingData>?) {
        snippetInteractionProvider.onAdFetched(isAdImpressionTriggered, onAdImpressionActions)
    }

    override fun onAdImpression(onAdImpressionActions: List<TrackingData>?) {
        snippetInteractionProvider.onAdImpression(onAdImpressionActions)
    }

    override fun onAdOpened(onAdOpenActions: List<TrackingData>?) {
        snippetInteractionProvider.onAdOpened(onAdOpenActions)
    }

    override fun onBGActionButtonClicked(item: ActionItemData?) {
        snippetInteractionProvider.onBGActionButtonClicked(item)
    }

    override fun onBottomRightButtonClicked(v2ImageTextSnippetResData: ActionItemData?) {
        snippetInteractionProvider.onBottomRightButtonClicked(v2ImageTextSnippetResData)
    }

    override fun onCollapsibleItemClicked(data: ZCollapsibleButtonRendererData?) {
        snippetInteractionProvider.onCollapsibleItemClicked(data)
    }

    override fun onCopyTapped(data: ZShareSnippetDataType1?) {
        snippetInteractionProvider.onCopyTapped(data)
    }

    /**
     * Focus changes carry no snippet data; only the flag is forwarded.
     */
    override fun onFocusChange(hasFocus: Boolean) {
        snippetInteractionProvider.onFocusChange(hasFocus)
    }

    override fun onFormSnippetEditTextHasFocus(data: ZFormSnippetDataType1?) {
        snippetInteractionProvider.onFormSnippetEditTextHasFocus(data)
    }

    override fun onHorizontalListActionClicked(data: ZHorizontalListActionData?) {
        snippetInteractionProvider.onHorizontalListActionClicked(data)
    }

    /**
     * The image-text click handlers from here on each take one nullable data object and forward it
     * unchanged; null is not filtered out here.
     */
    override fun onImageTextSnippetType11Click(data: ImageTextSnippetDataType11?) {
        snippetInteractionProvider.onImageTextSnippetType11Click(data)
    }

    override fun onImageTextType14V2RightActionClick(data: V2ImageTextSnippetDataType14?) {
        snippetInteractionProvider.onImageTextType14V2RightActionClick(data)
    }

    override fun onImageTextType15V2ActionClick(type15: V2ImageTextSnippetDataType15?) {
        snippetInteractionProvider.onImageTextType15V2ActionClick(type15)
    }

    override fun onImageTextType15V2RightActionClick(type15: V2ImageTextSnippetDataType15?) {
        snippetInteractionProvider.onImageTextType15V2RightActionClick(type15)
    }

    override fun onImageTextType17Click(data: ImageTextSnippetDataType17?) {
        snippetInteractionProvider.onImageTextType17Click(data)
    }

    override fun onImageTextType18Click(type18: ImageTextSnippetDataType18?) {
        snippetInteractionProvider.onImageTextType18Click(type18)
    }

    /**
     * Impressions for types 18, 21 and 22 are forwarded like clicks; unlike trackImpression, no
     * isTracked check is made in this class.
     */
    override fun onImageTextType18Impression(type18: ImageTextSnippetDataType18?) {
        snippetInteractionProvider.onImageTextType18Impression(type18)
    }

    override fun onImageTextType1Click(data: ImageTextSnippetDataType1?) {
        snippetInteractionProvider.onImageTextType1Click(data)
    }

    override fun onImageTextType1V2Click(data: V2ImageTextSnippetDataType1?) {
        snippetInteractionProvider.onImageTextType1V2Click(data)
    }

    override fun onImageTextType21Click(data: ImageTextSnippetDataType21?) {
        snippetInteractionProvider.onImageTextType21Click(data)
    }

    override fun onImageTextType21Impression(data: ImageTextSnippetDataType21?) {
        snippetInteractionProvider.onImageTextType21Impression(data)
    }

    override fun onImageTextType22Click(data: ImageTextSnippetDataType22?) {
        snippetInteractionProvider.onImageTextType22Click(data)
    }

    override fun onImageTextType22Impression(data: ImageTextSnippetDataType22?) {
        snippetInteractionProvider.onImageTextType22Impression(data)
    }

    override fun onImageTextType23Click(data: ImageTextSnippetDataType23?) {
        snippetInteractionProvider.onImageTextType23Click(data)
    }

    override fun onImageTextType25Click(data: ImageTextSnippetDataType25?) {
        snippetInteractionProvider.onImageTextType25Click(data)
    }

    override fun onImageTextType2Click(data: ImageTextSnippetDataType2?) {
        snippetInteractionProvider.onImageTextType2Click(data)
    }

    override fun onImageTextType2V2Click(data: V2ImageTextSnippetDataType2?) {
        snippetInteractionProvider.onImageTextType2V2Click(data)
    }

    override fun onImageTextType31Click(data: ImageTextSnippetDataType31?) {
        snippetInteractionProvider.onImageTextType31Click(data)
    }

    override fun onImageTextType3Click(data: ImageTextSnippetDataType3?) {
        snippetInteractionProvider.onImageTextType3Click(data)
    }

    override fun onImageTextType3V2Click(data: V2ImageTextSnippetDataType3?) {
        snippetInteractionProvider.onImageTextType3V2Click(data)
    }

    override fun onImageTextType41Click(data: ImageTextSnippetDataType41?) {
        snippetInteractionProvider.onImageTextType41Click(data)
    }

    override fun onImageTextType42Click(data: ImageTextSnippetDataType42?) {
        snippetInteractionProvider.onImageTextType42Click(data)
    }

    override fun onImageTextType43Click(data: ImageTextSnippetDataType43?) {
        snippetInteractionProvider.onImageTextType43Click(data)
    }

    override fun onImageTextType4Click(data: ImageTextSnippetDataType4?) {
        snippetInteractionProvider.onImageTextType4Click(data)
    }

    override fun onImageTextType5Click(data: ImageTextSnippetDataType5?) {
        snippetInteractionProvider.onImageTextType5Click(data)
    }

    override fun onImageTextType6Click(data: ImageTextSnippetDataType6?) {
        snippetInteractionProvider.onImageTextType6Click(data)
    }

    override fun onImageTextType6V2Click(type6Data: ZV2ImageTextSnippetDataType6?) {
        snippetInteractionProvider.onImageTextType6V2Click(type6Data)
    }

    override fun onImageTextType7Click(data: ImageTextSnippetDataType7?) {
        snippetInteractionProvider.onImageTextType7Click(data)
    }

    override fun onImageTextType7V10ActionClick(data: V2ImageTextSnippetDataType10?) {
        snippetInteractionProvider.onImageTextType7V10ActionClick(data)
    }

    override fun onImageTextType7V2Click(data: ZV2ImageTextSnippetDataType7?) {
        snippetInteractionProvider.onImageTextType7V2Click(data)
    }

    override fun onImageTextType8Click(data: ImageTextSnippetDataType8?) {
        snippetInteractionProvider.onImageTextType8Click(data)
    }

    override fun onImageTextType9Click(data: ImageTextSnippetDataType9?) {
        snippetInteractionProvider.onImageTextType9Click(data)
    }

    override fun onImageTextType9V2Click(data: V2ImageTextSnippetDataType9?) {
        snippetInteractionProvider.onImageTextType9V2Click(data)
    }

    /**
     * A second onItemClicked overload, for rail items; the MultiCarouselRvDataItem overload above
     * reaches the provider's other overload by parameter type.
     */
    override fun onItemClicked(clickAction: RailItemsData?) {
        snippetInteractionProvider.onItemClicked(clickAction)
    }

    override fun onMenuItemDescriptionExpanded(data: ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onMenuItemDescriptionExpanded(data)
    }

    /**
     * Only forwards. Nothing in this class calls it, and onCleared is not overridden.
     */
    override fun onProviderCleared() {
        snippetInteractionProvider.onProviderCleared()
    }

    override fun onRestaurantClick(resCardBaseData: ZResCardBaseData?, genericActionData: ActionItemData?) {
        snippetInteractionProvider.onRestaurantClick(resCardBaseData, genericActionData)
    }

    /**
     * This provider-level retry is separate from the overlay refresh listener, which calls
     * fetchBottomSheetData directly.
     */
    override fun onRetryClicked() {
        snippetInteractionProvider.onRetryClicked()
    }

    override fun onRightActionClicked(data: SectionHeaderVR.Data?) {
        snippetInteractionProvider.onRightActionClicked(data)
    }

    override fun onSavingsSnippetBottomContainerClicked(actionItemData: ActionItemData?, data: ZSavingSnippetDataType1?) {
        snippetInteractionProvider.onSavingsSnippetBottomContainerClicked(actionItemData, data)
    }

    override fun onShareButtonTapped(data: ZShareSnippetDataType1?) {
        snippetInteractionProvider.onShareButtonTapped(data)
    }

    /**
     * Nullable overloads for types 15 and 24 sit beside the non-null ones for 12 and 13. A bare
     * null argument would be ambiguous among them, so callers pass a typed value.
     */
    override fun onSnippetClicked(data: ImageTextSnippetDataType15?) {
        snippetInteractionProvider.onSnippetClicked(data)
    }

    override fun onSnippetClicked(type24Data: ImageTextSnippetDataType24?) {
        snippetInteractionProvider.onSnippetClicked(type24Data)
    }

    /**
     * Dismissal is forwarded only; pageContent is not changed here.
     */
    override fun onSnippetDismissed(data: ImageTextSnippetDataType24?) {
        snippetInteractionProvider.onSnippetDismissed(data)
    }

    override fun onTagLayoutType1Clicked(data: TagLayoutItemDataType1?) {
        snippetInteractionProvider.onTagLayoutType1Clicked(data)
    }

    override fun onTagLayoutType2Clicked(item: ZTagLayoutItemDataType2?) {
        snippetInteractionProvider.onTagLayoutType2Clicked(item)
    }

    override fun onTagLayoutType3ActionClicked(data: TagLayoutItemDataType3?) {
        snippetInteractionProvider.onTagLayoutType3ActionClicked(data)
    }

    override fun onTextSnippetType3Click(data: TextSnippetType3Data?) {
        snippetInteractionProvider.onTextSnippetType3Click(data)
    }

    /**
     * The parameter is untyped (Any?) and passed as is.
     */
    override fun onType14ItemClicked(nitroPromo: Any?) {
        snippetInteractionProvider.onType14ItemClicked(nitroPromo)
    }

    override fun onType28ItemClicked(data: ImageTextSnippetDataType28?) {
        snippetInteractionProvider.onType28ItemClicked(data)
    }

    override fun onType29ItemClicked(data: ImageTextSnippetDataType29?) {
        snippetInteractionProvider.onType29ItemClicked(data)
    }

    /**
     * Type-36 clicks take ImageTextSnippetDataType38 data, the same type the provider's signature
     * declares.
     */
    override fun onType36ItemClicked(data: ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onType36ItemClicked(data)
    }

    override fun onType38ItemClicked(data: ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onType38ItemClicked(data)
    }

    /**
     * Decrement and failed-increment events change no state in this ViewModel.
     */
    override fun onType38ItemDecremented(data: ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onType38ItemDecremented(data)
    }

    override fun onType38ItemIncrementFailed(data: ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onType38ItemIncrementFailed(data)
    }

    override fun onType39InfoClicked(data: ImageTextSnippetDataType39?) {
        snippetInteractionProvider.onType39InfoClicked(data)
    }

    override fun onType39ItemClicked(data: ImageTextSnippetDataType39?) {
        snippetInteractionProvider.onType39ItemClicked(data)
    }

    override fun onType40ItemClicked(data: ImageTextSnippetDataType40?) {
        snippetInteractionProvider.onType40ItemClicked(data)
    }

    override fun onV2Type13ItemClicked(data: V2ImageTextSnippetDataType13?) {
        snippetInteractionProvider.onV2Type13ItemClicked(data)
    }

    /**
     * Both the id and the video url may be null.
     */
    override fun onVideoCompleted(id: String?, nitroVideoUrl: String?) {
        snippetInteractionProvider.onVideoCompleted(id, nitroVideoUrl)
    }

    override fun onObdeTorButtonClicked(actionItemData: ActionItemData?, zObdeTorSnippetData: ZObdeTorSnippetData?) {
        snippetInteractionProvider.onObdeTorButtonClicked(actionItemData, zObdeTorSnippetData)
    }

    override fun onZViewPagerSnippetType1ItemClicked(item: ActionItemData?) {
        snippetInteractionProvider.onZViewPagerSnippetType1ItemClicked(item)
    }

    /**
     * durationWatched is passed as given, with no unit conversion here.
     */
    override fun trackObdeTorClicked(trackingList: List<TrackingData?>?, durationWatched: Long) {
        snippetInteractionProvider.trackObdeTorClicked(trackingList, durationWatched)
    }

    /**
     * Returns the provider's answer directly; this class keeps no playback state of its own.
     */
    override fun videoPlaybackEnded(): Boolean {
        return snippetInteractionProvider.videoPlaybackEnded()
    }
}
