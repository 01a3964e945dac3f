/*
 * Supplies the header row for LocationHeaderV2Data. The layout is inflated with the shared
 * LoadingView view model and lifecycle owner, so its contents come through data binding rather
 * than through bindView.
 */
package address.location.adapters

import address.viewmodel.LoadingView
import app.feature.horizontaloverlay.TrackableViewRenderer
import androidx.lifecycle.LifecycleOwner
import com.library.zomato.ordering.databinding.LayoutLocationHeaderV2Binding
import com.library.zomato.ordering.order.address.v2.models.LocationHeaderV2Data
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class LocationHeaderAdapter(private val viewModel: LoadingView, private val lifecycleOwner: LifecycleOwner) : TrackableViewRenderer<LocationHeaderV2Data, RecyclerView.ViewHolder>(LocationHeaderV2Data::class.java) {

    /**
     * The data item goes only to the base bind. The binding itself receives nothing but the view
     * model and owner set at creation.
     */
    override fun bindView(data: LocationHeaderV2Data, holder: RecyclerView.ViewHolder?) {
        super.bindView(data, holder)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        val binding: LayoutLocationHeaderV2Binding =
            LayoutLocationHeaderV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)

        binding.setViewmodel(viewModel)
        // Setting the owner lets LiveData in the header layout keep the views updated.
        binding.setLifecycleOwner(lifecycleOwner)


        return LocationHeaderViewHolder(binding, binding.root)
    }

    class LocationHeaderViewHolder(binding: LayoutLocationHeaderV2Binding, view: View): RecyclerView.ViewHolder(view)
}
