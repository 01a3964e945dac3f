/*
 * Backs the payment verification screen by serving localized button texts. Through
 * VerificationViewContract it also forwards the controller's model and status data and the init
 * model's message.
 */
package app.verification.viewmodel

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.payments.databinding2.StringIds
import payments.verification.status.PaymentVerificationController
import payments.zomato.paymentkit.verification.data.InitModel

class VerificationViewModel(
  val repository : PaymentVerificationController,
  val initModel : InitModel,
  val resources : Resources
) : ViewModel(),
  VerificationViewContract {

  val progressVisible : MutableLiveData<Boolean> = MutableLiveData()

  /**
   * The progress flag starts false, and the status fetch begins as soon as the view model is
   * created, so each new instance requests the status once.
   */
  init {
    progressVisible.value = false
    repository.fetchStatus()
  }

  override fun cancelText() = resources.getString(StringIds.renamedpayment_cancel_transaction)

  override fun commModel() = repository.commModel

  override fun noText() = resources.getString(StringIds.renamedno)

  override fun timer() = repository.statusLiveData

  override fun verificationMessage() = initModel.verificationMessage

  override fun yesText() = resources.getString(StringIds.renamedyes)
}
