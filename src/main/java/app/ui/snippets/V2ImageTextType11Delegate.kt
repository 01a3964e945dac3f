/*
 * Creates holders for v2 image-text type 11 snippets. Unlike its siblings it attaches no listener;
 * it only wraps a new view in a DelegatingViewHolder for V2ImageTextSnippetDataType11, under a
 * view type that defaults to 1.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type11.V2ImageTextSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type11.ZV2ImageTextSnippetType11

class V2ImageTextType11Delegate(
    viewType: Int = 1
) : ViewWidthDelegate<V2ImageTextSnippetDataType11>(V2ImageTextSnippetDataType11::class.java, viewType) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZV2ImageTextSnippetType11(parent.context)
        return DelegatingViewHolder(view, view)
    }
}
