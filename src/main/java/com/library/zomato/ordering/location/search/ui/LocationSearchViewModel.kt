package com.library.zomato.ordering.location.search.ui

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import analytics.SingleLiveEvent
import app.analytics.event.AnalyticsEvent
import app.analytics3.JumboFacade
import app.client.ordering.lib.location.picker.presenter.LocationSearchViewModel2
import app.client.ordering.lib.location.picker.ui.LocationPicker
import app.location.search.callbacks.LocationEventCallbacks
import app.location.search.presenter.LocationSearchPresenter
import app.recyclerview.core.TypedItem
import com.library.zomato.ordering.data.UserAddress
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.library.zomato.ordering.location.search.MapConfig
import com.library.zomato.ordering.location.search.ResultType
import com.library.zomato.ordering.location.search.recyclerview.data.LocationItemData
import com.library.zomato.ordering.order.address.v2.AddressResultModel
import com.library.zomato.ordering.order.address.v2.models.FooterData
import com.library.zomato.ordering.order.address.v2.views.ConfirmLocationFragment
import com.zomato.commons.network.LoadState
import com.zomato.ui.android.nitro.header.mvvm.data.SectionHeaderRvData
import kotlinx.coroutines.launch
import location.mapper.LocationMapper

/**
 * View model of the location search list (LocationSearchFragment). It relays the search
 * presenter's state to the screen, builds the list (itemsLive: the sections that appendListItems
 * adds) and turns list taps into selection events. ConsumerLocationSearchViewModel adds the saved,
 * recent and nearby sections.
 */
