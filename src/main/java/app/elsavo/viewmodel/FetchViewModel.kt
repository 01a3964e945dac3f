package app.elsavo.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.elsavo.data.DataFetcher
import com.zomato.commons.network.Resource

abstract class FetchViewModel<T>(val fetcher: DataFetcher<T>) : ViewModel() {
    /**
     * Both LiveData start null and must be assigned before fetching, or results are lost.
     */
    var liveData: MutableLiveData<T>? = null
    var statusLiveData: MutableLiveData<Resource.Status>? = null

    /** Fetches again: the status goes to LOADING, then FetchCallback posts the result. */
    fun refresh() {
        statusLiveData?.value = Resource.Status.LOADING
        fetcher.fetch(FetchCallback(this))
    }
}
