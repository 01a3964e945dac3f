/*
 * Copies a checkbox's new state into the private-collection snippet data and then tells the
 * holder's listener, so the callback sees the updated flag.
 */
package bookmark.collection.holder

import android.widget.CompoundButton
import com.application.zomato.bookmarks.views.snippets.data.BookmarkCollectionPrivateSnippetData

class PrivateCheckedListener(val holder: PrivateSnippetHolder,
                             val snippetData: BookmarkCollectionPrivateSnippetData)
  : CompoundButton.OnCheckedChangeListener {

  override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
    snippetData.isSelected = isChecked
    holder.listener?.onPrivateChanged(snippetData)
  }
}
