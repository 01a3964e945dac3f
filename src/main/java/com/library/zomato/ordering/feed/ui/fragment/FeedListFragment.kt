/*
 * Shows a feed list in a fragment. It lazily builds a view model from a repository, a data
 * curator, two event buses and the IO dispatcher, then an interactions object tied to this
 * fragment and that view model, then an adapter whose snippet renderers report to those
 * interactions. Lifecycle hooks from the base class forward to the view model for the first load,
 * pull-to-refresh and retry. The fragment also acts as an item filter that removes adapter rows by
 * their exact runtime class, and as a search callback that opens the suggestion screen.
 */
package com.library.zomato.ordering.feed.ui.fragment

import androidx.lifecycle.ViewModelProviders
import kotlinx.coroutines.Dispatchers as o0
import app.home.adapter.SnippetFactory
import com.library.zomato.ordering.feed.data.curator.FeedDataCurator
import com.library.zomato.ordering.feed.data.network.FeedApiService
import com.library.zomato.ordering.feed.data.repo.FeedRepo
import app.feed.snippet2.DishRatingBinder
import app.feed.snippet2.FeedSnippetType4Binder
import app.feed.snippet2.FeedSnippetType9Binder
import app.feed.snippet2.HorizontalButtonsBinder
import app.feed.snippet2.HorizontalTagsBinder
import app.feed.snippet2.ImageCollageSnippetRenderer
import app.feed.snippet2.TruncatedTextSnippetRenderer
import app.feed.snippet2.Type1SnippetAdapter
import app.feed.snippet2.Type3SnippetAdapter
import app.feed.view.FeedItemFilter
import com.library.zomato.ordering.feed.ui.fragment.base.BaseFeedPostFragment
import com.library.zomato.ordering.feed.ui.interactions.FeedListInteractions
import com.library.zomato.ordering.feed.ui.interactions.FeedListInteractionsImpl
import com.library.zomato.ordering.feed.ui.utils.FeedSpacingConfigProvider
import app.feed.viewmodel.FeedViewModel as FeedListViewModel
import app.feed.viewmodel.FeedViewModelFactory
import app.map.SearchQueryCallback
import com.library.zomato.ordering.searchv14.AutoSuggestionV14Activity
import app.events.EventBus
import app.data.events.ReviewEventBus as ReviewUserActionObservable
import com.zomato.ui.lib.snippets.SnippetConfigSeparatorType
import app.feature.horizontaloverlay.HorizontalListRenderer.RailPayload.ScrollToPositionPayload
import app.snippet.viewpager.type3.ViewPagerSnippetType3Delegate
import app.snippet.viewpager.type4.ViewPagerSnippetType4Delegate
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.rv.anim.SpacingItemDecoration
import kotlin.reflect.KClass

