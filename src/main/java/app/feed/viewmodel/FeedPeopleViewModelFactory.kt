/*
 * Supplies FeedPeopleViewModel instances to the lifecycle ViewModelProvider. It keeps the shared
 * repo, curator, event bus and dispatcher, and builds a fresh FeedActionManager from the repo and
 * event manager for each view model.
 */
package app.feed.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.feed.action.FeedActionManager
import app.events.EventBusApi
import app.data.events.ReviewEventBus
import kotlinx.coroutines.CoroutineDispatcher as y
import com.library.zomato.ordering.feed.data.curator.FeedDataCurator
import com.library.zomato.ordering.feed.data.repo.FeedPeopleRepo

class FeedPeopleViewModelFactory(val repo: FeedPeopleRepo,
                                 val feedDataCurator: FeedDataCurator,
                                 val eventManager: EventBusApi,
                                 val reviewUserActionObservable: ReviewEventBus,
                                 val networkCoroutineContext: y) : ViewModelProvider.NewInstanceFactory() {
    /**
     * The view model is built without checking modelClass, so the cast to T is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return FeedPeopleViewModel(repo,
                feedDataCurator,
                eventManager,
                FeedActionManager.factory.create(repo, eventManager),
                reviewUserActionObservable,
                networkCoroutineContext
        ) as T
    }
}
