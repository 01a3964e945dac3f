package app.quicklinks.ui

import androidx.lifecycle.Observer
import app.analytics2.ApiCallKeyProvider
import app.events.BusEvent
import app.events.EventBus
import com.library.zomato.ordering.home.quickLinks.QuickLinksFragment
import com.library.zomato.ordering.home.quickLinks.data.UpdateQuickLinksResponseData
import com.zomato.ui.lib.data.action.RefreshSubTabsData

/**
 * UpdateQuickLinksObserver is a class that implements the Observer interface and is responsible for handling updates to quick links data.
 * It observes changes in the quick links data and performs appropriate actions based on the status of the data.
 *
 * @property fragment The QuickLinksFragment instance associated with this observer.
 */
class UpdateQuickLinksObserver<T>(val fragment: QuickLinksFragment) : Observer<T?> {
    /**
     * This method is called whenever there is a change in the observed data.
     * It checks the type of the passed data and performs appropriate actions based on the item status.
     *
     * @param t The observed data.
     */
    override fun onChanged(t: T?) {
        (t as UpdateQuickLinksResponseData?)?.apply {
            // If the status marks the item hidden and the action is RefreshSubTabsData, an event
            // is published and the activity is finished. The return skips resetting the overlay.
            // Without an activity, it falls through to the reset.
            if (fragment.viewModel?.isItemHidden(status) == true) {
                //send event if action is RefreshSubTabsData
                if(action?.actionData is RefreshSubTabsData)
                {
                    EventBus.publish(BusEvent(ApiCallKeyProvider, null))
                    fragment.activity?.let {
                        it.finish()
                        return
                    }
                }
                fragment.hideOverlay()
            } else {
                // A non-empty message is shown as a toast before the overlay is reset.
                message?.takeIf { it.isNotEmpty() }?.let { message ->
                    fragment.showToast(message)
                }
                fragment.hideOverlay()
            }
        } ?: fragment.hideOverlay()
    }
}
