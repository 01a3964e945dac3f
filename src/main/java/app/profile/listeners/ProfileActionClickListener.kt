/*
 * On every click, whichever view it came from, passes the given fragment to
 * ProfileFragment.shareProfile.
 */
package app.profile.listeners

import android.view.View
import com.application.zomato.user.profile.views.ProfileFragment

class ProfileActionClickListener(private val fragment : ProfileFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        ProfileFragment.shareProfile(fragment)
    }
}
