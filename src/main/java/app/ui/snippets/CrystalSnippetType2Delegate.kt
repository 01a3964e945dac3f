/*
 * Supplies RecyclerView holders for CrystalSnippetDataType2 items. Each holder wraps a new
 * CrystalSnippetType2 view that gets the optional interaction, fills the parent's width and lets
 * its height follow its content. spanCount, which defaults to 1, is passed on to
 * ViewWidthDelegate.
 */
package app.ui.snippets

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import app.crystal.interaction2.CrystalSnippetInteraction
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetType2

class CrystalSnippetType2Delegate(
    private val interaction: CrystalSnippetInteraction?,
    spanCount: Int = 1
) :
    ViewWidthDelegate<CrystalSnippetDataType2>(CrystalSnippetDataType2::class.java, spanCount) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val type = CrystalSnippetType2(parent.context, null, 0,interaction)
        // Set in code because the view is built with null attributes, so no layout params come
        // from XML.
        type.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        return DelegatingViewHolder(type, type)
    }


}
