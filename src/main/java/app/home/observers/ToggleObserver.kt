package app.home.observers

import androidx.lifecycle.Observer
import com.library.tonguestun.faworderingsdk.home.FWHomeFragment

class ToggleObserver<T: Any>(val fragment: FWHomeFragment) : Observer<Any?> {
    override fun onChanged(result: Any?) {
        // Any change to the observed value (a finished pull-to-refresh) plays the refresh sound, whatever the value is.
        fragment.pullToRefreshHelper.playAudio()
    }
}
