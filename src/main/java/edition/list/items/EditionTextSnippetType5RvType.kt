/*
 * Supplies list rows for ZTextSnippetType5Data through ViewWidthDelegate. createViewHolder builds
 * an EditionTextSnippetType5 view in code, gives it the full parent width and its content height,
 * and wraps it in a DelegatingViewHolder.
 */
package edition.list.items

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.library.edition.misc.viewholders.EditionTextSnippetType5
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.ZTextSnippetType5Data

class EditionTextSnippetType5RvType :
    ViewWidthDelegate<ZTextSnippetType5Data>(ZTextSnippetType5Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): DelegatingViewHolder<ZTextSnippetType5Data> {
        val view = EditionTextSnippetType5(parent.context)
        // The view is built in code rather than inflated against the parent, so it has no layout
        // params until they are set here.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return DelegatingViewHolder(view)
    }
}
