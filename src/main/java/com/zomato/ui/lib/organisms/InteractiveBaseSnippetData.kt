/*
 * Snippet data that must also provide a click action, which each subclass supplies.
 */
package com.zomato.ui.lib.organisms

import app.action.listener.ClickActionProvider
import com.zomato.ui.lib.data.action.ActionItemData

abstract class InteractiveBaseSnippetData : BaseSnippetData(), ClickActionProvider {
    abstract override val clickAction: ActionItemData?
}
