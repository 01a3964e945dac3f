/*
 * Creates the view holder for each row type of the events list and hands the adapter's listener to
 * each row's view model, cast to the interface that row needs. The numbers map to rows as follows:
 * 127 is the horizontal carousel, 999 the footer, 1015 CyraVio, 1025 the date picker and 1024 the
 * event snippet.
 */
package app.events.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.events.viewholder.DatePickerViewHolder
import app.events.viewholder.EventSnippetViewHolder
import app.grid.SpacingItemDecoration
import app.recyclerview.core.BaseBindingAdapter
import app.recyclerview.core.HorizontalListViewHolder2
import app.recyclerview.core.LegacyItemContract
import app.recyclerview.core.TypedItem
import app.restaurant.header.PhotosSnippetVM
import app.ui.adapter.BindingViewHolder
import app.ui.adapter.ItemReceiver
import app.ui.adapter.StartSnapHelper
import app.ui.binding3.LayoutDatePickerItemBinding
import app.ui.binding3.LayoutEventSnippetBinding
import app.ui.databinding.ItemHomeFooterBinding
import d.b.b.b.e0.binding.TextItemHolder
import app.user.profile.feed.holder.CyraVioViewHolder
import com.application.zomato.R
import com.application.zomato.newRestaurant.viewholders.CtlViewHolder

class HomeItemAdapter(val listener: LegacyItemContract?) : BaseBindingAdapter<TypedItem>() {
    /**
     * Any other view type gives null.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*, out ItemReceiver<*>>? {
        when (viewType) {
            127 -> {
                // The carousel's items get a PhotosSnippetVM built on the same listener, and its
                // inner RecyclerView gets snapping, a fixed height and spacing.
                val viewHolder: HorizontalListViewHolder2<*> = HorizontalListViewHolder2.create(parent, PhotosSnippetVM(listener))
                StartSnapHelper().attachToRecyclerView(viewHolder.recyclerView)
                // A missing layoutParams leaves the height unset.
                viewHolder.recyclerView.layoutParams?.height = CtlViewHolder.ctlItemHeight
                viewHolder.recyclerView.addItemDecoration(SpacingItemDecoration())
                return viewHolder
            }
            999 -> {
                val binding: ItemHomeFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_home_footer, parent, false)
                // A listener that is not a TextSelectListener gives the footer holder a null
                // listener.
                binding.setViewModel(TextItemHolder(listener as? TextItemHolder.TextSelectListener?))
                return BindingViewHolder(binding, binding.viewModel)
            }
            1015 -> return CyraVioViewHolder.create(parent, listener)
            1025 -> {
                // Each date-picker row gets a new view model rather than the presenter's
                // datePickerViewModel; the cast yields null when the listener lacks the interface,
                // and taps then do nothing.
                val listener = this.listener as? DatePickerItemViewModel.DatePickerListener?
                val viewModel = DatePickerItemViewModel(listener)
                return DatePickerViewHolder(LayoutDatePickerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply({ setViewModel(viewModel) }), viewModel)
            }
            1024 -> {
                // Event rows follow the same pattern: taps reach onEventClicked only when the
                // listener implements EventClickListener.
                val listener = this.listener as? EventItemViewModel.EventClickListener?
                val viewModel = EventItemViewModel(listener)
                return EventSnippetViewHolder(LayoutEventSnippetBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply({ eventSnippetData = viewModel }), viewModel)
            }
            else -> return null
        }
    }
}
