/*
 * Forwards a user-row action from a reused ZDineUserItemView to the header's Interaction, adding
 * the header's data as it stands at click time.
 */
package com.library.zomato.ordering.dine.commons.snippets.checkoutCartPayOptHeader

import com.library.zomato.ordering.dine.commons.snippets.userItemView.ZDineUserItem
import com.library.zomato.ordering.dine.commons.snippets.userItemView.ZDineUserItemView
import com.zomato.ui.lib.data.action.ActionItemData

class ZDineCheckoutPayOptHeaderUserItemListener(
    tag: ZDineUserItem,
    currentViewCount: Int,
    newItemSize: Int,
    private val header: ZDineCheckoutPayOptHeader
) : ZDineUserItemView.Interaction {
    /**
     * Does nothing when the header was created without an Interaction.
     */
    override fun onAction(actionItemData: ActionItemData?, item: ZDineUserItem?) {
        header.interaction?.onUserItemClicked(actionItemData, item, header.data)
    }
}
