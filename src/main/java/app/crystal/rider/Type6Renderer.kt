/*
 * Creates CrystalSnippetType6 views handed the Type6Callback, sized to full width with
 * wrap-content height, and wraps each in a DelegatingViewHolder. The scaleFactor defaults to 1 and
 * is forwarded with the data class to ViewWidthDelegate.
 */
package app.crystal.rider

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.crystal.callbacks.type6.Type6Callback
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.library.zomato.ordering.crystalrevolution.snippets.type6.CrystalSnippetDataType6
import com.library.zomato.ordering.crystalrevolution.snippets.type6.CrystalSnippetType6

internal class Type6Renderer(
        private val interaction: Type6Callback,
        scaleFactor: Int = 1
) : ViewWidthDelegate<CrystalSnippetDataType6>(CrystalSnippetDataType6::class.java, scaleFactor) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = CrystalSnippetType6(context, interaction = interaction)

        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Both holder arguments receive the same view.
        return DelegatingViewHolder(view, view)
    }

}
