/*
 * Creates holders for V2ImageTextSnippetDataType14 items. Each one wraps a new
 * ZV2ImageTextSnippetType14 that gets the optional listener, and spanCount, which defaults to 1,
 * is passed on to ViewWidthDelegate.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import app.snippet.imagetext.ImageTextV2Type14Listener
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.V2ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.ZV2ImageTextSnippetType14

class V2ImageTextSnippetType14Delegate(
    private val interaction: ImageTextV2Type14Listener? = null,
    spanCount: Int = 1
) :
    ViewWidthDelegate<V2ImageTextSnippetDataType14>(V2ImageTextSnippetDataType14::class.java, spanCount) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // No layout params are set here, unlike the type 16 delegate, so the width is not derived
        // from viewWidth.
        val type = ZV2ImageTextSnippetType14(parent.context, null, 0,interaction)
        return DelegatingViewHolder(type, type)
    }


}
