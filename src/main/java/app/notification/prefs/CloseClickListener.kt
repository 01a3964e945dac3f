/*
 * Click handler that forwards any click to the fragment's onCloseRequested, whatever view was
 * clicked.
 */
package app.notification.prefs

import android.view.View
import com.application.zomato.notification.NotificationPrefsFragment

class CloseClickListener(private val fragment: NotificationPrefsFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.onCloseRequested()
    }
}
