/*
 * Creates data-bound holders for suspicious-review items: the item layout is inflated without
 * being attached, bound to a SuspiciousReviewBinding, given a fresh SuspiciousReviewViewModel
 * through setReviewData, and wrapped together with that view model in a BindingViewHolder.
 */
package app.restaurant.renderers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.restaurant.feed.SuspiciousReviewViewModel
import com.application.zomato.newRestaurant.domain.presenters.RestaurantAdapterInteractionImpl as RestaurantInteractionListener
import app.ui.adapter.BindingViewHolder
import app.ui.binding2.SuspiciousReviewBinding
import com.application.zomato.R
import com.zomato.restaurantkit.newRestaurant.viewmodel.SuspiciousReviewData

class SuspiciousReviewDelegate(restaurantInteractionListener: RestaurantInteractionListener) :
    DataBindingRenderer(SuspiciousReviewData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = SuspiciousReviewBinding.bind(layoutInflater.inflate(
            R.layout.item_suspicious_review,
            parent,
            false
        ))
        // The view model is built with no arguments, and each holder gets its own instance.
        val viewModel = SuspiciousReviewViewModel()
        binding.setReviewData(viewModel)
        return BindingViewHolder(binding, viewModel)
    }
}
