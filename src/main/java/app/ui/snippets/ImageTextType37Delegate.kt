/*
 * Builds view holders for type 37 image-text snippets. Each holder wraps a new snippet view with
 * explicit layout params and the listener set, using ViewWidthDelegate's default span count.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ZImageTextSnippetType37

class ImageTextType37Delegate(val interaction: ZImageTextSnippetType37.InteractionListener?) : ViewWidthDelegate<ImageTextSnippetDataType37>(
    ImageTextSnippetDataType37::class.java
) {
    override fun createViewHolder(c: ViewGroup): RecyclerView.ViewHolder {
        val v =  ZImageTextSnippetType37(c.context)
        // A view built in code has no layout params, so it is given full parent width and a height
        // that wraps its content.
        v.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The listener may be null; it is assigned before the holder is returned.
        v.interaction = interaction
        return DelegatingViewHolder(v, v)
    }
}
