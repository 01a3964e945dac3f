/*
 * Creates ZImageTextSnippetType12 rows that span the parent's width and wrap their content height,
 * with an optional click listener set after construction.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ZImageTextSnippetType12

class ImageTextType12Adapter(private val interaction: ZImageTextSnippetType12.SnippetClickListener?) :
    ViewWidthDelegate<ImageTextSnippetDataType12>(ImageTextSnippetDataType12::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZImageTextSnippetType12(parent.context)
        // Width is fixed to MATCH_PARENT, so unlike the sibling image-text adapters this view's
        // width does not come from viewWidth; MarginLayoutParams lets margins be applied to it.
        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        view.setInteraction(interaction)
        return DelegatingViewHolder(view, view)
    }
}
