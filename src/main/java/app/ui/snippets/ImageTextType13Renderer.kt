/*
 * Creates list rows for ImageTextSnippetDataType13 items, the type passed to the delegate: each
 * call to createViewHolder builds a fresh ZImageTextSnippetType13 that spans the parent's width
 * and is sized to its content, then wraps it in a DelegatingViewHolder.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ZImageTextSnippetType13

internal class ImageTextType13Renderer(private val interaction: ZImageTextSnippetType13.SnippetInteractionListener?) :
    ViewWidthDelegate<ImageTextSnippetDataType13>(ImageTextSnippetDataType13::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view =
            ZImageTextSnippetType13(parent.context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // The qualified this names the renderer's nullable listener, which every view it
                // creates shares.
                setInteraction(this@ImageTextType13Renderer.interaction)
            }

        return DelegatingViewHolder(view, view)
    }
}
