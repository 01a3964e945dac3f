/*
 * Binds one address tag toggle: setItem stores an AddressTagWithSelection, and the toggle listener
 * turns taps into LocationTagItemInteraction calls instead of letting the button toggle itself.
 */
package address.viewmodel

import androidx.lifecycle.LiveData
import com.library.zomato.ordering.order.address.v2.models.AddressTag
import com.library.zomato.ordering.order.address.v2.models.AddressTagWithSelection
import com.zomato.ui.android.buttons.ZUKToggleButton
import app.ui.adapter.AdapterItemViewModel

class AddressTagViewModel(val interaction: LocationTagItemInteraction) : AdapterItemViewModel<Any>() {
    @JvmField var selection: AddressTagWithSelection? = null

    fun getAddressTag(): AddressTag? = selection?.addressTag
    fun getSelectedTag(): LiveData<AddressTag>? = selection?.selectedAddressTag
    @JvmField val toggleListener = object : ZUKToggleButton.ToggleConfirmListener {
        // Returning false always blocks the button's own toggle. An enabled tag requests the
        // opposite of the button's current state (e.g. an unselected button asks for selected),
        // and a disabled tag only reports the tap. Nothing happens while selection is null.
        override fun canToggle(btn: ZUKToggleButton?): Boolean {
            selection?.apply {
                if (enabled.value == true) {
                    interaction.onTagSelected(addressTag, btn?.selectedState == false)
                } else {
                    interaction.onDisabledTagClicked()
                }
            }
            return false
        }

        override fun onToggled(btn: ZUKToggleButton?) {

        }
    }

    override fun setItem(item: Any?) {
        // The cast throws ClassCastException for any non-null item of another type.
        this.selection = item as AddressTagWithSelection?
        notifyChange()
    }

    interface LocationTagItemInteraction {
        fun onTagSelected(addressTag: AddressTag, selected: Boolean)
        fun onDisabledTagClicked()
    }
}
