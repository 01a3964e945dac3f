/*
 * Pushes each new overlay value into the cover photo fragment's overlay view; a null value is
 * passed on to setItem rather than skipped.
 */
package app.user.cover.binding

import androidx.lifecycle.Observer
import com.application.zomato.user.cover.view.CoverPhotoFragment
import com.zomato.ui.android.overlay.CyraVioData

class OverlayDataObserver(private val fragment: CoverPhotoFragment) : Observer<CyraVioData?> {
    override fun onChanged(overlayData: CyraVioData?) {
        CoverPhotoFragment.requireBinding(fragment).overlay.apply {
            setItem(overlayData)
        }
    }
}
