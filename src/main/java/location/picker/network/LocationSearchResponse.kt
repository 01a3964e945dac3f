/*
 * Gson model of the location search reply, a list of CountryModel suggestions and a status string,
 * both null when the JSON lacks them and read through getters.
 */
package location.picker.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.location.model.CountryModel
import java.util.ArrayList

class LocationSearchResponse {
    @Expose
    @SerializedName(value = "location_suggestions")
    private var locationSuggestions: ArrayList<CountryModel>? = null

    @Expose
    @SerializedName(value = "status")
    private var status: String? = null

    fun getLocationSuggestions(): ArrayList<CountryModel>? {
        return locationSuggestions
    }

    fun getStatus(): String? {
        return status
    }
}
