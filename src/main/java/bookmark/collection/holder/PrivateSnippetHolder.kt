/*
 * Keeps the title, subtitle and private-collection checkbox views of one snippet row, found once
 * at construction, plus an optional listener that PrivateCheckedListener calls after changing the
 * data.
 */
package bookmark.collection.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.akamai.android.sdk.R
import com.application.zomato.bookmarks.views.snippets.data.BookmarkCollectionPrivateSnippetData
import com.zomato.ui.lib.atom.ZCheckBox
import com.zomato.ui.lib.atom.ZTextView

class PrivateSnippetHolder(val rootView: View, val listener: PrivateListener? = null)
  : RecyclerView.ViewHolder(rootView) {

  val titleView: ZTextView?
  val subtitleView: ZTextView?
  val privateCheckBox: ZCheckBox?

  init {
    titleView = rootView.findViewById(R.id.title)
    subtitleView = rootView.findViewById(com.application.zomato.R.id.subtitle)
    privateCheckBox = rootView.findViewById(com.application.zomato.R.id.private_collection_cb)
  }

  /**
   * Receives the snippet data after its isSelected field has already been set to the checkbox
   * state.
   */
  interface PrivateListener {
    fun onPrivateChanged(item: BookmarkCollectionPrivateSnippetData)
  }
}
