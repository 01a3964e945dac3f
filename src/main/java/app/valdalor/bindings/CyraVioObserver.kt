/*
 * Observer that pushes each emitted CyraVioData to the fragment's overlay; the value must be
 * non-null, or the cast throws.
 */
package app.valdalor.bindings

import androidx.lifecycle.Observer as s
import com.application.zomato.user.valdalor.view.ValdaLorFragment
import com.zomato.ui.android.overlay.CyraVioData

class CyraVioObserver<T>(val fragment: ValdaLorFragment) : s<T> {

    override fun onChanged(value: T) {
        fragment.updateOverlay(value as CyraVioData)
    }

}
