/*
 * Callback that receives an action item, which may be null.
 */
package app.restaurant.callbacks

import com.zomato.ui.lib.data.action.ActionItemData

interface ActionItemListener {
    fun handleActionItem(data: ActionItemData?)
}
