/*
 * Creates data-binding view holders for ResTrustworthyData rows; no bindView is overridden here,
 * and the constructor's listener is not stored.
 */
package app.restaurant.renderers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.ItemResTrustworthyLayoutBinding
import app.ui.binding3.TrustworthyLayoutBinding
import app.restaurant.actions.RestaurantView
import app.restaurant.feed.TrustworthyViewModel
import app.ui.adapter.BindingViewHolder
import app.feature.horizontaloverlay.DataBindingRenderer
import com.zomato.restaurantkit.newRestaurant.viewmodel.ResTrustworthyData

class ResTrustworthyDelegate(restaurantInteractionListener: RestaurantView) : DataBindingRenderer(ResTrustworthyData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        var binding: TrustworthyLayoutBinding = ItemResTrustworthyLayoutBinding.inflate(LayoutInflater.from(parent!!.context), parent, false)
        // Each holder gets its own TrustworthyViewModel, set on the binding and kept in the
        // BindingViewHolder, so both refer to the same instance.
        var viewModel = TrustworthyViewModel()
        binding.setTrustData(viewModel)

        return BindingViewHolder<Any?, TrustworthyViewModel>(binding, viewModel)
    }
}
