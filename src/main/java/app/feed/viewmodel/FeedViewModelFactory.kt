/*
 * Supplies FeedViewModel instances to the lifecycle ViewModelProvider from a FeedRepo and shared
 * collaborators. Each create call builds a new FeedActionManager from that repo and event manager.
 */
package app.feed.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.feed.action.FeedActionManager
import app.events.EventBusApi
import app.data.events.ReviewEventBus
import kotlinx.coroutines.CoroutineDispatcher as y
import com.library.zomato.ordering.feed.data.curator.FeedDataCurator
import com.library.zomato.ordering.feed.data.repo.FeedRepo

class FeedViewModelFactory(val repo: FeedRepo,
                           val feedDataCurator: FeedDataCurator,
                           val eventManager: EventBusApi,
                           val reviewUserActionObservable: ReviewEventBus,
                           val networkCoroutineContext: y) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is not consulted, so the cast of the built FeedViewModel to T is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return FeedViewModel(repo,
                feedDataCurator,
                eventManager,
                FeedActionManager.factory.create(repo, eventManager),
                reviewUserActionObservable,
                networkCoroutineContext
        ) as T
    }
}
