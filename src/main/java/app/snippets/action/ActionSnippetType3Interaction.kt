package app.snippets.action

import app.action.listener.BaseActionListener
import com.zomato.ui.lib.data.action.ActionItemData

/**
 * Implement interaction listener for Action Snippet Type 3
 */
interface ActionSnippetType3Interaction : BaseActionListener {
    /**
     * Trigger on ActionItem click
     */
    fun onActionSnippetType3ButtonClick(actionItem: ActionItemData?)
}
