/*
 * Builds view holders for the been-there list. Type 1015 gets an overlay holder. Type 1021, the
 * type BeenHereItem reports, gets an inflated binding joined to a new BeenHereItemViewModel. Every
 * other type falls back to the parent adapter.
 */
package user.beenhere

import android.view.LayoutInflater
import android.view.ViewGroup
import app.tabbed.adapter.FooterRecyclerAdapter
import app.ui.adapter.AdapterItemViewModel
import app.ui.adapter.BindingViewHolder
import app.overlay.OverlayViewHolder
import app.ui.binding3.RestaurantBindingBase as UserBeenHereItemBinding
import app.recyclerview.list.ListAdapterBase.AdapterItem
import user.beenhere.item.BeenHereItemViewHolder
import user.beenhere.item.BeenHereItemViewModel
import user.beenhere.item.BeenHereItemViewModel.BeenHereItemInteraction

/**
 * [BeenHereAdapter] provides a binding from a [BeenHereItem] to [ViewHolder]
 */
class BeenHereAdapter(
    private val interaction: BeenHereItemInteraction
) : FooterRecyclerAdapter<AdapterItem>() {

    init {
        // Set once at construction, before any holder is created.
        overlayData.sizeType = 3
    }


    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<*, *> {
        lateinit var viewHolder: BindingViewHolder<*, *>
        when (viewType) {
            1015 -> {
                viewHolder = OverlayViewHolder(parent.context)
            }

            1021 -> {
                val binding = UserBeenHereItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                // Each row gets its own view model, so bound data stays per row, while every row's
                // clicks go to the one interaction passed to the adapter.
                val viewModel = BeenHereItemViewModel(interaction)
                binding.setViewModel(viewModel)
                viewHolder = BeenHereItemViewHolder(binding, viewModel)
            }
            else -> {
                viewHolder = super.createItemViewHolder(parent, viewType)
            }
        }

        return viewHolder
    }
}
