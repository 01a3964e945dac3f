package app.creditline.viewmodel

import androidx.lifecycle.Transformations as k
import android.content.res.Resources
import androidx.lifecycle.LiveData
import app.creditline.callback.CreditLineCallback
import app.creditline.callback.CreditLineRepository
import app.creditline.callback.WalletAddCallback
import androidx.lifecycle.ViewModel as a0
import okhttp3.FormBody
import payments.zomato.network.Resource

class CreditLineViewModel(val repository: CreditLineRepository, resources: Resources) : a0() {
    // h0 maps each repository result to a UI state
    val creditLineState: LiveData<CreditLineState> = k.map(repository.creditLineData, CreditLineStateMapper)
    val walletState: LiveData<WalletState> = k.map(repository.walletData, WalletStateMapper(resources))

    init {
        // The fetch starts as soon as the view model is created, before any observer attaches.
        requestCreditLine()
    }

    fun requestCreditLine() {
        // The request is sent with an empty form body.
        val formBody = FormBody.Builder().build()
        // Loading is posted before the call is enqueued, so the UI shows loading before any result
        // arrives.
        repository.creditLineResult.value = Resource.loading()
        // a0 enqueues the call with the given callback
        repository.service.getCreditLineSignupData(formBody).enqueue(CreditLineCallback(repository))
    }

    /**
     * Signs the user up for the credit line's wallet; like the credit line request it sends an empty
     * form body, and the linked wallet (or the server's message) lands in walletData.
     */
    fun requestWalletSignUp() {
        val formBody = FormBody.Builder().build()
        repository.walletResult.value = Resource.loading()
        repository.service.addWallet(formBody).enqueue(WalletAddCallback(repository))
    }

}
