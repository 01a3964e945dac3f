package dine.snippet.suborderdish

import android.view.ViewGroup
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.library.zomato.ordering.dine.commons.snippets.suborderDish.ZDineMenuSuborderDishData
import com.library.zomato.ordering.dine.commons.snippets.suborderDish.ZDineMenuSuborderDish

/**
 * Renders a suborder's dish rows (with their customization lines); taps go to the interaction. The view fills the width and wraps its height.
 */
class SuborderDishSnippet(
    private val interaction: ZDineMenuSuborderDish.Interaction? = null
) : ViewWidthDelegate<ZDineMenuSuborderDishData>(ZDineMenuSuborderDishData::class.java) {

    override fun createViewHolder(parent: ViewGroup): DelegatingViewHolder<ZDineMenuSuborderDishData> {
        val view = ZDineMenuSuborderDish(parent.context, interaction = interaction).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return DelegatingViewHolder(view)
    }
}
