/*
 * Creates holders for ZV2ImageTextSnippetDataType16 items. Each one wraps a new
 * ZV2ImageTextSnippetType16 that gets the optional listener and is sized from the type 16
 * items-per-screen dimension together with the inherited viewWidth.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.Dimen
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ZV2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ZV2ImageTextSnippetType16
import common.utils.setLayoutParams

class V2ImageTextSnippetType16Delegate(
    private val interaction: ZV2ImageTextSnippetType16.InteractionListener? = null,
        spanCount : Int = 1
) :
    ViewWidthDelegate<ZV2ImageTextSnippetDataType16>(ZV2ImageTextSnippetDataType16::class.java, spanCount) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val type = ZV2ImageTextSnippetType16(parent.context,null,0,interaction)
        type.setLayoutParams(Dimen.items_per_screen_image_text_v2_type_16, viewWidth)
        // Only the view is passed to this holder, while the sibling delegates pass the snippet as
        // both arguments. The data type argument is written out explicitly.
        return DelegatingViewHolder<ZV2ImageTextSnippetDataType16>(type)
    }
}
