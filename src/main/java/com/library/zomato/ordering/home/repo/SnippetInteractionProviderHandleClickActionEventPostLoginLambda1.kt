/*
 * Runs after login by sending the stored success action's inner actionData back through the
 * parent's provider; a null action does nothing.
 */
package com.library.zomato.ordering.home.repo

import com.zomato.ui.lib.data.action.ActionItemData

class SnippetInteractionProviderHandleClickActionEventPostLoginLambda1(
    private val parent: SnippetInteractionProviderHandleClickActionEvent1,
    private val postLoginActionData: ActionItemData?
) : () -> Unit {
    override fun invoke() {
        postLoginActionData?.let {
            parent.provider.handleClickActionEvent(it.actionData)
        }
    }
}
