/*
 * Creates and refreshes ZV2ImageTextSnippetType15 items. Each holder wraps a new snippet bound to
 * the optional listener. On partial rebinds, any payload of the item's data type is pushed into
 * the holder's binder after the base handling has run.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import app.snippet.imagetext.ImageTextV2Type15Listener
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.ZV2ImageTextSnippetType15

class V2ImageTextSnippetType15Delegate(
    private val interaction: ImageTextV2Type15Listener? = null,
        spanCount: Int = 1

) :
    ViewWidthDelegate<V2ImageTextSnippetDataType15>(V2ImageTextSnippetDataType15::class.java, spanCount) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val type = ZV2ImageTextSnippetType15(parent.context,null, 0, interaction)
        return DelegatingViewHolder(type, type)
    }

    /**
     * Payloads of other types are ignored. When several payloads match, they are applied in list
     * order, so the last one is what the snippet shows. An empty list or a null holder leaves only
     * the effect of the base call.
     */
    override fun rebindView(
        data: V2ImageTextSnippetDataType15,
        holder: DelegatingViewHolder<V2ImageTextSnippetDataType15>?,
        payloads: List<Any?>
    ) {
        super.rebindView(
            data,
            holder,
            payloads
        )
        // Payloads carrying fresh data are pushed straight into the snippet.
        for (payload in payloads) {
            (payload as? V2ImageTextSnippetDataType15)?.let {
                holder?.binder?.setData(it)
            }
        }
    }



}
