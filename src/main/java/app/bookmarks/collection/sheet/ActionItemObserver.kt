package app.bookmarks.collection.sheet

import androidx.lifecycle.Observer
import com.application.zomato.bookmarks.views.actionsheets.BottomSheetBookmarkCollectionAction
import com.zomato.ui.lib.data.action.ActionItemData

/** Hands an action item from the view model to the sheet. */
internal class ActionItemObserver(
    private val action: BottomSheetBookmarkCollectionAction
) : Observer<ActionItemData?> {
    override fun onChanged(data: ActionItemData?) {
        data?.let { BottomSheetBookmarkCollectionAction.dispatchActionItem(action, it) }
    }
}
