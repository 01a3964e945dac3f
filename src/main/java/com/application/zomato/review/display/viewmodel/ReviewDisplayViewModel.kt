/*
 * Drives a restaurant's review screen: it merges applied filters, selected tags and a search
 * keyword into one request, sends it through a ReviewSearch built with this view model as its
 * listener, and turns the response into LiveData for the view. fetchReviews starts each request,
 * and the listener methods onReviewsLoaded and onFailure take the result. On the first response
 * the page sections are built into items and posted at once, while the curated review list is
 * published 900 ms later through publishReviews. The flags firstLoad, filtersApplied and
 * searchKeyword carry state from one request to its response and to the next request. Post-back
 * params and hasMore are handed to the BaseSearchFilter parent after each publish for paging.
 */
package com.application.zomato.review.display.viewmodel

import android.content.Context
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.callbacks3.LoginListener
import app.callbacks3.LoginObserver
import app.network.ParamUtils
import app.network.util.NetworkUtils
import app.resources3.ResourceUtils
import app.restaurant.holders.ZButtonBuilder
import app.review.response.GenericReviewSectionItem
import app.review.response.ReviewApiResponseModel as ReviewApiResponse
import app.review.response.ReviewItemData
import app.review.response.SearchSectionResponse
import app.review.search.presenter.ReviewSearch
import app.review.search.presenter.ReviewSearchCallback
import app.review.separators.ReviewSeparators
import app.search.v14.filter.ContextProvider
import app.search.filter.BaseSearchFilter
import com.application.zomato.R
import com.application.zomato.newRestaurant.models.ResTabsHeaderData
import com.application.zomato.newRestaurant.models.ResTabsHeaderRendererData
import com.application.zomato.newRestaurant.models.RestaurantRatingViewRendererData
import com.application.zomato.newRestaurant.models.data.ReviewTagsPillData
import com.application.zomato.review.display.data.RHScoreItemRendererData
import com.application.zomato.review.display.data.ReviewSocialActionData
import com.application.zomato.review.display.data.ReviewUserSnippetData
import com.application.zomato.review.display.model.BaseReviewSectionItemData
import com.application.zomato.review.display.model.RHScoreItemData
import com.application.zomato.review.display.model.SearchableTag
import com.library.zomato.ordering.feed.data.curator.FeedDataCurator
import com.library.zomato.ordering.menucart.rv.data.SearchBarData
import com.library.zomato.ordering.searchv14.filterv14.data.FilterObject
import com.library.zomato.ordering.searchv14.source.curators.SearchResultCurator
import com.library.zomato.ordering.searchv14.viewmodels.ResSeperatorData
import com.zomato.commons.network.Resource
import com.zomato.ui.android.mvvm.models.ReviewRvData
import com.zomato.ui.android.nitro.snippets.user.data.UserSnippetData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.TextSizeData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.helper.DummyViewData
import com.zomato.ui.lib.organisms.snippets.rescards.type1.SimpleRestaurantCardType1
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.zdatakit.restaurantModals.RestaurantCompact
import com.zomato.zdatakit.restaurantModals.Review
import com.zomato.zdatakit.restaurantModals.ReviewTag
import com.zomato.zdatakit.restaurantModals.TranslationReview

/**
 * resId names the restaurant for ReviewSearch and for each ReviewRvData, and bundle seeds the
 * initial tag, filters and keyword.
 */
