/*
 * Ignores the emitted value and scrolls the activity to the next item on each emission. Its type
 * matches the view model's endEvent.
 */
package app.watch.player2

import androidx.lifecycle.Observer
import com.library.zomato.ordering.watch.fullScreenVideoPlayer2.FullScreenVideoPlayer2Activity

class VoidObserver(private val activity: FullScreenVideoPlayer2Activity) : Observer<Void?> {
    override fun onChanged(placeholder: Void?) {
        FullScreenVideoPlayer2Activity.scrollToNext(activity)
    }
}
