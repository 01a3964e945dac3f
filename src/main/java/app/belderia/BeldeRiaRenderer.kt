/*
 * Creates holders for SnippetBeldeRiaWithImageData by building the snippet view in code, with the
 * link callback, instead of inflating a layout.
 */
package app.belderia

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.library.tonguestun.faworderingsdk.viewrender.snippetLinkabletextwithimage.SnippetBeldeRiaWithImageData
import com.library.tonguestun.faworderingsdk.viewrender.snippetLinkabletextwithimage.SnippetBeldeRiaWithImageView

class BeldeRiaRenderer(private val interation: BeldeRiaInteraction) :
    ViewWidthDelegate<SnippetBeldeRiaWithImageData>(SnippetBeldeRiaWithImageData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The view is not attached to parent; DelegatingViewHolder receives this same view for
        // both of its arguments.
        val binding = SnippetBeldeRiaWithImageView(parent.context, interaction = interation)
        return DelegatingViewHolder(binding, binding)
    }

}
