/*
 * Inflates the text type 6 layout into a TextSnippetType6ViewHolder. On each bind, after the base
 * bind runs, it hands the data to that holder's bind method.
 */
package app.ui.snippets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.LayoutIds
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.textsnippet.type6.TextSnippetType6ViewHolder
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.TextSnippetType6Data

/**
 * interaction defaults to null and is given to every holder this delegate creates.
 */
class TextSnippetType6Delegate(
    val interaction: TextSnippetType6ViewHolder.ActionListener? = null,
    spanCount: Int = 1
) : TrackableViewRenderer<TextSnippetType6Data, RecyclerView.ViewHolder>(
        TextSnippetType6Data::class.java
    ) {
    override fun bindView(data: TextSnippetType6Data, holder: RecyclerView.ViewHolder?) {
        // The base bind runs first. The snippet's own bind is then skipped if the holder is not a
        // TextSnippetType6ViewHolder.
        super.bindView(data, holder)
        (holder as? TextSnippetType6ViewHolder)?.bind(data)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_text_type6_snippet, parent, false)
        // The layout is inflated against the parent without attaching to it.
        return TextSnippetType6ViewHolder(view, interaction)
    }
}
