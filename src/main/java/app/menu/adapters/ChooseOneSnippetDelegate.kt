/*
 * Builds the view holder for ChooseOneSnippetType1Data, where a ChooseOneSnippetType1VH is both
 * the row view and its delegate. The selection listener is handed to the view once, when the
 * holder is created, so later changes to chooseOneListener do not reach holders that already
 * exist.
 */
package app.menu.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import app.menucart.holders.CustomisationSelectionListener
import com.library.zomato.ordering.menucart.models.ChooseOneSnippetType1Data
import com.library.zomato.ordering.menucart.rv.viewholders.ChooseOneSnippetType1VH

class ChooseOneSnippetDelegate(
    var chooseOneListener: CustomisationSelectionListener
) : ViewWidthDelegate<ChooseOneSnippetType1Data>(
    dataClass = ChooseOneSnippetType1Data::class.java
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ChooseOneSnippetType1VH(parent.context)
        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The interaction is wired here rather than in a bind step, so each view keeps the
        // listener it was created with.
        view.setInteraction(chooseOneListener)
        return DelegatingViewHolder(view, view)
    }
}
