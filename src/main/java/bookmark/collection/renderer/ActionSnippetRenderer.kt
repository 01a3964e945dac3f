/*
 * Creates and binds action snippet rows for a recycler list: createViewHolder inflates the action
 * layout and hands each new holder the renderer's listener, and bindView fills title and image
 * from the snippet data and attaches a fresh click handler tied to that item.
 */
package bookmark.collection.renderer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.ui.utils.ViewUtils2
import bookmark.collection.holder.ActionClickListener
import bookmark.collection.holder.ActionSnippetHolder
import com.application.zomato.R
import com.application.zomato.bookmarks.views.snippets.data.BookmarkCollectionActionSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ActionSnippetRenderer(val listener: ActionSnippetHolder.ActionListener? = null)
  : TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>(BookmarkCollectionActionSnippetData::class.java) {

  override fun bindView(data: UniversalRvData, holder: RecyclerView.ViewHolder?) {
    // The casts assume the renderer only receives the data class it was registered with and
    // holders it created; any other type throws.
    val snippetData = data as BookmarkCollectionActionSnippetData
    val actionHolder = holder as ActionSnippetHolder?

    super.bindView(snippetData, actionHolder)

    with(actionHolder ?: return) {
      ViewUtils2.setTextData(titleView, snippetData.title)
      imageView?.let { ViewUtils2.loadImage(it, snippetData.imageData) }
      rootView.setOnClickListener(ActionClickListener(actionHolder, snippetData))
    }
  }

  override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val rootView = LayoutInflater.from(parent.context).inflate(R.layout.bookmark_collection_action_snippet, parent, false)
    return ActionSnippetHolder(rootView, listener)
  }
}
