package app.watch.player2

import android.view.View
import androidx.lifecycle.Observer
import com.library.zomato.ordering.watch.fullScreenVideoPlayer2.FullScreenVideoPlayer2Activity
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData

/**
 * Looks the overlay up on every change; does nothing if that view is missing or not a
 * CyraVio.
 */
class OverlayObserver(private val activity: FullScreenVideoPlayer2Activity) : Observer<CyraVioData> {
    override fun onChanged(data: CyraVioData?) {
        (activity.findViewById<View>(app.view.ids.ViewIds.overlay) as? CyraVio<CyraVioData>)?.setItem(data)
    }
}
