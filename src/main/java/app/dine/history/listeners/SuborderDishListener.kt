/*
 * Implements the sub-order dish interaction, but its action-click handler has an empty body, so
 * dish clicks have no effect through this listener.
 */
package app.dine.history.listeners

import com.library.zomato.ordering.dine.commons.snippets.suborderDish.ZDineMenuSuborderDish
import com.library.zomato.ordering.dine.commons.snippets.suborderDish.ZDineMenuSuborderDishData
import com.zomato.ui.lib.data.action.ActionItemData

class SuborderDishListener : ZDineMenuSuborderDish.Interaction {
    override fun onActionClick(actionItem: ActionItemData?, dishData: ZDineMenuSuborderDishData?) {
    }
}
