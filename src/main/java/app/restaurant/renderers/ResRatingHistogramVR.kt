/*
 * Builds holders for rating histogram rows. It inflates the histogram layout, binds it, and pairs
 * the binding with a new histogram view model inside a generic binding holder.
 */
package app.restaurant.renderers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.restaurant.actions.RestaurantView
import app.restaurant.feed.RatingHistogramViewModel
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.ResRatingHistogramItemBinding
import com.application.zomato.R
import com.zomato.restaurantkit.newRestaurant.viewmodel.ResRatingHistogramData

class ResRatingHistogramVR(restaurantInteractionListener: RestaurantView) : DataBindingRenderer(ResRatingHistogramData::class.java) {

  override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val binding = ResRatingHistogramItemBinding.bind(
        LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_res_rating_histogram, parent, false))
    val viewModel = RatingHistogramViewModel()
    // The binding and the holder share this one view model instance, so what the holder sets on it
    // is what the layout reads.
    binding.viewModel = viewModel

    return BindingViewHolder(binding, viewModel)
  }
}
