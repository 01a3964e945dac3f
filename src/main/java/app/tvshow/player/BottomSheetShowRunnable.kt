/*
 * When run, shows the activity's bottom sheet under a fixed fragment tag; it does nothing if no
 * sheet fragment exists.
 */
package app.tvshow.player

import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1Activity

class BottomSheetShowRunnable(private val activity: FullScreenVideoPlayer1Activity) : Runnable {
    override fun run() {
        activity.bottomSheetFragment?.show(activity.getSupportFragmentManager(), "bottomSheetFragmentTag")
    }
}
