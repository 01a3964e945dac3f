/*
 * Builds view holders for type 45 snippet data. Each call to createViewHolder makes a new
 * ZImageTextSnippetType45 from the parent's context with the shared click listener, then wraps it
 * in a DelegatingViewHolder, passing the same view as both arguments. viewType defaults to 1.
 */
package app.snippet.imagetext

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate

import com.zomato.ui.lib.organisms.snippets.imagetext.type45.ImageTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.type45.ZImageTextSnippetType45

class ImageTextType45ViewHolderCreator(
    val interaction: ZImageTextSnippetType45.ItemClickListener,
    viewType: Int = 1
) : ViewWidthDelegate<ImageTextSnippetDataType45>(ImageTextSnippetDataType45::class.java, viewType) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZImageTextSnippetType45(parent.context, interaction = interaction)
        return DelegatingViewHolder(view, view)
    }
}
