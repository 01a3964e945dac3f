/*
 * Inserts an emitted RvOverlayData into the home adapter only when the adapter holds no
 * RvOverlayData yet, so repeated emissions add at most one overlay row; null is ignored.
 */
package app.home.observers

import androidx.lifecycle.Observer
import com.library.tonguestun.faworderingsdk.home.FWHomeFragment
import com.library.tonguestun.faworderingsdk.orderstatus.rv.items.overlay.RvOverlayData

class OverlayObserver<T: Any>(val fragment: FWHomeFragment) : Observer<Any?> {
    override fun onChanged(result: Any?) {
        (result as RvOverlayData?)?.let {
            var doAdd = true
            for (d in fragment.adapter.items) {
                if (d is RvOverlayData) doAdd = false
            }

            if (doAdd)
                fragment.adapter.insertAt(it)
        }
    }
}
