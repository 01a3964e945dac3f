/*
 * Backs the location search screen by exposing values from the starter configuration and LiveData
 * streams that the screen observes, filled from the address repository and the location API.
 * refreshLocations loads the saved addresses and stores each one's distance from the device.
 * onQueryChanged then filters and sorts those addresses and merges them into the server's search
 * results. Each query cancels the previous call, and a generation counter drops responses that
 * arrive late. Tapping a suggestion resolves it through fetchLocationFromLatLng, while address
 * edits and order results update the saved list in place.
 */
package app.location.search.presenter

import android.location.Location
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.SingleLiveEvent
import app.address.model.MapFooterData
import app.callback3.Callback
import app.location.LocationController
import app.client.ordering.lib.location.picker.presenter.LocationSearchViewModel2
import app.location.address.data.AddressRepository
import location.mapper.LocationMapper
import location.picker.network.LocationApi
import location.picker.network.LocationSearchResponse
import app.order.actions.OrderActions
import app.resources3.ResourceUtils
import app.ui.extensions.toNonNullString
import app.view.ids.StringRes
import com.library.zomato.ordering.data.UserAddress
import com.library.zomato.ordering.location.model.CountryModel
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig
import com.library.zomato.ordering.location.search.ResultType
import com.library.zomato.ordering.location.search.SearchType
import com.library.zomato.ordering.location.search.recyclerview.data.LocationItemData
import com.library.zomato.ordering.order.address.v2.AddressResultModel
import com.library.zomato.ordering.order.address.v2.SavedLocationType
import com.library.zomato.ordering.order.address.v2.models.FooterData
import com.library.zomato.ordering.order.address.v2.models.LocationFromLatLngResponse
import com.library.zomato.ordering.order.address.v2.models.MessageData
import com.zomato.commons.network.LoadState
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.data.button.ButtonData
import retrofit2.Call

