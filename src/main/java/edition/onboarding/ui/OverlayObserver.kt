/*
 * Forwards every overlay value to the fragment's showOverlay, null included, unlike the observers
 * here that skip null.
 */
package edition.onboarding.ui

import androidx.lifecycle.Observer as s
import com.zomato.library.edition.onboarding.views.EditionOnboardingFragment
import com.zomato.ui.android.overlay.CyraVioData

class OverlayObserver<T>(private val fragment: EditionOnboardingFragment) : s<CyraVioData?> {
    override fun onChanged(cyraVioData: CyraVioData?) {
        fragment.showOverlay(cyraVioData)
    }
}
