package app.home.observers

import androidx.lifecycle.Observer
import com.library.tonguestun.faworderingsdk.home.FWHomeFragment

class ToggleObserver<T: Any>(val fragment: FWHomeFragment) : Observer<Any?> {
    override fun onChanged(result: Any?) {
        // Any change to the observed value resets pull-to-refresh, whatever the value is.
        fragment.pullToRefreshHelper.reset()
    }
}
