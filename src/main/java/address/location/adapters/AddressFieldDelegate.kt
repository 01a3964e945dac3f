/*
 * Supplies the RecyclerView view holder for AddressField items: each holder gets a freshly
 * inflated ItemAddressFieldBinding and its own AddressFieldViewModel, which is bound to the layout
 * and wired to the delegate's interaction callbacks.
 */
package address.location.adapters

import address.location.rv.AddressFieldViewHolder
import address.viewmodel.AddressFieldViewModel
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import com.library.zomato.ordering.databinding.ItemAddressFieldBinding
import com.library.zomato.ordering.order.address.v2.models.AddressField

class AddressFieldDelegate(val interaction: AddressFieldViewModel.ViewCallbacks) : DataBindingRenderer(AddressField::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val binding: ItemAddressFieldBinding =  ItemAddressFieldBinding.inflate(inflater, parent, false)
        // Each holder gets a new view model, so holders never share state; only the interaction
        // callbacks are common to all of them.
        val tagTextViewModel = AddressFieldViewModel(interaction)
        binding.data = tagTextViewModel
        return AddressFieldViewHolder(binding, tagTextViewModel)
    }
}
