/*
 * Backs the location search screens: it implements the map, confirm-location, search, save-address
 * and back-press callback interfaces, and each callback writes into LiveData or SingleLiveEvent
 * fields that the screens observe. Most methods just store their argument. onAddressSelected is
 * the one that routes a picked address: it chooses between addressSavedEvent,
 * locationSelectedEvent and addressResult and can update LocationController. A companion flag,
 * locationChosen, is shared by every instance and read through isLocationChosen.
 */
package app.location.search.listeners

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.location.LocationController
import app.order.actions.OrderActions
import com.google.android.gms.maps.model.LatLng
import com.library.zomato.ordering.location.model.POIData
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig
import com.library.zomato.ordering.location.search.ui.LocationSearchActivity
import com.library.zomato.ordering.location.search.ui.LocationSearchFragment
import com.library.zomato.ordering.order.address.v2.AddressResultModel
import com.library.zomato.ordering.order.address.v2.models.FooterData
import com.library.zomato.ordering.order.address.v2.models.MessageData
import com.library.zomato.ordering.order.address.v2.views.ConfirmLocationFragment
import com.library.zomato.ordering.order.address.v2.views.LocationMapFragment
import com.library.zomato.ordering.order.address.v2.views.SaveAddressFragment
import com.zomato.ui.lib.data.button.ButtonData
import analytics.SingleLiveEvent
import d.k.d.j.e.k.r0

