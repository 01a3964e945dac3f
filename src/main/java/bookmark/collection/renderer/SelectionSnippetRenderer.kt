/*
 * Creates and binds selectable snippet rows: each holder built here shares the renderer's
 * listener, and bindView fills text and image, then restores the checkbox from isSelected and
 * installs a listener bound to the current item.
 */
package bookmark.collection.renderer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.ui.utils.ViewUtils2
import bookmark.collection.holder.SelectionCheckedListener
import bookmark.collection.holder.SelectionSnippetHolder
import com.application.zomato.R
import com.application.zomato.bookmarks.views.snippets.data.BookmarkCollectionSelectionSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class SelectionSnippetRenderer(val listener: SelectionSnippetHolder.SelectionListener? = null)
  : TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>(BookmarkCollectionSelectionSnippetData::class.java) {

  override fun bindView(data: UniversalRvData, holder: RecyclerView.ViewHolder?) {
    val snippetData = data as BookmarkCollectionSelectionSnippetData
    val selectionHolder = holder as SelectionSnippetHolder?

    super.bindView(snippetData, selectionHolder)

    // A null holder ends binding after the base class has already been given it.
    with(selectionHolder ?: return) {
      ViewUtils2.setTextData(titleView, snippetData.title)
      ViewUtils2.setTextData(subtitleView, snippetData.subtitle)
      imageView?.let { ViewUtils2.loadImage(it, snippetData.imageData) }
      // The old listener is removed before the checked state is set, so setting it reaches
      // no listener tied to the previous item.
      checkBox?.setOnCheckedChangeListener(null)
      // The shown state comes from the data, so a recycled row never keeps the previous item's
      // tick.
      checkBox?.isChecked = snippetData.isSelected
      // A new listener per bind ties toggles to this item's data rather than whichever item the
      // recycled holder showed before.
      checkBox?.setOnCheckedChangeListener(SelectionCheckedListener(selectionHolder, snippetData))
    }
  }

  override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val rootView = LayoutInflater.from(parent.context).inflate(R.layout.bookmark_collection_selection_snippet, parent, false)
    return SelectionSnippetHolder(rootView, listener)
  }
}
