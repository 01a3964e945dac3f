/*
 * Renders the restaurant info bar through data binding: createViewHolder binds a
 * ResInfoBarViewModel built around the review-view listener into the inflated layout, and
 * rebindView applies partial updates by binding an ItemResInfoBarData taken from the payloads.
 */
package app.restaurant.renderers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.restaurant.collection.RestaurantReviewView
import app.restaurant.header.ResInfoBarViewModel
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.ItemResInfoBarBinding
import com.application.zomato.R
import com.application.zomato.newRestaurant.viewmodel.ItemResInfoBarData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ItemResInfoBarDelegate(private val restaurantInteractionListener: RestaurantReviewView) :
    DataBindingRenderer(ItemResInfoBarData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing parent with attachToRoot false gives the view the parent's layout params without
        // attaching it; RecyclerView attaches the view itself.
        val itemView: View = LayoutInflater.from(parent.context).inflate(
            R.layout.item_res_info_bar,
            parent,
            false
        )
        val binding = ItemResInfoBarBinding.bind(itemView)
        binding.setViewModel(ResInfoBarViewModel(restaurantInteractionListener))
        // The view model is read back from the binding so the holder keeps the same instance that
        // was set on the line above.
        return BindingViewHolder<Any, ResInfoBarViewModel>(binding, binding.mViewModel)
    }

    override fun rebindView(
        item: UniversalRvData,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any?>
    ) {
        val resInfoBarData = item as ItemResInfoBarData
        val bindingHolder = holder as BindingViewHolder<Any, ResInfoBarViewModel>
        // The base rebind runs first; after it only the first payload is looked at, and a payload
        // that is not an ItemResInfoBarData is ignored through the as? cast.
        super.rebindView(resInfoBarData, bindingHolder, payloads)
        ((payloads[0] as? ItemResInfoBarData)?.let {
            bindingHolder.bindItem(it)
        })
    }
}
