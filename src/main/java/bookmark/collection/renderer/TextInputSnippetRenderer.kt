/*
 * Creates and binds text input snippet rows, inflating the text input layout with the renderer's
 * listener and leaving all field setup, including watcher replacement, to
 * TextInputSnippetHolder.bind.
 */
package bookmark.collection.renderer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import bookmark.collection.holder.TextInputSnippetHolder
import com.application.zomato.R
import com.application.zomato.bookmarks.views.snippets.data.BookmarkCollectionTextInputSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class TextInputSnippetRenderer(val listener:TextInputSnippetHolder.TextInputListener? = null)
  : TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>(BookmarkCollectionTextInputSnippetData::class.java) {

  override fun bindView(data: UniversalRvData, holder: RecyclerView.ViewHolder?) {
    val snippetData = data as BookmarkCollectionTextInputSnippetData
    val inputHolder = holder as TextInputSnippetHolder?

    super.bindView(snippetData, inputHolder)

    with(inputHolder) {
      // Calling bind on every bind, recycled holders included, is what swaps the text watcher to
      // the new item; a null holder is skipped.
      this?.bind(snippetData)
    }
  }

  override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val rootView = LayoutInflater.from(parent.context).inflate(R.layout.bookmark_collection_textinput_snippet, parent, false)
    return TextInputSnippetHolder(rootView, listener)
  }
}
