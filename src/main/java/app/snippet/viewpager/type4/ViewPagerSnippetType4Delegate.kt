/*
 * Builds a ZViewPagerSnippetType4 for each new row, wired to the Interaction supplied at
 * construction. The base ViewWidthDelegate is keyed to ViewPagerSnippetType4Data. The snippet is
 * wrapped in a DelegatingViewHolder, passed both as the item view and as the second constructor
 * argument.
 */
package app.snippet.viewpager.type4

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.viewpager.type4.ViewPagerSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.viewpager.type4.ZViewPagerSnippetType4

class ViewPagerSnippetType4Delegate(private val interaction: ZViewPagerSnippetType4.Interaction) :
    ViewWidthDelegate<ViewPagerSnippetType4Data>(ViewPagerSnippetType4Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = ZViewPagerSnippetType4(parent.context)
        snippet.setInteraction(interaction)
        // Width fills the list and height follows the snippet's content.
        snippet.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return DelegatingViewHolder(snippet, snippet)
    }
}
