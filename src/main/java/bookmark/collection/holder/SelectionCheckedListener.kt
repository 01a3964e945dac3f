/*
 * Writes the checkbox's new state into the selection snippet data before telling the holder's
 * listener, so the callback receives the item with isSelected already updated.
 */
package bookmark.collection.holder

import android.widget.CompoundButton
import com.application.zomato.bookmarks.views.snippets.data.BookmarkCollectionSelectionSnippetData

class SelectionCheckedListener(val holder: SelectionSnippetHolder,
                               val snippetData: BookmarkCollectionSelectionSnippetData)
  : CompoundButton.OnCheckedChangeListener {

  override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
    snippetData.isSelected = isChecked
    holder.listener?.onSelectionChanged(snippetData)
  }
}
