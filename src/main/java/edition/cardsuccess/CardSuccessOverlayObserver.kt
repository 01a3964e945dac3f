package edition.cardsuccess

import androidx.lifecycle.Observer as s
import com.zomato.library.edition.cardsuccess.EditionCardSuccessFragment
import com.zomato.ui.android.overlay.CyraVioData
import edition.overlay.OverlayUtils

/**
 * Pushes each emitted value into the fragment's overlay, cast to CyraVioData; null hides it.
 */
class CardSuccessOverlayObserver<T>(private val fragment: EditionCardSuccessFragment) : s<T> {

    override fun onChanged(t: T) {
        OverlayUtils.updateOverlay(fragment.overlay, t as CyraVioData?)
    }
}
