/*
 * Passes every emitted string, null included, to ActivityUtils.openDeeplink with a null third
 * argument. Its type matches the view model's deeplinkUrl.
 */
package app.watch.player2

import androidx.lifecycle.Observer
import app.utils.ActivityUtils
import com.library.zomato.ordering.watch.fullScreenVideoPlayer2.FullScreenVideoPlayer2Activity

class ToastObserver(private val activity: FullScreenVideoPlayer2Activity) : Observer<String?> {
    override fun onChanged(message: String?) {
        ActivityUtils.openDeeplink(activity, message, null)
    }
}
