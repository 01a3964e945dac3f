package dine.snippet.suborderoptions

import android.view.ViewGroup
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.library.zomato.ordering.dine.commons.snippets.suborderOptions.DineButtonOptionsSingleSelectItemData
import com.library.zomato.ordering.dine.commons.snippets.suborderOptions.DineButtonOptionsSingleSelectItemView

/**
 * Renders one option button of a single-select group; its tap goes to the interaction. The view fills the width and wraps its height.
 */
class SuborderOptionsSingleSelectItemSnippet(
    private val interaction: DineButtonOptionsSingleSelectItemView.InteractionListener? = null
) : ViewWidthDelegate<DineButtonOptionsSingleSelectItemData>(DineButtonOptionsSingleSelectItemData::class.java) {

    override fun createViewHolder(parent: ViewGroup): DelegatingViewHolder<DineButtonOptionsSingleSelectItemData> {
        val view = DineButtonOptionsSingleSelectItemView(parent.context, interaction = interaction).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return DelegatingViewHolder(view)
    }
}
