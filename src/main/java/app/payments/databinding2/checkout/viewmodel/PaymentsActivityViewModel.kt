package app.payments.databinding2.checkout.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import payments.zomato.paymentkit.verification.data.BankVerificationIM
import payments.zomato.utility.datakitutils.response.PackageIntentData

/**
 * State of PaymentsActivity: the page it was asked to handle ("handle") with that page's data, and
 * one holder per page that the activity can open. The activity puts the page data into the holder
 * that its handle names; the observers then start that page. Being a view model, the holders
 * survive recreation, so a started page is not started twice.
 */
class PaymentsActivityViewModel(val handle: String, val pageData: Any?) : ViewModel() {
    val intentAppNotPresent = MutableLiveData<Any?>()
    val intentApp = MutableLiveData<PackageIntentData>()
    val directPolling = MutableLiveData<Bundle>()
    val bankVerificationState = MutableLiveData<BankVerificationIM>()
    val cyleLor = MutableLiveData<Bundle>()
    val otpVerification = MutableLiveData<Bundle>()
    val redirection = MutableLiveData<Bundle>()
    val login = MutableLiveData<Any?>()
}
