/*
 * Swipe-to-refresh handler that sets isDataLoaded, which AppBarResetObserver reads to play the
 * refresh audio. It then marks the view model as loading and refreshes its repository.
 */
package app.profile.listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.application.zomato.user.profile.views.ProfileFragment

class ProfileRefreshListener(private val fragment : ProfileFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.apply {
            isDataLoaded = true
            viewModel?.apply {
                setLoading(true)
                repo.refresh()
            }
        }
    }
}
