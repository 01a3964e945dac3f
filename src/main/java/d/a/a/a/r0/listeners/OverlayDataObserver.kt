package d.a.a.a.r0.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.obriRa.view.ObriRaFragment
import com.zomato.ui.android.overlay.CyraVioData

class OverlayDataObserver<T>(val fragment: ObriRaFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // The emitted value must be CyraVioData or null. Other types throw at the cast.
        ObriRaFragment.updateOverlay(fragment, t as CyraVioData?)
    }

}
