/*
 * Passes timeline header item clicks to the shared action handler, with the fragment's activity as
 * context.
 */
package app.dine.timeline.listeners

import app.library.ordering.core.actions.ActionHandlerHolder
import com.library.zomato.ordering.dine.commons.snippets.timelineHeader.ZDineTimelineHeaderView
import com.library.zomato.ordering.dine.history.timeline.view.DineTimelineFragment
import com.zomato.ui.lib.data.action.ActionItemData

class TimelineHeaderActionListener(private val fragment: DineTimelineFragment) : ZDineTimelineHeaderView.InteractionListener {
    override fun onItemClick(data: ActionItemData?) {
        data?.let {
            // Null data, a detached fragment, or a finishing or destroyed activity drops the
            // click; a null handler does nothing either.
            fragment.takeIf { it.isAdded }?.activity.takeIf {
                it != null && !it.isFinishing && !it.isDestroyed
            }?.also { act ->
                ActionHandlerHolder.handler?.handleAction(act, it)
            }
        }
    }
}
