/*
 * Pairs a tag toggle model with a text field model for one tag item that carries both a selection
 * and a name field.
 */
package address.viewmodel

import app.ui.adapter.AdapterItemViewModel
import com.library.zomato.ordering.order.address.v2.models.AddressTagWithText

class LocationTagTextViewModel(tagInteraction: AddressTagViewModel.LocationTagItemInteraction, textInteraction: AddressFieldViewModel.ViewCallbacks) : AdapterItemViewModel<Any>() {
    @JvmField val tagModel: AddressTagViewModel = AddressTagViewModel(tagInteraction)
    @JvmField val textModel: AddressFieldViewModel = AddressFieldViewModel(textInteraction)
    override fun setItem(obj: Any?) {
        val item = obj as AddressTagWithText?
        tagModel.selection = item
        // Assigning selection directly bypasses AddressTagViewModel.setItem, so notifyChange is
        // called here; a null item sets both models' item to null.
        tagModel.notifyChange()
        textModel.setItem(item?.addressField)
    }

}
