/*
 * Builds the location search list and handles the user's pick of a location. Three LiveData
 * sources from the repo are merged into the inherited itemsLive; each new value is mapped into
 * list items, stored in one of three nullable fields, and triggers a list rebuild while no search
 * text is entered. appendListItems then lays these stored lists out under their section headers. A
 * selection either asks for confirmation, emits an address result, or updates the current location
 * through LocationController, and the outcome is reported on the inherited events.
 */
package com.application.zomato.location.search

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import app.location.search2.LocationSearchView
import app.location.LocationListener
import app.location.search.callbacks.LocationEventCallbacks
import app.location.LocationController
import location.mapper.LocationMapper
import com.library.zomato.ordering.data.UserAddress
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.library.zomato.ordering.location.search.recyclerview.data.LocationItemData
import com.library.zomato.ordering.location.search.ui.LocationSearchViewModel
import com.library.zomato.ordering.order.address.v2.AddressResultModel
import app.resources3.ResourceUtils
import app.recyclerview.core.TypedItem
import com.zomato.ui.android.nitro.header.mvvm.data.SectionHeaderRvData

class ConsumerLocationSearchViewModel(
    private val repo: LocationSearchView,
    trackingInterface: LocationEventCallbacks
) : LocationSearchViewModel(repo, trackingInterface) {

    class ViewModelFactory(
        private val repo: LocationSearchView,
        private val trackingInterface: LocationEventCallbacks
    ) :
        ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is not checked: each call builds a new instance with the same repo and
         * tracker and casts it to whatever T was asked for.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ConsumerLocationSearchViewModel(repo, trackingInterface) as T
        }
    }

    /**
     * Lazy, so the header text is resolved from resources on first use and the same header object
     * is reused on every rebuild.
     */
    private val savedUserLocationsTitle: SectionHeaderRvData by lazy {
        createSectionHeader(ResourceUtils.getString(R.string.saved_locations_header))
    }

    private val recentLocationsTitle: SectionHeaderRvData by lazy {
        createSectionHeader(ResourceUtils.getString(R.string.app_recent_locations))
    }

    private val nearbyLocationsTitle: SectionHeaderRvData by lazy {
        createSectionHeader(ResourceUtils.getString(R.string.app_nearby_locations))
    }

    /**
     * Null means the matching source has not yet delivered a value; appendListItems then adds
     * neither header nor rows for it.
     */
    private var savedUserLocations: List<TypedItem>? = null
    private var recentLocations: List<TypedItem>? = null
    private var nearbyLocations: List<TypedItem>? = null

    /**
     * Each source gets its own observer, and the index it carries picks which stored list that
     * source's values replace.
     */
    init {
        itemsLive.apply {
            addSource(repo.getNearbyLocations(), SourceObserver(0, this@ConsumerLocationSearchViewModel))
            addSource(repo.getRecentLocations(), SourceObserver(1, this@ConsumerLocationSearchViewModel))
            addSource(repo.getSearchResults(), SourceObserver(2, this@ConsumerLocationSearchViewModel))
        }
    }

    override fun onLocationSelected(data: LocationItemData) {
         (if (data.zomatoLocation?.locationId == null) null else data.zomatoLocation?.locationId)?.apply {
            if (this != 0) {
                data.zomatoLocation?.locationId?.toInt()?.let { repo.setTab(it) }
            }
        }
    }

    override fun isLocationSelectable(location: ZomatoLocation, source: String?): Boolean {
        // Locations from search, recent or nearby lists need coordinates to be selectable; any
        // other source, including null, is always accepted.
        return when (source) {
            "searched", "recent_location", "nearby_location" -> location.latLng != null
            else -> true
        }
    }

    override fun selectLocation(data: LocationItemData, source: String) {
        data.zomatoLocation?.apply {
            trackLocationSelection(data, source)
            when {
                // Tracking runs before any branch, so every selection with a location is tracked
                // whichever event follows. Recent and nearby picks always go to confirmation, even
                // when repo.isLocationAllowed rejects the location.
                repo.isLocationAllowed(this) || source == "recent_location" || source == "nearby_location" -> {
                    confirmLocationInitEvent.value = buildConfirmInitModel(this)
                }

                repo.starterConfig.needAddressModel -> {
                    when {
                        // An addressId of 0 is treated as an unsaved location, so the result
                        // carries the location itself instead of a saved address.
                        addressId == 0 -> {
                            addressResultEvent.value =
                                Pair(
                                    AddressResultModel(zomatoLocation = this),
                                    repo.getResultType()
                                )
                        }

                        else -> {
                            // If no saved address matches, no address event is emitted.
                            findAddressForLocation(this)?.let { address ->
                                addressResultEvent.value =
                                    Pair(
                                        AddressResultModel(userAddress = address),
                                        repo.getResultType()
                                    )
                            }
                        }
                    }
                }

                else -> {
                    // Once repo data is loaded, the location is updated through LocationController
                    // and the result arrives later on listener2; otherwise the location is handed
                    // back directly with no update.
                    if (repo.isDataLoaded()) {
                        loadingEvent.value = true
                        LocationController.getInstance().updateLocation(
                            this,
                            listener2,
                            this@ConsumerLocationSearchViewModel.source,
                            false
                        )
                    } else {
                        locationSelectedEvent.value = Pair(this, repo.getResultType())
                    }

                }
            }
        }
    }

    /**
     * Shared by selectLocation and saveUserAddress. On failure the current query text is sent as
     * the error and loading is cleared.
     */
    private val listener2 = object : LocationListener {
        override fun onLocationReceived(zomatoLocation: ZomatoLocation) {
            locationSelectedEvent.value = Pair(zomatoLocation, repo.getResultType())
        }

        override fun onLocationFailed() {
            errorMessageEvent.value = queryText
            loadingEvent.value = false
        }
    }

    /**
     * Sections follow the superclass items in a fixed order: nearby, saved, recent. Nearby and
     * recent get a header even for an empty list, while saved gets one only when it has rows;
     * nothing is appended while auto-detecting.
     */
    override fun appendListItems(list: ArrayList<TypedItem>) {
        super.appendListItems(list)
        if (!autoDetecting) {
            nearbyLocations?.apply {
                list.add(nearbyLocationsTitle)
                list.addAll(this)
            }
            savedUserLocations?.apply {
                if (isNotEmpty()) {
                    list.add(savedUserLocationsTitle)
                    list.addAll(this)
                }
            }
            recentLocations?.apply {
                list.add(recentLocationsTitle)
                list.addAll(this)
            }
        }
    }

    // The index picks which location list the observed value replaces
    class SourceObserver(
        private val index: Int,
        private val viewModel: ConsumerLocationSearchViewModel
    ) : Observer<Any?> {

        /**
         * A null value is ignored, so the stored list keeps its last value; indexes outside 0 to 2
         * throw.
         */
        override fun onChanged(o: Any?) {
            @Suppress("UNCHECKED_CAST")
            val locations = o as List<ZomatoLocation>?
            when (index) {
                0 -> locations?.apply { viewModel.updateSavedLocations(this) }
                1 -> locations?.apply { viewModel.updateRecentLocations(this) }
                2 -> locations?.apply { viewModel.updateNearbyLocations(this) }
                else -> throw NullPointerException()
            }
        }

    }

    override fun trackLocationSelection(data: LocationItemData, source: String): Boolean {
        // The superclass is always called first; saved and recent picks then log one more event
        // and report true whatever super returned.
        val tracked = super.trackLocationSelection(data, source)
        return when (source) {
            "saved_location" -> {
                trackEvent("selected_popular_location")
                true
            }
            "recent_location" -> {
                trackEvent("selected_recent_location")
                true
            }
            else -> tracked
        }
    }


    private fun updateSavedLocations(list: List<ZomatoLocation>) {
        savedUserLocations = toLocationItems(list, "saved_location", true)
        // While search text is present the stored list is only updated, so search results on
        // screen are not replaced; it shows on the next rebuild without text.
        if (!hasSearchText()) {
            refreshList()
        }
    }

    private fun updateRecentLocations(list: List<ZomatoLocation>) {
        recentLocations = toLocationItems(list, "recent_location", false)
        if (!hasSearchText()) {
            refreshList()
        }
    }

    private fun updateNearbyLocations(list: List<ZomatoLocation>) {
        nearbyLocations = toLocationItems(list, "nearby_location", false)
        if (!hasSearchText()) {
            refreshList()
        }
    }

    /**
     * For three locations this yields items at positions 0, 1 and 2, and only the first has a top
     * separator. Edit options are enabled only for saved locations.
     */
    fun toLocationItems(
        list: List<ZomatoLocation>,
        identifier: String,
        showEditOptions: Boolean
    ): List<TypedItem> {
        val items = ArrayList<TypedItem>(list.size)
        list.forEachIndexed { index, location ->
            items.add(LocationItemData().apply {
                if (index == 0) {
                    showTopSeparator = true
                }
                position = index
                this.identifier = identifier
                title = location.displayTitle
                subTitle = location.displaySubtitle
                zomatoLocation = location
                this.showEditOptions = showEditOptions
                icon = location.icon
            })
        }
        return items
    }

    override fun saveUserAddress(address: UserAddress) {
        // The address is mapped to a location and then follows the same loaded or not-loaded path
        // as the last branch of selectLocation.
        LocationMapper.toZomatoLocation(address).let { location ->
            if (repo.isDataLoaded()) {
                loadingEvent.value = true
                LocationController.getInstance().updateLocation(
                    location,
                    listener2,
                    source,
                    false
                )
            } else {
                locationSelectedEvent.value = Pair(location, repo.getResultType())
            }
        }
    }

    /**
     * States 2 and 3 count as errors; 1 and any other value do not.
     */
    override fun isErrorState(state: Int): Boolean =
        when (state) {
            1 -> false
            2 -> true
            else -> state == 3
        }
}
