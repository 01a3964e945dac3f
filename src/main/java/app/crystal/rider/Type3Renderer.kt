/*
 * Creates full-width, wrap-content CrystalSnippetType3 views wrapped in a DelegatingViewHolder. It
 * takes no callback, so the snippet view gets only a context; scaleFactor, 1 by default, goes
 * straight to ViewWidthDelegate.
 */
package app.crystal.rider

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.library.zomato.ordering.crystalrevolution.snippets.type3.CrystalSnippetDataType3
import com.library.zomato.ordering.crystalrevolution.snippets.type3.CrystalSnippetType3

internal class Type3Renderer(scaleFactor: Int = 1)
    : ViewWidthDelegate<CrystalSnippetDataType3>(CrystalSnippetDataType3::class.java, scaleFactor) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = CrystalSnippetType3(context)

        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // The view is both the holder's first and second argument.
        return DelegatingViewHolder(view, view)
    }
}
