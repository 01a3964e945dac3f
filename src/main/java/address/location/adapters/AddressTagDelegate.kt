/*
 * Builds view holders for AddressTagWithText items. It inflates
 * LayoutLocationTagItemWithTextBinding and pairs it with a new LocationTagTextViewModel that
 * receives both the tag and the text callbacks passed to the delegate. The binding is tied to the
 * delegate's lifecycle owner.
 */
package address.location.adapters

import address.location.rv.LocationTagTextViewHolder
import address.viewmodel.AddressFieldViewModel
import address.viewmodel.AddressTagViewModel
import address.viewmodel.LocationTagTextViewModel
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import com.library.zomato.ordering.databinding.LayoutLocationTagItemWithTextBinding
import com.library.zomato.ordering.order.address.v2.models.AddressTagWithText

class AddressTagDelegate(val tagInteraction: AddressTagViewModel.LocationTagItemInteraction, val textInteraction: AddressFieldViewModel.ViewCallbacks, val lifecycleOwner: LifecycleOwner) : DataBindingRenderer(AddressTagWithText::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val binding: LayoutLocationTagItemWithTextBinding =  LayoutLocationTagItemWithTextBinding.inflate(inflater, parent, false)
        val tagTextViewModel = LocationTagTextViewModel(tagInteraction, textInteraction)
        binding.viewmodel = tagTextViewModel
        // The lifecycle owner lets the binding observe any LiveData the layout reads from the view
        // model; without an owner, data binding does not update from LiveData.
        binding.lifecycleOwner = lifecycleOwner
        return LocationTagTextViewHolder(binding, tagTextViewModel)
    }
}
