/*
 * Handles a tap on the ad's secondary button by sending its tracking data first, then passing its
 * click action with the secondary button view to the fragment.
 */
package app.talratec

import android.view.View
import app.common.utils.ViewUtils2
import d.b.b.a.cache.CacheStore
import app.view.ids.ViewIds
import com.library.zomato.ordering.fpa.FullPageAdsFragment
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.data.button.ButtonData

class SecondaryButtonClickListener(
    val buttonData: ButtonData,
    val fragment: FullPageAdsFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        CacheStore.appCommunicator?.trackingListener?.let {
            ViewUtils2.sendTrackingData(it, buttonData.trackingDataList)
        }
        // The button view is null when the fragment has no view.
        FullPageAdsFragment.handleActionClick(fragment, fragment.view?.findViewById<ZButton>(ViewIds.secondaryButton), buttonData.clickAction)
    }
}
