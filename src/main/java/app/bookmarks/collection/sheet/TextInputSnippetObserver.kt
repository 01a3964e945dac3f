/*
 * Makes the note snippet visible and binds it when the view model posts snippet data, and hides it
 * when null is posted; while the sheet has no noteSnippet, neither case changes anything.
 */
package app.bookmarks.collection.sheet

import android.view.View
import androidx.lifecycle.Observer
import com.application.zomato.bookmarks.views.actionsheets.BottomSheetBookmarkCollectionAction
import com.application.zomato.bookmarks.views.snippets.data.BookmarkCollectionTextInputSnippetData

internal class TextInputSnippetObserver(
    private val action: BottomSheetBookmarkCollectionAction
) : Observer<BookmarkCollectionTextInputSnippetData?> {
    override fun onChanged(data: BookmarkCollectionTextInputSnippetData?) {
        if (data != null) {
            action.noteSnippet?.rootView?.visibility = View.VISIBLE
            action.noteSnippet?.bind(data)
        } else {
            action.noteSnippet?.rootView?.visibility = View.GONE
        }
    }
}
