package dine.snippet.suborderoptions

import android.view.ViewGroup
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.library.zomato.ordering.dine.commons.snippets.suborderOptions.DineButtonOptionsSingleSelectData
import com.library.zomato.ordering.dine.commons.snippets.suborderOptions.DineButtonOptionsSingleSelectView

/**
 * Renders a single-select group of option buttons; the chosen option goes to the interaction. The view fills the width and wraps its height.
 */
class SuborderOptionsSnippet(
    private val interaction: DineButtonOptionsSingleSelectView.Interaction? = null
) : ViewWidthDelegate<DineButtonOptionsSingleSelectData>(DineButtonOptionsSingleSelectData::class.java) {

    override fun createViewHolder(parent: ViewGroup): DelegatingViewHolder<DineButtonOptionsSingleSelectData> {
        val view = DineButtonOptionsSingleSelectView(parent.context, interaction = interaction).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return DelegatingViewHolder(view)
    }
}
