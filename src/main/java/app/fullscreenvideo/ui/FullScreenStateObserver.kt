/*
 * Turns page actions observed through LiveData into changes on a full-screen video fragment:
 * closing it, redrawing or replacing its list, trimming the list back to its first row, or opening
 * a deeplink. The observer reaches straight into the fragment's listener, adapter and binding, so
 * those must exist before any value arrives.
 */
package app.fullscreenvideo.ui

import androidx.lifecycle.Observer
import fullscreenvideo.action.PageAction
import app.utils.ActivityUtils
import com.library.zomato.ordering.fullScreenVideoType1.view.FullScreenVideoPlayer0Fragment

class FullScreenStateObserver<T> (private val fragment: FullScreenVideoPlayer0Fragment) :
                   Observer<T> {
    override fun onChanged(t: T) {
        (t as PageAction?)?.let {
            when (it) {
                PageAction.Reset -> {
                    fragment.listener?.onCloseRequested()
                }
                PageAction.Refresh -> {
                    fragment.adapter.notifyDataSetChanged()
                }
                is PageAction.ItemsLoaded -> {
                    fragment.binding.appBarLayout.setExpanded(false, true)
                    fragment.adapter.setItems(it.list)
                }
                is PageAction.ItemsUpdated -> {
                    fragment.binding.appBarLayout.setExpanded(true, true)
                    fragment.binding.recyclerView.scrollToPosition(0)
                    // The app bar is expanded and the list scrolled to the top before rows from
                    // position 1 on are removed, so the first row stays.
                    fragment.adapter.removeRange(1, it.list.size)
                }
                is PageAction.Navigate -> {
                    // A detached fragment has no context, so the deeplink is skipped.
                    fragment.context?.let { context ->
                        ActivityUtils.openDeeplink(context, it.deeplink, null)
                    }
                }
            }
        }
    }
}
