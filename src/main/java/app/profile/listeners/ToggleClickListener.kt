/*
 * On click, refreshes the user data if the presenter reports a logged-in user and otherwise shows
 * the login screen. A null presenter does nothing.
 */
package app.profile.listeners

import android.view.View
import app.user.listener.HomeUserContract

class ToggleClickListener(private val presenter : HomeUserContract?) : View.OnClickListener {
    override fun onClick(v: View?) {
        presenter?.apply {
            if (isUserLoggedIn()) refreshUserData() else showLoginScreen()
        }
    }
}
