/*
 * Receives counts from PushReceiver and forwards each one, with the stored fragment and toolbar,
 * to ProfileFragment.onToolbarIconClick.
 */
package app.profile.listeners

import com.application.zomato.user.profile.views.ProfileFragment
import com.zomato.notifications.receivers.pushreceiver.PushReceiver
import com.zomato.ui.android.toolbar.ZToolBar

class ProfileToolbarPushListener(val fragment: ProfileFragment, val toolbar: ZToolBar) : PushReceiver.CountListener {
    override fun onCountReceived(count: Int) {
        ProfileFragment.onToolbarIconClick(fragment, toolbar, count)
    }
}
