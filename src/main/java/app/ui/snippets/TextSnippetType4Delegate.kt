/*
 * Creates holders for TextSnippetType4Data items, each wrapping a new TextSnippetType4 with the
 * optional listener, which may be null. No spanCount is passed, so ViewWidthDelegate's own default
 * applies.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import app.textsnippet.listener.type4.TextSnippetType4Listener
import com.zomato.ui.lib.organisms.snippets.textsnippet.type4.TextSnippetType4
import com.zomato.ui.lib.organisms.snippets.textsnippet.type4.TextSnippetType4Data

class TextSnippetType4Delegate(
    private val interaction: TextSnippetType4Listener? = null
) :
    ViewWidthDelegate<TextSnippetType4Data>(TextSnippetType4Data::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // No layout params are set, so sizing is left to the snippet and its parent.
        val type = TextSnippetType4(parent.context, null, 0,interaction)
        return DelegatingViewHolder(type, type)
    }

}
