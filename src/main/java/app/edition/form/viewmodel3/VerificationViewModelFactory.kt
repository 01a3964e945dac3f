/*
 * Builds the verification view model from a post URL and a resend URL, whatever class is
 * requested.
 */
package app.edition.form.viewmodel3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import edition.viewmodel.EditionResendRequestHolder

class VerificationViewModelFactory(private val postAPIURL : String, private val resendAPIURL : String) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return VerificationViewModel(EditionResendRequestHolder(postAPIURL,resendAPIURL)) as T
    }
}
