/*
 * Maps a parsed reply onto the view model, and clears loading for every value, including null.
 */
package app.velsaren.viewmodel

import app.payments.databinding2.StringIds
import app.velsaren.dto.AddVPAResponse
import androidx.lifecycle.Observer

class ResponseObserver(private val viewModel: AddVPAViewModel) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val addVPAResponse = value as AddVPAResponse?
        viewModel.loading.value = false
        // A null reply stops here. A missing message gives the generic error; otherwise the server
        // message is shown, and the collect entry is published only when status is exactly
        // "success" and vpa is present.
        addVPAResponse?.let { response ->
            if (response.message == null) {
                viewModel.errorMessage.value = viewModel.resources.getString(StringIds.renamedsomething_went_wrong_generic)
            } else {
                viewModel.errorMessage.value = response.message

                if ("success" == response.status) {
                    response.velsaRen?.let {
                        viewModel.velsaRen.value = it
                    }
                }
            }
        }
    }
}
