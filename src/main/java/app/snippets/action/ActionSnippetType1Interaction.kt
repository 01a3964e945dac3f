package app.snippets.action

import com.zomato.ui.lib.utils.rv.data.ActionSnippetType1Data

/**
 * Interaction delegate with Action Snippet Type 1
 */
interface ActionSnippetType1Interaction {
    /**
     * Called with the tapped action snippet's data.
     */
    fun onActionSnippetType1Click(item: ActionSnippetType1Data?)
}
