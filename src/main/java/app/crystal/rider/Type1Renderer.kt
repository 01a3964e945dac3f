/*
 * Creates full-width, wrap-content CrystalSnippetType1 views that are given the Type1Callback, and
 * wraps each in a DelegatingViewHolder. Unlike the scaled renderers here, it passes only the data
 * class to ViewWidthDelegate, with no scaleFactor.
 */
package app.crystal.rider

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.crystal.callbacks.type1.Type1Callback
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.library.zomato.ordering.crystalrevolution.snippets.type1.CrystalSnippetDataType1
import com.library.zomato.ordering.crystalrevolution.snippets.type1.CrystalSnippetType1

internal class Type1Renderer(
        private val interaction: Type1Callback
) : ViewWidthDelegate<CrystalSnippetDataType1>(CrystalSnippetDataType1::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = CrystalSnippetType1(context, interaction = interaction)

        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // The same view is passed as both arguments to the holder.
        return DelegatingViewHolder(view, view)
    }
}
