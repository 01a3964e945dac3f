/*
 * Handles a tap on the ad's tertiary button: tracking data goes out first, then the click action
 * and the tertiary button view go to the fragment.
 */
package app.talratec

import android.view.View
import app.common.utils.ViewUtils2
import d.b.b.a.cache.CacheStore
import app.view.ids.ViewIds
import com.library.zomato.ordering.fpa.FullPageAdsFragment
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.data.button.ButtonData

class TertiaryButtonClickListener(
    val buttonData: ButtonData,
    val fragment: FullPageAdsFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // This is skipped when either the communicator or its tracking listener is null.
        CacheStore.appCommunicator?.trackingListener?.let {
            ViewUtils2.sendTrackingData(it, buttonData.trackingDataList)
        }
        FullPageAdsFragment.handleActionClick(fragment, fragment.view?.findViewById<ZButton>(ViewIds.tertiaryButton), buttonData.clickAction)
    }
}
