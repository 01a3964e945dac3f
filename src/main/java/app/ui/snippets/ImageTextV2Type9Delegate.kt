/*
 * Builds view holders for v2 type 9 image-text snippets and supports partial rebinds.
 * createViewHolder wraps a new snippet carrying the optional interaction. rebindView lets the base
 * class handle the payloads, then applies any payload that is full snippet data directly to the
 * view.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.action.snippets.v2type9.ImageTextV2Type9Interaction
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.V2ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.ZV2ImageTextSnippetType9

class ImageTextV2Type9Delegate(
    private val interaction: ImageTextV2Type9Interaction? = null,
    spanCount: Int = 1
) : ViewWidthDelegate<V2ImageTextSnippetDataType9>(V2ImageTextSnippetDataType9::class.java, spanCount) {
    override fun createViewHolder(c: ViewGroup): RecyclerView.ViewHolder {
        val v =  ZV2ImageTextSnippetType9(c.context, interaction = interaction)
        return DelegatingViewHolder(v, v)
    }

    /**
     * Payloads that are not V2ImageTextSnippetDataType9 are skipped. If several match, each is
     * applied in order and the last one ends up shown. A null holder, or an itemView of another
     * type, changes nothing.
     */
    override fun rebindView(item: V2ImageTextSnippetDataType9, holder: DelegatingViewHolder<V2ImageTextSnippetDataType9>?, payloads: List<Any?>) {
        super.rebindView(item, holder, payloads)
        (holder?.itemView as? ZV2ImageTextSnippetType9)?.apply {
            payloads.forEach {
                if (it is V2ImageTextSnippetDataType9) {
                    setData(it)
                }
            }
        }
    }
}
