/*
 * Shows the browse button and binds it to the new data only when the activity is not in landscape
 * mode and the data is not null. In every other case the button is hidden. If the binding is null,
 * each step does nothing.
 */
package app.tvshow.player

import android.view.View
import androidx.lifecycle.Observer
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1Activity
import com.zomato.ui.lib.data.button.ButtonData

class BrowseButtonObserver(private val activity: FullScreenVideoPlayer1Activity) : Observer<ButtonData?> {
    override fun onChanged(t: ButtonData?) {
        if (!activity.isLandscapeMode() && t != null) {
            activity.binding?.browseButtonX?.visibility = View.VISIBLE
            activity.binding?.browseButtonX?.let { it.bindDataStatic(t) }
        } else {
            activity.binding?.browseButtonX?.visibility = View.GONE
        }
    }

}
