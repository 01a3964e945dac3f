package app.feed.viewmodel

import app.feed.action.FeedActionManager
import app.feed.people.viewmodel.PeopleFeedViewModel
import app.events.EventBusApi
import app.data.events.ReviewEventBus
import kotlinx.coroutines.CoroutineDispatcher as y
import com.library.zomato.ordering.feed.data.curator.FeedDataCurator
import com.library.zomato.ordering.feed.data.repo.FeedPeopleRepo

/**
 * A PeopleFeedViewModel backed by a FeedPeopleRepo, which it keeps as an internal repo field.
 */
class FeedPeopleViewModel(internal val repo: FeedPeopleRepo,
                               feedDataCurator: FeedDataCurator,
                               eventManager: EventBusApi,
                               feedActionManager: FeedActionManager,
                               reviewUserActionObservable: ReviewEventBus,
                               networkCoroutineContext: y
) : PeopleFeedViewModel(feedDataCurator, eventManager, feedActionManager, reviewUserActionObservable, networkCoroutineContext)
