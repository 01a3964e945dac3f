/*
 * Creates and binds V2ImageTextSnippetDataType2 items as ZV2ImageTextSnippetType2 snippets whose
 * width comes from a column dimension and viewWidth. A full bind first attaches a dimension
 * interface built from those same inputs to the item's image data, and then defers to the base
 * bind. A partial rebind reacts only to RightToggleButtonProvider payloads, restyling the right
 * action button's bookmark icon in place.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.Dimen
import app.ResourceIds
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import app.cytelix.data.RightToggleButtonProvider
import app.snippet.imagetext.v2type2.V2ImageTextType2Listener
import app.snippet.support.ToggleButtonStyler
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.V2ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.ZV2ImageTextSnippetType2
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import common.utils.ViewUtils2

class V2ImageTextType2Delegate(val interaction: V2ImageTextType2Listener, spanCount: Int = 1) : ViewWidthDelegate<V2ImageTextSnippetDataType2>(
    dataClass = V2ImageTextSnippetDataType2::class.java,
    spanCount = spanCount
) {
    /**
     * The interface is set on the data before super.bindView so the base bind can use it. A null
     * imageData skips the assignment, and a missing holder or context stores null.
     */
    override fun bindView(data: V2ImageTextSnippetDataType2, holder: DelegatingViewHolder<V2ImageTextSnippetDataType2>?) {
        data.imageData?.imageDimensionInterface =
            holder?.itemView?.context?.let {
                ViewUtils2.createImageDimensionInterface(
                    context = it,
                    viewWidth = viewWidth,
                    columnResId = Dimen.items_per_screen_image_text_v2_type_2,
                    ratio = 1.5f
                )
            }
        super.bindView(data, holder)
    }
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val snippet = ZV2ImageTextSnippetType2(context = context, interaction = interaction)
        ViewUtils2.setLayoutParams(
            /* view = */ snippet,
            columnResId = Dimen.items_per_screen_image_text_v2_type_2,
            viewWidth = viewWidth
        )
        return DelegatingViewHolder(snippet, snippet)
    }

    override fun rebindView(
        item: V2ImageTextSnippetDataType2,
        holder: DelegatingViewHolder<V2ImageTextSnippetDataType2>?,
        payloads: List<Any?>
    ) {
        // The base rebind runs before the payloads are scanned. Toggle payloads are applied in
        // list order, so the last one in the list decides the final icon.
        super.rebindView(item, holder, payloads)
        payloads.forEach { payload ->
            if (payload is RightToggleButtonProvider) {
                (holder as DelegatingViewHolder<*>).itemView?.let { view ->
                    (view as? ZV2ImageTextSnippetType2)?.run {
                        // A missing toggle, or a missing isSelected, is treated as not selected.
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
