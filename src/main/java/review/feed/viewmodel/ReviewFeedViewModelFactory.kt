/*
 * Builds a ReviewFeedViewModel from the stored dependencies, creating its FeedActionManager from
 * repo and eventManager at creation time instead of taking one in.
 */
package review.feed.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.feed.action.FeedActionManager
import app.events.EventBusApi
import app.data.events.ReviewEventBus
import kotlinx.coroutines.CoroutineDispatcher as y
import com.library.zomato.ordering.feed.data.curator.FeedDataCurator
import com.library.zomato.ordering.feed.data.repo.FeedRepo

class ReviewFeedViewModelFactory(
    val repo: FeedRepo,
    val feedDataCurator: FeedDataCurator,
    val eventManager: EventBusApi,
    val reviewUserActionObservable: ReviewEventBus,
    val networkCoroutineContext: y
) :
    ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is not checked; each call builds a new FeedActionManager and view model and casts
     * the result to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val feedActionManager = FeedActionManager.factory.create(repo,eventManager)
        return ReviewFeedViewModel(
            feedDataCurator,
            eventManager,
            feedActionManager,
            reviewUserActionObservable,
            networkCoroutineContext
        ) as T
    }
}
