/*
 * Applies wallet results to the list already shown: data refreshes the wallet items, while the
 * other two branches only set a wallet flag to false or true.
 */
package app.paymentoptions

import androidx.lifecycle.Observer
import payments.zomato.network.Resource
import payments.zomato.paymentkit.wallets.ZWalletWrapper

class OptionsListObserver<T>(val viewModel: PaymentMethodsViewModel) : Observer<T> {
    override fun onChanged(t: T) {
        val resource = t as Resource<*>
        when (resource.status.ordinal) {
            // Every branch does nothing while no list exists, so wallet results arriving before
            // options are dropped.
            0 -> viewModel.optionsListLive.getValue()?.let {
                viewModel.optionsList.setValue(viewModel.optionsListCurator.refreshWalletItems(it, resource.data as ZWalletWrapper.Container?))
            }
            1 -> viewModel.optionsListLive.getValue()?.let { viewModel.optionsList.setValue(viewModel.optionsListCurator.applyWalletFlag(it, false)) }
            2 -> viewModel.optionsListLive.getValue()?.let { viewModel.optionsList.setValue(viewModel.optionsListCurator.applyWalletFlag(it, true)) }
        }
    }
}
