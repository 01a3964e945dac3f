package app.upi.vpa.viewmodel

import app.databinding.payment.R
import app.resources3.ResourceUtils
import app.upi.vpa.dto.AddVPAResponse
import androidx.lifecycle.Observer

internal class AddVpaResponseObserver(private val viewModel: AddVpaViewModel) : Observer<AddVPAResponse?> {

    override fun onChanged(response: AddVPAResponse?) {
        viewModel.loading.value = false
        // A null response only clears loading and sets no message.
        response?.run {
            message.let {
                // A missing message is replaced by the generic error text, and velsaRen is not
                // published even on success.
                if (it == null) {
                    viewModel.message.value = ResourceUtils.getString(R.string.something_went_wrong_generic)
                } else {
                    viewModel.message.value = it

                    // Only the exact status "success" publishes the collect model; other statuses
                    // just show the message.
                    if (status == "success") {
                        response.velsaRen?.let { viewModel.velsaRen.value = it }
                    }
                }
            }
        }
    }
}
