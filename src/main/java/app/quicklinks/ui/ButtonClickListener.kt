package app.quicklinks.ui

import android.view.View
import com.library.zomato.ordering.home.quickLinks.QuickLinksFragment
import com.library.zomato.ordering.home.quickLinks.data.NavigationHeaderData
import com.library.zomato.ordering.home.quickLinks.data.QuickLinksButtonData

/**
 * The ButtonClickListener is a custom View.OnClickListener implementation used for handling
 * the click action of a button in the QuickLinksFragment.
 *
 * @property data The data for the button that was clicked. It can be null.
 * @property owner An instance of the NavigationHeaderObserver that owns this OnClickListener. It provides access to the QuickLinksFragment.
 * @param headerData The NavigationHeaderData for the header section of the QuickLinksFragment. It is not used by the listener.
 *
 * @see QuickLinksFragment
 * @see NavigationHeaderObserver
 * @see NavigationHeaderData
 */
class ButtonClickListener(private val data: QuickLinksButtonData?,
                           headerData: NavigationHeaderData,
                           private val owner: NavigationHeaderObserver<*>) : View.OnClickListener {

    /**
     * Onclick listener which triggers the handleAction function
     */
    override fun onClick(p0: View?) {
        // If data is null, a null action is passed to handleAction.
        owner.fragment.handleAction(data?.clickAction)
    }
}
