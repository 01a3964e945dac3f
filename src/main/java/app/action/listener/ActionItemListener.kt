/*
 * Interface for two action-item taps, plus restaurant clicks inherited from
 * RestaurantClickListener.
 */
package app.action.listener

import com.zomato.ui.lib.data.action.ActionItemData

interface ActionItemListener : RestaurantClickListener{
    fun onActionItem1Clicked(itemData: ActionItemData?)
    fun onActionItem2Clicked(itemData: ActionItemData?)
}
