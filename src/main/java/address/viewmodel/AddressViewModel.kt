/*
 * Connects the confirm-location screen and the map presenter to the repository behind
 * ConfirmLocationContract. Most exposed streams are LiveData maps of repository streams, and most
 * callbacks forward to a repository method. User input goes to the repository, the repository's
 * LiveData changes, and the mapped streams recompute for the bindings. State kept here is small: a
 * shimmer override, a mirror of the map centre, the prompt state and single-shot events. The
 * mediators (map centre, shimmer, save progress) only follow their sources while something
 * observes them.
 */
package address.viewmodel

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import analytics.SingleLiveEvent
import app.address.model.MapFooterData
import app.location.address.save.ConfirmLocationContract
import com.google.android.gms.maps.model.LatLng
import com.library.zomato.ordering.location.model.POIData
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig
import com.library.zomato.ordering.menucart.views.UpdateLocationPromptFragment
import com.library.zomato.ordering.order.address.v2.AddressResultModel
import com.library.zomato.ordering.order.address.v2.models.AddressTag
import com.library.zomato.ordering.order.address.v2.models.FooterData
import com.library.zomato.ordering.order.address.v2.models.LocationHeaderV2Data
import com.library.zomato.ordering.order.address.v2.models.MessageData
import com.zomato.commons.network.LoadState
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * View model of the confirm-location screen (ConfirmLocationFragment): it shows the repository's
 * (ConfirmLocationRepo) location, messages and load state, and turns the screen's and the map
 * presenter's updates into repository calls.
 */
class AddressViewModel(private val repo: ConfirmLocationContract) : ViewModel(), LocationPickerView {

    // LoadingView
    override val loadingVisible: LiveData<Boolean> = Transformations.map(repo.locationLoadState) { it == LoadState.LOADING }
    /**
     * The title and subtitle are served again as title and subtitle below, so both pairs always
     * carry the same text.
     */
    override val titleText: LiveData<String?> = Transformations.map(repo.addressLine) { it }
    override val subtitleText: LiveData<String?> = Transformations.map(repo.addressSubtitle) { it }

    /**
     * Only ever set to true; showShimmer reacts to each write, not to a change of value.
     */
    private val shimmerHidden = MutableLiveData<Boolean>()

    /** Hides the shimmer until the next load starts. */
    override fun hideLoading() {
        // Forces showShimmer to false until locationLoadState next emits; a new LOADING state
        // shows it again.
        shimmerHidden.value = true
    }

    // the location header: its tick while the place is served; a tap asks for the location search
    override val showLocationTick: LiveData<Boolean> get() = repo.serviceable

    /**
     * A header tap behaves exactly like a submitted search: it posts the search config built with
     * false.
     */
    override fun onHeaderClicked() {
        onSearchSubmitted()
    }

    // SearchResultsView
    override val firstHint: LiveData<String?> = Transformations.map(repo.hint) { it }
    override val secondHint: LiveData<String?> = Transformations.map(repo.subtitle) { it }

    override fun onSearchSubmitted() {
        // Posted as a single event, so only one observer delivery happens per tap.
        searchConfigEvent.value = repo.getLocationSearchConfig(false)
    }

    override fun onSearchCleared() {
        repo.triggerClearEvent()
    }

    // AddressFieldViewModel.ViewCallbacks
    override fun setLocationFields(identifier: String, address: String?) {
        repo.setAddressDetails(identifier, address.orEmpty())
    }

    /**
     * A finished edit stores the field's text and then updates the location with false. A live
     * text change (below) only updates with true and stores nothing.
     */
    override fun onFieldTextEdited(field: String, newValue: String, oldValue: String) {
        repo.setAddressDetails(field, newValue)
        repo.updateLocation(field, newValue, false)
    }

    override fun onFieldTextChanged(field: String, newValue: String) {
        repo.updateLocation(field, newValue, true)
    }

    override fun onFieldFocusChanged(field: String) {
        repo.setPendingSource(field)
    }

    // LocationTagViewModel.LocationTagInteraction
    override fun setAddressAlias(tagName: String?) {
        repo.setAddressAlias(tagName)
    }

    /**
     * The tag itself is ignored; only the name reaches the repository, as in setAddressAlias.
     */
    override fun setTagName(addressTag: AddressTag, tagName: String?) {
        repo.setAddressAlias(tagName)
    }

    override fun setAddressTagSelected(addressTag: AddressTag?, selected: Boolean) {
        // A null tag returns before the repository is called, whatever selected is.
        repo.setAddressTag(addressTag ?: return, selected)
    }

