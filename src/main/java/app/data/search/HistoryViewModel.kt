/*
 * View model that exposes the repository's tabs live data and, on refresh, sends the tabs request
 * with the current city id added, so the results come back through GenericTabsCallback into that
 * same live data.
 */
package app.data.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import analytics.SingleLiveEvent
import app.location.LocationController
import com.zomato.commons.network.Resource

class HistoryViewModel(val repo: HistoryRepository): ViewModel() {

    val resultLiveData: SingleLiveEvent<Resource<HeaderData?>> = repo.resultLiveData

    fun refresh() {
        with(repo) {
            val params = this@with.params
            val cityId = LocationController.getCityId()
            val postParams = apiHolder.getGenericTabsPostParams(params, cityId)
            apiHolder.fetchGenericTabs(postParams, GenericTabsCallback(this))
        }
    }
    /**
     * Factory that gives the stored repository to each HistoryViewModel it creates, whatever class
     * is requested.
     */
    class HistoryViewModelFactory internal constructor(val repo: HistoryRepository) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return HistoryViewModel(repo) as T
        }
    }
}
