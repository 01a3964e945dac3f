/*
 * Creates holders for ZTextSnippetType5Data items. Each holder wraps a full-width
 * ZTextSnippetType5 that has no listener.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.ZTextSnippetType5
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.ZTextSnippetType5Data

class TextSnippetType5Delegate : ViewWidthDelegate<ZTextSnippetType5Data>(
    dataClass = ZTextSnippetType5Data::class.java
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        // The snippet fills the parent's width and takes its content's height.
        val view = ZTextSnippetType5(context = context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Only the view is passed here, so the type argument is written out explicitly; nothing
        // else in the call fixes it.
        return DelegatingViewHolder<ZTextSnippetType5Data>(view)
    }
}
