/*
 * Observer that casts each value to a nullable ProfileViewModel.FollowListState and passes it,
 * with the fragment, to ProfileFragment.openUserFollowList.
 */
package app.profile.listeners

import androidx.lifecycle.Observer as s
import app.feed.items.ProfileViewModel
import com.application.zomato.user.profile.views.ProfileFragment

class ProfileDetailsObserver<T>(private val fragment : ProfileFragment) : s<T> {
    override fun onChanged(t: T?) {
        val followListState = t as ProfileViewModel.FollowListState?
        ProfileFragment.openUserFollowList(fragment, followListState)
    }
}
