/*
 * Creates CrystalSnippetType4 views that are given the Type4Callback, sets them to fill the
 * parent's width and wrap their height, and wraps each in a DelegatingViewHolder. The scaleFactor,
 * 1 unless given, is passed to ViewWidthDelegate along with the data class.
 */
package app.crystal.rider

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.crystal.callbacks.type4.Type4Callback
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.library.zomato.ordering.crystalrevolution.snippets.type4.CrystalSnippetDataType4
import com.library.zomato.ordering.crystalrevolution.snippets.type4.CrystalSnippetType4

internal class Type4Renderer(
        private val interaction: Type4Callback,
        scaleFactor: Int = 1
) : ViewWidthDelegate<CrystalSnippetDataType4>(CrystalSnippetDataType4::class.java, scaleFactor) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = CrystalSnippetType4(context, interaction = interaction)

        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // One view serves as both holder arguments.
        return DelegatingViewHolder(view, view)
    }

}
