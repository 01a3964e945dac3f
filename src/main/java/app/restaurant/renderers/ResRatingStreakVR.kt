/*
 * Builds holders for rating streak rows. It inflates the streak layout, binds it, sets a new
 * streak view model on the binding and wraps both in a generic binding holder.
 */
package app.restaurant.renderers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.restaurant.feed.RatingStreakViewModel
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.ResRatingStreakBinding
import com.application.zomato.R
import com.zomato.restaurantkit.newRestaurant.viewmodel.ResRatingStreakData

class ResRatingStreakVR : DataBindingRenderer(ResRatingStreakData::class.java) {

  override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val binding = ResRatingStreakBinding.bind(
        LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_res_rating_streak, parent, false))
    val viewModel = RatingStreakViewModel()
    // The same instance goes to the holder below.
    binding.setVm(viewModel)

    return BindingViewHolder(binding, viewModel)
  }
}
