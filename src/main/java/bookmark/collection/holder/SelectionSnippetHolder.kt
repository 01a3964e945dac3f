/*
 * Holds the views of one selectable row (title, subtitle, checkbox and image), found once at
 * construction, and the optional listener that SelectionCheckedListener reports toggles to.
 */
package bookmark.collection.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.akamai.android.sdk.R
import com.application.zomato.bookmarks.views.snippets.data.BookmarkCollectionSelectionSnippetData
import com.zomato.ui.lib.atom.ZCheckBox
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView

class SelectionSnippetHolder(val rootView: View, val listener: SelectionListener? = null)
  : RecyclerView.ViewHolder(rootView) {

  val titleView: ZTextView?
  val subtitleView: ZTextView?
  val checkBox: ZCheckBox?
  val imageView: ZRoundedImageView?

  init {
    titleView = rootView.findViewById(R.id.title)
    subtitleView = rootView.findViewById(com.application.zomato.R.id.subtitle)
    // The checkbox is looked up by the same id as the private-collection checkbox, so the
    // selection layout must use that id or checkBox stays null and toggles are never wired.
    checkBox = rootView.findViewById(com.application.zomato.R.id.private_collection_cb)
    imageView = rootView.findViewById(com.application.zomato.R.id.image)
  }

  interface SelectionListener {
    fun onSelectionChanged(item: BookmarkCollectionSelectionSnippetData)
  }
}
