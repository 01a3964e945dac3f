/*
 * Backs one profile action tile whose width is a quarter of the screen width. A delayed click on
 * the tile may log an analytics event for the orders card, then hands the deeplink URL to the
 * optional listener.
 */
package app.feed.items

import android.view.View
import analytics.CleverTapManager
import app.analytics2.AnalyticsEvents
import app.resources3.ResourceUtils
import ui.click.DelayedClickView
import com.application.zomato.R
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.utils.rv.ViewModel

class ProfileActionViewModel @JvmOverloads constructor(
        val subtitle: String?,
        val title: String,
        val deeplinkUrl: String?, val listener: DeeplinkListener? = null, val iconRes: Int? = R.drawable.user_img_bg_grey
) : ViewModel() {
    val itemWidth = ViewUtils.getScreenWidth() / 4
    val cardAction = DelayedClickView(object : DelayedClickView.OnDelayedClickListener {
        // The title is compared case-insensitively with the localized your_orders string, and only
        // a match pushes the tracking event.
        override fun onClick(view: View?) {
            // tracking card click for order profile
            if (title.equals(ResourceUtils.getString(R.string.your_orders), ignoreCase = true)) {
                CleverTapManager.pushEvent(AnalyticsEvents.createEvent("Your_Orders_Card_Tapped").addProperty("Page_Source", "Order_Profile"))
            }
            // With a null listener the click does nothing beyond tracking, and a null deeplinkUrl
            // is still passed on.
            listener?.fireDeeplink(deeplinkUrl)
        }
    })

    interface DeeplinkListener { fun fireDeeplink(deeplink: String?) }
}
