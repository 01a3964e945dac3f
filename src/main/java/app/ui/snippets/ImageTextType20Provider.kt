/*
 * Supplies list items of ImageTextSnippetDataType20 by building one ZImageTextSnippetType20 view
 * per holder and passing the optional interaction listener through to it. It sets no margins or
 * image dimensions, and all binding is left to the base delegate.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.imagetext.type20.ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.imagetext.type20.ZImageTextSnippetType20

class ImageTextType20Provider(
    private val interaction: ZImageTextSnippetType20.InteractionListener? = null,
    viewWidth: Int = 1
) : ViewWidthDelegate<ImageTextSnippetDataType20>(ImageTextSnippetDataType20::class.java, viewWidth) {

    /**
     * Always returns true, whatever the item or its state.
     */
    public override fun shouldOverrideStateListProtocol(): Boolean {
        return true
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The listener can be null, because the constructor defaults it to null.
        val snippetView = ZImageTextSnippetType20(parent.context, interaction = interaction)
        return DelegatingViewHolder(snippetView, snippetView)
    }
}
