/*
 * Replaces the fragment view model's uiState with each non-null EditionRequestParams value, which
 * canLoadMore and later page requests then read; null changes are ignored.
 */
package app.edition.dashboard

import androidx.lifecycle.Observer
import com.zomato.library.edition.dashboard.EditionDashboardFragment

class RequestStateObserver<T>(private val fragment: EditionDashboardFragment) : Observer<T> {
    override fun onChanged(data: T) {
        val it = data as EditionRequestParams?
        if (it != null) {
            EditionDashboardFragment.getViewModelForFragment(fragment).uiState = it
        }
    }
}
