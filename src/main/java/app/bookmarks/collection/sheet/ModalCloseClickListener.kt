/*
 * Close-button handler: it sends tracking for the modal data of the sheet's initModel, which may
 * be null, and then dismisses the sheet.
 */
package app.bookmarks.collection.sheet

import android.view.View
import app.bookmarks.ui.TrackingEventHandler
import com.application.zomato.bookmarks.views.actionsheets.BottomSheetBookmarkCollectionAction

internal class ModalCloseClickListener(
    private val action: BottomSheetBookmarkCollectionAction
) : View.OnClickListener {
    override fun onClick(v: View?) {
        TrackingEventHandler.sendTrackingData(action.initModel?.modalData)
        action.dismiss()
    }
}