open class LocationSearchViewModel(
    private val repo: LocationSearchViewModel2,
    private val trackingInterface: LocationEventCallbacks? = null
) : ViewModel(), LocationPicker {

    /** The rows of the list, rebuilt by refreshList. */
    val itemsLive = MediatorLiveData<List<TypedItem>>()

    val confirmLocationInitEvent = SingleLiveEvent<ConfirmLocationFragment.InitModel>()
    val addressResultEvent = SingleLiveEvent<Pair<AddressResultModel, ResultType>?>()
    val locationSelectedEvent = SingleLiveEvent<Pair<ZomatoLocation, ResultType>?>()
    val errorMessageEvent = SingleLiveEvent<String?>()

    /** The text last searched for. */
    var queryText: String? = null

    /** True while the current location is being detected; sections wait for it. */
    var autoDetecting = false

    /** The screen that opened the search. */
    val source: String
        get() = repo.starterConfig.source?.source.orEmpty()

    override val tag: String
        get() = source

    override fun getQuery(): String? = queryText

    override val suggestions: LiveData<List<TypedItem>>
        get() = itemsLive

    override val selectedItem: LiveData<TypedItem?> =
        MediatorLiveData<TypedItem?>().apply { addSource(repo.getSelectedItem()) { value = it } }

    override val footerData: LiveData<FooterData?> =
        MediatorLiveData<FooterData?>().apply { addSource(repo.footerData) { value = it } }

    override val sourceId: String
        get() = source

    override val locationHeader get() = repo.getHeaderState()

    override val locationEvent = SingleLiveEvent<ZomatoLocation?>()

    override val locationTitles get() = repo.getTitleAndSubtitle()

    override val buttonData get() = repo.getButtonData()

    override val messageData get() = repo.getMessageData()

    override val showProgress = SingleLiveEvent<Boolean?>()

    override val bottomMessage get() = repo.getErrorMessage()

    override val loadingEvent = SingleLiveEvent<Boolean?>()

    override val errorEvent: SingleLiveEvent<String?>
        get() = errorMessageEvent

    override val retryEvent = SingleLiveEvent<Void>()

    override val isAddressSaved = SingleLiveEvent<Boolean>()

    override val locationResult: SingleLiveEvent<Pair<ZomatoLocation, ResultType>?>
        get() = locationSelectedEvent

    override val confirmInitEvent: SingleLiveEvent<ConfirmLocationFragment.InitModel>
        get() = confirmLocationInitEvent

    override val confirmInitResult = SingleLiveEvent<ConfirmLocationFragment.InitModel>()

    override val confirmLocationWithLocation =
        SingleLiveEvent<Pair<ConfirmLocationFragment.InitModel, Location?>?>()

    override val loadStateLiveData: LiveData<Pair<Int, LoadState>?> =
        MediatorLiveData<Pair<Int, LoadState>?>().apply { addSource(repo.loadState) { value = it } }

    /** Position of the first row of the section named by tag, or null when there is none. */
    override fun getAddressTypeIndex(isEditableLocation: Boolean, tag: String?): Int? =
        itemsLive.value?.indexOfFirst { (it as? LocationItemData)?.identifier == tag }?.takeIf { it >= 0 }

    /** The search bar takes focus on screens whose search is active. */
    override fun isProcessing(): Boolean = repo.isSearchActive()

    /**
     * A location (or, when detecting, a request for one) is handed to the confirm screen; no
     * location and no detection (location declined) only ends the loading.
     */
    override fun setCurrentLocation(loc: Location?, isAutoFetch: Boolean) {
        autoDetecting = isAutoFetch && loc == null
        if (loc == null && !isAutoFetch) {
            loadingEvent.value = false
            refreshList()
            return
        }
        confirmLocationWithLocation.value = Pair(buildConfirmInitModel(null), loc)
    }

    override fun observeAddressResult(): SingleLiveEvent<Pair<AddressResultModel, ResultType>?> = addressResultEvent

    /** Progress shows while the confirm screen waits for a location that is not cached yet. */
    override fun showLocation(isCollapsed: Boolean, hasCachedLocation: Boolean, loc: Location?) {
        showProgress.value = !isCollapsed && !hasCachedLocation && loc == null
    }

    /** A list load shows the search bar's progress (loadingEvent is the picked location's load, which hides the bar). */
    override fun updateLoadState(loadState: LoadState?, loadingType: Int) {
        showProgress.value = loadState == LoadState.LOADING
        if (loadState == LoadState.FAILED && isErrorState(loadingType)) {
            errorMessageEvent.value = queryText
        }
    }

    override fun searchLocations(searchQuery: String?) {
        queryText = searchQuery
        trackingInterface?.onSearchQueryChanged(repo.starterConfig.sessionId.orEmpty(), searchQuery)
        repo.onQueryChanged(searchQuery.orEmpty())
        refreshList()
    }

    override fun onAddressSaved(value: AddressResultModel?) {
        isAddressSaved.value = value != null
        if (value != null) {
            addressResultEvent.value = Pair(value, repo.getResultType())
        }
    }

    override fun onDismiss() {
        repo.onScreenClosed()
    }

    override fun refreshLocation() {
        viewModelScope.launch { repo.refreshLocations() }
    }

    override fun onRetry() {
        repo.onRetry()
    }

    override fun onSearchQueryChanged(text: String?) {
        searchLocations(text)
    }

    /** A saved address picked elsewhere is returned as the selected location. */
    override fun saveUserAddress(addressData: UserAddress) {
        locationSelectedEvent.value = Pair(LocationMapper.toZomatoLocation(addressData), repo.getResultType())
    }

    override fun onCurrentLocationClick() {
        setCurrentLocation(null, true)
    }

    override fun onLocationClick(zLocation: LocationItemData, identifier: String) {
        val location = zLocation.zomatoLocation ?: return
        if (isLocationSelectable(location, identifier)) {
            selectLocation(zLocation, identifier)
        }
    }

    override fun onAddAddressClick() {
        confirmLocationInitEvent.value = ConfirmLocationFragment.InitModel(repo.starterConfig, true)
    }

    override fun onDeleteLocation(item: LocationItemData) {
        onLocationSelected(item)
    }

    override fun onEditLocation(item: LocationItemData) {
        confirmLocationInitEvent.value = buildConfirmInitModel(item.zomatoLocation)
    }

    /** A saved entry acted on from the list; only lists with saved entries handle it. */
    open fun onLocationSelected(data: LocationItemData) {
    }

    open fun isLocationSelectable(location: ZomatoLocation, source: String?): Boolean = true

    open fun selectLocation(data: LocationItemData, source: String) {
        val location = data.zomatoLocation ?: return
        trackLocationSelection(data, source)
        locationSelectedEvent.value = Pair(location, repo.getResultType())
    }

    /** The confirm screen's start: the picked location travels in the starter config's map config. */
    fun buildConfirmInitModel(location: ZomatoLocation?): ConfirmLocationFragment.InitModel {
        location?.let { repo.starterConfig.mapConfig = MapConfig(zomatoLocation = it) }
        return ConfirmLocationFragment.InitModel(repo.starterConfig, repo.isAddressFlow(), location?.locationType)
    }

    /** The saved address behind a location, matched by address id. */
    fun findAddressForLocation(location: ZomatoLocation): UserAddress? =
        repo.getSavedAddresses().value?.firstOrNull { it.id == location.addressId }

    init {
        // The list is built again when the saved addresses or a search's results arrive.
        itemsLive.addSource(repo.getSavedAddresses()) { refreshList() }
        itemsLive.addSource(repo.getCountries()) { refreshList() }
    }

    /** The base list holds a search's results while there is search text, else the user's saved addresses. */
    open fun appendListItems(list: ArrayList<TypedItem>) {
        if (hasSearchText()) {
            repo.getCountries().value?.data?.flatMap { it.locationSuggestions.orEmpty() }?.forEachIndexed { index, location ->
                list.add(LocationItemData().apply {
                    position = index
                    identifier = "searched"
                    title = location.displayTitle
                    subTitle = location.displaySubtitle
                    zomatoLocation = location
                })
            }
            return
        }
        repo.getSavedAddresses().value?.forEachIndexed { index, address ->
            val location = LocationMapper.toZomatoLocation(address)
            list.add(LocationItemData().apply {
                position = index
                identifier = "saved_address"
                title = location.displayTitle
                subTitle = location.displaySubtitle
                zomatoLocation = location
            })
        }
    }

    /** Reports the picked location to the tracker; true when a tracker took it. */
    open fun trackLocationSelection(data: LocationItemData, source: String): Boolean {
        val tracker = trackingInterface ?: return false
        tracker.onLocationResult(data.zomatoLocation, repo.starterConfig.sessionId.orEmpty())
        return true
    }

    fun trackEvent(eventName: String) {
        JumboFacade.postEvent(AnalyticsEvent.newBuilder().apply {
            this.eventName = eventName
            variable4 = source
        }.build(), "")
    }

    fun hasSearchText(): Boolean = !queryText.isNullOrEmpty()

    fun refreshList() {
        val list = ArrayList<TypedItem>()
        appendListItems(list)
        itemsLive.value = list
    }

    /** Whether a failed load of this kind (LocationSearchPresenter's slots) is shown as an error. */
    open fun isErrorState(state: Int): Boolean = state == LocationSearchPresenter.LOCATION_LIST

    fun createSectionHeader(title: String): SectionHeaderRvData = SectionHeaderRvData(title)

    class ViewModelFactory(
        private val repo: LocationSearchViewModel2,
        private val trackingInterface: LocationEventCallbacks? = null
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return LocationSearchViewModel(repo, trackingInterface) as T
        }
    }
}
