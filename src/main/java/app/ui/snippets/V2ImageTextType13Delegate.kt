/*
 * Creates holders for v2 image-text type 13 snippets. Each view gets the optional item click
 * listener, which may be null, and is wrapped in a DelegatingViewHolder. The holder is keyed on
 * V2ImageTextSnippetDataType13, under a view type that defaults to 1.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.V2ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.ZV2ImageTextSnippetType13

class V2ImageTextType13Delegate(
    private val interaction: ZV2ImageTextSnippetType13.ItemClickListener? = null,
    viewType: Int = 1
) : ViewWidthDelegate<V2ImageTextSnippetDataType13>(V2ImageTextSnippetDataType13::class.java, viewType) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZV2ImageTextSnippetType13(parent.context, interaction = interaction)
        return DelegatingViewHolder(view, view)
    }
}
