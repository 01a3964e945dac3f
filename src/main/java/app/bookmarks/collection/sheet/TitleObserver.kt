/*
 * Observes the sheet's title data and hands it to ViewUtils2.setZTextData, together with the title
 * view found by id.
 */
package app.bookmarks.collection.sheet

import android.view.View
import androidx.lifecycle.Observer
import app.resources5.ViewIds
import com.application.zomato.bookmarks.views.actionsheets.BottomSheetBookmarkCollectionAction
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import kit.views.ViewUtils2

/** Shows the sheet's title; a null title hides it. */
internal class TitleObserver(
    private val action: BottomSheetBookmarkCollectionAction
) : Observer<ZTextData?> {
    override fun onChanged(data: ZTextData?) {
        // The lookup gives null when the sheet has no view or no title view, and that null reaches
        // the helper as well.
        ViewUtils2.setZTextData(action.view?.findViewById<ZTextView>(ViewIds.title), data, View.GONE)
    }
}
