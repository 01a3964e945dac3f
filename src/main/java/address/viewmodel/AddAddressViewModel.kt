package address.viewmodel

import androidx.lifecycle.LiveData

/**
 * Contract for the add-address screen: header, loading, retry, progress and error state exposed as
 * LiveData; its no-location sheet reads it as a SearchResultsView.
 */
interface AddAddressViewModel : BaseAddressViewModel, SearchResultsView {
    fun updateHeaderTitle()
    fun onBackPressed()
    /** The location header (its row or its right action) was tapped. */
    fun onLocationHeaderClicked()
    fun getLoading(): LiveData<Boolean>
    fun getRetryEnabled(): LiveData<Boolean>
    fun getPositionLiveData(): LiveData<Int>
    fun getSubtitle(): LiveData<String>
    fun getFooter(): LiveData<Boolean>
    fun getConfirmEnabled(): LiveData<Boolean>
    fun getHeaderTitle(): LiveData<String>
    fun getProgressVisible(): LiveData<Boolean>
    fun getErrorVisible(): LiveData<Boolean>
}
