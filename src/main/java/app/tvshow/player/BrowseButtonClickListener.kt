/*
 * On a tap of the browse button, first records a tracking event with the seekbar state and the
 * current item's tracking lists, any of which may be null, then opens the bottom sheet.
 */
package app.tvshow.player

import android.view.View
import com.library.zomato.ordering.watch.VideoV14EventsTracker
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1Activity

class BrowseButtonClickListener(private val activity: FullScreenVideoPlayer1Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        VideoV14EventsTracker.trackPlayer1BrowseButtonTap(activity.viewModel?.playerVM?.seekbarState, activity.viewModel?.currentParentData()?.trackingDataList, activity.viewModel?.currentParentData()?.cleverTapTrackingDataList)
        activity.showBottomSheet()
    }
}
