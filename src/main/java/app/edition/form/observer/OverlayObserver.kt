/*
 * Passes every overlay emission, null included, to OverlayUtils.updateOverlay along with the
 * fragment's overlay. No filtering happens here.
 */
package app.edition.form.observer

import androidx.lifecycle.Observer
import com.zomato.library.edition.form.basic.views.EditionBasicFormFragment
import com.zomato.ui.android.overlay.CyraVioData
import edition.overlay.OverlayUtils

class OverlayObserver(private val fragment: EditionBasicFormFragment) : Observer<CyraVioData?> {

    override fun onChanged(overlayData: CyraVioData?) {
        OverlayUtils.updateOverlay(fragment.overlay, overlayData)
    }
}
