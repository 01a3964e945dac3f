/*
 * Handles a tap on the ad's primary button: it sends the button's tracking data, then passes its
 * click action and the primary button view to the fragment.
 */
package app.talratec

import android.view.View
import app.common.utils.ViewUtils2
import d.b.b.a.cache.CacheStore
import app.view.ids.ViewIds
import com.library.zomato.ordering.fpa.FullPageAdsFragment
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.data.button.ButtonData

class PrimaryButtonClickListener(
    val buttonData: ButtonData,
    val fragment: FullPageAdsFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Tracking is skipped when no communicator or tracking listener is set.
        CacheStore.appCommunicator?.trackingListener?.let {
            ViewUtils2.sendTrackingData(it, buttonData.trackingDataList)
        }
        FullPageAdsFragment.handleActionClick(fragment, fragment.view?.findViewById<ZButton>(ViewIds.primaryButton), buttonData.clickAction)
    }
}
