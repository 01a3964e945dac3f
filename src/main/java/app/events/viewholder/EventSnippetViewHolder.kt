/*
 * Ties an event snippet binding to its EventItemViewModel; HomeItemAdapter creates one for view
 * type 1024.
 */
package app.events.viewholder

import app.events.home.EventItemViewModel
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.EventSnippetBinding
import com.application.zomato.search.events.model.EventData

class EventSnippetViewHolder(binding: EventSnippetBinding, viewModel: EventItemViewModel) : BindingViewHolder<Any, EventItemViewModel>(binding, viewModel) {
    companion object
}
