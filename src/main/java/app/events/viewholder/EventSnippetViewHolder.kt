package app.events.viewholder

import app.events.home.EventItemViewModel
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.LayoutEventSnippetBinding
import com.application.zomato.search.events.model.EventData

/**
 * Holds an event row whose view model is built by HomeItemAdapter for view type 1024 and set as
 * eventSnippetData.
 */
class EventSnippetViewHolder(binding: LayoutEventSnippetBinding, viewModel: EventItemViewModel) : BindingViewHolder<EventData, EventItemViewModel>(binding, viewModel) {
    companion object
}
