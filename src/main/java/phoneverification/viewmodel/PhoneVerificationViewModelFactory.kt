/*
 * Builds a PhoneVerificationViewModel for a ViewModelProvider. An API service from ApiClients is
 * wrapped in a repository, and the repository is passed to the view model. Any other requested
 * class throws IllegalArgumentException.
 */
package phoneverification.viewmodel

import app.network.call.ApiClients
import app.verify.api.PhoneVerificationApi
import app.lib.commons.phoneverification.repository.PhoneVerificationRepository
import androidx.lifecycle.ViewModel as a0
import androidx.lifecycle.ViewModelProvider as b0
import com.zomato.commons.phoneverification.viewmodel.PhoneVerificationViewModel

class PhoneVerificationViewModelFactory : b0.NewInstanceFactory() {
    override fun <T : a0> create(modelClass: Class<T>): T {
        return when (modelClass) {
            // The match is on exact Class equality, so a subclass of PhoneVerificationViewModel
            // falls through to the exception.
            PhoneVerificationViewModel::class.java -> {
                //creating api service
                val apiService = ApiClients.create(PhoneVerificationApi::class.java) as PhoneVerificationApi
                //creating repo
                val repository = apiService.run {
                    // The repository is given the freshly created API service, so each view model
                    // gets its own service and repository.
                    PhoneVerificationRepository(this)
                }
                //creating vm
                PhoneVerificationViewModel(repository) as T
            }
            else -> throw IllegalArgumentException("No ViewModel Found for this modelClass.")
        }
    }
}