    /** Nothing reads a map state from this model (ConfirmLocationFragment observes none). */
    override fun onMapInteractiveDisabled() {
    }

    // LocationPickerView
    private val mapCenterData = MediatorLiveData<LatLng?>().apply { addSource(repo.mapLatLng) { value = it } }
    /**
     * Mirrors repo.mapLatLng and is also served as itemsUpdated, so both emit on each pin move
     * while one of them is observed.
     */
    override val mapCenter: LiveData<LatLng?> get() = mapCenterData

    /** A header, then the address tag field. */
    override val items: List<UniversalRvData>
        get() = listOf<UniversalRvData>(LocationHeaderV2Data()) + repo.tagFields

    override val loading: LiveData<Boolean> get() = loadingVisible
    /**
     * Both retryEnabled and networkError are true only in the FAILED state; a null state gives
     * false.
     */
    override val retryEnabled: LiveData<Boolean> = Transformations.map(repo.locationLoadState) { it == LoadState.FAILED }
    override val networkError: LiveData<Boolean?> = Transformations.map(repo.locationLoadState) { it == LoadState.FAILED }
    /**
     * VISIBLE only while LOADING; every other state, including null, maps to GONE.
     */
    override val progressVisibility: LiveData<Int> =
        Transformations.map(repo.locationLoadState) { if (it == LoadState.LOADING) android.view.View.VISIBLE else android.view.View.GONE }

    override fun onRetry() {
        repo.retryFetch()
    }

    override val footerMessage: LiveData<MessageData?> = Transformations.map(repo.message) { it }
    override val headerMessage: LiveData<MessageData?> = Transformations.map(repo.infoMessage) { it }
    /** This repository has no second pin message, so nothing is posted here. */
    override val footer: LiveData<MessageData?> = MutableLiveData()
    /** The repository never closes the host screen with a result code itself. */
    override val closeEvent: LiveData<Int?> = SingleLiveEvent()

    override val confirmEnabled: LiveData<Boolean> get() = repo.buttonEnabled
    override val title: LiveData<String?> get() = titleText
    override val subtitle: LiveData<String?> get() = subtitleText
    /**
     * Tracks the same serviceable stream as the header tick, so the done button and the tick
     * always agree.
     */
    override val doneEnabled: LiveData<Boolean> get() = repo.serviceable

    override fun onMapMoved() {
        // Dragging only starts the loading state; the resting position arrives separately through
        // moveMapTo.
        repo.showLoading()
    }

    override fun setFlag(user: Boolean) {
        repo.setAddressFlowOverride(user)
    }

    override fun moveMapTo(latLng: LatLng) {
        repo.onMapPinMoved(latLng)
    }

    override val searchEnabled: LiveData<Boolean?> = Transformations.map(repo.searchVisible) { it }
    override val searchConfigEvent = SingleLiveEvent<LocationSearchActivityStarterConfig?>()
    override val searchConfigEventAlt = SingleLiveEvent<LocationSearchActivityStarterConfig?>()

    override fun showMessage(message: String) {
        // The message becomes the search title, with an empty subtitle.
        repo.setSearchResult(Pair(message, ""))
    }

    /** The screen's save button (layout_confirm_location's binding calls this on its click): confirms the place. */
    override fun onBackPressed() {
        // Back here means save: it runs the same fetchLocation as the confirm button.
        onConfirmClick()
    }

    override val addressResultEvent = SingleLiveEvent<AddressResultModel?>()

    /** The screen observes no keyboard event from this model. */
    override fun hideKeyboard() {
    }

    override fun showButton(button: ButtonData?) {
        repo.setButton(button)
    }

    /**
     * True as soon as the repository holds any selected location, whether or not it is served.
     */
    override fun isLocationAvailable(): Boolean = repo.selectedLocation != null

    override fun setSelectedLocation(mLocation: ZomatoLocation) {
        repo.setLocation(mLocation)
    }

    override val locationEvent = SingleLiveEvent<ZomatoLocation?>()

    override val promptInitModel: LiveData<UpdateLocationPromptFragment.LocationPromptInitModel> get() = repo.locationPromptData

    override val promptEvent = SingleLiveEvent<MapFooterData?>()

    override fun showPrompt(prompt: Pair<String?, String?>) {
        // Each half of the pair is wrapped as TextData as it is, nulls included.
        promptEvent.value = MapFooterData(title = TextData(prompt.first), subtitle = TextData(prompt.second))
    }

