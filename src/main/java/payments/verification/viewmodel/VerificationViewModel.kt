/*
 * Implements VerificationViewState over a VerificationController and an InitModel. Button texts
 * come from string resources, the message from the init model, and the comm model and remaining
 * time straight from the controller. Creating the ViewModel starts one status fetch.
 */
package payments.verification.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zomato.library.payments.verification.data.InitModel
import com.zomato.library.payments.verification.data.PaymentVerificationCommModel

import app.resources3.ResourceUtils
import payments.R
import app.verification.contract.VerificationController

class VerificationViewModel(val repo: VerificationController, val initModel: InitModel) : ViewModel(), VerificationViewState {
    // processing state
    val processing = MutableLiveData<Boolean>()

    init {
        processing.value = false
        // Runs once per ViewModel instance, so a configuration change that keeps the ViewModel
        // does not fetch again.
        repo.fetchStatus()
    }

    override fun getCancelText(): String {
        return ResourceUtils.getString(R.string.payment_cancel_transaction)
    }

    override fun getVerificationMessage(): String? {
        return initModel.verificationMessage
    }

    override fun getNoText(): String {
        return ResourceUtils.getString(R.string.no)
    }

    override fun getCommModel(): PaymentVerificationCommModel? {
        return repo.commModel
    }

    override fun getYesText(): String {
        return ResourceUtils.getString(R.string.yes)
    }

    override fun getRemainingTime(): LiveData<Int?> {
        // Hands out the controller's stateLiveData directly instead of computing a countdown here.
        return repo.stateLiveData
    }

    @Suppress("UNCHECKED_CAST")
    class VerificationViewModelFactory(private val repo: VerificationController, private val initModel: InitModel) : ViewModelProvider.Factory {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return VerificationViewModel(repo, initModel) as T
        }
    }
}
