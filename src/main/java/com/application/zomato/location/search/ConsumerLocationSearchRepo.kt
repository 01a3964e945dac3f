/*
 * Holds the saved, recent and nearby location lists for the search screen as live data and keeps
 * them up to date. refreshLocations fills the lists after the parent's refresh. Saved locations
 * arrive through SavedLocationsCallback. Nearby locations come from points already in the starter
 * map config, or else through NearbyLocationsCallback. Recent locations come from the local
 * database. setTab and onAddressResultHandled edit the saved list after a removal or an address
 * change, and setTab also reports progress through the inherited loadState.
 */
package com.application.zomato.location.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.callback3.Callback
import app.network.model.ResponseStatus
import app.location.search2.LocationSearchView
import app.location.search.local.PoiLoader
import app.location.search.network.LocationSearchService
import app.order.actions.OrderActions
import app.location.address.data.AddressRepository
import location.picker.network.LocationApi
import app.location.search.presenter.LocationSearchPresenter
import com.application.zomato.db.ZLocationDB
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig
import com.library.zomato.ordering.order.address.v2.AddressResultModel
import com.library.zomato.ordering.order.address.v2.SavedLocationType
import com.zomato.commons.network.LoadState

class ConsumerLocationSearchRepo(
    userAddressesFetcher: AddressRepository,
    locationSearchResultsFetcher: LocationApi,
    private val userSavedLocationsFetcher: LocationSearchService,
    private val nearbyLocationsFetcher: PoiLoader,
    starterConfig: LocationSearchActivityStarterConfig
) : LocationSearchPresenter(userAddressesFetcher, locationSearchResultsFetcher, starterConfig),
    LocationSearchView {

    @JvmField
    val savedLocations = MutableLiveData<List<ZomatoLocation>>()

    @JvmField
    val recentLocations =  MutableLiveData<List<ZomatoLocation>>()

    @JvmField
    val nearbyLocations = MutableLiveData<List<ZomatoLocation>>()

    override fun setTab(id: Int) {
        // The load state goes to LOADING here, then to LOADED or FAILED when the request ends, and
        // every state uses the same first value, 3.
        loadState.value = 3 to LoadState.LOADING
        userSavedLocationsFetcher.fetchLocationDetail(id, object : Callback<ResponseStatus> {

            override fun onFailure(t: Throwable?) {
                loadState.value = 3 to LoadState.FAILED
            }

            override fun onSuccess(response: ResponseStatus) {
                // Only a status of "success", in any letter case, counts as success. Any other
                // status goes to onFailure with no throwable, so it shows as FAILED.
                if (response.status.equals("success", true)) {
                    loadState.value = 3 to LoadState.LOADED
                    // Drops entries whose locationId equals id and keeps entries with no id;
                    // nothing is published if the list has no value yet. Example: ids [4, 9, null]
                    // with id 9 become [4, null].
                    savedLocations.value?.filter { it.locationId == null || (it.locationId != id) }
                            ?.apply {  savedLocations.value = this }
                    // A missing source is passed as an empty string.
                    OrderActions.markOrderCompleted(id, starterConfig.source?.source.orEmpty())
                } else onFailure(null)
            }
        })
    }

    override fun getNearbyLocations(): LiveData<List<ZomatoLocation>> = savedLocations

    override fun getRecentLocations(): LiveData<List<ZomatoLocation>> = recentLocations

    override fun onAddressResultHandled(result: AddressResultModel) {
        // Works on a copy so the published list is replaced rather than mutated; a missing list
        // starts empty.
        val addresses = mutableListOf<ZomatoLocation>().also { l ->
             savedLocations.value?.let {
                 l.addAll(it)
             }
         }
        // Only publish when an old entry was removed or a new one was added
        var changed = false
        // Example: saved ids [5, 7], an old state of TYPE_LOCATION with oldId 5 and a new location
        // with id 9 give [7, 9], which is published. With no oldId and a new id of 0, nothing
        // changes and nothing is published.
        val newValue = when {
            result.oldState == SavedLocationType.TYPE_LOCATION -> {
                result.oldId?.toInt()?.let { locId ->
                    changed = true
                    addresses.filter { it.locationId == null || (it.locationId != locId) }.toMutableList()
                } ?: addresses
            }
            else -> addresses
        }.apply {
            result.zomatoLocation?.let {
                // Inside this block this is the id, while add goes to the list being built.
                it.locationId.takeIf { locId -> locId != null }?.apply {
                    if (this != 0) {
                        add(it)
                        changed = true
                    }
                }
            }
        }
        // setValue is used here, so this call must run on the main thread.
        if (changed) savedLocations.value = newValue
    }

    override fun getSearchResults(): LiveData<List<ZomatoLocation>> = nearbyLocations

    override suspend fun refreshLocations() {
        // The parent refresh runs first; the lists below then fill independently, with saved
        // locations arriving later through the callback.
        super.refreshLocations()
        if (starterConfig.showUserSavedLocations)
            userSavedLocationsFetcher.fetchLocations(SavedLocationsCallback(this))
        // Falls back to fetchPois when the map config has no location or its points list is null
        // or empty. If showNearbyLocations is off, neither path runs.
        if (starterConfig.showNearbyLocations) starterConfig.mapConfig?.zomatoLocation?.let { fetchedLocation ->
            fetchedLocation.pois?.takeIf { it.isNotEmpty() }?.let { pois ->
                ArrayList<ZomatoLocation>(pois.size).apply {
                    for (poi in pois) {
                        this.add(ZomatoLocation().apply {
                            displayTitle = poi.name.orEmpty()
                            displaySubtitle = poi.heuristics.orEmpty()
                            entityName = poi.name.orEmpty()
                            // Missing coordinates become 0.0 rather than null.
                            entityLatitude = poi.latitude ?: 0.0
                            entityLongitude = poi.longitude ?: 0.0
                            // Each entry carries the full points list and the place, city and
                            // address template of the map location.
                            this.pois = fetchedLocation.pois
                            this.addressTemplate = fetchedLocation.addressTemplate
                            isOrderLocation = 1
                            this.place = fetchedLocation.place
                            this.city = fetchedLocation.city
                        })
                    }
                }.apply {
                    // postValue hands the list to the main thread, so this method may run off it.
                    nearbyLocations.postValue(this)
                }
            }
        } ?: nearbyLocationsFetcher.fetchPois(NearbyLocationsCallback(this))

        // If the database instance is null, null is posted as the recent list.
        if (starterConfig.showRecentLocations) recentLocations.postValue(ZLocationDB.instance?.getZLocationDAO()?.getAllLocations())
    }
}
