/*
 * Gson model for the list of locations under the "locations" key; null when absent.
 */
package app.address.model

import com.library.zomato.ordering.location.model.ZomatoLocation
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LocationsResponse {
    @Expose
    @SerializedName("locations")
    var locations: List<ZomatoLocation>? = null
}
