/*
 * Shows each emitted value as a short Toast in the fragment's context, after casting it to a
 * nullable String.
 */
package app.notification.prefs

import android.widget.Toast
import androidx.lifecycle.Observer
import com.application.zomato.notification.NotificationPrefsFragment

class ToastObserver<T>(private val fragment: NotificationPrefsFragment) : Observer<T> {

    override fun onChanged(t: T) {
        Toast.makeText(fragment.context, t as String?, Toast.LENGTH_SHORT).show()
    }
}
