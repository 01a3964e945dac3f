/*
 * Builds the timeline view model by wiring an API client into a fetcher, and the init model with a
 * data mapper into a repository, then passing both to the view model.
 */
package app.dine.timeline.listeners

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dine.common.DineApi
import app.dine.history.timeline.state.TimelineDataMapper
import app.network.call.ApiClients
import com.library.zomato.ordering.dine.history.timeline.data.DineTimelineFetcherImpl
import com.library.zomato.ordering.dine.history.timeline.data.DineTimelineInitModel
import com.library.zomato.ordering.dine.history.timeline.data.DineTimelineRepoImpl
import com.library.zomato.ordering.dine.history.timeline.domain.DineTimelineViewModelImpl

class TimelineViewModelFactory(private val model: DineTimelineInitModel) : ViewModelProvider.Factory {

    /**
     * The same type is returned whatever modelClass is; the cast to T is unchecked, so a mismatch
     * surfaces only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val api = ApiClients.create<DineApi>(DineApi::class.java)
        val fetcher = DineTimelineFetcherImpl(service = api)
        val mapper = TimelineDataMapper()
        val repo = DineTimelineRepoImpl(initModel = model, curator = mapper)
        return DineTimelineViewModelImpl(fetcher = fetcher, repo = repo) as T
    }
}
