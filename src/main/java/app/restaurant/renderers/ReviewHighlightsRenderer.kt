/*
 * Creates review highlight rows by inflating item_res_review_highlights and binding it with
 * ReviewHighlightsBinding. It attaches a ReviewHighlightsViewModel built with the renderer's
 * RestaurantView listener, so every row reports to that one listener.
 */
package app.restaurant.renderers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.restaurant.actions.RestaurantView
import app.restaurant.feed.ReviewHighlightsViewModel
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.ReviewHighlightsBinding
import app.ui.util.CommonUtils
import com.application.zomato.R
import com.zomato.restaurantkit.newRestaurant.models.RestaurantReviewHighlightsData

class ReviewHighlightsRenderer(private val interactionListener: RestaurantView)
    : DataBindingRenderer(RestaurantReviewHighlightsData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = CommonUtils.inflateView(parent, R.layout.item_res_review_highlights, parent, false)
        val viewModel = ReviewHighlightsViewModel(interactionListener)
        // The view model is set into the binding's user variable before the holder is built. The
        // holder then receives the view, that binding and the view model.
        return BindingViewHolder(view, ReviewHighlightsBinding.bind(view).apply {
            setUser(viewModel)
        }, viewModel)
    }
}
