/*
 * Overlay click handler that asks the fragment's view model to reload preferences; the clicked
 * data is ignored, and nothing happens without a view model.
 */
package app.notification.prefs

import com.application.zomato.notification.NotificationPrefsFragment
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData

class RetryOverlayListener<P : CyraVioData>(private val fragment: NotificationPrefsFragment) : CyraVio.OverlayClickListener<CyraVioData> {

    override fun onOverlayClick(data: CyraVioData?) {
        fragment.viewModel?.retry()
    }
}
