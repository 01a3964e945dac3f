/*
 * Observes toast data from the view model and passes each non-null value to the sheet's showToast.
 */
package app.bookmarks.collection.sheet

import androidx.lifecycle.Observer
import com.application.zomato.bookmarks.views.actionsheets.BottomSheetBookmarkCollectionAction
import com.zomato.ui.lib.data.ToastType2ActionData

/** Shows the toast the view model sends. */
internal class ToastObserver(
    private val action: BottomSheetBookmarkCollectionAction
) : Observer<ToastType2ActionData?> {
    override fun onChanged(data: ToastType2ActionData?) {
        // Null posts are skipped, so no toast is shown for them.
        data?.let { BottomSheetBookmarkCollectionAction.showToast(action, it) }
    }
}
