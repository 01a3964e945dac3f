/*
 * Drives a paginated home listing: requestSearchData packs filter, postback and gold-mode state
 * into a request for SearchResultsRepository, and SearchMapper maps the repository's results into
 * Resource lists of UniversalRvData. A second flow loads a bounce-back rail for one list position.
 * Its data comes from repository.indexedResults into a MediatorLiveData, through one of two
 * observers that map it, flag type-8 rail items for animation and record the position. Snippets
 * with a collapsedCount are cached so expand and collapse can return slices of their items. Most
 * snippet callbacks forward to the injected BaseSnippetInteractionProvider, while bookmark, loader
 * and refresh updates go to the optional HomeInteraction host.
 */
package com.library.zomato.ordering.home

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.events.BusEvent
import app.events.EventBus
import analytics.SingleEvent
import app.callback3.Callback
import app.resources3.SharedPrefs
import core.ui.kit.lib.widgets.snippets.gallery.carousel.TypedItemHolder
import app.snippets.multicarousel.MultiCarouselRvDataItem
import app.order.actions.OrderActions
import app.home.adapter.BookmarkInteractionListener
import app.home.adapter.BookmarkStateListener
import app.search.mapping.SearchMapper
import app.search.remote.SearchResultsRepository
import app.search.v14.filter.ContextProvider
import app.search.filter.BaseSearchFilter
import app.search.autosuggest.holders.FilterPillViewHolder
import app.analytics2.ApiCallActionHandler
import app.analytics2.ProUnlockKeyProvider
import app.analytics3.JumboFacade
import app.analytics.event.AnalyticsEvent
import com.library.zomato.ordering.home.data.SnippetClickHandlerData
import com.library.zomato.ordering.searchv14.BaseSearchResultsRepo
import com.library.zomato.ordering.searchv14.data.SearchAPIResponse
import com.library.zomato.ordering.searchv14.filterv14.SearchTrackingHelperData
import com.library.zomato.ordering.searchv14.filterv14.data.FilterObject
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.ApiCallActionData
import com.zomato.ui.lib.data.action.RefreshSubTabsData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.data.zbutton.ZCollapsibleButtonRendererData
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
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import com.zomato.ui.lib.organisms.snippets.savings.type1.ZSavingSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.share.type1.ZShareSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.obdetor.ZObdeTorSnippetData
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.uitracking.TrackingData
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR
import java.lang.ref.WeakReference

/**
 * Receives snippet callbacks through BaseSnippetInteractionProvider, filter pill taps as
 * FilterPillViewHolder.FilterPillListener and bookmark changes as BookmarkStateListener.
 * isSubTabEligibleForGoldOnlyData defaults to false, and only a value of exactly true lets the
 * saved gold flag reach a request.
 */
