package app.profile.ui

import com.zomato.ui.lib.data.action.ActionItemData

/**
 * Callback interface for user actions on profile snippet items.
 */
interface ProfileActionListener {
    /**
     * Called when a profile snippet's action item is tapped.
     */
    fun onActionClicked(item: ActionItemData)
    fun onLinkClicked(link: String)
}
