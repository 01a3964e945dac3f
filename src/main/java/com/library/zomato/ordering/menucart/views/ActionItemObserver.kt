/*
 * Forwards each ActionItemData it receives to handleActionItemClick, an extension from
 * MenuFragment's companion, called on the fragment given at construction.
 */
package com.library.zomato.ordering.menucart.views

import com.zomato.ui.lib.data.action.ActionItemData
import com.library.zomato.ordering.menucart.views.MenuFragment.Companion.handleActionItemClick

/**
 * Observer for handling action item data
 */
internal class ActionItemObserver(private val menuFragment: MenuFragment) : Function1<ActionItemData, Unit> {
    override fun invoke(data: ActionItemData) {
        menuFragment.handleActionItemClick(data)
    }
}
