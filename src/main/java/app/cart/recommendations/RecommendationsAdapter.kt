/*
 * Creates view holders for recommendation rows. Only the CartHorizontalItemList view type gets an
 * inflated binding paired with a new RecommendationItemViewModel; any other type yields null.
 */
package app.cart.recommendations

import android.view.LayoutInflater
import android.view.ViewGroup
import app.cart.recommendation.model.RecommendationItemViewModel
import app.recyclerview.core.BaseBindingAdapter
import app.recyclerview.core.LegacyItemContract
import app.recyclerview.core.TypedItem
import app.ui.adapter.BindingViewHolder
import com.library.zomato.ordering.databinding.ItemCartRecommendationBinding
import com.library.zomato.ordering.nitro.cart.recommendations.models.CartHorizontalItemList

class RecommendationsAdapter(private val listener: LegacyItemContract)
    : BaseBindingAdapter<TypedItem>() {
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*, *>? {
        var viewHolder: BindingViewHolder<*, *>? = null
        if (viewType == CartHorizontalItemList.viewType) {
            val inflater = LayoutInflater.from(parent.context)
            // Inflated without a parent, so the parent's layout params are not applied to the
            // root.
            val binding = ItemCartRecommendationBinding.inflate(inflater)
            // The listener reaches the view model only if it implements
            // RecommendationItemViewModel.Listener; otherwise taps are not forwarded, though
            // analytics still fire.
            val item = RecommendationItemViewModel(listener as? RecommendationItemViewModel.Listener)
            binding.data = item
            viewHolder = BindingViewHolder<Any?, RecommendationItemViewModel>(binding, item)
        }
        return viewHolder
    }
}