open class LocationSearchPresenter(
        private val userAddressesFetcher: AddressRepository,
        private val locationSearchResultsFetcher: LocationApi,
        override val starterConfig: LocationSearchActivityStarterConfig
) : LocationSearchViewModel2 {

    override fun getSearchText(): SingleLiveEvent<String> {
        return  errorMessage
    }

    override fun getSavedAddresses(): LiveData<List<UserAddress>> = userAddresses

    override fun isAddressFlow() = starterConfig.showDetectCurrentLocation

    /**
     * A null source gives a null ordinal, which falls through to false.
     */
    override fun isSearchActive(): Boolean {
        // Sources are matched by their declaration position in LocationSearchSource
        return when (starterConfig.source?.ordinal) {
            4, 6, 7, 8, 10, 11, 13, 14 -> true
            else -> false
        }
    }

    override fun getResultType(): ResultType = starterConfig.resultType

    override fun getSearchHint(): String {
        return starterConfig.searchHint ?: ResourceUtils.getString(StringRes.location_search_hint)
    }

    override fun getPendingLocation(): LiveData<LocationSearchResult> = searchResult

    override fun getCountries(): LiveData<Resource<List<CountryModel>>> = locationsResource

    override fun isFooterVisible(): Boolean = starterConfig.fetchData

    override fun getMessageData(): LiveData<MessageData?> {
        return gpsMessage
    }

    override fun getHeaderState(): LiveData<MapFooterData?> {
        return locationMapFooter
    }

    override fun getButtonData(): LiveData<ButtonData?> {
        return confirmButton
    }

    override fun getTitleAndSubtitle(): LiveData<Pair<String, String>?> {
        return titleSubtitle
    }

    override fun getSelectedItem(): LiveData<LocationItemData> {
        return selectedLocation
    }

    override fun isDataLoaded(): Boolean {
        return starterConfig.changeLocationAppWide
    }

    override fun isLocationFlow(): Boolean {
        return starterConfig.showAddAddress
    }

    override fun canShowSuggestions(): Boolean {
        return when (starterConfig.searchType) {
            SearchType.INVALID -> false
            else -> true
        }
    }

    override fun getSelectedCity(): String? {
        return starterConfig.source?.source
    }

    override fun getSubtitle(): String {
        return starterConfig.searchTitle ?: ResourceUtils.getString(StringRes.ordersdk_search_location)
    }

    override fun getResId() = starterConfig.resId

    /**
     * True only for a location with no saved address id and no location id (both 0), and only when
     * results go back to an external caller.
     */
    override fun isLocationAllowed(location: ZomatoLocation): Boolean {
        return location.addressId == 0 && location.locationId == 0 && starterConfig.resultType == ResultType.EXTERNAL
    }

    /**
     * Reports the position through OrderActions and marks the location list as loading;
     * onOrderResult later sets it to LOADED or FAILED for REQUEST_CODE_ADDRESS results.
     */
    override fun setListPosition(position: Int) {
        OrderActions.checkOrderStatus(position, starterConfig.source?.source.toNonNullString())
        loadState.value = LOCATION_LIST to LoadState.LOADING
    }

    /**
     * Items without a zomatoLocation are ignored. Otherwise the API resolves the location, and on
     * success the resolved location replaces the item's own before selectedLocation emits it.
     */
    override fun onLocationItemClicked(locationItemData: LocationItemData) {
        locationItemData.zomatoLocation?.let { location ->
            locationSearchResultsFetcher.fetchLocationFromLatLng(getResId(), location, starterConfig.isAddressFlow, starterConfig.source?.source?.toLowerCase().toNonNullString(), object : Callback<LocationFromLatLngResponse> {
                override fun onSuccess(response: LocationFromLatLngResponse) {
                    // A response with no location goes to onFailure with the response message,
                    // which emits the unchanged item; the button, map footer and title below are
                    // still applied.
                    response.location?.apply {
                        shouldRefresh = false
                        locationItemData.zomatoLocation = this
                        selectedLocation.value = locationItemData
                        this@LocationSearchPresenter.pinMessage.value = response.pinMessageData
                        gpsMessage.value = response.uiData?.locationData?.gpsMessageData
                        // A footer from the server takes priority; otherwise isOrderLocation == 1
                        // picks the delivery-location title, and any other value picks the generic
                        // select-location title.
                        footerData.value = response.footerData ?: FooterData(
                                title = ResourceUtils.getString(
                                        if (response.location?.isOrderLocation == 1) {
                                            StringRes.select_delivery_location
                                        } else {
                                            StringRes.ordersdk_select_location
                                        }))
                    } ?: run {
                        onFailure(Throwable(response.message))
                    }
                    confirmButton.value = response.uiData?.locationData?.confirmButton
                    locationMapFooter.value = response.uiData?.locationData?.locationMapFooter
                    // Title and subtitle are replaced only when both are non-empty, so neither is
                    // null at the !! below; otherwise the previous pair stays.
                    if (!TextUtils.isEmpty(response.title) && !TextUtils.isEmpty(response.subtitle)) {
                        titleSubtitle.value = Pair(response.title!!, response.subtitle!!)
                    }
                }

                // The tapped item is emitted unchanged together with the error text, which may be
                // null.
                override fun onFailure(error: Throwable?) {
                    selectedLocation.value = locationItemData
                    errorMessage.value = error?.message
                }
            })
        }


    }

    /**
     * Writes a display string and distanceInMetres into the address itself, measured from
     * LocationController's current coordinates. Nothing changes when either coordinate is exactly
     * 0.0 or when location service or permission is missing, so earlier values stay.
     */
    fun computeDistance(address : UserAddress) {
        val isLocationAvailable = LocationController.isLocationServiceEnabled() && LocationController.isLocationPermissionGranted()
        if (address.latitude != 0.0 && address.longitude != 0.0 && isLocationAvailable) {
            // Index 0 receives the distance in metres; the other slots hold bearings and are
            // unused.
            val array = FloatArray(3)
            Location.distanceBetween(address.latitude, address.longitude,
                    LocationController.latitude,
                    LocationController.longitude, array)
            var distanceString = array[0].toInt().toString()
            var sFormatUnit = " m"

            // Division truncates: 1500.7 m becomes "1 km" and 999.9 m becomes "999 m".
            if (array[0] >= 1000) {
                distanceString = (array[0] / 1000).toInt().toString()
                sFormatUnit = " km"
            }

            // Beyond 999000 m no display text is kept, but distanceInMetres is still stored so
            // sorting works.
            if(array[0] <= 999000) {
                address.distance = distanceString + sFormatUnit
            } else {
                address.distance = null
            }
            address.distanceInMetres = (array[0])
        }
    }

    /**
     * Works on a copy of the current list. When the old state was a saved address with an id,
     * every entry with that id is removed, and then the new address, if present, is appended at
     * the end. The list is posted whenever an old id or a new address was present, even if no
     * entry matched.
     */
    override fun onAddressResultSelected(model: AddressResultModel) {
        val list : MutableList<UserAddress> = mutableListOf()
        userAddresses.value?.let {
            list.addAll(it)
        }
        var shouldPostValue = false

        if (SavedLocationType.TYPE_ADDRESS == model.oldState) {
            val oldAddressId = model.oldId
            if (oldAddressId != null) {
                shouldPostValue = true
                val id = oldAddressId.toInt()
                list.removeAll{
                    it.id == id
                }
            }
        }
        val addressModel = model.userAddress
        if (addressModel != null) {
            shouldPostValue = true
            list.add(addressModel)
        }

        if (shouldPostValue) {
            // postValue applies later on the main thread, so userAddresses.value read right after
            // this still returns the old list.
            userAddresses.postValue(list)
        }

        onAddressResultHandled(model)
    }

    /**
     * Called after every address result, whether or not the list changed; it is empty here so
     * subclasses can override it.
     */
    open fun onAddressResultHandled(model: AddressResultModel) {}

    /**
     * Marks results as loading, then keeps at most three saved addresses whose title or subtitle
     * contains the query (ignoring case), nearest first. These are shown at once as a single
     * unnamed country and are later prepended to the server's first country.
     */
    override fun onQueryChanged(query: String) {
        locationsResource.value = Resource.loading(null)
        val savedAddesses : MutableList<ZomatoLocation> = mutableListOf()
        userAddresses.value?.let{
            it.filter { address ->
                address.displaySubtitle.contains(query, true) || address.displayTitle.contains(query, true)
            }.forEach {address ->
                if (LocationController.isLocationServiceEnabled() && LocationController.isLocationPermissionGranted() && (address.distance == null || address.distanceInMetres == 0f)) {
                    computeDistance(address)
                }
                savedAddesses.add(LocationMapper.toZomatoLocation(address))
            }
        }
        savedAddesses.sortWith(DistanceComparator())
        // subList is a view over savedAddesses: five matches keep indexes 0 to 2, and two matches
        // keep both.
        val finalAddresses = savedAddesses.subList(0, if(savedAddesses.size < 3) savedAddesses.size else 3)
        // Each query cancels the previous call, and responses from older queries are ignored
        // so they cannot overwrite newer results.
        searchCall?.cancel()
        val generation = ++searchGeneration
        searchCall = locationSearchResultsFetcher.searchLocations(query, starterConfig.filterByCityId,
        starterConfig.mapConfig?.zomatoLocation?.addressId, starterConfig.searchType,
        starterConfig.isAddressFlow, object :Callback<SearchResponse>{
            override fun onSuccess(response: SearchResponse) {
                if (generation != searchGeneration) return
                if (response.success) {
                    response.countries?.let {
                        // addAll mutates the server's first suggestion list so that saved
                        // addresses come before server results. Nothing is merged when the first
                        // country's list is null, and when countries is null the resource keeps
                        // its previous value.
                        it.firstOrNull()?.locationSuggestions?.addAll(0, finalAddresses)
                        locationsResource.value = Resource.success(it)
                    }
                    // The count includes prepended saved addresses: a first country with 4 server
                    // suggestions plus 2 saved ones and a second country with 3 give 9.
                    var totalSuggestions = 0
                    response.countries?.let {countries ->
                        totalSuggestions = countries.sumBy {  countryModel -> countryModel.locationSuggestions?.size ?: 0 }
                    }
                    searchResult.value = LocationSearchResult(true, query, totalSuggestions, "", "" )
                } else {
                    handleError(response)
                }

            }

            override fun onFailure(error: Throwable?) {
                handleError(null)
            }

            // The generation check means an older call's failure cannot mark newer results as
            // errors. searchResult fires only when a response exists, so transport failures show
            // up only through locationsResource.
            fun handleError(response: SearchResponse?) {
                if (generation != searchGeneration) return
                locationsResource.value = Resource.error(null)
                response?.let {
                    searchResult.value = LocationSearchResult(false, query, 0, it.message, it.errorCode?.toString())
                }

            }

        })
        (finalAddresses.takeIf { it.isNotEmpty() })?.let {
            val countryModel = CountryModel()
            countryModel.locationSuggestions = ArrayList(it)
            locationsResource.value = Resource.success(listOf(countryModel))
        }
    }

    /**
     * Only cancels the search in flight; no new request starts here.
     */
    override fun onRetry() {
      searchCall?.cancel()
    }

    /**
     * The latest search request, replaced on each query and cancelled by the next query, by
     * onRetry and by onScreenClosed.
     */
    var searchCall : Call<LocationSearchResponse>? = null

    private var searchGeneration = 0

    override fun onOrderEvent(eventCode: Int, eventId: Int, message: String, data: Any) {}

    /**
     * Only REQUEST_CODE_ADDRESS results are handled. When finishAffinity is set, the address whose
     * id equals orderId is dropped and the location list is marked loaded; otherwise the list is
     * marked failed. Nothing is posted if no saved list was loaded yet.
     */
    override fun onOrderResult(requestCode: Int, resultCode: Int, orderId: Int, data: Any?, finishAffinityCode: Int, finishAffinity: Boolean, stringId: String, source: String) {

        if (requestCode == REQUEST_CODE_ADDRESS) {
            if (finishAffinity) {
                loadState.value = LOCATION_LIST to LoadState.LOADED
                val list = userAddresses.value?.filter { address ->
                    address.id != orderId
                }

                if (list != null) {
                    userAddresses.postValue(list)
                }
            } else {
                loadState.value = LOCATION_LIST to LoadState.FAILED
            }
        }
    }



    override fun getErrorMessage(): LiveData<MessageData?> {
      return pinMessage
    }

    /**
     * Does anything only when the config asks for saved addresses. It uses postValue throughout,
     * so observers get updates on the main thread whichever thread the callback runs on.
     */
    override suspend fun refreshLocations() {
        if(starterConfig.showUserAddresses) {
            loadState.postValue(SAVED_ADDRESSES to LoadState.LOADING)
            userAddressesFetcher.fetchUserAddresses(starterConfig.resId, object :Callback<List<UserAddress>>{
                override fun onSuccess(response: List<UserAddress>) {
                    // The count is recorded before the empty check, so an empty response still
                    // sets it to 0.
                    LocationController.savedAddressCount = response.size
                    // An empty response is treated as a failure: the current list is re-posted, or
                    // an empty list if none was loaded.
                    val addresses = if (response.isEmpty()) null else response
                    loadState.postValue(SAVED_ADDRESSES to LoadState.LOADED)
                    if (addresses != null) {
                        val list = ArrayList<UserAddress>(addresses.size)
                        addresses.forEach {
                            // Distances are stored on each address before posting, so later
                            // queries can sort without recomputing them.
                            computeDistance(it)
                            list.add(it)
                        }
                        userAddresses.postValue(list)
                    } else {
                        onFailure(Throwable())
                    }
                }

                override fun onFailure(error: Throwable?) {
                    loadState.postValue(SAVED_ADDRESSES to LoadState.LOADED)
                    // Re-posting the previous list gives observers a value even when the fetch
                    // fails.
                    userAddresses.postValue(userAddresses.value ?: emptyList())
                }

            })
        }

    }



    /**
     * Cancels any pending search and sets results to null, which observers receive as a null
     * value.
     */
    override fun onScreenClosed() {
      searchCall?.cancel()
      locationsResource.value = null
    }



    /**
     * Saved addresses with their computed distances; the query filter reads this list, and address
     * and order results edit it.
     */
    private val userAddresses = MutableLiveData<List<UserAddress>>()
    private val locationsResource = MutableLiveData<Resource<List<CountryModel>>>()
    /**
     * Pairs a section key (SAVED_ADDRESSES or LOCATION_LIST) with that section's load state.
     */
    override val loadState = MutableLiveData<Pair<Int, LoadState>>()
    /**
     * Emitted after each successful search and after each failure the server reports, with the
     * query and total suggestion count.
     */
    private val searchResult = SingleLiveEvent<LocationSearchResult>()
    private val selectedLocation = SingleLiveEvent<LocationItemData>()
    override val footerData = MutableLiveData<FooterData>()
    private val pinMessage = MutableLiveData<MessageData?>()
    private val gpsMessage = MutableLiveData<MessageData?>()
    private val confirmButton = MutableLiveData<ButtonData?>()
    private var locationMapFooter = MutableLiveData<MapFooterData?>()
    private val titleSubtitle = MutableLiveData<Pair<String, String>?>()
    private val errorMessage = SingleLiveEvent<String>()


    /**
     * success chooses between merging results and error handling; countries may be null even when
     * success is true.
     */
    class SearchResponse(val countries: List<CountryModel>?, val errorCode: Int?, val message: String?, val success: Boolean)

    /**
     * REQUEST_CODE_ADDRESS is checked against requestCode in onOrderResult; SAVED_ADDRESSES and
     * LOCATION_LIST are the section keys in loadState pairs.
     */
    companion object {
      const val REQUEST_CODE_ADDRESS = 1801
      const val SAVED_ADDRESSES = 1
      const val LOCATION_LIST = 2
    }
}