class ReviewDisplayViewModel(
    private val resId: Int,
    bundle: Bundle?,
    val interaction: ReviewDisplayInteraction
) : BaseSearchFilter(), LoginListener, ReviewSearch.Listener {

    /**
     * Passing this makes the view model the repository's listener, and fetchReviews uses the
     * repository's service and resId.
     */
    private val reviewRepository: ReviewSearch = ReviewSearch(resId, bundle, this)

    /**
     * Replaced only when a response carries restaurantInfo, so it keeps the last value it
     * received.
     */
    var restaurant: RestaurantCompact? = null

    /**
     * The Boolean is the response's hasMore, with null taken as false.
     */
    val reviewListLiveData: MutableLiveData<Pair<List<UniversalRvData>, Boolean>> = MutableLiveData()
    /**
     * The second value is hasMore on success and false for loading and error.
     */
    val resourceLiveData: MutableLiveData<Pair<Resource<List<UniversalRvData>>, Boolean>> = MutableLiveData()
    /**
     * Holds the page-section items from the first load, paired with filtersApplied at that moment.
     */
    val reviewItemsLiveData: MutableLiveData<Pair<List<UniversalRvData>, Boolean>> = MutableLiveData()
    val loadingLiveData = MutableLiveData<Boolean>()
    val emptyStateLiveData = MutableLiveData<Boolean>()
    /**
     * Pair of (isLoading, isEmpty), always set through setLoadingState.
     */
    val progressLiveData: MutableLiveData<Pair<Boolean, Boolean>> = MutableLiveData()
    /**
     * The flag is true when the search bar and pill row are built and false when
     * refreshWithAppliedFilters clears them.
     */
    val filterItemsLiveData = MutableLiveData<Pair<List<UniversalRvData>, Boolean>>()

    /**
     * Each tag's non-null postKey is sent as a filter, and removeFilterKey drops tags by matching
     * postKey.
     */
    val searchableTags = ArrayList<SearchableTag>()

    /**
     * Copied from the fetchReviews argument. When true, post-back params are sent, an empty list
     * is not an error, the filter bar is not rebuilt and a separator goes before the first review.
     */
    var filtersApplied = false

    private val sectionDataList = ArrayList<ReviewItemData>()

    /**
     * Stays true until the first onReviewsLoaded finishes, which enables default_search and
     * page-section building.
     */
    private var firstLoad = true
    /**
     * Sent with the first request only, because onReviewsLoaded clears it; a failed request leaves
     * it set for the next try.
     */
    private var searchKeyword: String? = null

    init {
        MutableLiveData<Any>()
        // Paired with the unregister in onCleared; a login triggers userHasLoggedIn, which
        // reloads.
        LoginObserver.register(this)

        // A ReviewTag under SELECTED_TAG becomes the first searchable tag; any other value is
        // ignored.
        bundle?.let {
            (it.getSerializable("SELECTED_TAG") as? ReviewTag)?.let { tag ->
                searchableTags.add(SearchableTag(tag))
            }
        }

        (bundle?.getSerializable("CURRENT_FILTERS") as? Set<String>)?.let {
            // The unchecked cast hands over only a Set, and the saved filters go into the base
            // state before the first fetch.
            addAllFilters(it)
        }
        searchKeyword = bundle?.getString("SEARCH_KEYWORD")
    }

    /**
     * Passing true continues from the last post-back params; passing false starts a fresh load
     * without them.
     */
    fun fetchReviews(isProgress: Boolean) {
        filtersApplied = isProgress
        // The full loader shows only for fresh loads: true gives false here, and false gives true.
        loadingLiveData.postValue(!isProgress)
        resourceLiveData.postValue(Pair(Resource.loading(), false))
        emptyStateLiveData.postValue(false)
        setLoadingState(false, false)
        val queryPair = currentlyAppliedFilters
        val post = if (isProgress) {
            getPostBackParams()
        } else {
            null
        }
        val keyword = searchKeyword
        val isDefaultSearch = firstLoad
        val tagKeys = searchableTags.mapNotNull { it.postKey }

        // A HashSet merges filters, tag keys and the keyword, so duplicates collapse; for example
        // filters {a, b}, tag key b and keyword x give {a, b, x}.
        val postBodyFilters = HashSet<String>()
        queryPair?.let {
            postBodyFilters.addAll(it)
        }
        postBodyFilters.addAll(tagKeys)
        if (keyword != null) {
            postBodyFilters.add(keyword)
        }
        val filterParam = ParamUtils.toParamString(postBodyFilters)
        val versionMap = NetworkUtils.getVersionMap()
        // The version map is changed in place through a HashMap cast, and the flag is added only
        // on the first request.
        if (isDefaultSearch) {
            (versionMap as HashMap<String, String>)["default_search"] = "1"
        }
        // The request runs asynchronously, and its callback is built around the same repository.
        reviewRepository.service.fetchReviews(reviewRepository.resId, filterParam, post, versionMap)
            .enqueue(ReviewSearchCallback(reviewRepository))
    }

    /**
     * Publishes the curated list, sets the loading and resource state, and rebuilds the filter bar
     * on fresh loads.
     */
    fun publishReviews(list: List<UniversalRvData>, reviewApiResponse: ReviewApiResponse) {
        reviewListLiveData.postValue(Pair(list, reviewApiResponse.hasMore ?: false))
        // An empty fresh load becomes the "No reviews yet" error with progress (true, true), while
        // an empty next page counts as success.
        if (list.isEmpty() && !filtersApplied) {
            resourceLiveData.postValue(Pair(Resource.error("No reviews yet"), false))
            setLoadingState(true, true)
        } else {
            setLoadingState(false, false)
            resourceLiveData.postValue(Pair(Resource.success(list), reviewApiResponse.hasMore ?: false))
        }

        reviewApiResponse.restaurantInfo?.let {
            restaurant = it
        }

        // Only fresh loads rebuild the search bar and pill row; setValue is used here, so this
        // must run on the main thread.
        if (!filtersApplied) {
            setFilterInfo(reviewApiResponse.filterInfo)
            val items = ArrayList<UniversalRvData>()

            items.add(SearchBarData(ResourceUtils.getString(R.string.search_reviews_hint)))

            val filtersPillList = SearchResultCurator.buildFilterPills(reviewApiResponse.filterInfo)
            items.add(HorizontalRvData(filtersPillList))
            filterItemsLiveData.value = Pair(items, true)
        }
        // Hands hasMore and the post-back params to the base class, which the next
        // fetchReviews(true) reads through getPostBackParams.
        updateHasMore(reviewApiResponse.hasMore ?: false)
        updatePostBackParams(reviewApiResponse.postBackParams)
        loadingLiveData.postValue(false)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onReviewsLoaded(reviewApiResponse: ReviewApiResponse) {
        searchKeyword = null

        val results = reviewApiResponse.results
        // With null results nothing is published, yet firstLoad still becomes false below.
        if (results != null) {
            if (!filtersApplied) {
                sectionDataList.clear()
            }

            val curator = FeedDataCurator.create(0)
            val datalist: List<UniversalRvData> = curator.curateData(results)

            // Only the first response builds page sections and delays the review list.
            if (firstLoad) {
                val posts = reviewApiResponse.pageSections
                if (posts != null) {
                    val itemList = ArrayList<UniversalRvData>()
                    var reviewCount = 0
                    // Sections with a null type are skipped by continue, and unknown types add
                    // nothing.
                    for (item in posts) {
                        when (item.type ?: continue) {
                            "TAGS_PILLS" -> {
                                item.title?.let { title ->
                                    val titleTextData = ZTextData.create(15, title, colorType = R.color.sushi_black)

                                    val tagTitleTextViewItemData = ZTextViewItemData(
                                        textData = titleTextData, layoutConfigData = LayoutConfigData(
                                            0, 0, 0, 0,
                                            R.dimen.sushi_spacing_extra,
                                            R.dimen.sushi_spacing_base,
                                            R.dimen.sushi_spacing_base
                                        )
                                    )

                                    ZButtonBuilder.addTextRenderer(
                                        tagTitleTextViewItemData,
                                        itemList,
                                        item.bgColor
                                    )
                                }
                                item.subtitle?.let { subtitle ->
                                    val titleTextData = ZTextData.create(14, subtitle, colorType = R.color.sushi_grey_600)

                                    val tagTitleTextViewItemData = ZTextViewItemData(
                                        textData = titleTextData, layoutConfigData = LayoutConfigData(
                                            0, 0, 0, 0,
                                            R.dimen.sushi_spacing_extra,
                                            R.dimen.sushi_spacing_base,
                                            R.dimen.sushi_spacing_base
                                        )
                                    )
                                    ZButtonBuilder.addTextRenderer(
                                        tagTitleTextViewItemData,
                                        itemList,
                                        item.bgColor
                                    )
                                }
                                (item.data as? List<Nothing>)?.let {
                                    val maxPillLimit = item.pillConfig?.maxPillLimit ?: 6
                                    val enableScroll = item.pillConfig?.enableScroll ?: false
                                    itemList.add(ReviewTagsPillData(it, null, maxPillLimit = maxPillLimit, isScrollable = enableScroll, bgColor = item.bgColor))
                                }
                            }
                            "Review" -> {
                                // Any Review is wrapped in a TranslationReview, so review ends up
                                // as either that wrapper or null.
                                var review = item.data as? Review
                                (item.data as? Review)?.let {
                                    review = TranslationReview(it)
                                }
                                review?.let {
                                    // With three reviews and filtersApplied false, separators go
                                    // before the second and third only; with filtersApplied true
                                    // one also goes before the first.
                                    if (reviewCount > 0 || filtersApplied) {
                                        itemList.add(ReviewSeparators.createSeparatorData())
                                    }
                                    reviewCount++
                                    val userSnippetData: UserSnippetData = ReviewUserSnippetData(review!!)
                                    userSnippetData.isShowBottomSeparator = false
                                    userSnippetData.showTopSeparator = false
                                    itemList.add(userSnippetData)
                                    itemList.add(
                                        ReviewRvData(
                                            review!!,
                                            resId
                                        )
                                    )
                                    if (review!!.getReviewId() != 0) {
                                        itemList.add(ReviewSocialActionData(review!!))
                                    }
                                }
                            }
                            "RH_SCORES" -> {
                                // A score section adds an optional title, one horizontal row of
                                // score renderers and a trailing separator.
                                val scores = item.data as? List<BaseReviewSectionItemData>
                                item.title?.let {
                                    itemList.add(
                                        ZButtonBuilder.buildTextRenderer(
                                            ZTextViewItemData(
                                                null,
                                                it,
                                                layoutConfigData = LayoutConfigData(
                                                    0, 0, 0, 0, 0, 0,
                                                    R.dimen.sushi_spacing_page_side,
                                                    R.dimen.sushi_spacing_page_side
                                                )
                                            ),
                                            null
                                        )
                                    )
                                }
                                val hrzList = ArrayList<UniversalRvData>()
                                scores?.forEach {
                                    // An entry that is not a GenericReviewSectionItem gives a
                                    // renderer with null data.
                                    hrzList.add(RHScoreItemRendererData((it as? GenericReviewSectionItem<*>)?.data as RHScoreItemData?))
                                }
                                itemList.add(HorizontalRvData(hrzList))
                                itemList.add(ReviewSeparators.createSeparatorData())
                            }

                            "PAGE_HEADER" -> {
                                // The header keeps only the response's title and right button,
                                // uses a fixed rate icon, and gives the button a fixed click
                                // action.
                                val headerData = item.data as? ResTabsHeaderData
                                val headerDataTemp =
                                    ResTabsHeaderData(
                                        headerTitle = headerData?.headerTitle,
                                        rightButton = headerData?.rightButton,
                                        headerImageStaticResource = R.drawable.rate_icon
                                    )
                                headerDataTemp.rightButton?.clickAction = ActionItemData(null, null, 6)
                                itemList.add(ResTabsHeaderRendererData(headerDataTemp))
                            }

                            "MULTI_RATING" -> {
                                // A rating renderer is added only for a non-empty list.
                                val selectedReviewRatingsData = item.data as? List<Nothing>

                                selectedReviewRatingsData?.takeIf { it.isNotEmpty() }?.let {
                                    val layout = LayoutConfigData().apply {
                                        marginStart = R.dimen.sushi_spacing_extra
                                        marginTop = R.dimen.sushi_spacing_macro
                                    }
                                    itemList.add(
                                        RestaurantRatingViewRendererData(
                                            restaurantRatingViewData = it,
                                            layoutConfigData = layout
                                        )
                                    )
                                }
                            }

                            "Ads" -> {
                                // An ads section adds its header as medium text, followed only by
                                // restaurant snippets of type SimpleRestaurantCardType1.
                                val adsData = item.data as? SearchSectionResponse
                                adsData?.let {
                                    val header = it.header
                                    itemList.add(ZTextViewItemRendererData(ZTextViewItemData(null, TextData(header, null, TextSizeData("medium", "400")), android.R.attr.textColorPrimary)))
                                    it.restaurants?.forEach { resItem ->
                                        resItem.snippetData?.let { resSnippet ->
                                            if (resSnippet is SimpleRestaurantCardType1) {
                                                itemList.add(resSnippet)
                                            }
                                        }
                                    }
                                }
                            }
                            "UPLOADING_PROGRESS" -> {
                                // Adds a placeholder row tagged for upload progress.
                                itemList.add(DummyViewData(null, null, "upload_progress_review"))
                            }
                        }
                    }
                    // A list that ends on a pill row gets a closing separator.
                    if (itemList.lastOrNull() is ReviewTagsPillData) {
                        itemList.add(ResSeperatorData(true, false, null, 0, 4))
                    }
                    reviewItemsLiveData.postValue(Pair(itemList, filtersApplied))
                }

                // On the first load the page sections go out first and the reviews follow after a delay
                Handler().postDelayed({
                    publishReviews(datalist, reviewApiResponse)
                }, 900)
            } else {
                // Later pages skip the page sections and publish at once.
                publishReviews(datalist, reviewApiResponse)
            }
        }
        // Set after any response, including one with null results, so no later load rebuilds page
        // sections.
        firstLoad = false
    }

    /**
     * Tags are dropped before the base removal, so the next fetch leaves out their key.
     */
    override fun removeFilterKey(filterKey: String, passiveRemoval: Boolean) {
        searchableTags.removeAll { it.postKey == filterKey }
        super.removeFilterKey(filterKey, passiveRemoval)
    }

    /**
     * Clears the filter bar, then starts a fresh load, whose publishReviews rebuilds it.
     */
    override fun refreshWithAppliedFilters() {
        filterItemsLiveData.value = Pair(emptyList(), false)
        fetchReviews(false)
    }

    /**
     * Resets the post-back params before clearing filters, so the fresh load starts without paging
     * state.
     */
    override fun onFilterDialogClearAllClicked() {
        resetPostBackParams()
        clearAllFilters()
        fetchReviews(false)
    }

    /**
     * The empty state shows only when a fresh load fails, and loading and progress are turned off.
     */
    override fun onFailure() {
        loadingLiveData.postValue(false)
        emptyStateLiveData.postValue(!filtersApplied)
        setLoadingState(false, false)
        resourceLiveData.postValue(Pair(Resource.error(), false))
    }

    override fun onCleared() {
        LoginObserver.unregister(this)
        super.onCleared()
    }

    override fun injectDialogContext(): Context {
        // Dialogs opened by the filter base use the context from the interaction.
        return interaction.getContext2()
    }

    override fun onAppliedPillClicked(item: FilterObject.FilterItem) {
        // Marked unapplied before the base class handles the pill.
        item.isApplied = false
        super.onAppliedPillClicked(item)
    }

    override fun userHasLoggedIn() {
        // A login reloads from the start so the list reflects the signed-in user.
        fetchReviews(false)
    }

    override fun onSuggestedPillClicked(item: FilterObject.FilterItem) {
        // Marked applied before the base class handles the pill.
        item.isApplied = true
        super.onSuggestedPillClicked(item)
    }

    fun setLoadingState(isLoading: Boolean, isEmpty: Boolean) {
        progressLiveData.postValue(Pair(isLoading, isEmpty))
    }

    /**
     * Builds only ReviewDisplayViewModel from the saved resId, bundle and interaction; any other
     * class throws IllegalArgumentException.
     */
    class ReviewDisplayViewModelFactory(
        private val resId: Int,
        private val savedState: Bundle?,
        private val interaction: ReviewDisplayInteraction
    ) :
        ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(ReviewDisplayViewModel::class.java)) {
                return ReviewDisplayViewModel(resId, savedState, interaction) as T
            }
            throw IllegalArgumentException("Unknown class name")
        }
    }

    interface ReviewDisplayInteraction:ContextProvider
}
