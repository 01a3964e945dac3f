/*
 * Creates and refreshes rows for v2 type-3 image-text data. Rows are sized from their own
 * items-per-screen dimension and viewWidth, and each snippet receives the required interaction.
 * rebindView handles partial updates: after the base rebind, each RightToggleButtonProvider
 * payload restyles the snippet's right-action button through ToggleButtonStyler. Other payload
 * types are left entirely to the base.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.Dimen
import app.ResourceIds
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import app.cytelix.data.RightToggleButtonProvider
import app.snippet.interaction.ImageTextV2Type3Interaction
import app.snippet.support.ToggleButtonStyler
import app.ui.util.setLayoutParams
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type3.V2ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type3.ZV2ImageTextSnippetType3

class V2ImageTextType3Delegate(
    private val interaction: ImageTextV2Type3Interaction,
    viewType: Int = 1
) : ViewWidthDelegate<V2ImageTextSnippetDataType3>(V2ImageTextSnippetDataType3::class.java, viewType) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZV2ImageTextSnippetType3(parent.context, interaction = interaction).apply {
            setLayoutParams(Dimen.items_per_screen_image_text_v2_type_3, viewWidth)
        }
        return DelegatingViewHolder(view, view)
    }

    override fun rebindView(
        model: V2ImageTextSnippetDataType3,
        viewHolder: DelegatingViewHolder<V2ImageTextSnippetDataType3>?,
        payloads: List<Any?>
    ) {
        // The base rebind runs first, so the bookmark styling below is applied on top of it.
        super.rebindView(model, viewHolder, payloads)
        payloads.forEach {
            when (it) {
                is RightToggleButtonProvider -> {
                    val snippet =
                        (viewHolder as DelegatingViewHolder<*>).itemView as? ZV2ImageTextSnippetType3
                    snippet?.apply {
                        // The button is looked up by id for each payload. A missing toggle counts
                        // as unselected with an empty type. For example, a null rightToggleButton
                        // calls updateBookmarkIcon(button, false, "").
                        ToggleButtonStyler.updateBookmarkIcon(
                            findViewById<ZButton>(ResourceIds.rightAction),
                            it.rightToggleButton?.isSelected ?: false,
                            it.rightToggleButton?.toggleType.orEmpty()
                        )
                    }
                }
            }
        }
    }
}
