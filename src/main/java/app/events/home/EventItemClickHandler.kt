/*
 * On a delayed tap, passes the view model's current event to its listener; a null event or a null
 * listener does nothing.
 */
package app.events.home

import android.view.View
import ui.click.DelayedClickView

class EventItemClickHandler(private val viewModel: EventItemViewModel) : DelayedClickView.OnDelayedClickListener {
    public override fun onClick(view: View?) {
        viewModel.event?.let { viewModel.listener?.onEventClicked(it) }
    }
}
