/*
 * Creates holders for chef detail rows by inflating chef_detail_item, binding it through
 * ChefDetailItemBinding and attaching a new ChefDetailsVM. Putting each item's data into the view
 * model is left to DataBindingRenderer.
 */
package app.restaurant.renderers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.restaurant.header.ChefDetailsVM
import app.restaurant.header.ReadMoreListener
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.ChefDetailItemBinding
import com.application.zomato.R
import com.application.zomato.newRestaurant.models.kt.ChefDetailsViewData

class ChefDetailsRenderer(private val interactionListener: ReadMoreListener) :

    DataBindingRenderer(ChefDetailsViewData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            ChefDetailItemBinding.bindView(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.chef_detail_item, parent, false)
            )
        // Each holder gets its own view model, but every one receives this renderer's listener, so
        // all chef rows report read-more to the same object.
        val chefDetailsVM = ChefDetailsVM()
        chefDetailsVM.readMoreListener = interactionListener
        binding.setChefDetailVM(chefDetailsVM)
        // The holder gets both the binding and the view model that the binding observes.
        return BindingViewHolder(binding, chefDetailsVM)
    }
}
