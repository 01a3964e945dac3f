package dine.snippet.suborderheader

import android.view.ViewGroup
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.library.zomato.ordering.dine.commons.snippets.suborderHeader.ZDineMenuSubOrderHeaderData
import com.library.zomato.ordering.dine.commons.snippets.suborderHeader.ZDineMenuSubOrderHeader

/**
 * Renders a suborder's header (the expandable row above its dishes); toggles go to the interaction. The view fills the width and wraps its height.
 */
class SuborderHeaderSnippet(
    private val interaction: ZDineMenuSubOrderHeader.Interaction? = null
) : ViewWidthDelegate<ZDineMenuSubOrderHeaderData>(ZDineMenuSubOrderHeaderData::class.java) {

    override fun createViewHolder(parent: ViewGroup): DelegatingViewHolder<ZDineMenuSubOrderHeaderData> {
        val view = ZDineMenuSubOrderHeader(parent.context, interaction = interaction).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return DelegatingViewHolder(view)
    }
}
