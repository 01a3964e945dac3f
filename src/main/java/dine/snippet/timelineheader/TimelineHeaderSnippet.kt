package dine.snippet.timelineheader

import android.view.ViewGroup
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.library.zomato.ordering.dine.commons.snippets.timelineHeader.ZDineTimelineHeaderData
import com.library.zomato.ordering.dine.commons.snippets.timelineHeader.ZDineTimelineHeaderView

/**
 * Renders a dine timeline header card (an order of the history); clicks go to the interaction. The view fills the width and wraps its height.
 */
class TimelineHeaderSnippet(
    private val interaction: ZDineTimelineHeaderView.InteractionListener? = null
) : ViewWidthDelegate<ZDineTimelineHeaderData>(ZDineTimelineHeaderData::class.java) {

    override fun createViewHolder(parent: ViewGroup): DelegatingViewHolder<ZDineTimelineHeaderData> {
        val view = ZDineTimelineHeaderView(parent.context, interaction = interaction).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return DelegatingViewHolder(view)
    }
}
