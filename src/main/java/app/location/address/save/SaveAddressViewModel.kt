/*
 * Backs an add-or-edit address form. At construction it reads the starting location, the selected
 * POI and the address template from the starter config, and registers itself as an OrderActions
 * listener. The screen builds its rows from getItems and sends user edits back through
 * setAddressDetails, setAddressTag, setCustomTagText and setLocationFields. Each of these mutates
 * the shared template in place and calls refreshValidity, which recomputes the button and
 * tag-enablement LiveData. setAddressVisible sends the template, POI, coordinates and device fix
 * to OrderActions.saveAddress; the reply arrives in onOrderResult, which stores the result or an
 * error and notifies the callbacks. reset must be called to undo the listener registration made in
 * init.
 */
package app.location.address.save

import android.location.Location
import android.text.InputType
import android.text.TextUtils
import app.callback3.AnalyticsJsonHelper
import app.location.LocationController
import app.location.search.callbacks.AddressSelectionCallbacks
import app.network.util.NetworkUtils
import app.order.actions.OrderActions
import app.order.actions.OrderListener
import app.resources2.StringRes
import app.resources3.ResourceUtils
import androidx.lifecycle.MutableLiveData
import analytics.SingleLiveEvent
import com.google.android.gms.maps.model.LatLng
import com.library.zomato.ordering.data.GsonGenericAddAddressResponse.GsonGenericAddAddressResponseContainer
import com.library.zomato.ordering.location.model.AddressTemplate
import com.library.zomato.ordering.location.model.POIData
import com.library.zomato.ordering.location.model.TextField
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig
import com.library.zomato.ordering.location.search.MapConfig
import com.library.zomato.ordering.location.search.ResultType
import com.library.zomato.ordering.location.search.SearchType
import com.library.zomato.ordering.order.address.v2.AddressResultModel
import com.library.zomato.ordering.order.address.v2.SavedLocationType
import com.library.zomato.ordering.order.address.v2.models.AddressField
import com.library.zomato.ordering.order.address.v2.models.AddressTag
import com.library.zomato.ordering.order.address.v2.models.AddressTagField
import com.library.zomato.ordering.order.address.v2.models.SaveAddressMapConfig
import com.zomato.commons.network.LoadState
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0
import location.mapper.LocationMapper

/**
 * isMapPreset forces the poiMoved flag sent on save to true. When callbacks is null, every
 * callback notification in this class is skipped.
 */
