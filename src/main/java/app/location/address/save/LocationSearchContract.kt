/*
 * Declares the save-address screen's contract and holds no logic of its own. It exposes LiveData
 * for the header, the button, the address text, the subtitle, the action item and two load states,
 * and plain getters for the list items, their positions and the address result. It also declares
 * the calls made as the user searches, tags, types and submits.
 */
package app.location.address.save

import android.location.Location
import androidx.lifecycle.LiveData
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig
import com.library.zomato.ordering.order.address.v2.AddressResultModel
import com.library.zomato.ordering.order.address.v2.models.AddressTag
import com.zomato.commons.network.LoadState
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/** The save-address screen's state and actions, as its view model (AddressViewModel2) uses them. */
interface LocationSearchContract {
    val headerTitle: LiveData<String?>
    val isButtonEnabled: LiveData<Boolean>
    val addressText: LiveData<String?>
    /**
     * Its values are nullable Booleans, so an observer may get null as well as true and false and
     * must handle that case.
     */
    val saveEnabled: LiveData<Boolean?>
    val loadState: LiveData<LoadState>
    val subtitle: LiveData<String?>
    val saveLoadState: LiveData<LoadState>
    val actionItem: LiveData<ActionItemData?>

    fun setAddressDetails(identifier: String, text: String)
    fun setDeviceLocation(location: Location?)
    fun setSearchQuery(type: String, eventClicked: Boolean)
    fun setAddressTag(addressTag: AddressTag, typed: Boolean)
    fun getPositionOf(identifier: String?): Int
    /**
     * Returns a List rather than LiveData, so the screen must read it again itself after a change.
     */
    fun getItems(): List<UniversalRvData>
    fun setLocationFields(locationId: String?, locationString: String?)
    fun getAddressResult(): AddressResultModel?
    fun submitLocation()
    fun updateLocation(eventName: String?, itemContext: String?, showCustomize: Boolean)
    fun setMapInteractive(imageChanged: Boolean)
    fun setAddressVisible(customizeActionLabel: Boolean)
    fun setCustomTagText(addressTag: AddressTag, value: String)
    fun getSearchConfig(): LocationSearchActivityStarterConfig
    fun reset()
    fun setSearchVisible(visible: Boolean)
}
