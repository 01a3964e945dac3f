/*
 * Creates holders for OrderRatingData rows. Each inflates the delivery rating layout unattached
 * and gets a new OrderRatingViewModel that forwards rating changes to the adapter's single rating
 * listener. The model is bound and returned with the binding in a BindingViewHolder.
 */
package app.orderstatus.rating

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.layouts.OrderDeliveryRatingItemBinding
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.adapter.BindingViewHolder
import com.library.tonguestun.faworderingsdk.orderstatus.rv.items.rating.OrderRatingData
import com.zomato.ui.lib.organisms.snippets.ratingBar.ZStarRatingBar

class OrderRatingAdapter(private val ratingListener: ZStarRatingBar.OnRatingChangeListener?) : DataBindingRenderer(OrderRatingData::class.java) {

    override fun createViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val binding = OrderDeliveryRatingItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        val viewModel = OrderRatingViewModel(ratingListener)
        binding.viewModel = viewModel
        return BindingViewHolder(binding, viewModel)
    }
}
