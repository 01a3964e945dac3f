/*
 * Handles payment-preference results for the view model: it toggles loading, posts the server's
 * message or a generic error as a toast, and reloads the options when the server reports success.
 * The response body is inspected only on the data branch.
 */
package app.paymentoptions

import androidx.lifecycle.Observer
import app.R
import payments.zomato.network.Resource
import payments.zomato.paymentkit.models.GSONGenericResponseObject

class GenericResponseObserver<T>(val viewModel: PaymentMethodsViewModel) : Observer<T> {
    override fun onChanged(t: T) {
        val resource = t as Resource<*>
        // Ordinal 1 (error) shows a generic error toast while ordinal 2 (loading) shows the spinner.
        when (resource.status.ordinal) {
            0 -> {
                viewModel.hideLoading()
                val container = resource.data as GSONGenericResponseObject.GsonGenericResponseContainer?
                val response = if (container == null) null else container.responseContainer
                // A missing body posts the generic error; the status check below then sees null,
                // takes the else branch and posts nothing more.
                if (response == null) {
                    viewModel.toastMessage.setValue(viewModel.app.getString(R.string.payments_error_message))
                }
                // Only the exact status "success" triggers a reload; any other status, including
                // null, just shows the server message when one exists.
                if ("success" == if (response == null) null else response!!.getStatus()) {
                    // The reload is queued before the success message is posted, both in the same
                    // call.
                    viewModel.fetchOptions()
                    val message = if (response == null) null else response!!.getMessage()
                    if (message != null) {
                        viewModel.toastMessage.setValue(message)
                    }
                } else {
                    val message = if (response == null) null else response!!.getMessage()
                    if (message != null) {
                        viewModel.toastMessage.setValue(message)
                    }
                }
            }
            1 -> {
                viewModel.hideLoading()
                viewModel.toastMessage.setValue(viewModel.app.getString(R.string.payments_error_message))
            }
            2 -> viewModel.isLoading.setValue(true)
        }
    }
}
