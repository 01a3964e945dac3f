/*
 * Forwards each emitted value, cast to Int, to the fragment's overlay when the overlay exists.
 */
package app.notification.prefs

import androidx.lifecycle.Observer
import com.application.zomato.notification.NotificationPrefsFragment

class OverlayTypeObserver<T>(private val fragment: NotificationPrefsFragment) : Observer<T> {

    override fun onChanged(t: T) {
        fragment.overlay?.setOverlayType(t as Int)
    }
}
