/*
 * Observer that forwards each value, cast to a nullable CyraVioData, to
 * EditionGenericBottomSheet.showOverlay; unlike ItemsObserver, null is passed on rather than
 * skipped.
 */
package edition.observers

import androidx.lifecycle.Observer
import com.zomato.library.edition.misc.views.EditionGenericBottomSheet
import com.zomato.ui.android.overlay.CyraVioData

class OverlayObserver<T>(private val bottomSheet: EditionGenericBottomSheet): Observer<Any?> {
    override fun onChanged(t: Any?) {
        EditionGenericBottomSheet.showOverlay(bottomSheet, t as CyraVioData?)
    }
}
