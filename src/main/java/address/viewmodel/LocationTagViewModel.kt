/*
 * Backs the address tag row. setItem turns an AddressTagField into adapter items, and the row's
 * tag and text sub-models call back into this class, which forwards their events to
 * LocationTagInteraction. Default tags carry an editable name through one shared saveField.
 * Selecting a default tag narrows the list to default tags only.
 */
package address.viewmodel

import address.location.adapters.AddressTagDelegate
import address.location.adapters.LocationTagItemAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.ui.adapter.AdapterItemViewModel
import app.resources3.ResourceUtils
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import app.view.ids.StringRes
import analytics.SingleLiveEvent
import com.library.zomato.ordering.order.address.v2.models.AddressField
import com.library.zomato.ordering.order.address.v2.models.AddressTag
import com.library.zomato.ordering.order.address.v2.models.AddressTagField
import com.library.zomato.ordering.order.address.v2.models.AddressTagWithSelection
import com.library.zomato.ordering.order.address.v2.models.AddressTagWithText

class LocationTagViewModel(private val interaction: LocationTagInteraction, lifecycleOwner: LifecycleOwner) : AdapterItemViewModel<Any>(), AddressFieldViewModel.ViewCallbacks, AddressTagViewModel.LocationTagItemInteraction {
    /**
     * Both delegates get this instance as their callbacks, so every tag and tag-name event lands
     * in the overrides below.
     */
    val tagsAdapter = UniversalAdapter(listOf(LocationTagItemAdapter(this, lifecycleOwner), AddressTagDelegate(this, this, lifecycleOwner)))
    @JvmField var addressTagField: AddressTagField? = null
    val scrollToPosition: MutableLiveData<Int> = MutableLiveData()
    /**
     * One AddressField instance is shared by every text item; setItem overwrites its text, so all
     * default tag items show the same tag text.
     */
    private val saveField = AddressField("", "", null, ResourceUtils.getString(StringRes.ordersdk_save_as), false, false)

    /** False while only the default tags are listed (a default tag is selected). */
    var isDefaultTagVisible: Boolean = true
    private val clickEvent: SingleLiveEvent<Int?> = SingleLiveEvent()

    override fun setLocationFields(identifier: String, address: String?) {

    }

    override fun onFieldTextChanged(field: String, newValue: String) {
        // Every name change is sent as the address alias, whichever field it came from.
        interaction.setAddressAlias(newValue)
    }

    override fun onFieldTextEdited(field: String, newValue: String, oldValue: String) {
        // A name edit renames the selected tag only when that tag is a default one; with no
        // selection, or with a non-default tag, the edit is ignored.
        addressTagField?.selectedAddressTag?.value?.takeIf { it.default }?.let {
            interaction.setTagName(it, newValue)
        }
    }

    /**
     * Field focus and taps on disabled tags both turn map interaction off.
     */
    override fun onFieldFocusChanged(field: String) {
        interaction.onMapInteractiveDisabled()
    }

    override fun onDisabledTagClicked() {
        interaction.onMapInteractiveDisabled()
    }

    override fun onTagSelected(addressTag: AddressTag, selected: Boolean) {
        interaction.setAddressTagSelected(addressTag, selected)
    }

    /**
     * Example with tags A (default) and B: if A is selected, the adapter gets only A as a text
     * item and isDefaultTagVisible becomes false. Otherwise it gets A as a text item and B as a
     * toggle item, and the flag is true. A null item clears addressTagField but leaves the adapter
     * and the flag as they were.
     */
    override fun setItem(tagField: Any?) {
        val field = tagField as AddressTagField?
        this.addressTagField = field
        if (field != null) {
            saveField.text = field.tagText
            // Reads the selection once, so a later selection change rebuilds nothing until setItem
            // runs again.
            val selectedTag = field.selectedAddressTag.value
            var tagsSelectable = true
            if (selectedTag != null && selectedTag.default) {
                tagsAdapter.setItems(field.list.filter { it.default }.map {
                    AddressTagWithText(it, field.selectedAddressTag, field.tagsEnabled, saveField)
                })
                tagsSelectable = false
            } else {
                tagsAdapter.setItems(field.list.map {
                    if (!it.default) {
                        AddressTagWithSelection(it, field.selectedAddressTag, field.tagsEnabled)
                    } else {
                        AddressTagWithText(it, field.selectedAddressTag, field.tagsEnabled, saveField)
                    }
                })
            }
            this.isDefaultTagVisible = tagsSelectable
        }
        notifyChange()
    }

    interface LocationTagInteraction {
        fun setAddressAlias(tagName: String?)
        fun setTagName(addressTag: AddressTag, tagName: String?)
        fun setAddressTagSelected(addressTag: AddressTag?, selected: Boolean)
        fun onMapInteractiveDisabled()
    }
}
