/*
 * Creates holders for TextSnippetType3Data items, each wrapping a new TextSnippetType3 with the
 * optional listener. No spanCount is passed, so ViewWidthDelegate's own default applies.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import app.textsnippet.listener.TextSnippetType3Listener
import com.zomato.ui.lib.organisms.snippets.textsnippet.TextSnippetType3
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data

class TextSnippetType3Delegate(
    private val interaction: TextSnippetType3Listener? = null
) :
    ViewWidthDelegate<TextSnippetType3Data>(TextSnippetType3Data::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // No layout params are set here, so the view's size comes from the snippet itself or the
        // RecyclerView.
        val type = TextSnippetType3(parent.context, null, 0, interaction)
        return DelegatingViewHolder(type, type)
    }


}
