/*
 * Observes the footer button data and binds each posted value to the button found by id in the
 * sheet's view.
 */
package app.bookmarks.collection.sheet

import androidx.lifecycle.Observer
import app.resources5.ViewIds
import com.application.zomato.bookmarks.views.actionsheets.BottomSheetBookmarkCollectionAction
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.data.button.ButtonData

/** Binds the footer button to the latest button data. */
internal class PrimaryButtonObserver(
    private val action: BottomSheetBookmarkCollectionAction
) : Observer<ButtonData?> {
    override fun onChanged(data: ButtonData?) {
        // Nothing happens while the sheet has no view or the button is not found; null data is
        // passed to setButtonData unchanged.
        action.view?.findViewById<ZButton>(ViewIds.button)?.setButtonData(data)
    }
}
