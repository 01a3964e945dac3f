package app.cart.rvitems

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.feed.RestaurantSnippet2 as RestaurantSnippetViewModel
import app.resources2.LayoutRes
import app.ui.adapter.BindingViewHolder
import app.ui.databinding.RatingSnippetBindingBase
import com.zomato.ui.android.recyclerViews.universalRV.models.RestaurantSnippetRvData

/**
 * Renders RestaurantSnippetRvData rows using the nitro restaurant snippet layout.
 */
class RestaurantSnippetRvItem :
    DataBindingRenderer(RestaurantSnippetRvData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutRes.nitro_restaurant_snippet, parent, false)
        val viewModel = RestaurantSnippetViewModel()
        // The same view model instance goes to both the binding and the holder, so updates through
        // the holder reach the layout.
        val binding = RatingSnippetBindingBase.bind(view).apply {
            item =
                viewModel
        }
        return BindingViewHolder(binding, viewModel)
    }
}
