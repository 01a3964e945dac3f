/*
 * Holds the state behind a map screen where the user confirms a delivery location or saves and
 * edits an address, and exposes it as LiveData and single-shot events through
 * ConfirmLocationContract. Construction seeds the state from the starter config's map config and
 * picks a screen mode. It then loads the saved address, posts a delayed reverse-geocode fetch, or
 * marks loading done after a delay. Pin moves, search results, tag picks and alias edits write
 * into shared fields (location, latLng, selectedTag, extraParams) and then call updateButtonState,
 * which recomputes screen mode, confirm enablement and sheet type from them. fetchLocation saves
 * the location in the editable map modes, retryFetch repeats whichever lookup ran last, and reset
 * drops any delayed callback still pending.
 */
package com.library.zomato.ordering.order.address.v2.repo

import android.os.Handler
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.address.model.MapFooterData
import app.address.model.PredictedAddressResponse
import app.address.network.LocationResult2 as LocationFetchResult
import app.address.network.LocationRepository
import app.location.LocationController
import location.mapper.LocationMapper
import app.location.address.save.ConfirmLocationContract
import app.location.search.callbacks.AddressSelectionCallbacks
import app.resources3.ResourceUtils
import app.ui.util.CommonUtils
import app.view.ids.ColorRes
import app.view.ids.StringRes
import app.callback3.Callback
import analytics.SingleLiveEvent
import com.google.android.gms.maps.model.LatLng
import com.library.zomato.ordering.location.model.POIData
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig
import com.library.zomato.ordering.location.search.MapConfig
import com.library.zomato.ordering.location.search.ResultType
import com.library.zomato.ordering.location.search.SearchType
import com.library.zomato.ordering.menucart.views.UpdateLocationPromptFragment
import com.library.zomato.ordering.order.address.v2.AddressResultModel
import com.library.zomato.ordering.order.address.v2.models.AddressTag
import com.library.zomato.ordering.order.address.v2.models.AddressTagField
import com.library.zomato.ordering.order.address.v2.models.FooterData
import com.library.zomato.ordering.order.address.v2.models.MessageData
import com.library.zomato.ordering.order.address.v2.models.SaveAddressMapConfig
import com.library.zomato.ordering.order.address.v2.views.ConfirmLocationFragment
import com.zomato.commons.network.LoadState
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0
import java.util.Collections
import java.util.Locale
import kotlin.math.PI

/**
 * initModel is never reassigned here, but its starterConfig is written to (forceEntityName,
 * locationType, postbackParams, mapConfig.userAddress), so those values change across calls. Every
 * analytics call goes through tracker and is skipped when it is null.
 */
