/*
 * View model for a query field whose results come from a contact repository. Typing updates query
 * and toggles searchEnabled, while repository results drive the overlay: loading shows progress,
 * an error shows the network error, and success publishes a message and a refresh event. The
 * constructor registers the instance as a forever observer of resultLiveData, and onCleared
 * removes it; nothing else unregisters it. The nested factory builds it from a query, a repository
 * and the autoSearch flag.
 */
package app.search

import analytics.SingleLiveEvent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.collapse.overlay.OverlayViewModel
import app.support.faq.contact.ContactRepository
import com.library.tonguestun.faworderingsdk.support.api.models.DataMessageResponse
import com.zomato.commons.network.Resource

class SearchViewModel2: OverlayViewModel, Observer<Resource<Any?>> {

    var query: String? = null
    var initialQuery: String? = null
    val searchEnabled = MutableLiveData<Boolean>()
    val messageData = SingleLiveEvent<String>()
    val titleData = SingleLiveEvent<String>()
    val subtitleData = SingleLiveEvent<String>()
    val refreshEvent = SingleLiveEvent<Void?>()

    val repository: ContactRepository
    val autoSearch: Boolean

    constructor(query: String? = null, repository: ContactRepository, autoSearch: Boolean) {
        initialQuery = query
        this.repository = repository
        this.autoSearch = autoSearch
        searchEnabled.value = false
        // observeForever is not tied to any lifecycle, so the repository keeps this view model as
        // an observer until onCleared removes it.
        repository.resultLiveData.observeForever(this)
    }

    val queryWatcher = object : TextWatcher {
        override fun afterTextChanged(instance: Editable?) {
            query = instance?.toString()
            // This holds whether the trimmed text is empty, so the stored flag is its inverse: "
            // " gives false, "ab" gives true, and null text counts as empty.
            val enabled = TextUtils.isEmpty(query?.trim())
            searchEnabled.value = !enabled
        }

        override fun beforeTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    }

    override fun onChanged(result: Resource<Any?>?) {
        when (result?.status) {
            Resource.Status.SUCCESS -> {
                showErrorOverlay()
                // Non-null data of another type throws here; null data leaves the message null.
                val dmr: DataMessageResponse? = result?.data as DataMessageResponse?
                messageData.value = dmr?.data?.message
                // The null value only signals observers of refreshEvent.
                refreshEvent.value = null
            }

            Resource.Status.LOADING -> {
                showProgress()
            }

            Resource.Status.ERROR -> {
                showNetworkError()
            }
            else -> {}
        }
    }

    override fun onCleared() {
        repository.resultLiveData.removeObserver(this)
        super.onCleared()
    }

    class SearchViewModelFactory(
            var query: String? = null,
            val repository: ContactRepository,
            val autoSearch: Boolean
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // Always builds a SearchViewModel2 from the factory's fields, whatever class is
            // requested.
            return SearchViewModel2(query, repository, autoSearch) as T
        }
    }

}
