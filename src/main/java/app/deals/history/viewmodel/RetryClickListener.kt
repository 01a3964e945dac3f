/*
 * Retries the deals history load on click by calling fetchPage with no argument on the repository,
 * reached through the observer's view model.
 */
package app.deals.history.viewmodel

import android.view.View
import app.callbacks3.ClickListener
import app.deals.history.data.DealsHistoryViewModel as DealsHistoryRepository
import app.deals.history.viewmodel.DealsHistoryViewModel.OverlayStateObserver

class RetryClickListener(private val observer: OverlayStateObserver) : ClickListener {
    override fun onClick(v: View?) {
        val repository: DealsHistoryRepository = observer.viewModel.repository
        repository.fetchPage()
    }
}
