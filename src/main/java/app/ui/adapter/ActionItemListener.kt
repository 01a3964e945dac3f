/*
 * Callback that receives a clicked ActionItemData and whether it was long-pressed.
 */
package app.ui.adapter

import com.zomato.ui.lib.data.action.ActionItemData

interface ActionItemListener {
    fun onActionItemClicked(actionItemData: ActionItemData, isLongPressed: Boolean)
}