class LocationSearchViewModel3(
  val starterConfig: LocationSearchActivityStarterConfig,
) : ViewModel(), LocationMapFragment.Callbacks, ConfirmLocationFragment.ViewCallbacks,
  LocationSearchFragment.LocationSearchView, SaveAddressFragment.AddressStateProvider, LocationSearchActivity.BackPressHandler {

  /**
   * Fixed at construction; when true, an address that already has an oldState goes out through
   * retryEvent and then addressResult, not addressSavedEvent.
   */
  val noMapConfig: Boolean = starterConfig.mapConfig == null

  override val targetLatLng = MutableLiveData<LatLng?>()
  override val poiList = MutableLiveData<List<POIData>?>()
  override val loadingState = MutableLiveData<Boolean>()

  override val mapCenterState = SingleLiveEvent<LatLng?>()

  override val zomatoLocation = MutableLiveData<ZomatoLocation?>()

  /**
   * Null here is a request for a fresh fix, sent by requestCurrentLocation; otherwise it pairs the
   * location with its compass-intended flag.
   */
  override val currentLocation = SingleLiveEvent<Pair<Location?, Boolean>?>()
  override val addressResult = SingleLiveEvent<AddressResultModel>()
  override val locationTitle = SingleLiveEvent<String?>()
  /**
   * Also carries search-bar visibility: setSearchBarVisible writes it and isSearchVisible reads
   * it.
   */
  override val errorState = SingleLiveEvent<Boolean>()
  override val pinMessage = MutableLiveData<MessageData?>()
  override val bottomMessage = MutableLiveData<MessageData?>()
  override val saveButtonEnabled = SingleLiveEvent<Boolean>()
  override val errorCode = MutableLiveData<Int?>()
  override val footer = MutableLiveData<FooterData?>()
  override val buttonState = MutableLiveData<ButtonData?>()
  override val addressPairs = MutableLiveData<Pair<String?, String?>?>()
  /**
   * Reads the companion flag, so it reports whether any instance has handled onLocationSelected;
   * nothing in this class resets it.
   */
  val isLocationChosen
    get() = locationChosen

  /**
   * Fired by handleBack and at the start of every showLocation.
   */
  val clearEvent = SingleLiveEvent<Void>()

  /** True while the keyboard is shown; the screen hides it first before it switches containers. */
  val dismissRequest = MutableLiveData<Boolean>()

  /** The step the screen shows (0 when the progress mark is shown). */
  val scrollPosition = MutableLiveData<Int>()

  val retryEvent = SingleLiveEvent<Void>()

  val confirmInitEvent = SingleLiveEvent<ConfirmLocationFragment.InitModel>()

  val starterConfigEvent = SingleLiveEvent<LocationSearchActivityStarterConfig>()

  val locationSelectedEvent = SingleLiveEvent<ZomatoLocation?>()
  val addressSavedEvent = SingleLiveEvent<AddressResultModel?>()

  override fun moveMapTo(latLng: LatLng?) {
    targetLatLng.value = latLng
  }

  override fun showPois(pois: List<POIData>?) {
    poiList.value = pois
  }

  override fun showTitles(pair: Pair<String?, String?>?) {
    addressPairs.value = pair
  }

  override fun showMessage(message: MessageData?) {
    pinMessage.value = message
  }

  fun setSearchBarVisible(visible: Boolean) {
    errorState.value = visible
  }

  /**
   * Returns false while errorState has never been set, since null is not true.
   */
  override fun isSearchVisible(): Boolean = errorState.value == true

  /** The map screen shows and hides its pin itself; nothing here draws it. */
  override fun setPinVisible(visible: Boolean) {
  }

  override fun setCameraTarget(latLng: LatLng) {
    mapCenterState.value = latLng
  }

  override fun showError(event: String) {
    locationTitle.value = event
  }

  override fun showBottomMessage(message: MessageData?) {
    bottomMessage.value = message
  }

  override fun showButton(data: ButtonData?) {
    buttonState.value = data
  }

  override fun showFooter(data: FooterData?) {
    footer.value = data
  }

  /**
   * Routes a picked address in four cases. With no oldState and needAddressModel, it emits
   * addressSavedEvent. With no oldState and no needAddressModel, it calls onLocationSelected when
   * a location exists. With an existing oldState, it goes to addressResult when noMapConfig and to
   * addressSavedEvent otherwise. Except in the noMapConfig case, a present location with
   * changeLocationAppWide set is first announced through notifyLocationChanged.
   */
  override fun onAddressSelected(address: AddressResultModel) {
    // True once notifyLocationChanged has run; the address ID update and the setLocation step at
    // the end are then both skipped.
    var oldAddressSaved = false
    if(address.oldState == null && starterConfig.needAddressModel) {
      if(starterConfig.changeLocationAppWide && address.zomatoLocation != null) {
        LocationController.getInstance().notifyLocationChanged(
          address.zomatoLocation,
          r0.O2(starterConfig.source?.source)
        )
        oldAddressSaved = true
      }
      addressSavedEvent.value = address
    }

    else if(address.oldState == null && !starterConfig.needAddressModel){
      // With no location, this branch emits nothing.
      if (address.zomatoLocation != null) {
        if (starterConfig.changeLocationAppWide) {
          LocationController.getInstance().notifyLocationChanged(
            address.zomatoLocation,
            r0.O2(starterConfig.source?.source)
          )
          oldAddressSaved = true
        }
        onLocationSelected(address.zomatoLocation)
      }
    }
    else if (noMapConfig) {
      // Set before addressResult so observers have reset before the result arrives.
      retryEvent.value = null
      addressResult.value = address
    } else {
      if (starterConfig.changeLocationAppWide && address.zomatoLocation != null) {
        LocationController.getInstance().notifyLocationChanged(
          address.zomatoLocation,
          r0.O2(starterConfig.source?.source)
        )
        oldAddressSaved = true
      }

      addressSavedEvent.value = address
    }
    // Example: oldState null, needAddressModel false, changeLocationAppWide false, oldId UNSET_ID
    // and no userAddress. onLocationSelected runs, then updateAddressId, and the return skips
    // setLocation.
    if(!oldAddressSaved){
      //UPDATE ADDRESS ID
      if (address.oldId != null && address.oldId == LocationController.UNSET_ID && address.userAddress == null) {
        OrderActions.updateAddressId(
          address.oldId,
          r0.O2(starterConfig.source?.source),
          true
        )
        // Returning here means setLocation below never runs for this address, even though its
        // UNSET_ID oldId would match that check.
        return
      }
    }

    // && binds tighter than ||, so the ID test reads: oldId is UNSET_ID, or oldId equals the
    // current location's locationId.
    if(!oldAddressSaved &&
      (address.oldId != null && address.oldId == LocationController.UNSET_ID || address.oldId == LocationController.getCurrentLocation()?.locationId) &&
      address.zomatoLocation != null){

      LocationController.getInstance().setLocation(
        address.zomatoLocation,
        null,
        r0.O2(starterConfig.source?.source)
      )
    }
  }

  /**
   * Only fires clearEvent; it does not pop any screen itself.
   */
  override fun handleBack() {
    clearEvent.value = null
  }

  override fun showLocation(zomatoLocation: ZomatoLocation?) {
    clearEvent.value = null
    this.zomatoLocation.value = zomatoLocation
  }

  override fun onLocationSelected(zomatoLocation: ZomatoLocation) {
    locationChosen = true
    locationSelectedEvent.value = zomatoLocation
  }

  override fun setCurrentLocation(location: Location?, isCompassIntendedPosition: Boolean) {
    currentLocation.value = Pair(location, isCompassIntendedPosition)
  }

  /**
   * Emits null on currentLocation in place of a location pair.
   */
  override fun requestCurrentLocation() {
    currentLocation.value = null
  }


  /**
   * Pin message visibility is carried by loadingState.
   */
  override fun setPinMessageVisible(visible: Boolean) {
    loadingState.value = visible
  }

  class ViewModelFactory(val starterConfig: LocationSearchActivityStarterConfig) :
    ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is ignored: it always builds LocationSearchViewModel3 and casts it unchecked, so
     * it only suits requests for that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      return LocationSearchViewModel3(starterConfig) as T
    }
  }

  companion object {
    /**
     * Shared by all instances; set to true by onLocationSelected.
     */
    var locationChosen : Boolean = false
  }
}
