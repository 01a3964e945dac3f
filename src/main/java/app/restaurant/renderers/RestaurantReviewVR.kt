/*
 * Builds holders for review snippet rows. The layout is bound and given a review view model that
 * reports to the restaurant interaction listener, and its review view gets a tag-interaction
 * adapter.
 */
package app.restaurant.renderers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.restaurant.actions.RestaurantView
import app.restaurant.feed.ReviewViewModel
import app.restaurant.items.viewholder.RestaurantReviewViewHolder
import app.ui.binding3.ReviewBinding
import com.application.zomato.R
import com.zomato.restaurantkit.newRestaurant.models.RestaurantReviewData

/**
 * The listener is a public property because ReviewInteractionAdapter reads it through this
 * renderer.
 */
class RestaurantReviewVR(val restaurantInteractionListener: RestaurantView) : DataBindingRenderer(RestaurantReviewData::class.java) {

  override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.user_review_snippet, parent, false)
    val viewModel = ReviewViewModel(restaurantInteractionListener)
    val binding = ReviewBinding.bind(layoutView)
    binding.viewModel = viewModel
    // The adapter holds this renderer rather than the listener and reads the listener from it on
    // each callback.
    binding.reviewView.setTagInteraction(ReviewInteractionAdapter(this))
    return RestaurantReviewViewHolder(binding, viewModel)
  }

}
