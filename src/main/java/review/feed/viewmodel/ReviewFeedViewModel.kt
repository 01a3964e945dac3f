/*
 * Declares a review feed view model that adds nothing to its parent; every constructor argument
 * goes straight to PeopleFeedViewModel in the same order.
 */
package review.feed.viewmodel

import app.feed.action.FeedActionManager
import app.feed.people.viewmodel.PeopleFeedViewModel
import app.events.EventBusApi
import app.data.events.ReviewEventBus
import kotlinx.coroutines.CoroutineDispatcher as y
import com.library.zomato.ordering.feed.data.curator.FeedDataCurator

/**
 * The dispatcher type appears as y through an import alias.
 */
class ReviewFeedViewModel(
    feedDataCurator: FeedDataCurator,
    eventManager: EventBusApi,
    feedActionManager: FeedActionManager,
    reviewUserActionObservable: ReviewEventBus,
    networkCoroutineContext: y
) : PeopleFeedViewModel(
    feedDataCurator,
    eventManager,
    feedActionManager,
    reviewUserActionObservable,
    networkCoroutineContext
) {
}
