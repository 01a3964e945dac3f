/*
 * Opens the activity's bottom sheet when the fullscreen control is clicked, as the browse listener
 * does but without tracking.
 */
package app.tvshow.player

import android.view.View
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1Activity

class PlayerFullscreenClickListener(private val activity: FullScreenVideoPlayer1Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.showBottomSheet()
    }
}
