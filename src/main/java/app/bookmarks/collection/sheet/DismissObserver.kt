package app.bookmarks.collection.sheet

import androidx.lifecycle.Observer
import com.application.zomato.bookmarks.views.actionsheets.BottomSheetBookmarkCollectionAction

/** Closes the sheet, with the keyboard, once the view model reports completion. */
internal class DismissObserver(
    private val action: BottomSheetBookmarkCollectionAction
) : Observer<Void?> {
    override fun onChanged(t: Void?) {
        BottomSheetBookmarkCollectionAction.hideKeyboard(action)
        action.dismiss()
    }
}
