/*
 * Shares the fragment's profile through ProfileFragment.shareProfile on each click and ignores the
 * clicked view.
 */
package app.profile.listeners

import android.view.View
import com.application.zomato.user.profile.views.ProfileFragment

class ProfileSecondaryClickListener(private val fragment : ProfileFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        ProfileFragment.shareProfile(fragment)
    }
}
