/*
 * Builds view holders for the orders list: createItemViewHolder maps each numeric view type to an
 * inflated binding, a presenter and a holder that pairs them. The token, two-text, status and
 * payment presenters all receive the one optional listener given to the constructor, so their
 * events reach a single OrderListener. The separator and overlay holders get no listener. A view
 * type with no branch returns null to the base adapter.
 */
package app.myorders.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import app.collapse.event.EventListener
import app.common.separator.SeparatorViewHolder
import app.databinding.layouts.OrderStatusWithRepeatOrderBinding
import app.databinding.layouts.OrderTokenItemBinding
import app.databinding.layouts.RvSeparatorItemBinding
import app.databinding.layouts.TotalPaymentItemBinding
import app.databinding.layouts.TwoTextItemBinding
import app.orderstatus.token.TokenItemModel
import app.orderstatus.token.TokenItemViewHolder
import app.orderstatus.twotext.TwoTextItemModel
import app.orderstatus.twotext.TwoTextViewHolder
import app.myorders.recycler.payment.TotalPaymentViewHolder
import app.myorders.recycler.payment.TotalPaymentViewModel
import app.myorders.recycler.status.OrderStatusViewHolder
import app.myorders.recycler.status.OrderStatusViewModel
import app.overlay.OverlayViewHolder
import app.recyclerview.core.BaseBindingAdapter
import app.ui.adapter.BindingViewHolder
import app.ui.adapter.ItemReceiver
import cart.rv.models.SeparatorViewModel
import com.library.tonguestun.faworderingsdk.recyclerview.RecyclerViewItemTypes

/**
 * May be null; it is handed unchanged to each presenter that takes one, so with no listener those
 * items have nowhere to send events.
 */
class MyOrdersAdapter constructor(
        val listener: OrderListener? = null) : BaseBindingAdapter<RecyclerViewItemTypes>() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*, out ItemReceiver<*>>? {
        // Stays null when viewType matches no branch below, and that null is what the method
        // returns.
        var viewHolder: BindingViewHolder<*, out ItemReceiver<*>>? = null
        when (viewType) {
            // order token item
            43724 -> {
                // The view is inflated against parent for its layout params but not attached,
                // because the RecyclerView attaches item views itself.
                val binding = OrderTokenItemBinding.inflateOrderToken(LayoutInflater.from(parent.context), parent, false)
                val viewModel = TokenItemModel(listener)
                binding.setViewModel(viewModel)
                viewHolder = TokenItemViewHolder(binding, viewModel)
            }
            // two text item
            43725 -> {
                // The presenter is bound with setItem here, not setViewModel as in the other
                // branches.
                val binding = TwoTextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val viewModel = TwoTextItemModel(listener)
                binding.setItem(viewModel)
                viewHolder = TwoTextViewHolder(binding, viewModel)

            }
            // separator item
            43707 -> {
                val binding = RvSeparatorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val viewModel = SeparatorViewModel()
                binding.setViewModel(viewModel)
                viewHolder = SeparatorViewHolder(binding, viewModel)
            }
            // overlay item
            43755 -> {
                // Unlike the other branches, no binding or presenter is made; the holder is built
                // from the context alone.
                viewHolder = OverlayViewHolder(parent.context, 4)
            }
            // order status item
            43741 -> {
                val binding = OrderStatusWithRepeatOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val viewModel = OrderStatusViewModel(listener)
                binding.setData(viewModel)
                viewHolder = OrderStatusViewHolder(binding, viewModel)
            }
            // total payment item
            43742 -> {
                val binding = TotalPaymentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val viewModel = TotalPaymentViewModel(listener)
                binding.setViewModel(viewModel)
                viewHolder = TotalPaymentViewHolder(binding, viewModel)
            }
        }

        return viewHolder
    }

    /**
     * Declares no members of its own, so implementers supply only what EventListener requires.
     */
    interface OrderListener :EventListener

}
