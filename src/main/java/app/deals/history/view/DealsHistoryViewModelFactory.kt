/*
 * Builds the history page view model around a new data DealsHistoryViewModel, whatever class is
 * requested.
 */
package app.deals.history.view

import app.deals.history.data.DealsHistoryViewModel
import app.deals.history.viewmodel.DealsHistoryViewModel as DealsHistoryPageViewModel
import androidx.lifecycle.ViewModel as a0
import androidx.lifecycle.ViewModelProvider as b0

class DealsHistoryViewModelFactory : b0.Factory {
    override fun <T : a0> create(modelClass: Class<T>): T {
        // The unchecked cast holds only when modelClass is that page view model.
        return DealsHistoryPageViewModel(DealsHistoryViewModel()) as T
    }
}
