/*
 * Observes the private-collection snippet data and shows or hides the sheet's private row, filling
 * its title, subtitle and checkbox from each posted value.
 */
package app.bookmarks.collection.sheet

import android.view.View
import androidx.lifecycle.Observer
import com.application.zomato.bookmarks.views.actionsheets.BottomSheetBookmarkCollectionAction
import com.application.zomato.bookmarks.views.snippets.data.BookmarkCollectionPrivateSnippetData

/** Shows the private-collection snippet when there is data and hides it on null. */
internal class PrivateSnippetObserver(
    private val action: BottomSheetBookmarkCollectionAction
) : Observer<BookmarkCollectionPrivateSnippetData?> {
    override fun onChanged(data: BookmarkCollectionPrivateSnippetData?) {
        // Nothing is done until the sheet holds the snippet's view holder.
        val holder = action.privateSnippet ?: return
        if (data != null) {
            holder.rootView.visibility = View.VISIBLE
            holder.titleView?.text = data.title?.text
            holder.subtitleView?.text = data.subtitle?.text
            // The checkbox follows the data's selected flag; a missing title or subtitle sets null
            // text on its view.
            holder.privateCheckBox?.isChecked = data.isSelected
        } else {
            // GONE rather than INVISIBLE, so the hidden row takes no space.
            holder.rootView.visibility = View.GONE
        }
    }
}
