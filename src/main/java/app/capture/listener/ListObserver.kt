/*
 * Hands each list emission to the recycler view's queue through ListUpdateRunnable, so the adapter
 * is updated on a later main-thread turn. Nothing is posted when the binding is null.
 */
package app.capture.listener

import androidx.lifecycle.Observer
import com.library.tonguestun.faworderingsdk.personalinfo.view.BaseCaptureInfoFragment
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ListObserver<T>(val fragment: BaseCaptureInfoFragment<*>) : Observer<List<UniversalRvData>?> {
    override fun onChanged(t: List<UniversalRvData>?) {
        fragment.binding?.recyclerView?.post(ListUpdateRunnable(this, t))
    }
}
