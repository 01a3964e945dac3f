/*
 * Creates data-bound view holders for review tag pill rows. createViewHolder inflates the pills
 * layout, binds it, and attaches a new ReviewTagsPillViewModel built around the renderer's
 * pillInteraction.
 */
package app.restaurant.renderers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.restaurant.header.ReviewTagsPillViewModel
import app.restaurant.header.ReviewTagsPillViewModel.ReviewTagsInteraction
import app.ui.adapter.BindingViewHolder
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.binding3.ItemRestaurantReviewTagsPillsBinding
import com.application.zomato.R
import com.application.zomato.newRestaurant.models.data.ReviewTagsPillData

/**
 * The superclass receives ReviewTagsPillData's class, and this renderer overrides only holder
 * creation.
 */
class ReviewTagsPillRenderer(
    val pillInteraction: ReviewTagsInteraction
) : DataBindingRenderer(
    ReviewTagsPillData::class.java
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_restaurant_review_tags_pills, parent, false)
        // Each holder gets its own view model, but all of them share one pillInteraction.
        val viewModel = ReviewTagsPillViewModel(pillInteraction)
        // The view model is set on the binding before the holder is built.
        val binding = ItemRestaurantReviewTagsPillsBinding.bind(view).apply {
            this.viewModel = viewModel
        }
        // The holder keeps both the binding and the view model it was built with.
        return BindingViewHolder(binding, viewModel)
    }
}