class FeedListFragment : BaseFeedPostFragment<FeedListViewModel>(), FeedItemFilter,
    SearchQueryCallback {

    /**
     * Lazy, so the renderers are built only on first access, and through them feedInteractions and
     * viewModel. That first access must come after the fragment is attached, because
     * feedInteractions calls requireActivity.
     */
    override val rvAdapter: UniversalAdapter by lazy {
        UniversalAdapter(getRvItems())
    }

    private val feedInteractions: FeedListInteractions by lazy {
        FeedListInteractionsImpl(requireActivity(), this, viewModel)
    }

    /**
     * The factory hands the view model its collaborators. The provider keys the view model to this
     * fragment, not to the activity, so it lasts across configuration changes of this fragment
     * only.
     */
    override val viewModel: FeedListViewModel by lazy {
        val feedApiService = FeedApiService.create()
        ViewModelProviders.of(this,
            FeedViewModelFactory(
                FeedRepo.create(feedApiService),
                FeedDataCurator.create(0),
                EventBus,
                ReviewUserActionObservable.getInstance(),
                o0.IO
            )
        )[FeedListViewModel::class.java]
    }

    override fun onViewsReady() {
        viewModel.fetchInitialData()
    }

    override fun onRefresh() {
        viewModel.onPullToRefresh()
    }

    /**
     * Retry maps to loading more data, not to repeating the initial fetch.
     */
    override fun onRetry() {
        viewModel.loadMoreData()
    }

    /**
     * The first list is passed as one group of renderers, and the second holds Type1SnippetAdapter
     * on its own. Every renderer except DishRatingBinder receives feedInteractions.
     */
    private fun getRvItems() = SnippetFactory.createAllSnippets(
        feedInteractions,
        listOf(
            Type3SnippetAdapter(feedInteractions),
            FeedSnippetType4Binder(feedInteractions),
            FeedSnippetType9Binder(feedInteractions),
            DishRatingBinder(),
            HorizontalButtonsBinder(feedInteractions),
            TruncatedTextSnippetRenderer(feedInteractions),
            ImageCollageSnippetRenderer(feedInteractions),
            HorizontalTagsBinder(feedInteractions),
            ViewPagerSnippetType3Delegate(feedInteractions),
            ViewPagerSnippetType4Delegate(feedInteractions)
        ),
        listOf(
            Type1SnippetAdapter(feedInteractions)
        ),
    )

    override fun getItemDecoration(): SpacingItemDecoration {
        return SpacingItemDecoration(FeedSpacingConfigProvider(rvAdapter))
    }

    /**
     * Subclasses of the given class do not match, because the comparison is on the exact runtime
     * class. Without a predicate every item of the class matches.
     */
    override fun <T : UniversalRvData> filterItemsOfType(
        clazz: KClass<T>,
        predicate: ((T) -> Boolean)?,
    ) {
        // Only the first matching item is removed, because the non-local return exits the function
        // as soon as one row has been taken out. Later matches stay in the list.
        rvAdapter.items.forEachIndexed { rvIndex, data ->
            if (data::class == clazz && predicate?.invoke(data as T) != false) {
                removeItemAt(rvIndex)
                return
            }
        }
    }

    /**
     * Removes a row together with a TitleRvData directly above it and a separator directly below
     * it. For example, items [title, card, separator, next] with rvIndex 1 give startIndex 0 and
     * offset 3, so removeRange(0, 3) leaves only next. A card with neither a title nor a separator
     * is removed alone, with offset 1.
     */
    private fun removeItemAt(rvIndex: Int) {
        var startIndex = rvIndex
        var offset = 1

        if (rvAdapter.getItemOrNull(startIndex - 1) is TitleRvData) {
            offset++
            startIndex--
        }

        // The separator check uses the original rvIndex, because startIndex may already have moved
        // up to the title.
        if (rvAdapter.getItemOrNull(rvIndex + 1) is SnippetConfigSeparatorType) {
            offset++
        }
        rvAdapter.removeRange(startIndex, offset)
    }

    override fun <T : UniversalRvData> removeItemsOfType(
        clazz: KClass<T>,
        predicate: ((T) -> Boolean)?,
    ) {
        // Only horizontal rails whose first card has exactly the given class are searched. Rails
        // with no cards, or with a different first card, are skipped.
        rvAdapter.items.forEachIndexed { rvIndex, data ->
            if (data is HorizontalRvData && data.horizontalListItems?.getOrNull(0)?.let { it::class } == clazz) {
                data.horizontalListItems?.forEachIndexed { cardIndex, cardData ->
                    if (cardData::class == clazz && predicate?.invoke(cardData as T) != false) {

                        // if its the last item in the rail remove the whole rail
                        if (data.horizontalListItems?.size == 1) {
                            removeItemAt(rvIndex)
                            return
                        }

                        // For a matching card in a rail that holds more than one card, the rail
                        // row is notified with a payload carrying that card's index. The loop
                        // keeps going afterwards, so every match in every such rail gets its own
                        // notification.
                        rvAdapter.notifyItemChanged(
                            rvIndex,
                            ScrollToPositionPayload(
                                cardIndex
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the fragment has no context. The submitted orderId becomes the search
     * query and the address becomes the placeholder. A scene transition bundle is added only while
     * an activity is attached.
     */
    override fun onSearchQuerySubmitted(orderId: String, address: String) {
        context?.let {
            AutoSuggestionV14Activity.start(
                it,
                null,
                searchQuery = orderId,
                searchPlaceholder = address,
                bundle = activity?.let { androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(it).toBundle() }
            )
        }
    }

}
