package app.feed.viewmodel

import app.feed.action.FeedActionManager
import app.feed.people.viewmodel.PeopleFeedViewModel
import app.feed.view.FeedPostActions
import app.events.EventBusApi
import app.data.events.ReviewEventBus
import kotlinx.coroutines.CoroutineDispatcher as y
import com.library.zomato.ordering.feed.data.curator.FeedDataCurator
import com.library.zomato.ordering.feed.data.repo.FeedRepo

/**
 * A PeopleFeedViewModel that keeps a FeedRepo and also implements FeedPostActions; the repo is
 * internal so code in this module can read it. The feed list screen (FeedListFragment) pages through
 * it.
 */
class FeedViewModel(
        internal val repo: FeedRepo,
        feedDataCurator: FeedDataCurator,
        eventManager: EventBusApi,
        feedActionManager: FeedActionManager,
        reviewUserActionObservable: ReviewEventBus,
        networkCoroutineContext: y
) : PeopleFeedViewModel(feedDataCurator, eventManager, feedActionManager, reviewUserActionObservable, networkCoroutineContext), FeedPostActions {

    /** The first page, from the view model's current pageStart (nothing here resets it). */
    fun fetchInitialData() = loadFirstPage { repo.fetchData(pageStart) }

    /** The page at pageStart; the response's start moves pageStart on. */
    fun loadMoreData() = loadMore { repo.fetchData(pageStart) }

    /** Asks again from the start (refresh clears pageStart before the request reads it). */
    fun onPullToRefresh() = refresh { repo.fetchData(pageStart) }
}
