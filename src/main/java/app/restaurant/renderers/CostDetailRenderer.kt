/*
 * Creates holders for cost detail rows by inflating item_res_detail_cost, binding it with
 * CostDetailBinding and attaching a new CostViewModel. Binding each item's data is left to
 * DataBindingRenderer.
 */
package app.restaurant.renderers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.restaurant.header.CostViewModel
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.CostDetailBinding
import com.application.zomato.R
import com.application.zomato.newRestaurant.viewmodel.CostDataHolder

class CostDetailRenderer :

    DataBindingRenderer(CostDataHolder::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            CostDetailBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_res_detail_cost, parent, false)
            )
        // Each created holder gets its own view model, and the renderer keeps no reference to it.
        val costViewModel = CostViewModel()
        binding.setCostData(costViewModel)
        return BindingViewHolder(binding, costViewModel)
    }

}
