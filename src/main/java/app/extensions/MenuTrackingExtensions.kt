package app.extensions

import app.view.utils.ViewUtils2
import com.library.zomato.ordering.analytics.MenuItemTrackData
import com.library.zomato.ordering.data.OrderItem

/**
 * Values of the menu's tracking events (MenuAnalytics).
 */

/** The source or name as an event variable: a missing one is sent as an empty string. */
fun String?.toO2Source(): String = this ?: ""

/** The purchase-tracking record of a cart dish (ViewUtils2.toTrackingItem). */
fun OrderItem.toMenuItemTrackData(): MenuItemTrackData = ViewUtils2.toTrackingItem(this)
