/*
 * Implements the suborder dish interaction with an empty action callback, so dish action clicks
 * have no effect when this listener is used.
 */
package app.dine.checkoutcart.listeners

import com.library.zomato.ordering.dine.commons.snippets.suborderDish.ZDineMenuSuborderDish
import com.library.zomato.ordering.dine.commons.snippets.suborderDish.ZDineMenuSuborderDishData
import com.zomato.ui.lib.data.action.ActionItemData

class DineSuborderDishClickListener : ZDineMenuSuborderDish.Interaction{

    override fun onActionClick(
        actionData: ActionItemData?,
        dishData: ZDineMenuSuborderDishData?
    ) {
    }
}
