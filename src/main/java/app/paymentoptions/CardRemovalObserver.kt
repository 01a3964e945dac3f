/*
 * Reacts to card-removal results by switching the view model's loading flag, posting a toast, and
 * reloading the options after a removal the server marks "success".
 */
package app.paymentoptions

import androidx.lifecycle.Observer
import app.R
import app.api.model.ApiResponse2 as ApiResponse
import payments.zomato.network.Resource
import payments.zomato.paymentkit.cards.response.CardResponse

class CardRemovalObserver<T>(val viewModel: PaymentMethodsViewModel) : Observer<T> {
    override fun onChanged(t: T) {
        // The unchecked cast assumes only Resource values are fed in; any other type throws
        // ClassCastException here.
        val resource = t as Resource<*>
        when (resource.status.ordinal) {
            0 -> {
                viewModel.hideLoading()
                val apiResponse = resource.data as ApiResponse<CardResponse>?
                val response = if (apiResponse == null) null else apiResponse.data
                val message = if (response == null) null else response!!.getMessage()
                val status = if (response == null) null else response!!.getStatus()
                when (status) {
                    "success" -> {
                        if (message != null) {
                            viewModel.toastMessage.setValue(message)
                        }
                        // Reloads the list so the removed card no longer appears.
                        viewModel.fetchOptions()
                    }
                    "failed" -> if (message != null) {
                        viewModel.toastMessage.setValue(message)
                    }
                    else -> viewModel.toastMessage.setValue(viewModel.app.getString(R.string.payments_failed_to_remove_card))
                }
            }
            1 -> {
                viewModel.hideLoading()
                viewModel.toastMessage.setValue(viewModel.app.getString(R.string.payments_failed_to_remove_card))
            }
            // This branch turns the spinner on; the other two branches turn it off again.
            2 -> viewModel.isLoading.setValue(true)
        }
    }
}
