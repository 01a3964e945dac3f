/*
 * Turns ImageTextSnippetDataType16 items into list rows. createViewHolder builds a
 * ZImageTextSnippetType16 for each holder, wires in the one interaction listener given to the
 * delegate, and makes the view fill the parent's width with a height that follows its content.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ZImageTextSnippetType16

class ImageTextType16Delegate(
    private val interaction: ZImageTextSnippetType16.InteractionListener
): ViewWidthDelegate<ImageTextSnippetDataType16>(ImageTextSnippetDataType16::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ZImageTextSnippetType16(parent.context, interactionListener = interaction)
            .apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            .let { DelegatingViewHolder(it, it) }

    /**
     * Returning false keeps these rows out of the scale animation that the base delegate asks
     * about.
     */
    override fun shouldAddScaleAnimation(): Boolean = false
}
