package com.library.tonguestun.faworderingsdk.location.activity

import androidx.lifecycle.LiveData
import analytics.SingleLiveEvent
import androidx.lifecycle.MutableLiveData
import app.callback3.Callback
import app.location.prefs.LocationPreferences
import app.location.select.network.impl.PlacesDataSource
import app.user.service.UserRepository
import com.library.tonguestun.faworderingsdk.location.models.AllPlacesResponse
import com.library.tonguestun.faworderingsdk.location.models.City
import com.library.tonguestun.faworderingsdk.location.models.CityAttributes
import com.library.tonguestun.faworderingsdk.location.models.FWLocation
import com.library.tonguestun.faworderingsdk.location.models.FWLocationItem
import com.library.tonguestun.faworderingsdk.location.models.Location
import com.zomato.commons.network.Resource

/**
 * The company's places for choosing a cafe: the cities (with their locations and buildings) as
 * the places call answers them, the locations of the chosen city, and the user's profile calls
 * that save the choice.
 */
class SelectCafeRepository(
    private val placesDataSource: PlacesDataSource,
    private val userRepository: UserRepository
) {

    val citiesLiveData = MutableLiveData<Resource<List<City>>>()
    val citiesResource: LiveData<Resource<List<City>>> get() = citiesLiveData
    val locationsLiveData = MutableLiveData<Resource<List<Location>>>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val validateLogin = SingleLiveEvent<Boolean>()
    val placesApiResponse = MutableLiveData<Resource<AllPlacesResponse>>()

    /** The chosen city's details, once a city is picked. */
    var selectedCity: CityAttributes? = null

    /** The profile calls that save the chosen cafe. */
    val userService: UserRepository get() = userRepository

    /** Loads the cities near the point (either may be null: the server decides). */
    fun fetchCities(lat: Double?, lng: Double?) {
        loadingLiveData.value = true
        citiesLiveData.value = Resource.loading()
        placesDataSource.fetchPlaces(lat, lng, PlacesCallback(this))
    }

    fun loadCities(lat: Double?, lng: Double?) = fetchCities(lat, lng)

    /** Posts the places answer: its cities, or the failure's message. */
    class PlacesCallback(private val repository: SelectCafeRepository) : Callback<AllPlacesResponse> {
        override fun onSuccess(result: AllPlacesResponse) {
            repository.loadingLiveData.value = false
            repository.placesApiResponse.value = Resource.success(result)
            repository.citiesLiveData.value = Resource.success(result.data ?: emptyList())
        }

        override fun onFailure(throwable: Throwable?) {
            repository.loadingLiveData.value = false
            repository.citiesLiveData.value = Resource.error(throwable?.message)
        }
    }

    companion object {
        /**
         * Saves the cafe that the user's profile now holds: the city, location and building by
         * id, named from the loaded places.
         */
        fun onFormSubmittedSuccessfully(repository: SelectCafeRepository, cityId: String?, locationId: String?, buildingId: String?) {
            val city = repository.citiesLiveData.value?.data?.firstOrNull { it.id == cityId }
            val location = city?.attributes?.locations?.data?.firstOrNull { it.id == locationId }
            val building = location?.attributes?.buildings?.data?.firstOrNull { it.id == buildingId }
            LocationPreferences().saveLocation(
                FWLocation(
                    FWLocationItem(cityId, city?.attributes?.name),
                    FWLocationItem(locationId, location?.attributes?.name),
                    FWLocationItem(buildingId, building?.attributes?.name)
                )
            )
        }
    }
}
