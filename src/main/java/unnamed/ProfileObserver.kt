package unnamed

import androidx.lifecycle.Observer
import com.application.zomato.user.profile.views.ProfileFragment

/**
 * The profile screen's link events, by kind: 0 opens a deeplink (with its tap analytics), 1 opens a
 * web link.
 */
class ProfileObserver(private val kind: Int, private val fragment: ProfileFragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        when (kind) {
            0 -> ProfileFragment.handleDeepLink(fragment, value)
            1 -> ProfileFragment.openUrl(fragment, value)
        }
    }
}
