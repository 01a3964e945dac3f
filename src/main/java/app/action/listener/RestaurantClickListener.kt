/*
 * Receives restaurant card clicks with the card data and an optional action item; both may be
 * null.
 */
package app.action.listener

import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData

interface RestaurantClickListener : BaseActionListener {
    fun onRestaurantClick(resData: ZResCardBaseData?, actionItemData: ActionItemData?)
}
