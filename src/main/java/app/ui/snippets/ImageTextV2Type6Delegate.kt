/*
 * Creates list rows for v2 type-6 image-text data. Each new snippet receives the optional
 * interaction, which defaults to null. Layout is fixed to the parent's full width and content
 * height, so unlike the sized delegates its width does not depend on viewWidth.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import app.snippet.imagetext.v2type6.ImageTextV2Type6Interaction
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type6.ZV2ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type6.ZV2ImageTextSnippetType6

class ImageTextV2Type6Delegate(val interaction: ImageTextV2Type6Interaction? = null) :
    ViewWidthDelegate<ZV2ImageTextSnippetDataType6>(
        ZV2ImageTextSnippetDataType6::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZV2ImageTextSnippetType6(parent.context, interaction = interaction).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // The snippet serves as both item view and second argument of the holder.
        return DelegatingViewHolder(view, view)
    }
}
