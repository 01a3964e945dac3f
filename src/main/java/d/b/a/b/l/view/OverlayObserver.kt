/*
 * Forwards every overlay emission to the fragment, including null, which the view model emits when
 * no overlay should be shown.
 */
package d.b.a.b.l.view

import androidx.lifecycle.Observer
import com.zomato.library.edition.address.views.EditionAddressFragment
import com.zomato.ui.android.overlay.CyraVioData

class OverlayObserver(private val fragment: EditionAddressFragment) : Observer<CyraVioData?>{
    override fun onChanged(data: CyraVioData?) {
        EditionAddressFragment.showOverlayData(fragment, data)
    }
}
