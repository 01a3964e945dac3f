/*
 * Creates CrystalSnippetType5 views that take a DeeplinkCallback, lays each out at full width with
 * content height, and wraps it in a DelegatingViewHolder. Only the data class goes to
 * ViewWidthDelegate; no scaleFactor is taken.
 */
package app.crystal.rider

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.crystal.callbacks.deeplink.DeeplinkCallback
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.library.zomato.ordering.crystalrevolution.snippets.type5.CrystalSnippetDataType5
import com.library.zomato.ordering.crystalrevolution.snippets.type5.CrystalSnippetType5

class Type5Renderer(
        private val interaction: DeeplinkCallback
): ViewWidthDelegate<CrystalSnippetDataType5>(CrystalSnippetDataType5::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = CrystalSnippetType5(context, interaction = interaction)

        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // The same view fills both holder arguments.
        return DelegatingViewHolder(view, view)
    }

}
