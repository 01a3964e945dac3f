/*
 * Declares the confirm-location screen's contract and holds no logic of its own. It exposes
 * LiveData streams for the hint, the address lines, serviceability, the footer, the map position
 * and the messages, and a few plain values that are read on demand. It also declares the calls the
 * screen makes as the user moves the pin, types, tags or submits the address. Two separate
 * LoadState streams, locationLoadState and saveLoadState, let the screen show each state on its
 * own.
 */
package app.location.address.save

import androidx.lifecycle.LiveData
import app.address.model.MapFooterData
import com.google.android.gms.maps.model.LatLng
import com.library.zomato.ordering.location.model.POIData
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig
import com.library.zomato.ordering.menucart.views.UpdateLocationPromptFragment
import com.library.zomato.ordering.order.address.v2.AddressResultModel
import com.library.zomato.ordering.order.address.v2.models.AddressTag
import com.library.zomato.ordering.order.address.v2.models.AddressTagField
import com.library.zomato.ordering.order.address.v2.models.FooterData
import com.library.zomato.ordering.order.address.v2.models.MessageData
import com.zomato.commons.network.LoadState
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData

/** The confirm-location screen's state and actions, as its repository (ConfirmLocationRepo) gives them. */
interface ConfirmLocationContract {
    val hint: LiveData<String>
    /**
     * Read directly rather than observed, and nullable, so a caller must check it each time it
     * reads it.
     */
    val selectedLocation: ZomatoLocation?
    val locationLoadState: LiveData<LoadState>
    val city: String
    val poiList: LiveData<List<POIData>>
    val addressLine: LiveData<String>
    val addressSubtitle: LiveData<String>
    val subtitle: LiveData<String>
    val serviceable: LiveData<Boolean>
    val state: LiveData<MapFooterData>
    val buttonEnabled: LiveData<Boolean>
    val actionItem: ActionItemData?
    val addressResult: AddressResultModel?
    val locationPromptData: LiveData<UpdateLocationPromptFragment.LocationPromptInitModel>
    val footer: LiveData<FooterData>
    val mapLatLng: LiveData<LatLng>
    val message: LiveData<MessageData>
    val infoMessage: LiveData<MessageData>
    val searchVisible: LiveData<Boolean>
    val tagVisible: LiveData<Boolean>
    val savedLocationType: LiveData<Int>
    /**
     * A plain list rather than LiveData: a change to it reaches no observer, so the screen must
     * read it again.
     */
    val tagFields: List<AddressTagField>
    val saveLoadState: LiveData<LoadState>

    /**
     * One call serves both states of a tag, and the flag gives which state is wanted.
     */
    fun setAddressTag(addressTag: AddressTag, isChecked: Boolean)
    fun setAddressText(text: String?)
    fun setLocationState(state: MapFooterData)
    /**
     * The pair's two strings are not named here, so callers must keep the order in which the
     * implementation reads them.
     */
    fun setSearchResult(pair: Pair<String, String>)
    fun setButton(action: ButtonData?)
    fun onMapPinMoved(newLatLng: LatLng)
    fun updateLocation(key: String, value: String, isOrderLocationTypeChanged: Boolean)
    fun setAddressDetails(key: String, value: String)
    fun setAddressAlias(alias: String?)
    fun setPendingSource(source: String?)
    fun fetchLocation()
    fun retryFetch()
    fun setLocation(newLocation: ZomatoLocation)
    fun showLocationPrompt(prompt: ZomatoLocation.LocationPrompt?)
    fun showLoading()
    fun triggerClearEvent()
    fun submitLocation()
    fun getLocationSearchConfig(isSaveAddressFlow: Boolean): LocationSearchActivityStarterConfig
    fun setAddressFlowOverride(addressFlowOverride: Boolean)
    fun reset()
}