class ConfirmLocationRepo(
    private var initModel: ConfirmLocationFragment.InitModel,
    private val locationFetcher: LocationRepository,
    private val tracker: AddressSelectionCallbacks? = null
) : ConfirmLocationContract {

    /**
     * location is the location being shown. latLng is the pin position, which can differ from
     * location's own coordinates after a drag that stays inside the selected POI's polygon.
     */
    private var location: ZomatoLocation? = null
    private var latLng: LatLng? = null
    /**
     * Receives the position only when applyLocation is told to move the map, and null otherwise.
     */
    private val latLngEvent = SingleLiveEvent<LatLng>()
    /**
     * Outline of the selected POI, or null when none is selected; onMapPinMoved uses it to decide
     * whether a drag needs a new fetch.
     */
    private var polygonPoints: List<LatLng>? = null

    private val poisData = MutableLiveData<List<POIData>>()
    private val sheetType = MutableLiveData<Int>()
    private val confirmEnabled = MutableLiveData<Boolean>()
    private val displayTitle = MutableLiveData<String>()
    private val displaySubtitle = MutableLiveData<String>()
    private val isO2Serviceable = MutableLiveData<Boolean>()
    /**
     * Holds one of the screen mode constants and is exposed as savedLocationType;
     * updateButtonState rewrites it from initialMode.
     */
    private var screenMode = MutableLiveData<Int>()
    val loadState = MutableLiveData<LoadState>()
    private var confirmButton: ButtonData? = null
    /**
     * Exposed as searchVisible: set true when a hint title and subtitle are shown instead of a
     * location, and false when a fetch starts or a location is set.
     */
    private val isLoading = MutableLiveData<Boolean>()
    private val titleData = MutableLiveData<String>()
    private val subtitleData = MutableLiveData<String>()
    private var mapFooter = MutableLiveData<MapFooterData>()
    private var addressResultModel: AddressResultModel? = null
    private val locationPrompt = MutableLiveData<UpdateLocationPromptFragment.LocationPromptInitModel>()
    private val footerData = MutableLiveData<FooterData>()
    private val pinMessage = MutableLiveData<MessageData>()
    private val gpsMessage = MutableLiveData<MessageData>()

    private val selectedTag = MutableLiveData<AddressTag>()
    /**
     * Keyed by ADDRESS_ALIAS and the detail keys passed to setAddressDetails; restoreAddressTag
     * clears it, which drops any details entered before.
     */
    private val extraParams = HashMap<String, String?>()
    /**
     * Only read as isDraggable of the SaveAddressMapConfig built in getLocationSearchConfig.
     */
    private var addressFlowOverride = false
    private val isNotOrderLocation = MutableLiveData<Boolean>()
    private val saveEnabled = MutableLiveData<Boolean>()
    private val errorEvent = SingleLiveEvent<Void>()
    /**
     * Records which lookup ran last so retryFetch repeats the same one.
     */
    private var lastFetchSource = API_FETCH_LOCATION
    private val footerLoadState = MutableLiveData<LoadState>()
    /**
     * pinMoved and locationSet decide whether selectedLocation returns the fetched location or the
     * starting one.
     */
    private var pinMoved: Boolean = false
    private var locationSet: Boolean = false
    private val clearEvent = SingleLiveEvent<Void>()
    val isO2Mode: Boolean get() = initModel.isAddressFlow || initModel.starterConfig.isAddressFlow
    private val currentAddress get() = initModel.starterConfig.mapConfig?.userAddress
    private val currentLocation get() = initModel.starterConfig.mapConfig?.zomatoLocation

    /**
     * False when location is null or its flag is anything other than 1.
     */
    val isOrderLocation: Boolean get() = location?.isOrderLocation == 1

    /**
     * The alias picked through the tags, as opposed to storedAliasValue, which is what has been
     * written into extraParams and is what the save request and the button checks read.
     */
    private val aliasValue get() = r0.O2(selectedTag.value?.value)
    private val storedAliasValue get() = extraParams[ADDRESS_ALIAS]
    private var pendingSource: String? = null
    /**
     * Empty until init or setLocation applies a location whose place carries an id; it is sent
     * with the drag and submit tracking.
     */
    private var placeId: String = ""

    /**
     * Created on first use; the no-argument Handler binds to the Looper of the thread that creates
     * it, so the first post must happen on a thread that has one.
     */
    private val handler by lazy { Handler() }

    /**
     * Fixed set of tags; the OTHER tag is the only default and is selected when a stored alias
     * matches none of the tags.
     */
    private val addressTags: List<AddressTag> = listOf(
        AddressTag(ResourceUtils.getString(StringRes.address_nickname_home), identifier = HOME),
        AddressTag(ResourceUtils.getString(StringRes.address_nickname_work), identifier = WORK),
        AddressTag(ResourceUtils.getString(StringRes.address_nickname_hotel), identifier = HOTEL),
        AddressTag(ResourceUtils.getString(StringRes.address_nickname_other), default = true, identifier = OTHER)
    )

    /**
     * Captured once in init; every later screen mode is derived from it and the current
     * order-location flag.
     */
    private var initialMode = 0

    init {
        // Runs before initialMode is set, so the updateButtonState inside applyLocation sees
        // initialMode 0 (MAP_VIEW), sets screenMode to MAP_VIEW and saveEnabled to false.
        applyLocation(currentLocation?.latLng, currentLocation, true)
        // Must follow applyLocation because computeScreenMode reads location and its order flag.
        initialMode = computeScreenMode()
        screenMode.value = computeScreenMode()
        // Must come after initialMode is set, since it picks the alias source from initialMode.
        restoreAddressTag()
        updateSheetState()
        updateButtonState()
        // In edit mode with fetchAddress set, the saved address is loaded by id; if there is no
        // current address, nothing is fetched and loadState is not set here.
        if (screenMode.value == EDIT_ADDRESS && initModel.starterConfig.mapConfig?.fetchAddress == true) {
            currentAddress?.let { fetchPredictedLocation(it.id) }
        } else {
            // A location marked for refresh is reverse-geocoded after 1000 ms, tagged add_address
            // and carrying its location type. resetLocationState runs after fetchLocation2 because
            // the request reads forceEntityName and locationType when it is built.
            if (location?.shouldRefresh == true) {
                pendingSource = SRC_ADD_ADDRESS
                initModel.locationType = location?.locationType
                handler.postDelayed({
                    fetchLocation2()
                    resetLocationState()
                }, 1000)
            } else {
                // Without refresh there is no request: loading is marked done after 1500 ms, and
                // the position is tracked as coming from cache.
                handler.postDelayed({
                    loadState.value = LoadState.LOADED
                }, 1500)
                resetLocationState()
                latLng?.let {
                    trackLocationFetch(it, true)
                }
            }
            // placeId is only taken in this branch; in the edit-address branch it stays empty.
            location?.place?.placeId?.let {
                placeId = it
            }
        }
    }

    /**
     * Rebuilds the stored alias and selected tag from the starting data. Only MAP_NON_SERVICEABLE
     * (location alias) and EDIT_ADDRESS (address alias) supply an alias, and any other mode leaves
     * extraParams empty.
     */
    private fun restoreAddressTag() {
        extraParams.clear()
        if (initialMode == MAP_NON_SERVICEABLE) {
            storeAddressAlias(r0.O2(currentLocation?.locationAlias))
        } else if (initialMode == EDIT_ADDRESS) {
            storeAddressAlias(r0.O2(currentAddress?.alias))
        }
        val alias = storedAliasValue?.lowercase(Locale.getDefault())
        if (!TextUtils.isEmpty(alias)) {
            for (tag in addressTags) {
                // The match ignores case, so a stored alias in any casing selects the same tag.
                if (tag.value.equals(alias, ignoreCase = true)) {
                    selectedTag.value = tag
                    break
                }
            }
            // Example: a stored alias of "Gym" matches no tag, so the default OTHER tag is
            // selected while extraParams keeps "Gym"; tagFields later shows that text.
            if (selectedTag.value == null) {
                selectedTag.value = addressTags.find { it.default }
            }
        } else {
            // A missing or empty alias leaves no tag selected.
            selectedTag.value = null
        }
    }

    /**
     * Copies the location's fields into the LiveData. x becomes the pin position, v the location,
     * and z decides whether the map is told to move to x.
     */
    private fun applyLocation(x: LatLng?, v: ZomatoLocation?, z: Boolean) {
        location = v
        latLng = x
        poisData.value = location?.pois
        displayTitle.value = location?.displayTitle
        displaySubtitle.value = location?.displaySubtitle
        isO2Serviceable.value = location?.place?.isO2Serviceablity
        if (z) latLngEvent.value = latLng
        else latLngEvent.value = null

        // Resolve POI ID and polygon points from selected POI
        val selectedPoi = location?.pois?.firstOrNull { it.isSelected == true }
        // Takes the first POI flagged as selected and writes its id into the shared ZomatoLocation
        // object itself.
        if (selectedPoi != null) {
            location?.poiId = selectedPoi.id
            // Null coordinates become 0.0; a selected POI without a polygon leaves polygonPoints
            // null, so every later drag triggers a fetch.
            polygonPoints = selectedPoi.polygon?.map { coord ->
                LatLng(
                    coord.latitude?.toDouble() ?: 0.0,
                    coord.longitude?.toDouble() ?: 0.0
                )
            }
        } else {
            polygonPoints = null
        }

        // Called before screenMode is read so that saveEnabled follows the freshly derived mode.
        updateButtonState()
        val current = screenMode.value
        // The tag section is enabled only in the two editable map modes.
        saveEnabled.value = when (current) {
            MAP_EDITABLE, MAP_NON_SERVICEABLE -> true
            else -> false
        }
    }

    /**
     * The selectedTag argument receives the current address id, not the tag; pendingSource is
     * passed positionally.
     */
    private fun trackLocationFetch(latLng: LatLng, fromCache: Boolean) {
        tracker?.onLocationConfirmedWithFlag(
            sessionId = initModel.starterConfig.sessionId,
            latLng = latLng,
            location = location,
            selectedTag = currentAddress?.id,
            locId = currentLocation?.locationId,
            saveSource = getSaveSource(),
            pendingSource,
            locationFromCache = fromCache
        )
    }

    /**
     * Clears the one-shot request overrides so later fetches do not resend them.
     */
    fun resetLocationState() {
        initModel.starterConfig.forceEntityName = null
        initModel.locationType = null
    }


    /**
     * Does nothing, and leaves loadState as it was, when there is no pin position.
     */
    fun fetchLocation2() {
        lastFetchSource = API_FETCH_LOCATION
        latLng?.let { latLng ->
            loadState.value = LoadState.LOADING
            // Hides any hint shown by an earlier unserviceable result while the request runs.
            isLoading.value = false
            // resId and addressId fall back to 0. shouldCheckForAddress is set only for an order
            // location when location services are on and permission is granted.
            locationFetcher.fetchLocations(
                latLng,
                initModel.starterConfig.resId ?: 0,
                isManualAutoDetect = false,
                forceAutoDetect = false,
                horizontalAccuracy = 0,
                timestamp = null,
                shouldCheckForAddress =
                    location?.isOrderLocation == 1 &&
                        LocationController.isLocationEnabled() && LocationController.hasLocationPermission,
                addressId = currentAddress?.id ?: 0,
                isAddressFlow = isO2Mode,
                forceEntityName = initModel.starterConfig.forceEntityName,
                locationType = initModel.locationType,
                source = initModel.starterConfig.source?.source?.lowercase(Locale.getDefault()),
                isMapMoved = pinMoved,
                postbackParams = initModel.starterConfig.postbackParams,
                callback = object : Callback<LocationFetchResult> {
                    // Three outcomes: status "success" applies the location; another status with
                    // both title and subtitle is shown as a hint; anything else, and any
                    // unsuccessful result, goes to onFetchFailed.
                    override fun onSuccess(result: LocationFetchResult) {
                        if (result.success) {
                            val location = result.location
                            if (location != null) {
                                if (location.status == API_SUCCESS) {
                                    val prompt = location.location?.locationPrompt
                                    if (prompt != null && initModel.starterConfig.shouldShowGPSPrompt) {
                                        showLocationPrompt(prompt)
                                    }

                                    // The latLng here is the value captured when the request was
                                    // sent, not the field, so a newer drag can differ from it;
                                    // false keeps the map where the user left it.
                                    applyLocation(latLng, location.location, false)
                                    pinMessage.value = location.pinMessageData
                                    gpsMessage.value = location.uiData?.locationData?.gpsMessageData
                                    // The fallback footer reads isOrderLocation after
                                    // applyLocation, so it reflects the new location.
                                    footerData.value = location.footerData ?: FooterData(
                                        ResourceUtils.getString(
                                            if (isOrderLocation)
                                                StringRes.select_delivery_location
                                            else
                                                StringRes.ordersdk_select_location
                                        )
                                    )
                                    loadState.value = LoadState.LOADED
                                    // postbackParams are sent only until the first successful
                                    // fetch.
                                    initModel.starterConfig.postbackParams = null
                                    trackLocationFetch(latLng, false)
                                } else if (!TextUtils.isEmpty(location.title) && !TextUtils.isEmpty(location.subtitle)) {
                                    titleData.value = location.title
                                    subtitleData.value = location.subtitle
                                    loadState.value = LoadState.LOADED
                                    isLoading.value = true
                                    // The hint case leaves the screen loaded but is still tracked
                                    // as a failure with the title as the error.
                                    trackFetchFailure(latLng, result.message, location.title)
                                } else {
                                    onFetchFailed(latLng, result.message, location.status)
                                }
                            } else {
                                onFetchFailed(latLng, result.message, result.errorMessage)
                            }
                        } else {
                            onFetchFailed(latLng, result.message, result.errorMessage)
                        }
                        // Runs after every onSuccess outcome, failures included. mapFooter and
                        // confirmButton are overwritten, becoming null when the result has no
                        // location.
                        pendingSource = null
                        mapFooter.value = result.location?.uiData?.locationData?.locationMapFooter
                        confirmButton = result.location?.uiData?.locationData?.confirmButton
                        updateButtonState()
                        updateButtonState()
                    }

                    // Goes through the same failure path, which clears pendingSource; mapFooter
                    // and confirmButton keep their previous values.
                    override fun onFailure(e: Throwable?) {
                        onFetchFailed(latLng, error = e?.message)
                    }
                }
            )
        }
    }

    /**
     * Loads a saved address by id for edit mode and records it as the last lookup for retryFetch.
     */
    private fun fetchPredictedLocation(addressId: Int) {
        lastFetchSource = API_FETCH_PREDICTED_LOCATION
        loadState.value = LoadState.LOADING
        isLoading.value = false
        locationFetcher.getUserAddress(addressId, object : Callback<PredictedAddressResponse> {
            override fun onSuccess(response: PredictedAddressResponse) {
                val address = response.address
                if (address != null) {
                    // Prefers the server's predicted location and otherwise maps the address
                    // itself.
                    val location = response.predictedLocation ?: LocationMapper.toZomatoLocation(address)
                    // Written back first so that currentAddress returns the fresh address when
                    // restoreAddressTag reads its alias.
                    initModel.starterConfig.mapConfig?.userAddress = response.address
                    // Runs before applyLocation, and it clears extraParams, so details entered
                    // before this response are dropped.
                    restoreAddressTag()
                    applyLocation(location.latLng, location, true)
                    // Forced true after applyLocation, which sets it false in edit mode.
                    saveEnabled.value = true
                    updateSheetState()
                    updateButtonState()
                    handler.postDelayed({ loadState.value = LoadState.LOADED }, 1500)
                } else {
                    onPredictedFailed()
                }
                pendingSource = null
            }

            override fun onFailure(e: Throwable?) {
                onPredictedFailed()
            }

            // Failure is reported after the same 1500 ms delay as success.
            private fun onPredictedFailed() {
                handler.postDelayed({
                    loadState.value = LoadState.FAILED
                }, 1500)
                pendingSource = null
            }
        })
    }

    private fun trackFetchFailure(latLng: LatLng?, message: String?, error: String?) {
        tracker?.onMapPinChanged(
            sessionId = initModel.starterConfig.sessionId,
            latLng = latLng,
            message = message,
            error = error,
            saveSource = getSaveSource(),
            source = pendingSource
        )
    }

    /**
     * Tracks first so the event still carries pendingSource, which is cleared afterwards.
     */
    private fun onFetchFailed(latLng: LatLng?, message: String? = null, error: String? = null) {
        trackFetchFailure(latLng, message, error)
        loadState.value = LoadState.FAILED
        pendingSource = null
    }

    /**
     * Maps the screen mode to a save-source label; MAP_VIEW and an unset mode both give
     * confirm_location.
     */
    private fun getSaveSource(): String {
        return when (screenMode.value) {
            LOCATION_CONFIRM -> SRC_SAVE_ADDRESS
            EDIT_ADDRESS -> SRC_EDIT_ADDRESS
            MAP_EDITABLE -> SRC_SAVE_LOCATION
            MAP_NON_SERVICEABLE -> SRC_EDIT_LOCATION
            else -> SRC_LOCATION_CONFIRM
        }
    }

    /**
     * Outside the address flow the mode is always MAP_VIEW. Inside it, an order location gives
     * EDIT_ADDRESS with an existing address and LOCATION_CONFIRM without one. Otherwise a location
     * id such as 57 gives MAP_NON_SERVICEABLE, while a null or 0 id gives MAP_EDITABLE.
     */
    private fun computeScreenMode(): Int {
        return when {
            isO2Mode && isOrderLocation -> {
                if (currentAddress != null) EDIT_ADDRESS
                else LOCATION_CONFIRM
            }

            isO2Mode && location?.locationId != null && location?.locationId != 0 -> MAP_NON_SERVICEABLE
            isO2Mode -> MAP_EDITABLE
            else -> MAP_VIEW
        }
    }

    /**
     * The sheet is LOCATION_PERMISSION in the address flow, or outside it for a non-order location
     * with a stored alias; otherwise LOADING_STATE.
     */
    private fun updateSheetState() {
        sheetType.value = if (isO2Mode) LOCATION_PERMISSION
        else if (!isO2Mode && !isOrderLocation && hasAddressAlias()) LOCATION_PERMISSION
        else LOADING_STATE
    }

    private fun updateButtonState() {
        val isOrderLocation = isOrderLocation
        val isValidTitle = !TextUtils.isEmpty(location?.displayTitle)
        val isValidAlias = hasAddressAlias()
        // Example: an order location titled "Sector 5" is enabled without any alias, while a
        // non-order location needs both the title and a stored alias.
        val isEnabled = if (isOrderLocation) isValidTitle else (isValidTitle && isValidAlias)

        isNotOrderLocation.value = !isOrderLocation
        // Tags only apply to non-order locations, so an order location clears the selection.
        if (isNotOrderLocation.value == false) selectedTag.value = null

        // The mode flips relative to initialMode, not the current mode, when the order flag
        // changes. For example, EDIT_ADDRESS with a non-order location becomes MAP_EDITABLE and
        // returns to EDIT_ADDRESS once an order location comes back.
        screenMode.value = when {
            initialMode == MAP_NON_SERVICEABLE && isOrderLocation -> LOCATION_CONFIRM
            initialMode == EDIT_ADDRESS && !isOrderLocation -> MAP_EDITABLE
            initialMode == MAP_EDITABLE && isOrderLocation -> LOCATION_CONFIRM
            initialMode == LOCATION_CONFIRM && !isOrderLocation -> MAP_EDITABLE
            else -> initialMode
        }

        // A confirm button whose isActionDisabled is non-zero disables confirmation in every mode.
        confirmEnabled.value =
            (confirmButton == null || confirmButton?.isActionDisabled == 0) && when (screenMode.value) {
                MAP_VIEW -> isValidTitle
                LOCATION_CONFIRM, MAP_EDITABLE, MAP_NON_SERVICEABLE, EDIT_ADDRESS -> isEnabled
                else -> false
            }

        updateSheetState()
    }

    /**
     * Unchecking clears the tag, so the alias written to extraParams is then derived from no tag;
     * tracking still reports the tag's identifier.
     */
    override fun setAddressTag(addressTag: AddressTag, isChecked: Boolean) {
        selectedTag.value = if (isChecked) addressTag else null
        val alias = aliasValue
        extraParams[ADDRESS_ALIAS] = alias
        updateButtonState()
        tracker?.onSavedLocationPicked(
            sessionId = initModel.starterConfig.sessionId,
            latLng = latLng,
            location = location,
            selectedTag = currentAddress?.id,
            locId = currentLocation?.locationId,
            saveSource = getSaveSource(),
            value = addressTag.identifier,
        )
    }

    /**
     * Tracking only: the text is not stored.
     */
    override fun setAddressText(text: String?) {
        tracker?.onAddressTextChanged(
            text = text,
            sessionId = initModel.starterConfig.sessionId,
            latLng = latLng,
            location = location,
            selectedTag = currentAddress?.id,
            locId = currentLocation?.locationId,
            saveSource = getSaveSource(),
        )
    }

    private fun storeAddressAlias(value: String) {
        extraParams[ADDRESS_ALIAS] = value
    }

    /**
     * Checks the alias stored in extraParams, not the selected tag.
     */
    private fun hasAddressAlias() = !TextUtils.isEmpty(storedAliasValue)

    override val hint: LiveData<String>
        get() = titleData
    /**
     * Until the pin is moved or setLocation is called, this returns the location the screen
     * started with.
     */
    override val selectedLocation: ZomatoLocation?
        get() {
            return if (pinMoved || locationSet)
                this.location
            else
                currentLocation
        }

    override val locationLoadState: LiveData<LoadState>
        get() = loadState
    /**
     * Built from the starter config's source value, not from the location.
     */
    override val city: String
        get() = r0.O2(initModel.starterConfig.source?.source)
    override val poiList: LiveData<List<POIData>>
        get() = poisData
    override val addressLine: LiveData<String>
        get() = displayTitle
    override val addressSubtitle: LiveData<String>
        get() = displaySubtitle
    override val subtitle: LiveData<String>
        get() = subtitleData
    override val serviceable: LiveData<Boolean>
        get() = isO2Serviceable
    override val state: LiveData<MapFooterData>
        get() = mapFooter
    override val buttonEnabled: LiveData<Boolean>
        get() = confirmEnabled
    /**
     * Null when no confirm button has been received.
     */
    override val actionItem: ActionItemData?
        get() = confirmButton?.clickAction

    /**
     * Tracking only; the value is the title text followed directly by the subtitle text.
     */
    override fun setLocationState(state: MapFooterData) {
        tracker?.onRecentLocationPicked(
            sourceType = r0.O2(state.type),
            value = CommonUtils.createBuilderWithString(
                r0.O2(state.title?.text)
            ).append(r0.O2(state.subtitle?.text)).toString(),
            sessionId = initModel.starterConfig.sessionId,
            latLng = latLng,
            location = location,
            actionDisabled = confirmButton?.isActionDisabled ?: 0,
            saveSource = getSaveSource(),
        )
    }

    /**
     * Shows a hint without any request, leaving the screen in the same state as the hint branch of
     * fetchLocation2.
     */
    override fun setSearchResult(pair: Pair<String, String>) {
        titleData.value = pair.first
        subtitleData.value = pair.second
        loadState.value = LoadState.LOADED
        isLoading.value = true
    }

    override fun setButton(action: ButtonData?) {
        confirmButton = action
        updateButtonState()
    }

    /**
     * The drag is tracked only while pendingSource is map_drag, with the old position in latLng
     * and the new one in newLatLng.
     */
    override fun onMapPinMoved(newLatLng: LatLng) {
        if (pendingSource == SRC_MAP_DRAG) {
            tracker?.onMapDragged(
                sessionId = initModel.starterConfig.sessionId,
                latLng = latLng,
                location = location,
                selectedTag = currentAddress?.id,
                locId = currentLocation?.locationId,
                saveSource = getSaveSource(),
                newLatLng = newLatLng,
                placeId = placeId,
            )
        }
        val latitude = newLatLng.latitude
        val longitude = newLatLng.longitude
        val polygon = polygonPoints
        // Outside the selected POI's polygon the location has to be fetched again
        val isOutsidePolygon = if (polygon != null) !pointInPolygon(latitude, longitude, polygon) else true
        val current = location
        if (current != null) {
            val previous = latLng
            // A move to exactly the current coordinates re-applies the location without a request
            // and leaves pinMoved unchanged.
            if (previous != null && previous.latitude == latitude && previous.longitude == longitude) {
                applyLocation(newLatLng, current, false)
                loadState.value = LoadState.LOADED
                return
            }
        }
        // Set before fetchLocation2, which reads the field to build the request.
        latLng = newLatLng
        pinMoved = true
        if (isOutsidePolygon) {
            fetchLocation2()
        } else {
            // Inside the polygon the same location is kept and only the user's chosen coordinates
            // are recorded on it.
            location?.userDefinedLatitude = latitude
            location?.userDefinedLongitude = longitude
            applyLocation(newLatLng, location, false)
            loadState.value = LoadState.LOADED
        }
    }

    override val addressResult: AddressResultModel?
        get() = addressResultModel
    override val locationPromptData: LiveData<UpdateLocationPromptFragment.LocationPromptInitModel>
        get() = locationPrompt
    override val footer: LiveData<FooterData>
        get() = footerData
    override val mapLatLng: LiveData<LatLng>
        get() = latLngEvent
    override val message: LiveData<MessageData>
        get() = gpsMessage
    override val infoMessage: LiveData<MessageData>
        get() = pinMessage
    override val searchVisible: LiveData<Boolean>
        get() = isLoading
    override val tagVisible: LiveData<Boolean>
        get() = saveEnabled
    override val savedLocationType: LiveData<Int>
        get() = screenMode

    /**
     * Builds a new list on each call, but it wraps the same shared LiveData. isEdited is true when
     * the default tag is selected and the stored alias differs from that tag's value, for example
     * "Gym"; only then is the alias prefilled.
     */
    override val tagFields: List<AddressTagField>
        get() {
            val isEdited = (selectedTag.value?.default == true &&
                    addressTags.find { it.default }?.value != storedAliasValue)
            return Collections.singletonList(
                AddressTagField(
                    addressTags, selectedTag,
                    isNotOrderLocation, errorEvent,
                    if (isEdited) r0.O2(storedAliasValue) else "",
                    saveEnabled
                )
            )
        }

    /**
     * Tracking only: the key is mapped to an analytics label, with unknown keys mapped to an empty
     * string, and isOrderLocationTypeChanged is sent in the locationFromCache slot.
     */
    override fun updateLocation(key: String, value: String, isOrderLocationTypeChanged: Boolean) {
        tracker?.onLocationWithFlag(
            sessionId = initModel.starterConfig.sessionId,
            latLng = latLng,
            location = location,
            selectedTag = this.currentAddress?.id,
            locId = currentLocation?.locationId,
            saveSource = getSaveSource(),
            value = when (key) {
                DELIVERY_INSTRUCTIONS -> KEY_DEL_INS
                COMPLETE_ADDRESS -> KEY_COMPLETE_ADD
                ADDRESS_ALIAS -> KEY_NICKNAME
                else -> ""
            },
            locationFromCache = isOrderLocationTypeChanged,
        )
    }

    /**
     * Storing under ADDRESS_ALIAS changes the alias checks, so the button state is recomputed.
     */
    override fun setAddressDetails(key: String, value: String) {
        extraParams[key] = value
        updateButtonState()
    }

    override fun setAddressAlias(alias: String?) {
        // Empty text falls back to the alias of the selected tag.
        extraParams[ADDRESS_ALIAS] = if (TextUtils.isEmpty(alias)) aliasValue else alias
        updateButtonState()
    }

    override fun setPendingSource(source: String?) {
        pendingSource = source
    }

    /**
     * In the confirm and edit modes no request is sent and the save is marked done only if
     * confirmation is enabled. In MAP_VIEW nothing happens.
     */
    override fun fetchLocation() {
        val currentMode = screenMode.value
        if (currentMode == LOCATION_CONFIRM || currentMode == EDIT_ADDRESS) {
            if (confirmEnabled.value == true) footerLoadState.value = LoadState.LOADED
        } else if (currentMode == MAP_EDITABLE || currentMode == MAP_NON_SERVICEABLE) {
            if (!hasAddressAlias()) {
                // Setting the event fires it; the null value is the signal itself.
                errorEvent.value = null
            } else if (location != null && latLng != null) {
                footerLoadState.value = LoadState.LOADING
                // Location and address ids are sent as strings, empty when absent.
                locationFetcher.saveLocation(latLng!!, location!!,
                    currentLocation?.locationId?.toString().orEmpty(),
                    currentAddress?.id?.toString().orEmpty(),
                    r0.O2(storedAliasValue),
                    object : Callback<ZomatoLocation> {
                        override fun onSuccess(result: ZomatoLocation) {
                            // Stored before LOADED is posted so that observers reacting to the
                            // load state can already read addressResult.
                            addressResultModel = AddressResultModel(zomatoLocation = result)
                            footerLoadState.value = LoadState.LOADED
                        }

                        override fun onFailure(throwable: Throwable?) {
                            footerLoadState.value = LoadState.FAILED
                        }
                    }
                )
            }
        }
    }

    override fun retryFetch() {
        when (lastFetchSource) {
            API_FETCH_LOCATION -> if (latLng != null) fetchLocation2()
            // A predicted-location retry needs a current address; without one nothing is fetched.
            API_FETCH_PREDICTED_LOCATION -> currentAddress?.let { fetchPredictedLocation(it.id) }
        }
    }

    /**
     * Applies a location picked from search and moves the map to it. locationSet makes
     * selectedLocation return it from now on.
     */
    override fun setLocation(newLocation: ZomatoLocation) {
        isLoading.value = false
        pinMoved = false
        locationSet = true
        applyLocation(newLocation.latLng, newLocation, true)
        if (location?.shouldRefresh == true) {
            // The entity name is forced only for a location with address id 0.
            initModel.starterConfig.forceEntityName =
                if (newLocation.addressId == 0) newLocation.entityName else null
            pendingSource = SRC_ADD_ADDRESS
            initModel.locationType = newLocation.locationType
            handler.postDelayed({
                fetchLocation2()
                resetLocationState()
            }, 1000)
        } else {
            handler.postDelayed({
                loadState.value = LoadState.LOADED
            }, 1500)
            resetLocationState()
        }
        location?.place?.placeId?.let {
            placeId = it
        }
    }

    /**
     * Every field of a null prompt becomes null, and the type then falls back to
     * LOCATION_GPS_PROMPT.
     */
    override fun showLocationPrompt(prompt: ZomatoLocation.LocationPrompt?) {
        locationPrompt.value = UpdateLocationPromptFragment.LocationPromptInitModel(
            prompt?.url,
            prompt?.primaryButton,
            prompt?.secondaryButton,
            ZTextData.create(26, prompt?.title, color = ColorRes.sushi_grey_900),
            ZTextData.create(23, prompt?.subtitle, color = ColorRes.sushi_grey_600),
            prompt?.type ?: "LOCATION_GPS_PROMPT",
            prompt?.orientation
        )
    }

    override fun showLoading() {
        loadState.value = LoadState.LOADING
    }

    /**
     * The null value is the signal itself.
     */
    override fun triggerClearEvent() {
        clearEvent.value = null
    }

    override val saveLoadState: LiveData<LoadState>
        get() = footerLoadState

    /**
     * Tracking only, with placeId from the last applied location.
     */
    override fun submitLocation() {
        tracker?.onLocationWithSubzone(
            sessionId = initModel.starterConfig.sessionId,
            latLng = latLng,
            location = location,
            selectedTag = this.currentAddress?.id,
            locId = currentLocation?.locationId,
            saveSource = getSaveSource(),
            "confirm_location",
            placeId = placeId,
        )
    }

    /**
     * When saving an address, tracks the step first. searchType is PRECIZE only for a non-null,
     * non-zero resId.
     */
    override fun getLocationSearchConfig(isSaveAddressFlow: Boolean): LocationSearchActivityStarterConfig {
        if (isSaveAddressFlow) {
            tracker?.onLocationWithCoordinates(
                sessionId = initModel.starterConfig.sessionId,
                latLng = latLng,
                location = location,
                selectedTag = currentAddress?.id,
                locId = currentLocation?.locationId,
                saveSource = getSaveSource(),
            )
        }
        val searchType = if (initModel.starterConfig.resId != null && initModel.starterConfig.resId != 0)
            SearchType.PRECIZE
        else SearchType.DEFAULT

        val isAddressFlow = isO2Mode
        return LocationSearchActivityStarterConfig(
            searchType = searchType,
            showDetectCurrentLocation = false,
            showUserAddresses = false,
            resId = initModel.starterConfig.resId,
            showRecentLocations = false,
            showAddAddress = false,
            resultType = ResultType.INTERNAL,
            isAddressFlow = isAddressFlow,
            mapConfig =
                if (isO2Mode) {
                    // Both branches write the current address id, or 0, into the shared location
                    // before handing it to the config.
                    location?.addressId = currentAddress?.id ?: 0
                    SaveAddressMapConfig(
                        address = initModel.starterConfig.mapConfig?.userAddress,
                        location = location,
                        isDraggable = addressFlowOverride
                    )
                } else {
                    location?.addressId = currentAddress?.id ?: 0
                    MapConfig(
                        userAddress = initModel.starterConfig.mapConfig?.userAddress,
                        zomatoLocation = location,
                    )
                }
        )
    }

    override fun setAddressFlowOverride(addressFlowOverride: Boolean) {
        this.addressFlowOverride = addressFlowOverride
    }

    /**
     * A null token removes every pending runnable on this handler, including delayed fetches and
     * load-state updates.
     */
    override fun reset() {
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        /**
         * Values for lastFetchSource.
         */
        private const val API_FETCH_LOCATION = "api_source_fetch_location"
        private const val API_FETCH_PREDICTED_LOCATION = "api_source_fetch_predicted_location"
        /**
         * The fetch status is compared to this case-sensitively.
         */
        private const val API_SUCCESS = "success"

        private const val SRC_ADD_ADDRESS = "add_address"
        private const val SRC_MAP_DRAG = "map_drag"
        private const val SRC_SAVE_ADDRESS = "save_address"
        private const val SRC_EDIT_ADDRESS = "edit_address"
        private const val SRC_SAVE_LOCATION = "save_location"
        private const val SRC_EDIT_LOCATION = "edit_location"
        private const val SRC_LOCATION_CONFIRM = "confirm_location"

        /**
         * Keys into extraParams; the KEY_ constants below are the matching analytics labels used
         * by updateLocation.
         */
        private const val ADDRESS_ALIAS = "AddressAlias"
        private const val COMPLETE_ADDRESS = "CompleteAddress"
        private const val DELIVERY_INSTRUCTIONS = "DeliveryInstructions"
        private const val KEY_NICKNAME = "nickname"
        private const val KEY_COMPLETE_ADD = "complete_address"
        private const val KEY_DEL_INS = "delivery_instructions"

        /**
         * Identifiers attached to the four address tags and reported when a tag is picked.
         */
        private const val HOME = "home"
        private const val WORK = "work"
        private const val HOTEL = "hotel"
        private const val OTHER = "other"

        // Screen modes
        private const val MAP_VIEW = 0
        /**
         * Screen modes, also used for saveEnabled, sheet and button decisions.
         */
        private const val LOCATION_CONFIRM = 1
        private const val EDIT_ADDRESS = 2
        private const val MAP_EDITABLE = 3
        private const val MAP_NON_SERVICEABLE = 4

        // Sheet states
        private const val LOCATION_PERMISSION = 3
        /**
         * These sheet values share numbers with the screen modes but go to a separate LiveData.
         */
        private const val LOADING_STATE = 4

        /**
         * Used as the pole bound in the polygon test.
         */
        private const val HALF_PI = PI / 2

        // Ray-casting test of a point against a polygon given in degrees; a point on a vertex counts as inside
        private fun pointInPolygon(latitude: Double, longitude: Double, polygon: List<LatLng>): Boolean {
            val size = polygon.size
            // An empty polygon contains nothing.
            if (size == 0) return false
            val lat3 = Math.toRadians(latitude)
            val lng3 = Math.toRadians(longitude)
            // Starting from the last vertex makes the first edge the closing edge of the polygon.
            val prev = polygon[size - 1]
            var lat1 = Math.toRadians(prev.latitude)
            var lng1 = Math.toRadians(prev.longitude)
            var intersections = 0
            for (point in polygon) {
                // dLng3 is the pin's longitude offset from the edge's start, passed through r0.p5
                // with bounds -PI and PI; dLng2 below is the edge's own offset.
                val dLng3 = r0.p5(lng3 - lng1, -PI, PI)
                // The pin exactly on an edge's start vertex returns inside immediately.
                if (lat3 == lat1 && dLng3 == 0.0) return true
                val lat2 = Math.toRadians(point.latitude)
                val lng2 = Math.toRadians(point.longitude)
                val dLng2 = r0.p5(lng2 - lng1, -PI, PI)
                // An edge is counted only when the pin's offset lies within the edge's longitude
                // span on the same side and no latitude reaches a pole.
                val intersects =
                    if (!(dLng3 >= 0.0 && dLng3 >= dLng2) && !(dLng3 < 0.0 && dLng3 < dLng2) &&
                        !(lat3 <= -HALF_PI) && !(lat1 <= -HALF_PI) && !(lat2 <= -HALF_PI) &&
                        !(lat1 >= HALF_PI) && !(lat2 >= HALF_PI) && !(dLng2 <= -PI)
                    ) {
                        val lngDiff = dLng2 - dLng3
                        val linearLat = CommonUtils.multiplyAddDivide(lat2, dLng3, lat1 * lngDiff, dLng2)
                        // With both endpoints at or north of the equator, a pin below the
                        // interpolated latitude does not cross.
                        if (lat1 >= 0.0 && lat2 >= 0.0 && lat3 < linearLat) {
                            false
                        } else if ((lat1 <= 0.0 && lat2 <= 0.0 && lat3 >= linearLat) || lat3 >= HALF_PI) {
                            true
                        } else {
                            r0.L2(lat3) >= (r0.L2(lat2) * dLng3 + r0.L2(lat1) * lngDiff) / dLng2
                        }
                    } else {
                        false
                    }
                if (intersects) intersections++
                lat1 = lat2
                lng1 = lng2
            }
            // An odd crossing count means inside: a pin inside a square crosses one edge, while
            // one outside crosses zero or two.
            return intersections and 1 != 0
        }
    }
}
