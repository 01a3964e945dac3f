/*
 * Builds the rows of the location search list and creates a holder for each view type: error
 * message, current location, add address, section header, saved location, loader, and an empty
 * view for any other type. Each row gets a new view model whose click wrapper holds this adapter.
 * Taps therefore reach the adapter's Listener, or are dropped when that listener is null.
 */
package location.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.view.ids.DimenRes
import app.view.ids.LayoutIds
import app.view.ids.StringRes
import app.location.items.AddAddressItemViewModel
import app.location.items.CurrentLocationViewModel
import app.location.items.ErrorViewModel
import app.location.items.LocationViewModel
import app.theme.ui.view.color.utils.ViewUtils2
import app.resources3.ResourceUtils
import app.ui.adapter.BindingViewHolder
import app.ui.databinding.ItemHeaderBinding
import app.overlay.OverlayViewHolder
import app.recyclerview.core.BaseBindingAdapter
import app.recyclerview.core.LegacyItemContract
import app.recyclerview.core.TypedItem
import app.client.android.ui.snippets.header.section.viewmodel.HeaderInteraction
import com.library.zomato.ordering.databinding.LocationItemAddAddressBinding
import com.library.zomato.ordering.databinding.LocationItemCurrentLocationBinding
import com.library.zomato.ordering.databinding.LocationItemErrorBinding
import com.library.zomato.ordering.databinding.LocationItemLocationBinding
import com.library.zomato.ordering.location.search.recyclerview.data.LocationItemData
import com.library.zomato.ordering.location.search.recyclerview.data.LocationSearchRvData

class LocationAdapter(val listener: Listener?) : BaseBindingAdapter<TypedItem>() {

    /**
     * index is the row's view type, matched against the LocationSearchRvData constants. Each
     * binding branch inflates its layout without attaching it to parent, binds a new view model
     * and wraps both in one holder.
     */
    override fun createItemViewHolder(
        parent: ViewGroup,
        index: Int
    ): BindingViewHolder<*, *> {
        return when (index) {
            LocationSearchRvData.NO_RESULT_MSG -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(LayoutIds.location_item_error, parent, false)
                // Error rows get side padding and a small bottom gap, but no top padding.
                view.setPadding(
                    sidePadding,
                    0,
                    sidePadding,
                    ResourceUtils.getDimensionPixelOffset(DimenRes.padding_bit_small)
                )
                val model = ErrorViewModel()
                val binding = LocationItemErrorBinding.bind(view)
                binding.data = model
                BindingViewHolder(binding, model)
            }
            LocationSearchRvData.CURRENT_LOCATION -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.location_item_current_location, parent, false)
                // The wrapper keeps the adapter rather than the listener, so the listener is read
                // at the moment of the click.
                val viewModel = CurrentLocationViewModel(CurrentLocationClickListener(this))
                val binding = LocationItemCurrentLocationBinding.bind(view)
                binding.viewmodel = viewModel
                BindingViewHolder(binding, viewModel)
            }
            LocationSearchRvData.ADD_ADDRESS -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.location_item_add_address, parent, false)
                val viewModel = AddAddressItemViewModel(AddAddressClickListener(this))
                val binding = LocationItemAddAddressBinding.bind(view)
                binding.viewmodel = viewModel
                BindingViewHolder(binding, viewModel)
            }
            LocationSearchRvData.SECTION_HEADER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_header_layout, parent, false)
                // Header rows get side padding and top spacing but no bottom padding, which keeps
                // them close to the rows below.
                view.setPadding(
                    sidePadding,
                    ResourceUtils.getDimensionPixelSize(DimenRes.nitro_padding_8),
                    sidePadding,
                    0
                )
                val model = HeaderInteraction<Any>()
                val binding = ItemHeaderBinding.bind(view)
                binding.title.setTextViewType(25)
                binding.title.setTextColor(ViewUtils2.getTextColor(parent.context))
                binding.setData(model)
                BindingViewHolder(binding, model)
            }
            LocationSearchRvData.LOCATION_ITEM -> {
                val binding = LocationItemLocationBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(LayoutIds.location_item_location, parent, false)
                )
                val viewModel = LocationViewModel()

                // The click listener reads the view model's item when tapped, so a reused holder
                // reports whatever item is bound at that time.
                viewModel.clickListener = LocationClickListener(this, viewModel)
                viewModel.notifyPropertyChanged(434)

                binding.viewmodel = viewModel
                val holder = BindingViewHolder(binding, viewModel)
                // This is computed once, when the holder is built. Only an addressId of exactly 0
                // gives false; a missing item compares null with 0 and gives true. The edit
                // button's accessibility label and the delete prompt wording both come from this
                // value.
                val isEdited =
                    viewModel.locationItem?.zomatoLocation?.addressId != 0
                val descriptionString =
                    if (isEdited) StringRes.accessibility_location_address_action
                    else StringRes.accessibility_location_saved_action
                binding.edit.contentDescription = ResourceUtils.getString(descriptionString)
                binding.edit.setOnClickListener(
                    LocationOptionsClickListener(
                        this,
                        binding,
                        viewModel,
                        parent,
                        isEdited
                    )
                )
                holder
            }
            // Loader rows use the overlay holder instead of a data-bound layout.
            LocationSearchRvData.LOADER -> {
                OverlayViewHolder(parent.context, 1)
            }
            else -> {
                // Any unknown view type gets a bare empty View with no view model, so the row
                // shows nothing instead of failing.
                BindingViewHolder<Any, HeaderInteraction<Any>>(View(parent.context), null)
            }
        }
    }

    /**
     * This is read from resources on every access and is not cached.
     */
    val sidePadding: Int
        get() = ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_side_padding)

    /**
     * Callbacks fired by the row click wrappers: current-location tap, add-address tap, saved
     * location tap with its identifier, and edit or delete from the options menu.
     */
    interface Listener : LegacyItemContract {

        fun onCurrentLocationClick()

        fun onLocationClick(zLocation: LocationItemData, identifier: String)

        fun onAddAddressClick()

        fun onDeleteLocation(item: LocationItemData)

        fun onEditLocation(item: LocationItemData)

    }

}
