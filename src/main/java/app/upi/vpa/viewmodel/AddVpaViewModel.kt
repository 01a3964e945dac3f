/*
 * View model for adding a VPA. It observes the repository's result and failure LiveData with
 * observeForever, and its two observers turn them into loading, message and velsaRen. The view
 * itself writes vpaValid and loading. onCleared removes both observers, so the repository no
 * longer holds this view model.
 */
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

    private val responseObserver = AddVpaResponseObserver(this)
    private val errorObserver = AddVpaErrorObserver(this)

    /**
     * observeForever keeps these observers registered until this view model is cleared,
     * independent of any lifecycle owner.
     */
    init {
        repository.vpaResult.observeForever(responseObserver)
        repository.failure.observeForever(errorObserver)
    }

    override fun onCleared() {
        repository.vpaResult.removeObserver(responseObserver)
        repository.failure.removeObserver(errorObserver)
        super.onCleared()
    }

    class Factory(private val repository: AddVpaRepository) : ViewModelProvider.Factory {
        /**
         * Builds an AddVpaViewModel whatever modelClass asks for. The unchecked cast holds only
         * when T is AddVpaViewModel or a supertype.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = AddVpaViewModel(repository) as T
    }
}
