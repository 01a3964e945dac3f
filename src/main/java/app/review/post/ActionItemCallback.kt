/*
 * Receives the click action of a popup's positive, neutral or negative button.
 */
package app.review.post

import com.zomato.ui.lib.data.action.ActionItemData

interface ActionItemCallback {
    fun onPositiveAction(data: ActionItemData?)
    fun onNeutralAction(data: ActionItemData?)
    fun onNegativeAction(data: ActionItemData?)
}
