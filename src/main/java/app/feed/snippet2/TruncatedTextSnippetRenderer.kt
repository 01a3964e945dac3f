/*
 * Renders truncated text snippet data into a TruncatedTextViewHolder for a RecyclerView.
 * createViewHolder inflates the item layout and passes the optional listener, and bindView runs
 * the base binding and then lets the holder's bindData fill the views.
 */
package app.feed.snippet2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.feed.snippet.TruncatedTextViewHolder
import com.library.zomato.ordering.feed.snippet.model.TruncatedTextSnippetData

class TruncatedTextSnippetRenderer(private val interaction: TruncatedTextViewHolder.TruncatedTextListener?): TrackableViewRenderer<TruncatedTextSnippetData, RecyclerView.ViewHolder>(TruncatedTextSnippetData::class.java) {

    override fun bindView(data: TruncatedTextSnippetData, holder: RecyclerView.ViewHolder?) {
        // The cast throws for a holder of another type, and a null holder skips bindData.
        super.bindView(data, holder)
        (holder as TruncatedTextViewHolder?)?.apply {
            bindData(data)
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return TruncatedTextViewHolder(LayoutInflater.from(parent.context).inflate(app.view.R.layout.item_truncated_text_snippet, parent, false), interaction)
    }
}
