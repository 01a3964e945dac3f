package app.bookmarks.collection.sheet

import android.view.View
import com.application.zomato.bookmarks.views.actionsheets.BottomSheetBookmarkCollectionAction

/** Sets the sheet's height to the share of the screen its size asks for, after the first layout. */
internal class BottomSheetHeightAdjuster(
    private val action: BottomSheetBookmarkCollectionAction,
    private val view: View
) : Runnable {
    override fun run() {
        view.layoutParams = view.layoutParams?.apply {
            height = BottomSheetBookmarkCollectionAction.getSheetHeight(action)
        }
    }
}
