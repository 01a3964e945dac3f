/*
 * Builds the order-history view model and wires its dependencies by hand. A fetcher uses the dine
 * API client, and a repository receives the init model plus a curator that its item mapper also
 * uses. The requested class is never checked, so every call returns a DineHistoryViewModelImpl.
 */
package app.dine.history.listeners

import app.dine.common.DineApi
import app.dine.history.actions.DefaultCurator
import app.dine.history.actions.DefaultItemMapper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.library.zomato.ordering.dine.history.orderDetails.data.DineHistoryInitModel
import com.library.zomato.ordering.dine.history.orderDetails.data.DineHistoryOrderFetcherImpl
import com.library.zomato.ordering.dine.history.orderDetails.data.DineHistoryRepoImpl
import com.library.zomato.ordering.dine.history.orderDetails.domain.DineHistoryViewModelImpl
import app.network.call.ApiClients

class OrderViewModelFactory(private val initModel: DineHistoryInitModel?) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // A new API client is created on each call to create.
        val api: DineApi = ApiClients.create(DineApi::class.java)

        val orderFetcher =
            DineHistoryOrderFetcherImpl(
                api
            )
        // The same curator instance is passed to both the item mapper and the repository, so both
        // work from the one object.
        val curator =
            DefaultCurator()
        val itemMapper =
            DefaultItemMapper(
                curator
            )
        val repository =
            DineHistoryRepoImpl(
                initModel,
                curator,
                itemMapper
            )

        // The cast to T is unchecked, so a mismatched modelClass is not caught here.
        return DineHistoryViewModelImpl(orderFetcher, repository) as T

    }
}
