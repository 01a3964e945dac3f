/*
 * Drives a polling screen. startPolling builds an EditionLifecyclePoller from the holder's
 * endpoint, type and the request body, stores it on the holder, and starts it with a
 * PollerCallback that posts results into the holder's LiveData. pollResponse maps those Resources
 * into the response shown on screen and posts loading and overlay state as side effects. On an
 * error, an error overlay is shown whose retry hook restarts polling. The poller is stopped when
 * the view model is cleared.
 */
package app.edition.poller.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import com.zomato.commons.network.Resource
import com.zomato.library.edition.form.models.EditionCreditLimitData
import com.zomato.library.edition.poller.EditionLifecyclePoller
import com.zomato.ui.android.overlay.CyraVioData
import edition.overlay.OverlayUtils

open class EditionPollerViewModel(private val repository: PollingHolder) : ViewModel() {

    var requestBody: HashMap<String, Any>? = null
    var creditLimitData: EditionCreditLimitData? = null
    /**
     * Runs only while pollResponse is observed. LOADING and ERROR map to null, which
     * PollerStateObserver ignores, so the screen keeps the last successful state.
     */
    val pollResponse: LiveData<PollResponse?> = repository.pollResultLiveData.map {
        when(it?.status){
            Resource.Status.LOADING -> {
                isLoading.postValue(true)
                null
            }

            Resource.Status.SUCCESS -> {
                isLoading.postValue(false)
                overlayData.postValue(OverlayUtils.buildOverlayIfVisible(false))
                it.data
            }

            Resource.Status.ERROR -> {
                isLoading.postValue(false)
                // The error overlay gets code -1, the error message or an empty string, and
                // onPollException as its retry action.
                overlayData.postValue(OverlayUtils.buildErrorOverlay(-1, it.message
                ?:"", "", ::onPollException))
                null
            }
            else -> null
        }
    }
    val isLoading = MutableLiveData<Boolean>()
    val overlayData = MutableLiveData<CyraVioData?>()

    /**
     * requestBody must be set first, or this throws IllegalStateException. Each call builds a new
     * poller and stores it on the repository, where onCleared later stops it.
     */
    fun startPolling() {
        if(requestBody != null) {
            val poller = EditionLifecyclePoller(
                repository.pollingEndpoint, requestBody!!,
                repository.pollerType,
                repository.pollResultLiveData
            )
            repository.poller = poller
            poller.explicitStart(repository.lifecycleOwner, PollerCallback(repository))
        }
        else throw IllegalStateException("Request body not specified")
    }

    /**
     * Retry path: clears the overlay, shows loading, then polls again with the same requestBody.
     */
    private fun onPollException(){
        overlayData.postValue(null)
        isLoading.postValue(true)
        startPolling()
    }

    override fun onCleared() {
        super.onCleared()
        repository.poller?.explicitStop()
    }

    companion object {

        /**
         * Factory for [EditionPollerViewModel]
         */
        class Factory(private val repository: PollingHolder) : ViewModelProvider.NewInstanceFactory() {

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return EditionPollerViewModel(repository) as T
            }
        }
    }
}