class SaveAddressViewModel(
    private val starterConfig: LocationSearchActivityStarterConfig,
    private val callbacks: AddressSelectionCallbacks? = null,
    private val isMapPreset: Boolean = false,
) : LocationSearchContract, OrderListener {

    /**
     * Starts as the starter config's location. After a successful save it is replaced by the
     * mapped saved address, so later callbacks report the saved one.
     */
    private var zomatoLocation: ZomatoLocation? = null

    /**
     * Assigned only in init from the starting location, so every save and callback uses the
     * initial coordinate.
     */
    private var latLng: LatLng? = null

    /**
     * Built in init from the first POI flagged selected. It is serialized into the save request,
     * and its id is passed back on success.
     */
    private var selectedPoi: POIData? = null

    /**
     * Fixed at construction by computeAddressMode. In mode 2 a successful save records the
     * previous address id and type in the result model.
     */
    private val addressMode: Int

    private var addressResultModel: AddressResultModel? = null

    /**
     * Last fix from setDeviceLocation. When it is null, its latitude, longitude and accuracy are
     * sent as empty strings on save.
     */
    private var deviceLocation: Location? = null

    override val headerTitle = MutableLiveData<String?>()

    override val isButtonEnabled = MutableLiveData<Boolean>()

    override val addressText = MutableLiveData<String?>()

    /**
     * Mirrors the place's serviceability flag and stays null when the location has no place.
     */
    override val saveEnabled = MutableLiveData<Boolean?>()

    override val loadState = MutableLiveData<LoadState>()

    override val subtitle = MutableLiveData<String?>()

    /**
     * Set to LOADING when a save starts, then LOADED or FAILED by onOrderResult.
     */
    override val saveLoadState = MutableLiveData<LoadState>()

    /**
     * Single-shot event carrying the server's error action after a failed save.
     */
    override val actionItem = SingleLiveEvent<ActionItemData?>()

    private val pageStep = MutableLiveData<Int>()

    /**
     * LiveData copy of addressMode. saveMode reads it: any value other than 1, including null,
     * yields "edit_address".
     */
    private val addressModeState = MutableLiveData<Int>()

    /** Whether the location search shows over the form (set by the address screen's actions). */
    val searchVisible = MutableLiveData<Boolean>()

    override fun setSearchVisible(visible: Boolean) {
        searchVisible.value = visible
    }

    /**
     * Maps each tag row built by getItems to the LiveData that holds its selected tag;
     * setAddressTag pushes selection changes through it.
     */
    private val tagSelections = HashMap<AddressTagField, MutableLiveData<AddressTag>>()

    /**
     * Reverse lookup from a tag to its row, filled by getItems. Calling setAddressTag before
     * getItems finds no row and only updates the template.
     */
    private val tagFieldMap = HashMap<AddressTag, AddressTagField>()

    /**
     * Shake event per field id, replaced on each getItems call and fired by setMapInteractive for
     * required empty inputs.
     */
    private val fieldEvents = HashMap<String, SingleLiveEvent<Void?>>()

    /**
     * Shared into every tag row as tagsEnabled. It is true once all required text fields and
     * selectors have values.
     */
    private val formValid = MutableLiveData<Boolean>()

    /**
     * Fired by setMapInteractive when a required tag field has no selected option.
     */
    private val tagError = SingleLiveEvent<Void?>()

    /**
     * Form schema. Every setter mutates its field objects in place, and the whole object is
     * serialized into the save request.
     */
    private var template: AddressTemplate? = null

    init {
        val location = currentZomatoLocation()
        val coordinate = location?.latLng
        // zomatoLocation must be assigned before computeAddressMode runs below, because that
        // method reads it.
        zomatoLocation = location
        latLng = coordinate

        // Display the place title and subtitle from the resolved location.
        addressText.value = location?.displayTitle
        headerTitle.value = location?.displaySubtitle

        // Pre-select the POI marked as selected in the location, if any.
        val defaultPoi = location?.pois?.find { it.isSelected == true }
        if (defaultPoi != null) {
            // Writes the chosen POI id back onto the starter config's location object, so anyone
            // holding that object sees the same id.
            location?.poiId = defaultPoi.id
            selectedPoi = POIData(defaultPoi.id, defaultPoi.name, defaultPoi.heuristics)
        } else {
            selectedPoi = null
        }

        // Serviceability of the selected place.
        val place = location?.place
        // Passed through unchanged; a missing place leaves saveEnabled null rather than false.
        saveEnabled.value = place?.isO2Serviceablity

        addressMode = computeAddressMode()
        addressModeState.value = computeAddressMode()
        template = starterConfig.mapConfig?.zomatoLocation?.addressTemplate
        pageStep.value = 3


        // Registers for OrderActions results so that onOrderResult receives the save reply. reset
        // removes this registration.
        OrderActions.addListener(this)
        // Derives the initial button state from the template's prefilled values before any user
        // input.
        refreshValidity()
    }

    /**
     * A field passes a check if it lacks that part, if isOptional is anything but false (null
     * counts as optional), or if it has a value. For example, a required text field with empty
     * text makes allTextFields false and disables the button. With no template, all three checks
     * run on an empty list and pass.
     */
    private fun refreshValidity() {
        val fields = template?.fields?.filterNotNull() ?: emptyList()
        val allTextFields = fields.all { field ->
            val textField = field.textfield
            textField == null || textField.isOptional != false || !TextUtils.isEmpty(textField.value?.text)
        }
        val allLocationTags = fields.all { field ->
            val locationTag = field.locationTag
            locationTag == null || locationTag.isOptional != false ||
                    locationTag.options?.any { it.isSelected == true } == true
        }
        val allSelectors = fields.all { field ->
            val selector = field.selector
            selector == null || selector.isOptional != false ||
                    selector.options?.any { it.isSelected == true } == true
        }
        // Tag rows are enabled from text fields and selectors alone, while the button additionally
        // needs every required tag to have a selection.
        formValid.value = allTextFields && allSelectors
        addressModeState.value = addressMode
        isButtonEnabled.value = allTextFields && allLocationTags && allSelectors

        pageStep.value = 3
    }

    /**
     * Finds the first field with the given id and writes the text into its text field and/or
     * selector, creating a TextData when none exists. Typing into a selector deselects all of its
     * options. An unknown id changes nothing, but validity is still refreshed.
     */
    override fun setAddressDetails(identifier: String, text: String) {
        template?.fields?.filterNotNull()?.firstOrNull { identifier == it.id }?.let { field ->
            field.textfield?.let { textField ->
                textField.value?.also { it.text = text } ?: run { textField.value = TextData(text) }
            }
            field.selector?.let { selector ->
                selector.value?.also { it.text = text } ?: run { selector.value = TextData(text) }
                selector.options?.forEach { it.isSelected = false }
            }
        }
        refreshValidity()
    }

    override fun setDeviceLocation(location: Location?) {
        deviceLocation = location
    }

    /**
     * Forwards the query type and click flag with the current session, coordinate and location; no
     * local state changes.
     */
    override fun setSearchQuery(type: String, eventClicked: Boolean) {
        callbacks?.run {
            onAddressDetailsEntered(
                type,
                eventClicked,
                starterConfig.sessionId,
                latLng,
                zomatoLocation,
            )
        }
    }

    /**
     * Scans tag options across all fields. Options whose text equals the tag's identifier get
     * isSelected = typed, and every other option is deselected, including options in other tag
     * fields. The row's LiveData then receives the tag, or null when typed is false.
     */
    override fun setAddressTag(addressTag: AddressTag, typed: Boolean) {
        template?.fields?.filterNotNull()?.forEach { field ->
            field.locationTag?.options?.forEach { option ->
                if (option.tagText?.text == addressTag.identifier) {
                    option.isSelected = typed
                    val selectionLiveData = tagFieldMap[addressTag]?.let { tagSelections[it] }
                    selectionLiveData?.value = if (typed) addressTag else null
                } else {
                    option.isSelected = false
                }
            }
        }
        refreshValidity()
    }

    /**
     * Returns the index among non-null fields, or 0 without a template. With no matching id,
     * indexOf(null) on non-null fields gives -1.
     */
    override fun getPositionOf(identifier: String?): Int {
        val fields = template?.fields?.filterNotNull() ?: return 0
        val selectedField = fields.find { identifier == it.id }
        return fields.indexOf(selectedField)
    }

    /**
     * Produces rows in template order: one for each text field, selector and location tag part, so
     * a field with several parts yields several rows. Each call replaces the fieldEvents entries
     * and adds new rows to tagFieldMap and tagSelections, so rows from an earlier call no longer
     * get shake events.
     */
    override fun getItems(): List<UniversalRvData> {
        val items = mutableListOf<UniversalRvData>()
        // Text rows and selector rows both get imeAction 6 when their field is this last
        // text-field-bearing field, and 5 otherwise.
        val lastTextField = template?.fields?.filterNotNull()?.findLast { it.textfield != null }
        template?.fields?.filterNotNull()?.forEach { field ->
            field.textfield?.let { textField ->
                val event = SingleLiveEvent<Void?>()
                fieldEvents[r0.O2(field.id)] = event
                // Only the inputType string "number" gives a numeric keyboard. Any other value,
                // including null, gives text with sentence capitalization. Inputs are enabled
                // unless isInactive is true.
                items.add(
                    AddressField(
                        text = r0.O2(textField.value?.text),
                        identifier = r0.O2(field.id),
                        errorMessage = r0.O2(textField.errorText?.text),
                        hint = r0.O2(textField.placeholder?.text),
                        optional = textField.isOptional ?: false,
                        textHint = r0.O2(textField.helpText?.text),
                        shakeLD = event,
                        enabledLD = MutableLiveData(textField.isInactive?.let { !it } ?: true),
                        inputType = when (textField.inputType) {
                            "number" -> {
                                InputType.TYPE_CLASS_NUMBER
                            }
                            else -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                        },
                        imeAction = if (field == lastTextField) 6 else 5
                    )
                )
            }
            field.selector?.let { selector ->
                val event = SingleLiveEvent<Void?>()
                fieldEvents[r0.O2(field.id)] = event
                items.add(
                    AddressField(
                        text = r0.O2(selector.value?.text),
                        identifier = r0.O2(field.id),
                        errorMessage = r0.O2(selector.errorText?.text),
                        hint = r0.O2(selector.placeholder?.text),
                        optional = selector.isOptional ?: false,
                        textHint = r0.O2(selector.helpText?.text),
                        shakeLD = event,
                        enabledLD = MutableLiveData(selector.isInactive?.let { !it } ?: true),
                        inputType = when (selector.inputType) {
                            "number" -> {
                                InputType.TYPE_CLASS_NUMBER
                            }
                            else -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                        },
                        imeAction = if (field == lastTextField) 6 else 5,
                        options = selector.options
                    )
                )
            }
            // The row and its tag list are created first and filled afterwards, because each tag
            // must map back to this row in tagFieldMap.
            field.locationTag?.let { locationTag ->
                val selectedTag = MutableLiveData<AddressTag>()
                val tags = mutableListOf<AddressTag>()
                val fieldItem = AddressTagField(
                    list = tags,
                    selectedAddressTag = selectedTag,
                    tagsEnabled = formValid,
                    tagsInvalid = tagError,
                    tagText = "",
                    hideHeader = MutableLiveData(true),
                    title = r0.O2(locationTag.title?.text),
                    isOptional = locationTag.isOptional ?: false,
                    identifier = r0.O2(field.id)
                )
                locationTag.options?.forEach { option ->
                    val tag = AddressTag(
                        title = r0.O2(option.tagText?.text),
                        value = r0.O2(option.tagText?.text),
                        default = option.otherTextField != null,
                        identifier = r0.O2(option.tagText?.text),
                    )
                    // An option with an otherTextField carries free text, and that text seeds the
                    // row's tagText. If several options have one, the last one wins.
                    if (option.otherTextField != null) {
                        fieldItem.tagText = option.otherTextField?.value?.text ?: ""
                    }
                    if (option.isSelected == true) {
                        // If more than one option is flagged selected, the last one ends up in
                        // selectedTag.
                        selectedTag.value = tag
                    }
                    tags.add(tag)
                    tagFieldMap[tag] = fieldItem
                }
                tagSelections[fieldItem] = selectedTag
                items.add(fieldItem)
            }
        }
        return items
    }


    /**
     * Selects the options of the matching selector whose text equals locationString and deselects
     * the rest. A null string selects only options with null text.
     */
    override fun setLocationFields(locationId: String?, locationString: String?) {
        template?.fields?.filterNotNull()?.firstOrNull { locationId == it.id }?.let { field ->
            field.selector?.let { selector ->
                selector.options?.forEach { option ->
                    option.isSelected = option.text == locationString
                }
            }
        }

        refreshValidity()
        refreshValidity()
    }

    /**
     * Null until a successful save in onOrderResult builds the model.
     */
    override fun getAddressResult(): AddressResultModel? = addressResultModel

    /**
     * The address id and location id come from the starter config, not from zomatoLocation, which
     * may have been replaced after a save.
     */
    override fun submitLocation() {
        callbacks?.run {
            onLocationWithSubzone(
                starterConfig.sessionId,
                latLng,
                zomatoLocation,
                userAddress()?.id,
                currentZomatoLocation()?.locationId,
                saveMode(),
                "add_address",
                ""
            )
        }
    }

    /**
     * Sends the same location data as submitLocation with an empty context string and the
     * showCustomize flag.
     */
    override fun updateLocation(eventName: String?, itemContext: String?, showCustomize: Boolean) {
        callbacks?.run {
            onLocationWithFlag(
                starterConfig.sessionId,
                latLng,
                zomatoLocation,
                userAddress()?.id,
                currentZomatoLocation()?.locationId,
                saveMode(),
                "",
                showCustomize
            )
        }
    }

    /**
     * Only signals the view and changes no state. A shake fires for each required text field or
     * selector that is empty. The tag error fires only when imageChanged is true and a required
     * tag field has no selected option.
     */
    override fun setMapInteractive(imageChanged: Boolean) {
        template?.fields?.filterNotNull()?.forEach { field ->
            field.textfield?.let { textField ->
                if (textField.isOptional == false && TextUtils.isEmpty(textField.value?.text)) {
                    fieldEvents[field.id]?.value = null
                }
            }
            field.selector?.let { selector ->
                if (selector.isOptional == false && TextUtils.isEmpty(selector.value?.text)) {
                    fieldEvents[field.id]?.value = null
                }
            }
            if (imageChanged) {
                field.locationTag?.let { locationTag ->
                    if (locationTag.isOptional == false &&
                        locationTag.options?.find { it.isSelected == true } == null
                    ) {
                        tagError.value = null
                    }
                }
            }
        }
    }

    /**
     * Starts the save: saveLoadState goes to LOADING, and the outcome arrives later through
     * onOrderResult. Without a user address, the address id is sent as an empty string.
     */
    override fun setAddressVisible(customizeActionLabel: Boolean) {
        saveLoadState.value = LoadState.LOADING
        val addressId = userAddress()?.id?.toString() ?: ""
        // True for a preset map, or when a SaveAddressMapConfig reports the user moved the map.
        // Any other config type counts as not moved.
        val poiMoved = isMapPreset ||
                (starterConfig.mapConfig as? SaveAddressMapConfig)?.mapMovedByUser == true
        OrderActions.saveAddress(
            "",
            "",
            "",
            starterConfig.resId?.toString(),
            "",
            addressId,
            "",
            r0.O2(starterConfig.source?.source),
            latLng?.latitude.toString(),
            latLng?.longitude.toString(),
            zomatoLocation?.place,
            false,
            currentZomatoLocation()?.locationId?.toString(),
            AnalyticsJsonHelper.toJson(selectedPoi),
            AnalyticsJsonHelper.toJson(template),
            deviceLocation?.latitude?.toString() ?: "",
            deviceLocation?.longitude?.toString() ?: "",
            deviceLocation?.accuracy?.toString() ?: "",
            poiMoved,
            LocationController.getCurrentLocationType(),
            LocationController.getCurrentLocationSource(),
            customizeActionLabel
        )
    }

    /**
     * Order events are ignored; this listener reacts only through onOrderResult.
     */
    override fun onOrderEvent(
        requestCode: Int,
        resultCode: Int,
        eventName: String?,
        data: Any?,
    ) {
        /* do-nothing*/
    }

    private fun userAddress() = starterConfig.mapConfig?.userAddress

    /**
     * Stores free text on every option whose text equals the tag's identifier, creating the
     * otherTextField or its value as needed. Selection is left unchanged.
     */
    override fun setCustomTagText(addressTag: AddressTag, value: String) {
        template?.fields?.filterNotNull()?.forEach { field ->
            field.locationTag?.options?.forEach { option ->
                if (option.tagText?.text == addressTag.identifier) {
                    option.otherTextField?.let { textField ->
                        textField.value?.also { it.text = value } ?: run { textField.value = TextData(value) }
                    } ?: run { option.otherTextField = TextField(TextData(value)) }
                }
            }
        }
        refreshValidity()
    }

    /**
     * Precise search is used when resId is set and nonzero, otherwise default search. As a side
     * effect, this stamps zomatoLocation's addressId with the user address id, or 0 without one,
     * before wrapping both in the MapConfig.
     */
    override fun getSearchConfig(): LocationSearchActivityStarterConfig {
        val searchType = if (starterConfig.resId != null &&
            starterConfig.resId != 0
        ) {
            SearchType.PRECIZE
        } else {
            SearchType.DEFAULT
        }
        val resultType = ResultType.INTERNAL
        zomatoLocation?.addressId = userAddress()?.id ?: 0
        val mapConfig = MapConfig(
            userAddress(),
            zomatoLocation
        )

        return LocationSearchActivityStarterConfig(
            searchType = searchType,
            isNewEditor = false,
            isECELT = false,
            showDraggablePin = false,
            isDebugState = false,
            resId = starterConfig.resId,
            resultType = resultType,
            mapConfig = mapConfig,
            isPreciseLocEditorAllowed = true,
            isAddAddressEditorAllowed = true,
            updateCurrentSession = true
        )
    }

    override fun onOrderResult(
        requestCode: Int,
        resultCode: Int,
        status: Int,
        resultData: Any?,
        errorCode: Int,
        isSuccess: Boolean,
        stringId: String,
        source: String,
    ) {
        // Only requestCode 2403 is handled. The success branch needs isSuccess, the expected
        // container type, no error message and no error action. A failure carrying an error action
        // is handled second. Everything else, including a success that carries an error message,
        // falls to the generic error branch.
        when (requestCode) {
            2403 -> {
                if (isSuccess &&
                    resultData is GsonGenericAddAddressResponseContainer &&
                    resultData.responseContainer?.errorMessage == null &&
                    resultData.responseContainer?.addressSaveErrorAction == null
                ) {
                    val gsonGenericAddAddressResponse = resultData.responseContainer
                    // Replaces the current location with the saved address, so later callbacks and
                    // the result model use it.
                    zomatoLocation = LocationMapper.toZomatoLocation(gsonGenericAddAddressResponse.userAddress)

                    // Address & result model
                    val editorMode = if (addressMode == 2) {
                        SavedLocationType.TYPE_ADDRESS
                    } else {
                        null
                    }
                    val currentUserAddressId = if (addressMode == 2) {
                        userAddress()?.id
                    } else {
                        null
                    }

                    addressResultModel = AddressResultModel(
                        oldState = editorMode,
                        oldId = currentUserAddressId,
                        userAddress = gsonGenericAddAddressResponse.userAddress,
                        zomatoLocation = zomatoLocation
                    )
                    saveLoadState.value = LoadState.LOADED
                    callbacks?.onUserAddressPicked(
                        sessionId(),
                        gsonGenericAddAddressResponse.userAddress,
                        latLng,
                        selectedPoi?.id
                    )
                } else if (!isSuccess &&
                    resultData is GsonGenericAddAddressResponseContainer &&
                    resultData.responseContainer?.addressSaveErrorAction != null
                ) {
                    actionItem.value = resultData.responseContainer?.addressSaveErrorAction
                    saveLoadState.value = LoadState.FAILED
                    // When the error action carries AlertActionData, its title is the message
                    // reported to the callbacks.
                    val alert = resultData.responseContainer?.addressSaveErrorAction?.actionData as? AlertActionData
                    callbacks?.onGeocodedLocationPicked(
                        sessionId(),
                        latLng,
                        saveMode(),
                        stringId,
                        r0.O2(alert?.title)
                    )
                } else {
                    // Message precedence: the server's non-empty message, then a no-internet
                    // string if the network is down, then a generic retry string. For example, an
                    // empty server message while offline shows the no-internet text.
                    val actualErrorMessage =
                        (resultData as? GsonGenericAddAddressResponseContainer)?.responseContainer?.let {
                            if (!TextUtils.isEmpty(it.message)) it.message else null
                        }
                    val message =
                        actualErrorMessage ?: if (!NetworkUtils.isNetworkAvailable()) ResourceUtils.getString(
                            StringRes.emptycases_no_internet
                        ) else ResourceUtils.getString(StringRes.error_try_again)
                    subtitle.value = message
                    saveLoadState.value = LoadState.FAILED
                    callbacks?.onGeocodedLocationPicked(
                        sessionId(),
                        latLng,
                        saveMode(),
                        stringId,
                        message
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Reads the LiveData rather than addressMode; the two agree because init and refreshValidity
     * both assign addressMode's value to it.
     */
    private fun saveMode(): String {
        return if (addressModeState.value != 1) {
            "edit_address"
        } else {
            "save_address"
        }
    }

    private fun sessionId() = starterConfig.sessionId

    private fun currentZomatoLocation() = starterConfig.mapConfig?.zomatoLocation

    /**
     * Returns 2 only when isOrderLocation is exactly 1 and the starter config has a user address.
     * For example, isOrderLocation 1 with no user address gives 1.
     */
    private fun computeAddressMode() = if (zomatoLocation?.isOrderLocation == 1 &&
        userAddress() != null
    ) {
        2
    } else {
        1
    }

    /**
     * Removes this instance from the OrderActions listener list, so no save results are delivered
     * after the screen is done.
     */
    override fun reset() {
        OrderActions.listeners.remove(this)
    }
}
