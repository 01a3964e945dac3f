/*
 * Passes clicks on the player's back button to the activity's own back handling, as if the system
 * back key were pressed.
 */
package app.tvshow.player

import android.view.View
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1Activity

class BackButtonClickListener(private val activity: FullScreenVideoPlayer1Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
