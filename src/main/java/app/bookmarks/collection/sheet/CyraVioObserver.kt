/*
 * Passes each overlay state posted by the view model on to the sheet's overlay view, and does
 * nothing while that overlay is null.
 */
package app.bookmarks.collection.sheet

import androidx.lifecycle.Observer
import com.application.zomato.bookmarks.views.actionsheets.BottomSheetBookmarkCollectionAction
import com.zomato.ui.android.overlay.CyraVioData

internal class CyraVioObserver(
    private val action: BottomSheetBookmarkCollectionAction
) : Observer<CyraVioData?> {
    override fun onChanged(data: CyraVioData?) {
        action.overlay?.setItem(data)
    }
}
