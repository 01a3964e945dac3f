/*
 * Pushes each overlay state onto the fragment's overlay view after setting its sizeType to 5. If
 * that view is not found or has another type, the safe cast skips the update.
 */
package dine.welcome.bindings

import app.R
import androidx.lifecycle.Observer as s
import com.library.zomato.ordering.dine.welcome.view.DineWelcomeFragment
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import app.ui.util.`_$_findCachedViewById`

class CyraVioObserver<T>(private val fragment: DineWelcomeFragment) : s<CyraVioData> {
    override fun onChanged(overlayData: CyraVioData) {
        overlayData.sizeType = 5
        (fragment.`_$_findCachedViewById`(R.id.overlay) as? CyraVio<CyraVioData>)?.setItem(overlayData)
    }
}
