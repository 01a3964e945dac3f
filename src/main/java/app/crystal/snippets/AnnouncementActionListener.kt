/*
 * Callback contract for reporting primary, secondary and tertiary announcement action clicks, each
 * with optional action data.
 */
package app.crystal.snippets

import com.zomato.ui.lib.data.action.ActionItemData

interface AnnouncementActionListener{
    fun onPrimaryAction(actionClick: ActionItemData?)
    fun onSecondaryAction(actionClick: ActionItemData?)
    fun onTertiaryAction(actionClick: ActionItemData?)
}