class HomeListViewModel(private val extraParams: HashMap<String, String>?,
                        private val repository: SearchResultsRepository,
                        private val homeListDataCurator: SearchMapper,
                        private val interactionHome: HomeInteraction?,
                        private val snippetInteractionProvider: BaseSnippetInteractionProvider,
                        private val isSubTabEligibleForGoldOnlyData: Boolean? = false) :
        BaseSearchFilter(), BaseSnippetInteractionProvider by snippetInteractionProvider, FilterPillViewHolder.FilterPillListener,
        BookmarkStateListener {

    val deepLinkEvent: MutableLiveData<SingleEvent<String>> = MutableLiveData()

    /**
     * Kind of request in flight. Each loader method sets it right before requestSearchData, and
     * snippetListLiveData reads it when results arrive to decide how an empty page is treated.
     */
    var requestType: RequestType = RequestType.NORMAL

    /**
     * Start value of the bounce-back countdown; bounce-back items animate only while
     * bounceBackSnippetShownCount still equals this value.
     */
    val BOUNCE_BACK_COUNT = 2
    /**
     * List position of the latest bounce-back rail. Int.MIN_VALUE means none, and getInitialData
     * and onPullToRefresh put it back to that value.
     */
    var bounceBackSnippetPosition = Int.MIN_VALUE
    /**
     * Drops by one per non-empty bounce-back response and is never clamped. With the start value
     * 2, the first rail after a reset sees 2 and animates; later rails see 1, 0, -1 and so on, and
     * none of them animate.
     */
    var bounceBackSnippetShownCount = BOUNCE_BACK_COUNT
    /**
     * Read through validateBounceBackPosition and written by performBounceBackPositionValidation.
     * Resets and every successful non-empty bounce-back response set it back to true.
     */
    var shouldUpdateBounceBackRail: Boolean = true
    /**
     * Gold flag sent with the last search request; it stays null until requestSearchData first
     * runs.
     */
    var lastGoldToggleState: Boolean? = null

    /**
     * Collapsible snippets from every successful page, keyed by snippet id or position. Entries
     * are only ever added, so a later snippet with the same key replaces the earlier one. Each
     * entry's layoutData.isExpanded holds its current expand state.
     */
    private val expandCollapseButtonSnippetMap: HashMap<String, SnippetResponseData> = HashMap<String, SnippetResponseData>()

    /**
     * Transformations.map runs this lambda on each repository.results emission only while the
     * LiveData has an active observer. The collapse cache and the hasMore update therefore happen
     * on delivery, not when the fetch is issued.
     */
    val snippetListLiveData: LiveData<Resource<List<UniversalRvData>?>> =
            Transformations.map(repository.results) { resource ->
                when (resource.status) {
                    // Loading is passed on without any data from the repository resource.
                    Resource.Status.LOADING -> {
                        Resource.loading()
                    }
                    Resource.Status.SUCCESS -> {
                        // updateBaseData runs before mapping, so whatever it changes is already in
                        // place when currentFilterInfo is read on the next line.
                        updateBaseData(resource.data)
                        // A SUCCESS emission must carry data; the non-null assertion throws if it
                        // does not.
                        val list = homeListDataCurator.map(resource.data!!, currentFilterInfo)
                        // Snippets without an id are keyed by their position in the results
                        resource.data!!.results?.forEachIndexed { index, snippetResponseData ->
                            if (snippetResponseData.snippetData is SnippetItemListResponse<*> &&
                                    snippetResponseData.layoutData?.collapsedCount != null) {
                                // Example: a list snippet without an id at index 3 is keyed "3". A
                                // snippet whose id is an empty string is not stored, so expand and
                                // collapse calls for it return null.
                                val id = snippetResponseData.snippetData.id ?: index.toString()
                                if (id.isNotEmpty()) {
                                    expandCollapseButtonSnippetMap[id] = snippetResponseData
                                }
                            }
                        }
                        // An empty mapped list on LOAD_MORE means pagination has ended, so hasMore
                        // is cleared and an empty success is sent. For any other request type, an
                        // empty list becomes an error.
                        if (list.isNotEmpty()) {
                            Resource.success(list)
                        } else if (requestType == RequestType.LOAD_MORE) {
                            // Done with pagination as there are no snippets
                            updateHasMore(false)
                            Resource.success(list)
                        } else {
                            Resource.error()
                        }
                    }
                    Resource.Status.ERROR -> {
                        // Only the message is carried over to the new error resource.
                        Resource.error(resource.message)
                    }
                }
            }

    /**
     * Bounce-back output: a pair of the target list position and the mapped rail. It is null while
     * loading, after an error or after the source is removed. Int.MIN_VALUE paired with an error
     * marks an empty or data-less response. The field is a var, so observers of an earlier
     * instance stop receiving once addBounceBackSource swaps it.
     */
    var bounceBackSnippetData: MediatorLiveData<Pair<Int, Resource<List<UniversalRvData>?>?>?> =
            MediatorLiveData()

    init {
        // Registers a BookmarkInteractionListener that wraps this view model with OrderActions;
        // onCleared removes a listener built the same way.
        OrderActions.addListener(BookmarkInteractionListener(this))

        // Only the first mediator uses InitialBounceBackObserver. Mediators created later by
        // addBounceBackSource use BounceBackObserver, which handles results in the same way.
        bounceBackSnippetData.addSource(repository.indexedResults,
                InitialBounceBackObserver(bounceBackSnippetData, this))
    }

    /**
     * Replaces the mediator rather than re-adding a source. The old instance is set to null so its
     * observers drop the stale rail, then a fresh MediatorLiveData is wired to indexedResults.
     * Callers must observe bounceBackSnippetData again after this, because the field now points to
     * a new object.
     */
    fun addBounceBackSource() {
            bounceBackSnippetData.value = null
        bounceBackSnippetData = MediatorLiveData()
        bounceBackSnippetData.addSource(repository.indexedResults,
                BounceBackObserver(bounceBackSnippetData, this))
    }

    /**
     * Sends a toggle's selection to OrderActions.setBookmark and returns whether anything was
     * sent; it returns false only when data is null. A missing id is sent as 0 and a missing
     * source as an empty string.
     */
    fun checkAndUpdateBookmarkState(data: ToggleButtonData?, sourceId: String): Boolean {
        data?.let {
            OrderActions.setBookmark(it.isSelected, (it.id ?: "0").toInt(),
                    it.source?: "", sourceId)
            return true
        }
        return false
    }

    /**
     * Called once per non-empty bounce-back response by both observers, after the animation flags
     * have been computed from the old count.
     */
    fun decrementSimilarSnippetCount() {
        bounceBackSnippetShownCount--
    }
    /**
     * Like the other overrides below, this forwards explicitly to the same provider the class
     * already delegates to.
     */
    override fun fetchBitmapOverNetwork(signedUrl: String, callback: ZImageTextSnippetType13.BitmapCallback?) {
        snippetInteractionProvider.fetchBitmapOverNetwork(signedUrl, callback)
    }

    /**
     * Empty postbackParams skip the fetch, so no indexedResults emission follows and
     * bounceBackSnippetData keeps its current value.
     */
    fun getBounceBackSnippets (postbackParams: String, snippetPosition: Int) {
        if (postbackParams.isNotEmpty()) {
            repository.fetchIndexedResults(postbackParams, snippetPosition)
        }
    }

    /**
     * Returns the visible head of a cached collapsible snippet and marks it collapsed. Example: 6
     * items with collapsedCount 2 give items 0 and 1; without a collapsedCount the whole list
     * comes back. The result is null when the id is not cached, the data is not a
     * SnippetItemListResponse or itemList is null. subList needs collapsedCount to lie within
     * 0..size.
     */
    fun getCollapsedData(snippetId: String?): List<UniversalRvData>? {
        val response = expandCollapseButtonSnippetMap[snippetId]?.snippetData as? SnippetItemListResponse<*>
        return if (response != null) {
            response.itemList?.let {
                 expandCollapseButtonSnippetMap[snippetId]?.layoutData?.isExpanded = false
                val collapsedCount = expandCollapseButtonSnippetMap[snippetId]?.layoutData?.collapsedCount ?: it.size
                return it.subList(0, collapsedCount) as List<UniversalRvData>
            }
        }else null
    }

    /**
     * Starts over for new filters: postback params are cleared, but the bounce-back position,
     * counter and rail flag are left as they are, unlike getInitialData.
     */
    fun getDataWithAppliedFilters() {
        this.requestType = RequestType.FILTERS
        resetPostBackParams()
        requestSearchData()
    }

    /**
     * Returns the hidden tail of a cached collapsible snippet and marks it expanded. Example: 6
     * items with collapsedCount 2 give items 2 through 5; without a collapsedCount it starts at 0
     * and returns every item. It returns null in the same cases as getCollapsedData.
     */
    fun getExpandedData(snippetId: String?): List<UniversalRvData>? {
        val response = expandCollapseButtonSnippetMap[snippetId]?.snippetData as? SnippetItemListResponse<*>
        return if (response != null) {
            response.itemList?.let {
                expandCollapseButtonSnippetMap[snippetId]?.layoutData?.isExpanded = true
                val collapsedCount = expandCollapseButtonSnippetMap[snippetId]?.layoutData?.collapsedCount ?: 0
                return it.subList(collapsedCount, it.size) as List<UniversalRvData>
            }
        }else null
    }

    /**
     * Null when there is no host.
     */
    override fun getFilterTrackingData(): SearchTrackingHelperData? = interactionHome?.getFilterTrackingData()

    /**
     * Full reload: the bounce-back position, counter and rail flag return to their start values,
     * and postback params are cleared, all before the request is built from them.
     */
    fun getInitialData() {
        this.requestType = RequestType.NORMAL
        bounceBackSnippetPosition = Int.MIN_VALUE
        bounceBackSnippetShownCount = BOUNCE_BACK_COUNT
        shouldUpdateBounceBackRail = true
        resetPostBackParams()
        requestSearchData()
    }

    /**
     * Keeps postback params and bounce-back state, so requestSearchData sends them as they stand.
     * If this page maps to nothing, snippetListLiveData clears hasMore.
     */
    fun getLoadMoreData() {
        this.requestType = RequestType.LOAD_MORE
        requestSearchData()
    }
    override fun handleButtonClickInteraction(actionItemData: ActionItemData) {
        snippetInteractionProvider.handleButtonClickInteraction(actionItemData)
    }
    override fun handleFormField(formField: FormFieldData) {
        snippetInteractionProvider.handleFormField(formField)
    }

    /**
     * Dialog context comes from the host's getContext2 and is null when there is no host.
     */
    override fun injectDialogContext(): Context? = interactionHome?.getContext2()

    /**
     * False for ids that are not cached and for snippets without layoutData.
     */
    fun isExpanded(snippetId: String?) = expandCollapseButtonSnippetMap[snippetId]?.layoutData?.isExpanded ?: false

    override fun onActionButtonClicked(
            id: String?,
            trackingData: String,
            tabId: String?,
            buttonData: ActionItemData?
    ) {
        snippetInteractionProvider.onActionButtonClicked(id, trackingData, tabId, buttonData)
    }

    override fun onActionItemClicked(actionItemData: ActionItemData, isShareType: Boolean) {
        snippetInteractionProvider.onActionItemClicked(actionItemData, isShareType)
    }

    /**
     * The pill is marked unapplied before the base class handles it, so the base handler sees the
     * new state.
     */
    override fun onAppliedPillClicked(data: FilterObject.FilterItem) {
        data.isApplied = false
        super.onAppliedPillClicked(data)
    }

    override fun onCarouselGalleryItemClicked(item: TypedItemHolder) {
        snippetInteractionProvider.onCarouselGalleryItemClicked(item)
    }

    /**
     * Undoes the registration made in init, then clears the snippet provider directly rather than
     * through this class's onProviderCleared.
     */
    override fun onCleared() {
        super.onCleared()
        OrderActions.listeners.remove(BookmarkInteractionListener(this))
        snippetInteractionProvider.onProviderCleared()
    }

    /**
     * Clears every filter, then runs a full reload with bounce-back state reset.
     */
    override fun onFilterDialogClearAllClicked() {
        clearAllFilters()
        getInitialData()
    }

    override fun onFormActionButtonClicked(data: ZFormSnippetDataType1?, inputFieldText: CharSequence, v: View?) {
        snippetInteractionProvider.onFormActionButtonClicked(data, inputFieldText, v)
    }

    override fun onFullScreenClicked(data: BaseVideoData, playbackInfo: PlaybackInfo?) {
        snippetInteractionProvider.onFullScreenClicked(data, playbackInfo)
    }

    override fun onHorizontalRailImpression(horizontalRvData: HorizontalRvData, railHeaderImpressionTrackingData: View?) {
        snippetInteractionProvider.onHorizontalRailImpression(horizontalRvData, railHeaderImpressionTrackingData)
    }

    override fun onImageTextType16Click(dataType16: ImageTextSnippetDataType16) {
        snippetInteractionProvider.onImageTextType16Click(dataType16)
    }

    /**
     * A bottom button whose action is an API call is handled here. The item's loader is shown and
     * pushed to the host first, then ApiCallSuccessCallback hides it on either outcome. Any other
     * action, or a null item, goes to the provider.
     */
    override fun onImageTextType9V2Click(itemData: V2ImageTextSnippetDataType9?) {
        var actionData = itemData?.bottomButton?.clickAction?.actionData
        if (actionData is ApiCallActionData) {
            itemData?.showLoader = true
            interactionHome?.updateLoaderItem(itemData)
            ApiCallActionHandler.executeApiCall(actionData,
                    ApiCallSuccessCallback(actionData, this@HomeListViewModel, itemData),
                    false)
        } else {
            snippetInteractionProvider.onImageTextType9V2Click(itemData)
        }
    }

    override fun onItemClicked(item: MultiCarouselRvDataItem) {
        snippetInteractionProvider.onItemClicked(item)
    }

    /**
     * Performs the same resets as getInitialData; only the recorded request type differs, and the
     * host reads it later through snippetListLiveData.
     */
    open fun onPullToRefresh() {
        this.requestType = RequestType.PULL_TO_REFRESH
        bounceBackSnippetPosition = Int.MIN_VALUE
        bounceBackSnippetShownCount = BOUNCE_BACK_COUNT
        shouldUpdateBounceBackRail = true
        resetPostBackParams()
        requestSearchData()
    }

    override fun onSnippetClicked(data: ImageTextSnippetDataType12) {
        snippetInteractionProvider.onSnippetClicked(data)
    }

    /**
     * Marks the pill applied before the base handler runs, mirroring onAppliedPillClicked.
     */
    override fun onSuggestedPillClicked(data: FilterObject.FilterItem) {
        data.isApplied = true
        super.onSuggestedPillClicked(data)
    }

    override fun onTextSnippetType2Clicked(actionItemData: ActionItemData) {
        snippetInteractionProvider.onTextSnippetType2Clicked(actionItemData)
    }

    override fun onToggleInteracted(data: ToggleButtonData?, sourceId: String) {
        snippetInteractionProvider.onToggleInteracted(data, sourceId)
    }

    override fun onType39ViewImpression(view: WeakReference<View>, pItemData: ImageTextSnippetDataType39?) {
        snippetInteractionProvider.onType39ViewImpression(view, pItemData)
    }

    override fun onZLanroMexSnippetType2ButtonTapped(data: ActionItemData, tabId: String, sourceId: String?) {
        snippetInteractionProvider.onZLanroMexSnippetType2ButtonTapped(data, tabId, sourceId)
    }

    override fun onZLanroMexSnippetType2ItemSelected(tabId: String, sourceId: String?) {
        snippetInteractionProvider.onZLanroMexSnippetType2ItemSelected(tabId, sourceId)
    }

    override fun onZViewPagerSnippetType2ButtonTapped(data: ActionItemData, tabId: String, sourceId: String?) {
        snippetInteractionProvider.onZViewPagerSnippetType2ButtonTapped(data, tabId, sourceId)
    }

    override fun onZViewPagerSnippetType2ItemSelected(tabId: String, sourceId: String?) {
        snippetInteractionProvider.onZViewPagerSnippetType2ItemSelected(tabId, sourceId)
    }

    /**
     * Stores the caller's verdict on the bounce-back position. validateBounceBackPosition returns
     * it until a reset or the next successful non-empty bounce-back response sets it back to true.
     */
    fun performBounceBackPositionValidation(isValid: Boolean) {
        this.shouldUpdateBounceBackRail = isValid
    }

    /**
     * Detaches indexedResults from the current mediator and clears its value, so no further rail
     * is delivered through that instance.
     */
    fun removeBounceBackSource() {
        this.bounceBackSnippetData.removeSource(this.repository.indexedResults)
        bounceBackSnippetData.value = null
    }
    /**
     * Order matters here. The old source is removed first so the old observer does not handle the
     * new fetch. A fetch is issued only for a real position, not Int.MIN_VALUE. The new mediator
     * is attached last.
     */
    fun reInitBounceBack(postBackParams: String, snippetPosition: Int) {
        removeBounceBackSource()
        if (snippetPosition != Int.MIN_VALUE)
        getBounceBackSnippets(postBackParams, snippetPosition)
        addBounceBackSource()
    }
    /**
     * Leaves the reload to the host instead of calling requestSearchData; nothing happens when
     * there is no host.
     */
    override fun refreshWithAppliedFilters() {
        interactionHome?.refreshResults()
    }

    override fun titleButtonClicked(item: TitleRvData) {
        snippetInteractionProvider.titleButtonClicked(item)
    }

    override fun trackError(data: BaseVideoData) {
        snippetInteractionProvider.trackError(data)
    }

    /**
     * Posts an analytics event only when snippetId is present. Example: expanding a cached snippet
     * with collapsedCount 3 sends the type, the id, "3" and "1". A snippet missing from the cache
     * sends "0" as its count.
     */
    fun trackExpandCollapse(isExpanded: Boolean, snippetType: String?, snippetId: String?) {
        val layoutDataExpanded = if (isExpanded) "1" else "0"
        if (snippetId != null) {
            val collapseCount = expandCollapseButtonSnippetMap[snippetId]?.layoutData?.collapsedCount ?: 0

            JumboFacade.postEvent(
                    AnalyticsEvent.newBuilder()
                            .setEventName("ListingsSnippetViewMoreTapped")
                            .setVariable1(snippetType)
                            .setVariable2(snippetId)
                            .setVariable3(collapseCount.toString())
                            .setVariable4(layoutDataExpanded).build(), ""
            )
        }
    }

    override fun trackPause(videoData: BaseVideoData, watchTime: Long, totalTime: Long, isAutoPlay: Boolean, isMuted: Boolean) {
        snippetInteractionProvider.trackPause(videoData, watchTime, totalTime, isAutoPlay, isMuted)
    }

    override fun trackPlay(videoData: BaseVideoData, watchTime: Long, totalTime: Long, isAutoPlay: Boolean, isMuted: Boolean) {
        snippetInteractionProvider.trackPlay(videoData, watchTime, totalTime, isAutoPlay, isMuted)
    }

    override fun trackSoundToggle(data: BaseVideoData, isMuted: Boolean, watchTime: Long) {
        snippetInteractionProvider.trackSoundToggle(data, isMuted, watchTime)
    }

    override fun trackVideoLag(data: BaseVideoData, watchTime: Long, resolution: String) {
        snippetInteractionProvider.trackVideoLag(data, watchTime, resolution)
    }

    /**
     * Bookmark changes reported through BookmarkStateListener are passed to the host unchanged.
     */
    override fun updateRestaurantBookmarkState(isSelected: Boolean, resId: Int,
                                               clickData: Any?, sourceId: String) {
        interactionHome?.updateRestaurantBookmark(isSelected, resId, clickData, sourceId)
    }

    /**
     * Returns the flag kept by performBounceBackPositionValidation and the bounce-back observers.
     */
    open fun validateBounceBackPosition(): Boolean {
        return shouldUpdateBounceBackRail
    }

    /**
     * Gold mode is sent as on only when the saved "gold_mode_status" preference is true and the
     * sub tab is eligible. Example: preference true with eligibility null or false gives false.
     * The value is stored before the request is built, so lastGoldToggleState always matches what
     * was sent.
     */
    fun requestSearchData() {
        lastGoldToggleState = SharedPrefs.getBoolean("gold_mode_status", false) && isSubTabEligibleForGoldOnlyData == true

        val request = BaseSearchResultsRepo.SearchResultsAPIRequestData(
                null, getPostBackParams(), getPreviousSearchParams(), getHasMore(), getPostBodyMap(),
                isGoldModeOn = lastGoldToggleState ?: false)

        // Results arrive through repository.results, which snippetListLiveData maps for the UI.
        repository.fetchResults(request)
    }

    override fun onSnippetClicked(data: ImageTextSnippetDataType13) {
        snippetInteractionProvider.onSnippetClicked(data)
    }

    override fun fireDeeplink(deepLinkUrl: String?) {
        snippetInteractionProvider.fireDeeplink(deepLinkUrl)
    }

    override fun handleClickActionEvent(eventKey: Any?, dataObject: SnippetClickHandlerData?) {
        snippetInteractionProvider.handleClickActionEvent(eventKey, dataObject)
    }

    override fun handleV2ImageTextSnippetType16Tap(dataObject: ZV2ImageTextSnippetDataType16?) {
        snippetInteractionProvider.handleV2ImageTextSnippetType16Tap(dataObject)
    }

    override fun onActionItem1Clicked(actionItem: ActionItemData?) {
        snippetInteractionProvider.onActionItem1Clicked(actionItem)
    }

    override fun onActionItem2Clicked(actionItem: ActionItemData?) {
        snippetInteractionProvider.onActionItem2Clicked(actionItem)
    }

    override fun onActionSnippetType3ButtonClick(actionItem: ActionItemData?) {
        snippetInteractionProvider.onActionSnippetType3ButtonClick(actionItem)
    }

    override fun onAdClicked(baseTrackingData: List<TrackingData>?) {
        snippetInteractionProvider.onAdClicked(baseTrackingData)
    }

    override fun onAdClosed(baseTrackingData: List<TrackingData>?) {
        snippetInteractionProvider.onAdClosed(baseTrackingData)
    }

    override fun onAdFetched(isSuccess: Boolean, baseTrackingData: List<TrackingData>?) {
        snippetInteractionProvider.onAdFetched(isSuccess, baseTrackingData)
    }

    override fun onAdImpression(baseTrackingData: List<TrackingData>?) {
        snippetInteractionProvider.onAdImpression(baseTrackingData)
    }

    override fun onAdOpened(baseTrackingDataList: List<TrackingData>?) {
        snippetInteractionProvider.onAdOpened(baseTrackingDataList)
    }

    override fun onBGActionButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onBGActionButtonClicked(data)
    }

    override fun onBottomRightButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onBottomRightButtonClicked(actionItemData)
    }

    override fun onCollapsibleItemClicked(item: ZCollapsibleButtonRendererData?) {
        snippetInteractionProvider.onCollapsibleItemClicked(item)
    }

    override fun onCopyTapped(itemData: ZShareSnippetDataType1?) {
        snippetInteractionProvider.onCopyTapped(itemData)
    }

    override fun onFocusChange(hasFocus: Boolean) {
        snippetInteractionProvider.onFocusChange(hasFocus)
    }

    override fun onFormSnippetEditTextHasFocus(type: ZFormSnippetDataType1?) {
        snippetInteractionProvider.onFormSnippetEditTextHasFocus(type)
    }

    override fun onHorizontalListActionClicked(data: ZHorizontalListActionData?) {
        snippetInteractionProvider.onHorizontalListActionClicked(data)
    }

    override fun onImageTextSnippetType11Click(itemData: ImageTextSnippetDataType11?) {
        snippetInteractionProvider.onImageTextSnippetType11Click(itemData)
    }

    override fun onImageTextType14V2RightActionClick(
        itemData: V2ImageTextSnippetDataType14?) {
        snippetInteractionProvider.onImageTextType14V2RightActionClick(itemData)
    }

    override fun onImageTextType15V2ActionClick(itemData: V2ImageTextSnippetDataType15?) {
        snippetInteractionProvider.onImageTextType15V2ActionClick(itemData)
    }

    override fun onImageTextType15V2RightActionClick(
        itemData: V2ImageTextSnippetDataType15?) {
        snippetInteractionProvider.onImageTextType15V2RightActionClick(itemData)
    }

    override fun onImageTextType17Click(itemData: ImageTextSnippetDataType17?) {
        snippetInteractionProvider.onImageTextType17Click(itemData)
    }

    override fun onImageTextType18Click(itemData: ImageTextSnippetDataType18?) {
        snippetInteractionProvider.onImageTextType18Click(itemData)
    }

    override fun onImageTextType18Impression(itemData: ImageTextSnippetDataType18?) {
        snippetInteractionProvider.onImageTextType18Impression(itemData)
    }

    override fun onImageTextType1Click(itemData: ImageTextSnippetDataType1?) {
        snippetInteractionProvider.onImageTextType1Click(itemData)
    }

    override fun onImageTextType1V2Click(itemData: V2ImageTextSnippetDataType1?) {
        snippetInteractionProvider.onImageTextType1V2Click(itemData)
    }

    override fun onImageTextType21Click(itemData: ImageTextSnippetDataType21?) {
        snippetInteractionProvider.onImageTextType21Click(itemData)
    }

    override fun onImageTextType21Impression(itemData: ImageTextSnippetDataType21?) {
        snippetInteractionProvider.onImageTextType21Impression(itemData)
    }

    override fun onImageTextType22Click(itemData: ImageTextSnippetDataType22?) {
        snippetInteractionProvider.onImageTextType22Click(itemData)
    }

    override fun onImageTextType22Impression(itemData: ImageTextSnippetDataType22?) {
        snippetInteractionProvider.onImageTextType22Impression(itemData)
    }

    override fun onImageTextType23Click(itemData: ImageTextSnippetDataType23?) {
        snippetInteractionProvider.onImageTextType23Click(itemData)
    }

    override fun onImageTextType25Click(itemData: ImageTextSnippetDataType25?) {
        snippetInteractionProvider.onImageTextType25Click(itemData)
    }

    override fun onImageTextType2Click(itemData: ImageTextSnippetDataType2?) {
        snippetInteractionProvider.onImageTextType2Click(itemData)
    }

    override fun onImageTextType2V2Click(itemData: V2ImageTextSnippetDataType2?) {
        snippetInteractionProvider.onImageTextType2V2Click(itemData)
    }

    override fun onImageTextType31Click(itemData: ImageTextSnippetDataType31?) {
        snippetInteractionProvider.onImageTextType31Click(itemData)
    }

    override fun onImageTextType3Click(itemData: ImageTextSnippetDataType3?) {
        snippetInteractionProvider.onImageTextType3Click(itemData)
    }

    override fun onImageTextType3V2Click(itemData: V2ImageTextSnippetDataType3?) {
        snippetInteractionProvider.onImageTextType3V2Click(itemData)
    }

    override fun onImageTextType41Click(itemData: ImageTextSnippetDataType41?) {
        snippetInteractionProvider.onImageTextType41Click(itemData)
    }

    override fun onImageTextType42Click(itemData: ImageTextSnippetDataType42?) {
        snippetInteractionProvider.onImageTextType42Click(itemData)
    }

    override fun onImageTextType43Click(itemData: ImageTextSnippetDataType43?) {
        snippetInteractionProvider.onImageTextType43Click(itemData)
    }

    override fun onImageTextType4Click(itemData: ImageTextSnippetDataType4?) {
        snippetInteractionProvider.onImageTextType4Click(itemData)
    }

    override fun onImageTextType5Click(itemData: ImageTextSnippetDataType5?) {
        snippetInteractionProvider.onImageTextType5Click(itemData)
    }

    override fun onImageTextType6Click(itemData: ImageTextSnippetDataType6?) {
        snippetInteractionProvider.onImageTextType6Click(itemData)
    }

    override fun onImageTextType6V2Click(itemData: ZV2ImageTextSnippetDataType6?) {
        snippetInteractionProvider.onImageTextType6V2Click(itemData)
    }

    override fun onImageTextType7Click(itemData: ImageTextSnippetDataType7?) {
        snippetInteractionProvider.onImageTextType7Click(itemData)
    }

    override fun onImageTextType7V10ActionClick(itemData: V2ImageTextSnippetDataType10?) {
        snippetInteractionProvider.onImageTextType7V10ActionClick(itemData)
    }

    override fun onImageTextType7V2Click(itemData: ZV2ImageTextSnippetDataType7?) {
        snippetInteractionProvider.onImageTextType7V2Click(itemData)
    }

    override fun onImageTextType8Click(item: ImageTextSnippetDataType8?) {
        snippetInteractionProvider.onImageTextType8Click(item)
    }

    override fun onImageTextType9Click(itemData: ImageTextSnippetDataType9?) {
        snippetInteractionProvider.onImageTextType9Click(itemData)
    }

    override fun onItemClicked(item: RailItemsData?) {
        snippetInteractionProvider.onItemClicked(item)
    }

    override fun onMenuItemDescriptionExpanded(type: ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onMenuItemDescriptionExpanded(type)
    }

    /**
     * Forwards to the provider; note that onCleared also reaches the provider directly, not
     * through this method.
     */
    override fun onProviderCleared() {
        snippetInteractionProvider.onProviderCleared()
    }

    override fun onRestaurantClick(restaurant: ZResCardBaseData?, buttonData: ActionItemData?) {
        snippetInteractionProvider.onRestaurantClick(restaurant, buttonData)
    }

    override fun onRetryClicked() {
        snippetInteractionProvider.onRetryClicked()
    }

    override fun onRightActionClicked(item: SectionHeaderVR.Data?) {
        snippetInteractionProvider.onRightActionClicked(item)
    }

    override fun onSavingsSnippetBottomContainerClicked(actionItemData: ActionItemData?,
                                                        snippetConfiguration: ZSavingSnippetDataType1?) {
        snippetInteractionProvider.onSavingsSnippetBottomContainerClicked(actionItemData, snippetConfiguration)
    }

    override fun onShareButtonTapped(itemData: ZShareSnippetDataType1?) {
        snippetInteractionProvider.onShareButtonTapped(itemData)
    }

    override fun onSnippetClicked(itemData: ImageTextSnippetDataType15?) {
        snippetInteractionProvider.onSnippetClicked(itemData)
    }

    override fun onSnippetClicked(itemData: ImageTextSnippetDataType24?) {
        snippetInteractionProvider.onSnippetClicked(itemData)
    }

    override fun onSnippetDismissed(itemData: ImageTextSnippetDataType24?) {
        snippetInteractionProvider.onSnippetDismissed(itemData)
    }

    override fun onTagLayoutType1Clicked(tagData: TagLayoutItemDataType1?) {
        snippetInteractionProvider.onTagLayoutType1Clicked(tagData)
    }

    override fun onTagLayoutType2Clicked(tagData: ZTagLayoutItemDataType2?) {
        snippetInteractionProvider.onTagLayoutType2Clicked(tagData)
    }

    override fun onTagLayoutType3ActionClicked(tagData: TagLayoutItemDataType3?) {
        snippetInteractionProvider.onTagLayoutType3ActionClicked(tagData)
    }

    override fun onTextSnippetType3Click(data: TextSnippetType3Data?) {
        snippetInteractionProvider.onTextSnippetType3Click(data)
    }

    override fun onType14ItemClicked(typedItemHolder: Any?) {
        snippetInteractionProvider.onType14ItemClicked(typedItemHolder)
    }

    override fun onType28ItemClicked(data: ImageTextSnippetDataType28?) {
        snippetInteractionProvider.onType28ItemClicked(data)
    }

    override fun onType29ItemClicked(item: ImageTextSnippetDataType29?) {
        snippetInteractionProvider.onType29ItemClicked(item)
    }

    override fun onType36ItemClicked(data: ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onType36ItemClicked(data)
    }

    override fun onType38ItemClicked(data: ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onType38ItemClicked(data)
    }

    override fun onType38ItemDecremented(positionToReview: ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onType38ItemDecremented(positionToReview)
    }

    override fun onType38ItemIncrementFailed(item: ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onType38ItemIncrementFailed(item)
    }

    override fun onType39InfoClicked(itemData: ImageTextSnippetDataType39?) {
        snippetInteractionProvider.onType39InfoClicked(itemData)
    }

    override fun onType39ItemClicked(itemData: ImageTextSnippetDataType39?) {
        snippetInteractionProvider.onType39ItemClicked(itemData)
    }

    override fun onType40ItemClicked(itemData: ImageTextSnippetDataType40?) {
        snippetInteractionProvider.onType40ItemClicked(itemData)
    }

    override fun onV2Type13ItemClicked(data: V2ImageTextSnippetDataType13?) {
        snippetInteractionProvider.onV2Type13ItemClicked(data)
    }

    override fun onVideoCompleted(id: String?, source: String?) {
        snippetInteractionProvider.onVideoCompleted(id, source)
    }

    override fun onObdeTorButtonClicked(clickItemData: ActionItemData?,
                                              data: ZObdeTorSnippetData?) {
        snippetInteractionProvider.onObdeTorButtonClicked(clickItemData, data)
    }

    override fun onZViewPagerSnippetType1ItemClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZViewPagerSnippetType1ItemClicked(data)
    }

    override fun trackObdeTorClicked(clickTrackingData: List<TrackingData?>?, watchTime: Long) {
        snippetInteractionProvider.trackObdeTorClicked(clickTrackingData, watchTime)
    }

    /**
     * Returns the provider's answer unchanged.
     */
    override fun videoPlaybackEnded(): Boolean {
        return snippetInteractionProvider.videoPlaybackEnded()
    }

    /**
     * Handles indexedResults for every mediator created by addBounceBackSource, where Pair.first
     * is the target list position. Loading and error both clear the rail to null. A null pair or a
     * missing status leaves the value untouched.
     */
    private class BounceBackObserver constructor(private val bounceBackData: MediatorLiveData<Pair<Int, Resource<List<UniversalRvData>?>?>?>,
                                 private val viewModel: HomeListViewModel) : Observer<Pair<Int, Resource<SearchAPIResponse?>?>?> {
        override fun onChanged(data: Pair<Int, Resource<SearchAPIResponse?>?>?) {
            when(data?.second?.status) {
                Resource.Status.LOADING -> {
                    bounceBackData.value = null
                }
                Resource.Status.ERROR -> {
                    bounceBackData.value = null
                }
                Resource.Status.SUCCESS -> {
                    if(data.second?.data == null) {
                        // A SUCCESS without data becomes an error paired with Int.MIN_VALUE, the
                        // same result an empty mapped rail gets below.
                        bounceBackData.value = Pair(Int.MIN_VALUE, Resource.error())
                        return
                    }
                    // Bounce-back data is mapped with no filter info. Then only the first
                    // HorizontalRvData is inspected: if its first item is an
                    // ImageTextSnippetDataType8, the snap helper is dropped and every type-8 item
                    // gets shouldAnimate, which is true only while the count still equals
                    // BOUNCE_BACK_COUNT.
                    val mappedBounceBackItems = viewModel.homeListDataCurator.map(data.second?.data!!,
                        null)

                    // Conditionally adding animation to the bounce back rail items.
                    mappedBounceBackItems.firstOrNull { it is HorizontalRvData}?.let {
                        (it as? HorizontalRvData)?.horizontalListItems?.getOrNull(0)?.let { datum ->
                            if(datum is ImageTextSnippetDataType8) {
                                (it as? HorizontalRvData)?.snapHelperObject = null
                                (it as? HorizontalRvData)?.horizontalListItems?.forEach { datumItem -> 
                                    (datumItem as?ImageTextSnippetDataType8)?.shouldAnimate = viewModel.bounceBackSnippetShownCount == viewModel.BOUNCE_BACK_COUNT
                                }
                            }
                        }
                    }
                    // A non-empty rail uses up one count, re-enables rail updates and records its
                    // position before it is published, so anyone reading the view model on
                    // delivery sees the new position.
                    if (mappedBounceBackItems.isNotEmpty()) {
                        viewModel.decrementSimilarSnippetCount()
                        viewModel.shouldUpdateBounceBackRail = true
                        viewModel.bounceBackSnippetPosition = data.first
                        bounceBackData.value = Pair(data.first, Resource.success(mappedBounceBackItems))
                    } else {
                        bounceBackData.value = Pair(Int.MIN_VALUE, Resource.error())
                    }
                }
                null -> {}
            }

        }
    }

    /**
     * Attached in init to the first mediator. It treats every status the same way as
     * BounceBackObserver and updates the counter, rail flag and position in the same order.
     */
    private class InitialBounceBackObserver constructor(private val bounceBackData: MediatorLiveData<Pair<Int, Resource<List<UniversalRvData>?>?>?>,
                                  private val viewModel: HomeListViewModel) : Observer<Pair<Int, Resource<SearchAPIResponse?>?>?> {
        override fun onChanged(data: Pair<Int, Resource<SearchAPIResponse?>?>?) {
            when(data?.second?.status) {
                Resource.Status.LOADING -> {
                    bounceBackData.value = null
                }
                Resource.Status.ERROR -> {
                    bounceBackData.value = null
                }
                Resource.Status.SUCCESS -> {
                    if(data.second?.data == null) {
                        bounceBackData.value = Pair(Int.MIN_VALUE, Resource.error())
                        return
                    }
                    // Mapped without filter info; the animation rule that follows matches
                    // BounceBackObserver, and the flag is computed before the count is decremented
                    // below.
                    val mappedBounceBackItems = viewModel.homeListDataCurator.map(data.second?.data!!,
                        null)

                    // Conditionally adding animation to the bounce back rail items.
                    mappedBounceBackItems.firstOrNull { it is HorizontalRvData}?.let {
                        (it as? HorizontalRvData)?.horizontalListItems?.getOrNull(0)?.let { datum ->
                            if(datum is ImageTextSnippetDataType8) {
                                (it as? HorizontalRvData)?.snapHelperObject = null
                                (it as? HorizontalRvData)?.horizontalListItems?.forEach { datumItem ->
                                    (datumItem as?ImageTextSnippetDataType8)?.shouldAnimate = viewModel.bounceBackSnippetShownCount == viewModel.BOUNCE_BACK_COUNT
                                }
                            }
                        }
                    }

                    // Example: the first non-empty rail after getInitialData sees count 2,
                    // animates, then leaves the count at 1 for any rail that follows.
                    if (mappedBounceBackItems.isNotEmpty()) {
                        viewModel.decrementSimilarSnippetCount()
                        viewModel.shouldUpdateBounceBackRail = true
                        viewModel.bounceBackSnippetPosition = data.first
                        bounceBackData.value = Pair(data.first, Resource.success(mappedBounceBackItems))
                    } else {
                        bounceBackData.value = Pair(Int.MIN_VALUE, Resource.error())
                    }
                }
                null -> {}
            }

        }
    }

    /**
     * Ends the loader that onImageTextType9V2Click started for the tapped item. On both outcomes,
     * the loader is hidden and the item is pushed to the host before anything else.
     */
    private class ApiCallSuccessCallback constructor(private val actionData: ApiCallActionData?,
                                                     private val viewModel: HomeListViewModel,
                                                     private val snippetType: V2ImageTextSnippetDataType9?) : Callback<Any?> {

        /**
         * Failure only hides the loader; no reload or event follows.
         */
        override fun onFailure(exception: Throwable?) {
            snippetType?.showLoader = false
            viewModel.interactionHome?.updateLoaderItem(snippetType)
        }

        override fun onSuccess(response: Any?) {
            snippetType?.showLoader = false
            viewModel.interactionHome?.updateLoaderItem(snippetType)
            val successActionData = actionData?.successAction?.actionData

            // A RefreshSubTabsData success action is published on the EventBus under
            // ProUnlockKeyProvider. Any other or missing success action calls getInitialData,
            // which resets bounce-back state and reloads the list.
            if (successActionData is RefreshSubTabsData) {
                EventBus.publish(BusEvent(ProUnlockKeyProvider, successActionData))
            } else {
                viewModel.getInitialData()
            }
        }
    }

    /**
     * Host side of the view model. It supplies the dialog context through getContext2, reloads
     * results, applies bookmark changes, gives filter tracking data and redraws an item whose
     * loader flag changed.
     */
    interface HomeInteraction : ContextProvider {
        fun refreshResults()
        fun updateRestaurantBookmark(isSelected: Boolean, resId: Int,
                                     clickData: Any?, sourceId: String)
        fun getFilterTrackingData(): SearchTrackingHelperData?
        fun updateLoaderItem(snippetType: V2ImageTextSnippetDataType9?)
    }

    /**
     * Builds the view model from its constructor arguments. create ignores modelClass and casts
     * the new HomeListViewModel to T without a check, so request only this class from it. Here
     * isSubTabEligibleForGoldOnlyData must be non-null.
     */
    class HomeListViewModelFactory constructor(private val extraParams: HashMap<String, String>?,
                                               private val repository: SearchResultsRepository,
                                               private val homeListDataCurator: SearchMapper,
                                               private val interactionHome: HomeInteraction?,
                        private val snippetInteractionProvider: BaseSnippetInteractionProvider,
                        private val isSubTabEligibleForGoldOnlyData: Boolean) :
            ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel?> create(modelClass: Class<T>): T =
                HomeListViewModel(extraParams, repository, homeListDataCurator,
                        interactionHome, snippetInteractionProvider, isSubTabEligibleForGoldOnlyData) as
                        T
    }
}
