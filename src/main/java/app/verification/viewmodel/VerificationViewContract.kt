/*
 * Lists the texts, communication model and timer data a verification view reads from its view
 * model.
 */
package app.verification.viewmodel

import androidx.lifecycle.LiveData
import payments.zomato.paymentkit.verification.data.PaymentVerificationCommModel

interface VerificationViewContract {
  fun cancelText() : String
  fun commModel() : PaymentVerificationCommModel
  fun noText() : String
  fun timer() : LiveData<Int>
  fun verificationMessage() : String
  fun yesText() : String
}
