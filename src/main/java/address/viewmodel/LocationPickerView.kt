/*
 * Declares what a location-picking screen's view model must provide: observable state for the map
 * centre, list rows, loading, errors, messages, prompt and the confirm button, plus methods the
 * screen calls when the map moves, a search is run, retry or back is pressed, or a place is
 * chosen. It also extends the loading, search-result, address-field and location-tag contracts, so
 * an implementer must supply their members as well. Members typed as SingleLiveEvent carry
 * configs, results and prompts, and are kept apart from the plain LiveData state.
 */
package address.viewmodel

import analytics.SingleLiveEvent
import androidx.lifecycle.LiveData
import app.address.model.MapFooterData
import com.google.android.gms.maps.model.LatLng
import com.library.zomato.ordering.location.model.POIData
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig
import com.library.zomato.ordering.menucart.views.UpdateLocationPromptFragment
import com.library.zomato.ordering.order.address.v2.AddressResultModel
import com.library.zomato.ordering.order.address.v2.models.FooterData
import com.library.zomato.ordering.order.address.v2.models.MessageData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

interface LocationPickerView : LoadingView,
    SearchResultsView,
    AddressFieldViewModel.ViewCallbacks,
    LocationTagViewModel.LocationTagInteraction {

    val mapCenter: LiveData<LatLng?>
    /**
     * A plain List rather than LiveData, so nothing in this contract tells observers when its
     * contents change.
     */
    val items: List<UniversalRvData>
    val loading: LiveData<Boolean>
    val retryEnabled: LiveData<Boolean>
    val networkError: LiveData<Boolean?>
    val progressVisibility: LiveData<Int>

    fun onRetry()

    val footerMessage: LiveData<MessageData?>
    val headerMessage: LiveData<MessageData?>
    val footer: LiveData<MessageData?>
    /** The result code the host screen closes with. */
    val closeEvent: LiveData<Int?>

    val confirmEnabled: LiveData<Boolean>
    val title: LiveData<String?>
    val subtitle: LiveData<String?>

    val doneEnabled: LiveData<Boolean>

    fun onMapMoved()

    fun setFlag(user: Boolean)

    fun moveMapTo(latLng: LatLng)

    /**
     * Typed Boolean?, so observers must handle null as well as true and false.
     */
    val searchEnabled: LiveData<Boolean?>
    val searchConfigEvent: SingleLiveEvent<LocationSearchActivityStarterConfig?>
    /**
     * A separate event object of the same type as searchConfigEvent, so observers of one never
     * receive values posted to the other.
     */
    val searchConfigEventAlt: SingleLiveEvent<LocationSearchActivityStarterConfig?>

    fun showMessage(message: String)

    fun onBackPressed()

    val addressResultEvent: SingleLiveEvent<AddressResultModel?>

    fun hideKeyboard()

    fun showButton(button: ButtonData?)

    fun isLocationAvailable(): Boolean

    /**
     * Takes a non-null location, while locationEvent below may carry null.
     */
    fun setSelectedLocation(mLocation: ZomatoLocation)

    val locationEvent: SingleLiveEvent<ZomatoLocation?>

    val promptInitModel: LiveData<UpdateLocationPromptFragment.LocationPromptInitModel>

    val promptEvent: SingleLiveEvent<MapFooterData?>

    /**
     * Either half of the pair may be null.
     */
    fun showPrompt(prompt: Pair<String?, String?>)

    fun clearSearch()

    fun setPromptState(promptState: MapFooterData?)

    val promptState: LiveData<MapFooterData?>

    // Bound by layout_confirm_location (LayoutConfirmLocationBindingImpl).
    val showNoLocationPopup: LiveData<Boolean>
    val ncvDataType: LiveData<Int>
    val buttonState: LiveData<Boolean>
    val showNCV: LiveData<Boolean>
    val showShimmer: LiveData<Boolean>
    val showButtonLoader: LiveData<Boolean>
    val buttonText: LiveData<String>

    /** The list may be null, so observers must check it. */
    val poiList: LiveData<List<POIData>?>

}
