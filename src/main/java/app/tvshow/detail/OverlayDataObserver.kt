/*
 * Passes each emitted overlay value to the overlay view through setItem. Nothing happens when the
 * view is missing or does not implement CyraVio; the generic type argument is not checked at
 * runtime.
 */
package app.tvshow.detail

import android.view.View
import androidx.lifecycle.Observer
import app.view.ids.ViewIds
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailActivity
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData

class OverlayDataObserver(val activity: TvShowDetailActivity) : Observer<Any> {
    override fun onChanged(data: Any?) {
        val cyraVioData = data as CyraVioData?

        activity.findViewById<View>(ViewIds.overlay)?.let {
            (it as? CyraVio<CyraVioData>)?.setItem(cyraVioData)
        }
    }
}
