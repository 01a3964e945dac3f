/*
 * Renders the restaurant rating row. createViewHolder inflates the rating layout, wires the star
 * bar to the interaction listener and binds a rating view model built on that same listener.
 * Partial updates go through rebindView, which runs the base rebind first and then hands the first
 * payload to the holder.
 */
package app.restaurant.renderers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.feature.horizontaloverlay.DataBindingRenderer
import app.restaurant.actions.RestaurantView
import app.restaurant.header.RestaurantRatingViewModel
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.RestaurantRatingBinding2
import com.application.zomato.R
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.RestaurantRatingRendererData
import com.zomato.ui.lib.organisms.snippets.ratingBar.ZStarRatingBar

class RatingItemVR(
  private val restaurantInteractionListener: RestaurantView
) : DataBindingRenderer(RestaurantRatingRendererData::class.java) {

  override fun createViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_res_rating, parent, false)
    val viewModel = RestaurantRatingViewModel(restaurantInteractionListener)
    // Every star change is reported under the fixed key "res_page_star", with the rating widened
    // to Double.
    view.findViewById<ZStarRatingBar>(R.id.ratingBar).setOnRatingChangeListener { rating ->
      restaurantInteractionListener.setRatingValue("res_page_star", rating.toDouble())
      true
    }
    val binding = RestaurantRatingBinding2.bind(view).apply { setViewModel(viewModel) }
    return BindingViewHolder<Any, RestaurantRatingViewModel>(binding, viewModel)
  }

  override fun rebindView(data: UniversalRvData, holder: RecyclerView.ViewHolder?, payloads: List<Any?>) {
    super.rebindView(data, holder, payloads)
    // Only the first payload is read. An empty list gives null, and a payload that is not rating
    // data is cast to null, so bindItem may receive null.
    val payload = payloads.getOrNull(0)
    (holder as BindingViewHolder<Any, RestaurantRatingViewModel>).bindItem(payload as? RestaurantRatingRendererData)
  }
}
