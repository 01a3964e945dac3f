/*
 * Creates view holders for AddressTagField rows that contain a horizontally scrolling list of
 * tags. Each holder gets its own LocationTagViewModel, built from the shared interaction and
 * lifecycle owner, and the nested RecyclerView shows that view model's tagsAdapter.
 */
package address.location.adapters

import address.location.rv.LocationTagViewHolder
import address.viewmodel.LocationTagViewModel
import app.feature.horizontaloverlay.DataBindingRenderer
import androidx.lifecycle.LifecycleOwner
import com.library.zomato.ordering.databinding.LayoutLocationTagBinding
import com.library.zomato.ordering.order.address.v2.models.AddressTagField
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LocationTagAdapter(private val interaction: LocationTagViewModel.LocationTagInteraction, private val lifecycleOwner: LifecycleOwner) : DataBindingRenderer(AddressTagField::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = LayoutLocationTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // A new view model per holder means tag state is not shared between holders.
        // LocationTagViewHolder observes this view model later, through its primary and secondary
        // actions.
        val viewModel = LocationTagViewModel(this.interaction, this.lifecycleOwner)

        binding.setLifecycleOwner(lifecycleOwner)
        binding.setViewmodel(viewModel)

        with(binding.tagsRecyclerView) {
            layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
            adapter = viewModel.tagsAdapter
        }

        return LocationTagViewHolder(binding, viewModel)
    }
}
