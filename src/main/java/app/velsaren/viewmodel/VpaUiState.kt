/*
 * Holds screen texts and counters as LiveData; VpaCountdownTimer writes errorText and
 * remainingSeconds.
 */
package app.velsaren.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class VpaUiState : ViewModel() {
    var title = MutableLiveData<String>()
    var subtitle = MutableLiveData<String>()
    var errorText = MutableLiveData<String>()
    var remainingSeconds = MutableLiveData<Int>()
    var retryCount = MutableLiveData<Int>()
}
