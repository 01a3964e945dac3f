/*
 * Click handler that calls the fragment view model's save, and does nothing while that view model
 * is null.
 */
package app.notification.prefs

import android.view.View
import com.application.zomato.notification.NotificationPrefsFragment

class SaveClickListener(private val fragment: NotificationPrefsFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.viewModel?.save()
    }
}
