/*
 * Forwards any click on its view to the activity's onBackPressed, so it behaves like the system
 * back.
 */
package app.watch.player2

import android.view.View
import com.library.zomato.ordering.watch.fullScreenVideoPlayer2.FullScreenVideoPlayer2Activity

class BackClickListener(private val activity: FullScreenVideoPlayer2Activity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.onBackPressed()
    }
}
