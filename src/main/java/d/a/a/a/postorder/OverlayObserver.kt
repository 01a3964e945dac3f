/*
 * Passes each overlay state to the CyraVio view found under ViewIds.overlayView.
 */
package d.a.a.a.postorder

import android.view.View
import androidx.lifecycle.Observer
import app.view.ids.ViewIds
import com.library.zomato.ordering.postorder.PostOrderActivity
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData

class OverlayObserver(private val activity: PostOrderActivity) : Observer<CyraVioData> {
    /**
     * If that view is missing or is not a CyraVio, the safe cast yields null and the emission is
     * dropped, returning Unit.
     */
    override fun onChanged(data: CyraVioData?) = (activity.findViewById<View>(ViewIds.overlayView) as? CyraVio<CyraVioData>)?.setItem(data) ?: Unit

}
