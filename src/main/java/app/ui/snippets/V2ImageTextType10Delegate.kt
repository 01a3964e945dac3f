/*
 * Creates holders for v2 image-text type 10 snippets. The optional listener is passed into each
 * view, which is then wrapped in a DelegatingViewHolder. The base delegate is keyed on
 * V2ImageTextSnippetDataType10 and a view type that defaults to 1.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import app.snippet.imagetext.ImageTextV2Type10Listener
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.ZV2ImageTextSnippetType10

class V2ImageTextType10Delegate(
    private val interaction: ImageTextV2Type10Listener? = null,
    viewType: Int = 1
) : ViewWidthDelegate<V2ImageTextSnippetDataType10>(V2ImageTextSnippetDataType10::class.java, viewType) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZV2ImageTextSnippetType10(parent.context, interaction = interaction)
        return DelegatingViewHolder(view, view)
    }
}
