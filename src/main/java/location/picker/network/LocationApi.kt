/*
 * Declares the two location network requests: a lookup for a ZomatoLocation whose reply goes to a
 * Callback, and a text search whose Retrofit Call is also returned so the caller can cancel it.
 */
package location.picker.network

import app.location.search.presenter.LocationSearchPresenter.SearchResponse
import app.callback3.Callback
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.library.zomato.ordering.location.search.SearchType
import com.library.zomato.ordering.order.address.v2.models.LocationFromLatLngResponse
import retrofit2.Call

interface LocationApi {
    fun fetchLocationFromLatLng(resId: Int?, zomatoLocation: ZomatoLocation, isAddressFlow: Boolean?, type: String, listener: Callback<in LocationFromLatLngResponse>)

    fun searchLocations(
        query: String,
        cityId: Int?,
        addressId: Int?,
        searchType: SearchType,
        isAddressFlow: Boolean?,
        listener: Callback<in SearchResponse>
    ): Call<LocationSearchResponse>?
}
