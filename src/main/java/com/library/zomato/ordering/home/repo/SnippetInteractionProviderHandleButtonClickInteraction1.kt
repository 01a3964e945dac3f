/*
 * Runs one stored action against the activity it is given, after first closing whatever toast
 * dialog is currently showing.
 */
package com.library.zomato.ordering.home.repo

import androidx.fragment.app.FragmentActivity
import app.ui.toast.ToastDialog
import app.galvotro.action.GalvotroActionHolder
import com.zomato.ui.lib.data.action.ActionItemData

class SnippetInteractionProviderHandleButtonClickInteraction1(
    private val actionItemData: ActionItemData
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        ToastDialog.dismissCurrent()
        // When no handler is registered, this step silently does nothing.
        GalvotroActionHolder.handler?.handleAction(activity, actionItemData)
    }
}
