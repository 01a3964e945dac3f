/*
 * Exposes an optional action item to run when something is clicked.
 */
package app.action.listener

interface ClickActionProvider {
    val clickAction: com.zomato.ui.lib.data.action.ActionItemData?
}
