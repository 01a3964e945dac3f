/*
 * Shows the play button only when the emitted value is exactly true; false or null set it to GONE,
 * so it takes no layout space.
 */
package app.tvshow.detail

import android.view.View
import androidx.lifecycle.Observer
import app.ui.animation.BounceAnimator
import app.view.ids.ViewIds
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailActivity
import com.zomato.ui.lib.atom.ZIconFontTextView

class PlayButtonVisibilityObserver(val activity: TvShowDetailActivity) : Observer<Any> {
    override fun onChanged(data: Any?) {
        val buttonVisibility = data as Boolean?
        activity.findViewById<ZIconFontTextView>(ViewIds.playButton).visibility =
            if (buttonVisibility == true) View.VISIBLE else View.GONE

        // The fade-in call runs after either outcome, including when the button was just hidden.
        BounceAnimator.fadeIn(activity.findViewById<ZIconFontTextView>(ViewIds.playButton), true)
    }
}