    override fun clearSearch() {
        repo.triggerClearEvent()
    }

    /**
     * Written only by setPromptState and read only through promptState; the repository never sees
     * it.
     */
    private val promptStateData = MutableLiveData<MapFooterData?>()

    override fun setPromptState(promptState: MapFooterData?) {
        promptStateData.value = promptState
    }

    override val promptState: LiveData<MapFooterData?> get() = promptStateData

    override val poiList: LiveData<List<POIData>?> = Transformations.map(repo.poiList) { it }

    // Bound by layout_confirm_location
    override val showNoLocationPopup: LiveData<Boolean> = Transformations.map(repo.locationLoadState) { it == LoadState.FAILED && repo.selectedLocation == null }
    /**
     * The NCV type is 1 for a failed load and 0 for any other state.
     */
    override val ncvDataType: LiveData<Int> = Transformations.map(repo.locationLoadState) { if (it == LoadState.FAILED) 1 else 0 }
    override val buttonState: LiveData<Boolean> get() = repo.buttonEnabled
    override val showNCV: LiveData<Boolean> = Transformations.map(repo.locationLoadState) { it == LoadState.FAILED }
    /**
     * For example, LOADING shows the shimmer, then hideLoading hides it, and a later LOADED keeps
     * it hidden.
     */
    override val showShimmer: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(repo.locationLoadState) { value = it == LoadState.LOADING }
        addSource(shimmerHidden) { if (it == true) value = false }
    }
    override val showButtonLoader: LiveData<Boolean> = Transformations.map(repo.saveLoadState) { it == LoadState.LOADING }
    /**
     * Empty text when the footer or its title is null.
     */
    override val buttonText: LiveData<String> = Transformations.map(repo.footer) { it?.title.orEmpty() }

    // The screen's own streams (ConfirmLocationFragment)
    val header: LiveData<FooterData?> = Transformations.map(repo.footer) { it }
    /** The save runs with a progress; once saved, the address result goes to the screen. */
    val progressVisible: LiveData<Boolean?> = MediatorLiveData<Boolean?>().apply {
        // Save states map to progress. LOADING shows it, and LOADED hides it and posts
        // repo.addressResult. The result event therefore only fires while progressVisible has an
        // observer.
        addSource(repo.saveLoadState) {
            value = it == LoadState.LOADING
            if (it == LoadState.LOADED) addressResultEvent.value = repo.addressResult
        }
    }
    /** Tells the screen to show the items again (the tag fields change with the location). */
    val itemsUpdated: LiveData<LatLng?> get() = mapCenterData

    fun setZomatoLocation(location: ZomatoLocation) {
        repo.setLocation(location)
    }

    fun setButtonData(data: ButtonData) {
        repo.setButton(data)
    }

    fun setAddress(title: String?, subtitle: String?) {
        repo.setSearchResult(Pair(title.orEmpty(), subtitle.orEmpty()))
    }

    fun setMapCenter(latLng: LatLng) {
        repo.onMapPinMoved(latLng)
    }

    fun setLoadingState(loading: Boolean?) {
        // Only true starts loading; false or null does nothing, so nothing here ends it.
        if (loading == true) repo.showLoading()
    }

    fun setErrorState(error: Boolean?) {
        // Only true retries the fetch; other values are ignored.
        if (error == true) repo.retryFetch()
    }

    /** A device fix moves the pin there. */
    fun setLocation(location: Location?) {
        // A missing fix is ignored, leaving the pin where it is.
        location ?: return
        // The device fix's latitude and longitude become the pin position, the same path as a map
        // move.
        repo.onMapPinMoved(LatLng(location.latitude, location.longitude))
    }

    fun setLocationTitle(title: String) {
        repo.setSearchResult(Pair(title, ""))
    }

    fun setMapEnabled(enabled: Boolean) {
    }

    /** The host's picked location state continues the flow: it is stored and then submitted. */
    fun onContinue(state: MapFooterData) {
        // The state must be stored before the submit, which uses what the repository holds.
        repo.setLocationState(state)
        repo.submitLocation()
    }

    fun onConfirmClick() {
        // Starts the repository's location fetch; the save states and result then arrive through
        // progressVisible.
        repo.fetchLocation()
    }

    class AddressViewModelFactory(private val repo: ConfirmLocationContract) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Builds an AddressViewModel with the repository for any requested class. The unchecked
         * cast relies on callers asking for AddressViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return AddressViewModel(repo) as T
        }
    }
}
