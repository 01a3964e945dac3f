/*
 * Links the repository to the screen: ResponseObserver and ErrorObserver turn raw request outcomes
 * into loading, error-message and collect-entry LiveData for the views.
 */
package app.velsaren.viewmodel

import android.content.res.Resources
import app.velsaren.repository.AddVPARepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import payments.zomato.paymentkit.velsaren.dto.model.ZUPICollect

class AddVPAViewModel(val resources: Resources) : ViewModel() {
    var repository = AddVPARepository()

    val vpaValid = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val velsaRen = MutableLiveData<ZUPICollect>()
    val loading = MutableLiveData<Boolean>()

    /**
     * observeForever binds these observers to no lifecycle, and only the first repository instance
     * is observed.
     */
    init {
        repository.response.observeForever(ResponseObserver(this))
        repository.failed.observeForever(ErrorObserver(this))
    }
}
