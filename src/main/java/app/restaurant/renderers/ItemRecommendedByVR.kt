/*
 * Builds the view holder for recommended-by card rows. It inflates the card layout, binds it
 * through its generated binding class and attaches a new view model, which the returned holder
 * carries together with the binding.
 */
package app.restaurant.renderers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.restaurant.actions.RestaurantView
import app.restaurant.header.ItemRecommendedByViewModel
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.RecommendedByCardBinding
import com.application.zomato.R
import com.application.zomato.newRestaurant.viewmodel.ItemRecommendedByData

class ItemRecommendedByVR(restaurantInteractionListener: RestaurantView) : DataBindingRenderer(ItemRecommendedByData::class.java) {

  override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val binding = RecommendedByCardBinding.bindView(
        LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_res_recommended_by_card, parent, false))
    // A view model is made per created holder, not per item, so a recycled holder keeps the same
    // instance.
    val viewModel = ItemRecommendedByViewModel()
    binding.setRecommendVM(viewModel)
    return BindingViewHolder(binding, viewModel)
  }
}
