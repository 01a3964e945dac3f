/*
 * Gson model pairing a saved user address with the location predicted for it.
 * LocationRepositoryImpl unwraps it from the "response" key of the user address call. Both fields
 * stay null when their keys are missing.
 */
package app.address.model

import com.library.zomato.ordering.data.UserAddress
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PredictedAddressResponse(
        @Expose
        @SerializedName("address")
        val address: UserAddress? = null,

        @Expose
        @SerializedName("predicted_location")
        val predictedLocation: ZomatoLocation? = null

) {
    override fun toString() = StringBuilder()
            .append("PredictedAddressResponse(")
            .append("address=").append(address)
            .append(", predictedLocation=").append(predictedLocation)
            .append(")").toString()
}
