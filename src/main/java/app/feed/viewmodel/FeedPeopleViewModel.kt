/*
 * Pages two people lists through the PeopleFeedViewModel base class, backed by a FeedPeopleRepo.
 * Each list has a first-page, refresh and load-more entry point, and each wraps the same repo call
 * in the matching base method. The repo call reads pageStart, which the base class holds.
 */
package app.feed.viewmodel

import app.feed.action.FeedActionManager
import app.feed.people.viewmodel.PeopleFeedViewModel
import app.events.EventBusApi
import app.data.events.ReviewEventBus
import kotlinx.coroutines.CoroutineDispatcher as y
import com.library.zomato.ordering.feed.data.curator.FeedDataCurator
import com.library.zomato.ordering.feed.data.repo.FeedPeopleRepo

/**
 * repo is internal so code in the same module can reach it; the other arguments go straight to the
 * base class constructor.
 */
class FeedPeopleViewModel(internal val repo: FeedPeopleRepo,
                               feedDataCurator: FeedDataCurator,
                               eventManager: EventBusApi,
                               feedActionManager: FeedActionManager,
                               reviewUserActionObservable: ReviewEventBus,
                               networkCoroutineContext: y
) : PeopleFeedViewModel(feedDataCurator, eventManager, feedActionManager, reviewUserActionObservable, networkCoroutineContext) {

    /** Top foodies of a city, paged like the feed (first page, pull to refresh, next page). */
    fun fetchTopFoodies(cityId: String?) = loadFirstPage { repo.fetchTopFoodies(pageStart, cityId) }

    /**
     * pageStart is read when the lambda runs rather than when this function is called, so it sees
     * whatever value the base class has set by then; cityId is passed on as given, null included.
     */
    fun refreshTopFoodies(cityId: String?) = refresh { repo.fetchTopFoodies(pageStart, cityId) }

    fun loadMoreTopFoodies(cityId: String?) = loadMore { repo.fetchTopFoodies(pageStart, cityId) }

    /** The people who liked a post, paged the same way. */
    fun fetchAllLikes(postId: String?) = loadFirstPage { repo.fetchAllLikes(pageStart, postId) }

    /**
     * postId is passed to the repo as given, null included.
     */
    fun refreshAllLikes(postId: String?) = refresh { repo.fetchAllLikes(pageStart, postId) }

    fun loadMoreLikes(postId: String?) = loadMore { repo.fetchAllLikes(pageStart, postId) }
}
