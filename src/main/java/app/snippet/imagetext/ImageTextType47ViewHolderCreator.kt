/*
 * Builds view holders for type 47 snippet data. Each call to createViewHolder makes a new
 * ZImageTextSnippetType47 from the parent's context with the shared action listener, then wraps it
 * in a DelegatingViewHolder, passing the same view as both arguments. viewType defaults to 1.
 */
package app.snippet.imagetext

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate

import com.zomato.ui.lib.organisms.snippets.imagetext.type47.ImageTextSnippetDataType47
import com.zomato.ui.lib.organisms.snippets.imagetext.type47.ZImageTextSnippetType47

class ImageTextType47ViewHolderCreator(
    val interaction: ZImageTextSnippetType47.ActionListener,
    viewType: Int = 1
) : ViewWidthDelegate<ImageTextSnippetDataType47>(ImageTextSnippetDataType47::class.java, viewType) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZImageTextSnippetType47(parent.context, interaction = interaction)
        return DelegatingViewHolder(view, view)
    }
}
