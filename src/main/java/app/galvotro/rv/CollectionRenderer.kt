/*
 * Builds data-bound rows for collection items. Each new holder inflates the food-zone layout and
 * gets its own CollectionItemViewModel, wired with the shared resource provider and deeplink
 * listener. That model is set on the binding, and both are kept together in a BindingViewHolder.
 */
package app.galvotro.rv

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.generated.ItemOtherFoodZoneBinding
import app.databinding2.R_Layout
import app.feature.horizontaloverlay.DataBindingRenderer
import app.resources3.ResourceProvider
import app.ui.adapter.BindingViewHolder
import galvotro.viewmodel.CollectionItemViewModel
import com.application.zomato.galvotro.rvdata.CollectionRvData

/**
 * presenter may be null, and it is passed unchanged to every view model.
 */
class CollectionRenderer(val resourceManager: ResourceProvider, val presenter: CollectionItemViewModel.DeeplinkListener?) : DataBindingRenderer(CollectionRvData::class.java) {
  override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    // attachToRoot is false so the RecyclerView adds the view itself.
    LayoutInflater.from(parent.context).inflate(R_Layout.item_other_food_zone, parent, false).let {
      val viewModel = CollectionItemViewModel(resourceManager, presenter)
      val itemBinding = ItemOtherFoodZoneBinding.bind(it).apply { data = viewModel }
      return BindingViewHolder(itemBinding, viewModel)
    }
  }
}
