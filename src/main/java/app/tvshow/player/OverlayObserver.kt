package app.tvshow.player

import androidx.lifecycle.Observer
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1Activity
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData

/**
 * Passes overlay state to the binding's overlay view, only when it is a CyraVio.
 */
class OverlayObserver(private val activity: FullScreenVideoPlayer1Activity) : Observer<CyraVioData> {
    override fun onChanged(t: CyraVioData?) {
        (activity.binding?.overlay as? CyraVio)?.setItem(t)
    }

}
