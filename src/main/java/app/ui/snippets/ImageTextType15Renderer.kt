/*
 * Creates rows for ImageTextSnippetDataType15 items: each ZImageTextSnippetType15 is built with
 * only a context, then given full-width, content-height layout params and the renderer's listener
 * before being wrapped in a DelegatingViewHolder.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ZImageTextSnippetType15

internal class ImageTextType15Renderer(
    private val interaction: ZImageTextSnippetType15.InteractionListener,
) : ViewWidthDelegate<ImageTextSnippetDataType15>(ImageTextSnippetDataType15::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view =
            ZImageTextSnippetType15(ctx = parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // The listener is attached after construction, so every view this renderer creates
                // shares the one non-null listener.
                setInteraction(this@ImageTextType15Renderer.interaction)
            }

        return DelegatingViewHolder(view, view)
    }
}
