/*
 * Holds countdown screen state as LiveData. MaskedCountdownTimer writes maskedAccount and
 * elapsedTicks on each tick.
 */
package app.upi.vpa.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CountdownViewModel : ViewModel() {

    val accountLabel = MutableLiveData<String?>()
    val statusText = MutableLiveData<String?>()
    val maskedAccount = MutableLiveData<String?>()
    val elapsedTicks = MutableLiveData<Int?>()
    val retryCount = MutableLiveData<Int?>()

    class Factory: ViewModelProvider.Factory {
        // Ignores modelClass and always builds a new CountdownViewModel.
        override fun <T : ViewModel> create(modelClass: Class<T>): T = CountdownViewModel() as T
    }
}
