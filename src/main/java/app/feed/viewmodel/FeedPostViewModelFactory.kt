/*
 * Supplies FeedPostViewModel instances to the lifecycle ViewModelProvider from a FeedPostRepo plus
 * a curator, event bus, review event bus and dispatcher. Every create call also builds a new
 * FeedActionManager from the same repo and event manager.
 */
package app.feed.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.feed.action.FeedActionManager
import app.events.EventBusApi
import app.data.events.ReviewEventBus
import kotlinx.coroutines.CoroutineDispatcher as y
import com.library.zomato.ordering.feed.data.curator.FeedDataCurator
import com.library.zomato.ordering.feed.data.repo.FeedPostRepo
import com.library.zomato.ordering.feed.ui.viewmodel.FeedPostViewModel

class FeedPostViewModelFactory(val repo: FeedPostRepo,
                               val feedDataCurator: FeedDataCurator,
                               val eventManager: EventBusApi,
                               val reviewUserActionObservable: ReviewEventBus,
                               val networkCoroutineContext: y) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is not consulted, so the cast of the built FeedPostViewModel to T is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return FeedPostViewModel(repo,
                feedDataCurator,
                eventManager,
                FeedActionManager.factory.create(repo, eventManager),
                reviewUserActionObservable,
                networkCoroutineContext
        ) as T
    }
}
