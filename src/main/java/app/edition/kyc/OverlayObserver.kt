/*
 * Hands every emitted value, null included, to the fragment's setOverlayData helper; values of
 * other types throw ClassCastException.
 */
package app.edition.kyc

import androidx.lifecycle.Observer

import com.zomato.library.edition.options.EditionKYCOptionsFragment
import com.zomato.ui.android.overlay.CyraVioData

class OverlayObserver<T>(private val fragment: EditionKYCOptionsFragment) : Observer<T> {
    override fun onChanged(responseModel: T) {
        EditionKYCOptionsFragment.setOverlayData(fragment, responseModel as CyraVioData?)
    }
}
