package app.upi.vpa.viewmodel

import app.upi.vpa.repo.AddVpaRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.library.payments.velsaren.DTO.Model.ZUPICollect

class AddVpaViewModel(var repository: AddVpaRepository) : ViewModel() {

    val vpaValid = MutableLiveData<Boolean?>()
    val message = MutableLiveData<String?>()
    val velsaRen = MutableLiveData<ZUPICollect?>()
    val loading = MutableLiveData<Boolean?>()

    /**
     * observeForever keeps these observers registered for as long as the repository lives,
     * independent of any lifecycle owner.
     */
    init {
        repository.vpaResult.observeForever(AddVpaResponseObserver(this))
        repository.failure.observeForever(AddVpaErrorObserver(this))
    }

    class Factory(private val repository: AddVpaRepository) : ViewModelProvider.Factory {
        /**
         * Always builds an AddVpaViewModel whatever class is requested; the cast is unchecked.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = AddVpaViewModel(repository) as T
    }
}
