/*
 * Creates and binds V2ImageTextSnippetDataType1 items as ZV2ImageTextSnippetType1 snippets sized
 * from a column dimension and viewWidth. On a full bind, the item's image data first gets a
 * dimension interface built from the same width inputs, and then the base bind runs. On a partial
 * rebind, each RightToggleButtonProvider payload updates only the right action button's bookmark
 * icon instead of redrawing the whole snippet.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.Dimen
import app.ResourceIds
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import app.cytelix.data.RightToggleButtonProvider
import com.design.ui.kit.organisms.snippets.interactions.listeners.ImageTextInteraction as ImageTextV2Type1Listener
import app.snippet.support.ToggleButtonStyler
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.ZV2ImageTextSnippetType1
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import common.utils.ViewUtils2

class ImageTextV2Type1Delegate(val interaction: ImageTextV2Type1Listener, spanCount: Int = 1) : ViewWidthDelegate<V2ImageTextSnippetDataType1>(
    dataClass = V2ImageTextSnippetDataType1::class.java,
    spanCount = spanCount
) {
    /**
     * The dimension interface is stored on the data object before super.bindView, so the base bind
     * already sees it. If imageData is null, no assignment is made. If the holder or its context
     * is null, the interface is set to null.
     */
    override fun bindView(data: V2ImageTextSnippetDataType1, holder: DelegatingViewHolder<V2ImageTextSnippetDataType1>?) {
        data.imageData?.imageDimensionInterface =
            holder?.itemView?.context?.let {
                ViewUtils2.createImageDimensionInterface(
                    context = it,
                    viewWidth = viewWidth,
                    columnResId = Dimen.items_per_screen_image_text_v2_type_1,
                    ratio = 1.5f
                )
            }
        super.bindView(data, holder)
    }
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val snippet = ZV2ImageTextSnippetType1(context = context, interaction = interaction)
        ViewUtils2.setLayoutParams(
            /* view = */ snippet,
            columnResId = Dimen.items_per_screen_image_text_v2_type_1,
            viewWidth = viewWidth
        )
        return DelegatingViewHolder(snippet, snippet)
    }

    override fun rebindView(
        item: V2ImageTextSnippetDataType1,
        holder: DelegatingViewHolder<V2ImageTextSnippetDataType1>?,
        payloads: List<Any?>
    ) {
        // The base rebind runs first. The payloads are then applied in list order, so when there
        // are several toggle payloads the last one decides the icon.
        super.rebindView(item, holder, payloads)
        payloads.forEach { payload ->
            if (payload is RightToggleButtonProvider) {
                (holder as DelegatingViewHolder<*>).itemView?.let { view ->
                    (view as? ZV2ImageTextSnippetType1)?.run {
                        // A missing toggle, or a missing isSelected, counts as not selected.
                        val isSelected = payload.rightToggleButton?.isSelected
                        ToggleButtonStyler.updateBookmarkIcon(
                            this.findViewById<ZButton>(ResourceIds.rightAction),
                            isSelected ?: false,
                            payload.rightToggleButton?.toggleType ?: ""
                        )
                    }
                }
            }
        }
    }
}
