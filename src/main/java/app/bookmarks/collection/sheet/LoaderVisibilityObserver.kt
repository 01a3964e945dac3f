/*
 * Shows or hides the sheet's loader container as loadingLiveData changes; requireView throws if
 * the fragment has no view when a value arrives.
 */
package app.bookmarks.collection.sheet

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import app.resources5.ViewIds
import com.application.zomato.bookmarks.views.actionsheets.BottomSheetBookmarkCollectionAction

internal class LoaderVisibilityObserver(
    private val action: BottomSheetBookmarkCollectionAction
) : Observer<Boolean> {
    override fun onChanged(isVisible: Boolean) {
        action.requireView().findViewById<FrameLayout>(
            ViewIds.loader_container
        ).visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
