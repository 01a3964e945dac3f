package address.viewmodel

import app.ui.adapter.AdapterItemViewModel
import com.library.zomato.ordering.order.address.v2.models.AddressTagWithText

/**
 * Binds one AddressTagWithText to a tag view model and its attached text field; both children are
 * updated on every setItem.
 */
class LocationTagTextViewModel(tagInteraction: AddressTagViewModel.LocationTagItemInteraction, textInteraction: AddressFieldViewModel.ViewCallbacks) : AdapterItemViewModel<Any>() {
    val tagViewModel: AddressTagViewModel = AddressTagViewModel(tagInteraction)
    val fieldViewModel: AddressFieldViewModel = AddressFieldViewModel(textInteraction)
    override fun setItem(obj: Any?) {
        // A null item clears the tag and passes a null field on.
        val item = obj as AddressTagWithText?
        tagViewModel.item = item
        tagViewModel.notifyChange()
        fieldViewModel.setItem(item?.addressField)
    }

}
