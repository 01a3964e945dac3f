/*
 * Shows the review feed inside ReviewDisplayFragment, but does not load pages itself. It observes
 * the parent's ReviewDisplayViewModel and passes each non-error page, with its hasMore flag, into
 * the base feed fragment's onResourceChanged. Load-more and retry go back to the parent through
 * LoadMoreListener. Its own feed view model and snippet adapter are built lazily, and both feed
 * one shared interactions object. Pull-to-refresh is turned off.
 */
package com.application.zomato.reviewv2.views

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.events.EventBus
import app.feed.snippet2.DishRatingBinder
import app.feed.snippet2.FeedSnippetType4Binder
import app.feed.snippet2.FeedSnippetType9Binder
import app.feed.snippet2.HorizontalButtonsBinder
import app.feed.snippet2.HorizontalTagsBinder
import app.feed.snippet2.ImageCollageSnippetRenderer
import app.feed.snippet2.TruncatedTextSnippetRenderer
import app.feed.snippet2.Type3SnippetAdapter
import app.home.adapter.SnippetFactory
import app.data.events.ReviewEventBus as ReviewUserActionObservable
import app.rv.anim.SpacingItemDecoration
import kotlinx.coroutines.Dispatchers as o0
import com.application.zomato.review.display.viewmodel.ReviewDisplayViewModel
import com.application.zomato.reviewv2.ReviewListInteractions
import com.application.zomato.reviewv2.ReviewListInteractionsImpl
import review.feed.viewmodel.ReviewFeedViewModelFactory
import review.feed.viewmodel.ReviewFeedViewModel as ReviewListViewModel
import com.library.zomato.ordering.feed.data.curator.FeedDataCurator
import com.library.zomato.ordering.feed.data.network.FeedApiService
import com.library.zomato.ordering.feed.data.repo.FeedRepo
import com.library.zomato.ordering.feed.ui.fragment.base.BaseFeedPostFragment
import com.library.zomato.ordering.feed.ui.utils.FeedSpacingConfigProvider
import com.library.zomato.ordering.home.RequestType
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ReviewListFragment : BaseFeedPostFragment<ReviewListViewModel>() {

    var reviewDisplayViewModel: ReviewDisplayViewModel? = null

    override fun getItemDecoration() = SpacingItemDecoration(FeedSpacingConfigProvider(adapter))

    /**
     * Marks the request as load-more before the parent fetches. The loading state then lets the
     * base fragment show progress until the parent's result arrives through observeData.
     */
    override fun onRetry() {
        viewModel.requestType = RequestType.LOAD_MORE
        getFromParent(LoadMoreListener::class.java)?.onLoadMore()
        onResourceChanged(Resource.loading())
    }

    override fun observeData() {
        super.observeData()
        parentFragment?.let {
            // Both fragments use the parent as store and the same class key. This therefore reuses
            // the instance the parent built in its onCreate, with the factory that this call does
            // not pass.
            reviewDisplayViewModel = ViewModelProvider(it)[ReviewDisplayViewModel::class.java]
            reviewDisplayViewModel?.resourceLiveData?.observe(viewLifecycleOwner, object : Observer<Any?> {
                override fun onChanged(`object`: Any?) {
                    // The first element is a Resource and the second is the hasMore Boolean.
                    // Errors are not forwarded, so the list keeps its current content.
                    val pair = `object` as Pair<*, *>
                    when ((pair.first as Resource<*>).status) {
                        Resource.Status.ERROR -> {
                            // Do Nothing
                        }
                        else -> {
                            onPageResource(pair.first as Resource<*>, pair.second as Boolean)
                        }
                    }
                }

            })
        }
    }

    fun onPageResource(resource: Resource<*>?, hasMore: Boolean) {
        // Set before the resource is handed on, so the base fragment sees the current hasMore when
        // it handles the new page.
        viewModel.hasMore = hasMore
        onResourceChanged(resource as Resource<out List<UniversalRvData>?>)
    }

    override fun onViewsReady() {
        // Resets the request type, so a later retry that sets LOAD_MORE is the only path that
        // marks paging.
        viewModel.requestType = RequestType.NORMAL
    }

    override val rvAdapter: UniversalAdapter by lazy {
        // buildAdapterItems reads reviewInteractions, which calls requireActivity. The first
        // access must therefore happen while the fragment is attached.
        UniversalAdapter(buildAdapterItems(this))
    }

    override fun isRefreshEnabled(): Boolean = false

    override fun onRefresh() {
        // Do nothing
    }

    val reviewInteractions: ReviewListInteractions by lazy {
        // Creating this forces the lazy viewModel below.
        ReviewListInteractionsImpl(requireActivity(), viewModel)
    }

    companion object {
        /**
         * Every binder except DishRatingBinder shares the single interactions instance.
         */
        fun buildAdapterItems(fragment: ReviewListFragment) =
            SnippetFactory.createSnippets(
                fragment.reviewInteractions,
                listOf(
                    Type3SnippetAdapter(fragment.reviewInteractions),
                    FeedSnippetType4Binder(fragment.reviewInteractions),
                    FeedSnippetType9Binder(fragment.reviewInteractions),
                    DishRatingBinder(),
                    HorizontalButtonsBinder(fragment.reviewInteractions),
                    TruncatedTextSnippetRenderer(fragment.reviewInteractions),
                    ImageCollageSnippetRenderer(fragment.reviewInteractions),
                    HorizontalTagsBinder(fragment.reviewInteractions)
                )
            )
    }

    override val viewModel: ReviewListViewModel by lazy {
        val repo = FeedRepo.create(FeedApiService.create())
        val curator = FeedDataCurator.create(0)
        val eventBus = EventBus
        val reviewUserActionObservable = ReviewUserActionObservable.getInstance()
        val dispatcher = o0.IO
        val factory =
            ReviewFeedViewModelFactory(repo, curator, eventBus, reviewUserActionObservable, dispatcher)
        // Scoped to this fragment, with work dispatched on the coroutine IO dispatcher.
        ViewModelProvider(this, factory).get(ReviewListViewModel::class.java)
    }

    /**
     * Implemented by ReviewDisplayFragment, whose onLoadMore fetches only when more pages exist.
     */
    interface LoadMoreListener {
        fun onLoadMore()
    }
}
