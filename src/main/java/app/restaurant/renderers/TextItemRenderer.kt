/*
 * Creates plain text rows by inflating item_res_tv, binding it with ItemResTextBinding and setting
 * a new ResTextViewModel as its data variable. Binding each item's data is left to
 * DataBindingRenderer.
 */
package app.restaurant.renderers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.restaurant.actions.RestaurantView
import app.restaurant.feed.ResTextViewModel
import app.ui.adapter.BindingViewHolder
import app.ui.binding2.ItemResTextBinding
import com.application.zomato.R
import com.zomato.restaurantkit.newRestaurant.models.kt.ItemResTextData

class TextItemRenderer(interactionListener: RestaurantView)
    : DataBindingRenderer(ItemResTextData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        val binding =
            ItemResTextBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_res_tv, parent, false)
            )
        // Each holder owns its own view model, built with no arguments, which the returned holder
        // pairs with the binding.
        val item = ResTextViewModel()
        binding.setResTvData(item)

        return BindingViewHolder(binding, item)
    }

}
