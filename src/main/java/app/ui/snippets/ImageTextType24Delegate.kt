/*
 * Creates holders for image-text type 24 snippets and attaches the interaction listener through
 * setInteraction rather than a constructor argument. Unlike the sibling delegates, it passes no
 * view type to the base delegate.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ZImageTextSnippetType24

class ImageTextType24Delegate(
    private val interaction: ZImageTextSnippetType24.Type24InteractionListener
) : ViewWidthDelegate<ImageTextSnippetDataType24>(ImageTextSnippetDataType24::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        val view = ZImageTextSnippetType24(parent.context).apply {
            // The view fills the parent's width, and WRAP_CONTENT lets the snippet's own content
            // decide the row height.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setInteraction(interaction)
        }

        return DelegatingViewHolder(view, view)
    }

}
