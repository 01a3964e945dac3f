/*
 * Handles wallet removal results: the response content is never read, so any data result hides the
 * spinner and reloads options; the error branch posts a fixed toast and the third shows the
 * spinner.
 */
package app.paymentoptions

import androidx.lifecycle.Observer
import app.R
import payments.zomato.network.Resource

class WalletRemovalObserver<T>(val viewModel: PaymentMethodsViewModel) : Observer<T> {
    override fun onChanged(t: T) {
        val resource = t as Resource<*>
        when (resource.status.ordinal) {
            0 -> {
                viewModel.hideLoading()
                viewModel.fetchOptions()
            }
            1 -> {
                viewModel.hideLoading()
                viewModel.toastMessage.setValue(viewModel.app.getString(R.string.payments_failed_to_remove_wallet))
            }
            2 -> viewModel.isLoading.setValue(true)
        }
    }
}
