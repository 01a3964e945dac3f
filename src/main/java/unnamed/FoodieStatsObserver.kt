package unnamed

import androidx.lifecycle.Observer
import app.feed.items.ProfileViewModel
import com.application.zomato.user.profile.views.ProfileFragment

/**
 * The profile screen's foodie-stats events, by kind: 0 shows the user's stats, 1 shows them as the
 * sheet variant.
 */
class FoodieStatsObserver(private val kind: Int, private val fragment: ProfileFragment) : Observer<ProfileViewModel.FoodieSummary?> {
    override fun onChanged(value: ProfileViewModel.FoodieSummary?) {
        when (kind) {
            0 -> ProfileFragment.showUserStats(fragment, value)
            1 -> ProfileFragment.showUserStatsSheet(fragment, value)
        }
    }
}
