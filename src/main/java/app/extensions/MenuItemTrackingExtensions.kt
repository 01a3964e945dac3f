package app.extensions

import com.library.zomato.ordering.analytics.MenuItemTrackData
import com.library.zomato.ordering.menucart.rv.data.MenuItemData

/** The tracking record of a menu dish: its slug (the item id when it has none), count in the cart and price. */
fun MenuItemData.toTrackData(): MenuItemTrackData =
    MenuItemTrackData(fbSlug.takeIf { it.isNotEmpty() } ?: id, count, price)
