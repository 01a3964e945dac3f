package address.location.adapters

import address.viewmodel.AddressTagViewModel
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.adapter.BindingViewHolder
import androidx.lifecycle.LifecycleOwner
import com.library.zomato.ordering.databinding.LayoutLocationTagItemBinding
import com.library.zomato.ordering.order.address.v2.models.AddressTagWithSelection
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class LocationTagItemAdapter(private val interaction: AddressTagViewModel.LocationTagItemInteraction, private val lifecycleOwner: LifecycleOwner) : DataBindingRenderer(AddressTagWithSelection::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = LayoutLocationTagItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // A fresh view model per holder, sharing only the interaction callback.
        val viewModel = AddressTagViewModel(this.interaction)

        binding.setViewmodel(viewModel)
        // The owner lets LiveData in the view model update this item's layout.
        binding.setLifecycleOwner(lifecycleOwner)

        // A plain binding holder is enough here, as this item registers no observers of its own.
        return BindingViewHolder<AddressTagWithSelection, AddressTagViewModel>(binding, viewModel)
    }
}
