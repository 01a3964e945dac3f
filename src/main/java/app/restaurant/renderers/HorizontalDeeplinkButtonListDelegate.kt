/*
 * Builds data-bound holders for a horizontal list of deeplink buttons: createViewHolder inflates
 * the layout, binds it, creates a HorizontalDeepLinkListButtonListVM around the review-view
 * listener, sets it as the binding's viewModel, and wraps view, binding and view model together in
 * a DeeplinkButtonListViewHolder.
 */
package app.restaurant.renderers

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.restaurant.collection.RestaurantReviewView
import app.restaurant.ui.DeeplinkButtonListViewHolder
import app.ui.binding3.DeeplinkButtonListLayoutBinding
import app.ui.util.CommonUtils
import com.application.zomato.R
import com.application.zomato.newRestaurant.viewmodel.HorizontalDeepLinkListButtonListVM
import com.application.zomato.newRestaurant.viewmodel.HorizontalDeeplinkButtonListData

class HorizontalDeeplinkButtonListDelegate(private val restaurantInteractionListener: RestaurantReviewView) :
    DataBindingRenderer(HorizontalDeeplinkButtonListData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View = CommonUtils.inflateView(parent, R.layout.horizontal_deeplink_button_list_layout, parent, false)
        val binding = DeeplinkButtonListLayoutBinding.bind(view)
        // A new view model is created for each holder, so holders never share one.
        val viewModel = HorizontalDeepLinkListButtonListVM(
            restaurantInteractionListener
        )
        binding.viewModel = viewModel
        return DeeplinkButtonListViewHolder(view, binding, viewModel)
    }
}
