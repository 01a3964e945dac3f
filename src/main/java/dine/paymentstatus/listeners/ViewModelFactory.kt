/*
 * Builds the payment status view model for a ViewModelProvider. It wires in a fetcher backed by a
 * Dine API client, a data mapper, and a repo seeded with the init model held by the factory.
 */
package dine.paymentstatus.listeners

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dine.common.DineApi
import app.dine.paymentstatus.contract.PaymentStatusDataMapper
import com.library.zomato.ordering.dine.paymentStatus.data.DinePaymentStatusFetcherImpl
import com.library.zomato.ordering.dine.paymentStatus.data.DinePaymentStatusRepoImpl
import com.library.zomato.ordering.dine.paymentStatus.domain.DinePaymentStatusViewModelImpl
import com.library.zomato.ordering.dine.paymentStatus.view.DinePaymentStatusInitModel
import app.network.call.ApiClients

@Suppress("UNCHECKED_CAST")
class ViewModelFactory(val model: DinePaymentStatusInitModel) :
    ViewModelProvider.Factory {

    /**
     * modelClass is never checked: the result is always a DinePaymentStatusViewModelImpl cast to
     * T. Callers must therefore request that type or a type it extends.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // The same mapper instance is shared by the view model and the repo
        val dataMapper = PaymentStatusDataMapper()
        return DinePaymentStatusViewModelImpl(
            DinePaymentStatusFetcherImpl(ApiClients.create(DineApi::class.java)),
            dataMapper,
            DinePaymentStatusRepoImpl(
                model,
                dataMapper,
            )
        ) as T
    }

}
