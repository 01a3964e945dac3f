/*
 * Copies a Boolean enabled flag onto the capture screen's action button, wherever that button is
 * shown. If the header is visible, the flag goes into the button view model's data and a
 * NotifyChangeRunnable is posted to refresh it. Otherwise the flag goes into the first
 * SnippetActionButtonData in the adapter, and a ScrollToItemRunnable is posted to rebind that row.
 */
package app.capture.listener

import android.view.View
import androidx.lifecycle.Observer
import com.library.tonguestun.faworderingsdk.personalinfo.view.BaseCaptureInfoFragment
import com.library.tonguestun.faworderingsdk.viewrender.snippetactionbutton.SnippetActionButtonData

class ButtonEnabledObserver<T>(val fragment: BaseCaptureInfoFragment<*>) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        if (fragment.binding?.headerBinding?.root?.visibility == View.VISIBLE) {
            // When the flag already matches, it returns here and posts no refresh.
            if (BaseCaptureInfoFragment.getActionButtonVMOf(fragment).data?.enabled == t) return
            BaseCaptureInfoFragment.getActionButtonVMOf(fragment).data?.enabled = t!!

            fragment.binding?.root?.post(NotifyChangeRunnable(this))
        } else {
            // Only the first action button item counts: the loop either returns on a match or
            // breaks after updating it.
            for (i in 0 until fragment.adapter.itemCount) {
                if (fragment.adapter.getItem(i) is SnippetActionButtonData) {
                    val data = fragment.adapter.getItem(i) as? SnippetActionButtonData
                    if (data?.enabled == t) return
                    data?.enabled = t!!

                    fragment.binding?.recyclerView?.post(ScrollToItemRunnable(this, i))
                    break
                }
            }
        }
    }
}
